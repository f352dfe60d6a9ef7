/*
 * Fixes DotNetResponse's type argument to a single UserEntity, recording it in the class's generic
 * superclass.
 */
package com.obneria.nkber.operation.model.vo.msg;

import com.obneria.foundation.httphelper.core.annotation.DotNetEntity;
import com.obneria.foundation.httphelper.core.dto.DotNetResponse;

@DotNetEntity
public class UserResultEntity extends DotNetResponse<UserEntity>{
}

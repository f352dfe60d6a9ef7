/*
 * Same as UserResultEntity but for a list of UserEntity, and without @DotNetEntity.
 */
package com.obneria.nkber.operation.model.vo.msg;

import com.obneria.foundation.httphelper.core.dto.DotNetResponse;

import java.util.List;

public class UserResultsEntity extends DotNetResponse<List<UserEntity>> {
}

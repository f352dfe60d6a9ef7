package com.obneria.nkber.operation.api.filter;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

import javax.ws.rs.NameBinding;

/**
 * <p>
 * 筛选键，主要作用是标识API是否需要认证
 */

@NameBinding
@Target(value={ElementType.METHOD, ElementType.TYPE})
@Retention(value = RetentionPolicy.RUNTIME)
public @interface OperationAuthenticated {
}

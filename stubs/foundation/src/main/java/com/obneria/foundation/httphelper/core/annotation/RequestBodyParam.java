/*
 * Stand-in for the maker's httphelper annotation: marks the parameter that is the request body.
 */
package com.obneria.foundation.httphelper.core.annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Target(ElementType.PARAMETER)
@Retention(RetentionPolicy.RUNTIME)
public @interface RequestBodyParam {
}

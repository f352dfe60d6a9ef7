/*
 * Stand-in for the maker's httphelper annotation: marks a class read from an answer of the .NET platform.
 */
package com.obneria.foundation.httphelper.core.annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Target(ElementType.TYPE)
@Retention(RetentionPolicy.RUNTIME)
public @interface DotNetEntity {
}

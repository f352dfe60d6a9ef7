/*
 * Empty serializable value type with no fields or accessors.
 */
package com.obneria.nkber.operation.model.vo.compound;

import java.io.Serializable;

public class ResponseCarousel implements Serializable {
}

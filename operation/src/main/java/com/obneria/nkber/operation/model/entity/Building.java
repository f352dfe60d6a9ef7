/*
 * Declares an empty serializable entity with no fields or behaviour.
 */
package com.obneria.nkber.operation.model.entity;

import java.io.Serializable;

public class Building implements Serializable {
}

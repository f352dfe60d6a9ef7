/*
 * Declares an empty serializable broker entity with no fields or behaviour.
 */
package com.obneria.nkber.operation.model.entity.broker;

import java.io.Serializable;

public class Broker implements Serializable {
}

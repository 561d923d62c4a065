/*
 * Empty serializable type with no fields, so it carries no data of its own.
 */
package com.valmelia.library.model.model.pay;

import java.io.Serializable;

public class PlaceOrderBody implements Serializable {
}

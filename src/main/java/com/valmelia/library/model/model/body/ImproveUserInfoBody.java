/*
 * Empty serializable type with no fields, so it carries no data of its own.
 */
package com.valmelia.library.model.model.body;

import java.io.Serializable;

public class ImproveUserInfoBody implements Serializable {
}

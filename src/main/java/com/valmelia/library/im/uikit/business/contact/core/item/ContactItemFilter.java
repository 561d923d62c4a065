package com.valmelia.library.im.uikit.business.contact.core.item;

import java.io.Serializable;

import app.contact.model.ContactItem;

/**
 * 联系人过滤器
 */

public interface ContactItemFilter extends Serializable {
    /**
     * 为false是过滤
     */
    boolean accept(ContactItem item);
}

/*
 * Filters contact items by contact id: in exclude mode (the default) it keeps person items whose
 * id is not in the collection, and otherwise it keeps only those whose id is in it. Any item that
 * is not a ContactPersonItem is rejected in both modes.
 */
package com.valmelia.library.im.uikit.business.contact.core.item;

import java.util.Collection;

import app.contact.model.ContactItem;
import app.contact.model.ContactPersonItem;

import model.IContact;

/**
 * 根据账号进行过滤器
 */
public class ContactIdFilter implements ContactItemFilter {

    private static final long serialVersionUID = -6813849507791265300L;

    /**
     * Starts as true, so the one-argument constructor builds an exclude filter.
     */
    public boolean exclude = true;
    public final Collection<String> contactIds;

    public ContactIdFilter(Collection<String> contactIds) {
        this.contactIds = contactIds;
    }

    public ContactIdFilter(Collection<String> contactIds, boolean exclude) {
        this.contactIds = contactIds;
        this.exclude = exclude;
    }

    @Override
    public boolean accept(ContactItem item) {
        boolean accept = false;

        if (item instanceof ContactPersonItem) {
            IContact contact = ((ContactPersonItem) item).getContact();
            // For example, with ids {"a"} and exclude true, contact "a" is rejected and "b" is
            // accepted.
            boolean exists = contactIds.contains(contact.getContactId());

            if (exclude) {
                accept = !exists;
            } else {
                accept = exists;
            }
        }

        return accept;
    }
}

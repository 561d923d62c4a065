package app.contact.model;

import android.text.TextUtils;

import model.IContact;
import app.contact.util.TextComparator;

public class ContactPersonItem extends ContactItem implements Comparable<ContactPersonItem> {

    public final IContact contact;
    public final int type;

    public ContactPersonItem(IContact contact, int type) {
        this.contact = contact;
        this.type = type;
    }

    @Override
    public String getSectionName() {
        if (getContact() == null) {
            return "?";
        } else {
            String firstLetter = TextComparator.getFirstLetter(getContactName());

            return TextUtils.isEmpty(firstLetter) ? "#" : firstLetter;
        }
    }

    @Override
    public int getType() {
        return type;
    }

    @Override
    public int compareTo(ContactPersonItem other) {
        int compareTypeResult = compareType(other);

        return compareTypeResult != 0 ? compareTypeResult : TextComparator.compare(getContactName(), other.getContactName());
    }

    public final String getContactName() {
        IContact contact = getContact();

        return contact != null ? contact.getDisplayName() : null;
    }

    public IContact getContact() {
        return contact;
    }
}

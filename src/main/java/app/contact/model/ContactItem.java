package app.contact.model;

/**
 * 联系人列表Item基类，对应viewType。
 */
public abstract class ContactItem {

    public final int compareType(ContactItem other) {
        return compareInts(getType(), other.getType());
    }

    public static int compareInts(int lhs, int rhs) {
        return lhs - rhs;
    }

    public abstract int getType();

	public abstract String getSectionName();
}

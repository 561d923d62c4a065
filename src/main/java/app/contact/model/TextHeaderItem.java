package app.contact.model;

/**
 * 文本标题 Item
 */
public class TextHeaderItem extends ContactItem {

    public final String text;

	public TextHeaderItem(String text) {
        this.text = text;
    }

    public final String getText() {
        return text;
    }

    @Override
    public int getType() {
        return -1;
    }

	@Override
	public String getSectionName() {
		return null;
	}
}

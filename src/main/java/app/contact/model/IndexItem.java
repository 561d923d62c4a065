package app.contact.model;

import android.text.TextUtils;

import app.contact.util.TextComparator;

/**
 * 索引Item。
 */

public class IndexItem extends ContactItem implements Comparable<IndexItem> {

    public final String text;

    public IndexItem(String text) {
        if (text == null) {
            text = "";
        }

        this.text = text;
    }

    @Override
    public String getSectionName() {
        String firstLetter = TextComparator.getFirstLetter(text);

        return TextUtils.isEmpty(firstLetter) ? "#" : firstLetter;
    }

    public final String getText() {
        return text;
    }

    @Override
    public int getType() {
        return -2;
    }

    @Override
    public int compareTo(IndexItem other) {
        return TextComparator.compare(text, other.getText());
    }
}

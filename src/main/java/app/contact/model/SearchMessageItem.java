package app.contact.model;

import com.netease.nimlib.sdk.search.model.MsgIndexRecord;

import app.contact.core.Contact;

/**
 * 消息搜索结果
 */

public class SearchMessageItem extends ContactItem {

    public final Contact contact;
    public final MsgIndexRecord record;
    public final boolean querySession;

    public SearchMessageItem(Contact contact, MsgIndexRecord record, boolean querySession) {
        this.contact = contact;
        this.record = record;
        this.querySession = querySession;
    }

    public Contact getContact() {
        return contact;
    }

    public MsgIndexRecord getRecord() {
        return record;
    }

    public boolean isQuerySession() {
        return querySession;
    }

    @Override
	public int getType() {
        return 4;
    }

	@Override
	public String getSectionName() {
		return null;
	}
}

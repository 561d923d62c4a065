package app.contact.model;

import com.netease.nimlib.sdk.search.model.MsgIndexRecord;

import model.IContact;

/**
 * 消息搜索结果
 */

public class SearchMessageItem extends ContactItem {

    public final IContact contact;
    public final MsgIndexRecord record;
    public final boolean querySession;

    public SearchMessageItem(IContact contact, MsgIndexRecord record, boolean querySession) {
        this.contact = contact;
        this.record = record;
        this.querySession = querySession;
    }

    public IContact getContact() {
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

/*
 * Builds the one-line summary for a recent contact. The message type picks the text, the name of a
 * sender from another account goes in front, and unread mentions are highlighted.
 */
package im.recent;

import android.text.TextUtils;

import com.valmelia.library.im.R;
import com.valmelia.library.im.uikit.business.recent.RecentMentionUtils;
import com.valmelia.library.im.uikit.common.ui.recyclerview.adapter.BaseQuickAdapter;
import com.valmelia.library.im.uikit.impl.NimUIKitImpl;
import com.valmelia.library.im.utils.AppContextProvider;
import com.netease.nimlib.sdk.msg.attachment.NotificationAttachment;
import com.netease.nimlib.sdk.msg.constant.MsgTypeEnum;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.RecentContact;

import app.nimkit.NimCacheManager;
import app.im.team.NameFormatUtils;

/**
 * 显示说话者
 */
public class RecentContactSenderProvider extends RecentContactItemBase {

    public RecentContactSenderProvider(BaseQuickAdapter adapter) {
        super(adapter);
    }



    @Override
    public String getMessageSummary(RecentContact recentContact) {
        // 区分类型
        String content = buildSummaryWithType(recentContact);
        // 显示说话者
        String account = recentContact.getFromAccount();
        // The prefix is added only when the sender account is non-empty, is not the current
        // account, and the attachment is not a NotificationAttachment. For example, a text "hi"
        // from another member becomes the formatted name, then ": hi".
        if (!TextUtils.isEmpty(account) && !account.equals(NimCacheManager.getCurrentAccount()) && !(recentContact.getAttachment() instanceof NotificationAttachment)) {
           content = formatSender(recentContact.getContactId(),account) + ": " + content;
            // A mention flag on a contact with zero unread messages is cleared, so a read mention
            // is no longer highlighted. While messages are unread, the prefixed summary is
            // highlighted instead.
            if (RecentMentionUtils.hasMentionFlag(recentContact)) {
                if (recentContact.getUnreadCount() == 0) {
                    RecentMentionUtils.clearMention(recentContact);
                } else {
                    content = RecentMentionUtils.highlightMention(content);
                }
            }
        }

        return content;



    }

    /**
     * Branch order decides the result. Text and net-call messages return raw content, and tips and
     * attachments try the delegate first, then the default digest. The Ysf session check comes
     * after the attachment check, so a Ysf message with an attachment takes the attachment path.
     * Anything else gets the unknown-type string.
     */
    public String buildSummaryWithType(RecentContact recent) {
        String content = null;
        if (recent.getMsgType() == MsgTypeEnum.text || recent.getMsgType() == MsgTypeEnum.nrtc_netcall) {
            return recent.getContent();
        } else if (recent.getMsgType() == MsgTypeEnum.tip) {
            content = (getRecentDelegate() != null ? getRecentDelegate().getTipSummary(recent) : null);
            if (content != null) {
                return content;
            }
            return NimUIKitImpl.getMessageDigestProvider().getDefaultDigest(recent);
        } else if (recent.getAttachment() != null) {
            content = (getRecentDelegate() != null ? getRecentDelegate().getAttachmentSummary(recent, recent.getAttachment()) : null);
            if (content != null) {
                return content;
            }
            return NimUIKitImpl.getMessageDigestProvider().getDefaultDigest(recent);
        } else if (recent.getSessionType() == SessionTypeEnum.Ysf) {
            return recent.getContent();
        }
        return AppContextProvider.getAppContext().getString(R.string.im_type_unknown);
    }

    /**
     * The contact id is passed as tid, so the name is formatted in the context of that
     * conversation.
     */
    public String formatSender(String tid ,String accid) {

        return NameFormatUtils.formatName(tid,accid);
    }

}

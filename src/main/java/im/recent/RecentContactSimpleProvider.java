/*
 * Supplies a recent contact's summary from its message type alone, with no sender prefix, and can
 * show an online state as the subtitle.
 */
package im.recent;

import android.text.TextUtils;

import com.valmelia.library.im.R;
import com.valmelia.library.im.demo.DemoSessionConfig;
import com.valmelia.library.im.uikit.common.ui.recyclerview.adapter.BaseQuickAdapter;
import com.valmelia.library.im.uikit.impl.NimUIKitImpl;
import com.valmelia.library.im.utils.AppContextProvider;
import com.netease.nimlib.sdk.msg.constant.MsgTypeEnum;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.RecentContact;

public class RecentContactSimpleProvider extends RecentContactItemBase{


    public RecentContactSimpleProvider(BaseQuickAdapter adapter) {
        super(adapter);
    }

    @Override
    public String  getMessageSummary(RecentContact recentContact){
        return buildPlainSummary(recentContact);
    }

    @Override
    public String getSubtitle(RecentContact recent) {

        // Online state is used only for P2P sessions while the feature is enabled. The provider is
        // keyed by contact id, and every other case falls back to the base subtitle.
        if(recent.getSessionType() == SessionTypeEnum.P2P && NimUIKitImpl.isOnlineStateEnabled()){


            return NimUIKitImpl.getOnlineStateProvider().getSimpleDisplay(recent.getContactId());
        }


        return super.getSubtitle(recent);
    }


    public String buildPlainSummary(RecentContact recent) {
        String content = null;
        // This check runs first, so a notification in the after-sale conversation yields null
        // rather than a digest or the unknown-type string. Notifications from other contacts fall
        // through to the later branches.
        if ((TextUtils.equals(DemoSessionConfig.getAfterSaleTid(), recent.getContactId())
                || TextUtils.equals(DemoSessionConfig.getAfterSaleTid(), recent.getContactId())
        ) && recent.getMsgType() == MsgTypeEnum.notification) {
            return null;
        } else if (recent.getMsgType() == MsgTypeEnum.text || recent.getMsgType() == MsgTypeEnum.nrtc_netcall) {
            return recent.getContent();
        } else if (recent.getMsgType() == MsgTypeEnum.tip) {
            // The delegate's tip summary is used only if a delegate exists and returns non-null.
            // Otherwise the default digest covers the tip.
            content = (getRecentDelegate() != null ? getRecentDelegate().getTipSummary(recent) : null);
            if (content != null) {
                return content;
            }
            return NimUIKitImpl.getMessageDigestProvider().getDefaultDigest(recent);
        } else if (recent.getAttachment() != null) {
            // Same delegate-then-default-digest fallback as tips. Because it runs before the Ysf
            // check, an attachment always takes priority over the session type.
            content = (getRecentDelegate() != null ? getRecentDelegate().getAttachmentSummary(recent, recent.getAttachment()) : null);
            if (content != null) {
                return content;
            }
            return NimUIKitImpl.getMessageDigestProvider().getDefaultDigest(recent);
        } else if (recent.getSessionType() == SessionTypeEnum.Ysf) {
            return recent.getContent();
        }
        // Reached for a non-Ysf message that is not text, net-call or tip and has no attachment.
        return AppContextProvider.getAppContext().getString(R.string.im_type_unknown);
    }



}

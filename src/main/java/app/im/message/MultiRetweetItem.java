/*
 * Chat message item for a bundle of forwarded messages, showing a title built from the session
 * name and up to two "sender: content" preview lines. bindContent reads the session name and the
 * first two senders and contents from the attachment JSON, colours the four text views, and passes
 * each preview through ellipsize before span rendering. onItemClick opens
 * WatchMultiRetweetActivity for the message.
 */
package app.im.message;

import android.app.Activity;
import android.text.TextUtils;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.valmelia.library.im.R;
import com.valmelia.library.im.demo.session.activity.WatchMultiRetweetActivity;
import com.valmelia.library.im.demo.session.extension.MultiRetweetAttachment;
import com.valmelia.library.im.uikit.common.ui.recyclerview.adapter.BaseMultiItemFetchLoadAdapter;
import com.valmelia.library.im.utils.AppContextProvider;

import java.util.Locale;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import textspan.SpanPatterns;
import textspan.SpanTextHelper;
import viewholder.MessageViewHolder;

public class MultiRetweetItem extends MessageViewHolder {

    public TextView titleView;
    public TextView msg1View;
    public TextView msg2View;
    public TextView footNoteView;

    public MultiRetweetItem(BaseMultiItemFetchLoadAdapter adapter) {
        super(adapter);
    }

    @Override
    public int getLeftBackground() {
        return R.drawable.nim_message_item_left_selector;
    }

    @Override
    public int getRightBackground() {
        return R.drawable.shape_im_message_right_white_layout;
    }

    @Override
    public void onItemClick() {
        // Already inside that activity, it is started directly. From anywhere else, it is started
        // for a result with request code 4.
        if (context instanceof WatchMultiRetweetActivity) {
            WatchMultiRetweetActivity.start((Activity) context, message);
        } else {
            WatchMultiRetweetActivity.startForResult(4, (Activity) context, message);
        }
    }

    /**
     * Preview length passed to ellipsize. Because it is static, changing it affects every
     * instance.
     */
    public static int maxLength = 30;

    /**
     * Cuts text to len characters plus "...", pulling the cut back so no SpanPatterns match is
     * split. For example, with len 30 a match ending at or before 30 is skipped, and the first
     * match ending past 30 decides: a match spanning 25 to 33 moves the cut to 25, and the loop
     * stops. Text no longer than len comes back without dots, and a negative len is treated as 0.
     */
    public final String ellipsize(String text, int len) {
        len = Math.max(0, len);
        if (text.length() <= len) {
            return text;
        }

        // 不在匹配片段中间截断
        final Pattern pattern = SpanPatterns.getPattern();
        Matcher matcher = pattern.matcher(text);
        while (matcher.find()) {
            int start = matcher.start();
            int end = matcher.end();
            if (end <= len) {
                continue;
            }
            if (start < len) {
                len = start;
            }
            break;
        }

        text = text.substring(0, len);
        text += "...";
        return text;
    }

    @Override
    public void bindContent() {
        String nick1 = "";
        String msgContent1 = "";
        String nick2 = "";
        String msgContent2 = "";

        String nick = "";

        // With no attachment all strings stay empty, so the title is only the chat-record string
        // and the first line reads ": ".
        if (message.getAttachment() != null) {
            String json = message.getAttachment().toJson(false);
            JSONObject object = JSON.parseObject(json);

            // The attachment JSON may hold the fields directly or nested under "data"; both shapes
            // are parsed the same way.
            if (object.containsKey("data")) {
                object = object.getJSONObject("data");
            }

            MultiRetweetAttachment attachment = new MultiRetweetAttachment();
            attachment.parseData(object);
            nick = attachment.getSessionName();

            nick1 = attachment.getSenderNick1();
            msgContent1 = attachment.getContent1();

            nick2 = attachment.getSenderNick2();
            msgContent2 = attachment.getContent2();

        }

        titleView.setTextColor(context.getResources().getColor(R.color.color_black_b3000000));
        msg1View.setTextColor(context.getResources().getColor(R.color.color_grey_555555));
        msg2View.setTextColor(context.getResources().getColor(R.color.color_grey_555555));
        footNoteView.setTextColor(context.getResources().getColor(R.color.color_grey_555555));

        titleView.setText(String.format(Locale.CHINA, "%s" + AppContextProvider.getContext().getString(R.string.im_x_chat_record), nick));

        String msgStr1 = String.format(Locale.CHINA, "%s: %s", nick1, msgContent1);
        SpanTextHelper.setSpanText(context, msg1View, ellipsize(msgStr1, maxLength), 0, 0.3f);

        // The second line is built only when nick2 is non-empty. Otherwise msg2View is cleared so
        // any earlier text is removed.
        String msgStr2 = TextUtils.isEmpty(nick2) ? "" : String.format(Locale.CHINA, "%s: %s", nick2, msgContent2);
        if (TextUtils.isEmpty(msgStr2)) {
            msg2View.setText("");
        } else {
            SpanTextHelper.setSpanText(context, msg2View, ellipsize(msgStr2, maxLength), 0, 0.3f);
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.nim_message_item_multi_retweet;
    }

    @Override
    public void findViews() {
        titleView = (TextView) findView(R.id.nim_message_item_tv_title);
        msg1View = (TextView) findView(R.id.nim_message_item_tv_msg1);
        msg2View = (TextView) findView(R.id.nim_message_item_tv_msg2);
        footNoteView = (TextView) findView(R.id.nim_message_item_tv_foot_note);
    }

}

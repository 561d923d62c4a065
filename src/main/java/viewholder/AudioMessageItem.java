/*
 * Reuses the text message item's text view to show an audio message's duration in seconds followed
 * by a double quote, and on click passes the message to ChatAudioPlayer.
 */
package viewholder;

import com.netease.nimlib.sdk.msg.attachment.AudioAttachment;
import com.valmelia.library.im.uikit.common.ui.recyclerview.adapter.BaseMultiItemFetchLoadAdapter;
import com.valmelia.library.im.utils.TimeUtils;

import audio2.ChatAudioPlayer;

/**
 * 语音消息条目：显示语音时长（秒），点击由 ChatAudioPlayer 播放，播完接着播放后面未读的语音
 */
public class AudioMessageItem extends TextMessageItem {

    public AudioMessageItem(BaseMultiItemFetchLoadAdapter adapter) {
        super(adapter);
    }

    @Override
    public void bindContent() {
        // The cast requires an AudioAttachment; any other attachment type throws
        // ClassCastException.
        textView.setText(TimeUtils.toSeconds(((AudioAttachment) message.getAttachment()).getDuration()) + "\"");
    }

    @Override
    public void onItemClick() {
        ChatAudioPlayer player = ChatAudioPlayer.getInstance(context);
        // Play state and the adapter are set before playback starts, so the player knows which
        // list the message belongs to.
        player.setPlayState(true, adapter, message);
        player.playItemDefault(message, null);
    }
}

/*
 * Adapts an IM audio message to Playable, taking its file path and duration from the message's
 * AudioAttachment.
 */
package audio2;

import com.netease.nimlib.sdk.msg.attachment.AudioAttachment;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import im.audio.Playable;

public class AudioMessage implements Playable {

    public IMMessage message;

    public AudioMessage(IMMessage message) {
        this.message = message;
    }

    @Override
    public boolean isSameSource(Playable playable) {
        // Only another AudioMessage can match. Two wrappers are the same source when their
        // IMMessages satisfy isTheSame, so a fresh wrapper around the same message counts as
        // equal.
        if (!AudioMessage.class.isInstance(playable)) {
            return false;
        }

        AudioMessage audioMessage = (AudioMessage) playable;
        return message.isTheSame(audioMessage.getMessage());
    }

    @Override
    public long getDuration() {
        // The cast expects an AudioAttachment; any other attachment type throws
        // ClassCastException.
        return ((AudioAttachment) message.getAttachment()).getDuration();
    }

    public IMMessage getMessage() {
        return message;
    }

    @Override
    public String getPath() {
        return ((AudioAttachment) message.getAttachment()).getPath();
    }
}

/*
 * Playable for an IM message whose audio plays from a separately supplied file path instead of the
 * attachment.
 */
package audio2;

import com.netease.nimlib.sdk.msg.model.IMMessage;
import im.audio.Playable;

public class LocalAudioMessage implements Playable {

    public IMMessage message;
    public String audioPath;

    public LocalAudioMessage(IMMessage message, String audioPath) {
        this.message = message;
        this.audioPath = audioPath;
    }

    @Override
    public boolean isSameSource(Playable playable) {
        // The class check means an AudioMessage wrapping the same IMMessage never matches.
        if (!LocalAudioMessage.class.isInstance(playable)) {
            return false;
        }
        return message.isTheSame(((LocalAudioMessage) playable).getMessage());
    }

    @Override
    public long getDuration() {
        // Always reports zero, because no duration is kept for local audio.
        return 0;
    }

    public IMMessage getMessage() {
        return message;
    }

    @Override
    public String getPath() {
        return audioPath;
    }
}

/*
 * Audio source contract: a file path, a duration, and a same-source test that playItem uses to
 * toggle playback.
 */
package im.audio;

public interface Playable {

    String getPath();

    long getDuration();

    boolean isSameSource(Playable playable);
}

/*
 * Queued action that, when performed, calls the handler of the given playback core and returns
 * null.
 */
package o;

public final class PlaybackCoreAction implements ActionQueue.Action {
    private PlaybackManagerCore core;

    public PlaybackCoreAction(PlaybackManagerCore playbackManagerCore) {
        this.core = playbackManagerCore;
    }

    @Override
    public final Object perform() {
        this.core.handler.handle();
        return null;
    }
}

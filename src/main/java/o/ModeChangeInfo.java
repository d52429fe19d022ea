/*
 * Immutable note of whether a mode is now on, optionally with the Configuration that came with the
 * change.
 */
package o;

import android.content.res.Configuration;

public final class ModeChangeInfo {
    public final boolean isInMode;
    private final Configuration configuration;

    /**
     * Without a Configuration, the field is left null.
     */
    public ModeChangeInfo(boolean isInMode) {
        this.isInMode = isInMode;
        this.configuration = null;
    }

    public ModeChangeInfo(boolean isInMode, Configuration configuration) {
        this.isInMode = isInMode;
        this.configuration = configuration;
    }
}

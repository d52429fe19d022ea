/*
 * Plays a 50 ms vibration when the system haptic feedback setting is on, at most once per 125 ms.
 */
package o;

import android.content.Context;
import android.database.ContentObserver;
import android.os.SystemClock;
import android.os.Vibrator;
import android.provider.Settings;

public final class HapticFeedback {
    public final Context context;
    public final ContentObserver settingsObserver;
    private long lastVibrateTime;
    public boolean hapticEnabled;
    public Vibrator vibrator;

    public HapticFeedback(Context context) {
        this.context = context;
        // onChange rereads haptic_feedback_enabled only after the observer is registered with a
        // content resolver; until it first runs, hapticEnabled stays false.
        this.settingsObserver = new ContentObserver(null) {
            @Override
            public final void onChange(boolean selfChange) {
                HapticFeedback.this.hapticEnabled = Settings.System.getInt(HapticFeedback.this.context.getContentResolver(),
                        "haptic_feedback_enabled", 0) == 1;
            }
        };
    }

    // vibrates at most once every 125 ms
    public final void tryVibrate() {
        if (this.vibrator != null && this.hapticEnabled) {
            long currentTime = SystemClock.uptimeMillis();
            // Example: after a vibration at 900 ms, a call at 1000 ms is dropped and a call at
            // 1025 ms vibrates.
            if (currentTime - this.lastVibrateTime >= 125L) {
                this.vibrator.vibrate(50);
                this.lastVibrateTime = currentTime;
            }
        }
    }
}

/*
 * Immutable value pairing a notification id and the Notification to show with a foreground service
 * type, with equality and hashing over all three fields.
 */
package o;

import android.app.Notification;

public final class ForegroundInfo {
    public final int notificationId;
    public final Notification notification;
    public final int foregroundServiceType;

    /**
     * Defaults the foreground service type to 0.
     */
    public ForegroundInfo(int notificationId, Notification notification) {
        this(notificationId, notification, 0);
    }

    public ForegroundInfo(int notificationId, Notification notification, int foregroundServiceType) {
        this.notificationId = notificationId;
        this.notification = notification;
        this.foregroundServiceType = foregroundServiceType;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        ForegroundInfo that = (ForegroundInfo) o;
        // The notification is dereferenced here and in hashCode, so it must be non-null.
        return this.notificationId == that.notificationId && this.foregroundServiceType == that.foregroundServiceType && this.notification.equals(that.notification);
    }

    @Override
    public final int hashCode() {
        // Standard 31-multiplier combination; for example, id 1 and type 0 give (31 + 0) * 31 =
        // 961, plus the notification's hash.
        return (((this.notificationId * 31) + this.foregroundServiceType) * 31) + this.notification.hashCode();
    }

    @Override
    public final String toString() {
        return "ForegroundInfo{mNotificationId=" + this.notificationId + ", mForegroundServiceType=" + this.foregroundServiceType + ", mNotification=" + this.notification + '}';
    }
}

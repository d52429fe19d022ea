/*
 * Obtains a device location by listening to GPS and network updates, keeping the best recent fix
 * and reporting it with a state code to a LocationClient.Callback. startUpdates registers one
 * shared listener and arms a timeout; each update is merged into currentLocation through
 * getBetterLocation, and a fix that is recent and accurate enough stops updates and schedules a
 * restart. If the timeout fires first, updates are removed, the current fix is reported with state
 * 3, and a restart is scheduled as well. The restart handler resets state to 0 and calls
 * startUpdates again, so the cycle repeats every restartDelayMs. The package-private settings
 * start at zero or null and must be set by the caller before startUpdates.
 */
package o;

import android.content.Context;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import java.lang.ref.WeakReference;

final class LocationTracker {
    final TimeoutHandler timeoutHandler;
    final RestartHandler restartHandler;
    Context context;
    LocationManager locationManager;
    /**
     * Best fix so far; it is not cleared on restart, but getBetterLocation drops it once it is
     * older than maxAgeMs.
     */
    Location currentLocation;
    // 0 = running or done, 1 = no provider available, 3 = timed out
    int state;
    LocationClient.Callback listener;
    long timeoutMs;
    /**
     * Fixes at least this old are discarded entirely by isFresh.
     */
    long maxAgeMs;
    /**
     * A fix younger than this counts as current; only when both candidates are current does
     * accuracy decide between them.
     */
    long staleAgeMs;
    /**
     * Upper bound on Location.getAccuracy(), in metres, for a fix that ends the current round.
     */
    int maxAccuracy;
    /**
     * Reset on each startUpdates; both being true sets state to 1.
     */
    boolean gpsFailed;
    boolean networkFailed;
    long restartDelayMs;
    LocationUpdateListener locationListener;

    /**
     * The timeout and restart codes must match the literals 1200 and 1201 that TimeoutHandler also
     * checks directly.
     */
    private final int timeoutMessage;
    private final int restartMessage;
    private final int updateIntervalMs;
    private final int minDistanceM;

    public LocationTracker(LocationManager locationManager) {
        this.timeoutMessage = 1200;
        this.restartMessage = 1201;
        this.updateIntervalMs = 30000;
        this.minDistanceM = 10;
        this.context = null;
        this.timeoutMs = 0L;
        this.maxAgeMs = 0L;
        this.staleAgeMs = 0L;
        this.maxAccuracy = 0;
        this.restartDelayMs = 0L;
        this.currentLocation = null;
        this.locationListener = null;
        this.state = 0;
        // Both handlers take Looper.myLooper(), so the tracker has to be constructed on a thread
        // that has a Looper.
        this.timeoutHandler = new TimeoutHandler(this);
        this.restartHandler = new RestartHandler(this);
        this.locationManager = locationManager;
    }

    final void startUpdates() {
        boolean bl = RuntimeFlags.flag;
        // Any exception, such as one from requestLocationUpdates, is swallowed; a throw before the
        // timeout is armed leaves no timeout or restart pending.
        try {
            // Cleared first so the failure flags describe only this attempt.
            this.networkFailed = false;
            this.gpsFailed = false;
            boolean hasProvider = false;

            if (this.locationManager.isProviderEnabled("gps") && this.context != null && LocationAccess.isAllowed(this.context)) {
                hasProvider = true;
                LocationManager lm = this.locationManager;
                // One listener instance serves both providers, so a single removeUpdates call
                // unregisters both.
                if (this.locationListener == null) {
                    this.locationListener = new LocationUpdateListener();
                }
                // Updates arrive at most every 30000 ms or 10 m of movement and are delivered on
                // the main looper.
                lm.requestLocationUpdates("gps", 30000, 10.0f, this.locationListener, Looper.getMainLooper());
            } else {
                this.gpsFailed = true;
            }
            if (this.locationManager.isProviderEnabled("network") && this.context != null && LocationAccess.isAllowed(this.context)) {
                hasProvider = true;
                LocationManager lm = this.locationManager;
                if (this.locationListener == null) {
                    this.locationListener = new LocationUpdateListener();
                }
                lm.requestLocationUpdates("network", 30000, 10.0f, this.locationListener, Looper.getMainLooper());
            } else {
                this.networkFailed = true;
            }
            // State 1 only when neither provider registered; otherwise the state set before the
            // call is kept.
            if (this.gpsFailed && this.networkFailed) {
                this.state = 1;
            }

            // With no provider there is no timeout and hence no restart, so the cycle stops at
            // state 1 without invoking the callback.
            if (hasProvider) {
                // Replacing any pending timeout keeps repeated starts from stacking several.
                if (this.timeoutHandler.hasMessages(timeoutMessage)) {
                    this.timeoutHandler.removeMessages(timeoutMessage);
                }
                this.timeoutHandler.sendEmptyMessageDelayed(timeoutMessage, this.timeoutMs);
            }
        } catch (Throwable ignored) {
        }
    }

    /**
     * Example: with maxAgeMs 60000, a fix taken 90 s ago is not fresh, and a null location never
     * is.
     */
    private boolean isFresh(Location location) {
        return location != null && System.currentTimeMillis() - location.getTime() < this.maxAgeMs;
    }

    /**
     * With both fresh and both younger than staleAgeMs, the smaller accuracy value wins, with ties
     * going to location2. Otherwise a current first fix wins, and when both are stale the younger
     * wins: staleAgeMs 10000, ages 15000 and 20000 selects location; a stale first and a current
     * second selects location2.
     */
    final Location getBetterLocation(Location location, Location location2) {
        Location result;
        boolean f1 = isFresh(location);
        boolean f2 = isFresh(location2);
        if (!f1 && !f2) {
            return null;
        }

        if (f1 && f2) {
            long now = System.currentTimeMillis();
            long a1 = now - location.getTime();
            long a2 = now - location2.getTime();
            if (a1 < this.staleAgeMs && a2 < this.staleAgeMs) {
                result = location.getAccuracy() < location2.getAccuracy() ? location : location2;
            } else if (a1 < this.staleAgeMs || (a2 >= this.staleAgeMs && a1 < a2)) {
                result = location;
            } else {
                result = location2;
            }
            return result;
        }

        if (f1) {
            return location;
        }

        if (f2) {
            return location2;
        }

        return null;
    }

    /**
     * Replaces any pending restart so only one is ever queued.
     */
    final void scheduleRestart() {
        if (this.restartHandler.hasMessages(restartMessage)) {
            this.restartHandler.removeMessages(restartMessage);
        }
        this.restartHandler.sendEmptyMessageDelayed(restartMessage, this.restartDelayMs);
    }

    /**
     * The weak reference keeps queued messages from holding the tracker; if it has been collected,
     * get returns null and the resulting exception is swallowed by the catch.
     */
    static final class TimeoutHandler extends Handler {
        private final WeakReference<LocationTracker> owner;

        public TimeoutHandler(LocationTracker locationTracker) {
            super(Looper.myLooper());
            this.owner = new WeakReference<>(locationTracker);
        }

        @Override
        public final void handleMessage(Message message) {
            try {
                LocationTracker tracker = owner.get();
                boolean bl = RuntimeFlags.flag;
                // Clears the pending timeout and restart before reporting, so the only restart
                // left is the one scheduled below.
                if (tracker.timeoutHandler.hasMessages(1200)) {
                    tracker.timeoutHandler.removeMessages(1200);
                }
                if (tracker.restartHandler.hasMessages(tracker.restartMessage)) {
                    tracker.restartHandler.removeMessages(1201);
                }
                tracker.state = 3;
                bl = RuntimeFlags.flag;
                if (tracker.locationManager != null && tracker.locationListener != null) {
                    tracker.locationManager.removeUpdates(tracker.locationListener);
                }
                bl = RuntimeFlags.flag;
                if (tracker.listener != null) {
                    // currentLocation may be null here when no fresh fix arrived during the
                    // timeout window.
                    tracker.listener.onLocationResult(tracker.currentLocation, tracker.state);
                }
                // A timeout also schedules a restart, so tracking retries after restartDelayMs.
                tracker.scheduleRestart();
                super.handleMessage(message);
            } catch (Exception ignored) {
                boolean bl = RuntimeFlags.flag;
            }
        }
    }

    static final class RestartHandler extends Handler {
        private final WeakReference<LocationTracker> owner;

        public RestartHandler(LocationTracker locationTracker) {
            super(Looper.myLooper());
            this.owner = new WeakReference<LocationTracker>(locationTracker);
        }

        @Override
        public final void handleMessage(Message message) {
            try {
                LocationTracker tracker = this.owner.get();
                boolean bl = RuntimeFlags.flag;
                if (tracker.timeoutHandler.hasMessages(tracker.timeoutMessage)) {
                    tracker.timeoutHandler.removeMessages(tracker.timeoutMessage);
                }
                if (tracker.restartHandler.hasMessages(tracker.restartMessage)) {
                    tracker.restartHandler.removeMessages(tracker.restartMessage);
                }
                // Reset before restarting so a previous 1 or 3 does not carry over; startUpdates
                // may set 1 again.
                tracker.state = 0;
                tracker.startUpdates();
                super.handleMessage(message);
            } catch (Exception ex) {
                boolean suffix = RuntimeFlags.flag;
            }
        }
    }

    final class LocationUpdateListener implements LocationListener {
        private LocationTracker owner = LocationTracker.this;

        @Override
        public final void onStatusChanged(String s, int i, Bundle bundle) {
        }

        @Override
        public final void onProviderEnabled(String s) {
        }

        @Override
        public final void onProviderDisabled(String s) {
        }

        @Override
        public final void onLocationChanged(Location location) {
            boolean bl = RuntimeFlags.flag;
            // Locks on the tracker only for the merge; the checks below read currentLocation
            // outside the lock.
            synchronized (this.owner) {
                owner.currentLocation = owner.getBetterLocation(owner.currentLocation, location);
            }
            // Example: staleAgeMs 30000 and maxAccuracy 50, a fix 12 s old with accuracy 20 ends
            // the round, while accuracy 80 keeps listening.
            if (owner.currentLocation != null && (System.currentTimeMillis() - owner.currentLocation.getTime()) < owner.staleAgeMs && owner.currentLocation.getAccuracy() <= owner.maxAccuracy) {
                boolean bl2 = RuntimeFlags.flag;
                if (owner.locationManager != null && owner.locationListener != null) {
                    owner.locationManager.removeUpdates(owner.locationListener);
                }
                if (owner.timeoutHandler.hasMessages(owner.timeoutMessage)) {
                    owner.timeoutHandler.removeMessages(owner.timeoutMessage);
                }
                owner.scheduleRestart();
                owner.state = 0;
            }
            boolean bl3 = RuntimeFlags.flag;
            // Called on every update, not only accepted ones, so listeners see interim fixes and a
            // possibly null location.
            if (owner.listener != null) {
                owner.listener.onLocationResult(owner.currentLocation, owner.state);
            }
        }
    }
}

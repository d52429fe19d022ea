/*
 * Operations for submitting items with a mode and type, managing options, a receiver, bounds and
 * mode, and cancelling. EMPTY implements them all without side effects. ItemsCallback and
 * TransitionException are nested helper types for delivering items and reporting failure.
 */
package o;

import android.graphics.Rect;

import java.util.Collections;
import java.util.List;

public interface TransitionCallbacks extends TransitionBase {
    // No-op instance: every request completes immediately.
    TransitionCallbacks EMPTY = new TransitionCallbacks() {
        @Override
        public final ResultFuture<Void> setEnabled(boolean enabled) {
            return ResultFutures.immediate(null);
        }

        @Override
        public final ResultFuture<List<Void>> submit(List<Item> items, int mode, int type) {
            // Every submission yields an empty list, whatever the number of items.
            return ResultFutures.immediate(Collections.emptyList());
        }

        @Override
        public final Rect getBounds() {
            // Returns a new empty Rect on each call, so callers may change it without affecting
            // later calls.
            return new Rect();
        }

        @Override
        public final ResultFuture<Void> setScale(float value) {
            return ResultFutures.immediate(null);
        }

        @Override
        public final ResultFuture<Void> setLevel(float value) {
            return ResultFutures.immediate(null);
        }

        @Override
        public final void addOptions(Options options) {
        }

        @Override
        public final Options getOptions() {
            // Callers of EMPTY must handle a null Options.
            return null;
        }

        @Override
        public final void setReceiver(Settings.Receiver receiver) {
        }

        @Override
        public final void setMode(int mode) {
        }

        @Override
        public final void cancel() {
        }
    };

    ResultFuture<List<Void>> submit(List<Item> items, int mode, int type);

    void addOptions(Options options);

    Options getOptions();

    void setReceiver(Settings.Receiver receiver);

    Rect getBounds();

    void setMode(int mode);

    void cancel();

    interface ItemsCallback {
        void onItems(List<Item> items);

        void onDone();
    }

    /**
     * Checked exception holding the FailureReason it was created with.
     */
    final class TransitionException extends Exception {
        private FailureReason reason;

        public TransitionException(FailureReason reason) {
            this.reason = reason;
        }
    }

}

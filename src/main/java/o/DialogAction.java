/*
 * Turns a JSON message into an Android alert dialog and handles the user's answer. parse reads a
 * "payload" object into the shared text fields, and show then posts a ShowDialogRunnable to the
 * main looper. That runnable builds the dialog on the current activity, stores it in the dialog
 * field and attaches three listeners. Each listener calls onConfirmed or onCancelled and clears
 * showing. The positive listener also fills placeholders in the url and opens it. Because show
 * reads the fields parse writes, parse has to succeed first; dismissCurrent later closes whatever
 * dialog the registry's current action holds.
 */
package o;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;

import java.util.AbstractMap;
import java.util.HashMap;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Shows a dialog built from a JSON payload.
 */
final class DialogAction extends BaseAction {
    /**
     * Written by parse. After parse returns true, title, content and cancelText are non-empty;
     * confirmText and url keep their earlier values (null on a new instance) when their keys are
     * missing.
     */
    protected String title, content, cancelText, confirmText, url;

    /**
     * Null until ShowDialogRunnable runs on the main thread, so it is still null right after show
     * returns. dismissCurrent sets it back to null.
     */
    protected AlertDialog dialog;

    /**
     * Returns true only when "payload" exists and is non-empty and its title, content and cancel
     * strings are non-empty. For example,
     * {"payload":{"title":"Hi","content":"Body","cancel":"No"}} gives true with confirmText and
     * url left as they were, while an empty "cancel" reports an error and gives false.
     */
    @Override protected final boolean parse(final JSONObject contentJson) {
        // no content json provided?
        if (contentJson == null || contentJson.length() <= 0) { return false; }

        // try parsing super
        if (!super.parse(contentJson)) { return false; }

        // attempt to parse necessary dialog info
        final JSONObject payloadJson;
        // getJSONObject throws JSONException when "payload" is missing or is not an object. That
        // case and an empty object are both reported and rejected.
        try {
            payloadJson = contentJson.getJSONObject("payload");
            // no payload json provided?
            if (payloadJson.length() <= 0) {
                (new Object[1])[0] = messageId;
                Helper.reportError();
                return false;
            }
        } catch (JSONException ex) {
            (new Object[1])[0] = messageId;
            Helper.reportError();
            return false;
        }

        // dialog title
        try {
            title = payloadJson.getString("title");
            // no title provided?
            if (title.length() <= 0) {
                (new Object[1])[0] = messageId;
                Helper.reportError();
                return false;
            }
        } catch (JSONException ex) {
            (new Object[1])[0] = messageId;
            Helper.reportError();
            return false;
        }

        // dialog content
        try {
            content = payloadJson.getString("content");
            // no content provided?
            if (content.length() <= 0) {
                (new Object[1])[0] = messageId;
                Helper.reportError();
                return false;
            }
        } catch (JSONException ex) {
            (new Object[1])[0] = messageId;
            Helper.reportError();
            return false;
        }

        // dialog cancel button
        try {
            cancelText = payloadJson.getString("cancel");
            // no cancel button text provided?
            if (cancelText.length() <= 0) {
                (new Object[1])[0] = messageId;
                Helper.reportError();
                return false;
            }
        } catch (JSONException ex) {
            (new Object[1])[0] = messageId;
            Helper.reportError();
            return false;
        }

        // dialog confirm button (optional)
        try {
            // Optional: a missing key is only reported, and parsing goes on.
            confirmText = payloadJson.getString("confirm");
        } catch (JSONException ex) {
            Helper.reportException();
        }

        // dialog url for confirm button (optional)
        try {
            url = payloadJson.getString("url");
        } catch (JSONException ex) {
            Helper.reportException();
        }

        return true;
    }

    /**
     * Returns without calling super.show or posting anything when neither button text is set. The
     * dialog itself is built later on the main thread, so this method does not touch any views.
     */
    @Override protected final void show() {
        // no confirm or cancel text? invalid dialog.
        if ((cancelText == null || cancelText.length() <= 0) &&
                (confirmText == null || confirmText.length() <= 0)) {
            return;
        }

        super.show();

        // clear the state
        clearState();

        // show this dialog
        new Handler(Looper.getMainLooper()).post(new ShowDialogRunnable(this));
    }

    /**
     * Does nothing when the registry has no current action, when that action is not a
     * DialogAction, or when its state equals Helper.noState(). Otherwise it dismisses the dialog
     * if it is visible and drops the reference.
     */
    protected static void dismissCurrent() {
        BaseAction action = ActionRegistry.current();
        if (action == null) { return; }

        // only dismiss if dialog
        if (!(action instanceof DialogAction)) { return; }

        // only dismiss if showing
        if (action.state == Helper.noState()) { return; }

        // get dialog action
        DialogAction dialogAction = (DialogAction)action;

        // dismiss dialog if currently visible
        if (dialogAction.dialog != null && dialogAction.dialog.isShowing()) {
            // dismiss does not fire the OnCancelListener, so onCancelled is not called on this
            // path.
            dialogAction.dialog.dismiss();
        }

        // no more dialog
        dialogAction.dialog = null;
    }

    /**
     * Carries the action onto the main thread, because show posts it through a Handler on the main
     * looper.
     */
    static final class ShowDialogRunnable implements Runnable {
        private final DialogAction action;
        public ShowDialogRunnable(DialogAction action) {
            this.action = action;
        }

        @Override public final void run() {
            // grab the current activity
            final Activity activity;
            try {
                // Without a current activity nothing is built, and showing and dialog keep their
                // previous values.
                activity = Helper.currentActivity();
            } catch (Helper.NoActivityException ex) {
                ex.getMessage();
                Helper.reportNoActivity(new Object[0]);
                return;
            }

            // attempt to show the dialog
            try {
                // init dialog builder
                final AlertDialog.Builder builder = new AlertDialog.Builder(activity);
                builder.setTitle(action.title);
                builder.setMessage(action.content);
                // The confirm button is added only when confirmText is non-empty. The cancel
                // button is always added, because parse requires cancelText.
                if (action.confirmText != null && !action.confirmText.isEmpty()) {
                    builder.setPositiveButton(action.confirmText, new PositiveListener(action));
                }
                builder.setNegativeButton(action.cancelText, new NegativeListener(action));
                // Runs when the dialog is cancelled, for example by the back key. Touches outside
                // the dialog are turned off below, so they do not cancel it.
                builder.setOnCancelListener(new CancelListener(action));

                // store dialog from builder
                action.dialog = builder.create();
                // showing is set only after show() returns normally. If an exception is caught,
                // showing is unchanged even though dialog may already be assigned.
                action.dialog.setCanceledOnTouchOutside(false);

                // show dialog
                action.dialog.show();

                // now showing
                action.showing = true;
            } catch (Exception ex) {
                // catches potential but not expected issues
                (new Object[1])[0] = ex.toString();
                Helper.reportException();
                return;
            }
        }

        static final class PositiveListener implements DialogInterface.OnClickListener {
            private final DialogAction action;
            public PositiveListener(DialogAction action) {
                this.action = action;
            }

            /**
             * onConfirmed runs and showing is cleared before the url is handled, so both happen
             * even when no url is set or opening it fails.
             */
            @Override public final void onClick(final DialogInterface dialog, int which) {
                // action confirmed
                action.onConfirmed();

                // no longer showing dialog
                action.showing = false;

                // attempt to open confirm URL
                if (action.url == null || action.url.length() <= 0) { return; }

                new HashMap<>();

                // determine our placeholder mapping
                final AbstractMap<String, String> placeholderMapping = action.buildParams(
                        DialogAction.templateKey(action.url),
                        true
                );
                // The four placeholders overwrite any matching keys that buildParams returned.
                // userId and trackingId default to "0" and are replaced with the real values only
                // under opt-in privacy. For example, with opt-in and a null userId, "{userId}"
                // becomes "".
                placeholderMapping.put("{userId}", "0");
                placeholderMapping.put("{trackingId}", "0");
                placeholderMapping.put("{messageId}", action.messageId);
                placeholderMapping.put("{lifetimeValue}",
                        Lifetime.value().toString());

                // based on privacy status, update mapping
                if (Settings.instance().privacyStatus ==
                        PrivacyStatus.MOBILE_PRIVACY_STATUS_OPT_IN) {
                    placeholderMapping.put("{userId}", Helper.userId() == null ?
                            "" :
                            Helper.userId());
                    placeholderMapping.put("{trackingId}", Helper.trackingId() != null ?
                            Helper.trackingId() :
                            "");
                }

                // attempt to open replacement URL
                final String replacedUrl = Helper.replacePlaceholders(action.url, placeholderMapping);

                // get current activity to startActivity
                final Context currentActivity;
                try {
                    // The activity is looked up again at click time. If none is found, the url is
                    // not opened, but onConfirmed has already run.
                    currentActivity = Helper.currentActivity();
                } catch (Helper.NoActivityException ex) {
                    ex.getMessage();
                    Helper.reportNoActivity(new Object[0]);
                    return;
                }

                // attempt to open URL
                try {
                    // Opens the url through ACTION_VIEW. Any exception, such as no app being able
                    // to handle the URI, is reported and swallowed.
                    Intent urlIntent = new Intent(Intent.ACTION_VIEW);
                    urlIntent.setData(Uri.parse(replacedUrl));
                    currentActivity.startActivity(urlIntent);
                } catch (Exception ex) {
                    // catches potential but not expected issues
                    (new Object[1])[0] = ex.toString();
                    Helper.reportException();
                    return;
                }
            }
        }

        /**
         * Handles the cancel button. A button click dismisses the dialog rather than cancelling
         * it, so CancelListener does not also run and onCancelled fires once.
         */
        static final class NegativeListener implements DialogInterface.OnClickListener {
            private final DialogAction action;
            public NegativeListener(DialogAction action) {
                this.action = action;
            }

            @Override public final void onClick(DialogInterface dialog, int which) {
                // action cancelled
                action.onCancelled();

                // no longer showing dialog
                action.showing = false;
            }
        }

        /**
         * Handles cancellation that does not come from a button, such as the back key. It matches
         * NegativeListener in calling onCancelled and clearing showing.
         */
        static final class CancelListener implements DialogInterface.OnCancelListener {
            private final DialogAction action;
            public CancelListener(DialogAction action) {
                this.action = action;
            }

            @Override public final void onCancel(DialogInterface dialog) {
                // action cancelled
                action.onCancelled();

                // no longer showing dialog
                action.showing = false;
            }
        }
    }
}

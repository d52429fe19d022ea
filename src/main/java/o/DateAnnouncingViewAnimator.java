/*
 * Makes a view animator announce a stored date to accessibility services when its window state
 * changes, in place of its children's text.
 */
package o;

import android.content.Context;
import android.text.format.DateUtils;
import android.util.AttributeSet;
import android.view.accessibility.AccessibilityEvent;
import android.widget.ViewAnimator;

/**
 * A view animator that announces the weekday, date and year of the set date on window state changes.
 */
class DateAnnouncingViewAnimator extends ViewAnimator {
    /**
     * Epoch milliseconds formatted when the announcement is built; zero until setDateMillis is
     * called.
     */
    private long mDateMillis;

    public DateAnnouncingViewAnimator(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setDateMillis(long dateMillis) {
        mDateMillis = dateMillis;
    }

    @Override
    public boolean dispatchPopulateAccessibilityEvent(AccessibilityEvent event) {
        if (event.getEventType() == AccessibilityEvent.TYPE_WINDOW_STATE_CHANGED) {
            // Clearing first means only the formatted date is spoken, not text already gathered
            // for the event.
            event.getText().clear();
            String selectedDate = DateUtils.formatDateTime(getContext(), mDateMillis,
                    DateUtils.FORMAT_SHOW_DATE | DateUtils.FORMAT_SHOW_YEAR | DateUtils.FORMAT_SHOW_WEEKDAY);
            event.getText().add(selectedDate);
            // Returning true marks the event as populated, so the default dispatch to child views
            // is skipped.
            return true;
        }
        return super.dispatchPopulateAccessibilityEvent(event);
    }
}

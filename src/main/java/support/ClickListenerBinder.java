/*
 * Declares one method that takes a view click listener and returns a boolean.
 */
package support;

import android.view.View;

public interface ClickListenerBinder {

    boolean bindClickListener(View.OnClickListener clickListener);
}

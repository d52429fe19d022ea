/*
 * Click listener that calls SelfieFragment.handleClick with the fragment given to its constructor,
 * for any clicked view.
 */
package o;

import android.view.View;

public final class SelfieBackClickListener implements View.OnClickListener {
    private SelfieFragment recognizer;

    public SelfieBackClickListener(SelfieFragment target) {
        recognizer = target;
    }

    @Override
    public final void onClick(View view) {
        SelfieFragment.handleClick(recognizer);
    }
}

/*
 * Forwards focus changes to InputForm.onFocusChanged with the stored form and the new focus flag;
 * the view is not passed on.
 */
package support;

import android.view.View;

public final class InputFormFocusListener implements View.OnFocusChangeListener {
    private InputForm form;

    public InputFormFocusListener(InputForm form) {
        this.form = form;
    }

    @Override
    public final void onFocusChange(View view, boolean hasFocus) {
        InputForm.onFocusChanged(this.form, hasFocus);
    }
}

/*
 * Routes every click on the attached view to InputForm.onClicked for the stored form, whichever
 * view fired it.
 */
package support;

import android.view.View;

public final class InputFormClickListener implements View.OnClickListener {
    private InputForm form;

    public InputFormClickListener(InputForm form) {
        this.form = form;
    }

    @Override
    public final void onClick(View view) {
        InputForm.onClicked(this.form);
    }
}

/*
 * On each click, calls the static ReportForm.submit with the form captured at construction,
 * ignoring the view.
 */
package support;

import android.view.View;

public final class ReportClickListener implements View.OnClickListener {
    private ReportForm result;

    public ReportClickListener(ReportForm reportForm) {
        this.result = reportForm;
    }

    @Override
    public final void onClick(View view) {
        ReportForm.submit(this.result);
    }
}

/*
 * Dialog click listener that calls CrashlyticsReport.write with the report captured at
 * construction, whichever button is pressed.
 */
package o;

import android.content.DialogInterface;

public final class CrashlyticsReportApplicationExitInfoBuilder implements DialogInterface.OnClickListener {

	private CrashlyticsReport report;

	public CrashlyticsReportApplicationExitInfoBuilder(CrashlyticsReport report) {
		this.report = report;
	}

	@Override
	public final void onClick(DialogInterface dialog, int which) {
		CrashlyticsReport.write(this.report);
	}
}

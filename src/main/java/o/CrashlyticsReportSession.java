/*
 * Dialog click listener that passes its captured builder and the clicked dialog to
 * CrashlyticsReportSessionApplicationBuilder.dismissAndRetry; the button index is not used.
 */
package o;

import android.content.DialogInterface;

public final class CrashlyticsReportSession implements DialogInterface.OnClickListener {

	private CrashlyticsReportSessionApplicationBuilder builder;

	public CrashlyticsReportSession(CrashlyticsReportSessionApplicationBuilder builder) {
		this.builder = builder;
	}

	@Override
	public final void onClick(DialogInterface dialog, int which) {
		CrashlyticsReportSessionApplicationBuilder.dismissAndRetry(this.builder, dialog);
	}
}

package o;

import android.content.DialogInterface;

/**
 * Dialog click listener that calls CrashlyticsReportSessionApplicationBuilder.write with its
 * captured builder on any button; neither the dialog nor the button index is passed on.
 */
public final class CrashlyticsReportSessionDevice implements DialogInterface.OnClickListener {

	private CrashlyticsReportSessionApplicationBuilder builder;

	public CrashlyticsReportSessionDevice(CrashlyticsReportSessionApplicationBuilder builder) {
		this.builder = builder;
	}

	@Override
	public final void onClick(DialogInterface dialog, int which) {
		CrashlyticsReportSessionApplicationBuilder.write(this.builder);
	}
}

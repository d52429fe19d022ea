/*
 * View click listener that passes its captured device builder and payload to
 * CrashlyticsReportSessionDeviceBuilder.read and ignores the clicked view.
 * CrashlyticsReportSessionBuilder sends the same pair to handleClick instead.
 */
package o;

import android.view.View;

public final class CrashlyticsReportSessionApplicationOrganization implements View.OnClickListener {

	private CrashlyticsReportSessionDeviceBuilder builder;

	private withNdkPayload payload;

	public CrashlyticsReportSessionApplicationOrganization(
			CrashlyticsReportSessionDeviceBuilder builder,
			withNdkPayload payload) {
		this.builder = builder;
		this.payload = payload;
	}

	@Override
	public final void onClick(View v) {
		CrashlyticsReportSessionDeviceBuilder.read(this.builder, this.payload);
	}
}

package o;

import android.view.View;

/**
 * View click listener that routes its captured device builder and payload to
 * CrashlyticsReportSessionDeviceBuilder.handleClick and ignores the clicked view. The sibling
 * Organization listener sends the same pair to read.
 */
public final class CrashlyticsReportSessionBuilder implements View.OnClickListener {

	private CrashlyticsReportSessionDeviceBuilder builder;

	private withNdkPayload payload;

	public CrashlyticsReportSessionBuilder(
			CrashlyticsReportSessionDeviceBuilder builder,
			withNdkPayload payload) {
		this.builder = builder;
		this.payload = payload;
	}

	@Override
	public final void onClick(View v) {
		CrashlyticsReportSessionDeviceBuilder.handleClick(this.builder, this.payload);
	}
}

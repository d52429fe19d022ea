/*
 * Callback whose write ignores its argument and calls
 * CrashlyticsReportSessionApplicationBuilder.read with the builder captured at construction.
 */
package o;

public final class CrashlyticsReportSessionApplication implements getLastCustomNonConfigurationInstance {

	private CrashlyticsReportSessionApplicationBuilder builder;

	public CrashlyticsReportSessionApplication(CrashlyticsReportSessionApplicationBuilder builder) {
		this.builder = builder;
	}

	@Override
	public final void write(Object obj) {
		CrashlyticsReportSessionApplicationBuilder.read(this.builder);
	}
}

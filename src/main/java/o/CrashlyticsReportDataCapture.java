/*
 * Callback contract that receives a byte array to capture.
 */
package o;

public interface CrashlyticsReportDataCapture {
	void capture(byte[] bytes);
}

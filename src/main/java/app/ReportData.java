/*
 * Exposes report identity strings, accepts typed byte entries by key, and returns opaque handle
 * objects.
 */
package app;

public interface ReportData {
    String getReportId();

    String getReportName();

    String getReportType();

    String getReportVersion();

    void putEntry(String key, String type, byte[] data);

    Object getHandle();

    Object getDelegate();
}

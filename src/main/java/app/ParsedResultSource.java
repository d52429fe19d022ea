/*
 * Supplies lists of parsed account results, payloads, pending payloads and report builders, along
 * with one settable string value.
 */
package app;

import java.util.List;

public interface ParsedResultSource {
    List<AustraliaAccountParserResult> getAccountResults();

    List<PayloadEntry> getPayloads();

    List<CrashlyticsReportBuilder> getReportBuilders();

    void setValue(String value);

    String getValue();

    List<PayloadEntry> getPendingPayloads();
}

package app;

/** A report builder that a ParsedResultSource gives. */
public interface CrashlyticsReportBuilder {
}

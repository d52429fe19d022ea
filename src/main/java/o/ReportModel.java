package o;

/** The type of o.CrashlyticsReportBinding's model (used only as a type). */
public interface ReportModel {
}

package o;

/**
 * A view of a list item; o.CrashlyticsReportJsonTransform sets its selected and enabled states.
 */
public interface ItemView {
}

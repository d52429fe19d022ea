/*
 * Extends ItemView with setters for selected and enabled state.
 */
package o;

public interface CrashlyticsReportJsonTransform extends ItemView {

	void setSelected(boolean selected);

	void setEnabled(boolean enabled);
}

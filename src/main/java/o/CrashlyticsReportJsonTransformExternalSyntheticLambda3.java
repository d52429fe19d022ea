/*
 * Getter and setter contract for an allowAlphaCharactersNativeSet selection value.
 */
package o;

public interface CrashlyticsReportJsonTransformExternalSyntheticLambda3 {
	allowAlphaCharactersNativeSet getSelection();

	void setSelection(allowAlphaCharactersNativeSet selection);
}

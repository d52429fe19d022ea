package o;

/** The selection value that o.CrashlyticsReportJsonTransformExternalSyntheticLambda3 reads and replaces (used only as a type). */
public interface allowAlphaCharactersNativeSet {
}

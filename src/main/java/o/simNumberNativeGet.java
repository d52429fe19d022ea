package o;

/**
 * The base that o.CrashlyticsReportPersistenceExternalSyntheticLambda2 extends.
 */
public abstract class simNumberNativeGet {
}

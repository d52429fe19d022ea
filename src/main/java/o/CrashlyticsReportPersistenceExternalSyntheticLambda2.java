/*
 * Final subclass of simNumberNativeGet that adds no members or behaviour.
 */
package o;

public final class CrashlyticsReportPersistenceExternalSyntheticLambda2 extends simNumberNativeGet {}

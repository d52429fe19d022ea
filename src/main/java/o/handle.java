package o;

/** The handler that the exception o.CrashlyticsRegistrarExternalSyntheticLambda0 carries (used only as a type). */
public interface handle {
}

package o;

/**
 * What hr.telleza.android.crypto.StreamJsonReader's private constructor takes besides its stream; used
 * only as a type.
 */
public final class CrashlyticsController3 {
}

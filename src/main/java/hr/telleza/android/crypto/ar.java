package hr.telleza.android.crypto;

/** The crypto helper that the biometric checkers o.CrashlyticsController5/411 and o.FingerprintManagerChecker keep (used only as a type). */
public final class ar {
}

package o;

/**
 * A biometric checker: o.CrashlyticsController5 (BiometricManager, API 30), o.CrashlyticsController411
 * (BiometricManager, API 29), o.FingerprintManagerChecker (FingerprintManager). Used only as a type.
 */
interface BiometricChecker {
}

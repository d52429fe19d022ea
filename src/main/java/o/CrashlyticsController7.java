package o;

import android.app.KeyguardManager;
import android.hardware.fingerprint.FingerprintManager;

import hr.telleza.android.crypto.ar;

/**
 * Holds fingerprint and keyguard managers plus the ar helper. The constructor only stores them.
 */
final class CrashlyticsController7 implements BiometricChecker {

	private final FingerprintManager fingerprintManager;

	private final KeyguardManager keyguardManager;

	private final ar cryptoHelper;

	CrashlyticsController7(
			ar cryptoHelper,
			FingerprintManager fingerprintManager,
			KeyguardManager keyguardManager
	) {
		this.cryptoHelper = cryptoHelper;
		this.fingerprintManager = fingerprintManager;
		this.keyguardManager = keyguardManager;
	}

}

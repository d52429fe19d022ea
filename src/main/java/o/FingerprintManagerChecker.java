/*
 * BiometricChecker built on FingerprintManager and KeyguardManager rather than BiometricManager,
 * together with a helper of type ar. Unlike the BiometricManager-based checkers, its constructor
 * takes the helper first.
 */
package o;

import android.app.KeyguardManager;
import android.hardware.fingerprint.FingerprintManager;

import hr.telleza.android.crypto.ar;

final class FingerprintManagerChecker implements BiometricChecker {

	private final FingerprintManager fingerprintManager;

	private final KeyguardManager keyguardManager;

	private final ar cryptoHelper;

	FingerprintManagerChecker(
			ar cryptoHelper,
			FingerprintManager fingerprintManager,
			KeyguardManager keyguardManager
	) {
		this.cryptoHelper = cryptoHelper;
		this.fingerprintManager = fingerprintManager;
		this.keyguardManager = keyguardManager;
	}

}

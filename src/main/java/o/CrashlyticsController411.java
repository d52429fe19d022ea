/*
 * Implements BiometricChecker around a BiometricManager and a helper of type ar. At class load it
 * maps four BiometricManager error codes to negative internal codes. The security-update code is
 * added with no SDK check.
 */
package o;

import android.hardware.biometrics.BiometricManager;

import hr.telleza.android.crypto.ar;

import java.util.AbstractMap;
import java.util.Collections;
import java.util.HashMap;

public final class CrashlyticsController411 implements BiometricChecker {

	static {
		// Biometric error codes mapped to internal error codes; the resulting map is not kept
		AbstractMap<Integer, Integer> tmp = new HashMap<>();
		tmp.put(BiometricManager.BIOMETRIC_ERROR_NONE_ENROLLED, -103);
		tmp.put(BiometricManager.BIOMETRIC_ERROR_HW_UNAVAILABLE, -104);
		tmp.put(BiometricManager.BIOMETRIC_ERROR_NO_HARDWARE, -102);

		tmp.put(BiometricManager.BIOMETRIC_ERROR_SECURITY_UPDATE_REQUIRED, -99);

		Collections.unmodifiableMap(tmp);
	}

	private final BiometricManager biometricManager;

	private final ar cryptoHelper;

	/**
	 * Stores both collaborators as given; neither is null-checked.
	 */
	CrashlyticsController411(BiometricManager biometricManager, ar cryptoHelper) {
		this.biometricManager = biometricManager;
		this.cryptoHelper = cryptoHelper;
	}
}

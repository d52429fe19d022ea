/*
 * Implements BiometricChecker around a BiometricManager and a helper of type ar. At class load it
 * maps BiometricManager error codes to negative internal codes. The security-update entry is added
 * only on newer platform levels.
 */
package o;

import android.hardware.biometrics.BiometricManager;
import android.os.Build;

import hr.telleza.android.crypto.ar;

import java.util.AbstractMap;
import java.util.Collections;
import java.util.HashMap;

final class CrashlyticsController5 implements BiometricChecker {

	static {
		// Biometric error codes mapped to internal error codes; the resulting map is not kept
		AbstractMap<Integer, Integer> tmp = new HashMap<>();
		tmp.put(BiometricManager.BIOMETRIC_ERROR_NONE_ENROLLED, -103);
		tmp.put(BiometricManager.BIOMETRIC_ERROR_HW_UNAVAILABLE, -104);
		tmp.put(BiometricManager.BIOMETRIC_ERROR_NO_HARDWARE, -102);

		// On API 30 and above the map gets four entries; below that it gets three, and the
		// security-update code has no mapping.
		if (Build.VERSION.SDK_INT >= 30) {
			tmp.put(BiometricManager.BIOMETRIC_ERROR_SECURITY_UPDATE_REQUIRED, -99);
		}

		Collections.unmodifiableMap(tmp);
	}

	private final BiometricManager biometricManager;

	private final ar cryptoHelper;

	/**
	 * Stores both collaborators as given; neither is null-checked.
	 */
	CrashlyticsController5(BiometricManager biometricManager, ar cryptoHelper) {
		this.biometricManager = biometricManager;
		this.cryptoHelper = cryptoHelper;
	}

}

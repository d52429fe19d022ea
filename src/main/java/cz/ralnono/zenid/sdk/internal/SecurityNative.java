/*
 * Exposes native authorization and profile selection. The static block loads the zenid library and
 * then native-lib when the class is initialized, so both are loaded before any native method here
 * runs. authorize combines two native calls, and the remaining methods map straight onto native
 * ones.
 */
package cz.ralnono.zenid.sdk.internal;

import android.content.Context;

import cz.ralnono.zenid.sdk.Security;

public class SecurityNative implements  Security {

	static {
		System.loadLibrary("zenid");
		System.loadLibrary("native-lib");
	}

	@Override
	public boolean authorize(Context context, String key) {
		// The default profile is selected even when authorization fails
		boolean authorized = nativeAuthorize(context, key);
		// The empty name is passed as it stands. The two results are combined, so authorize
		// returns true only when both authorization and profile selection succeed.
		boolean profileSelected = nativeSelectProfile("");
		return authorized && profileSelected;
	}

	@Override
	public boolean selectProfile(String name) {
		return nativeSelectProfile(name);
	}

	@Override
	public native void logger();

	@Override
	public native boolean isAuthorized();

	@Override
	public native String getChallengeToken();

	@Override
	public native String getVersion();

	@Override
	public native void unauthorize();

	public native boolean nativeAuthorize(Context context, String key);

	public native boolean nativeSelectProfile(String name);
}

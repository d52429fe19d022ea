/*
 * Supplies document verification: each getVerifier call returns a new DocumentNativeVerifier.
 */
package cz.ralnono.zenid.sdk;

import cz.ralnono.zenid.sdk.internal.DocumentNativeVerifier;

public final class DocumentModule implements Module {

	@Override
	public final Verifier getVerifier() {
		return new DocumentNativeVerifier();
	}

}

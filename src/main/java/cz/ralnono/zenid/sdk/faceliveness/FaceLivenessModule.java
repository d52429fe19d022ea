/*
 * Plugs face liveness into the SDK as a Module whose getVerifier builds a new native verifier
 * instance on each call.
 */
package cz.ralnono.zenid.sdk.faceliveness;

import cz.ralnono.zenid.sdk.Module;
import cz.ralnono.zenid.sdk.Verifier;
import cz.ralnono.zenid.sdk.faceliveness.internal.FaceLivenessNativeVerifier;

public final class FaceLivenessModule implements Module {
    @Override
    public final Verifier getVerifier() {
        return new FaceLivenessNativeVerifier();
    }
}

/* Stand-in for a class of the ZenID SDK that this tree holds only in part (the SDK is not served): only the members the held part and the app call. */
package cz.ralnono.zenid.sdk;

/** A part of the SDK that ZenId enables; it hands ZenId its verifier. */
public interface Module {
    Verifier getVerifier();
}

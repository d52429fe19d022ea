/* Stand-in for a class of the ZenID SDK that this tree holds only in part (the SDK is not served): only the members the held part and the app call. */
package cz.ralnono.zenid.sdk.internal.draw;

/** One shape or text of the verifier's render commands. */
public interface Item {
}

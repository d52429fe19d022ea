/* Stand-in for a class of the ZenID SDK that this tree holds only in part (the SDK is not served): only the members the held part and the app call. */
package cz.ralnono.zenid.sdk;

import java.lang.annotation.Documented;

/** Marks a member that the SDK calls itself and an app is not meant to call. */
@Documented
public @interface Internal {
}

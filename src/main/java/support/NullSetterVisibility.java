/*
 * Memberless SetterVisibility; only the marker-taking constructor is reachable, from within this
 * package.
 */
package support;

import kotlin.jvm.internal.DefaultConstructorMarker;

final class NullSetterVisibility implements SetterVisibility {

    private NullSetterVisibility() {
    }

    NullSetterVisibility(DefaultConstructorMarker marker) {
    }
}

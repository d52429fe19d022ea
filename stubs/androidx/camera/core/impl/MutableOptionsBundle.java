/* Stand-in for a class of CameraX (androidx.camera, not served by Maven Central): only the members this app calls. */
package androidx.camera.core.impl;

import java.util.HashMap;

/** Options that a builder sets. */
public final class MutableOptionsBundle extends OptionsBundle {
    private MutableOptionsBundle() {
        super(new HashMap<>());
    }

    public static MutableOptionsBundle create() {
        return new MutableOptionsBundle();
    }
}

/* Stand-in for a class of the Microblink SDK (not served): only the members this app calls. */
package com.microblink.fragment.overlay.components.settings;

import com.microblink.view.BaseCameraView;

/** Camera settings an overlay applies to its camera view. */
public final class OverlayCameraSettings {
    private final boolean forceLegacyApi;

    private OverlayCameraSettings(boolean forceLegacyApi) {
        this.forceLegacyApi = forceLegacyApi;
    }

    /** Applied before the view is created. */
    public void apply(BaseCameraView view) {
    }

    public static final class Builder {
        private boolean forceLegacyApi;

        public Builder setForceLegacyApi(boolean forceLegacyApi) {
            this.forceLegacyApi = forceLegacyApi;
            return this;
        }

        public OverlayCameraSettings build() {
            return new OverlayCameraSettings(forceLegacyApi);
        }
    }
}

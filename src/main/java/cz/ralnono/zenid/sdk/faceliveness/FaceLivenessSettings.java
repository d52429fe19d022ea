/*
 * Holds the face liveness options that a caller passes to
 * FaceLivenessView.setFaceLivenessSettings, which forwards the legacy mode, maximum auxiliary
 * image size and smile animation flags to the verifier. Instances are made only through Builder
 * and have no setters, so a built object does not change afterwards.
 */
package cz.ralnono.zenid.sdk.faceliveness;

public final class FaceLivenessSettings {
    /**
     * Default maximum auxiliary image size, used when the builder is not given one.
     */
    public static final int DEFAULT_MAX_AUXILIARY_IMAGE_SIZE = 300;

    private boolean enableLegacyMode;
    private int maxAuxiliaryImageSize;
    private boolean showSmileAnimation;
    private boolean useVideoParamsFromBackend;

    private FaceLivenessSettings(boolean enableLegacyMode,
                                 int maxAuxiliaryImageSize,
                                 boolean showSmileAnimation,
                                 boolean useVideoParamsFromBackend) {
        this.enableLegacyMode = enableLegacyMode;
        this.maxAuxiliaryImageSize = maxAuxiliaryImageSize;
        this.showSmileAnimation = showSmileAnimation;
        this.useVideoParamsFromBackend = useVideoParamsFromBackend;
    }

    public final boolean isEnableLegacyMode() {
        return enableLegacyMode;
    }

    public final int getMaxAuxiliaryImageSize() {
        return maxAuxiliaryImageSize;
    }

    public final boolean isShowSmileAnimation() {
        return showSmileAnimation;
    }

    public final boolean isUseVideoParamsFromBackend() {
        return useVideoParamsFromBackend;
    }

    /**
     * Starts with legacy mode off, a maximum auxiliary image size of 300, the smile animation on
     * and backend video parameters off. Each setter overwrites one value and returns the builder
     * for chaining. No value is checked, so a size of zero or below passes through unchanged.
     */
    public static class Builder {
        private boolean enableLegacyMode = false;
        private int maxAuxiliaryImageSize = DEFAULT_MAX_AUXILIARY_IMAGE_SIZE;
        private boolean showSmileAnimation = true;
        private boolean useVideoParamsFromBackend = false;

        public Builder enableLegacyMode(boolean enableLegacyMode) {
            this.enableLegacyMode = enableLegacyMode;
            return this;
        }

        public Builder maxAuxiliaryImageSize(int maxAuxiliaryImageSize) {
            this.maxAuxiliaryImageSize = maxAuxiliaryImageSize;
            return this;
        }

        public Builder showSmileAnimation(boolean showSmileAnimation) {
            this.showSmileAnimation = showSmileAnimation;
            return this;
        }

        public Builder useVideoParamsFromBackend(boolean useVideoParamsFromBackend) {
            this.useVideoParamsFromBackend = useVideoParamsFromBackend;
            return this;
        }

        /**
         * Each call makes a new instance from the current values, so the builder can be changed
         * and reused afterwards.
         */
        public FaceLivenessSettings build() {
            return new FaceLivenessSettings(
                    enableLegacyMode,
                    maxAuxiliaryImageSize,
                    showSmileAnimation,
                    useVideoParamsFromBackend
            );
        }
    }
}

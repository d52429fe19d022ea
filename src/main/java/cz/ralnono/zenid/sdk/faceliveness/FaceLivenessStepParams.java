/*
 * Immutable snapshot of the per-step data that the verifier reports as JSON after each frame. The
 * view parses that JSON with StepParamsJsonUtils.read and passes the result to
 * Callback.onStateChanged together with the state. Every field is a wrapper type, so a value the
 * builder never received stays null. Instances come only from Builder.build.
 */
package cz.ralnono.zenid.sdk.faceliveness;

public class FaceLivenessStepParams {
    /**
     * Face position and size as stored by the builder; the Double getters return null for any
     * value that was not set.
     */
    private final Double faceCenterX;
    private final Double faceCenterY;
    private final Double faceHeight;
    private final Double faceWidth;
    private final Boolean hasFailed;
    /**
     * Head rotation angles, passed through unchanged; no unit or range is enforced here.
     */
    private final Double headPitch;
    private final Double headRoll;
    private final Double headYaw;
    /**
     * Step name, stored as given; nothing ties it to a FaceLivenessState value.
     */
    private final String name;
    private final Integer passedCheckCount;
    private final Integer totalCheckCount;

    private FaceLivenessStepParams(Double faceCenterX,
                                   Double faceCenterY,
                                   Double faceHeight,
                                   Double faceWidth,
                                   Boolean hasFailed,
                                   Double headPitch,
                                   Double headRoll,
                                   Double headYaw,
                                   String name,
                                   Integer passedCheckCount,
                                   Integer totalCheckCount) {
        this.faceCenterX = faceCenterX;
        this.faceCenterY = faceCenterY;
        this.faceHeight = faceHeight;
        this.faceWidth = faceWidth;
        this.hasFailed = hasFailed;
        this.headPitch = headPitch;
        this.headRoll = headRoll;
        this.headYaw = headYaw;
        this.name = name;
        this.passedCheckCount = passedCheckCount;
        this.totalCheckCount = totalCheckCount;
    }

    public Double getFaceCenterX() {
        return faceCenterX;
    }

    public Double getFaceCenterY() {
        return faceCenterY;
    }

    public Double getFaceHeight() {
        return faceHeight;
    }

    public Double getFaceWidth() {
        return faceWidth;
    }

    /**
     * Unboxes the stored Boolean, so it throws NullPointerException if hasFailed was never set;
     * call it only when the value is known to be present.
     */
    public boolean isHasFailed() {
        return hasFailed;
    }

    public Double getHeadPitch() {
        return headPitch;
    }

    public Double getHeadRoll() {
        return headRoll;
    }

    public Double getHeadYaw() {
        return headYaw;
    }

    public String getName() {
        return name;
    }

    /**
     * Unboxes passedCheckCount, so it throws NullPointerException when the value is null;
     * getTotalCheckCount behaves the same way for its field.
     */
    public int getPassedCheckCount() {
        return passedCheckCount;
    }

    public int getTotalCheckCount() {
        return totalCheckCount;
    }

    /**
     * Collects values one at a time; each setter replaces any earlier value and returns the
     * builder, and every field accepts null.
     */
    public static class Builder {
        private Double faceCenterX;
        private Double faceCenterY;
        private Double faceHeight;
        private Double faceWidth;
        private Boolean hasFailed;
        private Double headPitch;
        private Double headRoll;
        private Double headYaw;
        private String name;
        private Integer passedCheckCount;
        private Integer totalCheckCount;

        public Builder faceCenterX(Double faceCenterX) {
            this.faceCenterX = faceCenterX;
            return this;
        }

        public Builder faceCenterY(Double faceCenterY) {
            this.faceCenterY = faceCenterY;
            return this;
        }

        public Builder faceHeight(Double faceHeight) {
            this.faceHeight = faceHeight;
            return this;
        }

        public Builder faceWidth(Double faceWidth) {
            this.faceWidth = faceWidth;
            return this;
        }

        public Builder hasFailed(Boolean hasFailed) {
            this.hasFailed = hasFailed;
            return this;
        }

        public Builder headPitch(Double headPitch) {
            this.headPitch = headPitch;
            return this;
        }

        public Builder headRoll(Double headRoll) {
            this.headRoll = headRoll;
            return this;
        }

        public Builder headYaw(Double headYaw) {
            this.headYaw = headYaw;
            return this;
        }

        public Builder name(String name) {
            this.name = name;
            return this;
        }

        public Builder passedCheckCount(Integer passedCheckCount) {
            this.passedCheckCount = passedCheckCount;
            return this;
        }

        public Builder totalCheckCount(Integer totalCheckCount) {
            this.totalCheckCount = totalCheckCount;
            return this;
        }

        /**
         * Passes the current values by position to the private constructor, so the argument order
         * must match its parameter list. It can be called repeatedly, making a new object each
         * time.
         */
        public FaceLivenessStepParams build() {
            return new FaceLivenessStepParams(faceCenterX,
                    faceCenterY,
                    faceHeight,
                    faceWidth,
                    hasFailed,
                    headPitch,
                    headRoll,
                    headYaw,
                    name,
                    passedCheckCount,
                    totalCheckCount
            );
        }
    }
}

package cz.ralnono.zenid.sdk;

/**
 * This interface represents a verifier.
 */
public interface Verifier {

    /**
     * Starts initialization of this {@link Verifier} and notifies  the callback when it's initialized.
     *
     * @param initCallback A callback notified when this {@link Verifier} is initialized.
     */
    void startInitialization(InitCallback initCallback);

    /**
     * True if this {@link Verifier} is initialized. Otherwise returns false.
     */
    boolean isInitialized();

    /**
     * Throws an {@link IllegalStateException} if this {@link Verifier} is not initialized.
     */
    void assertInitialized();

    /**
     * Resets state of this {@link Verifier}. After calling this function result of this {@link Verifier} will be destroyed.
     */
    void reset();

    /**
     * Returns render commands of this {@link Verifier}.
     *
     * @param width Width of visualization.
     * @param height Height of visualization.
     * @param scaleType Image scale type of visualization.
     *
     * @return Render commands of this {@link Verifier} as JSON.
     */
    String getRenderCommands(int width, int height, int scaleType);

    /**
     * Return signed image from verifier state, or null if no signed image is present in result of this {@link Verifier}.
     *
     * @return Signed image or null if not found.
     */
    byte[] getSignedImage();

    /**
     * Returns signature of this {@link Verifier} that verifies that result was created without tampering.
     *
     * @return Signature as BASE64.
     */
    String getSignature();

    /**
     * Enables or disables debug visualization.
     *
     * @param enableDebugVisualization  True to enable debug visualization. False otherwise.
     */
    void setDebugVisualization(boolean enableDebugVisualization);

    /**
     * This interface represents init callback. This callback is notified when {@link Verifier} is initialized.
     */
    interface InitCallback {

        /**
         * Called when {@link Verifier} is initialized.
         */
        void onInitialized();
    }

    /**
     * Get desired and accepted video FPS by verifier
     * @return Desired FPS rate
     */
    int getRequiredVideoFps();

    /**
     * Get desired and accepted largest dimension of the video by verifier
     * @return Desired largest dimension of the video by verifier
     */
    int getRequiredVideoResolution();
}

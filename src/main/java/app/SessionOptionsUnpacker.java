/*
 * Fills a session settings builder from use-case settings. It starts from the use case's default
 * session settings if there are any, then lets camera options override the template type and add a
 * capture callback and capture request options.
 */
package app;

import android.hardware.camera2.CameraCaptureSession;

class SessionOptionsUnpacker implements SessionSettings.Unpacker {
    static final SessionOptionsUnpacker INSTANCE;

    static {
        INSTANCE = new SessionOptionsUnpacker();
    }

    @Override
    public void unpack(final UseCaseSettings<?> useCaseSettings, final SessionSettings.Builder builder) {
        final SessionSettings defaultSettings = useCaseSettings.getDefaultSessionSettings();
        ConfigOptions options = OptionBundles.empty();
        // The template and options fall back to an empty default when the use case has no default
        // session settings.
        int templateType = SessionSettings.defaultEmpty().templateType;
        if (defaultSettings != null) {
            templateType = defaultSettings.templateType;
            builder.addAllStateCallbacks(defaultSettings.stateCallbacks);
            options = defaultSettings.implementationOptions;
        }
        builder.implementationOptions = MutableOptions.from(options);
        final CameraSessionOptions sessionOptions = new CameraSessionOptions(useCaseSettings);
        builder.templateType = sessionOptions.options.retrieveOption(CameraSessionOptions.TEMPLATE_TYPE_OPTION, Integer.valueOf(templateType)).intValue();
        final CaptureCallbacks.Empty emptyCallback = new CaptureCallbacks.Empty();
        final CameraCaptureSession.CaptureCallback callback = sessionOptions.options.retrieveOption(CameraSessionOptions.CAPTURE_CALLBACK_OPTION, emptyCallback);
        final CaptureCallbackWrapper wrapper = new CaptureCallbackWrapper(callback);
        // Skips the wrapper when an equal one is already present, so unpacking into the same
        // builder again does not add the callback twice.
        if (!builder.captureCallbacks.contains(wrapper)) {
            builder.captureCallbacks.add(wrapper);
        }
        builder.addImplementationOptions(sessionOptions.getCaptureRequestOptions());
    }
}

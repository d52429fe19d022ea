/*
 * A stateless singleton, shared through INSTANCE. mergeInto works in two passes. It first applies
 * the use case's default session config: template, device and session callbacks, capture callbacks
 * and implementation options. It then reads CameraOptionsReader options, which override the
 * template and add their own callbacks, implementation options and request options on top.
 */
package support;

import android.hardware.camera2.CameraCaptureSession;
import android.hardware.camera2.CameraDevice;
import android.util.Size;

import java.util.List;

// Copies a use case's default session settings and camera options into a session builder.
final class SessionConfigUnpacker implements SessionConfig.OptionUnpacker {
    static final SessionConfigUnpacker INSTANCE = new SessionConfigUnpacker();

    @Override
    public final void mergeInto(Size size, UseCaseConfig<?> useCaseConfig, SessionConfig.Builder builder) {
        // When there is no default config, the template comes from SessionConfig.defaults() and
        // the implementation options stay empty.
        SessionConfig defaultConfig = useCaseConfig.getDefaultSessionConfig();
        OptionConfig implementationOptions = EmptyOptionConfig.instance();
        int templateType = SessionConfig.defaults().captureConfig.templateType;
        if (defaultConfig != null) {
            templateType = defaultConfig.captureConfig.templateType;
            for (CameraDevice.StateCallback stateCallback : defaultConfig.deviceStateCallbacks) {
                // The contains check keeps each callback registered once, even if the builder
                // already held it.
                if (!builder.deviceStateCallbacks.contains(stateCallback)) {
                    builder.deviceStateCallbacks.add(stateCallback);
                }
            }
            for (CameraCaptureSession.StateCallback stateCallback2 : defaultConfig.sessionStateCallbacks) {
                if (!builder.sessionStateCallbacks.contains(stateCallback2)) {
                    builder.sessionStateCallbacks.add(stateCallback2);
                }
            }
            List<SessionCaptureCallback> list = defaultConfig.captureConfig.captureCallbacks;
            builder.captureBuilder.addCaptureCallbacks(list);
            implementationOptions = defaultConfig.captureConfig.implementationOptions;
        }
        // Assigned rather than merged, so any implementation options the builder had before are
        // replaced here. The later addImplementationOptions layers on top of this value.
        builder.captureBuilder.implementationOptions = MutableOptionConfig.from(implementationOptions);
        // Tonemap setup runs only for capture use cases and needs the session size.
        if (useCaseConfig instanceof CaptureUseCaseConfig) {
            TonemapConfigurator.applyTonemapMode(size, builder);
        }
        CameraOptionsReader optionsReader = new CameraOptionsReader(useCaseConfig);
        // The option wins when it is set. For example, a default template of 3 with an option of 1
        // gives 1. With no option, the builder gets 3.
        int intValue = optionsReader.config.retrieveOption(CameraOptionsReader.TEMPLATE_TYPE_OPTION, Integer.valueOf(templateType)).intValue();
        builder.captureBuilder.templateType = intValue;
        DeviceStateCallbacks.NoOpCallback noOpDeviceCallback = new DeviceStateCallbacks.NoOpCallback();
        // When the option is absent, a no-op callback is registered, unless an equal one is
        // already present.
        CameraDevice.StateCallback deviceCallback = optionsReader.config.retrieveOption(CameraOptionsReader.DEVICE_STATE_CALLBACK_OPTION, noOpDeviceCallback);
        if (!builder.deviceStateCallbacks.contains(deviceCallback)) {
            builder.deviceStateCallbacks.add(deviceCallback);
        }
        SessionStateCallbacks.NoOpCallback noOpSessionCallback = new SessionStateCallbacks.NoOpCallback();
        CameraCaptureSession.StateCallback sessionCallback = optionsReader.config.retrieveOption(CameraOptionsReader.SESSION_STATE_CALLBACK_OPTION, noOpSessionCallback);
        if (!builder.sessionStateCallbacks.contains(sessionCallback)) {
            builder.sessionStateCallbacks.add(sessionCallback);
        }
        CaptureCallbacks.NoOpCallback noOpCaptureCallback = new CaptureCallbacks.NoOpCallback();
        CameraCaptureSession.CaptureCallback captureCallback = optionsReader.config.retrieveOption(CameraOptionsReader.CAPTURE_CALLBACK_OPTION, noOpCaptureCallback);
        // Wrapped in an adapter and added with no contains check here, so a no-op callback is
        // added whenever the option is unset.
        builder.addCameraCaptureCallback(new CaptureCallbackAdapter(captureCallback));
        MutableOptionConfig options = MutableOptionConfig.create();
        OptionConfig.Option eventCallbackOption = CameraOptionsReader.EVENT_CALLBACK_OPTION;
        EventCallbacks emptyCallbacks = EventCallbacks.empty();
        options.put(eventCallbackOption, (EventCallbacks) optionsReader.config.retrieveOption(CameraOptionsReader.EVENT_CALLBACK_OPTION, emptyCallbacks));
        // An unset physical camera id is stored as null, and an unset stream use case is stored as
        // -1.
        options.put(CameraOptionsReader.PHYSICAL_CAMERA_ID_OPTION, (String) optionsReader.config.retrieveOption(CameraOptionsReader.PHYSICAL_CAMERA_ID_OPTION, (Object) null));
        options.put(CameraOptionsReader.STREAM_USE_CASE_OPTION, Long.valueOf(optionsReader.config.retrieveOption(CameraOptionsReader.STREAM_USE_CASE_OPTION, Long.valueOf(-1L)).longValue()));
        builder.captureBuilder.addImplementationOptions(options);
        RequestOptions requestOptions = optionsReader.getRequestOptions();
        // Request options are applied last, after the template and implementation options are in
        // place.
        builder.captureBuilder.addRequestOptions(requestOptions);
    }
}

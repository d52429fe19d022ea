/*
 * Sets up a camera image-analysis use case: it holds default options and turns attached stream
 * settings into a capture session setup. When settings are attached, buildPipeline makes an image
 * reader, either from a configured provider or from a platform ImageReader at the stream
 * resolution. It adds a second reader when the frames need format conversion, rotation or
 * correction, and registers analyzerState as the frame listener. It then wraps the reader surface
 * for the session, and a reset rebuilds the setup. Crop rect, sensor matrix, processed reader and
 * rotation are shared through analyzerState, and updateOptions relies on the builder saved by
 * attachStreamSettings.
 */
package o;

import android.graphics.Matrix;
import android.graphics.Rect;
import android.media.ImageReader;
import android.os.Looper;
import android.util.Range;
import android.util.Size;
import android.view.Surface;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.Objects;
import java.util.UUID;
import java.util.concurrent.Executor;

public final class ImageAnalysisUseCase extends BaseUseCase {
    private Callback callback;
    /**
     * Shared with the frame listener, which runs on the background executor, so its crop, matrix
     * and processed reader fields are written under state.lock.
     */
    AnalyzerState analyzerState;
    private Object lock = new Object();
    /**
     * Kept by attachStreamSettings so updateOptions can add options and rebuild without recreating
     * readers; attachStreamSettings must run first.
     */
    private SessionSetup.Builder pipeline;
    /**
     * The surface currently given to the session; it is closed before a replacement is made, on a
     * reset and on detach.
     */
    private DeferredSurface pendingRelease;

    static {
        new DefaultConfig();
    }

    public interface Callback {
    }

    @Retention(RetentionPolicy.SOURCE)
    public @interface Keep {
    }

    @Retention(RetentionPolicy.SOURCE)
    public @interface Marker {
    }

    public static final class DefaultConfig {
        /**
         * Defaults are a 640x480 resolution, priority 1, target mode 0, a picker with default
         * aspect and size strategies, the image-analysis capture type and the SDR range profile.
         */
        private static final AnalysisConfig DEFAULT_CONFIG;

        static {
            Size size = new Size(640, 480);
            RangeProfile profile = RangeProfile.SDR;
            ResolutionPicker.Builder pickerBuilder = new ResolutionPicker.Builder();
            pickerBuilder.aspectStrategy = AspectStrategy.DEFAULT;
            pickerBuilder.sizeStrategy = new SizeStrategy(Sizes.DEFAULT_SIZE);
            ResolutionPicker picker = new ResolutionPicker(pickerBuilder.aspectStrategy, pickerBuilder.sizeStrategy, pickerBuilder.filter, pickerBuilder.mode);
            Builder builder = new Builder();
            builder.config.insertOption(OutputOptions.DEFAULT_RESOLUTION, size);
            builder.config.insertOption(UseCaseConfig.PRIORITY, 1);
            builder.config.insertOption(OutputOptions.TARGET_MODE, 0);
            builder.config.insertOption(OutputOptions.RESOLUTION_PICKER, picker);
            builder.config.insertOption(UseCaseConfig.CAPTURE_TYPE, ConfigFactory.CaptureType.IMAGE_ANALYSIS);
            // Only SDR may be stored; any other profile would abort class initialisation.
            if (!Objects.equals(RangeProfile.SDR, profile)) {
                throw new UnsupportedOperationException("ImageAnalysis currently only supports SDR");
            }
            builder.config.insertOption(InputOptions.RANGE_PROFILE, profile);
            DEFAULT_CONFIG = new AnalysisConfig(ReadOnlyOptions.from(builder.config));
        }

        public static AnalysisConfig defaultConfig() {
            return DEFAULT_CONFIG;
        }
    }

    @Override
    public final UseCaseConfig.ConfigBuilder<?, ?, ?> getConfigBuilder(ConfigOptions options) {
        // The Builder constructor stamps the target class and, if absent, a generated name onto
        // the wrapped options.
        return new Builder(OptionsBundle.from(options));
    }

    /**
     * Must run on the main thread; builds the readers, the surface and its cleanup, fps options
     * and a reset listener, and returns the unbuilt builder so callers can still add options.
     */
    private SessionSetup.Builder buildPipeline(String cameraId, AnalysisConfig config, StreamSettings settings) {
        if (!(Looper.getMainLooper().getThread() == Thread.currentThread())) {
            throw new IllegalStateException("Not in application's main thread");
        }
        Size resolution = settings.getResolution();
        Executor executor = config.getBackgroundExecutor(ExecutorProvider.defaultExecutor());
        int maxImages;
        // Queue mode 1 uses the configured queue depth (default 6); any other mode, including the
        // default 0, holds 4 images.
        if (((AnalysisConfig) this.currentConfig).retrieveOption(AnalysisConfig.QUEUE_MODE, Integer.valueOf(0)).intValue() == 1) {
            maxImages = ((AnalysisConfig) this.currentConfig).retrieveOption(AnalysisConfig.QUEUE_DEPTH, Integer.valueOf(6)).intValue();
        } else {
            maxImages = 4;
        }
        SafeImageReader reader;
        SafeImageReader processedReader = null;
        // A configured provider supplies the reader; otherwise a platform reader uses the stream
        // size, the input format and maxImages.
        if ((ReaderProvider) config.retrieveOption(AnalysisConfig.READER_PROVIDER, (Object) null) != null) {
            ReaderProvider provider = (ReaderProvider) config.retrieveOption(AnalysisConfig.READER_PROVIDER, (Object) null);
            resolution.getWidth();
            resolution.getHeight();
            this.currentConfig.getInputFormat();
            ReaderProxy proxy = provider.newReader();
            reader = new SafeImageReader(proxy);
        } else {
            PlatformImageReader platformReader = new PlatformImageReader(ImageReader.newInstance(resolution.getWidth(), resolution.getHeight(), this.currentConfig.getInputFormat(), maxImages));
            reader = new SafeImageReader(platformReader);
        }
        // Output dimensions are swapped when the output is turned by 90 or 270 degrees.
        boolean swapSize = false;
        if (getCamera() != null) {
            CameraHandle camera = getCamera();
            // Example: output rotation enabled and relative rotation 90 gives 90 % 180 != 0, so a
            // 640x480 stream yields a 480x640 processed output; rotation 180 keeps 640x480.
            if (((AnalysisConfig) this.currentConfig).retrieveOption(AnalysisConfig.OUTPUT_ROTATION_ENABLED, Boolean.FALSE).booleanValue() && getRelativeRotation(camera) % 180 != 0) {
                swapSize = true;
            }
        }
        int width = swapSize ? resolution.getHeight() : resolution.getWidth();
        int height = swapSize ? resolution.getWidth() : resolution.getHeight();
        // 1 is RGBA_8888, 35 is YUV_420_888.
        int outputFormat = ((AnalysisConfig) this.currentConfig).retrieveOption(AnalysisConfig.OUTPUT_FORMAT, Integer.valueOf(1)).intValue() == 2 ? 1 : 35;
        // Conversion is needed only when input is YUV and RGBA output was requested.
        boolean convertFormat = this.currentConfig.getInputFormat() == 35 && ((AnalysisConfig) this.currentConfig).retrieveOption(AnalysisConfig.OUTPUT_FORMAT, Integer.valueOf(1)).intValue() == 2;
        // Rotation or correction is handled only for YUV input, when the camera's relative
        // rotation is nonzero or correction is explicitly set to true.
        boolean rotateOrCorrect = this.currentConfig.getInputFormat() == 35 && (getCamera() != null && getRelativeRotation(getCamera()) != 0
                || Boolean.TRUE.equals((Boolean) ((AnalysisConfig) this.currentConfig).retrieveOption(AnalysisConfig.CORRECTION_ENABLED, (Object) null)));
        if (convertFormat || rotateOrCorrect) {
            // The processed reader uses the possibly swapped size and matches the main reader's
            // image count.
            PlatformImageReader platformReader = new PlatformImageReader(ImageReader.newInstance(width, height, outputFormat, reader.getMaxImages()));
            processedReader = new SafeImageReader(platformReader);
        }
        if (processedReader != null) {
            AnalyzerState state = this.analyzerState;
            // Published under the state lock because the listener may read it on the executor
            // thread.
            synchronized (state.lock) {
                state.processedReader = processedReader;
            }
        }
        CameraHandle camera = getCamera();
        if (camera != null) {
            // Without a camera the previously stored rotation is left in place.
            this.analyzerState.relativeRotation = getRelativeRotation(camera);
        }
        // Registered after the processed reader and rotation are stored, so frames delivered to
        // the listener see them.
        reader.setListener(this.analyzerState, executor);
        SessionSetup.Builder builder = SessionSetup.Builder.createFrom(config, settings.getResolution());
        if (settings.getOptions() != null) {
            ConfigOptions options = settings.getOptions();
            builder.captureOptions.addOptions(options);
        }
        // Closing the old surface lets its termination future close the readers it owned before
        // new ones take over.
        DeferredSurface previous = this.pendingRelease;
        if (previous != null) {
            previous.close();
        }
        Surface surface = reader.getSurface();
        SafeImageReader mainReader = reader;
        SafeImageReader extraReader = processedReader;
        // Both readers are closed once the surface has terminated.
        FutureUtil.wrap((this.pendingRelease = new FixedSurface(surface, resolution, this.currentConfig.getInputFormat())).terminationFuture).addListener(() -> {
            mainReader.safeClose();
            if (extraReader != null) {
                extraReader.safeClose();
            }
        }, UiExecutors.main());
        // The stream's fps range is written into the capture options as a target setting.
        Range fpsRange = settings.getFpsRange();
        CaptureOptions.Builder captureOptions = builder.captureOptions;
        ConfigOptions.Key fpsKey = CaptureOptions.fpsRangeKey();
        captureOptions.options.insertOption(fpsKey, fpsRange);
        builder.addSurface(this.pendingRelease, settings.getDynamicRange());
        // On session reset the current surface is released; the pipeline is rebuilt and the camera
        // notified only if this use case is still bound to the same camera id.
        SessionSetup.ResetListener resetListener = () -> {
            releasePending();
            if (isBoundTo(cameraId)) {
                updateSessionConfig(buildPipeline(cameraId, config, settings).build());
                notifyReset();
            }
        };
        builder.resetListeners.add(resetListener);
        return builder;
    }

    /**
     * Main-thread only; clearing the field makes a second call do nothing.
     */
    private void releasePending() {
        if (!(Looper.getMainLooper().getThread() == Thread.currentThread())) {
            throw new IllegalStateException("Not in application's main thread");
        }
        DeferredSurface surface = this.pendingRelease;
        if (surface != null) {
            surface.close();
            this.pendingRelease = null;
        }
    }

    @Override
    public final void setCropRect(Rect rect) {
        super.setCropRect(rect);
        AnalyzerState state = this.analyzerState;
        synchronized (state.lock) {
            state.cropRect = rect;
            state.activeCropRect = new Rect(state.cropRect);
        }
    }

    @Override
    public final void setSensorMatrix(Matrix matrix) {
        // As with the crop rect, the listener gets its own copy of the matrix, made under the
        // lock.
        super.setSensorMatrix(matrix);
        AnalyzerState state = this.analyzerState;
        synchronized (state.lock) {
            state.sensorMatrix = matrix;
            state.activeSensorMatrix = new Matrix(state.sensorMatrix);
        }
    }

    @Override
    public final String toString() {
        return "ImageAnalysis:" + getName();
    }

    @Override
    public final void onDetached() {
        releasePending();
    }

    @Override
    protected final UseCaseConfig<?> mergeConfig(CameraInfoHandle cameraInfo, UseCaseConfig.ConfigBuilder<?, ?, ?> configBuilder) {
        Boolean correction = (Boolean) ((AnalysisConfig) this.currentConfig).retrieveOption(AnalysisConfig.CORRECTION_ENABLED, (Object) null);
        boolean hasQuirk = cameraInfo.getQuirks().contains(AnalysisQuirk.class);
        this.analyzerState.correctionEnabled = correction != null ? correction.booleanValue() : hasQuirk;
        synchronized (this.lock) {
        }
        return configBuilder.buildConfig();
    }

    @Override
    public final void onDeactivated() {
    }

    @Override
    public final UseCaseConfig<?> getDefaultConfig(boolean applyDefaults, ConfigFactory factory) {
        ConfigOptions options = factory.getConfig(DefaultConfig.defaultConfig().getOptions(), 1);
        if (applyDefaults) {
            options = ConfigOptions.merge(options, DefaultConfig.defaultConfig().getOptions());
        }
        if (options == null) {
            return null;
        }
        return new Builder(OptionsBundle.from(options)).buildConfig();
    }

    protected ImageAnalysisUseCase() {
        super(null);
    }

    public static final class Builder implements UseCaseConfig.ConfigBuilder {
        final OptionsBundle config;

        @Override
        public final MutableOptions getMutableOptions() {
            return this.config;
        }

        public Builder() {
            this(OptionsBundle.create());
        }

        /**
         * Accepts a bundle with no target class or this class, stores the class and a name of the
         * form canonicalName-randomUUID if none is set; any other class throws
         * IllegalArgumentException.
         */
        Builder(OptionsBundle bundle) {
            this.config = bundle;
            Class cls = (Class) bundle.retrieveOption(TargetOptions.TARGET_CLASS, (Object) null);
            if (cls == null || cls.equals(ImageAnalysisUseCase.class)) {
                bundle.insertOption(UseCaseConfig.TARGET_CLASS, ImageAnalysisUseCase.class);
                if (this.config.retrieveOption(UseCaseConfig.TARGET_NAME, (Object) null) == null) {
                    String canonicalName = ImageAnalysisUseCase.class.getCanonicalName();
                    StringBuilder sb = new StringBuilder();
                    sb.append(canonicalName);
                    sb.append("-");
                    sb.append(UUID.randomUUID());
                    bundle.insertOption(UseCaseConfig.TARGET_NAME, sb.toString());
                    return;
                }
                return;
            }
            throw new IllegalArgumentException("Invalid target class configuration for " + this + ": " + cls);
        }

        @Override
        public final UseCaseConfig buildConfig() {
            return new AnalysisConfig(ReadOnlyOptions.from(this.config));
        }
    }

    @Override
    protected final StreamSettings attachStreamSettings(StreamSettings settings) {
        SessionSetup.Builder built = buildPipeline(getCameraId(), (AnalysisConfig) this.currentConfig, settings);
        this.pipeline = built;
        updateSessionConfig(built.build());
        return settings;
    }

    @Override
    protected final StreamSettings updateOptions(ConfigOptions options) {
        this.pipeline.captureOptions.addOptions(options);
        updateSessionConfig(this.pipeline.build());
        return this.attachedSettings.toBuilder().setOptions(options).build();
    }
}

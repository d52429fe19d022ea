/*
 * Builds and wires a still-capture pipeline once, on the main thread, then turns each capture
 * request into camera and processing requests. The constructor unpacks a base request config from
 * the options and picks an image reader. The reader's surface goes onto the input edge. The
 * capture node feeds the bundling node, which feeds the processing node. The processing node then
 * gets its processors. createRequests reads the input edge's surface and capture callback, which
 * the constructor sets, so it only works after construction. submitProcessingRequest and
 * notifyCaptureError push into the edges whose listeners the constructor installed.
 */
package app;

import android.media.ImageReader;
import android.os.Looper;
import android.util.Size;
import android.view.Surface;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.Executor;

public final class CaptureSession {
    static final CaptureDefaults DEFAULTS = new CaptureDefaults();
    public final CaptureOptions options;
    public final BundlingNode bundlingNode;
    public final ProcessingNode processingNode;
    public final CaptureNode.In inputEdge;
    public final CaptureNode captureNode;
    /**
     * Base config unpacked once in the constructor; createRequests copies its template type and
     * options into every per-stage config.
     */
    private final RequestConfig captureConfig;

    public CaptureSession(CaptureOptions captureOptions, Size size, ImageEffect imageEffect,
            boolean isVirtualCamera) {
        // Every method here repeats this main-thread check, so the nodes and edges are only read
        // and changed from that thread.
        if (Looper.getMainLooper().getThread() != Thread.currentThread()) {
            throw new IllegalStateException("Not in application's main thread");
        }
        this.options = captureOptions;
        RequestConfig.OptionUnpacker unpacker = captureOptions.getOptionUnpacker();
        // Without an unpacker no base config can be built, so construction fails; the message
        // passes the options' toString into getTargetName.
        if (unpacker == null) {
            String s = "Implementation is missing option unpacker for ";
            StringBuilder sb = new StringBuilder(s);
            sb.append(captureOptions.getTargetName(captureOptions.toString()));
            throw new IllegalStateException(sb.toString());
        }
        RequestConfig.Builder builder = new RequestConfig.Builder();
        unpacker.unpack(captureOptions, builder);
        this.captureConfig = builder.build();
        this.captureNode = new CaptureNode();
        this.bundlingNode = new BundlingNode();
        Executor mainThreadExecutor = CameraExecutors.mainThreadExecutor();
        // When no IO executor option is present, the processing node runs on the main-thread
        // executor; requireNonNull rejects a stored null.
        Executor executor = Objects.requireNonNull(
                captureOptions.retrieveOption(CaptureOptions.OPTION_IO_EXECUTOR, mainThreadExecutor));
        EffectWrapper effectWrapper = imageEffect != null ? new EffectWrapper(imageEffect) : null;
        this.processingNode = new ProcessingNode(executor, effectWrapper);
        // The input format option is unboxed directly, so it must be set.
        int intValue = captureOptions.retrieveOption(CaptureOptions.OPTION_INPUT_FORMAT).intValue();
        Integer num = (Integer) captureOptions.retrieveOption(CaptureOptions.OPTION_OUTPUT_FORMAT, null);
        // 256 is ImageFormat.JPEG
        int i = 256;
        // The output format falls back to JPEG only when no output format option is present.
        if (num != null) {
            i = num.intValue();
        }
        ImageReaderProxyProvider readerProvider = (ImageReaderProxyProvider) captureOptions.retrieveOption(
                CaptureOptions.OPTION_IMAGE_READER_PROXY_PROVIDER, null);
        Edge<ProcessingRequest> requestEdge = new Edge<>();
        Edge<CaptureException> errorEdge = new Edge<>();
        // The request and error edges created above get their listeners further down, once the
        // reader is chosen.
        this.inputEdge = new CaptureNodeInput(size, intValue, i, isVirtualCamera, readerProvider,
                requestEdge, errorEdge);
        // The capture node takes only one input edge and one reader, so a second wiring attempt
        // throws.
        if (this.captureNode.inputEdge != null || this.captureNode.safeCloseImageReader != null) {
            throw new IllegalStateException("CaptureNode does not support recreation yet.");
        }
        this.captureNode.inputEdge = this.inputEdge;
        Size inputSize = this.inputEdge.getSize();
        int inputFormat = this.inputEdge.getInputFormat();
        EdgeListener requestListener;
        ImageReaderProxy base;
        // Virtual cameras and callers that supply a reader provider get a wrapped reader with a
        // listener holding that reader. Otherwise a MetadataImageReader is used, and its capture
        // callback is stored on the input edge for createRequests to attach to every camera
        // request.
        if (this.inputEdge.isVirtualCamera()
                || this.inputEdge.getImageReaderProxyProvider() != null) {
            ImageReaderProxyProvider readerProvider2 = this.inputEdge.getImageReaderProxyProvider();
            int width = inputSize.getWidth();
            int height = inputSize.getHeight();
            ImageReaderProxy reader;
            if (readerProvider2 != null) {
                reader = readerProvider2.newImageReader();
            } else {
                // The last argument is ImageReader's maxImages, so at most 4 images can be held
                // open at once.
                reader = new AndroidImageReaderProxy(
                        ImageReader.newInstance(width, height, inputFormat, 4));
            }
            WrappedImageReader wrappedReader = new WrappedImageReader(reader);
            requestListener = new CaptureNodeRequestListener(this.captureNode, wrappedReader);
            base = wrappedReader;
        } else {
            int width2 = inputSize.getWidth();
            int height2 = inputSize.getHeight();
            MetadataImageReader base2 = new MetadataImageReader(width2, height2, inputFormat, 4);
            base = base2;
            this.inputEdge.cameraCaptureCallback = base2.cameraCaptureCallback;
            requestListener = (EdgeListener<ProcessingRequest>) this.captureNode::onRequestAvailable;
        }
        // The chosen reader's surface becomes the input edge's surface; createRequests adds it as
        // the target of every camera request.
        Surface surface = Objects.requireNonNull(base.getSurface());
        if (this.inputEdge.surface != null) {
            throw new IllegalStateException("The surface is already set.");
        }
        this.inputEdge.surface = new ImmediateSurface(surface,
                this.inputEdge.getSize(), this.inputEdge.getInputFormat());
        this.captureNode.safeCloseImageReader =
                new SafeCloseImageReader(base);
        // Image-available callbacks run on the main executor, which matches the main-thread rule
        // for the capture node.
        base.setOnImageAvailableListener(new CaptureNodeImageListener(this.captureNode),
                CallbackExecutors.main());
        // Requests sent through submitProcessingRequest reach requestListener, and errors sent
        // through notifyCaptureError reach sendCaptureError.
        this.inputEdge.getRequestEdge().listener = requestListener;
        this.inputEdge.getErrorEdge().listener = this.captureNode::sendCaptureError;
        // Capture node output feeds the bundling node, which feeds the processing node
        CaptureNode.Out outputEdge = new CaptureNodeOutput(
                new Edge<CapturedImage>(), new Edge<ProcessingRequest>(),
                this.inputEdge.getInputFormat(), this.inputEdge.getOutputFormat());
        this.captureNode.outputEdge = outputEdge;
        outputEdge.getImageEdge().listener = new BundlingImageListener(this.bundlingNode);
        outputEdge.getRequestEdge().listener = new BundlingRequestListener(this.bundlingNode);
        ProcessingNode.In processingInput =
                new ProcessingNodeInput(new Edge<ProcessingNode.InputPacket>(),
                        outputEdge.getInputFormat(), outputEdge.getOutputFormat());
        // The bundling node's output and the processing node's input are the same object, so
        // bundled packets go straight to the processing listener.
        this.bundlingNode.outputEdge = processingInput;
        this.processingNode.inputEdge = processingInput;
        processingInput.getEdge().listener = new ProcessingInputListener(this.processingNode);
        this.processingNode.inputProcessor = new InputProcessor();
        this.processingNode.jpegBytesProcessor =
                new JpegBytesProcessor(this.processingNode.quirks);
        this.processingNode.jpegRegionDecoder = new JpegRegionDecoder();
        this.processingNode.bitmapEncoder = new BitmapEncoder();
        this.processingNode.imageSaver = new ImageSaver();
        this.processingNode.imageConverter = new ImageConverter();
        // 35 is ImageFormat.YUV_420_888
        if (processingInput.getInputFormat() == 35
                || this.processingNode.effect != null
                || this.processingNode.forceConversion) {
            this.processingNode.yuvConverter =
                    new YuvConverter();
        }
        if (this.processingNode.effect != null) {
            EffectWrapper effectWrapper2 = this.processingNode.effect;
            this.processingNode.effectProcessor = new EffectProcessor(effectWrapper2);
        }
    }

    public final int getCapacity() {
        if (Looper.getMainLooper().getThread() != Thread.currentThread()) {
            throw new IllegalStateException("Not in application's main thread");
        }
        return this.captureNode.getCapacity();
    }

    /**
     * Builds one camera RequestConfig for each stage of the capture bundle. With no bundle option,
     * a single default stage is used and one config results. It also builds one ProcessingRequest
     * for the whole bundle, and the same callback goes to both requests.
     */
    final RequestPair<CameraRequest, ProcessingRequest> createRequests(
            CaptureRequest captureRequest, RequestCallback callback, PendingResult<Void> captureFuture) {
        if (Looper.getMainLooper().getThread() != Thread.currentThread()) {
            throw new IllegalStateException("Not in application's main thread");
        }
        CaptureOptions captureOptions = this.options;
        CaptureBundles.SimpleBundle defaultBundle = new CaptureBundles.SimpleBundle(
                Arrays.asList(new CaptureStage.DefaultStage()));
        CaptureBundle captureBundle =
                Objects.requireNonNull(captureOptions.retrieveOption(
                        CaptureOptions.OPTION_CAPTURE_BUNDLE, defaultBundle));
        List<RequestConfig> configs = new ArrayList<>();
        // Every config from this call carries the same bundle hash as its tag key and its own
        // stage id as the value.
        int hashCode = captureBundle.hashCode();
        for (CaptureStage stage : Objects.requireNonNull(captureBundle.getCaptureStages())) {
            RequestConfig.Builder builder =
                    new RequestConfig.Builder();
            builder.templateType = this.captureConfig.templateType;
            // Base options go first, then the rotation and quality options for JPEG input, then
            // the stage's own options last.
            builder.addOptions(this.captureConfig.options);
            builder.addCallbacks(captureRequest.getCallbacks());
            // The surface was set in the constructor; requireNonNull fails if the session was
            // never wired.
            builder.surfaces.add(
                    Objects.requireNonNull(this.inputEdge.surface));
            // 256 is ImageFormat.JPEG
            if (this.inputEdge.getInputFormat() == 256) {
                OptionSupportQuirk quirk = (OptionSupportQuirk) Quirks.get(OptionSupportQuirk.class);
                // Rotation is written into the camera request when no OptionSupportQuirk is
                // registered, or when it reports the rotation option as supported.
                if (quirk == null || OptionSupportQuirk.isOptionSupported(RequestConfig.OPTION_ROTATION)) {
                    builder.mutableOptions.insertOption(RequestConfig.OPTION_ROTATION,
                            captureRequest.getRotationDegrees());
                }
                Config.Option qualityOption = RequestConfig.OPTION_JPEG_QUALITY;
                boolean hasImageCallback = captureRequest.getImageCallback() != null;
                boolean differsFromSize = ImageTransforms.differsFromSize(captureRequest.getCropRect(),
                        this.inputEdge.getSize());
                int i = 95;
                Integer valueOf;
                // Without an image callback, or with a crop that matches the input size, the
                // request's own quality is used. For example, a 640x480 input with an image
                // callback and a crop of (0,0,320,240) gets 100 in capture mode 0 and 95 in any
                // other mode.
                if (!hasImageCallback || !differsFromSize) {
                    valueOf = captureRequest.getJpegQuality();
                } else if (captureRequest.getCaptureMode() == 0) {
                    valueOf = 100;
                } else {
                    valueOf = Integer.valueOf(i);
                }
                builder.mutableOptions.insertOption(qualityOption, valueOf);
            }
            builder.addOptions(stage.getCaptureConfig().options);
            builder.tagBundle.putTag(String.valueOf(hashCode), stage.getId());
            CaptureCallback cameraCaptureCallback = this.inputEdge.cameraCaptureCallback;
            // The contains check keeps the input edge's capture callback from being added twice
            // when the request already supplies it.
            if (!builder.callbacks.contains(cameraCaptureCallback)) {
                builder.callbacks.add(cameraCaptureCallback);
            }
            configs.add(builder.build());
        }
        // The processing request keeps the request's original quality, crop, rotation and
        // transform, not the values placed in the camera configs.
        return new RequestPair<>(new CameraRequest(configs, callback), new ProcessingRequest(
                captureBundle, captureRequest.getOutputOptions(), captureRequest.getCropRect(),
                captureRequest.getRotationDegrees(), captureRequest.getJpegQuality(), captureRequest.getTransform(),
                callback, captureFuture));
    }

    /**
     * Forwards to the listener installed on the request edge in the constructor.
     */
    final void submitProcessingRequest(ProcessingRequest request) {
        if (Looper.getMainLooper().getThread() != Thread.currentThread()) {
            throw new IllegalStateException("Not in application's main thread");
        }
        this.inputEdge.getRequestEdge().accept(
                request);
    }

    /**
     * Forwards to the capture node's sendCaptureError through the error edge.
     */
    final void notifyCaptureError(CaptureException exception) {
        if (Looper.getMainLooper().getThread() != Thread.currentThread()) {
            throw new IllegalStateException("Not in application's main thread");
        }
        this.inputEdge.getErrorEdge().accept(exception);
    }
}

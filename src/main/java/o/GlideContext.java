/*
 * Context wrapper bound to the application context that holds what image requests share. It stores
 * the engine, request listeners, per-class transition options, image view target factory, decoder,
 * logging flag and level, and lazily built default request options. Everything except the default
 * options is fixed at construction.
 */
package o;

import android.content.Context;
import android.content.ContextWrapper;

import java.util.List;
import java.util.Map;

public final class GlideContext extends ContextWrapper {
    private final com.bumptech.glide.Glide.RequestOptionsFactory requestOptionsFactory;
    /**
     * Transition options keyed by class. The map reference is stored as given, so later changes to
     * the caller's map show here.
     */
    final Map<Class<?>, TransitionOptions<?, ?>> transitionOptions;
    /**
     * One shared GenericTransitionOptions instance for the whole process.
     */
    static final TransitionOptions<?, ?> DEFAULT_TRANSITION_OPTIONS = new GenericTransitionOptions<>();
    public final FileDescriptorBitmapDecoder fileDescriptorBitmapDecoder;
    public final ObjectWriterGeneratorSettings requestOptions;
    private RequestOptions defaultRequestOptions;
    final Engine engine;
    final List<RequestListener<Object>> requestListeners;
    public final boolean loggingEnabled;
    public final int logLevel;
    public final ImageViewTargetFactory imageViewTargetFactory;

    /**
     * Builds the options from the factory and locks them on the first call, then returns the
     * cached instance. Synchronizing on this makes concurrent first calls share a single instance.
     */
    public final RequestOptions getDefaultRequestOptions() {
        RequestOptions options;
        synchronized (this) {
            if (defaultRequestOptions == null) {
                defaultRequestOptions = requestOptionsFactory.build()
                    .lock();
            }
            options = defaultRequestOptions;
        }
        return options;
    }

    public GlideContext(Context context, FileDescriptorBitmapDecoder fileDescriptorBitmapDecoder, ImageViewTargetFactory imageViewTargetFactory, ObjectWriterGeneratorSettings requestOptions, com.bumptech.glide.Glide.RequestOptionsFactory requestOptionsFactory, Map<Class<?>, TransitionOptions<?, ?>> transitionOptions, List<RequestListener<Object>> list, Engine engine, boolean loggingEnabled, int logLevel) {
        // Only the application context is kept, so a passed activity context is not held by this
        // object.
        super(context.getApplicationContext());
        this.fileDescriptorBitmapDecoder = fileDescriptorBitmapDecoder;
        this.imageViewTargetFactory = imageViewTargetFactory;
        this.requestOptions = requestOptions;
        this.requestOptionsFactory = requestOptionsFactory;
        // The listener list is stored by reference, not copied.
        requestListeners = list;
        this.transitionOptions = transitionOptions;
        this.engine = engine;
        this.loggingEnabled = loggingEnabled;
        this.logLevel = logLevel;
    }
}

package o;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.net.Uri;

/**
 * Glide request manager that builds every request as an AppImageRequest.
 */
public final class DrawableRequestBuilder extends ImageRequestManager {
    public DrawableRequestBuilder(com.bumptech.glide.Glide glide, ImageRequestTracker requestTracker,
            ImageLifecycle lifecycle,
            Context context) {
        super(glide, requestTracker, lifecycle, context);
    }

    public final AppImageRequest<Drawable> asDrawable() {
        return (AppImageRequest) super.createDrawableRequest();
    }

    public final AppImageRequest<Drawable> loadDrawable(Uri uri) {
        return (AppImageRequest) super.loadUri(uri);
    }

    @Override
    public final void setOptions(ImageRequestOptions request) {
        // Options that are not already AppImageOptions are copied into new AppImageOptions, so the
        // stored options always have that type.
        super.setOptions(request instanceof AppImageOptions ? (AppImageOptions) request
                : new AppImageOptions().apply(request));
    }

    @Override
    public final ImageRequestBuilder requestAs(Class cls) {
        // The casts in asDrawable and loadDrawable rely on this returning AppImageRequest.
        return new AppImageRequest<>(this.glide,
                this, cls, this.context);
    }
}

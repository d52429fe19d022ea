/*
 * Glide RequestManager subclass that swaps in the app's own request and options types. Overriding
 * as() makes the manager create AppImageRequest builders, which lets asDrawable and loadDrawable
 * cast the superclass results. setRequestOptions turns any plain RequestOptions into
 * AppImageOptions before storing it.
 */
package o;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.net.Uri;

import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.manager.Lifecycle;
import com.bumptech.glide.manager.RequestManagerTreeNode;
import com.bumptech.glide.request.RequestOptions;

public final class DrawableRequestBuilder extends RequestManager {
    public DrawableRequestBuilder(com.bumptech.glide.Glide glide, Lifecycle requestTracker,
            RequestManagerTreeNode lifecycle,
            Context context) {
        super(glide, requestTracker, lifecycle, context);
    }

    public final AppImageRequest<Drawable> asDrawable() {
        // The cast holds because Glide's asDrawable goes through the overridden as(), which
        // returns AppImageRequest.
        return (AppImageRequest) super.asDrawable();
    }

    public final AppImageRequest<Drawable> loadDrawable(Uri uri) {
        return (AppImageRequest) super.load(uri);
    }

    @Override
    public final void setRequestOptions(RequestOptions request) {
        // Options already of the app type pass through unchanged, and others are copied onto a
        // fresh AppImageOptions via apply.
        super.setRequestOptions(request instanceof AppImageOptions ? (AppImageOptions) request
                : new AppImageOptions().apply(request));
    }

    @Override
    public final RequestBuilder as(Class cls) {
        return new AppImageRequest<>(this.glide,
                this, cls, this.context);
    }
}

package o;

import com.bumptech.glide.request.RequestOptions;

/** The app's type of Glide request options, which o.DrawableRequestBuilder stores: Glide's options as they are. */
public final class AppImageOptions extends RequestOptions {
}

package o;

import android.content.Context;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;

/**
 * The app's type of Glide request, the one o.DrawableRequestBuilder makes for every resource class: Glide's
 * request builder as it is.
 */
public class AppImageRequest<TranscodeType> extends RequestBuilder<TranscodeType> {
    AppImageRequest(Glide glide, RequestManager requestManager, Class<TranscodeType> transcodeClass, Context context) {
        super(glide, requestManager, transcodeClass, context);
    }
}

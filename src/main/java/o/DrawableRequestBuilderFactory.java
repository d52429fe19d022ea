package o;

import android.content.Context;

/**
 * Every call creates a new DrawableRequestBuilder; nothing is cached or reused.
 */
public final class DrawableRequestBuilderFactory implements RequestManagerRetriever.RequestManagerFactory {
    @Override
    public final RequestManager build(com.bumptech.glide.Glide glide, RequestLifecycle lifecycle, RequestManagerTreeNode treeNode, Context context) {
        return new DrawableRequestBuilder(glide, lifecycle, treeNode, context);
    }
}

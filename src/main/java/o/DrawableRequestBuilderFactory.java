/*
 * Factory that Glide's RequestManagerRetriever calls to create request managers. Each call returns
 * a new DrawableRequestBuilder built from the given Glide instance, lifecycle, tree node and
 * context.
 */
package o;

import android.content.Context;

import com.bumptech.glide.RequestManager;
import com.bumptech.glide.manager.Lifecycle;
import com.bumptech.glide.manager.RequestManagerRetriever;
import com.bumptech.glide.manager.RequestManagerTreeNode;

public final class DrawableRequestBuilderFactory implements RequestManagerRetriever.RequestManagerFactory {
    @Override
    public final RequestManager build(com.bumptech.glide.Glide glide, Lifecycle lifecycle, RequestManagerTreeNode treeNode, Context context) {
        return new DrawableRequestBuilder(glide, lifecycle, treeNode, context);
    }
}

package support;

import android.content.Context;

import java.security.MessageDigest;

/**
 * Ignores the input and returns the given {@link Resource}.
 *
 * @param <T> The type of the resource.
 */
public final class IdentityTransformer<T> implements ResourceTransformation<T> {
  /**
   * One shared instance serves every T because transform never inspects or changes the resource.
   */
  private static final ResourceTransformation<?> INSTANCE = new IdentityTransformer<>();

  @SuppressWarnings("unchecked")
  public static <T> IdentityTransformer<T> getInstance() {
    return (IdentityTransformer<T>) INSTANCE;
  }

  private IdentityTransformer() {}

  @Override
  public final Resource<T> transform(Context context, Resource<T> resource, int outWidth, int outHeight) {
    return resource;
  }

  /**
   * Contributes no bytes to the digest, so the cache key is unchanged by this transformation.
   */
  @Override
  public final void updateDiskCacheKey(MessageDigest messageDigest) {
    // Do nothing.
  }
}

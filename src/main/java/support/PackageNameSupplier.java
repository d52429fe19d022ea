/*
 * Supplies the package name of the Context from the given source on each get call, failing fast
 * instead of returning null.
 */
package support;

import android.content.Context;

public final class PackageNameSupplier implements Supplier<String> {

  private final ContextSource<Context> context;

  public PackageNameSupplier(ContextSource<Context> context) {
    this.context = context;
  }

  @Override
  public final String get() {
    String packageName = context.get().getPackageName();
    // A null name is rejected with NullPointerException, so callers of get never receive null.
    if (packageName == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return packageName;
  }
}

/*
 * Supplies the BouncyCastle security provider only when its class is on the classpath, and returns
 * null otherwise. An instance already registered with Security is preferred; if none is
 * registered, one is created by reflection. The first result is cached for later calls.
 */
package o;

import java.security.Provider;
import java.security.Security;
import java.util.concurrent.atomic.AtomicReference;

final class BouncyCastleProviderHolder {

  private static boolean available =
      ReflectionUtils.isClassAvailable("org.bouncycastle.jce.provider.BouncyCastleProvider");
  private static final AtomicReference<Provider> cachedProvider = new AtomicReference<>();

  public static Provider getProvider() {
    if (!available) {
      return null;
    }

    Provider provider = cachedProvider.get();
    if (provider == null) {
      Class providerClass = ReflectionUtils.loadClass("org.bouncycastle.jce.provider.BouncyCastleProvider");
      // An installed provider wins over a new instance, so callers share the one Security already
      // knows.
      for (Provider installed: Security.getProviders()) {
        if (providerClass.isInstance(installed)) {
          cachedProvider.set(installed);
          return installed;
        }
      }

      provider = (Provider) ReflectionUtils.newInstance(providerClass);
      cachedProvider.set(provider);
    }

    return provider;
  }
}

package o;

/**
 * Options that an API client takes (o.ApiSpec); they add no members.
 */
public interface BundleOptions {
}

package o;

final class BundleDefaults
{
}

package support;

/** The feature flag that support.FeatureFlagState asks support.ConfigService about (used only as a type). */
public interface FeatureFlag {
}

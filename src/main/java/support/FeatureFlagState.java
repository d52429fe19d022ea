/*
 * Reads once, at construction, whether the config service enables FeatureFlag.
 */
package support;

public final class FeatureFlagState {
    public FeatureFlagState(ConfigService configService) {
        this.enabled = configService.isEnabled(FeatureFlag.class);
    }

    public final boolean enabled;
}

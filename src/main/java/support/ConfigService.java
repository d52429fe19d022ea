package support;

/** The configuration that support.FeatureFlagState reads once: whether a flag type is on. */
public interface ConfigService {
    boolean isEnabled(Class<?> flag);
}

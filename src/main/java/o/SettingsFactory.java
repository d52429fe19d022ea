package o;

import androidx.annotation.NonNull;

/**
 * Turns a non-null mapping config and renderer factory into resolved settings.
 */
public interface SettingsFactory {
    ResolvedSettings resolve(@NonNull MappingConfig mappingConfig, @NonNull RendererFactory rendererFactory);
}

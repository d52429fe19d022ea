/*
 * Forwards each configuration value it receives to a held handler, which applies it only while the
 * handler reports itself active.
 */
package support;

import android.content.res.Configuration;

public final class ConfigurationChangedListener implements ValueConsumer {
    public final ConfigurationHandler configurationHandler;
    public ConfigurationChangedListener(ConfigurationHandler configurationHandler) {
        this.configurationHandler = configurationHandler;
    }
    @Override
    public final void accept(Object obj) {
        ConfigurationHandler handler = this.configurationHandler;
        // The cast runs before the active check, so a value that is not a Configuration throws
        // even when the handler is inactive.
        Configuration configuration = (Configuration) obj;
        if (handler.isActive()) {
            handler.updateConfiguration(configuration, false);
        }
    }
}

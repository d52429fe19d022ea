/*
 * Settings provider that also reports an enabled state and accepts one listener.
 */
package o;

import support.SettingsProvider;

public interface SettingsCache extends SettingsProvider {
    boolean isEnabled();

    void setListener(SettingsCacheListener lis);
}

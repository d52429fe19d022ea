package support

import android.content.Context

/** The group a remote setting belongs to. */
enum class SettingGroups { DEFAULT }

/** How a remote setting is applied. */
enum class Policy { STANDARD }

/** The keys of the remote settings. */
class SettingKeys {
    class Toggle {
        /** The mock-location toggle's key type. */
        class MockLocation

        companion object {
            @JvmField
            val MOCK_LOCATION = MockLocation()
        }
    }
}

/** A setting the server may change: its group, key and policy (MockLocationSetting). */
open class RemoteSetting<K>(val context: Context, val group: SettingGroups, val key: K, val policy: Policy)

/*
 * Binds the MOCK_LOCATION toggle key to a RemoteSetting in the default group under the standard
 * policy, needing only a Context.
 */
package support;

import android.content.Context;

public final class MockLocationSetting extends RemoteSetting<SettingKeys.Toggle.MockLocation> {

    public static final String MOCK_LOCATION_KEY = "mockLocation";
 
 

    public MockLocationSetting(
            Context context) {
        super(context, SettingGroups.DEFAULT, SettingKeys.Toggle.MOCK_LOCATION,
                Policy.STANDARD);
    }

}

package support;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.view.Menu;
import android.widget.PopupMenu;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import hr.telleza.android.jimba.mUCI.sk.R;

@RunWith(RobolectricTestRunner.class)
public class MenuHelperTest {
    private static Menu menuFor(Activity activity, CharSequence networkName) {
        Menu menu = new PopupMenu(activity, null).getMenu();
        MenuHelperKt.addMenuItem(activity, menu, activity.getMenuInflater(), networkName);
        return menu;
    }

    @Test
    public void toolbarWarnsOfAMissingNetworkBesideTheSettings() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        Menu menu = menuFor(activity, " ");
        assertEquals(2, menu.size());
        assertEquals(R.id.action_settings, menu.getItem(0).getItemId());
        assertEquals("No network", menu.getItem(1).getTitle().toString());
    }

    @Test
    public void toolbarOfAConnectedDeviceHoldsOnlyTheSettings() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        assertEquals(1, menuFor(activity, "Wi-Fi").size());
        // no activity to resolve the warning with: nothing is added either
        Menu menu = new PopupMenu(activity, null).getMenu();
        MenuHelperKt.addMenuItem(null, menu, activity.getMenuInflater(), null);
        assertEquals(1, menu.size());
    }
}

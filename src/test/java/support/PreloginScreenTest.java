package support;

import static org.junit.Assert.assertEquals;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import o.ActivityUnregisteredNewBinding;

@RunWith(RobolectricTestRunner.class)
public class PreloginScreenTest {
    @Test
    public void notActivatedDeviceSeesPromotedProductsAndFeatures() {
        PreloginActivity activity = Robolectric.buildActivity(PreloginActivity.class).setup().get();
        ActivityUnregisteredNewBinding binding = (ActivityUnregisteredNewBinding) activity.encoder();
        assertEquals(View.GONE, binding.headerText.getVisibility());
        assertEquals("Support", binding.featureStart.getText().toString());
        assertEquals("Menu", binding.featureCenter.getText().toString());
        assertEquals("PIN change instructions", binding.featureEnd.getText().toString());
        assertEquals("Demo mode: no real account data is shown", binding.footerText.getText().toString());
        // the menu holds its handle and the primary options in their positions' order
        assertEquals(6, binding.menuLayout.getChildCount());
        assertEquals("Exchange rates", ((TextView) binding.menuLayout.getChildAt(1)).getText().toString());
    }

    @Test
    public void activatedDeviceSeesItsWelcomeInsteadOfPromotedProducts() {
        RuntimeEnvironment.getApplication().getSharedPreferences("app_settings", Context.MODE_PRIVATE).edit()
                .putBoolean("activated", true).putBoolean("demoMode", false).commit();
        PreloginActivity activity = Robolectric.buildActivity(PreloginActivity.class).setup().get();
        ActivityUnregisteredNewBinding binding = (ActivityUnregisteredNewBinding) activity.encoder();
        assertEquals(View.VISIBLE, binding.headerText.getVisibility());
        assertEquals("Welcome to mUCI", binding.headerText.getText().toString());
        assertEquals(View.GONE, activity.findViewById(hr.telleza.android.jimba.mUCI.sk.R.id.nonActivatedBg).getVisibility());
        // the layout's own eleven views, no block of promoted products
        assertEquals(11, binding.contentLayout.getChildCount());
    }
}

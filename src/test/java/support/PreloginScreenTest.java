package support;

import static org.junit.Assert.assertEquals;

import android.view.View;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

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
}

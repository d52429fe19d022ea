package support;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import hr.telleza.android.jimba.mUCI.sk.R;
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

    @Test
    public void menuOpensAndClosesAndPromoLinkSwapsTheBlock() {
        PreloginActivity activity = Robolectric.buildActivity(PreloginActivity.class).setup().get();
        ActivityUnregisteredNewBinding binding = (ActivityUnregisteredNewBinding) activity.encoder();
        binding.featureCenter.performClick();
        settle();
        assertEquals(View.VISIBLE, binding.menuLayout.getVisibility());
        assertEquals(View.VISIBLE, binding.menuOverlay.getVisibility());
        activity.onBackPressed();
        settle();
        assertEquals(View.GONE, binding.menuLayout.getVisibility());
        assertEquals(View.GONE, binding.menuOverlay.getVisibility());
        // the promo link brings its product to the top; one block stands at a time
        int children = binding.contentLayout.getChildCount();
        promoBlock(binding).findViewById(R.id.promoLink).performClick();
        settle();
        assertEquals(children, binding.contentLayout.getChildCount());
        assertEquals("Loans", ((TextView) promoBlock(binding).findViewById(R.id.promoTitle)).getText().toString());
        promoBlock(binding).findViewById(R.id.promoLink).performClick();
        settle();
        assertEquals(children, binding.contentLayout.getChildCount());
        assertEquals("Current accounts", ((TextView) promoBlock(binding).findViewById(R.id.promoTitle)).getText().toString());
    }

    @Test
    public void comingBackToThePreloginScreenShowsOnePromoBlock() {
        ActivityController<PreloginActivity> screen = Robolectric.buildActivity(PreloginActivity.class).setup();
        ActivityUnregisteredNewBinding binding = (ActivityUnregisteredNewBinding) screen.get().encoder();
        int children = binding.contentLayout.getChildCount();
        screen.pause().stop().restart().start().resume();
        assertEquals(children, binding.contentLayout.getChildCount());
    }

    private static ViewGroup promoBlock(ActivityUnregisteredNewBinding binding) {
        return (ViewGroup) binding.contentLayout.getChildAt(binding.contentLayout.getChildCount() - 1);
    }

    private static void settle() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    }
}

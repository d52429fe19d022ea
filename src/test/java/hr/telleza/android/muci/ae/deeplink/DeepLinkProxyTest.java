package hr.telleza.android.muci.ae.deeplink;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

import hr.telleza.android.muci.ae.prelogin.SplashScreenActivity;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** A link of the app's scheme goes through the proxy to the start; the bank's redirect back only closes it. */
@RunWith(RobolectricTestRunner.class)
public class DeepLinkProxyTest {
    private static Activity open(String link) {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(link));
        return Robolectric.buildActivity(DeepLinkProxyActivity.class, intent).setup().get();
    }

    @Test
    public void linkOpensTheStartWithItsUri() {
        Activity proxy = open("mb-examplebank-sk://payment?id=7");
        Intent next = shadowOf(proxy).getNextStartedActivity();
        assertEquals(SplashScreenActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(Uri.parse("mb-examplebank-sk://payment?id=7"), next.getParcelableExtra("deepLinkUri"));
        assertTrue(proxy.isFinishing());
    }

    @Test
    public void redirectBackOnlyCloses() {
        Activity proxy = open("mb-examplebank-sk://appredirect");
        assertNull(shadowOf(proxy).getNextStartedActivity());
        assertTrue(proxy.isFinishing());
    }
}

package o;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import android.app.Application;

import cz.ralnono.zenid.sdk.DocumentPictureView;
import cz.ralnono.zenid.sdk.ZenId;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ZenIdScanTest {
    private final Application app = RuntimeEnvironment.getApplication();

    @After
    public void resetZenId() {
        ZenId.resetSingletonInstance();
    }

    @Test
    public void documentScanViewIsRefusedWhileTheLicenceIsRefused() {
        ZenIdInitializer.initialize(app);
        assertTrue(ZenIdInitializer.isZenIdReady());
        try {
            new DocumentPictureView(app, null);
            fail("the document scan view opened without a licence");
        } catch (IllegalStateException e) {
            assertEquals("Your application " + app.getPackageName() + " is not yet authorized.", e.getMessage());
        }
    }

    @Test
    public void zenIdIsInitializedOnlyOnce() {
        ZenIdInitializer.initialize(app);
        try {
            ZenIdInitializer.initialize(app);
            fail("a second ZenID replaced the first");
        } catch (IllegalStateException e) {
            assertEquals("Singleton instance already exists.", e.getMessage());
        }
    }
}

package app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class ConsentSettingsTest {
    @Test
    public void compactFormKeepsGrantedDeniedAndUnset() {
        ConsentSettings settings = ConsentSettings.fromCompactString("G10-");
        assertEquals(Boolean.FALSE, settings.getAdStorage());
        assertNull(settings.getAnalyticsStorage());
        assertEquals("G10-", settings.toCompactString());
        assertEquals("G1--", ConsentSettings.fromCompactString(null).toCompactString());
    }

    @Test
    public void deniedIsMoreRestrictiveAndCombiningDenies() {
        ConsentSettings denied = new ConsentSettings(Boolean.FALSE, Boolean.TRUE);
        ConsentSettings granted = new ConsentSettings(Boolean.TRUE, Boolean.TRUE);
        assertTrue(denied.isMoreRestrictiveThan(granted));
        assertFalse(granted.isMoreRestrictiveThan(denied));
        ConsentSettings combined = granted.combine(denied);
        assertFalse(combined.isGranted(ConsentType.AD_STORAGE));
        assertTrue(combined.isGranted(ConsentType.ANALYTICS_STORAGE));
    }
}

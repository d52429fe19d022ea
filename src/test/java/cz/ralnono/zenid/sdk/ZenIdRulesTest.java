package cz.ralnono.zenid.sdk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import cz.ralnono.zenid.sdk.internal.draw.CsvParser;
import cz.ralnono.zenid.sdk.internal.draw.Item;
import cz.ralnono.zenid.sdk.internal.draw.Line;
import cz.ralnono.zenid.sdk.internal.draw.Text;
import cz.ralnono.zenid.sdk.internal.util.JsonUtils;

import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ZenIdRulesTest {
    @Test
    public void renderCommandsBecomeItemsAndUnknownOnesAreSkipped() {
        List<Item> items = CsvParser.parse("line;1;2;3;4;255;0;0;255;-1\nsparkle;1\ntext;Hold;100;50;center;bottom");
        assertEquals(2, items.size());
        assertTrue(((Line) items.get(0)).isFill());
        Text text = (Text) items.get(1);
        assertEquals(80f, text.computeX(40), 0f);
        assertEquals(30f, text.computeY(20), 0f);
        try {
            ((Text) CsvParser.parse("text;Hold;1;1;middle;top").get(0)).computeX(10);
            fail("an unknown alignment was drawn");
        } catch (IllegalStateException expected) {
        }
    }

    @Test
    public void theScannedSideBecomesTheVerifiersFilter() throws Exception {
        DocumentAcceptableInput front = new DocumentAcceptableInput(Arrays.asList(
                new DocumentAcceptableInput.Filter(null, DocumentPage.FRONT_SIDE, null, null)));
        assertEquals("{\"PossibleDocuments\":[{\"Page\":\"F\"}]}", JsonUtils.write(front));
        assertEquals("{}", JsonUtils.write(new DocumentAcceptableInput()));
    }

    @Test
    public void verifierResultsResolveCountriesByIdAndKeepNfcKeyOrder() throws Exception {
        assertNull(new DocumentPictureResult(0, 0, 0, 0, 21).getCountry());
        NfcKey key = JsonUtils.readNfcKey("{\"ExpiryDate\":\"300101\",\"DocumentNumber\":\"AB123\",\"Extra\":1,\"BirthDate\":\"900101\"}");
        assertEquals("900101", key.dateOfBirth);
        assertEquals("AB123", key.documentNumber);
        assertEquals("300101", key.dateOfExpiry);
    }
}

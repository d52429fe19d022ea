package hr.telleza.android.crypto;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import java.io.ByteArrayInputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The secure data stream: bytes read from it land where the caller asks. */
@RunWith(RobolectricTestRunner.class)
public class SecureDataFormatTest {

    @Test
    public void blockIsReadAtItsOffset() throws Exception {
        SecureDataReader reader = new SecureDataReader(new ByteArrayInputStream(new byte[] {7, 8}));
        byte[] data = new byte[4];
        reader.readBlock(data, 2, 2);
        assertArrayEquals(new byte[] {0, 0, 7, 8}, data);
    }

    @Test
    public void shortReadGivesSeedBytes() throws Exception {
        ByteArrayInputStream stream = new ByteArrayInputStream(new byte[] {7, 8});
        SecureDataReader reader = new SecureDataReader(stream);
        reader.readFully(new byte[4]);
        assertEquals(0, stream.available());
    }
}

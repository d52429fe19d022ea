package hr.telleza.android.crypto;

import static org.junit.Assert.assertArrayEquals;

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
}

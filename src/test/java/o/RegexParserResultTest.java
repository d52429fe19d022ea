package o;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import java.io.Externalizable;
import java.lang.reflect.Field;

import org.junit.Test;

/** A parser result's read flag after lock is what its lock check decides. */
public class RegexParserResultTest {

    @Test
    public void lockStoresTheLockCheck() {
        RegexParserResult result = new RegexParserResult() {
            @Override public int getVersion() { return 1; }
            @Override protected boolean verifyUnlock(byte[] data) { return false; }
            @Override public stringDataNativeGet getData() { return null; }
            @Override public stringDataNativeGet getData(String name) { return null; }
            @Override protected boolean verifyLock(byte[] data) { return true; }
            @Override public String getName() { return "result"; }
            @Override public void reset() {}
            @Override public Externalizable createExternalizable() { return null; }
            @Override public int getLength() { return 0; }
            @Override public stringDataNativeGet createData(String name) { return null; }
            @Override public Externalizable read() { return null; }
            @Override public int write() { return 0; }
            @Override public void write(parsedStringNativeGet value) {}
        };
        result.lock(new stringDataNativeGet(), (mode, data, name, version) -> new byte[0]);
        assertTrue(result.isRead());
    }

    @Test
    public void readWritesTheFirstValueOnOddParity() throws Exception {
        Field sequence = RegexParserResult.class.getDeclaredField("sequence");
        sequence.setAccessible(true);
        int saved = sequence.getInt(null);
        sequence.setInt(null, 0);
        try {
            // The only value reaches the writer, whose hidden lookup throws.
            UnsupportedOperationException thrown = assertThrows(UnsupportedOperationException.class,
                    () -> RegexParserResult.read(new Object[]{"value"}));
            assertEquals("hidden writer", thrown.getMessage());
        } finally {
            sequence.setInt(null, saved);
        }
    }
}

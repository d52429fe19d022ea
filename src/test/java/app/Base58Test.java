package app;

import static org.junit.Assert.assertEquals;

import java.nio.charset.StandardCharsets;
import org.junit.Test;

public class Base58Test {
    @Test
    public void encodesBigEndianNumberAndKeepsLeadingZeroBytes() {
        assertEquals("2NEpo7TZRRrLZSi2U", Base58.encode("Hello World!".getBytes(StandardCharsets.US_ASCII)));
        assertEquals("112", Base58.encode(new byte[] {0, 0, 1}));
        assertEquals("", Base58.encode(new byte[0]));
    }
}

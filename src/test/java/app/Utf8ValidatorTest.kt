package app

import okio.Buffer
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

class Utf8ValidatorTest {
    @Test
    fun printableTextPassesAndControlBytesDoNot() {
        assertTrue(Utf8Validator.isUtf8(Buffer().writeUtf8("Zagreb, čćž\n")))
        assertTrue(Utf8Validator.isUtf8(Buffer()))
        assertFalse(Utf8Validator.isUtf8(Buffer().writeByte(0x01)))
        // a code point cut off after its first byte
        assertFalse(Utf8Validator.isUtf8(Buffer().writeByte(0xe2)))
    }
}

package hr.telleza.android.crypto;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

/** A code split into groups is joined by the separator it is given. */
public class OcraSuiteParserTest {
    @Test
    public void groupsAreJoinedByTheGivenSeparator() {
        assertEquals("1234 5678 90", new OcraSuiteParser().group("1234567890", ' ', 4));
    }
}

package o;

import java.io.IOException;

/**
 * Parsing failures are reported as IOException rather than returned as null.
 */
public interface TextDateParser {
   ParsedDate parse(String text) throws IOException;
}

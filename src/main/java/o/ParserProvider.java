/*
 * Supplies three parsers by fixed position and a CurrentSession looked up by an integer.
 */
package o;

public interface ParserProvider {
    com.microblink.entities.parsers.Parser<?> getFirstParser();

    com.microblink.entities.parsers.Parser<?> getSecondParser();

    com.microblink.entities.parsers.Parser<?> getThirdParser();

    CurrentSession getSession(int i);
}

/*
 * CreatorProperty subtype that carries a fixed message about connectionless clients.
 */
package o;

public class UnsupportedConnectionlessCall extends CreatorProperty {
    private final String message = "Method is not supported by connectionless client. APIs supporting connectionless client must not call this method.";

    public UnsupportedConnectionlessCall(String str) {
    }
}

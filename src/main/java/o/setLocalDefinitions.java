/*
 * Wraps a Callable as an operation with a fixed name; its result is converted on each call, and
 * any thrown exception yields a fixed fallback value.
 */
package o;

import java.util.List;
import java.util.concurrent.Callable;

public final class setLocalDefinitions extends NumberDeserializersByteDeserializer {
    private final Callable callable;

    public setLocalDefinitions(String s, Callable callable) {
        super("internal.appMetadata");
        this.callable = callable;
    }

    @Override
    public final _parseLong read(MismatchedInputException exception, List list) {
        try {
            // Both arguments are ignored; only the callable's value matters.
            return isIncludableConstructor.IconCompatParcelizer(callable.call());
        } catch (Exception ex) {
            return _parseLong.MediaMetadataCompat;
        }
    }
}

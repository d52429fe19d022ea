/*
 * Resolver named "silent" that ignores its constructor arguments and resolves to itself, leaving
 * the failures list untouched.
 */
package o;

import java.util.List;

final class SilentNumberDeserializer extends NamedResolver {
    SilentNumberDeserializer(ResolverConfig wrapOrCreate, String stemPropertyName) {
        super("silent");
    }

    // Always resolves to this instance.
    @Override
    public final Resolver resolve(ResolutionContext ctxt, List failures) {
        return this;
    }
}

/*
 * Cloneable introspector that derives new instances from byte arrays and exposes a Registry.
 */
package o;

public interface ClassIntrospector extends Cloneable, IntrospectorBase {
    ClassIntrospector withBytes(final byte[] bytes, final ReadOptions options);

    Registry getRegistry();

    ClassIntrospector copyWith(final byte[] array);
}

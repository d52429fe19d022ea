/*
 * A base builder whose whole-array merge calls delegate to the offset-and-length versions,
 * covering the full array. Its clone returns the subclass's copy().
 */
package o;

public abstract class AnnotatedFieldCollectorFieldBuilder<MessageType extends AnnotatedMember<MessageType, BuilderType>, BuilderType extends AnnotatedFieldCollectorFieldBuilder<MessageType, BuilderType>> implements ClassIntrospector {
    @Override
    public final ClassIntrospector mergeFrom(byte[] data) {
        // The merge covers offset 0 for data.length bytes, so a null array throws before
        // delegation.
        return mergeFromInternal(data, 0, data.length);
    }
    @Override
    public final ClassIntrospector mergeFrom(byte[] data, Options extensionRegistry) {
        return mergeFrom(data, 0, data.length, extensionRegistry);
    }
    public abstract AnnotatedFieldCollectorFieldBuilder copy();
    
    @Override
    public Object clone() {
        // clone delegates to copy() rather than to Object.clone.
        return this.copy();
    }
    public AnnotatedFieldCollectorFieldBuilder mergeFromInternal(byte[] data, int offset, int length) {
        throw null;
    }
    public AnnotatedFieldCollectorFieldBuilder mergeFrom(byte[] data, int offset, int length, Options extensionRegistry) {
        throw null;
    }
}

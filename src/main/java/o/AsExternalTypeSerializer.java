/*
 * Holds one AsWrapperTypeSerializer, set once by the package-private constructor and exposed as a
 * public final field.
 */
package o;

public final class AsExternalTypeSerializer {
    public final AsWrapperTypeSerializer RemoteActionCompatParcelizer;

    AsExternalTypeSerializer(AsWrapperTypeSerializer asWrapperTypeSerializer) {
        this.RemoteActionCompatParcelizer = asWrapperTypeSerializer;
    }
}

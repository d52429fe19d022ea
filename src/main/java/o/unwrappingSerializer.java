/*
 * Acts as a composite cache key built from a source key, a signature, width and height, an
 * optional transformation, the decoded class and options; it renders itself as ResourceCacheKey.
 * equals and hashCode use all of these fields, with only the transformation treated as nullable,
 * so instances can serve as hash map keys. updateDigest feeds the same fields into a MessageDigest
 * in a fixed order, using a pooled byte array for the dimensions and a shared cache of class-name
 * bytes.
 */
package o;

import java.nio.ByteBuffer;
import java.security.MessageDigest;

final class unwrappingSerializer implements deserializeWithType {
    /**
     * This cache is shared by every instance, so each class name is encoded once. read returns
     * null on a miss, and IconCompatParcelizer stores the new entry.
     */
    private static final PropertyName<Class<?>, byte[]> classIdCache = new PropertyName<>(50);
    private final isUnwrappingSerializer arrayPool;
    private final deserializeWithType sourceKey;
    private final deserializeWithType signature;
    private final int width;
    private final int height;
    private final supportsUpdate<?> transformation;
    private final Class<?> decodedResourceClass;
    private final getEmptyAccessPattern options;

    unwrappingSerializer(isUnwrappingSerializer arrayPool, deserializeWithType sourceKey,
                         deserializeWithType signature, int width, int height, supportsUpdate<?> transformation,
                         Class<?> decodedResourceClass, getEmptyAccessPattern options) {
        this.arrayPool = arrayPool;
        this.sourceKey = sourceKey;
        this.signature = signature;
        this.width = width;
        this.height = height;
        this.transformation = transformation;
        this.decodedResourceClass = decodedResourceClass;
        this.options = options;
    }

    @Override
    public final boolean equals(Object obj) {
        if (!(obj instanceof unwrappingSerializer)) {
            return false;
        }
        unwrappingSerializer other = (unwrappingSerializer) obj;
        // Only the transformation goes through bothNullOrEqual; every other field is compared
        // directly and must be non-null.
        return height == other.height && width == other.width && withSimpleName.bothNullOrEqual(transformation, other.transformation) && decodedResourceClass.equals(other.decodedResourceClass) && sourceKey.equals(other.sourceKey) && signature.equals(other.signature) && options.equals(other.options);
    }

    @Override
    public final int hashCode() {
        // Folds the fields together with the usual 31 multiplier. A null transformation is
        // skipped, which matches equals treating two nulls as equal.
        int hashCode = (((((sourceKey.hashCode() * 31) + signature.hashCode()) * 31) + width) * 31) + height;
        if (transformation != null) {
            hashCode = (hashCode * 31) + transformation.hashCode();
        }
        return (((hashCode * 31) + decodedResourceClass.hashCode()) * 31) + options.hashCode();
    }

    @Override
    public final void updateDigest(MessageDigest messageDigest) {
        // The pooled array receives width then height as two big-endian ints in its first eight
        // bytes; for example, 100 and 50 give 00 00 00 64 00 00 00 32.
        byte[] buffer = arrayPool.get(byte[].class);
        ByteBuffer.wrap(buffer).putInt(width).putInt(height).array();
        signature.updateDigest(messageDigest);
        sourceKey.updateDigest(messageDigest);
        messageDigest.update(buffer);
        if (transformation != null) {
            transformation.updateDigest(messageDigest);
        }
        options.updateDigest(messageDigest);
        PropertyName propertyName = classIdCache;
        byte[] classIdBytes = (byte[]) propertyName.read(decodedResourceClass);
        if (classIdBytes == null) {
            classIdBytes = decodedResourceClass.getName().getBytes(CHARSET);
            propertyName.IconCompatParcelizer(decodedResourceClass, classIdBytes);
        }
        messageDigest.update(classIdBytes);
        arrayPool.put(buffer);
    }

    @Override
    public final String toString() {
        return "ResourceCacheKey{sourceKey=" + sourceKey + ", signature=" + signature + ", width=" + width + ", height=" + height + ", decodedResourceClass=" + decodedResourceClass + ", transformation='" + transformation + '\'' + ", options=" + options + '}';
    }
}

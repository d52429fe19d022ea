/*
 * Describes a field by a name and a map from annotation type to annotation instance. A descriptor
 * is built either with of, which gives no properties, or with Builder. Two descriptors are equal
 * when both the name and the map are equal, so they can serve as map keys.
 */
package o;

import java.lang.annotation.Annotation;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public final class FieldDescriptor {
    public final Map<Class<?>, Object> properties;
    public final String name;

    FieldDescriptor(String name, Map map, byte b) {
        this(name, map);
    }

    private FieldDescriptor(String name, Map<Class<?>, Object> properties) {
        this.name = name;
        this.properties = properties;
    }

    public static Builder builder(String name) {
        return new Builder(name);
    }

    @Override
    public final boolean equals(Object object) {
        if(this == object) {
            return true;
        }
        if(!(object instanceof FieldDescriptor)) {
            return false;
        }
        FieldDescriptor other = (FieldDescriptor)object;
        return this.name.equals(other.name) && this.properties.equals(other.properties);
    }

    @Override
    public final int hashCode() {
        // Combines the two hashes as 31 times the name hash plus the map hash, which matches the
        // two parts that equals compares.
        return this.name.hashCode() * 0x1F + this.properties.hashCode();
    }

    public static FieldDescriptor of(String name) {
        return new FieldDescriptor(name, Collections.emptyMap());
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("FieldDescriptor{name=");
        sb.append(this.name);
        sb.append(", properties=");
        // Only the annotation values are printed, because each key is just the type of its value.
        sb.append(this.properties.values());
        sb.append("}");
        return sb.toString();
    }

    public static final class Builder {
        private Map<Class<?>, Object> properties = null;
        private final String name;

        Builder(String name) {
            this.name = name;
        }

        public final <T extends Annotation> Builder withProperty(T annotation) {
            if(this.properties == null) {
                this.properties = new HashMap<>();
            }
            // Keying by annotationType means that a second annotation of the same type replaces
            // the first.
            this.properties.put(annotation.annotationType(), annotation);
            return this;
        }

        public final FieldDescriptor build() {
            String name = this.name;
            // Because of the copy, later withProperty calls on this builder do not change a
            // descriptor already built. With no properties, the empty map is used instead.
            Map<Class<?>, Object> map = this.properties == null ? Collections.emptyMap() : Collections.unmodifiableMap(new HashMap<>(this.properties));
            return new FieldDescriptor(name, map, (byte)0);
        }
    }
}

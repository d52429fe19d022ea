/*
 * Value object pairing a key with a feature, whose equality, hashing and string form depend only
 * on those two fields. Equality compares each field through createFromObjectWith. hashCode
 * combines the same fields, so equal instances hash alike. The static accessors expose both fields
 * to other classes in the package.
 */
package o;

final class Deserializers {
    private final constructSetterlessProperty feature;
    private final isIgnorable key;

    @Override
    public final boolean equals(Object obj) {
        // Because the class is final, instanceof admits only exact Deserializers instances, which
        // keeps equals symmetric.
        if (obj != null && (obj instanceof Deserializers)) {
            Deserializers other = (Deserializers) obj;
            if (createFromObjectWith.MediaBrowserCompatCustomActionResultReceiver(this.key, other.key)
                    && createFromObjectWith.MediaBrowserCompatCustomActionResultReceiver(this.feature, other.feature)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return createFromObjectWith.IconCompatParcelizer(this.key, this.feature);
    }

    @Override
    public final String toString() {
        // Builds a labelled text form listing the key and the feature through the
        // createFromObjectWith helper.
        return createFromObjectWith.IconCompatParcelizer(this).write("key", this.key).write("feature", this.feature)
                .toString();
    }

    static constructSetterlessProperty getFeature(Deserializers deserializers) {
        return deserializers.feature;
    }

    static isIgnorable getKey(Deserializers deserializers) {
        return deserializers.key;
    }

    Deserializers(isIgnorable key, constructSetterlessProperty feature, _createDeserializer deserializer) {
        this.key = key;
        this.feature = feature;
    }
}

/*
 * Holds the TypeEntry that TypeRegistry.get returns for the TypeEntry class, looked up in the
 * no-argument constructor.
 */
package app;

public final class TypeHolder {
    public final TypeEntry type;

    public TypeHolder() {
        this(TypeRegistry.get(TypeEntry.class));
    }

    private TypeHolder(TypeEntry type) {
        this.type = type;
    }
}

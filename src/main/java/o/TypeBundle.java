/*
 * Value holder with one BaseType and four TypeEntry values in public final fields; only code in
 * package o can construct it.
 */
package o;

public final class TypeBundle {
    public final BaseType base;
    public final TypeEntry typeA;
    public final TypeEntry typeB;
    public final TypeEntry typeC;
    public final TypeEntry typeD;

    TypeBundle(BaseType base, TypeEntry typeA, TypeEntry typeB, TypeEntry typeC, TypeEntry typeD) {
        this.base = base;
        this.typeA = typeA;
        this.typeB = typeB;
        this.typeC = typeC;
        this.typeD = typeD;
    }
}

/*
 * Holds one name string, set once at construction.
 */
package o;

public final class MergedDataBinderMapper {
    final String name;

    public MergedDataBinderMapper(String str) {
        this.name = str;
    }
}

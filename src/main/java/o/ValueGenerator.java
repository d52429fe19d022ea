package o;

/**
 * A marker interface that adds no members, only a separate type, to GeneratorBase.
 */
public interface ValueGenerator extends GeneratorBase {
}

package o;

/** The base of o.ValueGenerator; it declares nothing. */
public interface GeneratorBase {
}

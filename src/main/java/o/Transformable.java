package o;

/** The value o.Transformer takes and returns; used only as a type. */
public interface Transformable {
}

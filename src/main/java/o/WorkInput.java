package o;

/** The input that a o.WorkContext's loader loads (o.TreeDeserializer); used only as a type. */
public interface WorkInput {
}

package o;

/** The label of a field that o.ValueWriter writes; used only as a type. */
public interface FieldLabel {
}

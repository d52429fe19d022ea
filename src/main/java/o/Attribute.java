package o;

/** What a Modifier changes (o.AbstractModifierList); used only as a type. */
public interface Attribute {
}

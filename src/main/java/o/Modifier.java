package o;

/** A change to an attribute of type A (o.ModifierList's entries); used only as a type. */
public interface Modifier<A extends Attribute> {
}

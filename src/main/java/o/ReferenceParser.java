package o;

/** The parser a generated binding holds (o.ButtonBindingBase, o.ContentViewState); used only as a type. */
public interface ReferenceParser {
}

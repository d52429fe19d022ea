package o;

/** The action a list entry's click runs (o.EntryClickListener); used only as a type. */
public interface EntryAction {
}

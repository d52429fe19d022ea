package o;

/** An item of a list row (o.SimpleItemHolder binds one; o.SessionContextProvider hands them out). */
public interface ListItem {
}

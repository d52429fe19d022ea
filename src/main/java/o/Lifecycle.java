package o;

/** What o.ConnectionManager extends; used only as a type. */
public interface Lifecycle {
}

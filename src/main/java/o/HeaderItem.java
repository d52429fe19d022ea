package o;

/** The header item that o.BaseBinding binds (used only as a type). */
public interface HeaderItem {
}

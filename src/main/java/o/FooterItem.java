package o;

/** The footer item that o.BaseBinding binds (used only as a type). */
public interface FooterItem {
}

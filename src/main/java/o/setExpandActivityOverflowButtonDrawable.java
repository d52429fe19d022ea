package o;

/** The search results part that o.Transform binds; used only as a type. */
public interface setExpandActivityOverflowButtonDrawable {
}

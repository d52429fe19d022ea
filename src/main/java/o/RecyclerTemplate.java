package o;

/** The template part of RecyclerHeaderBinding's layout. */
public interface RecyclerTemplate {
}

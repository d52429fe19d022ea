package o;

/** Expands or collapses when its header is clicked (o.ExpandClickListener). */
public interface Expandable {
    void handleClick();

    static void handleClick(Expandable expandable) {
        expandable.handleClick();
    }
}

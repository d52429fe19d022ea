package o;

/**
 * Contract for items with a count, text fields and a reset operation.
 */
public interface Labeled {
    int getCount();

    String getDescription();

    String getLabel();

    String getSubtitle();

    String getTitle();

    void reset();
}

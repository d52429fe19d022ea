/*
 * Indexed collection of ExtendedElement entries with an int value per index, lookup by element,
 * and ordering against other collections.
 */
package app;

public interface ElementCollection extends Comparable<ElementCollection> {
    BarcodeResult getBarcodeResult();

    ExtendedElement getElement(int index);

    boolean containsElement(ExtendedElement element);

    int getCount();

    int getValue(int index);

    int indexOf(ExtendedElement element);
}

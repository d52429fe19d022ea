/*
 * Marker interface that extends setLayoutManager and adds no members of its own.
 */
package o;

public interface setPanelSlideListener extends setLayoutManager {
}

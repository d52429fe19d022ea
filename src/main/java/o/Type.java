/*
 * Values comparable to one another, each exposing a long; implementations define the ordering.
 */
package o;

public interface Type extends Comparable<Type> {
    long getValue();
}

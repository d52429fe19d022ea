/*
 * Takes a list of fractions and returns the list of fractions that the implementation chooses from
 * it.
 */
package o;

import java.util.List;

public interface FractionSelector {

    List<Fraction> select(List<Fraction> fractions);
}

/*
 * Mutable three-slot holder whose first two values come from the constructor and whose third is
 * assigned later. Equality and hashing compare all three slots by value.
 */
package o

public class MutableTriple<A, B, C>(
    public var first: A,
    public var second: B
) {
    /**
     * Not a constructor parameter, so every new instance starts with third null until it is
     * assigned.
     */
    public var third: C? = null

    override fun toString(): String =
        "MutableTriple(first=$first, second=$second, third=$third)"

    override fun hashCode(): Int {
        val firstHash = first?.hashCode() ?: 0
        val secondHash = second?.hashCode() ?: 0
        // Folds the three hashes with multiplier 31, counting a null as 0; e.g. hashes 1, 2 and
        // null give (1*31+2)*31+0 = 1023.
        return (firstHash * 31 + secondHash) * 31 + (third?.hashCode() ?: 0)
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        // The star projection accepts triples with any type arguments, so triples holding equal
        // values are equal whatever their declared types.
        if (other !is MutableTriple<*, *, *>) {
            return false
        }
        if (first != other.first) {
            return false
        }
        if (second != other.second) {
            return false
        }
        if (third != other.third) {
            return false
        }
        return true
    }
}

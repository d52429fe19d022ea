/*
 * An immutable key that combines a ClassInfo, a CountryCodeEntry and an int index with value
 * equality, so it can be used as a hash map key. Either object part may be null.
 */
package o;

final class LookupKey {
    private final ClassInfo info;
    private final CountryCodeEntry country;
    private final int index;

    LookupKey(ClassInfo info, CountryCodeEntry country, int index) {
        this.info = info;
        this.country = country;
        this.index = index;
    }

    @Override
    public final int hashCode() {
        CountryCodeEntry country = this.country;
        int infoHash = 0;
        int countryHash = country == null ? 0 : country.hashCode();
        // With country hash c, index i and info hash h, the result is (31*(c+31)+i)*31+h; for c=0,
        // i=1, h=0 that is (961+1)*31 = 29822. A null part counts as 0.
        int result = 31 * (countryHash + 31);
        int index = this.index;
        ClassInfo classInfo = this.info;
        if (classInfo != null) {
            infoHash = classInfo.hashCode();
        }
        return ((result + index) * 31) + infoHash;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null) {
            return false;
        }
        if (!(obj instanceof LookupKey)) {
            return false;
        }
        LookupKey lookupKey = (LookupKey) obj;
        CountryCodeEntry country = this.country;
        // Two null countries count as equal, but a null on only one side does not, which matches
        // the zero hash used for null.
        if (country == null) {
            if (lookupKey.country != null) {
                return false;
            }
        } else if (!country.equals(lookupKey.country)) {
            return false;
        }
        if (this.index != lookupKey.index) {
            return false;
        }
        ClassInfo classInfo = this.info;
        if (classInfo == null) {
            if (lookupKey.info != null) {
                return false;
            }
        } else if (!classInfo.equals(lookupKey.info)) {
            return false;
        }
        return true;
    }
}

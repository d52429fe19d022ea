package o;

/**
 * The value an o.NamedKey.of gives: its two names, equal to another key with the same names.
 */
final class NamedKeyImpl extends NamedKey {
    private final String firstName;
    private final String secondName;

    NamedKeyImpl(String firstName, String secondName) {
        if (firstName == null) {
            throw new NullPointerException("Null firstName");
        }
        if (secondName == null) {
            throw new NullPointerException("Null secondName");
        }
        this.firstName = firstName;
        this.secondName = secondName;
    }

    @Override
    public String firstName() {
        return firstName;
    }

    @Override
    public String secondName() {
        return secondName;
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof NamedKey)) {
            return false;
        }
        NamedKey that = (NamedKey) o;
        return firstName.equals(that.firstName()) && secondName.equals(that.secondName());
    }

    @Override
    public int hashCode() {
        return (firstName.hashCode() ^ 1000003) * 1000003 ^ secondName.hashCode();
    }
}

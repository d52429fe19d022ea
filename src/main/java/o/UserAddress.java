/*
 * Holds an immutable token status and offers a Builder that starts with a null status. The static
 * block builds one instance from a fresh Builder when the class initialises.
 */
package o;

public final class UserAddress {
    public final TokenStatus tokenStatus;

    static {
        Builder builder = new Builder();
        new UserAddress(builder.tokenStatus);
    }

    public UserAddress(TokenStatus tokenStatus) {
        this.tokenStatus = tokenStatus;
    }

    /**
     * The Builder constructor is package-private, so code outside the package gets builders only
     * through this method.
     */
    public static Builder newBuilder() {
        return new Builder();
    }

    public static final class Builder {
        public TokenStatus tokenStatus = null;

        Builder() {
        }
    }
}

/*
 * Holds a network type and mobile subtype, either of which may be null. Equality and hashing are
 * based on those two values, and the fields never change after construction. The nested Builder
 * collects both values and creates the instance through the package constructor.
 */
package o;

final class NetworkConnectionInfo extends NetworkInfo {
    private final NetworkType networkType;
    private final MobileSubtype mobileSubtype;

    /**
     * The byte argument is ignored; this only forwards to the private constructor so Builder can
     * create instances.
     */
    NetworkConnectionInfo(NetworkType networkType, MobileSubtype mobileSubtype, byte b) {
        this(networkType, mobileSubtype);
    }

    private NetworkConnectionInfo(NetworkType networkType, MobileSubtype mobileSubtype) {
        this.networkType = networkType;
        this.mobileSubtype = mobileSubtype;
    }

    @Override
    public final NetworkType networkType() {
        return this.networkType;
    }

    @Override
    public final MobileSubtype mobileSubtype() {
        return this.mobileSubtype;
    }

    @Override
    public final String toString() {
        StringBuilder stringBuilder = new StringBuilder("NetworkConnectionInfo{networkType=");
        stringBuilder.append(this.networkType);
        stringBuilder.append(", mobileSubtype=");
        stringBuilder.append(this.mobileSubtype);
        stringBuilder.append("}");
        return stringBuilder.toString();
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        // Any NetworkInfo, not only this class, can be equal, since its values are read through
        // the accessors.
        if (!(obj instanceof NetworkInfo)) {
            return false;
        }
        NetworkInfo networkInfo = (NetworkInfo) obj;
        // A null field matches only a null value on the other side, so null checks precede equals.
        if (this.networkType == null) {
            if (networkInfo.networkType() != null) {
                return false;
            }
        } else if (!this.networkType.equals(networkInfo.networkType())) {
            return false;
        }
        if (this.mobileSubtype == null) {
            if (networkInfo.mobileSubtype() != null) {
                return false;
            }
        } else if (!this.mobileSubtype.equals(networkInfo.mobileSubtype())) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int i = 0;
        // Null fields hash as 0, and the product wraps on int overflow. With both fields null the
        // result is 1000003×1000003 wrapped, which is -721379959.
        int hashCode = ((this.networkType == null ? 0 : this.networkType.hashCode()) ^ 1000003) * 1000003;
        if (this.mobileSubtype != null) {
            i = this.mobileSubtype.hashCode();
        }
        return hashCode ^ i;
    }

    /**
     * Setters return the builder for chaining, and unset fields stay null. Each build call creates
     * a new instance from the current values.
     */
    public static final class Builder extends NetworkInfo.Builder {
        private MobileSubtype mobileSubtype;
        private NetworkType networkType;

        @Override
        public final NetworkInfo.Builder networkType(NetworkType networkType) {
            this.networkType = networkType;
            return this;
        }

        @Override
        public final NetworkInfo.Builder mobileSubtype(MobileSubtype mobileSubtype) {
            this.mobileSubtype = mobileSubtype;
            return this;
        }

        @Override
        public final NetworkInfo build() {
            return new NetworkConnectionInfo(this.networkType, this.mobileSubtype, (byte) 0);
        }
    }
}

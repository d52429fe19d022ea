/*
 * Bundles a listener's register step, its unregister step and a runnable into one immutable
 * registration, assembled by the nested Builder. The builder collects two remote calls, a held
 * listener and a client version. build() checks them in a fixed order and wraps them in
 * HolderRegisterMethod and KeyUnregisterMethod. Both of those are handed the builder itself, and
 * they can read its calls through the static accessors. The runnable stays
 * DefaultRunnable.INSTANCE and auto-unregistering stays true, because the builder offers no setter
 * for either.
 */
package o;

public final class ConnectionRegistration<A extends ServiceApi.ClientBase, L> {
    /**
     * The register method object is stored in holder and the unregister method object in key,
     * whatever the names suggest.
     */
    public final RegisterMethod<A, L> holder;
    public final UnregisterMethod key;
    public final Runnable runnable;

    ConnectionRegistration(RegisterMethod<A, L> registerMethod, UnregisterMethod key2, Runnable runnable2) {
        this.holder = registerMethod;
        this.key = key2;
        this.runnable = runnable2;
    }

    public static final class Builder<A extends ServiceApi.ClientBase, L> {
        public int clientVersion;
        public RemoteCall<A, ResultSource<Boolean>> unregisterFunction;
        private FeatureInfo[] extraArray;
        public RemoteCall<A, ResultSource<Void>> registerFunction;
        public HeldListener<L> holder;
        private Runnable runnable = DefaultRunnable.INSTANCE;
        private boolean autoUnregister = true;

        /**
         * Checks the register function, then the unregister function, then the holder, so the
         * exception names the first missing piece in that order. For example, an empty builder
         * fails with "Must set register function" even though all three are unset.
         */
        public final ConnectionRegistration<A, L> build() {
            boolean z;
            boolean z2;
            RemoteCall<A, ResultSource<Void>> reader = this.registerFunction;
            boolean z3 = false;
            if (reader != null) {
                z = true;
            } else {
                z = false;
            }
            if (z) {
                RemoteCall<A, ResultSource<Boolean>> reader2 = this.unregisterFunction;
                if (reader2 != null) {
                    z2 = true;
                } else {
                    z2 = false;
                }
                if (z2) {
                    HeldListener<L> holder2 = this.holder;
                    if (holder2 == null) {
                        z3 = true;
                    }
                    if (!z3) {
                        // A holder whose key is null fails here with NullPointerException rather
                        // than IllegalArgumentException. The key is the only listener data passed
                        // to KeyUnregisterMethod besides the builder.
                        HeldListener.Key key2 = this.holder.key;
                        if (key2 == null) {
                            throw new NullPointerException("Key must not be null");
                        }
                        HeldListener.Key listenerKey = key2;
                        HeldListener<L> holder3 = this.holder;
                        // The register method receives the builder, the holder, a null third
                        // argument, the auto-unregister flag and the client version. clientVersion
                        // is 0 unless setClientVersion was called.
                        HolderRegisterMethod registerMethod = new HolderRegisterMethod(this, holder3, null, this.autoUnregister, this.clientVersion);
                        KeyUnregisterMethod unregisterMethod = new KeyUnregisterMethod(this, listenerKey);
                        ConnectionRegistration connectionRegistration = new ConnectionRegistration(registerMethod, unregisterMethod, this.runnable);
                        return connectionRegistration;
                    }
                    throw new IllegalArgumentException("Must set holder");
                }
                throw new IllegalArgumentException("Must set unregister function");
            }
            throw new IllegalArgumentException("Must set register function");
        }

        public final Builder<A, L> setHolder(HeldListener<L> heldListener) {
            this.holder = heldListener;
            return this;
        }

        public final Builder<A, L> setUnregisterFunction(RemoteCall<A, ResultSource<Boolean>> remoteCall) {
            this.unregisterFunction = remoteCall;
            return this;
        }

        public final Builder<A, L> setClientVersion(int i) {
            this.clientVersion = i;
            return this;
        }

        public final Builder<A, L> setRegisterFunction(RemoteCall<A, ResultSource<Void>> remoteCall) {
            this.registerFunction = remoteCall;
            return this;
        }

        /**
         * The byte parameter only separates this public constructor from the private no-argument
         * one. builder() passes 0, and the value is ignored.
         */
        public Builder(byte b) {
        }

        private Builder() {
        }

        /**
         * These static accessors give the register and unregister method objects, which were
         * handed this builder, access to its remote calls.
         */
        static RemoteCall getUnregisterFunction(Builder builder) {
            return builder.unregisterFunction;
        }

        static RemoteCall getRegisterFunction(Builder builder) {
            return builder.registerFunction;
        }
    }

    public static <A extends ServiceApi.ClientBase, L> Builder<A, L> builder() {
        return new Builder<>((byte) 0);
    }
}

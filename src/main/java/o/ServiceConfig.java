/*
 * An abstract value type that describes a service by package name, action, install source, version
 * and a status of OK or BAD_CONFIG. An abstract builder goes with it; each setter returns the
 * builder for chaining, and build produces the instance.
 */
package o;

public abstract class ServiceConfig {
    public abstract String getPackageName();

    public abstract String getAction();

    public abstract InstallSource getInstallSource();

    public abstract String getVersion();

    public abstract Status getStatus();

    public enum Status {
        OK,
        BAD_CONFIG;

    }

    public abstract static class Builder {

        public abstract Builder setPackageName(String name);

        public abstract Builder setAction(String action);

        public abstract Builder setInstallSource(InstallSource installer);

        public abstract Builder setVersion(String version);

        public abstract Builder setStatus(Status status);

        public abstract ServiceConfig build();

    }


}

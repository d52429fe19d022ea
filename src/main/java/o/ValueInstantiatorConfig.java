package o;

import java.util.List;

/**
 * Immutable settings value with name, priority, timing, handlers and naming/type-resolution
 * config. Instances come only from the nested Builder, whose setters return the builder so calls
 * can be chained.
 */
public abstract class ValueInstantiatorConfig {
    public abstract Integer getPriority();

    public abstract TypeResolverConfig getTypeResolverBuilder();

    public abstract long getTimeoutMillis();

    public abstract long getMinDelay();

    public abstract List<HandlerInstantiator> getHandlerInstantiators();

    public abstract String getName();

    public abstract NamingStrategyConfig getNamingStrategy();

    public abstract static class Builder {
        public abstract Builder setTimeoutMillis(long timeoutMillis);

        public abstract Builder setHandlerInstantiators(List<HandlerInstantiator> handlerInstantiators);

        public abstract ValueInstantiatorConfig build();

        public abstract Builder setMinDelay(long minDelay);

        public abstract Builder setPriority(Integer priority);

        public abstract Builder setTypeResolverBuilder(TypeResolverConfig typeResolverBuilder);

        public abstract Builder setNamingStrategy(NamingStrategyConfig namingStrategy);

        public abstract Builder setName(String name);
    }
}

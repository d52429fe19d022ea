package o;

public abstract class ConfigHolder {

    public static final setExtraLeftOffset DEFAULT;

    private ConfigHolder() {
    }

    public abstract _findCustomBeanDeserializer createFactory();

    static {

        setExtraLeftOffset.IconCompatParcelizer builder = new setExtraLeftOffset.IconCompatParcelizer();

        typeIdResolverInstance.CONFIG.configure(builder);

        DEFAULT = builder.IconCompatParcelizer();

    }
}

/*
 * Builds one shared DEFAULT value once, when the class loads. The private constructor means only
 * nested classes can extend this abstract class.
 */
package o;

public abstract class FactoryConfigHolder {

    public static final setExtraLeftOffset DEFAULT;

    private FactoryConfigHolder() {
    }

    public abstract _findCustomBeanDeserializer createFactory();

    static {

        setExtraLeftOffset.IconCompatParcelizer builder = new setExtraLeftOffset.IconCompatParcelizer();

        // The configure step must run before the build call, so that DEFAULT includes whatever
        // typeIdResolverInstance.CONFIG applies.
        typeIdResolverInstance.CONFIG.configure(builder);

        DEFAULT = builder.IconCompatParcelizer();

    }
}

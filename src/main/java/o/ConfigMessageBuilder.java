package o;

/**
 * This starts from the default ConfigMessage instance. Only code in this package can construct it.
 */
public final class ConfigMessageBuilder extends MessageBuilder {
    private ConfigMessageBuilder() {
        super(ConfigMessage.DEFAULT_INSTANCE);
    }

    // The argument is unused; it only distinguishes this constructor.
    ConfigMessageBuilder(BuilderAccess access) {
        this();
    }
}

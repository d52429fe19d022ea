package o;

public final class ClickIdentifierConfig implements FlagProvider
{
    /**
     * Built once when the class loads. It is readable in direct boot and defaults to false.
     */
    public static final Flag CLICK_IDENTIFIER_CONTROL = new ConfigBuilder(
            PackageNames.phenotypeUri("com.google.android.gms.measurement"))
            .withDirectBootAware().booleanFlag("measurement.service.click_identifier_control", false);

    @Override
    public final boolean get()
    {
        return (Boolean) CLICK_IDENTIFIER_CONTROL.get();
    }
}

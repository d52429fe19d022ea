/*
 * Exposes a boolean feature toggle backed by a phenotype flag in the measurement package; the flag
 * defaults to false, and isEnabled reads its current value.
 */
package app;

public final class ClickIdentifierControlFlag
    implements FeatureToggle
{

    public static final FlagValue CLICK_IDENTIFIER_CONTROL = (new FlagFactory(FlagUris.phenotypeUri("com.google.android.gms.measurement"))).builder().createFlag("measurement.client.click_identifier_control.dev", false);

    @Override
    public final boolean isEnabled()
    {
        return ((Boolean)CLICK_IDENTIFIER_CONTROL.get()).booleanValue();
    }

}

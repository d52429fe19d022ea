package o;

/**
 * The tap handler that the SMS code screen (fragment_ac_sms, o.DisplayVersionBinding) and the form
 * layout (o.FormLayoutBinding) take as their layout variable: the binding runs it when its view is
 * tapped.
 */
public interface r8lambdaculw8GModKGclI4ZdT7wvNuJ36Q {
    void MediaBrowserCompatItemReceiver();
}

/*
 * Reports every handler of this type as enabled unless a subclass overrides isEnabled.
 */
package o;

public abstract class EnabledHandler extends BaseHandler {

    public boolean isEnabled() {
        return true;
    }
}

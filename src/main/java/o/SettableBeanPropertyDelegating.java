/*
 * Interface that adds nothing to CreatorProperty.ConnectionCallbacks.
 */
package o;

public interface SettableBeanPropertyDelegating extends CreatorProperty.ConnectionCallbacks {

}

/*
 * Adds a secondary-action callback to the DataBindingListener contract.
 */
package o;

public interface SecondaryActionListener extends DataBindingListener {
    void onSecondaryAction();
}

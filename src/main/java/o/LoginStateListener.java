/*
 * Adds a boolean isLogged query to DataBindingListener.
 */
package o;

public interface LoginStateListener extends DataBindingListener {
    boolean isLogged();
}

/*
 * Abstract holder of one package-visible static instance slot, null until assigned.
 */
package o;

public abstract class InstanceHolder {

    static InstanceHolder instance;

}

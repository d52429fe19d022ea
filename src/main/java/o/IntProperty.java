/*
 * Contract for an int value, a two-int change listener and a string description.
 */
package o;

public interface IntProperty {
    int getValue();

    void setValue(int i);

    void setListener(Listener listener);

    String describe(String str);

    public interface Listener {
        void onChanged(int i, int i2);
    }
}

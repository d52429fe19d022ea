/*
 * Interface with two overloads of one void method and a method returning a Locale.
 */
package o;

import java.util.Locale;

public interface BosniaAndHerzegovinaAccountParser1 {
    void RemoteActionCompatParcelizer();

    void RemoteActionCompatParcelizer(String str);

    Locale read();
}

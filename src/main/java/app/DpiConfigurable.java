/*
 * Exposes a DPI value and configures an ImageConfig through a Kotlin lambda.
 */
package app;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public interface DpiConfigurable {
    DpiValue getDpi();

    ImageConfig configure(Function1<? super ImageConfig, Unit> block) throws ImageConfigException;
}

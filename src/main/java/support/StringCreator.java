/*
 * Builder for PlainMessage; both constructors start from PlainMessage.DEFAULT_INSTANCE, and the
 * second ignores its Kotlin marker.
 */
package support;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class StringCreator extends LiteMessageBuilder {

    /**
     * Constructor.
     */
    private StringCreator() {
        super(PlainMessage.DEFAULT_INSTANCE);
    }

    StringCreator(DefaultConstructorMarker marker) {
        super(PlainMessage.DEFAULT_INSTANCE);
    }
}

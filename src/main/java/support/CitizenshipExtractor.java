/*
 * A singleton value supplier whose get() loads a class by its fully qualified name and returns
 * whatever that instance's self() yields.
 */
package support;

import java.security.Provider;

public final class CitizenshipExtractor implements ValueSupplier {

    public static final CitizenshipExtractor INSTANCE = new CitizenshipExtractor();

    private final Provider provider = null;

    private final PersonalNumberExtractor personalNumberExtractor = null;

    private CitizenshipExtractor()
    {

    }

    @Override
    public final Object get() {
        // Both casts are unchecked at compile time, so a loaded object that is not a
        // DocumentNumberExtractor fails with ClassCastException.
        return ((DocumentNumberExtractor)((DocumentNumberExtractor) ClassLoading.newInstance("io.jsonwebtoken.impl.security.DefaultDynamicJwkBuilder"))
                    .self());
    }
}

/*
 * Abstract base whose toString just defers to the superclass, marked with Joda-Convert's @ToString
 * so it serves as the string conversion.
 */
package o;

import org.joda.convert.ToString;

public abstract class DocumentImageMoireStatus extends additionalPersonalIdNumberNativeGet implements DocumentImageColorStatus {
    protected DocumentImageMoireStatus() {}

    @Override
    @ToString
    public String toString() {
        return super.toString();
    }
}

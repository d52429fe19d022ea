/*
 * Subclass whose only constructor passes null to its superclass constructor.
 */
package o;

public class IssuedBy extends CyprusIdBackRecognizerResult {
    protected IssuedBy() {
        super(null);
    }
}

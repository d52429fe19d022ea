/*
 * Holds a mutable response status flag, numeric code and description. It starts as success with
 * code 200, and toString labels it ResponseProperties.
 */
package o;

public class FabTransformationScrimBehavior {
    public boolean status = true;
    public int statusCode = 200;
    /**
     * Stays null until set, and toString then prints it as null.
     */
    public String statusDescription;

    @Override
    public String toString() {
        return new StringBuilder("ResponseProperties{status=")
                .append(status)
                .append(", statusCode=")
                .append(statusCode)
                .append(", statusDescription='")
                .append(statusDescription)
                .append('\'')
                .append('}')
                .toString();
    }
}

/*
 * Holds a check outcome: success flag, status code and message, all three printed by toString.
 */
package o;

public class CheckStatus {
    public boolean success;
    String message;
    String statusCode;

    CheckStatus(){}

    @Override
    public String toString() {
        return "Status{status=" + this.success + ", statusCode=" + this.statusCode + ", message='" + this.message + "'}";
    }
}

/*
 * Constant tables for a remote API. Endpoint ties each call's numeric id to its request path and
 * HTTP method, and StatusCode ties numeric result codes to readable messages, all fixed in the
 * enum constructors.
 */
package o;

public final class ApiConstants {

    public enum Endpoint {
        GET_NONCE(1, "/getNonce", "POST"),
        VALIDATE_SAFETYNET_RESPONSE(2, "/validateSafetyNetResponse", "POST"),
        /**
         * Placeholder endpoint with id -1 and a null path and method, so anything reading those
         * fields must handle null.
         */
        INVALID(-1, null, null);

        private int code;
        String method;
        String path;

        private Endpoint(int id, String path2, String method2) {
            this.code = id;
            this.path = path2;
            this.method = method2;
        }
    }

    public enum StatusCode {
        SUCCESS(200, "Success"),
        GENERIC_ERROR_MESSAGE(1000, "Something went wrong while processing your request"),
        STATUS_NOT_AVAILABLE(1001, "Status is not available"),
        INVALID_JSON(1001, "Invalid JSON"),
        NONCE_NOT_AVAILABLE(1002, "Nonce is not available is JSON response");

        public final int code;
        public final String message;

        private StatusCode(int code2, String message2) {
            this.code = code2;
            this.message = message2;
        }
    }
}

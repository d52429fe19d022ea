/*
 * Interface for string-keyed get and set access. It also declares a nested checked exception that
 * carries a numeric code.
 */
package o;

public interface RegexParser1 {

    /**
     * The code defaults to 1000 unless the (Integer, String) constructor sets it. getMessage
     * returns the stored message.
     */
    public static final class ParserException extends Exception {
        private String message;
        public Integer code;

        public ParserException(String str) {
            super(str);
            this.code = 1000;
            this.message = str;
        }

        public ParserException(String str, Throwable th) {
            super(str, th);
            this.code = 1000;
            this.message = str;
        }

        /**
         * Because code is a boxed Integer, a null passed here is stored as is.
         */
        public ParserException(Integer code, String str) {
            super(str);
            this.code = code;
            this.message = str;
        }

        @Override
        public final String getMessage() {
            return this.message;
        }
    }

    Object get(String str);

    void set(String str, Object obj);
}

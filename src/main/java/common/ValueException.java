package common;

/** An error reading an OCRA input value (OcraCalculator). */
public class ValueException extends ErrorCodeException {
    public ValueException(int code) {
        super(code);
    }
}

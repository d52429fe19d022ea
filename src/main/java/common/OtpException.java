package common;

/** An error while computing a one-time password (OtpCalculator). */
public class OtpException extends ErrorCodeException {
    public OtpException(int code) {
        super(code);
    }
}

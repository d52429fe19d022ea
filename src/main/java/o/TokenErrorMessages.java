/*
 * Maps an integer result code to a fixed English description. The lookup is a single switch in
 * getErrorMessage and keeps no state, so it can be called from any thread in any order. Both signs
 * are used and the sign matters: 6 and -6, or 1001 and -1001, name different failures. Several
 * codes share one message, and any code not listed, including 0, falls through to the default
 * text.
 */
package o;

/**
 * The class is final and holds only a static method, so callers use it without creating an
 * instance.
 */
public final class TokenErrorMessages {
    /**
     * Returns a non-null message for every int, because each case returns a string literal and the
     * default covers the rest. For example, getErrorMessage(-5) returns the duplicate-name text,
     * while getErrorMessage(5) returns "Not defined".
     */
    public static String getErrorMessage(int resultCode) {
        switch (resultCode) {
            // -1 is the generic failure text, which differs from the default; the default means
            // the code itself is unknown.
            case -1:
                return "General error";
            // Three codes from both sign ranges (2, -36 and -35) share the authorization message,
            // so the text alone cannot tell a caller which of them occurred.
            case 2:
            case -36:
            case -35:
                return "Authorization exception, mobile token is not allowed to call the method";
            case -2:
                return "Token is not in memory";
            case -3:
                return "Requested token not loaded.";
            case -4:
                return "Token is not activated";
            case -5:
                return "Token with name requested name already exists";
            // 6 and -6 are separate entries: 6 gives the HTTP request text and -6 the missing-name
            // text, so losing the sign on the way here changes the message.
            case 6:
                return "Error with http request.";
            case -6:
                return "Token with requested name does not exist";
            case 7:
                return "Invalid token/mac key length";
            case -10:
                return "Token cannot have _Apocalypse name suffix";
            case -9:
                return "Error accessing internal storage";
            case -8:
                return "Token internal slots can't be used";
            case -12:
                return "Token method not supported with selected SxS version";
            // -105, -104, -99 and -98 describe the device itself: OS version, biometric hardware,
            // a security update and a screen lock. They sit ahead of other codes near -100, but
            // the order of constant cases does not affect the result.
            case -105:
                return "Unsupported Android version. Minimal required version is Android 6.0";
            case -104:
                return "Biometrics unavailable on the device";
            case -99:
                return "Security update required";
            case -98:
                return "The device does not have pin, pattern or password set up";
            // Positive codes run from 9 to 43 with gaps; 1, 3, 4, 5, 8, 34 and 41 have no case and
            // return "Not defined".
            case 9:
                return "Requested slot does not exit. Please check 'authTypeId' and 'appProfileName'";
            case 10:
                return "Invalid ByteArray size";
            case 11:
                return "ByteArray is already recycled!";
            case 12:
                return "Unable to convert CharArray to Integer!";
            case 13:
                return "Unable to extract subsequence from CharArray. Please, check input arguments!";
            case 14:
                return "Invalid start index in chararray class. Please, check input arguments!";
            case 15:
                return "Encryption element for serialization is not set!";
            case 16:
                return "Unable to load token, argument 'pin' is null!";
            case 17:
                return "Crypto map disposed!";
            case 18:
                return "Crypto element is not initialized!";
            case 19:
                return "SecureTokenStorage constructor has some null values!";
            case 20:
                return "Unable to calculate acme extension to password!";
            case 21:
                return "Error occurred during password calculable construction!";
            case 22:
                return "Unable to encrypt random number!";
            case 23:
                return "Property file already exist!";
            case 24:
                return "Unable to update map item!";
            case 25:
                return "Unable to add map item!";
            case 26:
                return "Map allows duplicate keys, it can't be updated!";
            // 27 and 29 both report a failed activation, and their texts differ only by a trailing
            // period, so comparing strings would still tell them apart.
            case 27:
                return "Unable to activate token";
            case 28:
                return "SxS server reported an error.";
            case 29:
                return "Unable to activate token.";
            case 30:
                return "HTTP timeout occurred!";
            // 31, 35, 37 and 39 carry texts saying the token should be deleted, while 32 and 40
            // describe a daily limit; that difference lives only in the text, and nothing here
            // acts on it.
            case 31:
                return "Validate otp did not pass, mobile token is archived due to max otp try count limit has been exceeded. When received token should be deleted.";
            case 32:
                return "Validate otp did not pass, administration actions are temporary not possible due to pin try count limit per day.";
            case 33:
                return "Validate otp did not pass. Called method did not pass.";
            case 35:
                return "Validate otp did not pass, activation code try count exceeded. When received token should be deleted";
            case 36:
                return "Validate response did not pass.";
            case 37:
                return "Validate otp did not pass, mobile token is archived due to max pin try count limit has been exceeded. When received token should be deleted.";
            case 38:
                return "Mac validation did not pass. Payment has not been confirmed.";
            case 39:
                return "Validate response did not pass, mobile token is archived due to try count limit has been exceeded. When received thoken should be deleted.";
            case 40:
                return "Validate response did not pass, method is temporary not possible due to recover try count limit per day";
            case 42:
                return "Unable to activate token on this mobile application. Reinstall the application and try again.";
            case 43:
                return "Mobile token is blocked by admin";
            // 1001 is a separate entry from -1001, which gives the unexpected HTTP status text;
            // the sign again selects an unrelated message.
            case 1001:
                return "Internal error";
            case -1003:
                return "Keychain error";
            case -1002:
                return "Network call unsuccessfully (check connection status)";
            case -1001:
                return "Unexpected http status code (not 200)";
            case -254:
                return "SxS installation ID does not exist.";
            case -253:
                return "Unable to generate authentication tag.";
            // Per its text, -252 means registerTokenForPushWithId had not completed successfully
            // before the call that produced this code.
            case -252:
                return "Instance method for token push registration (registerTokenForPushWithId) never successfully finished which is prerequisite for this method call.";
            case -251:
                return "Biometric prompt negative button text is empty";
            case -250:
                return "Biometric prompt title is empty";
            case -203:
                return "Unable to establish connection";
            case -202:
                return "Unable to parse notification response";
            case -201:
                return "Unable to assemble notification request";
            case -200:
                return "Unable to get notifications";
            case -196:
                return "AndroidX not available. Check AndroidX biometrics dependency.";
            case -195:
                return "Invalid cancellation wrapper provided.";
            case -194:
                return "Invalid arguments provided for specified biometric authentication.";
            case -193:
                return "Apocalypse token cannot be used to activate biometric";
            case -192:
                return "Unable to activate biometric, strongbox keystore not present on device.";
            case -190:
                return "Biometrics invalidated due to fingerprint enrollment";
            case -171:
                return "Biometrics scanning timeout reached.";
            case -170:
                return "Too many tries. Fingerprint scan disabled until user is authenticated with PIN/Pattern/Password";
            case -160:
                return "Unable to establish secure connection with server";
            case -152:
                return "Invalid challenge input data format";
            case -151:
                return "Invalid MAC input data format";
            case -150:
                return "Cannot calculate elapsed time for counter based slot";
            // -142 is returned as text for a network method called on the UI thread, and the text
            // itself asks for a new thread.
            case -142:
                return "Called method requires Internet access and it is running on the UI Thread. Method needs to be called from the new Thread.";
            case -141:
                return "Given array of trusted certificates is null";
            case -140:
                return "Certificate pinning failed";
            case -134:
                return "Invalid licence key";
            // -131, -132 and -133 share the missing-Context text, so the three cannot be told
            // apart once converted.
            case -133:
            case -132:
            case -131:
                return "Token not initialized with Context";
            case -130:
                return "Apocalypse slot is not loaded";
            case -129:
                return "Secret for apocalypse slot could not be decrypted";
            case -128:
                return "Apocalypse slot could not be saved!";
            case -127:
                return "Secret key not received";
            case -126:
                return "Invalid user authentication grace period";
            case -125:
                return "Too many tries. Fingerprint scan disabled (system defined duration)";
            case -124:
                return "Fatal error! Decryption keys could not be retrieved";
            // -122 and -123 share the biometric key generation text.
            case -123:
            case -122:
                return "Problem generating encryption keys for biometrics";
            case -121:
                return "Fingerprint scan aborted by user";
            case -120:
                return "System canceled fingerprint scanning (possibly too many tries)";
            case -119:
                return "Fingerprint scanning canceled by user";
            // -116 to -118 share the unsecured keyguard text, and -112 to -115 below share a bare
            // authentication failure text.
            case -118:
            case -117:
            case -116:
                return "Keyguard not secured with passcode";
            case -115:
            case -114:
            case -113:
            case -112:
                return "Authentication failed!";
            case -111:
                return "Advanced biometrics are still enabled";
            case -110:
                return "Advanced biometrics are already enabled";
            case -109:
                return "Advanced biometrics not enabled";
            case -108:
                return "Biometrics are not disabled";
            case -107:
                return "Biometrics are already enabled";
            case -106:
                return "Biometrics are not enabled";
            case -103:
                return "No enrolled fingerprints detected";
            case -102:
                return "This device does not support biometrics security";
            case -101:
                return "Biometrics permission not set";
            case -100:
                return "General biometrics error";
            // -97 and -103 both report missing enrolled fingerprints, but they are separate codes
            // with different wording.
            case -97:
                return "This user does not have any fingerprints enrolled";
            case -34:
                return "Signature verification didn't pass";
            // -32 and -33 both map to the same generic security exception text.
            case -33:
            case -32:
                return "Java security exception.";
            case -31:
                return "Invalid algorithm for key generation";
            // Every other value lands here, including 0, 1, 34, -7, -11 and -13 to -30.
            default:
                return "Not defined";
        }
    }
}

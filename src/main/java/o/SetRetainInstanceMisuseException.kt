/*
 * Retain-instance misuse whose message says the fragment's retain instance was set.
 */
package o

public class SetRetainInstanceMisuseException(token: Fragment) :
    RetainInstanceMisuseException(token, "Attempting to set retain instance for fragment $token")

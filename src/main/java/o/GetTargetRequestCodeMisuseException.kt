/*
 * Target-fragment misuse raised on reading a fragment's target request code.
 */
package o

public class GetTargetRequestCodeMisuseException(
    token: Fragment,
) : TargetFragmentMisuseException(token, "Attempting to get target request code from fragment $token")

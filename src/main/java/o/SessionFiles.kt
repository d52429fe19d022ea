/*
 * Validates a field value by comparing it with a second value taken from the recognizer, under a
 * rule that names a data type and a comparison operator. write gathers the second value, the error
 * message and the rule from the stored recognizer and hands them to the companion's comparison.
 * That comparison returns a result carrying a validity flag and, on failure, the message. Any
 * exception during the comparison, including an unknown data type or operator, makes the result
 * invalid instead of escaping.
 */
package o

import java.math.BigDecimal
import java.text.SimpleDateFormat
import java.util.Locale

open class SessionFiles(sessions: doCloseSessions, recognizer: AustriaIdFrontRecognizer) : crashpadMain(sessions, recognizer.MediaBrowserCompatSearchResultReceiver, recognizer.MediaBrowserCompatItemReceiver) {
    /**
     * Protected and mutable, so subclasses can swap the recognizer that write reads on every call.
     */
    protected var RemoteActionCompatParcelizer: AustriaIdFrontRecognizer = recognizer
    override fun write(value: String?): getPackageInfoFlags {
        // A missing error message becomes an empty string, so failed results carry a non-null
        // message.
        return SessionFiles.IconCompatParcelizer.MediaBrowserCompatCustomActionResultReceiver(value, RemoteActionCompatParcelizer.IconCompatParcelizer.MediaBrowserCompatSearchResultReceiver, RemoteActionCompatParcelizer.MediaDescriptionCompat ?: "", RemoteActionCompatParcelizer.IconCompatParcelizer)
    }

    companion object IconCompatParcelizer {
        /** Opens the file at [path] in a viewer, with the intent [flags] (o.AcSmsFragment's ShowFile). */
        fun open(activity: android.app.Activity, path: String, flags: Int) =
            activity.startActivity(android.content.Intent(android.content.Intent.ACTION_VIEW, android.net.Uri.parse(path)).addFlags(flags))

        fun MediaBrowserCompatCustomActionResultReceiver(
            value: String?,
            otherValue: String?,
            errorMessage: String,
            rule: shouldSignResult
        ): getPackageInfoFlags {
            // With nothing to compare against, the value is valid only if it is also null.
            if (otherValue == null) {
                return getPackageInfoFlags(value == null, if (value == null) null else errorMessage)
            }
            // A null value checked against a present second value is invalid.
            if (value == null) {
                return getPackageInfoFlags(false, errorMessage)
            }
            val success = try {
                // Anything thrown in this block is caught below and makes the value invalid,
                // including a null rule type, an unparsable number or date, and the unknown-type
                // exception.
                val comparison = when (rule.RemoteActionCompatParcelizer!!.read()) {
                    "CompareDataTypeStringLength" -> {
                        // Only lengths are compared, so "abc" against "de" gives a positive result
                        // because 3 > 2.
                        value.length.compareTo(otherValue.length)
                    }
                    "CompareDataTypeStringAlphabetical" -> {
                        // Plain String.compareTo, which orders by character code and is
                        // case-sensitive.
                        value.compareTo(otherValue)
                    }
                    "CompareDataTypeNumber" -> {
                        // BigDecimal.compareTo ignores scale, so "1.0" and "1.00" compare as
                        // equal.
                        BigDecimal(value).compareTo(BigDecimal(otherValue))
                    }
                    "CompareDataTypeDate" -> {
                        // Both dates are parsed with the rule's own pattern in the default locale.
                        val sdf = SimpleDateFormat(
                            (rule.RemoteActionCompatParcelizer!! as extractExpiryDateNativeGet).MediaBrowserCompatCustomActionResultReceiver!!,
                            Locale.getDefault()
                        )
                        (sdf.parse(value) ?: return getPackageInfoFlags(false, errorMessage)).compareTo(sdf.parse(otherValue))
                    }
                    else -> throw IllegalArgumentException("Invalid data type - " + rule.RemoteActionCompatParcelizer)
                }
                // Operators: 1 less, 2 less or equal, 3 equal, 4 greater or equal, 5 greater
                when (val operator = (rule.MediaBrowserCompatCustomActionResultReceiver.getValue(rule, shouldSignResult.write[0]) as Number).toInt()) {
                    // For example, with CompareDataTypeNumber, "10" against "9.5" gives a
                    // comparison of 1, so operator 5 yields true while operators 1 to 3 yield
                    // false; an operator value that is not a Number fails its cast and also ends
                    // as invalid.
                    1 -> comparison < 0
                    2 -> comparison <= 0
                    3 -> comparison == 0
                    4 -> comparison >= 0
                    5 -> comparison > 0
                    else -> throw IllegalArgumentException("Invalid operator - $operator")
                }
            } catch (ex: Exception) {
                false
            }
            // Valid results carry no message; invalid ones carry errorMessage.
            return getPackageInfoFlags(success, if (success) null else errorMessage)
        }
    }
}

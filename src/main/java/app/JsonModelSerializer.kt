/*
 * Reads two JSON object shapes, UserDetails and TokenFlag, from a Jackson streaming parser into
 * model objects. Each reader is a private companion function that takes the serializer as a
 * parameter and first requires that the object open with a "data#type" field. It then takes the
 * target object from the serializer's validateCard provider, or builds it with the default
 * constructor, and walks field names until END_OBJECT, storing known fields and skipping unknown
 * ones. Entries of the UserDetails "additionalData" array go to the shared Dispatchable dispatcher
 * along with the serializer and the same parser, so both move one token stream forward. After the
 * walk, each reader throws if a required field was never set.
 */
package app

import com.fasterxml.jackson.core.JsonFactory
import com.fasterxml.jackson.core.JsonParser
import com.fasterxml.jackson.core.JsonToken

public open class JsonModelSerializer : ModelSerializer, Dispatchable {

    private var enablePaymentDetailsScan: SerializerOptions? = null
    /**
     * Read by both companion readers to supply the object to fill; when this is null, or its read
     * returns null, a default-constructed object is used instead.
     */
    private var validateCard: InstanceProvider? = null
    private var countryCode: SerializerModule.Entry? = null
    internal var usernameAtGmail: JsonFactory? = null
    /**
     * Declared lateinit, so reading it before any assignment throws
     * UninitializedPropertyAccessException.
     */
    lateinit var validateSpc: Map<String, String>

    companion object {
        // Reads a UserDetails object; the first field has to be the "data#type" marker.
        private fun convertToJson(phoneNumberUtil: JsonModelSerializer, didificationUtil: JsonParser): UserDetails {
            // Stays null only until the provider lookup or the default-constructor fallback below,
            // which is why the later uses can apply !! safely.
            var clientSubjectToChange: UserDetails? = null
            // Moves onto the object's START_OBJECT, so the caller must leave the parser just
            // before the object; nextFieldName then reads the first name, and any other first
            // field is rejected with code 1001, even if "data#type" comes later.
            didificationUtil.nextToken()
            if (didificationUtil.nextFieldName() != "data#type") {
                throw Errors.DataFormatException(1001, "Data type missing")
            }
            // Advances onto the marker's value and ignores it, so a non-text marker value is not
            // rejected here.
            didificationUtil.nextTextValue()

            val JsonSerializer: InstanceProvider? = phoneNumberUtil.validateCard
            if (JsonSerializer != null) {
                // The cast throws ClassCastException if the provider returns an object of another
                // type; a null result falls through to the default constructor.
                val read: Any? = JsonSerializer.read(UserDetails::class)
                clientSubjectToChange = read as UserDetails?
            }
            if (clientSubjectToChange == null) {
                clientSubjectToChange = UserDetails()
            }
            // Each pass starts on a FIELD_NAME and must end on the last token of that field's
            // value, so that the next nextToken lands on the following name or on the closing
            // END_OBJECT.
            while (didificationUtil.nextToken() != JsonToken.END_OBJECT) {
                val sequenceOfClickTimestamp: String? = didificationUtil.currentName
                var passwordInRequest: JsonToken? = null
                if (sequenceOfClickTimestamp != null) {
                    // The branch is picked by the name's hash and then confirmed with an exact
                    // string compare, so a different name with the same hash takes the skip path
                    // like any unknown field.
                    when (sequenceOfClickTimestamp.hashCode()) {
                        -1070931784 -> if (sequenceOfClickTimestamp == "emailAddress") {
                            didificationUtil.nextToken()
                            // The text is read without checking the token type, so a number or
                            // boolean here is stored as its text rather than rejected.
                            val value: String = didificationUtil.text
                            clientSubjectToChange!!.passwordInHistory = value
                        } else {
                            // Skip path: a scalar needs only this one nextToken, while for an
                            // array or object, skipChildren leaves the parser on the matching end
                            // token.
                            passwordInRequest = didificationUtil.nextToken()
                            if (passwordInRequest == JsonToken.START_ARRAY
                                || passwordInRequest == JsonToken.START_OBJECT
                            ) {
                                didificationUtil.skipChildren()
                            }
                        }
                        -974458767 -> if (sequenceOfClickTimestamp == "additionalData") {
                            // A new list replaces any list the provided object held, so if
                            // additionalData appears twice, only the second array's entries
                            // remain.
                            clientSubjectToChange!!.isSpecialCodeAttempt = ArrayList()
                            // Moves onto the array start without checking that it is one; for an
                            // empty array, the first pass of the loop below sees END_ARRAY and
                            // stops, leaving an empty list.
                            didificationUtil.nextToken()
                            while (true) {
                                passwordInRequest = didificationUtil.nextToken()
                                if (passwordInRequest == JsonToken.END_ARRAY) break
                                // Argument slots for the dispatcher: slot 0 is the serializer,
                                // slot 1 stays null, slot 2 is the shared parser already on the
                                // entry's first token, and slot 3 is true.
                                val objArr = arrayOfNulls<Any>(4)
                                objArr[0] = phoneNumberUtil
                                val isSpecialCodeAttempt: List<DataObject>? =
                                    clientSubjectToChange!!.isSpecialCodeAttempt
                                objArr[2] = didificationUtil
                                objArr[3] = true
                                // Each entry is read through the dispatcher, which picks the reader by its keys.
                                (isSpecialCodeAttempt!! as MutableList<DataObject>).add(
                                    Dispatchable.dispatcher.dispatch(
                                        objArr,
                                        -1187977615,
                                        1187977703,
                                        System.currentTimeMillis().toInt()
                                    ) as DataObject
                                )
                            }
                        } else {
                            passwordInRequest = didificationUtil.nextToken()
                            if (passwordInRequest == JsonToken.START_ARRAY
                                || passwordInRequest == JsonToken.START_OBJECT
                            ) {
                                didificationUtil.skipChildren()
                            }
                        }
                        -892481550 -> if (sequenceOfClickTimestamp == "status") {
                            didificationUtil.nextToken()
                            // intValue throws on a token that is not numeric.
                            val sequenceOfClickTimestamp2: Int = didificationUtil.intValue
                            clientSubjectToChange!!.status = sequenceOfClickTimestamp2
                        } else {
                            passwordInRequest = didificationUtil.nextToken()
                            if (passwordInRequest == JsonToken.START_ARRAY
                                || passwordInRequest == JsonToken.START_OBJECT
                            ) {
                                didificationUtil.skipChildren()
                            }
                        }
                        -181110699 -> if (sequenceOfClickTimestamp == "mobilePhoneNumber") {
                            didificationUtil.nextToken()
                            val value2: String = didificationUtil.text
                            // The mobile number is stored in validateSpc, and the emailAddress
                            // branch above stores into passwordInHistory.
                            clientSubjectToChange!!.validateSpc = value2
                        } else {
                            passwordInRequest = didificationUtil.nextToken()
                            if (passwordInRequest == JsonToken.START_ARRAY
                                || passwordInRequest == JsonToken.START_OBJECT
                            ) {
                                didificationUtil.skipChildren()
                            }
                        }
                        else -> {
                            passwordInRequest = didificationUtil.nextToken()
                            if (passwordInRequest == JsonToken.START_ARRAY
                                || passwordInRequest == JsonToken.START_OBJECT
                            ) {
                                didificationUtil.skipChildren()
                            }
                        }
                    }
                } else {
                    // Without a name, the value is skipped the same way as an unknown field.
                    passwordInRequest = didificationUtil.nextToken()
                    if (passwordInRequest == JsonToken.START_ARRAY
                        || passwordInRequest == JsonToken.START_OBJECT
                    ) {
                        didificationUtil.skipChildren()
                    }
                }
            }
            // Required fields are checked in a fixed order: status, then mobilePhoneNumber, then
            // emailAddress. An object that holds only emailAddress therefore fails with the status
            // message.
            try {
                // Reading an unset status throws IllegalStateException.
                val status: Int = clientSubjectToChange!!.status
            } catch (e: IllegalStateException) {
                throw RuntimeException("Required response field status of type UserDetails is missing")
            }

            // A value already set on a provider-supplied object passes these checks even when the
            // JSON omits the field.
            if (clientSubjectToChange.validateSpc == null) {
                throw RuntimeException("Required response field mobilePhoneNumber of type UserDetails is missing")
            }
            if (clientSubjectToChange.passwordInHistory == null) {
                throw RuntimeException("Required response field emailAddress of type UserDetails is missing")
            }
            return clientSubjectToChange
        }

        // Reads a TokenFlag object; the first field has to be the "data#type" marker.
        private fun copyIterator(iterator: JsonModelSerializer, currentToken: JsonParser): TokenFlag {
            // Same flow as the UserDetails reader: the marker check, then the provider lookup with
            // a default-constructor fallback, then the field walk.
            var clientSubjectToChange: TokenFlag? = null
            currentToken.nextToken()
            if (currentToken.nextFieldName() != "data#type") {
                throw Errors.DataFormatException(1001, "Data type missing")
            }
            currentToken.nextTextValue()

            // Uses the same validateCard provider as the UserDetails reader, here asked for a
            // TokenFlag.
            val JsonSerializer: InstanceProvider? = iterator.validateCard
            if (JsonSerializer != null) {
                val read: Any? = JsonSerializer.read(TokenFlag::class)
                clientSubjectToChange = read as TokenFlag?
            }
            if (clientSubjectToChange == null) {
                clientSubjectToChange = TokenFlag()
            }
            // Same loop contract: each pass ends on the last token of a field's value, and unknown
            // fields are skipped along with their children.
            while (currentToken.nextToken() != JsonToken.END_OBJECT) {
                val sequenceOfClickTimestamp: String? = currentToken.currentName
                if (sequenceOfClickTimestamp != null) {
                    var passwordInRequest: JsonToken? = null
                    when (sequenceOfClickTimestamp.hashCode()) {
                        -1928572192 -> if (sequenceOfClickTimestamp == "serviceName") {
                            currentToken.nextToken()
                            val value: String = currentToken.text
                            clientSubjectToChange!!.passwordInHistory = value
                        } else {
                            passwordInRequest = currentToken.nextToken()
                            if (passwordInRequest == JsonToken.START_ARRAY
                                || passwordInRequest == JsonToken.START_OBJECT
                            ) {
                                currentToken.skipChildren()
                            }
                        }
                        111972721 -> if (sequenceOfClickTimestamp == "value") {
                            currentToken.nextToken()
                            // booleanValue throws unless the token is a JSON true or false.
                            val value2: Boolean = currentToken.booleanValue
                            clientSubjectToChange!!.isSpecialCodeAttempt = value2
                        } else {
                            passwordInRequest = currentToken.nextToken()
                            if (passwordInRequest == JsonToken.START_ARRAY
                                || passwordInRequest == JsonToken.START_OBJECT
                            ) {
                                currentToken.skipChildren()
                            }
                        }
                        3575610 -> if (sequenceOfClickTimestamp == "type") {
                            currentToken.nextToken()
                            val value3: String = currentToken.text
                            // text is read without a type check, so a non-string value is stored
                            // as its text.
                            clientSubjectToChange!!.type = value3
                        } else {
                            passwordInRequest = currentToken.nextToken()
                            if (passwordInRequest == JsonToken.START_ARRAY
                                || passwordInRequest == JsonToken.START_OBJECT
                            ) {
                                currentToken.skipChildren()
                            }
                        }
                        else -> {
                            passwordInRequest = currentToken.nextToken()
                            if (passwordInRequest == JsonToken.START_ARRAY
                                || passwordInRequest == JsonToken.START_OBJECT
                            ) {
                                currentToken.skipChildren()
                            }
                        }
                    }
                } else {
                    // A null name is handled like an unknown field: one step, plus skipChildren
                    // for a container.
                    val passwordInRequest: JsonToken? = currentToken.nextToken()
                    if (passwordInRequest == JsonToken.START_ARRAY
                        || passwordInRequest == JsonToken.START_OBJECT
                    ) {
                        currentToken.skipChildren()
                    }
                }
            }
            // Checks run in the order type, then serviceName, then value; an object with only
            // "value": true fails with the type message.
            if (clientSubjectToChange!!.type == null) {
                throw RuntimeException("Required response field type of type TokenFlag is missing")
            }
            if (clientSubjectToChange.passwordInHistory == null) {
                throw RuntimeException("Required response field serviceName of type TokenFlag is missing")
            }
            // Like status in UserDetails, the flag has no null state to test, so a missing value
            // shows up only as the exception thrown when it is read.
            try {
                // Reading an unset value throws IllegalStateException.
                val flagValue: Boolean = clientSubjectToChange.isSpecialCodeAttempt
                // The return sits inside the try, so only the read of the flag can turn into the
                // missing-value message; the flag itself is only read here to trigger that check.
                return clientSubjectToChange!!
            } catch (e: IllegalStateException) {
                throw RuntimeException("Required response field value of type TokenFlag is missing")
            }
        }

        // Throws the given throwable as is.
        @Suppress("UNCHECKED_CAST")
        private fun rethrow(target: Throwable) : Nothing = throw target as Throwable
    }
}

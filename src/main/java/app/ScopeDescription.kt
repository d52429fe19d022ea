/*
 * Supplies a log line for scope creation, built only when invoked.
 */
package app

import kotlin.jvm.internal.Lambda
import org.koin.core.qualifier.Qualifier

// Builds the log message for a newly created scope.
class ScopeDescription(
    private val id: String?,
    private val query: Qualifier?
) : Lambda<String>(0), () -> String {

    override fun invoke(): String {
        return describe()
    }

    fun describe(): String {
        // For id "a" and a null qualifier, the result is |- create scope - id:'a' q:null, because
        // appending null writes the word null.
        val builder = StringBuilder()
        builder.append("|- create scope - id:'")
        builder.append(id)
        builder.append("' q:")
        builder.append(query)
        return builder.toString()
    }
}

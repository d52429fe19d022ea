package support

/**
 * The pieces of support.SessionFilesProvider: a provider of one input of a session's form, the
 * screen's model it belongs to, the input's settings, and the request it writes.
 */
abstract class BaseSessionProvider(
    @JvmField val viewModel: SessionsViewModel,
    @JvmField val name: String,
    @JvmField val label: String?,
) {
    /** Told of a file picked for an input ([index] is the input's id, [contentUrl] where the file is). */
    abstract fun handleFile(index: String, contentUrl: String?, callback: Callback)

    /** Told when a provider has taken a file. */
    interface Callback {
        fun onFileHandled(provider: BaseSessionProvider)
    }
}

/** A provider that writes its input's part of the session's request. */
interface InputProvider {
    fun write(inputContext: String?): SessionFileRequest
}

/** The model of the screen whose form the providers fill (a type: the providers only hold it). */
open class SessionsViewModel

/** One input of the session's form: its name, label, description and the input it fills. */
class SessionConfig(
    @JvmField val name: String,
    @JvmField val label: String?,
    @JvmField val description: String?,
    @JvmField val input: SessionInput,
)

/** An input of the form, by id. */
class SessionInput(@JvmField val id: String)

/** What a provider writes: the input's context, the kept file (or none), the description and the input. */
data class SessionFileRequest(
    val inputContext: String?,
    val file: String?,
    val description: String,
    val input: SessionInput,
)

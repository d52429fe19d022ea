/*
 * Builds session file requests from a fixed config and remembers one file URL supplied for the
 * config's input.
 */
package support

class SessionFilesProvider : BaseSessionProvider, InputProvider {
    constructor(
        viewModel: SessionsViewModel,
        config: SessionConfig
    ) : super(
        viewModel,
        config.name,
        config.label,
    ) {
        this.config = config
    }

    private val config: SessionConfig
    private var sessionFile: String? = null

    /**
     * A null description is passed on as an empty string.
     */
    override fun write(
        inputContext: String?
    ): SessionFileRequest = SessionFiles.create(
        inputContext,
        sessionFile,
        (this.config.description ?: ""),
        this.config.input
    )

    override fun handleFile(index: String, contentUrl: String?, callback: BaseSessionProvider.Callback) {
        // Other indexes are ignored; a null or blank URL is stored as null, so a later call can
        // clear an earlier value.
        if (index == this.config.input.id) sessionFile = contentUrl?.trim()?.takeUnless { it.isEmpty() }
    }

}

package o

/**
 * Factory that builds a [ReportingStreamWriter] from the given params.
 */
class UTF8Writer : StreamWriter.Factory {
    override fun create(params: StreamWriter.Params): StreamWriter {
        // Each call builds a new writer, passing the params fields through unchanged.
        return ReportingStreamWriter(
            params.context,
            params.name,
            params.mode,
            params.flagOne,
            params.flagTwo
        )
    }
}

package o

/** A source of documents (o.DocumentStore); used only as a type. */
interface DocumentSource

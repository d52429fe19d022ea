package o

/**
 * A reference parser's result of a scanned document (o.EntityTemplateProvider hands it out); o.InitViewModel
 * accepts an account number only while the result holds ([RemoteActionCompatParcelizer]: the reference was read
 * and is valid).
 */
interface AustriaReferenceParserResult1 {
    fun RemoteActionCompatParcelizer(): Boolean
}

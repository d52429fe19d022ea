package o

/**
 * The application as the push handler (o.osData) reads it: the id a push's DOWNLOADIDHASH is checked
 * against, for the banking (true) or the token (false) service.
 */
interface InstallerPackageNameProvider {
    fun write(banking: Boolean): String?
}

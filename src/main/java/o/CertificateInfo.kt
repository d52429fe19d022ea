package o

/** The digital certificate o.SecurePreferences keeps: its id, a flag and its parts. */
class CertificateInfo(val id: String, val flag: Boolean, val parts: MutableList<String>)

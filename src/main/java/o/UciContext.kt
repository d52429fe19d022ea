package o

/** The application as o.ContactDataProvider hands it to its hidden call; used only as a type. */
interface UciContext

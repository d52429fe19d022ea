package o

/** The deferred result of a contact data action (o.ContactDataProvider); used only as a type. */
interface ActionResult<T>

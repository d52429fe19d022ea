package o

/** The application as o.AppModule binds it through o.SessionDataFactory (o.MainApplication is one); used only as a type. */
interface ApplicationApi

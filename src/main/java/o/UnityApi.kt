package o

/** The API that o.AppModule binds as a singleton through o.UnityFactory; its callers use it only as a type. */
interface UnityApi

/** The one o.UnityApi that o.UnityFactory hands out. */
object UnityApiImpl : UnityApi

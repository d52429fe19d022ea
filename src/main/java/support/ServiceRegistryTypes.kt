package support

import app.ServiceRegistry

// The names support.ServiceRegistryHolder gives app.ServiceRegistry, the image request factory, and its parts.

/** The registry the holder builds. */
typealias DefaultServiceRegistry = ServiceRegistry

/** The registry's settings: the image settings it is made with. */
typealias ServerOptions = app.ImageSettings

/** A source handler: the loader of one image kind, under its kind's name ([common.ImageLoader.key]). */
typealias ComponentFactory = app.SourceHandler<app.ImageModel>

/** The source kind that the registry's own list leaves out: the linear gradients. */
typealias DefaultComponentFactory = o.GradientImageProcessor

/** A result handler, under its result type. */
typealias ComponentProvider = app.TypedResultHandler

/** The result handler of images handed on as they come. */
class DefaultComponentProvider : app.TypedResultHandler("default")

val ComponentProvider.key: String get() = resultType

/** The registry's source handlers by key hash. */
val ServiceRegistry.factories get() = sourceHandlers

/** The registry's result handlers by key hash. */
val ServiceRegistry.providers get() = resultHandlers

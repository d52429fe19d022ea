package o

/** A Koin module, as the app's module declarations name it (o.AppModuleDeclarations, o.DependencyModule, o.support, o.getCustomAttributes). */
typealias EncodedFaceImageResult = org.koin.core.module.Module

/*
 * Builds the module from a false flag, then applies declareDependencies.
 */
package o

val dependencyModule: EncodedFaceImageResult = EncodedFaceImageResult(false).also(declareDependencies)

/*
 * Creates appModule and registers every AppModuleDeclaration binding into it through also.
 */
package o

val appModule: EncodedFaceImageResult = EncodedFaceImageResult(false).also { AppModuleDeclaration(it) }

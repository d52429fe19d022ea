/*
 * Pairs a model class with the lambda that builds it from Extras.
 */
package app

class ModelInitializer<T : ManagedModel> (val type: Class<T>, val block: (Extras) -> T)

/*
 * Maps a requested model class to a new instance of its matching implementation; for example,
 * ActionModel::class yields a fresh ActionModelImpl.
 */
package o

import kotlin.reflect.KClass

object ModelFactoryImpl : ModelFactory {

    @Suppress("UNCHECKED_CAST")
    override fun <T : ParcelableModel> create(modelClass: KClass<T>): T? {
        // The match uses KClass equality, so any class other than the eight listed, including a
        // subclass of one of them, returns null.
        return when (modelClass) {
            ActionModel::class -> ActionModelImpl() as T
            ContentModel::class -> ContentModelImpl() as T
            LayoutModel::class -> LayoutModelImpl() as T
            StyleModel::class -> StyleModelImpl() as T
            FormatModel::class -> FormatModelImpl() as T
            ValueModel::class -> ValueModelImpl() as T
            ConditionModel::class -> ConditionModelImpl() as T
            LocalizedText::class -> LocalizedTextImpl() as T
            else -> null
        }
    }
}

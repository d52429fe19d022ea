package o

import android.os.Parcel
import kotlin.reflect.KClass

// The factory of o.ModelFactoryImpl and the nested model types it makes empty models of (the others are in
// o/NestedModels.kt and o/LayoutModel.java).

/** Makes an empty model of a nested model type, or null for a type it does not know. */
interface ModelFactory {
    fun <T : ParcelableModel> create(modelClass: KClass<T>): T?
}

interface ContentModel : ParcelableModel
interface FormatModel : ParcelableModel
interface ValueModel : ParcelableModel
interface ConditionModel : ParcelableModel

/** A model that holds nothing, so it writes nothing. */
abstract class EmptyModel : ParcelableModel {
    override fun writeToParcel(dest: Parcel, flags: Int) {}
}

class ActionModelImpl : EmptyModel(), ActionModel
class ContentModelImpl : EmptyModel(), ContentModel
class LayoutModelImpl : EmptyModel(), LayoutModel
class StyleModelImpl : EmptyModel(), StyleModel
class FormatModelImpl : EmptyModel(), FormatModel
class ValueModelImpl : EmptyModel(), ValueModel
class ConditionModelImpl : EmptyModel(), ConditionModel
class LocalizedTextImpl : EmptyModel()

/*
 * Models a decorator element that wraps one required child model, plus an optional media item,
 * start and end padding edges, a scale and an index, and moves them through an Android Parcel. The
 * Parcel constructor reads the fields in exactly the order writeToParcel writes them, so the two
 * must change together. read() runs validate(), which subclasses extend, and write() returns the
 * overridable typeName().
 */
package model

import android.os.Parcel
import android.os.Parcelable
import support.ParcelUtils
import support.BaseModel
import support.ElementModel

public open class DecoratorModel : ElementModel {

  private val decoratorName = "AEDecorator"

  public lateinit var child: BaseModel
  /**
   * Aliases child. Reading it before child is set throws UninitializedPropertyAccessException, and
   * assigning a value that is not a BaseModel throws ClassCastException.
   */
  override var descriptor: app.AEModel
    get() = child
    set(value) { child = value as BaseModel }
  public var mediaItem: ItemModel? = null
  public var paddingEdgeStart: EdgeModel? = null
  public var paddingEdgeEnd: EdgeModel? = null
  public var scale: Float? = null
  public var index: Int? = null

  public constructor()

  public constructor(parcel: Parcel) : super(parcel) {
    val local1 = ParcelUtils.readParcelableCompat<Parcelable>(parcel)
    child = local1 as BaseModel
    // Each optional field is preceded by an int flag. A nonzero flag means a value follows; zero
    // means null, and nothing more is read for that field.
    val local4 = if (parcel.readInt() != 0) ParcelUtils.readParcelableCompat(parcel) else null
    mediaItem = local4 as ItemModel?
    val local8 = if (parcel.readInt() != 0) ParcelUtils.readParcelableCompat(parcel) else null
    paddingEdgeStart = local8 as EdgeModel?
    val local12 = if (parcel.readInt() != 0) ParcelUtils.readParcelableCompat(parcel) else null
    paddingEdgeEnd = local12 as EdgeModel?
    val local16 = if (parcel.readInt() != 0) parcel.readFloat() else null
    scale = local16 as Float?
    val local22 = if (parcel.readInt() != 0) parcel.readInt() else null
    index = local22 as Int?
  }

  public open fun typeName(): String {
    return decoratorName
  }

  public override fun writeToParcel(parcel: Parcel, flags: Int) {
    super.writeToParcel(parcel, flags)
    val field = child
    (field as Parcelable).also {
      parcel.writeString(it::class.java.name)
      parcel.writeParcelable(it, 0)
    } 
    val source = mediaItem
    ParcelUtils.writeNullableParcelable(parcel, source as Parcelable?)
    val source1 = paddingEdgeStart
    ParcelUtils.writeNullableParcelable(parcel, source1 as Parcelable?)
    val source2 = paddingEdgeEnd
    ParcelUtils.writeNullableParcelable(parcel, source2 as Parcelable?)
    // A null scale writes only the flag 0. For example, 1.5f writes 1 and then 1.5f, which the
    // constructor reads back as the flag check followed by readFloat.
    scale?.also {
      parcel.writeInt(1)
      parcel.writeFloat(it)
    } ?: run {
      parcel.writeInt(0)
    } 
    val source3 = index
    ParcelUtils.writeNullableInt(parcel, source3)
  }

  public override fun toString(): String {
    return "AEDecorator"
  }

  /**
   * Calls the overridable typeName(), so a DecoratorActionModel returns AEDecoratorAction here
   * rather than AEDecorator.
   */
  public final override fun write(): String = typeName()

  public final override fun read() = validate()

  public open fun validate() {
    if (!::child.isInitialized) {
      throw RuntimeException("Required response field child of type AEDecorator is missing")
    }
  }

  public companion object {
    @JvmField
    public val CREATOR: Parcelable.Creator<DecoratorModel> = object : Parcelable.Creator<DecoratorModel> {
      public override fun newArray(size: Int): Array<DecoratorModel?> {
        return arrayOfNulls<DecoratorModel>(size)
      }

      public override fun createFromParcel(parcel: Parcel): DecoratorModel {
        return DecoratorModel(parcel)
      }
    }
  }
}

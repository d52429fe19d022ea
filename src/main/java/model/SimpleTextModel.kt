/*
 * Models a simple text element whose fields are all optional: three items, two cards, a label
 * string and an action. Each field travels through an Android Parcel after the base model's own
 * data. The Parcel constructor reads the fields back in the same fixed order that writeToParcel
 * writes them. validate adds no checks beyond the base model's, since no field here is required.
 */
package model

import android.os.Parcel
import android.os.Parcelable
import support.ParcelUtils
import support.BaseModel

public open class SimpleTextModel : BaseModel {

  private final val typeName = "LESimpleText"

  public var firstItem: ItemModel? = null
  public var firstCard: CardModel? = null
  public var secondItem: ItemModel? = null
  public var thirdItem: ItemModel? = null
  public var secondCard: CardModel? = null
  public var label: String? = null
  public var action: Action? = null

  public constructor()

  public constructor(parcel: Parcel) : super(parcel) {
    // The read order is firstItem, firstCard, secondItem, thirdItem, secondCard, label, action,
    // and it must match writeToParcel exactly. Swapping two same-typed fields, such as the two
    // cards, would pass the casts and silently assign each value to the other field.
    val local1 = if (parcel.readInt() != 0) ParcelUtils.readParcelableCompat(parcel) else null
    firstItem = local1 as ItemModel?
    val local5 = if (parcel.readInt() != 0) ParcelUtils.readParcelableCompat(parcel) else null
    firstCard = local5 as CardModel?
    val local9 = if (parcel.readInt() != 0) ParcelUtils.readParcelableCompat(parcel) else null
    secondItem = local9 as ItemModel?
    val local13 = if (parcel.readInt() != 0) ParcelUtils.readParcelableCompat(parcel) else null
    thirdItem = local13 as ItemModel?
    val local17 = if (parcel.readInt() != 0) ParcelUtils.readParcelableCompat(parcel) else null
    secondCard = local17 as CardModel?
    val local21 = if (parcel.readInt() != 0) parcel.readString() else null
    label = local21 as String?
    val local25 = if (parcel.readInt() != 0) ParcelUtils.readParcelableCompat(parcel) else null
    action = local25 as Action?
  }

  public final override fun typeName(): String {
    return typeName
  }

  public override fun writeToParcel(parcel: Parcel, flags: Int) {
    super.writeToParcel(parcel, flags)
    val source = firstItem
    ParcelUtils.writeNullableParcelable(parcel, source as Parcelable?)
    val source1 = firstCard
    ParcelUtils.writeNullableParcelable(parcel, source1 as Parcelable?)
    val source2 = secondItem
    ParcelUtils.writeNullableParcelable(parcel, source2 as Parcelable?)
    val source3 = thirdItem
    ParcelUtils.writeNullableParcelable(parcel, source3 as Parcelable?)
    val source4 = secondCard
    ParcelUtils.writeNullableParcelable(parcel, source4 as Parcelable?)
    // Writes flag 1 followed by the string, or only flag 0 when label is null. The constructor
    // checks this flag before calling readString, so a null label and a present one stay distinct.
    label?.also {
      parcel.writeInt(1)
      parcel.writeString(it)
    } ?: run {
      parcel.writeInt(0)
    } 
    val source5 = action
    ParcelUtils.writeNullableParcelable(parcel, source5 as Parcelable?)
  }

  public override fun toString(): String {
    return "LESimpleText"
  }

  /**
   * Only delegates to the base model's validate. Because this override is final, subclasses cannot
   * add required-field checks here.
   */
  public final override fun validate() {
    super.validate()
  }

  public companion object {
    @JvmField
    public val CREATOR: Parcelable.Creator<SimpleTextModel> = object : Parcelable.Creator<SimpleTextModel> {
      public override fun newArray(size: Int): Array<SimpleTextModel?> {
        return arrayOfNulls<SimpleTextModel>(size)
      }

      public override fun createFromParcel(parcel: Parcel): SimpleTextModel {
        return SimpleTextModel(parcel)
      }
    }
  }
}

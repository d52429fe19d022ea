/*
 * Carries display strings, recognizer templates, an optional result and card value, and a count,
 * and moves them all through a Parcel. The parcel constructor must read fields in exactly the
 * order writeToParcel writes them. Optional strings sit behind a 1/0 flag, required strings are
 * written bare, and lists sit behind a size where -1 means null. Three nullable parcelables and
 * the count come last.
 */
package model

import android.os.Parcel
import android.os.Parcelable
import support.readParcelableCompat
import support.writeNullableParcelable
import o.ParcelableModel

open class DialogData() : ParcelableModel {

  @JvmField
  var kind: String = "DialogDataPIN"

  @JvmField
  var titlePrefix: String? = null

  @JvmField
  var subtitle: String? = null

  /**
   * code, hint, value and name are lateinit, so the full constructor or the parcel constructor
   * must assign them before writeToParcel. Otherwise reading them throws
   * UninitializedPropertyAccessException.
   */
  lateinit var code: String

  lateinit var hint: String

  lateinit var value: String

  lateinit var name: String

  @JvmField
  var note: String? = null

  @JvmField
  var items: List<RecognizerTemplate>? = null

  @JvmField
  var others: List<RecognizerTemplate>? = null

  @JvmField
  var primary: RecognizerTemplate? = null

  @JvmField
  var result: RecognizerTemplateResult? = null

  @JvmField
  var card: CardNumberValid? = null

  @JvmField
  var count: Int = 0

  constructor(titlePrefix: String?, code: String, hint: String,
              value: String, name: String, note: String?, items: List<RecognizerTemplate>?,
              others: List<RecognizerTemplate>?, primary: RecognizerTemplate?) : this() {
    this.titlePrefix = titlePrefix
    this.subtitle = null
    this.code = code
    this.hint = hint
    this.value = value
    this.name = name
    this.note = note
    this.items = items
    this.others = others
    this.primary = primary
    this.result = null
    this.card = null
    this.count = 0
  }

  @Suppress("UNCHECKED_CAST")
  constructor(parcel: Parcel): this() {
    if (parcel.readInt() != 0) {
      titlePrefix = parcel.readString()
    }
    if (parcel.readInt() != 0) {
      subtitle = parcel.readString()
    }
    // A null read becomes an empty string, so these non-null lateinit fields are always set after
    // unparcelling.
    code = parcel.readString() ?: ""
    hint =  parcel.readString() ?: ""
    value = parcel.readString() ?: ""
    name = parcel.readString() ?: ""
    if (parcel.readInt() != 0) {
      note = parcel.readString()
    }

    // Any non-negative count builds a list, so 0 gives an empty list, while -1 leaves items null.
    // For example, a count of 2 reads two templates into a new ArrayList.
    val itemsCount = parcel.readInt()
    items = if (itemsCount >= 0) {
      ArrayList<RecognizerTemplate>()
          .also { items -> repeat(itemsCount) { items.add(parcel.readParcelableCompat<RecognizerTemplate>() as RecognizerTemplate) }}
    } else {
      null
    }

    val othersCount = parcel.readInt()
    others = if (othersCount >= 0) {
      ArrayList<RecognizerTemplate>()
          .also { others ->
            repeat(othersCount) { others.add(parcel.readParcelableCompat<RecognizerTemplate>() as RecognizerTemplate) }
          }
    } else {
      null
    }

    // Each of the next three fields is read only when its flag int is nonzero. This matches the
    // three writeNullableParcelable calls at the end of writeToParcel.
    primary = if (parcel.readInt() != 0) {
      parcel.readParcelableCompat<RecognizerTemplate>() as RecognizerTemplate
    } else {
      null
    }
    result = if (parcel.readInt() != 0) {
      parcel.readParcelableCompat<RecognizerTemplateResult>() as RecognizerTemplateResult
    } else {
      null
    }
    card = if (parcel.readInt() != 0) {
      parcel.readParcelableCompat<CardNumberValid>() as CardNumberValid
    } else {
      null
    }
    count = parcel.readInt()
  }

  override fun describeContents(): Int {
    return 0
  }

  override fun writeToParcel(parcel: Parcel, flags: Int) {
    // Each optional string gets a 1 or 0 flag first. The constructor reads the string only after a
    // nonzero flag, so a null value writes nothing after its flag.
    if (titlePrefix != null) {
      parcel.writeInt(1)
      parcel.writeString(titlePrefix)
    } else {
      parcel.writeInt(0)
    }
    if (subtitle != null) {
      parcel.writeInt(1)
      parcel.writeString(subtitle)
    } else {
      parcel.writeInt(0)
    }
    parcel.writeString(code)
    parcel.writeString(hint)
    parcel.writeString(value)
    parcel.writeString(name)
    if (note != null) {
      parcel.writeInt(1)
      parcel.writeString(note)
    } else {
      parcel.writeInt(0)
    }
    // A size of -1 stands for a null list
    parcel.writeInt(items?.size ?: -1)
    // Each element is written as its runtime class name followed by the parcelable, passing 0 as
    // the flags rather than the incoming flags.
    items?.forEach { item ->
      parcel.writeString(item.javaClass.name)
      parcel.writeParcelable(item as Parcelable, 0)
    }
    parcel.writeInt(others?.size ?: -1)
    others?.forEach { other ->
      parcel.writeString(other.javaClass.name)
      parcel.writeParcelable(other as Parcelable, 0)
    }
    parcel.writeNullableParcelable(primary as Parcelable?)
    parcel.writeNullableParcelable(result as Parcelable?)
    parcel.writeNullableParcelable(card as Parcelable?)
    parcel.writeInt(count)
  }

  override fun toString() = "DialogDataPIN"

  companion object {
    @JvmField
    val CREATOR = object : Parcelable.Creator<DialogData> {
      override fun createFromParcel(parcel: Parcel): DialogData {
        return DialogData(parcel)
      }

      override fun newArray(size: Int): Array<DialogData?> {
        return arrayOfNulls(size)
      }
    }
  }
}

/*
 * Defines a parcelable result object whose fields travel through an Android Parcel after the
 * parent's own fields. The parcel constructor and writeToParcel handle the fields in the same
 * fixed order. Optional values carry an int presence flag, and the list carries a count, with -1
 * meaning null. Two lateinit fields are required, and read() throws when either is unset.
 * toString() and write() both return one fixed tag string that is never parcelled.
 */
package o

import android.os.Parcel
import android.os.Parcelable
import support.ParcelUtils

open class AustraliaDlBackRecognizerResult : extractLicenceNumberNativeSet {

    /**
     * Fixed tag returned by both toString() and write(). It is neither written nor read, so every
     * instance has the same value.
     */
    private val getDefaultViewModelCreationExtras: String = "AEScreenScanID"

    /**
     * The defaults on this field and the next three Int fields apply only to the no-argument
     * constructor. The parcel constructor overwrites each of them with the value read back.
     */
    @JvmField
    var initViewTreeOwners: Int = 1

    @JvmField
    var addOnMultiWindowModeChangedListener: Int = 70

    @JvmField
    var addMenuProvider: Int = 2590

    @JvmField
    var addOnConfigurationChangedListener: Int = 2590

    @JvmField
    var addOnPictureInPictureModeChangedListener: AustriaDlFrontRecognizerTemplateResult? = null

    @JvmField
    var ensureViewModelStore: String? = null

    @JvmField
    var addContentView: String? = null

    @JvmField
    var MediaBrowserCompatCustomActionResultReceiver: Int? = null

    @JvmField
    var access001: cardNumberValidNativeGet? = null

    @JvmField
    var IconCompatParcelizer: Int = 0

    @JvmField
    var PlaybackStateCompat: List<setExtractName>? = null

    /**
     * Required field. read() throws when it is unset, and writeToParcel casts it to Parcelable
     * with no presence flag, so it must be assigned before any write.
     */
    lateinit var addOnContextAvailableListener: streetNativeGet

    /**
     * Required by read(). It is written with a bare writeString and no presence flag, unlike the
     * nullable strings.
     */
    lateinit var ParcelableVolumeInfo: String

    @JvmField
    var addOnTrimMemoryListener: String? = null

    @JvmField
    var getActivityResultRegistry: String? = null

    @JvmField
    var addOnNewIntentListener: String? = null

    @JvmField
    var PlaybackStateCompatCustomAction: streetNativeGet? = null

    override fun toString(): String {
        return this.getDefaultViewModelCreationExtras
    }

    final override fun write(): String {
        return this.getDefaultViewModelCreationExtras
    }

    constructor() : super()

    /**
     * Reads fields in exactly the order writeToParcel writes them, after super(parcel) has
     * consumed the parent's fields. Changing the order on one side only shifts every later read.
     */
    constructor(parcel: Parcel) : super(parcel) {
        this.initViewTreeOwners = parcel.readInt()
        // Each nullable object, nullable string and the boxed Int is preceded by an int flag. Zero
        // means null and nothing more follows; any other value means the value comes next.
        this.addOnPictureInPictureModeChangedListener = if (parcel.readInt() != 0) ParcelUtils.readParcelableCompat(parcel) as AustriaDlFrontRecognizerTemplateResult? else null
        this.addOnMultiWindowModeChangedListener = parcel.readInt()
        this.addMenuProvider = parcel.readInt()
        this.addOnConfigurationChangedListener = parcel.readInt()
        this.ensureViewModelStore = if (parcel.readInt() != 0) parcel.readString() else null
        this.addContentView = if (parcel.readInt() != 0) parcel.readString() else null
        this.MediaBrowserCompatCustomActionResultReceiver = if (parcel.readInt() != 0) Integer.valueOf(parcel.readInt()) else null
        this.access001 = if (parcel.readInt() != 0) ParcelUtils.readParcelableCompat(parcel) as cardNumberValidNativeGet? else null
        this.IconCompatParcelizer = parcel.readInt()
        // A negative count stands for a null list.
        val readInt = parcel.readInt()
        // For example, a count of 2 reads two class-tagged items, and a count of 0 gives an empty
        // but non-null list.
        if (readInt >= 0) {
            this.PlaybackStateCompat = ArrayList()
            for (i in 0 until readInt) {
                (this.PlaybackStateCompat as MutableList<Any?>).add(ParcelUtils.readParcelableCompat(parcel))
            }
        }
        // Read with no presence flag, to match the unconditional class-name-then-item write of
        // this field.
        this.addOnContextAvailableListener = ParcelUtils.readParcelableCompat(parcel) as streetNativeGet
        // A null string read back becomes an empty string, so this lateinit field is always
        // initialized on a parcel-built instance.
        this.ParcelableVolumeInfo = parcel.readString() ?: ""
        this.addOnTrimMemoryListener = if (parcel.readInt() != 0) parcel.readString() else null
        this.getActivityResultRegistry = if (parcel.readInt() != 0) parcel.readString() else null
        this.addOnNewIntentListener = if (parcel.readInt() != 0) parcel.readString() else null
        this.PlaybackStateCompatCustomAction = if (parcel.readInt() != 0) ParcelUtils.readParcelableCompat(parcel) as streetNativeGet? else null
    }

    /**
     * Mirrors the parcel constructor field by field. The parent's fields go first through
     * super.writeToParcel.
     */
    override fun writeToParcel(parcel: Parcel, i: Int) {
        super.writeToParcel(parcel, i)
        parcel.writeInt(this.initViewTreeOwners)
        ParcelUtils.writeNullableParcelable(parcel, this.addOnPictureInPictureModeChangedListener as Parcelable?)
        parcel.writeInt(this.addOnMultiWindowModeChangedListener)
        parcel.writeInt(this.addMenuProvider)
        parcel.writeInt(this.addOnConfigurationChangedListener)
        // Writing 1 followed by the string, or just 0, matches the != 0 test on the read side. The
        // same pattern repeats for the other nullable strings below.
        val str = this.ensureViewModelStore
        if (str != null) {
            parcel.writeInt(1)
            parcel.writeString(str)
        } else {
            parcel.writeInt(0)
        }
        val str2 = this.addContentView
        if (str2 != null) {
            parcel.writeInt(1)
            parcel.writeString(str2)
        } else {
            parcel.writeInt(0)
        }
        ParcelUtils.writeNullableInt(parcel, this.MediaBrowserCompatCustomActionResultReceiver)
        ParcelUtils.writeNullableParcelable(parcel, this.access001 as Parcelable?)
        parcel.writeInt(this.IconCompatParcelizer)
        val list = this.PlaybackStateCompat
        // Writing -1 for a null list lets the reader tell it apart from an empty one, and for a
        // null list no items follow.
        parcel.writeInt(list?.size ?: -1)
        val list2 = this.PlaybackStateCompat
        if (list2 != null) {
            // Each item is written as its class name followed by the item itself.
            for (setextractname in list2) {
                val parcelable = setextractname as Parcelable
                parcel.writeString(parcelable.javaClass.name)
                parcel.writeParcelable(parcelable, 0)
            }
        }
        // Throws if this lateinit field was never set, because Kotlin fails on any read of an
        // unset lateinit property.
        val proceedAction = this.addOnContextAvailableListener as Parcelable
        parcel.writeString(proceedAction.javaClass.name)
        parcel.writeParcelable(proceedAction, 0)
        parcel.writeString(this.ParcelableVolumeInfo)
        val str3 = this.addOnTrimMemoryListener
        if (str3 != null) {
            parcel.writeInt(1)
            parcel.writeString(str3)
        } else {
            parcel.writeInt(0)
        }
        val str4 = this.getActivityResultRegistry
        if (str4 != null) {
            parcel.writeInt(1)
            parcel.writeString(str4)
        } else {
            parcel.writeInt(0)
        }
        val str5 = this.addOnNewIntentListener
        if (str5 != null) {
            parcel.writeInt(1)
            parcel.writeString(str5)
        } else {
            parcel.writeInt(0)
        }
        ParcelUtils.writeNullableParcelable(parcel, this.PlaybackStateCompatCustomAction as Parcelable?)
    }

    /**
     * Runs the parent's checks first, then throws RuntimeException if either required lateinit
     * field is still unset.
     */
    final override fun read() {
        super.read()
        if (!this::addOnContextAvailableListener.isInitialized) {
            throw RuntimeException("Required response field proceedAction of type AEScreenScanID is missing")
        }
        if (!this::ParcelableVolumeInfo.isInitialized) {
            throw RuntimeException("Required response field imageCacheKey of type AEScreenScanID is missing")
        }
    }

    /**
     * CREATOR is the Parcelable hook Android uses to rebuild instances through the parcel
     * constructor. newArray returns an array of nulls of the requested size.
     */
    companion object RemoteActionCompatParcelizer {
        @JvmField
        val CREATOR: Parcelable.Creator<AustraliaDlBackRecognizerResult> = object : Parcelable.Creator<AustraliaDlBackRecognizerResult> {
            override fun createFromParcel(parcel: Parcel): AustraliaDlBackRecognizerResult {
                return AustraliaDlBackRecognizerResult(parcel)
            }

            override fun newArray(i: Int): Array<AustraliaDlBackRecognizerResult?> {
                return arrayOfNulls(i)
            }
        }
    }
}

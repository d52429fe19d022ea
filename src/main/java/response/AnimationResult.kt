/*
 * Carries an animation model with enabled and loop flags, parcels them after the base-model
 * fields, and checks that the animation was set. The parcel constructor reads animation, enabled
 * and loop in the same order that writeToParcel writes them after super, so both must change
 * together.
 */
package response

import android.os.Build
import android.os.Parcel
import android.os.Parcelable
import support.ParcelUtils
import support.BaseModel
import model.AnimationModel

public open class AnimationResult : BaseModel {
    private val typeName: String = "AEAnimation"

    /**
     * Required. While it is unset, validate throws and writeToParcel fails with an
     * uninitialized-property error.
     */
    public lateinit var animation: AnimationModel

    public var enabled: Boolean = true

    /** Whether the animation repeats without end. */
    @JvmField
    public var loop: Boolean = false

    constructor() : super() {
    }

    constructor(parcelIn: Parcel) : super(parcelIn) {
        this.animation = ParcelUtils.readParcelableCompat(parcelIn) as AnimationModel
        this.enabled = ParcelUtils.readBooleanCompat(parcelIn)
        this.loop = ParcelUtils.readBooleanCompat(parcelIn)
    }

    public final override fun typeName(): String = this.typeName

    public override fun writeToParcel(p0: Parcel, p1: Int) {
        super.writeToParcel(p0, p1)
        // The class name goes ahead of the parcelable, and the constructor reads the pair back
        // through readParcelableCompat.
        p0.writeString(animation.javaClass.name)
        p0.writeParcelable(animation, 0)
        // Parcel.writeBoolean is only available from API 29
        if (Build.VERSION.SDK_INT >= 29) {
            p0.writeBoolean(enabled)
        } else {
            p0.writeInt(if (enabled) 1 else 0)
        }
        // Written as an int, 1 for true and 0 for false.
        p0.writeInt(if (loop) 1 else 0)
    }

    public override fun toString(): String = typeName

    /**
     * Adds a check for the required animation on top of the base-class checks.
     */
    public final override fun validate() {
        super.validate()
        if (!this::animation.isInitialized) {
            throw RuntimeException("Required response field animation of type AEAnimation is missing")
        }
    }

    public companion object {
        @JvmField
        public final val CREATOR: Parcelable.Creator<AnimationResult> = object : Parcelable.Creator<AnimationResult> {
            public override fun createFromParcel(parcelIn: Parcel): AnimationResult = AnimationResult(parcelIn)

            public override fun newArray(size: Int): Array<AnimationResult?> = arrayOfNulls(size)
        }
    }
}

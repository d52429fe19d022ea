package support

import android.os.Parcel

/**
 * Base of the button styles named by their type (RoundedButtonStyle): a configurable button style
 * (its state colours) whose styleName is its typeName.
 */
abstract class ButtonStyle : ConfigurableButtonStyle {
    constructor()

    constructor(parcel: Parcel) : super(parcel)

    abstract override fun typeName(): String

    override fun styleName(): String = typeName()
}

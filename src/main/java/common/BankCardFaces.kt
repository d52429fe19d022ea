package common

import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.viewpager.widget.ViewPager
import hr.telleza.android.jimba.mUCI.sk.R
import o.BankCardTemplate

/*
 * The faces a bank card page of AEBankCardPickerPresenter shows over its image (by the card's layoutType), and the
 * helpers that draw them.
 */

/** A card face: its root view and the card it shows (read out as the card number). */
open class CardFaceBinding(@JvmField val root: View) {
    protected var shown: BankCardTemplate? = null

    fun setCard(card: BankCardTemplate) {
        shown = card
        root.contentDescription = card.cardNumber?.text
    }
}

/** A plain face (layoutType 1). */
class SimpleCardBinding(root: View) : CardFaceBinding(root) {
    companion object {
        @JvmStatic
        fun inflate(inflater: LayoutInflater) = SimpleCardBinding(inflater.inflate(R.layout.bank_card_face_plain, null, false))
    }
}

/** A face with the bank's logo (layoutType 2). */
class LogoCardBinding(root: View) : CardFaceBinding(root) {
    @JvmField
    val logo: ImageView = root.findViewById(R.id.logo)

    companion object {
        @JvmStatic
        fun inflate(inflater: LayoutInflater) = LogoCardBinding(inflater.inflate(R.layout.bank_card_face_logo, null, false))
    }
}

/** A face with a logo, a background and an action bar with its indicator (layoutType 0: the card's action icons). */
open class ActionsCardBinding(root: View) : CardFaceBinding(root) {
    @JvmField
    val logo: ImageView = root.findViewById(R.id.logo)

    @JvmField
    val backgroundView: View = root.findViewById(R.id.backgroundView)

    @JvmField
    val indicator: View = root.findViewById(R.id.indicator)

    @JvmField
    val actionBar: LinearLayout = root.findViewById(R.id.actionBar)

    companion object {
        @JvmStatic
        fun inflate(inflater: LayoutInflater) = ActionsCardBinding(inflater.inflate(R.layout.bank_card_face_actions, null, false))
    }
}

/** The branded face (layoutType 3): the actions face without action icons. */
class BrandedCardBinding(root: View) : ActionsCardBinding(root) {
    companion object {
        @JvmStatic
        fun inflate(inflater: LayoutInflater) = BrandedCardBinding(inflater.inflate(R.layout.bank_card_face_actions, null, false))
    }
}

typealias StyledImageView = androidx.appcompat.widget.AppCompatImageView

object ViewStyling {
    /** A face fills its card. */
    @JvmStatic
    fun prepare(view: View) {
        view.layoutParams = FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
    }
}

object CardDecorations {
    /** A horizontal card shows the indicator of its action bar. */
    @JvmStatic
    fun isIndicatorVisible() = true
}

object DrawableFactory {
    /** A rectangle of [color] with the given corner radii (top left, top right, bottom right, bottom left) and alpha (0-255). */
    @JvmStatic
    fun roundedRect(color: Int, topLeft: Float, topRight: Float, bottomRight: Float, bottomLeft: Float, alpha: Int): Drawable =
        GradientDrawable().apply {
            setColor(color)
            cornerRadii = floatArrayOf(topLeft, topLeft, topRight, topRight, bottomRight, bottomRight, bottomLeft, bottomLeft)
            this.alpha = alpha
        }
}

/** Card pages (transformation/card): the neighbours shrink and go under the card shown. */
typealias CardPageTransformer = shared.OverlapPageTransformer

/** Card pages (transformation/shrinkCard): the neighbours shrink to four fifths. */
class ShrinkCardPageTransformer : ViewPager.PageTransformer {
    override fun transformPage(page: View, position: Float) {
        val scale = 1f - 0.2f * Math.min(1f, Math.abs(position))
        page.scaleX = scale
        page.scaleY = scale
    }
}

package o

import android.content.Context
import android.util.AttributeSet
import android.view.View

/*
 * The views and variables of o.MetadataField, the base of a layout's binding (the view o.SloveniaReferenceParserResult1
 * and o.SwedenAmountParserTemplate stand beside these). Its views are used only as types: each is a plain view of the layout.
 */

open class ActionBarLayout @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    com.google.android.material.appbar.AppBarLayout(context, attrs)

open class WindowCallbackLayout @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    android.widget.FrameLayout(context, attrs)

open class SwedenAmountParser @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : View(context, attrs)

open class HungaryAccountParser1 @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : View(context, attrs)

/** The binding's second variable; used only as a type. */
interface AustraliaAccountParserTemplateResult

/** The binding's presenter, which o.getDate's Koin factory makes from the analytics tracker, the biller lookup and the BSB template. */
class AustraliaReferenceParser1(
    val tracker: AustriaReferenceParser1,
    val billers: billerCodeNativeGet,
    val template: AustraliaBsbParserTemplateResult
)

/** The BSB template of o.AustraliaReferenceParser1, made on the application's context (o.getDate). */
class AustraliaBsbParserTemplateResult(val context: Context)

package o

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import android.widget.LinearLayout

/*
 * Views that binding bases of package o hold and that exist nowhere else; the bindings use them only as
 * the types of their views.
 */

/** A card with a text (o.LayoutBinding's textCard and subtitleCard). */
open class TextCard(context: Context, attrs: AttributeSet? = null) : FrameLayout(context, attrs)

/** The GPay wallet element's layout (o.MrtdSpecificationPreset's ignoredSerialization). */
open class IgnoredSerializationLayout(context: Context, attrs: AttributeSet? = null) : LinearLayout(context, attrs)

/** The error view of o.NativeContextBinding. */
open class findNullKeySerializer(context: Context, attrs: AttributeSet? = null) : FrameLayout(context, attrs)

/** The model o.LayoutBinding binds (setModel); used only as a type. */
open class ModelData

/** The pager of o.MRTDDetectorResult1's layout (id pager). */
open class RawParser(context: Context, attrs: AttributeSet? = null) : androidx.viewpager.widget.ViewPager(context, attrs)

/** The page indicator under o.MRTDDetectorResult1's pager (id pagerIndicator). */
open class variabilniSymbolNativeGet(context: Context, attrs: AttributeSet? = null) : LinearLayout(context, attrs)

/** The template view of o.ParserResultState's layout (its field template). */
open class SwedenReferenceParserTemplate(context: Context, attrs: AttributeSet? = null) : FrameLayout(context, attrs)

/** The first view of o.MRTDDetector's layout (beside the o.WrapWidthTextView text). */
open class CzechiaAccountParser(context: Context, attrs: AttributeSet? = null) : FrameLayout(context, attrs)

/** The view model o.MRTDDetector binds; o/getDate.kt's Koin module makes it from its host and image. */
open class getSingleFileWithExtension(val host: doCloseSessions? = null, val image: getEncodedFullDocumentImage? = null)

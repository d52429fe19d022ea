package app

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout

/**
 * A view that makes the result view of a template's model (app.CollapsibleSectionTemplate makes a
 * section's), its model and its name.
 */
abstract class ParserTemplate : FrameLayout {
    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

    abstract fun createResult(model: TemplateModel, name: TemplateName): ParserTemplateResult
}

/** The model a template is made from. */
interface TemplateModel

/** The name a template's result is shown under. */
class TemplateName(@JvmField val value: String)

/** What a template makes. */
interface ParserTemplateResult

/** The result view of a section's model, under its name. */
class ParserTemplateResultView(context: Context, @JvmField val model: SectionModel, @JvmField val name: TemplateName) :
    FrameLayout(context), ParserTemplateResult

/*
 * A ParserTemplate that builds its result as a ParserTemplateResultView around the model; the
 * constructors only pass through to the parent.
 */
package app

import android.content.Context
import android.util.AttributeSet

class CollapsibleSectionTemplate : ParserTemplate
{
    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

    override fun createResult(model: TemplateModel, name: TemplateName): ParserTemplateResult
    {
        // Throws ClassCastException if the model is not a SectionModel.
        val sessions = (model as SectionModel)

        return ParserTemplateResultView(context, sessions, name)
    }
}

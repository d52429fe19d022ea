/*
 * Adapts a lambda to TextView's editor-action callback by passing it the fixed target, the action
 * id and the view's current text. The lambda's Boolean tells the TextView whether the action was
 * handled.
 */
package o

import android.view.KeyEvent
import android.widget.TextView

class EditorActionListener(private val action: (CzechiaVariabilniSymbolParserResult1, Int, String) -> Boolean, private val target: CzechiaVariabilniSymbolParserResult1) : TextView.OnEditorActionListener {

    override fun onEditorAction(v: TextView?, actionId: Int, event: KeyEvent?): Boolean {
        // The !! means a null view throws here instead of reaching the lambda.
        return action.invoke(target, actionId, v!!.text.toString())
    }
}

package o

import android.view.ContextThemeWrapper
import android.view.LayoutInflater
import android.view.inputmethod.EditorInfo
import hr.telleza.android.jimba.mUCI.sk.R
import o.CzechiaVariabilniSymbolParserResult1.InputConfig
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** The app's input view (in fragment_activate_with_id) checks its text as it changes and when the editor action runs. */
@RunWith(RobolectricTestRunner::class)
class InputViewTest {
    private val context = ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme)
    private val input = UserBinding(null, LayoutInflater.from(context).inflate(R.layout.fragment_activate_with_id, null)).label

    @Test
    fun checksTheTextAsItChangesAndOnTheEditorAction() {
        input.setInputConfiguration(InputConfig(validatorFlags = 2, validators = listOf(InputConfig.Validator(4) { if (it.length < 6) "too short" else null })))
        input.setText("123")
        assertEquals("too short", input.binding.layout.error)

        input.setText("")
        input.binding.layout.editText!!.onEditorAction(EditorInfo.IME_ACTION_DONE)
        assertEquals(context.getString(R.string.text_field_error_required), input.binding.layout.error)
    }

    @Test
    fun aTextLongerThanTheMaxLengthIsCutWithTheCursorAtItsEnd() {
        input.setMaxLength(4)
        input.setText("123456")
        assertEquals("1234", input.getText())
        assertEquals(4, input.binding.layout.editText!!.selectionEnd)
    }
}

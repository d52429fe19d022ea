package o

import android.view.LayoutInflater
import android.view.View
import app.ActionHost
import hr.telleza.android.jimba.mUCI.sk.R
import model.Action
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** A list header row (element_le_header) shows its texts and name, hides what it lacks, and its taps run its actions. */
@RunWith(RobolectricTestRunner::class)
class ListHeaderBindingTest {
    @Test
    fun headerShowsItsTextsAndItsTapsRunTheirActions() {
        val binding = SpacerBinding(null, LayoutInflater.from(RuntimeEnvironment.getApplication()).inflate(R.layout.element_le_header, null))
        val ran = mutableListOf<Action>()
        val data = HeaderData().apply {
            primaryText = MarkupSource().apply { text = "Accounts" }
            name = TwoLineText("Ana", "Horvat")
            action = TriggerAction()
            iconAction = TriggerAction()
        }
        binding.setVariable(11, HeaderElementModel(data, object : ActionHost {
            override fun handleAction(action: Action) { ran += action }
        }))
        binding.executePendingBindings()

        assertEquals("Accounts", binding.primaryTextView.text.toString())
        assertEquals("Horvat", binding.secondLineView.text.toString())
        assertEquals(View.GONE, binding.secondaryTextView.visibility)
        binding.root.performClick()
        binding.actionImageView.performClick()
        assertEquals(listOf(data.action, data.iconAction), ran)
    }
}

package core

import android.view.LayoutInflater
import android.view.View
import androidx.lifecycle.MutableLiveData
import hr.telleza.android.jimba.mUCI.sk.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** The map screen's progress follows its view model; a tap on the reference action opens the selected account type's details, or, with no items yet, readies the session and asks by a dialog. */
@RunWith(RobolectricTestRunner::class)
class LbsScreenBindingTest {
    private class Vm : ReferenceViewModel {
        override val visible = MutableLiveData(false)
        override val items = MutableLiveData<List<String>>()
        override val selectedAccount = object : TypedAccount { override val type = "savings" }
        override val typeConfigSource = TypeConfigSource { TypeConfig(listOf(TypeConfigEntry("current", "c"), TypeConfigEntry("savings", "s"))) }
        override val navigationEvent = MutableLiveData<NavigationEvent>()
        var readied = 0
        override val session = ReadySession { readied++ }
    }

    @Test
    fun progressFollowsTheModelAndTheReferenceTapOpensDetailsOrAsks() {
        val binding = LbsScreenBindingImpl(null, LayoutInflater.from(RuntimeEnvironment.getApplication()).inflate(R.layout.activity_lbs, null))
        val vm = Vm()
        binding.setReferenceVm(vm)
        binding.executePendingBindings()
        assertEquals(View.GONE, binding.optionalView.visibility)

        binding.referenceActionView.performClick()
        assertEquals(1, vm.readied)
        assertSame(vm, ((vm.navigationEvent.value as NavigationEvent.ShowDialog).dialog.positiveAction)!!.viewModel)

        vm.items.value = listOf("a")
        binding.referenceActionView.performClick()
        assertEquals("s", (vm.navigationEvent.value as NavigationEvent.ShowTypeDetails).details)
    }
}

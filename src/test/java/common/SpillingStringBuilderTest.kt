package common

import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class SpillingStringBuilderTest {
    @Test
    fun aBuilderWithSpillingOffKeepsLongTextAsText() {
        val text = "a".repeat(3000)
        val builder = SpillingStringBuilder(RuntimeEnvironment.getApplication(), false)

        builder.append(text)

        assertEquals(text, builder.toString())
    }
}

package app

import org.junit.Assert.assertEquals
import org.junit.Test

/** A stored setting (support.SequenceIds keeps its counters so): a boolean is kept as 1 or 0. */
class PreferenceTest {
    @Test
    fun aBooleanSettingIsStoredAsOneOrZero() {
        assertEquals(listOf(1L, 0L), listOf(Preference("on", true).value, Preference("off", false).value))
    }
}

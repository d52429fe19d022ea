package core

import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** The host asks the app for its start screen: the session's screens, which end at getScreenManager's hidden reader. */
@RunWith(RobolectricTestRunner::class)
class FragmentHostStartTest {
    @Test
    fun theStartScreenIsLoadedFromTheSessionsScreens() {
        val error = runCatching { Robolectric.buildActivity(FragmentHostActivity::class.java).setup() }.exceptionOrNull()
        assertTrue(generateSequence(error) { it.cause }.any { it.message.orEmpty().startsWith("getScreenManager(start)") })
    }
}

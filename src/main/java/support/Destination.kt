package support

import androidx.annotation.StringRes
import androidx.lifecycle.LiveData

/** Where a screen's action leads. */
sealed class Destination {
    /** A web address given by a string resource, opened outside the app. */
    class Link(@StringRes val linkRes: Int) : Destination()

    /** A page of the bank's site given by a string resource. */
    class Page(@StringRes val pageRes: Int) : Destination()

    /** A pre-login option the view model handles by its action code. */
    class Option(val actionCode: Int) : Destination()
}

object Action1Destination : Destination()
object Action2Destination : Destination()
object Action3Destination : Destination()
object Action7Destination : Destination()
object Action18Destination : Destination()
object Action19Destination : Destination()
object Action20Destination : Destination()

/** The destinations a view model sends its screen to, each delivered to the screen once it observes. */
class DestinationEvents : LiveData<Destination>() {
    fun emit(destination: Destination) {
        value = destination
    }
}

/** A view model whose screen follows its destinations. */
interface Navigating {
    val navigation: DestinationEvents
}

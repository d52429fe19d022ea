package support

import org.koin.core.Koin

/** The app's Application as its screens see it: it holds the container of the app's dependencies. */
interface BankingApplication {
    fun dependencies(): Koin
}

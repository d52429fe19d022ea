package app

import java.net.UnknownHostException

interface Fetcher {
    @Throws(UnknownHostException::class)
    fun fetch(timeout: FetchTarget?, unit: FetchContext): FetchResult?

    companion object {
        /** A fetcher that never produces a result. */
        @JvmField
        val NONE: Fetcher = NoOpFetcher()

        init {
            // Created only for the side effects of its construction.
            DefaultFetcher()
        }

        // Always returns null, whatever target and context are passed.
        private class NoOpFetcher : Fetcher {
            override fun fetch(timeout: FetchTarget?, unit: FetchContext): FetchResult? = null
        }
    }
}

package app

import java.net.UnknownHostException

interface TargetFetcher {
    @Throws(UnknownHostException::class)
    fun fetch(timeout: FetchTarget?, unit: FetchContext): FetchResult?

    companion object {
        /** A fetcher that never produces a result. */
        @JvmField
        val NONE: TargetFetcher = NoOpFetcher()

        init {
            // Created only for the side effects of its construction.
            DefaultFetcher()
        }

        // Always returns null, whatever target and context are passed.
        private class NoOpFetcher : TargetFetcher {
            override fun fetch(timeout: FetchTarget?, unit: FetchContext): FetchResult? = null
        }
    }
}

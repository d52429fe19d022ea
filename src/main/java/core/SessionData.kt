package core

import okhttp3.Request

/**
 * The session an encrypted request goes out in: its requests are built on the session's request
 * builder (the bank's server and the headers it carries).
 */
interface SessionData {
    fun requestBuilder(): Request.Builder
}

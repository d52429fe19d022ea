/*
 * Pairs a status code and text with optional detail and extra strings.
 */
package app

data class StatusMessage(
    val code: Int,
    val text: String,
    var detail: String? = null,
    val extra: String? = null
)

package app

/** The characters a token's code is made of. */
enum class CodeFormat {
    NUMERIC
}

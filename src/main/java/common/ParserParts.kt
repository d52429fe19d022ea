package common

// The parts a parser factory makes (hr.telleza.android.crypto.ParserFactory); its callers use them only as types.
class EndWhitespaceMatcher
class NativeRegexSet
class RawParserOutput
class RawTemplateResult
class RegexResult
class SieveResult
class StartWhitespaceMatcher
class StartWhitespaceSet

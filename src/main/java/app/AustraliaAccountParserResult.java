package app;

/** An account result that a ParsedResultSource gives. */
public interface AustraliaAccountParserResult {
}

package common;

/** A token's code engine (OcraEngine): one-time passwords and answers to challenges from its records. */
public interface TokenEngine {
    TextBuffer encodeZone(TextBuffer id) throws ErrorCodeException;

    TextBuffer mergeZones(TextBuffer challenge, TextBuffer id) throws ErrorCodeException;

    void reset();

    ChallengeSpec decodeZone(TextBuffer id) throws ErrorCodeException;

    TextBuffer splitZones(TextBuffer challenge, TextBuffer id) throws ErrorCodeException;

    String getName();
}

package common;

/** What a token's challenge must be: its question suite (numeric, alphanumeric, hex) and its length. */
public final class ChallengeSpec {
    public final CharString questionSuite;
    public final int length;

    public ChallengeSpec(CharString questionSuite, int length) {
        this.questionSuite = questionSuite;
        this.length = length;
    }
}

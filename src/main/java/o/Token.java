package o;

import java.util.ArrayList;
import java.util.List;

/** The text of a chain of string nodes on o.TokenEncoder (o.SetOperation), held as its characters. */
public final class Token {
    final List<Character> chars = new ArrayList<>();

    /** Releases the characters once a node has used them. */
    public final Scratch scratch = chars::clear;

    public interface Scratch {
        void release();
    }

    public static Token create(char[] value) {
        Token token = new Token();
        for (char c : value) {
            token.chars.add(c);
        }
        return token;
    }

    static Token join(Token first, Token second, boolean after) {
        Token token = new Token();
        token.chars.addAll(after ? first.chars : second.chars);
        token.chars.addAll(after ? second.chars : first.chars);
        return token;
    }
}

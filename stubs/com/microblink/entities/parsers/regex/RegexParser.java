/* Stand-in for a class of the Microblink SDK (not served): only the members this app calls. */
package com.microblink.entities.parsers.regex;

import com.microblink.entities.parsers.Parser;

import java.util.regex.Pattern;
import java.util.regex.PatternSyntaxException;

/** Finds text that a regular expression matches; a pattern that does not compile is refused. */
public class RegexParser extends Parser<Parser.Result> {
    private final Pattern pattern;
    private boolean useSieve;

    public RegexParser(String regex) {
        super(new Parser.Result());
        try {
            pattern = Pattern.compile(regex);
        } catch (PatternSyntaxException e) {
            throw new IllegalArgumentException(e.getMessage(), e);
        }
    }

    @Deprecated
    public void setUseSieve(boolean useSieve) {
        this.useSieve = useSieve;
    }
}

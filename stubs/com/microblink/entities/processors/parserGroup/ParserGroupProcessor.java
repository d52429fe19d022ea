/* Stand-in for a class of the Microblink SDK (not served): only the members this app calls. */
package com.microblink.entities.processors.parserGroup;

import com.microblink.entities.parsers.Parser;

/** Runs a group of parsers on the same recognized text. */
public class ParserGroupProcessor {
    private final Parser<?>[] parsers;

    public ParserGroupProcessor(Parser<?>... parsers) {
        this.parsers = parsers;
    }

    public Parser<?>[] getParsers() {
        return parsers;
    }
}

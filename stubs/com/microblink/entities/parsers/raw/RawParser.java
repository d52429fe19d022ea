/* Stand-in for a class of the Microblink SDK (not served): only the members this app calls. */
package com.microblink.entities.parsers.raw;

import com.microblink.entities.parsers.Parser;

/** Finds the raw text. */
public class RawParser extends Parser<Parser.Result> {
    public RawParser() {
        super(new Parser.Result());
    }
}

/* Stand-in for a class of the Microblink SDK (not served): only the members this app calls. */
package com.microblink.entities.parsers.email;

import com.microblink.entities.parsers.Parser;

/** Finds an e-mail address. */
public class EmailParser extends Parser<Parser.Result> {
    public EmailParser() {
        super(new Parser.Result());
    }
}

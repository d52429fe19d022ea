/* Stand-in for a class of the Microblink SDK (not served): only the members this app calls. */
package com.microblink.entities.parsers.iban;

import com.microblink.entities.parsers.Parser;

/** Finds an IBAN. */
public class IbanParser extends Parser<Parser.Result> {
    public IbanParser() {
        super(new Parser.Result());
    }
}

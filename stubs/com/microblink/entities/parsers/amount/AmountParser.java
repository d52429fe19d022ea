/* Stand-in for a class of the Microblink SDK (not served): only the members this app calls. */
package com.microblink.entities.parsers.amount;

import com.microblink.entities.parsers.Parser;

/** Finds an amount. */
public class AmountParser extends Parser<Parser.Result> {
    public AmountParser() {
        super(new Parser.Result());
    }
}

/* Stand-in for a class of the Microblink SDK (not served): only the members this app calls. */
package com.microblink.entities.parsers.photopay.serbia.reference;

import com.microblink.entities.parsers.Parser;

/** Finds a Serbian payment reference. */
public class SerbiaReferenceParser extends Parser<Parser.Result> {
    public SerbiaReferenceParser() {
        super(new Parser.Result());
    }
}

/* Stand-in for a class of the Microblink SDK (not served): only the members this app calls. */
package com.microblink.entities.recognizers.blinkinput;

import com.microblink.entities.processors.parserGroup.ParserGroupProcessor;
import com.microblink.entities.recognizers.Recognizer;

/** Reads text and hands it to the parsers of its processors. */
public class BlinkInputRecognizer extends Recognizer<BlinkInputRecognizer.Result> {
    private final ParserGroupProcessor[] processors;

    public BlinkInputRecognizer(ParserGroupProcessor... processors) {
        super(new Result());
        this.processors = processors;
    }

    public static class Result extends Recognizer.Result {
    }
}

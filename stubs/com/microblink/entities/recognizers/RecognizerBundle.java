/* Stand-in for a class of the Microblink SDK (not served): only the members this app calls. */
package com.microblink.entities.recognizers;

/** The recognizers that one scan runs. */
public class RecognizerBundle {
    private final Recognizer<?>[] recognizers;

    public RecognizerBundle(Recognizer<?>... recognizers) {
        this.recognizers = recognizers;
    }

    public Recognizer<?>[] getRecognizers() {
        return recognizers;
    }
}

/* Stand-in for a class of the Microblink SDK (not served): only the members this app calls. */
package com.microblink.entities.recognizers;

/** Recognizes one kind of document or code; its result holds what was recognized. */
public abstract class Recognizer<RESULT extends Recognizer.Result> {
    private final RESULT result;

    protected Recognizer(RESULT result) {
        this.result = result;
    }

    public RESULT getResult() {
        return result;
    }

    /** What a recognizer found; Empty until it recognizes something. */
    public abstract static class Result {
        public enum State {
            Empty,
            Uncertain,
            Valid,
            StageValid
        }

        protected State resultState = State.Empty;

        public State getResultState() {
            return resultState;
        }
    }
}

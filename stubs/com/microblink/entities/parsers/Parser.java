/* Stand-in for a class of the Microblink SDK (not served): only the members this app calls. */
package com.microblink.entities.parsers;

/** Finds one kind of value in recognized text; its result holds what was found. */
public abstract class Parser<RESULT extends Parser.Result> {
    private final RESULT result;

    protected Parser(RESULT result) {
        this.result = result;
    }

    public RESULT getResult() {
        return result;
    }

    /** What a parser found; Empty until it finds something. */
    public static class Result {
        public enum State {
            Empty,
            Uncertain,
            Valid
        }

        protected State resultState = State.Empty;

        public State getResultState() {
            return resultState;
        }
    }
}

package app;

/** The context a ScriptValue's function is called in. */
public interface CallContext {
}

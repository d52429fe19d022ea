package app;

import java.util.Iterator;
import java.util.List;

/** A value of the app's expressions: callable by function name, convertible to number, boolean and text. */
public interface ScriptValue {
    /** The default value: undefined. */
    ScriptValue DEFAULT = new UndefinedValue();

    ScriptValue callFunction(String name, CallContext context, List arguments);

    Double toNumber();

    Boolean toBoolean();

    String asString();

    ScriptValue getDefault();

    Iterator elements();
}

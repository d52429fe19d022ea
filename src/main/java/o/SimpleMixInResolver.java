/*
 * Script function registered under "require" that returns an API object for a name argument.
 * Results are looked up first in cache, then built through the Callable stored for that name in
 * the AnnotatedMethodMap's factories. Names with no factory yield ScriptValue.NONE.
 */
package o;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Callable;

public final class SimpleMixInResolver extends NumberDeserializersByteDeserializer {
	final Map cache;
	private final AnnotatedMethodMap map;

	public SimpleMixInResolver(AnnotatedMethodMap map) {
		super("require");
		this.cache = new HashMap<>();
		this.map = map;
	}

	@Override
	public final ScriptValue resolve(MismatchedInputException execute, List list) {
		ScriptValue target = null;

		// The argument count is checked against 1 before list.get(0) is read.
		ArgumentChecks.checkArgumentCount("require", 1, list);
		String value = execute.evaluate((ScriptValue) list.get(0)).asString();
		if (this.cache.containsKey(value)) {
			target = (ScriptValue) this.cache.get(value);
		} else {
			AnnotatedMethodMap h = this.map;
			if (h.factories.containsKey(value)) {
				Callable callable = (Callable) h.factories.get(value);
				try {
					target = (ScriptValue) callable.call();
				} catch (Exception e) {
					// The factory's own exception is not attached; only the requested name reaches
					// the message.
					throw new IllegalStateException("Failed to create API implementation: ".concat(String.valueOf(value)));
				}
			} else {
				target = ScriptValue.NONE;
			}

			// Only results that are NumberDeserializersByteDeserializer instances are cached. Any
			// other result, including one from a factory, is rebuilt on every call with the same
			// name.
			if (target instanceof NumberDeserializersByteDeserializer) {
				NumberDeserializersByteDeserializer inner = (NumberDeserializersByteDeserializer) target;
				this.cache.put(value, inner);
			}
		}
		return target;
	}
}

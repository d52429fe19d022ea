/*
 * Resolves a name against a symbol table and invokes the symbol with an argument list. Only
 * symbols of the callable function type are accepted.
 */
package o;

import java.util.List;

public final class ReferenceTypeDeserializer extends SymbolResolver {
    @Override
    public final Symbol resolve(String str, MismatchedInputException mismatchedInputException, List list) {
        // Null, empty or unknown names fail here, so get is only reached for a name the table
        // contains.
        if (str == null || str.isEmpty() || !mismatchedInputException.contains(str)) {
            throw new IllegalArgumentException(String.format("Command not found: %s", str));
        }
        Symbol symbol = mismatchedInputException.get(str);
        if (symbol instanceof NumberDeserializersByteDeserializer) {
            return ((NumberDeserializersByteDeserializer) symbol).call(mismatchedInputException, list);
        }
        // A name that exists but is bound to another kind of symbol is reported as undefined
        // instead of being called.
        throw new IllegalArgumentException(String.format("Function %s is not defined", str));
    }
}

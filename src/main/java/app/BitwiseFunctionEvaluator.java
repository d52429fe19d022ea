/*
 * Evaluates the seven bitwise functions. The looked-up operation picks a branch, which checks the
 * argument count and evaluates each argument through the execution context before turning it into
 * a number. The integer result is widened back to a double inside a NumberValue. Names outside
 * this group go to the superclass's unsupported handler.
 */
package app;

import java.util.List;

public final class BitwiseFunctionEvaluator extends FunctionEvaluator {
    /**
     * Registers the bitwise operations in the inherited supportedFunctions collection once the
     * parent constructor has run.
     */
    public BitwiseFunctionEvaluator() {
        super();
        this.supportedFunctions.add(Operation.BITWISE_AND);
        this.supportedFunctions.add(Operation.BITWISE_LEFT_SHIFT);
        this.supportedFunctions.add(Operation.BITWISE_NOT);
        this.supportedFunctions.add(Operation.BITWISE_OR);
        this.supportedFunctions.add(Operation.BITWISE_RIGHT_SHIFT);
        this.supportedFunctions.add(Operation.BITWISE_UNSIGNED_RIGHT_SHIFT);
        this.supportedFunctions.add(Operation.BITWISE_XOR);
    }

    // Operands are converted to 32-bit integers; shift counts use only their low 5 bits.
    @Override
    public final Value evaluate(String str, ExecutionContext executionContext, List list) {
        Operation operation = Operation.ADD;
        // Branches on the ordinal of the looked-up Operation, so the case numbers depend on the
        // order of that enum's constants; each branch's argument check names the operation it
        // computes.
        switch (EvalUtils.operationOf(str).ordinal()) {
            case 4:
                // The count is checked before any list access, so a short list fails here rather
                // than in list.get; the left argument is evaluated before the right.
                EvalUtils.checkArgCount(Operation.BITWISE_AND.name(), 2, list);
                return new NumberValue((double) (EvalUtils.toInt32(executionContext.evaluate((Value) list.get(0)).toNumber().doubleValue()) & EvalUtils.toInt32(executionContext.evaluate((Value) list.get(1)).toNumber().doubleValue())));
            case 5:
                EvalUtils.checkArgCount(Operation.BITWISE_LEFT_SHIFT.name(), 2, list);
                // The mask applies after conversion, so a shift count of 33 becomes 1, and
                // shifting 1 by it yields 2.
                return new NumberValue(((double) (EvalUtils.toInt32(executionContext.evaluate((Value) list.get(0)).toNumber().doubleValue()) << ((int) (EvalUtils.toUint32(executionContext.evaluate((Value) list.get(1)).toNumber().doubleValue()) & 31)))));
            case 6:
                EvalUtils.checkArgCount(Operation.BITWISE_NOT.name(), 1, list);
                // This is the only one-argument branch, and it complements the converted value.
                return new NumberValue(((double) (~EvalUtils.toInt32(executionContext.evaluate((Value) list.get(0)).toNumber().doubleValue()))));
            case 7:
                EvalUtils.checkArgCount(Operation.BITWISE_OR.name(), 2, list);
                return new NumberValue((double) (EvalUtils.toInt32(executionContext.evaluate((Value) list.get(0)).toNumber().doubleValue()) | EvalUtils.toInt32(executionContext.evaluate((Value) list.get(1)).toNumber().doubleValue())));
            case 8:
                EvalUtils.checkArgCount(Operation.BITWISE_RIGHT_SHIFT.name(), 2, list);
                return new NumberValue(((double) (EvalUtils.toInt32(executionContext.evaluate((Value) list.get(0)).toNumber().doubleValue()) >> ((int) (EvalUtils.toUint32(executionContext.evaluate((Value) list.get(1)).toNumber().doubleValue()) & 31)))));
            case 9:
                EvalUtils.checkArgCount(Operation.BITWISE_UNSIGNED_RIGHT_SHIFT.name(), 2, list);
                // Unlike the other branches, the left operand here goes through toUint32 rather
                // than toInt32 before shifting.
                return new NumberValue(((double) (EvalUtils.toUint32(executionContext.evaluate((Value) list.get(0)).toNumber().doubleValue()) >>> ((int) (EvalUtils.toUint32(executionContext.evaluate((Value) list.get(1)).toNumber().doubleValue()) & 31)))));
            case 10:
                EvalUtils.checkArgCount(Operation.BITWISE_XOR.name(), 2, list);
                return new NumberValue((double) (EvalUtils.toInt32(executionContext.evaluate((Value) list.get(0)).toNumber().doubleValue()) ^ EvalUtils.toInt32(executionContext.evaluate((Value) list.get(1)).toNumber().doubleValue())));
            default:
                // Any operation outside the seven cases reaches handleUnsupported with the raw
                // name string.
                return super.handleUnsupported(str);
        }
    }
}

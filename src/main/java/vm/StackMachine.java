/*
 * Runs integer opcodes one at a time against five parallel arrays (int, long, float, double and
 * Object). All five share a single stack pointer, so a slot's type is decided only by which array
 * an opcode reads or writes. Before a call the caller sets the input fields (offset, input, read,
 * doubleInput), and after it reads the output fields (result, objectResult, write, doubleResult).
 * Each constructor fills fixed argument slots, leaves the pointer at 0 and parks the read cursor
 * at -1, so opcode 1 must run before any opcode that reads through the cursor. Many opcodes move
 * values between the stack top and those fixed slots 7 to 13.
 */
package vm;

/**
 * Small stack machine: each call to {@link #execute(int)} runs one opcode against typed
 * stacks that share one stack pointer. Slots 7 and above hold the constructor arguments.
 */
public class StackMachine {
    /**
     * Number of entries that opcode 1 drops from the stack before it places the read cursor;
     * opcode 10 pushes the same value as an int.
     */
    public int offset;
    /**
     * Int output of the cursor read, pop, peek, null-test, zero-test and compare opcodes. Each of
     * those calls overwrites it.
     */
    public int result;
    public float floatValue;
    /**
     * Object pushed by opcode 3, and placed alone in slot 0 by the reset in opcode 23.
     */
    public Object input;
    /**
     * Receives the double that opcode 151 reads through the cursor.
     */
    public double doubleResult;
    /**
     * Pushed onto the double array by opcode 150.
     */
    public double doubleInput;
    /**
     * Set by opcode 2 (cursor read) and opcode 8 (peek at the top). Both null the slot they read,
     * so afterwards the reference lives only here.
     */
    public Object objectResult;
    public float floatInput;
    /**
     * Long pushed onto the long array by opcode 133.
     */
    public long read;
    /**
     * Long output of opcode 132 (cursor read) and opcode 134 (peek at the top).
     */
    public long write;
    /**
     * Every array has 15 slots and all are indexed by the same stackTop. A push made while
     * stackTop is 7 or more therefore writes into the slots that hold constructor arguments, and
     * any index past 14 raises ArrayIndexOutOfBoundsException.
     */
    private final int[] intStack = new int[15];
    private final long[] longStack = new long[15];
    private final float[] floatStack = new float[15];
    private final double[] doubleStack = new double[15];
    /**
     * Popping object opcodes such as 7, 43, 47 and 95 null the slot they take, so this array drops
     * references the stack no longer counts.
     */
    private final Object[] objectStack = new Object[15];
    /**
     * Index of the first free slot; the top entry sits at stackTop - 1. It starts at 0 and serves
     * every typed array at once.
     */
    private int stackTop;
    /**
     * Upward-moving cursor. Opcode 1 sets it to the first slot it dropped, and opcodes 2, 14, 132
     * and 151 read at it and advance it by one. It starts at -1.
     */
    private int readIndex;

    /** Runs one opcode; returns 0 when it is known, otherwise the opcode itself. */
    public int execute(int opcode) {
        // Constant 1, used as the pop step and as the "true" value in several opcodes.
        int one = 1;
        // Every handled case returns 0; opcodes 9 and 10 get there through break and the return
        // after the switch. Any other value falls to default and comes back unchanged, including 0
        // and negative numbers. So a return of 0 on its own does not tell opcode 0 apart from a
        // handled opcode.
        switch (opcode) {
            // Drops offset entries and points the cursor at the first dropped slot, so the reads
            // that follow walk upward through the values just removed. Example: stackTop 5 and
            // offset 2 give stackTop 3 and readIndex 3; two opcode-14 calls then return
            // intStack[3] and intStack[4]. A negative offset raises the top instead.
            case 1:
                this.stackTop -= this.offset;
                this.readIndex = this.stackTop;
                return 0;
            // Reads the object at the cursor into objectResult and advances the cursor.
            case 2: {
                Object[] result = this.objectStack;
                int index = this.readIndex;
                this.readIndex = (index + 1);
                this.objectResult = result[index];
                // Nulling the slot means each dropped object can be taken through the cursor only
                // once; a second read of that index yields null.
                result[index] = null;
                return 0;
            }
            // Pushes the caller's input object onto the object array.
            case 3: {
                Object[] stack = this.objectStack;
                int top = this.stackTop;
                this.stackTop = (top + 1);
                stack[top] = this.input;
                return 0;
            }
            // Pushes the object held in argument slot 7.
            case 4: {
                Object[] stack = this.objectStack;
                int top = this.stackTop;
                this.stackTop = (top + 1);
                stack[top] = stack[7];
                return 0;
            }
            // Pushes the int constant 2. Cases 11, 21, 22 and the other single-constant cases use
            // the same post-increment push with their own value.
            case 5: {
                int[] stack = this.intStack;
                int top = this.stackTop;
                this.stackTop = (top + 1);
                stack[top] = 2;
                return 0;
            }
            // Replaces the top int with its remainder modulo 2, in place. The 2 is written to the
            // free slot above the top, and stackTop is set back to its own value, so that slot
            // stays outside the stack. Example: a top of 7 becomes 1, and a top of -7 becomes -1
            // because Java's % keeps the sign of the dividend.
            case 6: {
                int[] stack = this.intStack;
                int top = this.stackTop;
                stack[top] = 2;

                this.stackTop = top;
                int top1 = this.stackTop;
                stack[(top1 - 1)] = (stack[(top1 - 1)] % stack[top1]);
                return 0;
            }
            // Pops one entry and nulls its object slot.
            case 7:
                this.objectStack[--this.stackTop] = null;
                return 0;
            // Copies the top object into objectResult and nulls that slot without moving stackTop.
            // The top index still counts the emptied slot.
            case 8: {
                Object[] result2 = this.objectStack;
                int last = this.stackTop;
                this.objectResult = result2[(last - 1)];
                result2[(last - 1)] = null;
                return 0;
            }
            // Has no effect; it leaves through break to the final return 0.
            case 9:
                break;
            // Pushes the caller-set offset as an int.
            case 10: {
                int[] stack = this.intStack;
                int top = this.stackTop;
                this.stackTop = (top + 1);
                stack[top] = this.offset;
                break;
            }
            case 11: {
                int[] stack = this.intStack;
                int top = this.stackTop;
                this.stackTop = (top + 1);
                stack[top] = 107;
                return 0;
            }
            // Adds the two top ints and writes the sum into both slots; stackTop keeps its value.
            // Example: 3 below 4 becomes 7 below 7. Int addition wraps on overflow.
            case 12: {
                int top = this.stackTop;
                int top1 = top - 1;

                int[] stack = this.intStack;
                stack[(top - 2)] = (stack[(top - 2)] + stack[top1]);

                this.stackTop = top;
                stack[top1] = stack[(top - 2)];
                return 0;
            }
            // The same in-place remainder as opcode 6, but with 128. Example: a top of 300 becomes
            // 44, and a top of -5 stays -5.
            case 13: {
                int[] stack = this.intStack;
                int top = this.stackTop;
                stack[top] = 128;

                this.stackTop = top;
                int top1 = this.stackTop;
                stack[(top1 - 1)] = (stack[(top1 - 1)] % stack[top1]);
                return 0;
            }
            // Reads the int at the cursor into result and advances the cursor; the slot keeps its
            // value.
            case 14:
                this.result = this.intStack[this.readIndex++];
                return 0;
            // Pops an int and sets result to 0 if it was zero, 1 otherwise. Example: 0 gives 0,
            // and -3 gives 1.
            case 15: {
                this.stackTop -= one;
                boolean isZero = (this.intStack[this.stackTop] == 0);
                this.result = isZero ? 0 : 1;
                return 0;
            }
            // Adds 73 to the top int, then pushes a copy of the new value, so the stack grows by
            // one. Example: a top of 5 becomes 78 with another 78 above it. Cases 38, 40, 50, 67,
            // 79, 86, 92, 113, 116, 128, 130, 157, 158, 159, 161, 165, 174, 178, 191 and 200 do
            // the same with their own constant.
            case 16: {
                int[] stack = this.intStack;
                int top = this.stackTop;
                stack[top] = 73;

                int top1 = top - 1;
                stack[top1] = (stack[top1] + stack[top]);

                this.stackTop = (top + 1);
                stack[top] = stack[top1];
                return 0;
            }
            // Pops the divisor, then replaces the new top with the remainder of the new top
            // divided by the popped value. Example: 17 below 5 leaves 2. A zero divisor raises
            // ArithmeticException.
            case 17: {
                this.stackTop -= one;
                int[] stack = this.intStack;
                int last = this.stackTop;
                stack[(last - 1)] = (stack[(last - 1)] % stack[last]);
                return 0;
            }
            // Pushes a null object reference.
            case 18: {
                Object[] stack = this.objectStack;
                int top = this.stackTop;
                this.stackTop = (top + 1);
                stack[top] = null;
                return 0;
            }
            // Replaces the top object, which must be an int[], with its length on the int array at
            // the same index, and nulls the object slot. stackTop does not move. Example: an array
            // of 5 elements becomes the int 5. A top that is not an int[] raises
            // ClassCastException.
            case 19: {
                int[] stack = this.intStack;
                int top = this.stackTop;

                Object[] stackAux = this.objectStack;
                Object value = stackAux[(top - 1)];
                stackAux[(top - 1)] = null;
                stack[(top - 1)] = ((int[]) value).length;
                return 0;
            }
            // Pops an int into result.
            case 20:
                this.result = this.intStack[--this.stackTop];
                return 0;
            case 21: {
                int[] stack = this.intStack;
                int top = this.stackTop;
                this.stackTop = (top + 1);
                stack[top] = 3;
                return 0;
            }
            case 22: {
                int[] stack = this.intStack;
                int top = this.stackTop;
                this.stackTop = (top + 1);
                stack[top] = 50;
                return 0;
            }
            // Resets the object array: every slot from stackTop - 1 down to 0 is nulled, then
            // input becomes the only entry, in slot 0, with stackTop 1. Only the object array is
            // cleared; ints, longs and doubles keep their values. When stackTop exceeds 7 the loop
            // also nulls the argument slots it passes.
            case 23: {
                int last = this.stackTop - 1;

                // Counts down from the top entry; with stackTop 0 the loop body never runs.
                while (last >= 0) {
                    this.objectStack[last] = null;
                    last--;
                }

                Object[] stackAux = this.objectStack;
                this.stackTop = 1;
                stackAux[0] = this.input;
                return 0;
            }
            // Replaces the top int with its remainder modulo 2, then lowers stackTop by one and
            // nulls that object slot. The remainder is left in the slot just above the new top
            // rather than on the counted stack. Example: stackTop 3 with 9 on top sets intStack[2]
            // to 1 and stackTop to 2.
            case 24: {
                int[] stack = this.intStack;
                int top = this.stackTop;
                stack[top] = 2;

                this.stackTop = top;
                top -= 1;
                stack[top] = (stack[top] % stack[(top + 1)]);

                this.stackTop = top;
                this.objectStack[top] = null;
                return 0;
            }
            case 25: {
                int[] stack = this.intStack;
                int top = this.stackTop;
                this.stackTop = (top + 1);
                stack[top] = 93;
                return 0;
            }
            // Pops the top int and adds it to the one beneath. Example: 4 below 6 leaves 10.
            case 26: {
                this.stackTop -= one;
                int[] stack = this.intStack;
                int last = this.stackTop;
                stack[(last - 1)] = (stack[(last - 1)] + stack[last]);
                return 0;
            }
            // Pushes a copy of the top int reduced modulo 128. The 128 used as the divisor is left
            // in the free slot above the new top. Example: a top of 300 pushes 44, with 300 still
            // beneath it.
            case 27: {
                int[] stack = this.intStack;
                int top = this.stackTop;
                stack[top] = stack[(top - 1)];

                int[] stackAux = this.intStack;
                int top2 = this.stackTop;
                stackAux[(top2 + 1)] = 128;

                this.stackTop = (top2 + 1);
                stack[top] = (stack[top] % stack[(top2 + 1)]);
                return 0;
            }
            case 28: {
                int[] stack = this.intStack;
                int top = this.stackTop;
                this.stackTop = (top + 1);
                stack[top] = 29;
                return 0;
            }
            // The inverse of opcode 15: pops an int and sets result to 1 if it was zero, 0
            // otherwise.
            case 29: {
                this.stackTop -= one;
                boolean isNonZero = (this.intStack[this.stackTop] != 0);
                this.result = isNonZero ? 0 : 1;
                return 0;
            }
            // Adds 15 to the top int in place. The constant is written to the free slot above, and
            // stackTop keeps its value. Cases 37, 41, 56, 68, 77, 80, 93, 98, 123, 124, 160, 162,
            // 167, 171, 172, 173, 183, 188, 190 and 199 do the same with their own constant.
            case 30: {
                int[] stack = this.intStack;
                int top = this.stackTop;
                stack[top] = 15;

                this.stackTop = top;
                stack[(top - 1)] = (stack[(top - 1)] + stack[top]);
                return 0;
            }
            // Duplicates the top int.
            case 31: {
                int[] stack = this.intStack;
                int top = this.stackTop;
                this.stackTop = (top + 1);
                stack[top] = stack[(top - 1)];
                return 0;
            }
            // Pushes two ints, 12 and then 0, raising stackTop by two. Cases 137, 163, 164, 175
            // and 187 push their own constant followed by 0 in the same way.
            case 32: {
                int[] stackAux = this.intStack;
                int top2 = this.stackTop;
                stackAux[top2] = 12;

                this.stackTop = (top2 + 2);
                stackAux[(top2 + 1)] = 0;
                return 0;
            }
            // Pops the divisor and replaces the new top with the quotient, truncated toward zero.
            // Example: -7 below 2 leaves -3. A zero divisor raises ArithmeticException.
            case 33: {
                this.stackTop -= one;
                int[] stack = this.intStack;
                int last = this.stackTop;
                stack[(last - 1)] = (stack[(last - 1)] / stack[last]);
                return 0;
            }
            case 34: {
                int[] stack = this.intStack;
                int top = this.stackTop;
                this.stackTop = (top + 1);
                stack[top] = 1;
                return 0;
            }
            case 35: {
                int[] stack = this.intStack;
                int top = this.stackTop;
                this.stackTop = (top + 1);
                stack[top] = 0;
                return 0;
            }
            // Pushes 0, computed as 2 % 2. The second 2 stays in the free slot above the new top.
            case 36: {
                int[] stack = this.intStack;
                int top = this.stackTop;
                stack[top] = 2;

                int top2 = this.stackTop;
                stack[(top2 + 1)] = 2;

                this.stackTop = (top2 + 1);
                stack[top] = (stack[top] % stack[(top2 + 1)]);
                return 0;
            }
            case 37: {
                int[] stack = this.intStack;
                int top = this.stackTop;
                stack[top] = 43;

                this.stackTop = top;
                int top1 = this.stackTop;
                stack[(top1 - 1)] = (stack[(top1 - 1)] + stack[top1]);
                return 0;
            }
            case 38: {
                int[] stack = this.intStack;
                int top = this.stackTop;
                stack[top] = 71;

                int top1 = top - 1;
                stack[top1] = (stack[top1] + stack[top]);

                this.stackTop = (top + 1);
                stack[top] = stack[top1];
                return 0;
            }
            // Pops two ints and stores the remainder of the lower by the upper in the lower's
            // slot. It then sets stackTop to that slot and nulls the object there, so the
            // remainder sits just above the new top. Example: stackTop 4 with 17 below 5 sets
            // intStack[2] to 2 and stackTop to 2.
            case 39: {
                int top = this.stackTop;
                this.stackTop -= one;

                int[] stack = this.intStack;
                stack[top - 2] = (stack[top - 2] % stack[(top - one)]);

                this.stackTop = (top - 2);
                this.objectStack[(top - 2)] = null;
                return 0;
            }
            case 40: {
                int[] stack = this.intStack;
                int top = this.stackTop;
                stack[top] = 105;

                int top1 = top - 1;
                stack[top1] = (stack[top1] + stack[top]);

                this.stackTop = (top + 1);
                stack[top] = stack[top1];
                return 0;
            }
            case 41: {
                int[] stack = this.intStack;
                int top = this.stackTop;
                stack[top] = 9;

                this.stackTop = top;
                int top1 = this.stackTop;
                stack[(top1 - 1)] = (stack[(top1 - 1)] + stack[top1]);
                return 0;
            }
            // Duplicates the top int, then pushes 128, raising stackTop by two.
            case 42: {
                int[] stack = this.intStack;
                int top = this.stackTop;
                stack[top] = stack[(top - 1)];

                int top2 = this.stackTop;
                stack[(top2 + 1)] = 128;

                this.stackTop = (top2 + 2);
                return 0;
            }
            // Pops an object, nulls its slot, and sets result to 0 when the object was non-null
            // and 1 when it was null.
            case 43: {
                this.stackTop -= one;
                Object result2 = this.objectStack[this.stackTop];
                this.objectStack[this.stackTop] = null;
                this.result = result2 != null ? 0 : one;
                return 0;
            }
            // Pushes the object from argument slot 11.
            case 44: {
                Object[] stack = this.objectStack;
                int top = this.stackTop;
                stack[top] = stack[11];
                this.stackTop = (top + 1);
                return 0;
            }
            // Pushes the int from slot 10, then the int 2.
            case 45: {
                int[] stack = this.intStack;
                int top = this.stackTop;
                stack[top] = stack[10];

                int top2 = this.stackTop;
                stack[(top2 + 1)] = 2;

                this.stackTop = (top2 + 2);
                return 0;
            }
            // Pops the top int and ANDs it into the one beneath. Example: 6 below 3 leaves 2.
            case 46: {
                this.stackTop -= one;
                int[] stack = this.intStack;
                int last = this.stackTop;
                stack[(last - 1)] = (stack[(last - 1)] & stack[last]);
                return 0;
            }
            // Pops an object into slot 9, replacing whatever that slot held.
            case 47: {
                this.stackTop -= one;
                Object result3 = this.objectStack[this.stackTop];
                this.objectStack[this.stackTop] = null;
                this.objectStack[9] = result3;
                return 0;
            }
            // Pushes the objects from slots 7, 8 and 9 in that order, so they land on three
            // consecutive indices.
            case 48: {
                Object[] stack = this.objectStack;
                int top = this.stackTop;
                stack[top] = stack[7];

                int top2 = this.stackTop;
                stack[(top2 + 1)] = stack[8];

                this.stackTop = (top2 + 3);
                stack[(top2 + 2)] = stack[9];
                return 0;
            }
            case 49: {
                int[] stack = this.intStack;
                int top = this.stackTop;
                this.stackTop = (top + 1);
                stack[top] = 57;
                return 0;
            }
            case 50: {
                int[] stack = this.intStack;
                int top = this.stackTop;
                stack[top] = 81;

                int top1 = top - 1;
                stack[top1] = (stack[top1] + stack[top]);

                this.stackTop = (top + 1);
                stack[top] = stack[top1];
                return 0;
            }
            case 51: {
                int[] stack = this.intStack;
                int top = this.stackTop;
                this.stackTop = (top + 1);
                stack[top] = 128;
                return 0;
            }
            // Nulls object slot 9 and the free slot at stackTop. The pointer is set back to its
            // own value, so the counted stack is unchanged.
            case 52: {
                Object[] stack = this.objectStack;
                int top = this.stackTop;
                stack[top] = null;

                this.stackTop = top;
                Object result4 = stack[top];
                stack[top] = null;
                stack[9] = result4;
                return 0;
            }
            // Copies the top object into slot 8 without popping it. The copy passes through the
            // free slot above the top, which is nulled again afterwards.
            case 53: {
                Object[] stack = this.objectStack;
                int top = this.stackTop;
                stack[top] = stack[(top - 1)];

                this.stackTop = top;
                Object result5 = stack[top];
                stack[top] = null;
                stack[8] = result5;
                return 0;
            }
            // Pushes the object from slot 8.
            case 54: {
                Object[] stack = this.objectStack;
                int top = this.stackTop;
                this.stackTop = (top + 1);
                stack[top] = stack[8];
                return 0;
            }
            // Stores 5 before raising stackTop; the result is the same push as in the cases that
            // raise the pointer first.
            case 55: {
                int[] stack = this.intStack;
                int top = this.stackTop;
                stack[top] = 5;
                this.stackTop = (top + 1);
                return 0;
            }
            case 56: {
                int[] stack = this.intStack;
                int top = this.stackTop;
                stack[top] = 57;

                this.stackTop = top;
                int top1 = this.stackTop;
                stack[(top1 - 1)] = (stack[(top1 - 1)] + stack[top1]);
                return 0;
            }
            case 57: {
                int[] stack = this.intStack;
                int top = this.stackTop;
                this.stackTop = (top + 1);
                stack[top] = 1;
                return 0;
            }
            case 58: {
                int[] stack = this.intStack;
                int top = this.stackTop;
                stack[top] = 19;

                this.stackTop = (top + 1);
                return 0;
            }
            case 59: {
                int[] stack = this.intStack;
                int top = this.stackTop;
                this.stackTop = (top + 1);
                stack[top] = 28;
                return 0;
            }
            case 60: {
                int[] stack = this.intStack;
                int top = this.stackTop;
                stack[top] = 0;

                this.stackTop = top;
                int top1 = this.stackTop;
                stack[(top1 - 1)] = (stack[(top1 - 1)] / stack[top1]);
                return 0;
            }
            case 61: {
                int[] stack = this.intStack;
                int top = this.stackTop;
                this.stackTop = (top + 1);
                stack[top] = 51;
                return 0;
            }
            case 62: {
                int[] stack = this.intStack;
                int top = this.stackTop;
                this.stackTop = (top + 1);
                stack[top] = 36;
                return 0;
            }
            case 63: {
                int[] stack = this.intStack;
                int top = this.stackTop;
                stack[top] = 61;

                this.stackTop = (top + 1);
                return 0;
            }
            case 64: {
                int[] stack = this.intStack;
                int top = this.stackTop;
                this.stackTop = (top + 1);
                stack[top] = 83;
                return 0;
            }
            case 65: {
                int[] stack = this.intStack;
                int top = this.stackTop;
                this.stackTop = (top + 1);
                // Pushes the int from slot 9.
                stack[top] = stack[9];
                return 0;
            }
            // Pushes the int 2 twice.
            case 66: {
                int[] stack = this.intStack;
                int top = this.stackTop;
                stack[top] = 2;

                int top2 = this.stackTop;
                this.stackTop = (top2 + 2);
                stack[(top2 + 1)] = 2;
                return 0;
            }
            case 67: {
                int[] stack = this.intStack;
                int top = this.stackTop;
                stack[top] = 83;

                int top1 = top - 1;
                stack[top1] = (stack[top1] + stack[top]);

                this.stackTop = (top + 1);
                stack[top] = stack[top1];
                return 0;
            }
            case 68: {
                int[] stack = this.intStack;
                int top = this.stackTop;
                stack[top] = 45;

                this.stackTop = top;
                int top1 = this.stackTop;
                stack[(top1 - 1)] = (stack[(top1 - 1)] + stack[top1]);
                return 0;
            }
            // Pushes the objects from slots 7 and 8.
            case 69: {
                Object[] stack = this.objectStack;
                int top = this.stackTop;
                stack[top] = stack[7];
                this.stackTop = (top + 2);
                stack[(top + 1)] = stack[8];
                return 0;
            }
            case 70: {
                int[] stack = this.intStack;
                int top = this.stackTop;
                stack[top] = 9;

                int[] stackAux = this.intStack;
                int top2 = this.stackTop;
                stackAux[(top2 + 1)] = 0;

                this.stackTop = (top2 + 1);
                stack[top] = (stack[top] / stack[(top2 + 1)]);
                return 0;
            }
            case 71: {
                int[] stack = this.intStack;
                int top = this.stackTop;
                this.stackTop = (top + 1);
                stack[top] = 21;
                return 0;
            }
            case 72: {
                int[] stack = this.intStack;
                int top = this.stackTop;
                this.stackTop = (top + 1);
                stack[top] = 35;
                return 0;
            }
            // Pushes three entries of mixed type: the object from slot 8, then the int from slot 9
            // on the int array, then the object from slot 10. Readers must use the matching array
            // for each position, because the other arrays hold whatever was last written at those
            // indices.
            case 73: {
                Object[] stack = this.objectStack;
                int top = this.stackTop;
                stack[top] = stack[8];

                int[] stackAux = this.intStack;
                int top2 = this.stackTop;
                stackAux[(top2 + 1)] = stackAux[9];

                this.stackTop = (top2 + 3);
                stack[(top2 + 2)] = stack[10];
                return 0;
            }
            case 74: {
                int[] stack = this.intStack;
                int top = this.stackTop;
                this.stackTop = (top + 1);
                stack[top] = 11;
                return 0;
            }
            case 75: {
                int[] stack = this.intStack;
                int top = this.stackTop;
                this.stackTop = (top + 1);
                stack[top] = 77;
                return 0;
            }
            case 76: {
                int[] stack = this.intStack;
                int top = this.stackTop;
                stack[top] = 0;

                this.stackTop = top;
                int top1 = this.stackTop;
                stack[(top1 - 1)] = (stack[(top1 - 1)] / stack[top1]);

                int top2 = this.stackTop;
                this.stackTop = (top2 - 1);
                Object[] stackAux = this.objectStack;
                stackAux[(top2 - 1)] = null;
                return 0;
            }
            case 77: {
                int[] stack = this.intStack;
                int top = this.stackTop;
                stack[top] = 107;

                this.stackTop = top;
                int top1 = this.stackTop;
                stack[(top1 - 1)] = (stack[(top1 - 1)] + stack[top1]);
                return 0;
            }
            // Copies the top int into result without popping it.
            case 78:
                this.result = this.intStack[this.stackTop - 1];
                return 0;
            case 79: {
                int[] stack = this.intStack;
                int top = this.stackTop;
                stack[top] = 75;

                int top1 = top - 1;
                stack[top1] = (stack[top1] + stack[top]);

                this.stackTop = (top + 1);
                stack[top] = stack[top1];
                return 0;
            }
            case 80: {
                int[] stack = this.intStack;
                int top = this.stackTop;
                stack[top] = 71;

                this.stackTop = top;
                int top1 = this.stackTop;
                stack[(top1 - 1)] = (stack[(top1 - 1)] + stack[top1]);
                return 0;
            }
            case 81: {
                int[] stack = this.intStack;
                int top = this.stackTop;
                this.stackTop = (top + 1);
                stack[top] = 24;
                return 0;
            }
            case 82: {
                int[] stack = this.intStack;
                int top = this.stackTop;
                this.stackTop = (top + 1);
                stack[top] = 0;
                return 0;
            }
            case 83: {
                int[] stack = this.intStack;
                int top = this.stackTop;
                this.stackTop = (top + 1);
                stack[top] = 98;
                return 0;
            }
            case 84: {
                int[] stack = this.intStack;
                int top = this.stackTop;
                this.stackTop = (top + 1);
                stack[top] = 62;
                return 0;
            }
            case 85: {
                int[] stack = this.intStack;
                int top = this.stackTop;
                this.stackTop = (top + 1);
                stack[top] = 117;
                return 0;
            }
            case 86: {
                int[] stack = this.intStack;
                int top = this.stackTop;
                stack[top] = 59;

                int top1 = top - 1;
                stack[top1] = (stack[top1] + stack[top]);

                this.stackTop = (top + 1);
                stack[top] = stack[top1];
                return 0;
            }
            // Replaces the top object, an int[], with its length on the int array. It then lowers
            // stackTop by one and nulls that object slot, so the length ends in the slot just
            // above the new top. Example: stackTop 3 with a 4-element array at index 2 sets
            // intStack[2] to 4 and stackTop to 2.
            case 87: {
                int[] stack = this.intStack;
                int top = this.stackTop;
                Object[] stack2 = this.objectStack;
                Object value = stack2[(top - 1)];
                stack2[(top - 1)] = null;
                stack[(top - 1)] = ((int[]) value).length;
                top -= 1;
                this.stackTop = top;
                stack2[top] = null;
                return 0;
            }
            case 88: {
                int[] stack = this.intStack;
                int top = this.stackTop;
                this.stackTop = (top + 1);
                stack[top] = 67;
                return 0;
            }
            // Duplicates the top object reference.
            case 89: {
                Object[] stack = this.objectStack;
                int top = this.stackTop;
                this.stackTop = (top + 1);
                stack[top] = stack[(top - 1)];
                return 0;
            }
            // Pops an object into slot 8.
            case 90: {
                this.stackTop -= one;
                Object result6 = this.objectStack[this.stackTop];
                this.objectStack[this.stackTop] = null;
                this.objectStack[8] = result6;
                return 0;
            }
            // Adds the two top ints into both slots, as opcode 12 does, then pushes 128. Example:
            // 3 below 4 becomes 7, 7, 128.
            case 91: {
                int top = this.stackTop;
                int top1 = top - 1;

                int[] stack = this.intStack;
                stack[(top - 2)] = (stack[(top - 2)] + stack[top1]);
                stack[top1] = stack[(top - 2)];

                this.stackTop = (top + 1);
                stack[top] = 128;
                return 0;
            }
            case 92: {
                int[] stack = this.intStack;
                int top = this.stackTop;
                stack[top] = 95;

                int top1 = top - 1;
                stack[top1] = (stack[top1] + stack[top]);

                this.stackTop = (top + 1);
                stack[top] = stack[top1];
                return 0;
            }
            case 93: {
                int[] stack = this.intStack;
                int top = this.stackTop;
                stack[top] = 103;

                this.stackTop = top;
                int top1 = this.stackTop;
                stack[(top1 - 1)] = (stack[(top1 - 1)] + stack[top1]);
                return 0;
            }
            case 94: {
                int[] stack = this.intStack;
                int top = this.stackTop;
                this.stackTop = (top + 1);
                stack[top] = 78;
                return 0;
            }
            // Pops an object, nulls its slot, and sets result to 1 when it was non-null and 0 when
            // it was null: the opposite mapping to opcode 43.
            case 95: {
                this.stackTop -= one;
                Object result7 = this.objectStack[this.stackTop];
                this.objectStack[this.stackTop] = null;
                this.result = result7 == null ? 0 : one;
                return 0;
            }
            case 96: {
                int[] stack = this.intStack;
                int top = this.stackTop;
                this.stackTop = (top + 1);
                stack[top] = 49;
                return 0;
            }
            case 97: {
                int[] stack = this.intStack;
                int top = this.stackTop;
                this.stackTop = (top + 1);
                stack[top] = 81;
                return 0;
            }
            case 98: {
                int[] stack = this.intStack;
                int top = this.stackTop;
                stack[top] = 19;

                this.stackTop = top;
                int top1 = this.stackTop;
                stack[(top1 - 1)] = (stack[(top1 - 1)] + stack[top1]);
                return 0;
            }
            case 99: {
                int[] stack = this.intStack;
                int top = this.stackTop;
                this.stackTop = (top + 1);
                stack[top] = 94;
                return 0;
            }
            case 100: {
                int[] stack = this.intStack;
                int top = this.stackTop;
                this.stackTop = (top + 1);
                stack[top] = 13;
                return 0;
            }
            case 101: {
                int[] stack = this.intStack;
                int top = this.stackTop;
                this.stackTop = (top + 1);
                stack[top] = 25;
                return 0;
            }
            case 102: {
                int[] stack = this.intStack;
                int top = this.stackTop;
                this.stackTop = (top + 1);
                stack[top] = 99;
                return 0;
            }
            case 103: {
                int[] stack = this.intStack;
                int top = this.stackTop;
                this.stackTop = (top + 1);
                stack[top] = 70;
                return 0;
            }
            case 104: {
                int[] stack = this.intStack;
                int top = this.stackTop;
                this.stackTop = (top + 1);
                stack[top] = 33;
                return 0;
            }
            // Pushes the object from slot 9.
            case 105: {
                Object[] stack = this.objectStack;
                int top = this.stackTop;
                stack[top] = stack[9];
                this.stackTop = (top + 1);
                return 0;
            }
            // Copies the top object into slot 10 without popping it, the same way opcode 53 copies
            // into slot 8.
            case 106: {
                Object[] stack = this.objectStack;
                int top = this.stackTop;
                stack[top] = stack[(top - 1)];

                this.stackTop = top;
                Object result8 = stack[top];
                stack[top] = null;
                stack[10] = result8;
                return 0;
            }
            // Pushes the object from slot 10.
            case 107: {
                Object[] stack = this.objectStack;
                int top = this.stackTop;
                stack[top] = stack[10];
                this.stackTop = (top + 1);
                return 0;
            }
            // Copies the top object into slot 9 without popping it, using the same pass through
            // the free slot as opcode 53.
            case 108: {
                Object[] stack = this.objectStack;
                int top = this.stackTop;
                stack[top] = stack[(top - 1)];

                this.stackTop = top;
                Object result9 = stack[top];
                stack[top] = null;
                stack[9] = result9;
                return 0;
            }
            case 109: {
                int[] stack = this.intStack;
                int top = this.stackTop;
                this.stackTop = (top + 1);
                stack[top] = 53;
                return 0;
            }
            case 110: {
                int[] stack = this.intStack;
                int top = this.stackTop;
                this.stackTop = (top + 1);
                stack[top] = 59;
                return 0;
            }
            // Pops an object into slot 10.
            case 111: {
                this.stackTop -= one;
                Object result10 = this.objectStack[this.stackTop];
                this.objectStack[this.stackTop] = null;
                this.objectStack[10] = result10;
                return 0;
            }
            case 112: {
                int[] stack = this.intStack;
                int top = this.stackTop;
                this.stackTop = (top + 1);
                stack[top] = 18;
                return 0;
            }
            case 113: {
                int[] stack = this.intStack;
                int top = this.stackTop;
                stack[top] = 49;

                int top1 = top - 1;
                stack[top1] = (stack[top1] + stack[top]);

                this.stackTop = (top + 1);
                stack[top] = stack[top1];
                return 0;
            }
            case 114: {
                int[] stack = this.intStack;
                int top = this.stackTop;
                this.stackTop = (top + 1);
                stack[top] = 69;
                return 0;
            }
            case 115: {
                int[] stack = this.intStack;
                int top = this.stackTop;

                Object[] stack2 = this.objectStack;
                this.stackTop = (top + 1);
                stack2[top] = null;
                Object value = stack2[top];
                stack2[top] = null;
                stack[top] = ((int[]) value).length;
                this.stackTop = top;
                stack2[top] = null;
                return 0;
            }
            case 116: {
                int[] stack = this.intStack;
                int top = this.stackTop;
                stack[top] = 55;

                int top1 = top - 1;
                stack[top1] = (stack[top1] + stack[top]);

                this.stackTop = (top + 1);
                stack[top] = stack[top1];
                return 0;
            }
            case 117: {
                int[] stack = this.intStack;
                int top = this.stackTop;
                this.stackTop = (top + 1);
                stack[top] = 20;
                return 0;
            }
            case 118: {
                int[] stack = this.intStack;
                int top = this.stackTop;
                this.stackTop = (top + 1);
                stack[top] = 43;
                return 0;
            }
            case 119: {
                int[] stack = this.intStack;
                int top = this.stackTop;
                this.stackTop = (top + 1);
                stack[top] = 4;
                return 0;
            }
            case 120: {
                int[] stack = this.intStack;
                int top = this.stackTop;
                this.stackTop = (top + 1);
                stack[top] = 63;
                return 0;
            }
            case 121: {
                int[] stack = this.intStack;
                int top = this.stackTop;
                this.stackTop = (top + 1);
                stack[top] = 23;
                return 0;
            }
            case 122: {
                int[] stack = this.intStack;
                int top = this.stackTop;
                this.stackTop = (top + 1);
                stack[top] = 89;
                return 0;
            }
            case 123: {
                int[] stack = this.intStack;
                int top = this.stackTop;
                stack[top] = 61;

                this.stackTop = top;
                int top1 = this.stackTop;
                stack[(top1 - 1)] = (stack[(top1 - 1)] + stack[top1]);
                return 0;
            }
            case 124: {
                int[] stack = this.intStack;
                int top = this.stackTop;
                stack[top] = 13;

                this.stackTop = top;
                int top1 = this.stackTop;
                stack[(top1 - 1)] = (stack[(top1 - 1)] + stack[top1]);
                return 0;
            }
            case 125: {
                int[] stack = this.intStack;
                int top = this.stackTop;
                this.stackTop = (top + 1);
                stack[top] = 119;
                return 0;
            }
            case 126: {
                int[] stack = this.intStack;
                int top = this.stackTop;
                this.stackTop = (top + 1);
                stack[top] = 38;
                return 0;
            }
            case 127: {
                int[] stack = this.intStack;
                int top = this.stackTop;
                this.stackTop = (top + 1);
                stack[top] = 46;
                return 0;
            }
            case 128: {
                int[] stack = this.intStack;
                int top = this.stackTop;
                stack[top] = 87;

                int top1 = top - 1;
                stack[top1] = (stack[top1] + stack[top]);

                this.stackTop = (top + 1);
                stack[top] = stack[top1];
                return 0;
            }
            // Pops two ints and stores the truncating quotient of the lower by the upper in the
            // lower's slot. It then lowers stackTop to that slot and nulls the object there, as
            // opcode 39 does with the remainder. Example: stackTop 4 with 17 below 5 sets
            // intStack[2] to 3 and stackTop to 2.
            case 129: {
                int top = this.stackTop;
                this.stackTop -= one;

                int[] stack = this.intStack;
                stack[(top - 2)] = (stack[(top - 2)] / stack[(top - one)]);

                this.stackTop = (top - 2);
                this.objectStack[(top - 2)] = null;
                return 0;
            }
            case 130: {
                int[] stack = this.intStack;
                int top = this.stackTop;
                stack[top] = 99;

                int top1 = top - 1;
                stack[top1] = (stack[top1] + stack[top]);

                this.stackTop = (top + 1);
                stack[top] = stack[top1];
                return 0;
            }
            // Pushes the long 0 onto the long array.
            case 131: {
                long[] stack = this.longStack;
                int top = this.stackTop;
                this.stackTop = (top + 1);
                stack[top] = 0L;
                return 0;
            }
            // Reads the long at the cursor into write and advances the cursor. Unlike opcode 2, it
            // does not clear the slot.
            case 132: {
                long[] stack = this.longStack;
                long value = stack[this.readIndex++];
                this.write = value;
                return 0;
            }
            // Pushes the caller-set long read.
            case 133: {
                long[] stack = this.longStack;
                int top = this.stackTop;
                this.stackTop = (top + 1);
                stack[top] = this.read;
                return 0;
            }
            // Copies the top long into write without popping it.
            case 134: {
                long[] stack = this.longStack;
                long value = stack[(this.stackTop - 1)];
                this.write = value;
                return 0;
            }
            case 135: {
                int[] stack = this.intStack;
                int top = this.stackTop;
                this.stackTop = (top + 1);
                stack[top] = 15;
                return 0;
            }
            case 136: {
                int[] stack = this.intStack;
                int top = this.stackTop;
                this.stackTop = (top + 1);
                stack[top] = 7;
                return 0;
            }
            case 137: {
                int[] stack2 = this.intStack;
                int top2 = this.stackTop;
                stack2[top2] = 43;

                int top = this.stackTop;
                this.stackTop = (top + 2);
                stack2[(top + 1)] = 0;
                return 0;
            }
            case 138: {
                int[] stack = this.intStack;
                int top = this.stackTop;
                this.stackTop = (top + 1);
                stack[top] = 92;
                return 0;
            }
            case 139: {
                int[] stack = this.intStack;
                int top = this.stackTop;
                this.stackTop = (top + 1);
                stack[top] = 52;
                return 0;
            }
            case 140: {
                int[] stack = this.intStack;
                int top = this.stackTop;
                this.stackTop = (top + 1);
                stack[top] = 71;
                return 0;
            }
            // Pops an int into int slot 10, which opcode 144 pushes back and opcode 142 reads.
            case 141:
                this.stackTop -= one;
                this.intStack[10] = this.intStack[this.stackTop];
                return 0;
            // Moves the top object into slot 9 and puts the int from slot 10 at the same index on
            // the int array, so the top entry turns from an object into an int. stackTop does not
            // change.
            case 142: {
                int top = this.stackTop;
                int index = top - 1;

                Object[] result11 = this.objectStack;
                Object value = result11[index];
                result11[index] = null;
                result11[9] = value;

                this.stackTop = top;
                this.intStack[index] = this.intStack[10];
                return 0;
            }
            // Pops two ints and sets result to 1 when they differ, 0 when they are equal. The
            // lower one sits at the new stackTop and the upper one just above it.
            case 143: {
                this.stackTop -= 2;
                boolean isNot = (this.intStack[this.stackTop] != this.intStack[(this.stackTop + one)]);
                this.result = isNot ? 1 : 0;
                return 0;
            }
            // Pushes the int from slot 10, which is set by opcode 141 or by the five-argument
            // constructor.
            case 144: {
                int[] stack = this.intStack;
                int top = this.stackTop;
                this.stackTop = (top + 1);
                stack[top] = this.intStack[10];
                return 0;
            }
            // Pops two ints and sets result to 1 when they are equal, 0 otherwise.
            case 145: {
                this.stackTop -= 2;
                boolean isNot = (this.intStack[this.stackTop] == this.intStack[(this.stackTop + one)]);
                this.result = isNot ? 1 : 0;
                return 0;
            }
            // Pops a long into long slot 11.
            case 146: {
                long[] stack = this.longStack;
                long value = stack[--this.stackTop];
                this.longStack[11] = value;
                return 0;
            }
            // Pushes the long from slot 11 and also copies it into long slot 13 for opcode 148. It
            // puts the object from slot 8 at the same index on the object array, so the new entry
            // carries a long and an object together.
            case 147: {
                long[] stack = this.longStack;
                int index = this.stackTop++;
                stack[index] = stack[11];
                stack[13] = stack[index];

                this.objectStack[index] = this.objectStack[8];
                return 0;
            }
            // Pushes the long from slot 13.
            case 148: {
                long[] stack = this.longStack;
                long value2 = stack[13];
                this.longStack[this.stackTop++] = value2;
                return 0;
            }
            // Moves the top object into slot 10 and puts the object from slot 8 in its place.
            // stackTop does not change.
            case 149: {
                int top = this.stackTop;
                int index = top - 1;
                Object result12 = this.objectStack[index];
                this.objectStack[index] = null;
                this.objectStack[10] = result12;

                this.stackTop = top;
                this.objectStack[index] = this.objectStack[8];
                return 0;
            }
            // Pushes the caller-set doubleInput onto the double array.
            case 150: {
                double[] stack = this.doubleStack;
                int top = this.stackTop;
                this.stackTop = (top + 1);
                stack[top] = this.doubleInput;
                return 0;
            }
            // Reads the double at the cursor into doubleResult and advances the cursor; the slot
            // is not cleared.
            case 151: {
                double[] stack = this.doubleStack;
                double value = stack[this.readIndex++];
                this.doubleResult = value;
                return 0;
            }
            // Takes the two top objects and leaves only the former top, now in the lower slot;
            // stackTop falls by one. The former top also goes to slot 10, and the former second to
            // slot 9. Example: A below B becomes B alone, with slot 9 holding A and slot 10
            // holding B.
            case 152: {
                int index = this.stackTop -= one;
                Object result13 = this.objectStack[index];
                this.objectStack[index] = null;
                this.objectStack[10] = result13;
                Object result14 = this.objectStack[(index - 1)];
                this.objectStack[(index - 1)] = null;
                this.objectStack[9] = result14;

                this.stackTop = index;
                this.objectStack[(index - 1)] = this.objectStack[10];
                return 0;
            }
            case 153: {
                int[] stack = this.intStack;
                int top = this.stackTop;
                this.stackTop = (top + 1);
                stack[top] = 47;
                return 0;
            }
            case 154: {
                int[] stack = this.intStack;
                int top = this.stackTop;

                Object[] stack2 = this.objectStack;
                this.stackTop = (top + 1);
                stack2[top] = null;
                Object value = stack2[top];
                stack2[top] = null;
                stack[top] = ((int[]) value).length;
                return 0;
            }
            case 155: {
                int[] stack = this.intStack;
                int top = this.stackTop;
                this.stackTop = (top + 1);
                stack[top] = 44;
                return 0;
            }
            case 156: {
                int[] stack = this.intStack;
                int top = this.stackTop;
                this.stackTop = (top + 1);
                stack[top] = 22;
                return 0;
            }
            case 157: {
                int[] stack = this.intStack;
                int top = this.stackTop;
                stack[top] = 79;

                int top1 = top - 1;
                stack[top1] = (stack[top1] + stack[top]);

                this.stackTop = (top + 1);
                stack[top] = stack[top1];
                return 0;
            }
            case 158: {
                int[] stack = this.intStack;
                int top = this.stackTop;
                stack[top] = 29;

                int top1 = top - 1;
                stack[top1] = (stack[top1] + stack[top]);

                this.stackTop = (top + 1);
                stack[top] = stack[top1];
                return 0;
            }
            case 159: {
                int[] stack = this.intStack;
                int top = this.stackTop;
                stack[top] = 11;

                int top1 = top - 1;
                stack[top1] = (stack[top1] + stack[top]);

                this.stackTop = (top + 1);
                stack[top] = stack[top1];
                return 0;
            }
            case 160: {
                int[] stack = this.intStack;
                int top = this.stackTop;
                stack[top] = 87;

                this.stackTop = top;
                int top1 = this.stackTop;
                stack[(top1 - 1)] = (stack[(top1 - 1)] + stack[top1]);
                return 0;
            }
            case 161: {
                int[] stack = this.intStack;
                int top = this.stackTop;
                stack[top] = 1;

                int top1 = top - 1;
                stack[top1] = (stack[top1] + stack[top]);

                this.stackTop = (top + 1);
                stack[top] = stack[top1];
                return 0;
            }
            case 162: {
                int[] stack = this.intStack;
                int top = this.stackTop;
                stack[top] = 59;

                this.stackTop = top;
                int top1 = this.stackTop;
                stack[(top1 - 1)] = (stack[(top1 - 1)] + stack[top1]);
                return 0;
            }
            case 163: {
                int[] stack2 = this.intStack;
                int top2 = this.stackTop;
                stack2[top2] = 3;

                int top = this.stackTop;
                this.stackTop = (top + 2);
                stack2[(top + 1)] = 0;
                return 0;
            }
            case 164: {
                int[] stack2 = this.intStack;
                int top2 = this.stackTop;
                stack2[top2] = 96;

                int top = this.stackTop;
                this.stackTop = (top + 2);
                stack2[(top + 1)] = 0;
                return 0;
            }
            case 165: {
                int[] stack = this.intStack;
                int top = this.stackTop;
                stack[top] = 113;

                int top1 = top - 1;
                stack[top1] = (stack[top1] + stack[top]);

                this.stackTop = (top + 1);
                stack[top] = stack[top1];
                return 0;
            }
            case 166: {
                int[] stack = this.intStack;
                int top = this.stackTop;
                this.stackTop = (top + 1);
                stack[top] = 79;
                return 0;
            }
            case 167: {
                int[] stack = this.intStack;
                int top = this.stackTop;
                stack[top] = 17;

                this.stackTop = top;
                int top1 = this.stackTop;
                stack[(top1 - 1)] = (stack[(top1 - 1)] + stack[top1]);
                return 0;
            }
            case 168: {
                int[] stack = this.intStack;
                int top = this.stackTop;
                this.stackTop = (top + 1);
                stack[top] = 58;
                return 0;
            }
            // Pushes the int from slot 8.
            case 169: {
                int[] stack = this.intStack;
                int top = this.stackTop;
                this.stackTop = (top + 1);
                stack[top] = this.intStack[8];
                return 0;
            }
            // Pushes the object from slot 7, then the int 1 on the int array, raising stackTop by
            // two.
            case 170: {
                Object[] stack = this.objectStack;
                int index = this.stackTop;
                stack[index] = stack[7];

                int index2 = index;

                int[] ints = this.intStack;
                ints[(index2 + 1)] = 1;

                this.stackTop = (index2 + 2);
                return 0;
            }
            case 171: {
                int[] stack = this.intStack;
                int top = this.stackTop;
                stack[top] = 113;

                this.stackTop = top;
                int top1 = this.stackTop;
                stack[(top1 - 1)] = (stack[(top1 - 1)] + stack[top1]);
                return 0;
            }
            case 172: {
                int[] stack = this.intStack;
                int top = this.stackTop;
                stack[top] = 97;

                this.stackTop = top;
                int top1 = this.stackTop;
                stack[(top1 - 1)] = (stack[(top1 - 1)] + stack[top1]);
                return 0;
            }
            case 173: {
                int[] stack = this.intStack;
                int top = this.stackTop;
                stack[top] = 35;

                this.stackTop = top;
                int top1 = this.stackTop;
                stack[(top1 - 1)] = (stack[(top1 - 1)] + stack[top1]);
                return 0;
            }
            case 174: {
                int[] stack = this.intStack;
                int top = this.stackTop;
                stack[top] = 13;

                int top1 = top - 1;
                stack[top1] = (stack[top1] + stack[top]);

                this.stackTop = (top + 1);
                stack[top] = stack[top1];
                return 0;
            }
            case 175: {
                int[] stack2 = this.intStack;
                int top2 = this.stackTop;
                stack2[top2] = 73;

                int top = this.stackTop;
                this.stackTop = (top + 2);
                stack2[(top + 1)] = 0;
                return 0;
            }
            case 176: {
                int[] stack = this.intStack;
                int top = this.stackTop;
                this.stackTop = (top + 1);
                stack[top] = 60;
                return 0;
            }
            // Pushes the object from slot 7, then the int from slot 8.
            case 177: {
                Object[] stack = this.objectStack;
                int top = this.stackTop;
                stack[top] = stack[7];

                int[] ints = this.intStack;
                int top2 = this.stackTop;
                ints[(top2 + 1)] = ints[8];

                this.stackTop = (top2 + 2);
                return 0;
            }
            case 178: {
                int[] stack = this.intStack;
                int top = this.stackTop;
                stack[top] = 89;

                int top1 = top - 1;
                stack[top1] = (stack[top1] + stack[top]);

                this.stackTop = (top + 1);
                stack[top] = stack[top1];
                return 0;
            }
            case 179: {
                int[] stack = this.intStack;
                int top = this.stackTop;
                this.stackTop = (top + 1);
                stack[top] = 41;
                return 0;
            }
            case 180: {
                int[] stack = this.intStack;
                int top = this.stackTop;
                this.stackTop = (top + 1);
                stack[top] = 9;
                return 0;
            }
            case 181: {
                int[] stack = this.intStack;
                int top = this.stackTop;
                stack[top] = 15;

                int top2 = this.stackTop;
                stack[(top2 + 1)] = 0;

                this.stackTop = (top2 + 1);
                stack[top] = (stack[top] / stack[(top2 + 1)]);
                return 0;
            }
            case 182: {
                int[] stack = this.intStack;
                int top = this.stackTop;
                this.stackTop = (top + 1);
                stack[top] = 95;
                return 0;
            }
            case 183: {
                int[] stack = this.intStack;
                int top = this.stackTop;
                stack[top] = 47;

                this.stackTop = top;
                int top1 = this.stackTop;
                stack[(top1 - 1)] = (stack[(top1 - 1)] + stack[top1]);
                return 0;
            }
            case 184: {
                int[] stack = this.intStack;
                int top = this.stackTop;
                this.stackTop = (top + 1);
                stack[top] = 30;
                return 0;
            }
            case 185: {
                int[] stack = this.intStack;
                int top = this.stackTop;
                this.stackTop = (top + 1);
                stack[top] = 97;
                return 0;
            }
            case 186: {
                int[] stack = this.intStack;
                int top = this.stackTop;
                this.stackTop = (top + 1);
                stack[top] = 8;
                return 0;
            }
            case 187: {
                int[] stack2 = this.intStack;
                int top2 = this.stackTop;
                stack2[top2] = 30;

                int top = this.stackTop;
                this.stackTop = (top + 2);
                stack2[(top + 1)] = 0;
                return 0;
            }
            case 188: {
                int[] stack = this.intStack;
                int top = this.stackTop;
                stack[top] = 111;

                this.stackTop = top;
                int top1 = this.stackTop;
                stack[(top1 - 1)] = (stack[(top1 - 1)] + stack[top1]);
                return 0;
            }
            case 189: {
                int[] stack = this.intStack;
                int top = this.stackTop;
                this.stackTop = (top + 1);
                stack[top] = 96;
                return 0;
            }
            case 190: {
                int[] stack = this.intStack;
                int top = this.stackTop;
                stack[top] = 49;

                this.stackTop = top;
                int top1 = this.stackTop;
                stack[(top1 - 1)] = (stack[(top1 - 1)] + stack[top1]);
                return 0;
            }
            case 191: {
                int[] stack = this.intStack;
                int top = this.stackTop;
                stack[top] = 25;

                int top1 = top - 1;
                stack[top1] = (stack[top1] + stack[top]);

                this.stackTop = (top + 1);
                stack[top] = stack[top1];
                return 0;
            }
            case 192: {
                int[] stack = this.intStack;
                int top = this.stackTop;
                this.stackTop = (top + 1);
                stack[top] = 17;
                return 0;
            }
            // Replaces the top object with the one from slot 7. stackTop does not change.
            case 193: {
                int top = this.stackTop;
                int index = top - 1;
                this.objectStack[index] = null;

                this.stackTop = top;
                this.objectStack[index] = this.objectStack[7];
                return 0;
            }
            case 194: {
                int[] stack = this.intStack;
                int top = this.stackTop;
                this.stackTop = (top + 1);
                stack[top] = 103;
                return 0;
            }
            // Pushes the long from slot 8.
            case 195: {
                long[] stack = this.longStack;
                int top = this.stackTop;
                stack[top] = stack[8];

                this.stackTop = (top + 1);
                return 0;
            }
            case 196: {
                int[] stack = this.intStack;
                int top = this.stackTop;
                this.stackTop = (top + 1);
                stack[top] = 75;
                return 0;
            }
            case 197: {
                int[] stack = this.intStack;
                int top = this.stackTop;
                this.stackTop = (top + 1);
                stack[top] = 37;
                return 0;
            }
            // Pushes the object from slot 7, then the long from slot 8.
            case 198: {
                Object[] stack = this.objectStack;
                int top = this.stackTop;
                stack[top] = stack[7];

                long[] longs = this.longStack;
                int top2 = this.stackTop;
                longs[(top2 + 1)] = longs[8];

                this.stackTop = (top2 + 2);
                return 0;
            }
            case 199: {
                int[] stack = this.intStack;
                int top = this.stackTop;
                stack[top] = 73;

                this.stackTop = top;
                int top1 = this.stackTop;
                stack[(top1 - 1)] = (stack[(top1 - 1)] + stack[top1]);
                return 0;
            }
            case 200: {
                int[] stack = this.intStack;
                int top = this.stackTop;
                stack[top] = 51;

                int top1 = top - 1;
                stack[top1] = (stack[top1] + stack[top]);

                this.stackTop = (top + 1);
                stack[top] = stack[top1];
                return 0;
            }
            case 201: {
                int[] stack = this.intStack;
                int top = this.stackTop;
                this.stackTop = (top + 1);
                stack[top] = 31;
                return 0;
            }
            case 202: {
                int[] stack = this.intStack;
                int top = this.stackTop;
                this.stackTop = (top + 1);
                stack[top] = 88;
                return 0;
            }
            // Unknown opcodes change no state and are returned to the caller unchanged.
            default:
                return opcode;
        }
        return 0;
    }

    /**
     * Fills object slot 7 and long slot 8; opcodes 195 and 198 push that long.
     */
    public StackMachine(Object p0, long p1) {
        this.objectStack[7] = p0;
        this.longStack[8] = p1;
        this.stackTop = 0;
        // Any cursor read before opcode 1 would index -1 and raise ArrayIndexOutOfBoundsException.
        this.readIndex = -1;
    }

    /**
     * Fills object slot 7 and int slot 8; opcodes 169 and 177 push that int.
     */
    public StackMachine(Object p0, int p1) {
        this.objectStack[7] = p0;
        this.intStack[8] = p1;
        this.stackTop = 0;
        this.readIndex = -1;
    }

    /**
     * Fills object slots 7, 8 and 9, the three that opcode 48 pushes together.
     */
    public StackMachine(Object p0, Object p1, Object p2) {
        this.objectStack[7] = p0;
        this.objectStack[8] = p1;
        this.objectStack[9] = p2;
        this.stackTop = 0;
        this.readIndex = -1;
    }

    /**
     * Fills object slots 7, 8 and 10, with an int in slot 9. This matches the mixed layout that
     * opcode 73 pushes from slots 8, 9 and 10.
     */
    public StackMachine(Object p0, Object p1, int p2, Object p3) {
        this.objectStack[7] = p0;
        this.objectStack[8] = p1;
        this.intStack[9] = p2;
        this.objectStack[10] = p3;
        this.stackTop = 0;
        this.readIndex = -1;
    }

    /**
     * Fills object slots 7 and 8 and int slot 9, which opcode 65 pushes.
     */
    public StackMachine(Object p0, Object p1, int p2) {
        this.objectStack[7] = p0;
        this.objectStack[8] = p1;
        this.intStack[9] = p2;
        this.stackTop = 0;
        this.readIndex = -1;
    }

    /**
     * Fills object slots 7 and 8, the pair that opcode 69 pushes.
     */
    public StackMachine(Object p0, Object p1) {
        this.objectStack[7] = p0;
        this.objectStack[8] = p1;
        this.stackTop = 0;
        this.readIndex = -1;
    }

    /**
     * Fills object slots 7, 8, 9 and 11, with an int in slot 10. Opcodes 44 and 144 push slots 11
     * and 10.
     */
    public StackMachine(Object p0, Object p1, Object p2, int p3, Object p4) {
        this.objectStack[7] = p0;
        this.objectStack[8] = p1;
        this.objectStack[9] = p2;
        this.intStack[10] = p3;
        this.objectStack[11] = p4;
        this.stackTop = 0;
        this.readIndex = -1;
    }

    /**
     * Fills only object slot 7, which opcode 4 pushes. The other argument slots keep their default
     * values until an opcode stores into them.
     */
    public StackMachine(Object p0) {
        this.objectStack[7] = p0;
        this.stackTop = 0;
        this.readIndex = -1;
    }
}

/*
 * Interprets single opcodes against a small machine made of five parallel 23-slot arrays, one per
 * value kind, that share one top-of-stack index. Because of that, a slot position can hold an int,
 * a long and an object at once, and each opcode decides which lane it reads. Positions 12 to 22
 * serve as registers: the constructors seed some of them from their arguments, and opcodes move
 * values between them and the stack. The caller drives execution by calling execute once per
 * opcode and exchanges values through public fields: pushed and longField feed values in, popped,
 * result and read carry values out, and write sets how many slots opcode 4 releases into a read
 * window. Reads through that window (opcodes 5, 18 and 117) need opcode 4 to run first, since
 * readPos starts at -1.
 */
package o;

/**
 * Small stack interpreter. Slots 12 and up of the stacks act as registers
 * that the constructors fill; each call to {@link #execute(int)} runs one opcode.
 */
public class StackMachine {

    /**
     * Int lane of the machine; the arrays below are indexed by the same positions, so one position
     * can carry an int, a long and an object at the same time. Pushes fill positions from 0 upward
     * while register opcodes reach 12 to 22, so keeping the stack below 12 entries keeps pushes
     * clear of the registers. The fixed length of 23 bounds everything: a push or register access
     * past index 22 throws ArrayIndexOutOfBoundsException.
     */
    private final int[] intStack = new int[23];

    /**
     * Long lane; only opcodes 115, 117, 118, 391, 392 and 425 touch it, and register 14 is the
     * only long register any constructor seeds.
     */
    private final long[] longStack = new long[23];

    private final float[] floatStack = new float[23];

    private final double[] doubleStack = new double[23];

    /**
     * Object lane; popping opcodes write null into the vacated slot so the array stops referencing
     * the value and it can be garbage collected.
     */
    private final Object[] objectStack = new Object[23];

    /**
     * Count of occupied stack slots and also the index of the next free slot; opcodes push with
     * stackTop++ and pop with --stackTop, and many use the free slot at stackTop as scratch
     * without moving it.
     */
    private int stackTop;

    /**
     * Cursor of the read window opened by opcode 4; it starts at -1, so opcodes 5, 18 and 117
     * throw ArrayIndexOutOfBoundsException if they run before opcode 4 has set it.
     */
    private int readPos;

    /**
     * Int output of the test and read opcodes; for tests it holds 0 or 1, with the meaning each
     * opcode defines (for opcode 20, 1 means the popped int was zero).
     */
    public int result;

    /**
     * Long output filled by opcodes 117 and 118.
     */
    public long read;

    /**
     * Input count that opcode 4 pops off the stack into the read window; opcode 13 also pushes it
     * as an int.
     */
    public int write;

    /**
     * Object input placed on the stack by opcodes 6 and 30.
     */
    public Object pushed;

    /**
     * Object output set by opcodes 5 and 12.
     */
    public Object popped;

    /**
     * Long input pushed by opcode 115.
     */
    public long longField;

    public float floatField;

    public float otherFloat;

    public double doubleField;

    public double otherDouble;

    /** Runs one opcode; returns 0 when the opcode is known, else the opcode itself. */
    public int execute(int pc) {
        // Each handler works only by side effects on the arrays and public fields; var holds the
        // slot index worked out once per opcode, and a, value, other and array hold values while
        // they are moved or stored into an array.
        int var;
        int a;
        Object value;
        Object other;
        Object[] array;
        // Each opcode from 1 to 441 selects exactly one handler; any value with no case, including
        // 0 and negatives, falls to default and comes back unchanged, so a return of 0 cannot tell
        // opcode 0 apart from a handled opcode.
        switch(pc) {
            // Opcodes 1 to 3 push object registers 12, 13 and 14 without clearing the register, so
            // the same object then sits in two places.
            case 1:
                objectStack[stackTop++] = objectStack[12];
                return 0;
            case 2:
                objectStack[stackTop++] = objectStack[13];
                return 0;
            case 3:
                objectStack[stackTop++] = objectStack[14];
                return 0;
            // Opens a read window over the top write slots: with stackTop 5 and write 2, stackTop
            // becomes 3 and readPos 3, so later reads walk slots 3 and then 4 even though they are
            // no longer on the stack. A write larger than stackTop makes both values negative.
            case 4:
                stackTop -= write;
                readPos = stackTop;
                return 0;
            // Takes the next object from the read window into popped and nulls that slot; readPos
            // advances, so repeated calls walk upward through the window.
            case 5:
                var = readPos++;
                value = objectStack[var];
                objectStack[var] = null;
                popped = value;
                return 0;
            case 6:
                objectStack[stackTop++] = pushed;
                return 0;
            // Pushes registers 15 then 16; stackTop is bumped by two before the second store,
            // which still targets the original var + 1, so the end state is the same as two
            // separate pushes.
            case 7:
                var = stackTop;
                objectStack[var] = objectStack[15];
                stackTop = var + 2;
                objectStack[var + 1] = objectStack[16];
                return 0;
            case 8:
                intStack[stackTop++] = 2;
                return 0;
            // Reduces the top int modulo 2 in place: the constant goes into the free slot just
            // above the top, which serves as scratch without moving stackTop. Java's % keeps the
            // dividend's sign, so -3 becomes -1 and 5 becomes 1.
            case 9:
                intStack[stackTop] = 2;
                intStack[stackTop - 1] %= intStack[stackTop];
                return 0;
            // Pops one slot and clears its object lane; the int and long lanes of that slot keep
            // whatever they held.
            case 10:
                var = --stackTop;
                objectStack[var] = null;
                return 0;
            // Opcode with no effect; it still counts as handled and returns 0.
            case 11:
                return 0;
            // Moves the top object into popped and nulls the slot but leaves stackTop alone, so
            // the slot stays on the stack holding a null object.
            case 12:
                var = stackTop - 1;
                value = objectStack[var];
                objectStack[var] = null;
                popped = value;
                return 0;
            case 13:
                intStack[stackTop++] = write;
                return 0;
            // Constant pushes like this one write only to the int lane of the new slot; the object
            // and long lanes of that position keep their old contents.
            case 14:
                intStack[stackTop++] = 91;
                return 0;
            // Pops the top int and adds it into the one below: [4, 6] becomes [10]. Overflow wraps
            // as in ordinary Java int arithmetic.
            case 15:
                var = --stackTop;
                intStack[var - 1] += intStack[var];
                return 0;
            // Duplicates the top int; the copy is made only in the int lane.
            case 16:
                var = stackTop++;
                intStack[var] = intStack[var - 1];
                return 0;
            case 17:
                intStack[stackTop++] = 128;
                return 0;
            // Copies the next int of the read window into result and advances the cursor shared
            // with opcodes 5 and 117.
            case 18:
                result = intStack[readPos++];
                return 0;
            // Pops a divisor and reduces the value below by it: [17, 5] becomes [2]. A zero
            // divisor throws ArithmeticException.
            case 19:
                var = --stackTop;
                intStack[var - 1] %= intStack[var];
                return 0;
            // Pops an int and sets result to 1 when it was zero and 0 otherwise; opcode 24 gives
            // the opposite answer.
            case 20:
                var = --stackTop;
                result = intStack[var] != 0 ? 0 : 1;
                return 0;
            case 21:
                intStack[stackTop++] = 125;
                return 0;
            // Adds 29 to the top int and then duplicates it: a top of 10 becomes [39, 39]. The
            // constant is first parked in the free slot, which the duplicate then overwrites; many
            // later opcodes repeat this add-then-duplicate shape with other constants.
            case 22:
                var = stackTop;
                intStack[var] = 29;
                intStack[var - 1] += intStack[var];
                stackTop = var + 1;
                intStack[var] = intStack[var - 1];
                return 0;
            // Reduces the top int modulo 128 in place using the free slot as scratch; 300 becomes
            // 44.
            case 23:
                intStack[stackTop] = 128;
                intStack[stackTop - 1] %= intStack[stackTop];
                return 0;
            // Pops an int and sets result to 0 when it was zero, 1 otherwise.
            case 24:
                var = --stackTop;
                result = intStack[var] == 0 ? 0 : 1;
                return 0;
            case 25:
                objectStack[stackTop++] = null;
                return 0;
            // Expects an int[] on top: writes its length into the int lane of that slot and then
            // drops the slot, so the length is left just above the new top rather than on the
            // stack. An object that is not an int[] throws ClassCastException.
            case 26:
                var = stackTop - 1;
                value = objectStack[var];
                objectStack[var] = null;
                intStack[var] = ((int[]) value).length;
                stackTop = var;
                objectStack[var] = null;
                return 0;
            // Pops the top int into result; opcode 201 reads the same value without popping.
            case 27:
                result = intStack[--stackTop];
                return 0;
            case 28:
                intStack[stackTop++] = 3;
                return 0;
            case 29:
                intStack[stackTop++] = 71;
                return 0;
            // Nulls the object lane of every occupied slot from the top down, then resets the
            // stack to a single slot holding pushed; int and long lanes are left as they were, and
            // with an empty stack the loop body never runs.
            case 30:
                for(var = stackTop - 1; var >= 0; var--) {
                    objectStack[var] = null;
                }
                stackTop = 1;
                objectStack[0] = pushed;
                return 0;
            // Pushes int register 13; opcodes 171, 178 and 261 push int registers 14, 16 and 15
            // the same way.
            case 31:
                intStack[stackTop++] = intStack[13];
                return 0;
            // Pushes 2 % 2, which is 0, in two steps: both constants are written, stackTop grows
            // by one, and the modulo leaves 0 in the new top.
            case 32:
                var = stackTop;
                intStack[var] = 2;
                intStack[var + 1] = 2;
                stackTop = var + 1;
                intStack[var] %= intStack[var + 1];
                return 0;
            case 33:
                intStack[stackTop++] = 107;
                return 0;
            // Same add-and-duplicate shape as opcode 22 with 49: a top of 1 becomes [50, 50].
            case 34:
                var = stackTop;
                intStack[var] = 49;
                intStack[var - 1] += intStack[var];
                stackTop = var + 1;
                intStack[var] = intStack[var - 1];
                return 0;
            // Reduces the top int modulo 2, then pops that slot and clears its object lane, so the
            // remainder is left in the int lane just above the new top.
            case 35:
                var = stackTop;
                intStack[var] = 2;
                intStack[var - 1] %= intStack[var];
                stackTop = var - 1;
                objectStack[var - 1] = null;
                return 0;
            // Adds 29 to the top int in place without growing the stack; 10 becomes 39.
            case 36:
                intStack[stackTop] = 29;
                intStack[stackTop - 1] += intStack[stackTop];
                return 0;
            case 37:
                intStack[stackTop++] = 29;
                return 0;
            case 38:
                intStack[stackTop++] = 0;
                return 0;
            // Pops a divisor and divides the value below, truncating toward zero: [-7, 2] gives
            // [-3]. A zero divisor throws ArithmeticException.
            case 39:
                var = --stackTop;
                intStack[var - 1] /= intStack[var];
                return 0;
            case 40:
                intStack[stackTop++] = 11;
                return 0;
            case 41:
                intStack[stackTop++] = 86;
                return 0;
            // Adds 11 to the top int in place, using the free slot for the constant.
            case 42:
                intStack[stackTop] = 11;
                intStack[stackTop - 1] += intStack[stackTop];
                return 0;
            // Duplicates the top int and pushes 128 above it: [a] becomes [a, a, 128], ready for a
            // following modulo pop such as opcode 19.
            case 43:
                var = stackTop;
                intStack[var] = intStack[var - 1];
                stackTop = var + 2;
                intStack[var + 1] = 128;
                return 0;
            case 44:
                intStack[stackTop++] = 49;
                return 0;
            case 45:
                intStack[stackTop++] = 0;
                return 0;
            case 46:
                intStack[stackTop++] = 1;
                return 0;
            // Pushes two int 2s; stackTop moves before the second store, which still lands at the
            // original var + 1.
            case 47:
                var = stackTop;
                intStack[var] = 2;
                stackTop = var + 2;
                intStack[var + 1] = 2;
                return 0;
            // Pops the divisor and reduces the value below modulo it, then pops that slot as well
            // and clears its object lane: [9, 4] leaves stackTop two lower with 1 in the vacated
            // int slot.
            case 48:
                var = --stackTop;
                intStack[var - 1] %= intStack[var];
                var = --stackTop;
                objectStack[var] = null;
                return 0;
            case 49:
                intStack[stackTop++] = 81;
                return 0;
            case 50:
                var = stackTop;
                intStack[var] = 96;
                intStack[var + 1] = 0;
                stackTop = var + 1;
                intStack[var] /= intStack[var + 1];
                return 0;
            case 51:
                intStack[stackTop++] = 5;
                return 0;
            // Adds the top int into the one below and copies the sum back over the top: [3, 4]
            // becomes [7, 7] with no change in depth.
            case 52:
                var = stackTop - 1;
                intStack[var - 1] += intStack[var];
                intStack[var] = intStack[var - 1];
                return 0;
            case 53:
                intStack[stackTop++] = 35;
                return 0;
            // Same sum as opcode 52, then pushes 128: [3, 4] becomes [7, 7, 128].
            case 54:
                var = stackTop;
                intStack[var - 2] += intStack[var - 1];
                intStack[var - 1] = intStack[var - 2];
                stackTop = var + 1;
                intStack[var] = 128;
                return 0;
            case 55:
                var = stackTop;
                intStack[var] = 48;
                intStack[var + 1] = 0;
                stackTop = var + 1;
                intStack[var] /= intStack[var + 1];
                return 0;
            // Add-and-duplicate with 11: a top of 4 becomes [15, 15].
            case 56:
                var = stackTop;
                intStack[var] = 11;
                intStack[var - 1] += intStack[var];
                stackTop = var + 1;
                intStack[var] = intStack[var - 1];
                return 0;
            case 57:
                intStack[stackTop] = 111;
                intStack[stackTop - 1] += intStack[stackTop];
                return 0;
            // Replaces the top int[] with its length in place, switching the slot from the object
            // lane to the int lane and nulling the object; opcode 334 does the same.
            case 58:
                var = stackTop - 1;
                value = objectStack[var];
                objectStack[var] = null;
                intStack[var] = ((int[]) value).length;
                return 0;
            // Pops the top object into register 14; opcodes 60, 62, 66, 67, 69, 71 and 73 pop into
            // registers 16, 15, 17, 18, 19, 20 and 21 the same way.
            case 59:
                var = --stackTop;
                value = objectStack[var];
                objectStack[var] = null;
                objectStack[14] = value;
                return 0;
            case 60:
                var = --stackTop;
                value = objectStack[var];
                objectStack[var] = null;
                objectStack[16] = value;
                return 0;
            // Duplicates the top object; both slots then refer to the same object.
            case 61:
                var = stackTop++;
                objectStack[var] = objectStack[var - 1];
                return 0;
            case 62:
                var = --stackTop;
                value = objectStack[var];
                objectStack[var] = null;
                objectStack[15] = value;
                return 0;
            case 63:
                objectStack[stackTop++] = objectStack[15];
                return 0;
            // Copies the top object into register 17 without popping: the copy passes through the
            // free slot above the top, which is nulled again, so the stack ends as it began.
            case 64:
                var = stackTop;
                objectStack[var] = objectStack[var - 1];
                value = objectStack[var];
                objectStack[var] = null;
                objectStack[17] = value;
                return 0;
            case 65:
                objectStack[stackTop++] = objectStack[17];
                return 0;
            case 66:
                var = --stackTop;
                value = objectStack[var];
                objectStack[var] = null;
                objectStack[17] = value;
                return 0;
            case 67:
                var = --stackTop;
                value = objectStack[var];
                objectStack[var] = null;
                objectStack[18] = value;
                return 0;
            case 68:
                objectStack[stackTop++] = objectStack[18];
                return 0;
            case 69:
                var = --stackTop;
                value = objectStack[var];
                objectStack[var] = null;
                objectStack[19] = value;
                return 0;
            // Pops the top int into int register 13; the object lane of the popped slot is not
            // cleared, unlike the object pops.
            case 70:
                var = --stackTop;
                intStack[13] = intStack[var];
                return 0;
            case 71:
                var = --stackTop;
                value = objectStack[var];
                objectStack[var] = null;
                objectStack[20] = value;
                return 0;
            case 72:
                objectStack[stackTop++] = objectStack[20];
                return 0;
            case 73:
                var = --stackTop;
                value = objectStack[var];
                objectStack[var] = null;
                objectStack[21] = value;
                return 0;
            case 74:
                objectStack[stackTop++] = objectStack[21];
                return 0;
            // Moves the top object into register 22, puts register 17 in its slot and pushes
            // register 18: [x] becomes [r17, r18] with x held in register 22.
            case 75:
                var = stackTop;
                value = objectStack[var - 1];
                objectStack[var - 1] = null;
                objectStack[22] = value;
                objectStack[var - 1] = objectStack[17];
                stackTop = var + 1;
                objectStack[var] = objectStack[18];
                return 0;
            // Pushes register 19, which opcodes 69, 83 and 374 fill.
            case 76:
                objectStack[stackTop++] = objectStack[19];
                return 0;
            // Pushes three slots in mixed lanes: int 1, then int register 13, then object register
            // 20, each at its own position.
            case 77:
                var = stackTop;
                intStack[var] = 1;
                intStack[var + 1] = intStack[13];
                stackTop = var + 3;
                objectStack[var + 2] = objectStack[20];
                return 0;
            // Pushes register 22, which only opcode 75 fills.
            case 78:
                objectStack[stackTop++] = objectStack[22];
                return 0;
            case 79:
                intStack[stackTop++] = 3;
                return 0;
            case 80:
                objectStack[stackTop++] = objectStack[16];
                return 0;
            // Array store: with array, index and value on top (object, int and object lanes), pops
            // all three and sets array[index] to value. A non-Object[] array throws
            // ClassCastException, a bad index ArrayIndexOutOfBoundsException, and an element of
            // the wrong runtime type ArrayStoreException.
            case 81:
                var = stackTop;
                stackTop = var - 3;
                value = objectStack[var - 3];
                objectStack[var - 3] = null;
                array = (Object[]) value;
                a = intStack[var - 2];
                other = objectStack[var - 1];
                objectStack[var - 1] = null;
                array[a] = other;
                return 0;
            // Pushes int 1 and then object register 16 in the next slot.
            case 82:
                var = stackTop;
                intStack[var] = 1;
                stackTop = var + 2;
                objectStack[var + 1] = objectStack[16];
                return 0;
            // Copies the top object into register 19 without popping, by the same scratch-slot
            // route as opcode 64.
            case 83:
                var = stackTop;
                objectStack[var] = objectStack[var - 1];
                value = objectStack[var];
                objectStack[var] = null;
                objectStack[19] = value;
                return 0;
            // Pushes object registers 16 and 19 in that order.
            case 84:
                var = stackTop;
                objectStack[var] = objectStack[16];
                stackTop = var + 2;
                objectStack[var + 1] = objectStack[19];
                return 0;
            // Moves the top object out into register 18 and puts register 12 in its place; depth
            // is unchanged.
            case 85:
                var = stackTop - 1;
                value = objectStack[var];
                objectStack[var] = null;
                objectStack[18] = value;
                objectStack[var] = objectStack[12];
                return 0;
            // Pushes registers 15, 17 and 16 in that order; opcode 87 pushes registers 19, 20 and
            // 21.
            case 86:
                var = stackTop;
                objectStack[var] = objectStack[15];
                objectStack[var + 1] = objectStack[17];
                stackTop = var + 3;
                objectStack[var + 2] = objectStack[16];
                return 0;
            case 87:
                var = stackTop;
                objectStack[var] = objectStack[19];
                objectStack[var + 1] = objectStack[20];
                stackTop = var + 3;
                objectStack[var + 2] = objectStack[21];
                return 0;
            // Adds 89 to the top int in place.
            case 88:
                intStack[stackTop] = 89;
                intStack[stackTop - 1] += intStack[stackTop];
                return 0;
            // Pushes the top modulo 128 above it, keeping the original: 300 becomes [300, 44], and
            // -5 becomes [-5, -5] because Java's % keeps the sign.
            case 89:
                var = stackTop;
                intStack[var] = intStack[var - 1];
                intStack[var + 1] = 128;
                stackTop = var + 1;
                intStack[var] %= intStack[var + 1];
                return 0;
            case 90:
                var = stackTop;
                stackTop = var + 1;
                objectStack[var] = null;
                value = objectStack[var];
                objectStack[var] = null;
                intStack[var] = ((int[]) value).length;
                return 0;
            case 91:
                intStack[stackTop] = 51;
                intStack[stackTop - 1] += intStack[stackTop];
                return 0;
            case 92:
                intStack[stackTop] = 43;
                intStack[stackTop - 1] += intStack[stackTop];
                return 0;
            case 93:
                intStack[stackTop++] = 43;
                return 0;
            case 94:
                intStack[stackTop++] = 18;
                return 0;
            case 95:
                intStack[stackTop++] = 79;
                return 0;
            case 96:
                intStack[stackTop++] = 92;
                return 0;
            // Add-and-duplicate with 45: a top of 5 becomes [50, 50].
            case 97:
                var = stackTop;
                intStack[var] = 45;
                intStack[var - 1] += intStack[var];
                stackTop = var + 1;
                intStack[var] = intStack[var - 1];
                return 0;
            case 98:
                intStack[stackTop++] = 13;
                return 0;
            case 99:
                var = stackTop;
                stackTop = var + 1;
                objectStack[var] = null;
                value = objectStack[var];
                objectStack[var] = null;
                intStack[var] = ((int[]) value).length;
                stackTop = var;
                objectStack[var] = null;
                return 0;
            case 100:
                intStack[stackTop++] = 40;
                return 0;
            case 101:
                intStack[stackTop++] = 24;
                return 0;
            // Adds 45 to the top int in place.
            case 102:
                intStack[stackTop] = 45;
                intStack[stackTop - 1] += intStack[stackTop];
                return 0;
            case 103:
                intStack[stackTop++] = 73;
                return 0;
            case 104:
                intStack[stackTop++] = 69;
                return 0;
            // Pushes int 54 and then int 0.
            case 105:
                var = stackTop;
                intStack[var] = 54;
                stackTop = var + 2;
                intStack[var + 1] = 0;
                return 0;
            // Pops a divisor and divides the value below, then pops that slot too and clears its
            // object lane, leaving the quotient just above the new top.
            case 106:
                var = --stackTop;
                intStack[var - 1] /= intStack[var];
                var = --stackTop;
                objectStack[var] = null;
                return 0;
            case 107:
                intStack[stackTop++] = 53;
                return 0;
            case 108:
                intStack[stackTop] = 25;
                intStack[stackTop - 1] += intStack[stackTop];
                return 0;
            case 109:
                intStack[stackTop] = 105;
                intStack[stackTop - 1] += intStack[stackTop];
                return 0;
            case 110:
                intStack[stackTop++] = 21;
                return 0;
            case 111:
                intStack[stackTop++] = 9;
                return 0;
            case 112:
                intStack[stackTop++] = 28;
                return 0;
            // Moves the top object into register 14 and turns the slot into an int holding int
            // register 13, so the depth stays the same while the slot changes lane.
            case 113:
                var = stackTop - 1;
                value = objectStack[var];
                objectStack[var] = null;
                objectStack[14] = value;
                intStack[var] = intStack[13];
                return 0;
            // Pops the top object into register 13.
            case 114:
                var = --stackTop;
                value = objectStack[var];
                objectStack[var] = null;
                objectStack[13] = value;
                return 0;
            // Pushes longField onto the long lane; the int and object lanes of the new slot are
            // untouched.
            case 115:
                longStack[stackTop++] = longField;
                return 0;
            // Pushes object registers 14 and 13 in that order.
            case 116:
                var = stackTop;
                objectStack[var] = objectStack[14];
                stackTop = var + 2;
                objectStack[var + 1] = objectStack[13];
                return 0;
            // Copies the next long of the read window into read; it shares readPos with opcodes 5
            // and 18, so mixing them advances one common cursor.
            case 117:
                read = longStack[readPos++];
                return 0;
            // Peeks the top long into read without popping.
            case 118:
                read = longStack[stackTop - 1];
                return 0;
            case 119:
                intStack[stackTop++] = 15;
                return 0;
            // Add-and-duplicate with 13: a top of 2 becomes [15, 15].
            case 120:
                var = stackTop;
                intStack[var] = 13;
                intStack[var - 1] += intStack[var];
                stackTop = var + 1;
                intStack[var] = intStack[var - 1];
                return 0;
            // Duplicates the top int, stores the copy in int register 13 and then overwrites the
            // copy with 2: [a] becomes [a, 2] and register 13 becomes a.
            case 121:
                var = stackTop;
                intStack[var] = intStack[var - 1];
                intStack[13] = intStack[var];
                stackTop = var + 1;
                intStack[var] = 2;
                return 0;
            // Pops two ints and sets result to 0 when they are equal, 1 otherwise: [3, 3] gives 0.
            // Opcode 281 gives the opposite answer.
            case 122:
                stackTop -= 2;
                var = stackTop;
                result = intStack[var] == intStack[var + 1] ? 0 : 1;
                return 0;
            case 123:
                intStack[stackTop++] = 4;
                return 0;
            case 124:
                intStack[stackTop++] = 10;
                return 0;
            // Pushes int 10 and then object register 12 in the next slot.
            case 125:
                var = stackTop;
                intStack[var] = 10;
                stackTop = var + 2;
                objectStack[var + 1] = objectStack[12];
                return 0;
            // Moves the top object into register 14 and leaves int 0 in its slot.
            case 126:
                var = stackTop - 1;
                value = objectStack[var];
                objectStack[var] = null;
                objectStack[14] = value;
                intStack[var] = 0;
                return 0;
            // Array store like opcode 81, but the array's slot is reused afterwards: stackTop ends
            // two lower rather than three, and that slot holds register 14, so [array, index,
            // value] becomes [r14].
            case 127:
                var = stackTop;
                stackTop = var - 3;
                value = objectStack[var - 3];
                objectStack[var - 3] = null;
                array = (Object[]) value;
                a = intStack[var - 2];
                other = objectStack[var - 1];
                objectStack[var - 1] = null;
                array[a] = other;
                stackTop = var - 2;
                objectStack[var - 3] = objectStack[14];
                return 0;
            // Pushes object registers 13 and 14 in that order.
            case 128:
                var = stackTop;
                objectStack[var] = objectStack[13];
                stackTop = var + 2;
                objectStack[var + 1] = objectStack[14];
                return 0;
            case 129:
                intStack[stackTop] = 71;
                intStack[stackTop - 1] += intStack[stackTop];
                return 0;
            case 130:
                intStack[stackTop++] = 63;
                return 0;
            case 131:
                intStack[stackTop++] = 67;
                return 0;
            // Multiplies the top int by 4 in place; overflow wraps.
            case 132:
                intStack[stackTop] = 4;
                intStack[stackTop - 1] *= intStack[stackTop];
                return 0;
            case 133:
                intStack[stackTop++] = 42;
                return 0;
            case 134:
                intStack[stackTop++] = 7;
                return 0;
            // Add-and-duplicate with 7: a top of 3 becomes [10, 10].
            case 135:
                var = stackTop;
                intStack[var] = 7;
                intStack[var - 1] += intStack[var];
                stackTop = var + 1;
                intStack[var] = intStack[var - 1];
                return 0;
            case 136:
                intStack[stackTop++] = 78;
                return 0;
            case 137:
                intStack[stackTop++] = 97;
                return 0;
            case 138:
                intStack[stackTop++] = 68;
                return 0;
            case 139:
                intStack[stackTop] = 33;
                intStack[stackTop - 1] += intStack[stackTop];
                return 0;
            case 140:
                intStack[stackTop++] = 55;
                return 0;
            case 141:
                intStack[stackTop++] = 61;
                return 0;
            case 142:
                intStack[stackTop++] = 14;
                return 0;
            // Moves the top object into register 17 and puts register 13 in its place.
            case 143:
                var = stackTop - 1;
                value = objectStack[var];
                objectStack[var] = null;
                objectStack[17] = value;
                objectStack[var] = objectStack[13];
                return 0;
            // Replaces the top object with register 17 without saving the old one; opcodes 158 and
            // 262 do the same with registers 13 and 12.
            case 144:
                var = stackTop - 1;
                objectStack[var] = null;
                objectStack[var] = objectStack[17];
                return 0;
            // Pops [x, y] into registers 17 and 13 (x to 17, y to 13), then writes register 13
            // back into x's slot, so the stack ends one slot shorter: [x, y] becomes [y].
            case 145:
                var = stackTop;
                value = objectStack[var - 1];
                objectStack[var - 1] = null;
                objectStack[13] = value;
                other = objectStack[var - 2];
                objectStack[var - 2] = null;
                objectStack[17] = other;
                stackTop = var - 1;
                objectStack[var - 2] = objectStack[13];
                return 0;
            // Copies register 17 into register 15 through the free slot, leaving the stack as it
            // was; opcodes 150, 161 and 435 copy other register pairs the same way.
            case 146:
                var = stackTop;
                objectStack[var] = objectStack[17];
                value = objectStack[var];
                objectStack[var] = null;
                objectStack[15] = value;
                return 0;
            // Copies the top object into register 13 without popping.
            case 147:
                var = stackTop;
                objectStack[var] = objectStack[var - 1];
                value = objectStack[var];
                objectStack[var] = null;
                objectStack[13] = value;
                return 0;
            // Pops an object and sets result to 0 when it was null, 1 otherwise; opcode 155 gives
            // the opposite answer.
            case 148:
                var = --stackTop;
                value = objectStack[var];
                objectStack[var] = null;
                result = value == null ? 0 : 1;
                return 0;
            // Flips bit 0 of the top int in place: 6 becomes 7 and 7 becomes 6.
            case 149:
                var = stackTop;
                intStack[var] = 1;
                intStack[var - 1] = intStack[var] ^ intStack[var - 1];
                return 0;
            // Copies register 14 into register 13.
            case 150:
                var = stackTop;
                objectStack[var] = objectStack[14];
                value = objectStack[var];
                objectStack[var] = null;
                objectStack[13] = value;
                return 0;
            // Clears object register 13: the free slot is set to null, then that null is moved
            // into the register.
            case 151:
                var = stackTop;
                objectStack[var] = null;
                value = objectStack[var];
                objectStack[var] = null;
                objectStack[13] = value;
                return 0;
            // Moves the top object into register 16 and puts register 13 in its place.
            case 152:
                var = stackTop - 1;
                value = objectStack[var];
                objectStack[var] = null;
                objectStack[16] = value;
                objectStack[var] = objectStack[13];
                return 0;
            // Pops the top int and XORs it into the one below: [12, 10] becomes [6].
            case 153:
                var = --stackTop;
                intStack[var - 1] ^= intStack[var];
                return 0;
            // Pushes object registers 16 and 13 in that order.
            case 154:
                var = stackTop;
                objectStack[var] = objectStack[16];
                stackTop = var + 2;
                objectStack[var + 1] = objectStack[13];
                return 0;
            case 155:
                var = --stackTop;
                value = objectStack[var];
                objectStack[var] = null;
                result = value != null ? 0 : 1;
                return 0;
            // Moves the top object into register 17 and puts register 16 in its place.
            case 156:
                var = stackTop - 1;
                value = objectStack[var];
                objectStack[var] = null;
                objectStack[17] = value;
                objectStack[var] = objectStack[16];
                return 0;
            // Moves the top object into register 13 and puts register 15 in its place.
            case 157:
                var = stackTop - 1;
                value = objectStack[var];
                objectStack[var] = null;
                objectStack[13] = value;
                objectStack[var] = objectStack[15];
                return 0;
            case 158:
                var = stackTop - 1;
                objectStack[var] = null;
                objectStack[var] = objectStack[13];
                return 0;
            // Pops [x, y] into registers 13 and 14 (x to 13, y to 14) and leaves y in x's slot:
            // [x, y] becomes [y].
            case 159:
                var = stackTop;
                value = objectStack[var - 1];
                objectStack[var - 1] = null;
                objectStack[14] = value;
                other = objectStack[var - 2];
                objectStack[var - 2] = null;
                objectStack[13] = other;
                stackTop = var - 1;
                objectStack[var - 2] = objectStack[14];
                return 0;
            // Replaces the top object with register 13, discarding the old one, and pushes
            // register 14 above it.
            case 160:
                var = stackTop;
                objectStack[var - 1] = null;
                objectStack[var - 1] = objectStack[13];
                stackTop = var + 1;
                objectStack[var] = objectStack[14];
                return 0;
            // Copies register 15 into register 17.
            case 161:
                var = stackTop;
                objectStack[var] = objectStack[15];
                value = objectStack[var];
                objectStack[var] = null;
                objectStack[17] = value;
                return 0;
            case 162:
                intStack[stackTop] = 1;
                intStack[stackTop - 1] += intStack[stackTop];
                return 0;
            case 163:
                var = stackTop;
                intStack[var] = 10;
                intStack[var + 1] = 0;
                stackTop = var + 1;
                intStack[var] /= intStack[var + 1];
                return 0;
            case 164:
                intStack[stackTop] = 117;
                intStack[stackTop - 1] += intStack[stackTop];
                return 0;
            case 165:
                intStack[stackTop++] = 45;
                return 0;
            case 166:
                intStack[stackTop++] = 96;
                return 0;
            // Pushes int register 15 and then int 2.
            case 167:
                var = stackTop;
                intStack[var] = intStack[15];
                stackTop = var + 2;
                intStack[var + 1] = 2;
                return 0;
            // Pops the top int and ANDs it into the one below: [12, 10] becomes [8].
            case 168:
                var = --stackTop;
                intStack[var - 1] &= intStack[var];
                return 0;
            // Pops the top int into int register 14.
            case 169:
                var = --stackTop;
                intStack[14] = intStack[var];
                return 0;
            // Pushes object registers 12 and 13 in that order.
            case 170:
                var = stackTop;
                objectStack[var] = objectStack[12];
                stackTop = var + 2;
                objectStack[var + 1] = objectStack[13];
                return 0;
            case 171:
                intStack[stackTop++] = intStack[14];
                return 0;
            case 172:
                intStack[stackTop++] = 37;
                return 0;
            case 173:
                var = stackTop;
                intStack[var] = 103;
                intStack[var - 1] += intStack[var];
                stackTop = var + 1;
                intStack[var] = intStack[var - 1];
                return 0;
            case 174:
                intStack[stackTop++] = 87;
                return 0;
            // Pushes int 1 and a null object in separate slots.
            case 175:
                var = stackTop;
                intStack[var] = 1;
                stackTop = var + 2;
                objectStack[var + 1] = null;
                return 0;
            // Saves the top int into int register 16 and reuses the slot for object register 13;
            // depth is unchanged.
            case 176:
                var = stackTop - 1;
                intStack[16] = intStack[var];
                objectStack[var] = objectStack[13];
                return 0;
            // Pops two objects and sets result to 0 when they are different references and 1 when
            // they are the same one; the test is by identity, not equals.
            case 177:
                var = stackTop - 2;
                stackTop = var;
                value = objectStack[var];
                objectStack[var] = null;
                other = objectStack[var + 1];
                objectStack[var + 1] = null;
                result = value != other ? 0 : 1;
                return 0;
            // Pushes int register 16, which the constructor taking four objects and an int and
            // opcode 176 set.
            case 178:
                intStack[stackTop++] = intStack[16];
                return 0;
            // Copies the top object into register 14 without popping.
            case 179:
                var = stackTop;
                objectStack[var] = objectStack[var - 1];
                value = objectStack[var];
                objectStack[var] = null;
                objectStack[14] = value;
                return 0;
            case 180:
                intStack[stackTop++] = 110;
                return 0;
            // Saves the top int into int register 13, puts int register 16 in its place, then
            // pushes object register 14.
            case 181:
                var = stackTop;
                intStack[13] = intStack[var - 1];
                intStack[var - 1] = intStack[16];
                stackTop = var + 1;
                objectStack[var] = objectStack[14];
                return 0;
            case 182:
                intStack[stackTop] = 15;
                intStack[stackTop - 1] += intStack[stackTop];
                return 0;
            case 183:
                intStack[stackTop++] = 36;
                return 0;
            case 184:
                intStack[stackTop++] = 74;
                return 0;
            case 185:
                intStack[stackTop++] = 84;
                return 0;
            case 186:
                intStack[stackTop++] = 59;
                return 0;
            case 187:
                intStack[stackTop++] = 25;
                return 0;
            // Moves the top object into register 14, puts register 12 in its slot, then pushes int
            // register 13.
            case 188:
                var = stackTop;
                value = objectStack[var - 1];
                objectStack[var - 1] = null;
                objectStack[14] = value;
                objectStack[var - 1] = objectStack[12];
                stackTop = var + 1;
                intStack[var] = intStack[13];
                return 0;
            // Pushes int register 13 and then int 0.
            case 189:
                var = stackTop;
                intStack[var] = intStack[13];
                stackTop = var + 2;
                intStack[var + 1] = 0;
                return 0;
            // Pushes object registers 14 and 12 in that order.
            case 190:
                var = stackTop;
                objectStack[var] = objectStack[14];
                stackTop = var + 2;
                objectStack[var + 1] = objectStack[12];
                return 0;
            // Copies the top object into register 15 without popping.
            case 191:
                var = stackTop;
                objectStack[var] = objectStack[var - 1];
                value = objectStack[var];
                objectStack[var] = null;
                objectStack[15] = value;
                return 0;
            case 192:
                var = stackTop;
                intStack[var] = 2;
                stackTop = var + 2;
                objectStack[var + 1] = null;
                return 0;
            // Pushes object register 12 and int 0, each in its own slot and lane.
            case 193:
                var = stackTop;
                objectStack[var] = objectStack[12];
                stackTop = var + 2;
                intStack[var + 1] = 0;
                return 0;
            case 194:
                intStack[stackTop] = 23;
                intStack[stackTop - 1] += intStack[stackTop];
                return 0;
            case 195:
                intStack[stackTop++] = 85;
                return 0;
            case 196:
                intStack[stackTop++] = 60;
                return 0;
            case 197:
                intStack[stackTop++] = 98;
                return 0;
            case 198:
                intStack[stackTop++] = 54;
                return 0;
            // Saves the top int into int register 13 and reuses the slot for object register 14.
            case 199:
                var = stackTop - 1;
                intStack[13] = intStack[var];
                objectStack[var] = objectStack[14];
                return 0;
            // Pushes three slots: object registers 15 and 12, then int 1; opcode 231 pushes
            // registers 14 and 13 and int 0 the same way.
            case 200:
                var = stackTop;
                objectStack[var] = objectStack[15];
                objectStack[var + 1] = objectStack[12];
                stackTop = var + 3;
                intStack[var + 2] = 1;
                return 0;
            // Peeks the top int into result without popping, unlike opcode 27.
            case 201:
                result = intStack[stackTop - 1];
                return 0;
            case 202:
                var = stackTop;
                intStack[var] = 83;
                intStack[var - 1] += intStack[var];
                stackTop = var + 1;
                intStack[var] = intStack[var - 1];
                return 0;
            case 203:
                intStack[stackTop++] = 123;
                return 0;
            case 204:
                intStack[stackTop++] = 22;
                return 0;
            case 205:
                intStack[stackTop++] = 23;
                return 0;
            // Moves the top object into register 14 and puts register 12 in its place.
            case 206:
                var = stackTop - 1;
                value = objectStack[var];
                objectStack[var] = null;
                objectStack[14] = value;
                objectStack[var] = objectStack[12];
                return 0;
            // Sets int register 13 to 1 through the free slot, then pushes object register 14 into
            // that same slot.
            case 207:
                var = stackTop;
                intStack[var] = 1;
                intStack[13] = intStack[var];
                stackTop = var + 1;
                objectStack[var] = objectStack[14];
                return 0;
            // Sets int register 13 to 0 by way of the free slot, leaving stackTop unchanged.
            // Opcodes 221, 236, 237, 259, 276, 384, 418, 437 and 441 set other int registers to
            // constants the same way.
            case 208:
                intStack[stackTop] = 0;
                intStack[13] = intStack[stackTop];
                return 0;
            case 209:
                intStack[stackTop] = 91;
                intStack[stackTop - 1] += intStack[stackTop];
                return 0;
            case 210:
                var = stackTop;
                intStack[var] = 81;
                intStack[var - 1] += intStack[var];
                stackTop = var + 1;
                intStack[var] = intStack[var - 1];
                return 0;
            case 211:
                intStack[stackTop++] = 57;
                return 0;
            case 212:
                intStack[stackTop++] = 46;
                return 0;
            case 213:
                var = stackTop;
                intStack[var] = 5;
                intStack[var - 1] += intStack[var];
                stackTop = var + 1;
                intStack[var] = intStack[var - 1];
                return 0;
            case 214:
                var = stackTop;
                intStack[var] = 17;
                intStack[var - 1] += intStack[var];
                stackTop = var + 1;
                intStack[var] = intStack[var - 1];
                return 0;
            case 215:
                intStack[stackTop++] = 34;
                return 0;
            case 216:
                intStack[stackTop] = 9;
                intStack[stackTop - 1] += intStack[stackTop];
                return 0;
            case 217:
                intStack[stackTop++] = 121;
                return 0;
            // Moves the top object into register 15 and puts register 12 in its place.
            case 218:
                var = stackTop - 1;
                value = objectStack[var];
                objectStack[var] = null;
                objectStack[15] = value;
                objectStack[var] = objectStack[12];
                return 0;
            // Copies the top int into int register 14, writes 0 into that slot and pops it, then
            // copies the 0 into int register 13.
            case 219:
                var = stackTop - 1;
                intStack[14] = intStack[var];
                intStack[var] = 0;
                stackTop = var;
                intStack[13] = intStack[var];
                return 0;
            // Saves the top int into int register 13 and reuses the slot for object register 15.
            case 220:
                var = stackTop - 1;
                intStack[13] = intStack[var];
                objectStack[var] = objectStack[15];
                return 0;
            case 221:
                intStack[stackTop] = 1;
                intStack[13] = intStack[stackTop];
                return 0;
            case 222:
                var = stackTop;
                intStack[var] = 35;
                intStack[var - 1] += intStack[var];
                stackTop = var + 1;
                intStack[var] = intStack[var - 1];
                return 0;
            case 223:
                intStack[stackTop++] = 17;
                return 0;
            case 224:
                intStack[stackTop++] = 16;
                return 0;
            case 225:
                var = stackTop;
                intStack[var] = 69;
                intStack[var - 1] += intStack[var];
                stackTop = var + 1;
                intStack[var] = intStack[var - 1];
                return 0;
            case 226:
                var = stackTop;
                intStack[var] = 83;
                intStack[var + 1] = 0;
                stackTop = var + 1;
                intStack[var] /= intStack[var + 1];
                return 0;
            case 227:
                intStack[stackTop] = 65;
                intStack[stackTop - 1] += intStack[stackTop];
                return 0;
            case 228:
                var = stackTop;
                intStack[var] = 31;
                intStack[var - 1] += intStack[var];
                stackTop = var + 1;
                intStack[var] = intStack[var - 1];
                return 0;
            case 229:
                var = stackTop;
                intStack[var] = 58;
                intStack[var + 1] = 0;
                stackTop = var + 1;
                intStack[var] /= intStack[var + 1];
                return 0;
            case 230:
                intStack[stackTop++] = 12;
                return 0;
            case 231:
                var = stackTop;
                objectStack[var] = objectStack[14];
                objectStack[var + 1] = objectStack[13];
                stackTop = var + 3;
                intStack[var + 2] = 0;
                return 0;
            case 232:
                var = stackTop;
                intStack[var] = 51;
                intStack[var - 1] += intStack[var];
                stackTop = var + 1;
                intStack[var] = intStack[var - 1];
                return 0;
            case 233:
                intStack[stackTop++] = 5;
                return 0;
            // Adds the top int into the one below and then pops both slots, clearing the lower
            // slot's object lane; the sum is left in the vacated int slot.
            case 234:
                var = stackTop;
                intStack[var - 2] += intStack[var - 1];
                stackTop = var - 2;
                objectStack[var - 2] = null;
                return 0;
            // Add-and-duplicate with 55: a top of 5 becomes [60, 60].
            case 235:
                var = stackTop;
                intStack[var] = 55;
                intStack[var - 1] += intStack[var];
                stackTop = var + 1;
                intStack[var] = intStack[var - 1];
                return 0;
            case 236:
                intStack[stackTop] = 1;
                intStack[17] = intStack[stackTop];
                return 0;
            case 237:
                intStack[stackTop] = 0;
                intStack[17] = intStack[stackTop];
                return 0;
            // Pushes int register 17 and then object register 12.
            case 238:
                var = stackTop;
                intStack[var] = intStack[17];
                stackTop = var + 2;
                objectStack[var + 1] = objectStack[12];
                return 0;
            // Copies the top object into register 18 by way of the free slot, then pushes register
            // 13 into that slot.
            case 239:
                var = stackTop;
                objectStack[var] = objectStack[var - 1];
                value = objectStack[var];
                objectStack[var] = null;
                objectStack[18] = value;
                stackTop = var + 1;
                objectStack[var] = objectStack[13];
                return 0;
            // Moves the top object into register 13 and leaves int register 17 in its slot.
            case 240:
                var = stackTop - 1;
                value = objectStack[var];
                objectStack[var] = null;
                objectStack[13] = value;
                intStack[var] = intStack[17];
                return 0;
            case 241:
                intStack[stackTop++] = 83;
                return 0;
            // Pops a shift count and shifts the value below right without sign extension; Java
            // uses only the low five bits of the count, so -8 shifted by 28 gives 15.
            case 242:
                var = --stackTop;
                intStack[var - 1] >>>= intStack[var];
                return 0;
            case 243:
                intStack[stackTop++] = 41;
                return 0;
            case 244:
                intStack[stackTop++] = 62;
                return 0;
            case 245:
                intStack[stackTop] = 41;
                intStack[stackTop - 1] += intStack[stackTop];
                return 0;
            case 246:
                var = stackTop;
                intStack[var] = 79;
                intStack[var - 1] += intStack[var];
                stackTop = var + 1;
                intStack[var] = intStack[var - 1];
                return 0;
            case 247:
                var = stackTop;
                intStack[var] = 49;
                intStack[var + 1] = 0;
                stackTop = var + 1;
                intStack[var] /= intStack[var + 1];
                return 0;
            case 248:
                intStack[stackTop++] = 19;
                return 0;
            case 249:
                intStack[stackTop++] = 72;
                return 0;
            // Saves the top int into int register 13 and reuses the slot for object register 12.
            case 250:
                var = stackTop - 1;
                intStack[13] = intStack[var];
                objectStack[var] = objectStack[12];
                return 0;
            // Pushes object register 12 and then int 1.
            case 251:
                var = stackTop;
                objectStack[var] = objectStack[12];
                stackTop = var + 2;
                intStack[var + 1] = 1;
                return 0;
            case 252:
                intStack[stackTop++] = 65;
                return 0;
            case 253:
                intStack[stackTop++] = 1;
                return 0;
            case 254:
                intStack[stackTop++] = 30;
                return 0;
            // Moves the top object into register 14, leaves that slot's object lane null, and
            // pushes register 14 above it: [x] becomes [null, x] with x also in register 14.
            case 255:
                var = stackTop;
                value = objectStack[var - 1];
                objectStack[var - 1] = null;
                objectStack[14] = value;
                objectStack[var - 1] = null;
                stackTop = var + 1;
                objectStack[var] = objectStack[14];
                return 0;
            case 256:
                intStack[stackTop++] = 109;
                return 0;
            case 257:
                var = stackTop;
                intStack[var] = 97;
                intStack[var + 1] = 0;
                stackTop = var + 1;
                intStack[var] /= intStack[var + 1];
                return 0;
            case 258:
                var = stackTop;
                intStack[var] = 125;
                intStack[var - 1] += intStack[var];
                stackTop = var + 1;
                intStack[var] = intStack[var - 1];
                return 0;
            case 259:
                intStack[stackTop] = 1;
                intStack[15] = intStack[stackTop];
                return 0;
            // Pops the top int into int register 15.
            case 260:
                var = --stackTop;
                intStack[15] = intStack[var];
                return 0;
            case 261:
                intStack[stackTop++] = intStack[15];
                return 0;
            case 262:
                var = stackTop - 1;
                objectStack[var] = null;
                objectStack[var] = objectStack[12];
                return 0;
            // Moves the top object into register 18 and puts register 15 in its place.
            case 263:
                var = stackTop - 1;
                value = objectStack[var];
                objectStack[var] = null;
                objectStack[18] = value;
                objectStack[var] = objectStack[15];
                return 0;
            // Moves the top object into register 16, puts register 12 in its slot and pushes
            // register 14: [x] becomes [r12, r14].
            case 264:
                var = stackTop;
                value = objectStack[var - 1];
                objectStack[var - 1] = null;
                objectStack[16] = value;
                objectStack[var - 1] = objectStack[12];
                stackTop = var + 1;
                objectStack[var] = objectStack[14];
                return 0;
            // Moves the top object into register 16, puts register 13 in its slot and then pushes
            // the new register 16: [x] becomes [r13, x].
            case 265:
                var = stackTop;
                value = objectStack[var - 1];
                objectStack[var - 1] = null;
                objectStack[16] = value;
                objectStack[var - 1] = objectStack[13];
                stackTop = var + 1;
                objectStack[var] = objectStack[16];
                return 0;
            // Pushes object registers 15 and 14 in that order.
            case 266:
                var = stackTop;
                objectStack[var] = objectStack[15];
                stackTop = var + 2;
                objectStack[var + 1] = objectStack[14];
                return 0;
            // Pushes object registers 13, 16 and 15 in that order.
            case 267:
                var = stackTop;
                objectStack[var] = objectStack[13];
                objectStack[var + 1] = objectStack[16];
                stackTop = var + 3;
                objectStack[var + 2] = objectStack[15];
                return 0;
            // Moves the top object into register 14 and puts register 16 in its place.
            case 268:
                var = stackTop - 1;
                value = objectStack[var];
                objectStack[var] = null;
                objectStack[14] = value;
                objectStack[var] = objectStack[16];
                return 0;
            case 269:
                var = stackTop;
                objectStack[var] = objectStack[13];
                stackTop = var + 2;
                objectStack[var + 1] = objectStack[16];
                return 0;
            case 270:
                var = stackTop - 1;
                value = objectStack[var];
                objectStack[var] = null;
                objectStack[17] = value;
                objectStack[var] = objectStack[15];
                return 0;
            case 271:
                var = stackTop;
                objectStack[var] = objectStack[12];
                stackTop = var + 2;
                objectStack[var + 1] = objectStack[14];
                return 0;
            case 272:
                intStack[stackTop++] = 119;
                return 0;
            // Shifts the lower of the top two ints right without sign extension by the upper one,
            // then pops both and clears the lower slot's object lane; the result stays in the
            // vacated int slot. Opcode 395 does the same with a sign-preserving shift.
            case 273:
                var = stackTop;
                intStack[var - 2] >>>= intStack[var - 1];
                stackTop = var - 2;
                objectStack[var - 2] = null;
                return 0;
            // Divides the top int by 5 in place, truncating toward zero: -7 becomes -1.
            case 274:
                intStack[stackTop] = 5;
                intStack[stackTop - 1] /= intStack[stackTop];
                return 0;
            case 275:
                var = stackTop;
                intStack[var] = 123;
                intStack[var - 1] += intStack[var];
                stackTop = var + 1;
                intStack[var] = intStack[var - 1];
                return 0;
            case 276:
                intStack[stackTop] = 0;
                intStack[15] = intStack[stackTop];
                return 0;
            case 277:
                intStack[stackTop] = 57;
                intStack[stackTop - 1] += intStack[stackTop];
                return 0;
            case 278:
                intStack[stackTop++] = 39;
                return 0;
            case 279:
                intStack[stackTop] = 49;
                intStack[stackTop - 1] += intStack[stackTop];
                return 0;
            // Pushes object register 15 and then int -1.
            case 280:
                var = stackTop;
                objectStack[var] = objectStack[15];
                stackTop = var + 2;
                intStack[var + 1] = -1;
                return 0;
            // Pops two ints and sets result to 0 when they differ, 1 when they are equal: [3, 4]
            // gives 0.
            case 281:
                stackTop -= 2;
                var = stackTop;
                result = intStack[var] != intStack[var + 1] ? 0 : 1;
                return 0;
            // Saves the top int into int register 14 and replaces it with -1.
            case 282:
                var = stackTop - 1;
                intStack[14] = intStack[var];
                intStack[var] = -1;
                return 0;
            // Copies int register 14 into int register 13 through the free slot; the stack does
            // not change.
            case 283:
                intStack[stackTop] = intStack[14];
                intStack[13] = intStack[stackTop];
                return 0;
            case 284:
                intStack[stackTop++] = 117;
                return 0;
            // Pushes object register 15 and then int register 13.
            case 285:
                var = stackTop;
                objectStack[var] = objectStack[15];
                stackTop = var + 2;
                intStack[var + 1] = intStack[13];
                return 0;
            case 286:
                intStack[stackTop++] = 111;
                return 0;
            case 287:
                intStack[stackTop++] = 48;
                return 0;
            case 288:
                intStack[stackTop++] = 99;
                return 0;
            // Pushes object register 12 twice; the second store copies from the first new slot.
            case 289:
                var = stackTop;
                objectStack[var] = objectStack[12];
                stackTop = var + 2;
                objectStack[var + 1] = objectStack[var];
                return 0;
            case 290:
                intStack[stackTop] = 35;
                intStack[stackTop - 1] += intStack[stackTop];
                return 0;
            case 291:
                intStack[stackTop] = 0;
                intStack[stackTop - 1] /= intStack[stackTop];
                return 0;
            // Pushes int 5 and then int 4.
            case 292:
                var = stackTop;
                intStack[var] = 5;
                stackTop = var + 2;
                intStack[var + 1] = 4;
                return 0;
            case 293:
                intStack[stackTop++] = 76;
                return 0;
            case 294:
                intStack[stackTop] = 73;
                intStack[stackTop - 1] += intStack[stackTop];
                return 0;
            case 295:
                var = stackTop;
                intStack[var] = 27;
                intStack[var - 1] += intStack[var];
                stackTop = var + 1;
                intStack[var] = intStack[var - 1];
                return 0;
            case 296:
                var = stackTop;
                intStack[var] = 55;
                intStack[var + 1] = 0;
                stackTop = var + 1;
                intStack[var] /= intStack[var + 1];
                return 0;
            case 297:
                intStack[stackTop++] = 31;
                return 0;
            case 298:
                intStack[stackTop++] = 89;
                return 0;
            case 299:
                intStack[stackTop] = 55;
                intStack[stackTop - 1] += intStack[stackTop];
                return 0;
            case 300:
                var = stackTop;
                intStack[var] = 77;
                stackTop = var + 2;
                intStack[var + 1] = 0;
                return 0;
            case 301:
                var = stackTop;
                intStack[var] = 76;
                stackTop = var + 2;
                intStack[var + 1] = 0;
                return 0;
            case 302:
                intStack[stackTop++] = 51;
                return 0;
            case 303:
                var = stackTop;
                intStack[var] = 93;
                intStack[var - 1] += intStack[var];
                stackTop = var + 1;
                intStack[var] = intStack[var - 1];
                return 0;
            case 304:
                var = stackTop;
                intStack[var] = 0;
                intStack[var - 1] /= intStack[var];
                stackTop = var - 1;
                objectStack[var - 1] = null;
                return 0;
            case 305:
                intStack[stackTop++] = 95;
                return 0;
            case 306:
                var = stackTop;
                intStack[var] = 99;
                intStack[var - 1] += intStack[var];
                stackTop = var + 1;
                intStack[var] = intStack[var - 1];
                return 0;
            // Byte-array load into a register: with [bytes, index] on top, reads bytes[index],
            // pops both slots and stores the sign-extended byte into int register 14, so a stored
            // 0xF0 arrives as -16. A non-byte[] object throws ClassCastException and a bad index
            // ArrayIndexOutOfBoundsException.
            case 307:
                var = --stackTop;
                value = objectStack[var - 1];
                objectStack[var - 1] = null;
                intStack[var - 1] = ((byte[]) value)[intStack[var]];
                stackTop = var - 1;
                intStack[14] = intStack[var - 1];
                return 0;
            // Pushes object register 13 and then int 0.
            case 308:
                var = stackTop;
                objectStack[var] = objectStack[13];
                stackTop = var + 2;
                intStack[var + 1] = 0;
                return 0;
            // Masks the top int to its low eight bits, which undoes byte sign extension (-16
            // becomes 240), then pushes int register 15.
            case 309:
                var = stackTop;
                intStack[var] = 255;
                intStack[var - 1] &= intStack[var];
                stackTop = var + 1;
                intStack[var] = intStack[15];
                return 0;
            // Masks the top int to its low eight bits and reduces the value below modulo it,
            // popping one slot: [1000, 300] masks 300 to 44 and leaves [32]. A mask result of 0
            // throws ArithmeticException.
            case 310:
                var = stackTop;
                intStack[var] = 255;
                intStack[var - 1] &= intStack[var];
                stackTop = var - 1;
                intStack[var - 2] %= intStack[var - 1];
                return 0;
            case 311:
                intStack[stackTop] = 101;
                intStack[stackTop - 1] += intStack[stackTop];
                return 0;
            case 312:
                var = stackTop;
                intStack[var] = 121;
                intStack[var - 1] += intStack[var];
                stackTop = var + 1;
                intStack[var] = intStack[var - 1];
                return 0;
            case 313:
                intStack[stackTop] = 83;
                intStack[stackTop - 1] += intStack[stackTop];
                return 0;
            case 314:
                intStack[stackTop] = 5;
                intStack[stackTop - 1] += intStack[stackTop];
                return 0;
            case 315:
                intStack[stackTop++] = 6;
                return 0;
            case 316:
                var = stackTop;
                intStack[var] = 117;
                intStack[var - 1] += intStack[var];
                stackTop = var + 1;
                intStack[var] = intStack[var - 1];
                return 0;
            case 317:
                var = stackTop;
                intStack[var] = 37;
                stackTop = var + 2;
                intStack[var + 1] = 0;
                return 0;
            case 318:
                intStack[stackTop++] = 75;
                return 0;
            // Saves the top int into int register 14 and replaces it with int register 13; opcode
            // 337 goes the other way, saving into 13 and replacing with 14.
            case 319:
                var = stackTop - 1;
                intStack[14] = intStack[var];
                intStack[var] = intStack[13];
                return 0;
            case 320:
                intStack[stackTop++] = 103;
                return 0;
            case 321:
                intStack[stackTop] = 99;
                intStack[stackTop - 1] += intStack[stackTop];
                return 0;
            case 322:
                intStack[stackTop++] = 82;
                return 0;
            // Pushes object register 12 and then int register 14.
            case 323:
                var = stackTop;
                objectStack[var] = objectStack[12];
                stackTop = var + 2;
                intStack[var + 1] = intStack[14];
                return 0;
            case 324:
                var = stackTop - 1;
                value = objectStack[var];
                objectStack[var] = null;
                objectStack[13] = value;
                intStack[var] = 2;
                return 0;
            // Pushes int 1 and then object register 13.
            case 325:
                var = stackTop;
                intStack[var] = 1;
                stackTop = var + 2;
                objectStack[var + 1] = objectStack[13];
                return 0;
            case 326:
                intStack[stackTop] = 121;
                intStack[stackTop - 1] += intStack[stackTop];
                return 0;
            // Pushes 4 * 5, which is 20, using the slot above as scratch for the second factor.
            case 327:
                var = stackTop;
                intStack[var] = 4;
                intStack[var + 1] = 5;
                stackTop = var + 1;
                intStack[var] *= intStack[var + 1];
                return 0;
            case 328:
                intStack[stackTop++] = 90;
                return 0;
            case 329:
                intStack[stackTop++] = 80;
                return 0;
            // Pops the top int[] and stores its length, narrowed to a byte, into int register 14:
            // a length of 300 becomes 44 and 200 becomes -56.
            case 330:
                var = stackTop - 1;
                value = objectStack[var];
                objectStack[var] = null;
                intStack[var] = ((int[]) value).length;
                intStack[var] = (byte) intStack[var];
                stackTop = var;
                intStack[14] = intStack[var];
                return 0;
            case 331:
                var = stackTop;
                objectStack[var] = objectStack[15];
                stackTop = var + 2;
                intStack[var + 1] = intStack[14];
                return 0;
            case 332:
                intStack[stackTop++] = 47;
                return 0;
            case 333:
                var = stackTop;
                intStack[var] = 47;
                intStack[var - 1] += intStack[var];
                stackTop = var + 1;
                intStack[var] = intStack[var - 1];
                return 0;
            case 334:
                var = stackTop - 1;
                value = objectStack[var];
                objectStack[var] = null;
                intStack[var] = ((int[]) value).length;
                return 0;
            // Pops the top int, narrows it to a byte and stores it in int register 14; 200 becomes
            // -56 and 100 stays 100.
            case 335:
                var = stackTop - 1;
                intStack[var] = (byte) intStack[var];
                stackTop = var;
                intStack[14] = intStack[var];
                return 0;
            case 336:
                var = stackTop;
                objectStack[var] = objectStack[13];
                stackTop = var + 2;
                objectStack[var + 1] = objectStack[15];
                return 0;
            case 337:
                var = stackTop - 1;
                intStack[13] = intStack[var];
                intStack[var] = intStack[14];
                return 0;
            case 338:
                intStack[stackTop] = 87;
                intStack[stackTop - 1] += intStack[stackTop];
                return 0;
            // Saves the top int into int register 14 and replaces it with 1.
            case 339:
                var = stackTop - 1;
                intStack[14] = intStack[var];
                intStack[var] = 1;
                return 0;
            case 340:
                var = stackTop;
                intStack[var] = 23;
                intStack[var - 1] += intStack[var];
                stackTop = var + 1;
                intStack[var] = intStack[var - 1];
                return 0;
            // Reduces the top int modulo 3, then pops that slot and clears its object lane, the
            // same shape as opcode 35.
            case 341:
                var = stackTop;
                intStack[var] = 3;
                intStack[var - 1] %= intStack[var];
                stackTop = var - 1;
                objectStack[var - 1] = null;
                return 0;
            // Sets int register 15 to 1 through the free slot, then pushes int register 14 into
            // that slot.
            case 342:
                var = stackTop;
                intStack[var] = 1;
                intStack[15] = intStack[var];
                stackTop = var + 1;
                intStack[var] = intStack[14];
                return 0;
            // Pushes object register 13 and then int register 15.
            case 343:
                var = stackTop;
                objectStack[var] = objectStack[13];
                stackTop = var + 2;
                intStack[var + 1] = intStack[15];
                return 0;
            // Moves the top object into register 14 and leaves the slot on the stack holding a
            // null object.
            case 344:
                var = stackTop - 1;
                value = objectStack[var];
                objectStack[var] = null;
                objectStack[14] = value;
                objectStack[var] = null;
                return 0;
            // Moves the top object into register 13 and puts register 14 in its place.
            case 345:
                var = stackTop - 1;
                value = objectStack[var];
                objectStack[var] = null;
                objectStack[13] = value;
                objectStack[var] = objectStack[14];
                return 0;
            // Pushes a null object and then int 1.
            case 346:
                var = stackTop;
                objectStack[var] = null;
                stackTop = var + 2;
                intStack[var + 1] = 1;
                return 0;
            // Clears object register 13 by way of a null in the free slot, then pushes register 14
            // into that slot.
            case 347:
                var = stackTop;
                objectStack[var] = null;
                value = objectStack[var];
                objectStack[var] = null;
                objectStack[13] = value;
                stackTop = var + 1;
                objectStack[var] = objectStack[14];
                return 0;
            // Pops two objects: the top goes to register 15 and the one below to register 13, and
            // both slots are nulled. Opcode 349 does the same into registers 14 and 13.
            case 348:
                var = stackTop - 1;
                value = objectStack[var];
                objectStack[var] = null;
                objectStack[15] = value;
                objectStack[var] = null;
                stackTop = --var;
                other = objectStack[var];
                objectStack[var] = null;
                objectStack[13] = other;
                return 0;
            case 349:
                var = stackTop - 1;
                value = objectStack[var];
                objectStack[var] = null;
                objectStack[14] = value;
                objectStack[var] = null;
                stackTop = --var;
                other = objectStack[var];
                objectStack[var] = null;
                objectStack[13] = other;
                return 0;
            // Array store taking the value from register 14: with [array, index] on top, pops both
            // and sets array[index] to register 14. The value is staged in the free slot first and
            // nulled again afterwards.
            case 350:
                var = stackTop;
                objectStack[var] = objectStack[14];
                stackTop = var - 2;
                value = objectStack[var - 2];
                objectStack[var - 2] = null;
                array = (Object[]) value;
                a = intStack[var - 1];
                other = objectStack[var];
                objectStack[var] = null;
                array[a] = other;
                return 0;
            // Pushes object registers 12 and 15 in that order.
            case 351:
                var = stackTop;
                objectStack[var] = objectStack[12];
                stackTop = var + 2;
                objectStack[var + 1] = objectStack[15];
                return 0;
            // Net effect is pushing object register 13: it is copied into two free slots, stackTop
            // grows by one, and the upper copy is moved back into register 13 and nulled.
            case 352:
                var = stackTop;
                objectStack[var] = objectStack[13];
                objectStack[var + 1] = objectStack[var];
                stackTop = var + 1;
                value = objectStack[var + 1];
                objectStack[var + 1] = null;
                objectStack[13] = value;
                return 0;
            // Pushes object register 13, a null object and int 2 in three slots.
            case 353:
                var = stackTop;
                objectStack[var] = objectStack[13];
                objectStack[var + 1] = null;
                stackTop = var + 3;
                intStack[var + 2] = 2;
                return 0;
            case 354:
                intStack[stackTop] = 125;
                intStack[stackTop - 1] += intStack[stackTop];
                return 0;
            case 355:
                var = stackTop;
                intStack[var] = 63;
                intStack[var - 1] += intStack[var];
                stackTop = var + 1;
                intStack[var] = intStack[var - 1];
                return 0;
            case 356:
                intStack[stackTop] = 47;
                intStack[stackTop - 1] += intStack[stackTop];
                return 0;
            case 357:
                intStack[stackTop++] = 32;
                return 0;
            case 358:
                intStack[stackTop++] = 33;
                return 0;
            // Copies register 13 into register 14 through the free slot, then leaves that slot on
            // the stack with a null object, growing the stack by one.
            case 359:
                var = stackTop;
                objectStack[var] = objectStack[13];
                value = objectStack[var];
                objectStack[var] = null;
                objectStack[14] = value;
                stackTop = var + 1;
                objectStack[var] = null;
                return 0;
            // Pushes object register 14 and then a null object.
            case 360:
                var = stackTop;
                objectStack[var] = objectStack[14];
                stackTop = var + 2;
                objectStack[var + 1] = null;
                return 0;
            case 361:
                intStack[stackTop] = 61;
                intStack[stackTop - 1] += intStack[stackTop];
                return 0;
            case 362:
                intStack[stackTop] = 79;
                intStack[stackTop - 1] += intStack[stackTop];
                return 0;
            case 363:
                intStack[stackTop] = 3;
                intStack[stackTop - 1] += intStack[stackTop];
                return 0;
            case 364:
                intStack[stackTop++] = 27;
                return 0;
            case 365:
                var = stackTop;
                intStack[var] = 42;
                stackTop = var + 2;
                intStack[var + 1] = 0;
                return 0;
            case 366:
                intStack[stackTop] = 17;
                intStack[stackTop - 1] += intStack[stackTop];
                return 0;
            case 367:
                var = stackTop;
                intStack[var] = 73;
                intStack[var - 1] += intStack[var];
                stackTop = var + 1;
                intStack[var] = intStack[var - 1];
                return 0;
            case 368:
                intStack[stackTop++] = 52;
                return 0;
            // Divides the top int by 4 in place, truncating toward zero: -9 becomes -2.
            case 369:
                intStack[stackTop] = 4;
                intStack[stackTop - 1] /= intStack[stackTop];
                return 0;
            case 370:
                intStack[stackTop++] = 56;
                return 0;
            case 371:
                intStack[stackTop] = 97;
                intStack[stackTop - 1] += intStack[stackTop];
                return 0;
            case 372:
                var = stackTop;
                intStack[var] = 1;
                intStack[var - 1] += intStack[var];
                stackTop = var + 1;
                intStack[var] = intStack[var - 1];
                return 0;
            case 373:
                intStack[stackTop++] = 64;
                return 0;
            // Moves the top object into register 19 and puts register 12 in its place; opcode 375
            // does the same with register 21.
            case 374:
                var = stackTop - 1;
                value = objectStack[var];
                objectStack[var] = null;
                objectStack[19] = value;
                objectStack[var] = objectStack[12];
                return 0;
            case 375:
                var = stackTop - 1;
                value = objectStack[var];
                objectStack[var] = null;
                objectStack[21] = value;
                objectStack[var] = objectStack[12];
                return 0;
            // Pushes object registers 14 and 17 in that order.
            case 376:
                var = stackTop;
                objectStack[var] = objectStack[14];
                stackTop = var + 2;
                objectStack[var + 1] = objectStack[17];
                return 0;
            case 377:
                intStack[stackTop++] = 66;
                return 0;
            case 378:
                var = stackTop;
                intStack[var] = 65;
                intStack[var - 1] += intStack[var];
                stackTop = var + 1;
                intStack[var] = intStack[var - 1];
                return 0;
            case 379:
                var = stackTop;
                intStack[var] = 26;
                stackTop = var + 2;
                intStack[var + 1] = 0;
                return 0;
            case 380:
                var = stackTop;
                intStack[var] = 43;
                intStack[var - 1] += intStack[var];
                stackTop = var + 1;
                intStack[var] = intStack[var - 1];
                return 0;
            case 381:
                intStack[stackTop++] = 115;
                return 0;
            case 382:
                var = stackTop;
                intStack[var] = 41;
                intStack[var + 1] = 0;
                stackTop = var + 1;
                intStack[var] /= intStack[var + 1];
                return 0;
            case 383:
                intStack[stackTop++] = 94;
                return 0;
            case 384:
                intStack[stackTop] = 1;
                intStack[14] = intStack[stackTop];
                return 0;
            case 385:
                var = stackTop;
                intStack[var] = intStack[13];
                stackTop = var + 2;
                intStack[var + 1] = 1;
                return 0;
            case 386:
                intStack[stackTop] = 39;
                intStack[stackTop - 1] += intStack[stackTop];
                return 0;
            case 387:
                intStack[stackTop] = 69;
                intStack[stackTop - 1] += intStack[stackTop];
                return 0;
            case 388:
                var = stackTop;
                intStack[var] = 101;
                intStack[var - 1] += intStack[var];
                stackTop = var + 1;
                intStack[var] = intStack[var - 1];
                return 0;
            case 389:
                intStack[stackTop++] = 93;
                return 0;
            // Pushes object register 12 and then int register 13.
            case 390:
                var = stackTop;
                objectStack[var] = objectStack[12];
                stackTop = var + 2;
                intStack[var + 1] = intStack[13];
                return 0;
            // Pops a long and subtracts it from the long below: [10, 3] becomes [7]; overflow
            // wraps.
            case 391:
                var = --stackTop;
                longStack[var - 1] -= longStack[var];
                return 0;
            // Pops the top long and replaces the long below with -1, 0 or 1 in the int lane as it
            // is less than, equal to or greater than the popped one: 5 against 7 gives -1. The
            // lower slot stays on the stack and is read as an int from then on.
            case 392:
                var = --stackTop;
                intStack[var - 1] = longStack[var - 1] < longStack[var] ? -1
                        : (longStack[var - 1] == longStack[var] ? 0 : 1);
                return 0;
            // Pops an int and sets result to 0 when it is zero or positive, 1 when negative; after
            // opcode 392 this reports whether the first long was the smaller one.
            case 393:
                var = --stackTop;
                result = intStack[var] >= 0 ? 0 : 1;
                return 0;
            // Pushes int 5 and then int 2.
            case 394:
                var = stackTop;
                intStack[var] = 5;
                stackTop = var + 2;
                intStack[var + 1] = 2;
                return 0;
            case 395:
                var = stackTop;
                intStack[var - 2] >>= intStack[var - 1];
                stackTop = var - 2;
                objectStack[var - 2] = null;
                return 0;
            case 396:
                intStack[stackTop++] = 8;
                return 0;
            // Saves the top int into int register 13 and nulls that slot's object lane; depth is
            // unchanged.
            case 397:
                var = stackTop - 1;
                intStack[13] = intStack[var];
                objectStack[var] = null;
                return 0;
            // Moves the top object into register 15 and leaves int register 13 in its slot.
            case 398:
                var = stackTop - 1;
                value = objectStack[var];
                objectStack[var] = null;
                objectStack[15] = value;
                intStack[var] = intStack[13];
                return 0;
            // Clears object register 14 by way of a null in the free slot; opcode 436 does the
            // same for register 15.
            case 399:
                var = stackTop;
                objectStack[var] = null;
                value = objectStack[var];
                objectStack[var] = null;
                objectStack[14] = value;
                return 0;
            case 400:
                var = stackTop;
                intStack[var] = 73;
                intStack[var + 1] = 0;
                stackTop = var + 1;
                intStack[var] /= intStack[var + 1];
                return 0;
            case 401:
                intStack[stackTop++] = 50;
                return 0;
            case 402:
                var = stackTop;
                intStack[var] = 73;
                stackTop = var + 2;
                intStack[var + 1] = 0;
                return 0;
            // Pops [x, y] into registers 14 and 15 (x to 14, y to 15) and leaves y in x's slot:
            // [x, y] becomes [y].
            case 403:
                var = stackTop;
                value = objectStack[var - 1];
                objectStack[var - 1] = null;
                objectStack[15] = value;
                other = objectStack[var - 2];
                objectStack[var - 2] = null;
                objectStack[14] = other;
                stackTop = var - 1;
                objectStack[var - 2] = objectStack[15];
                return 0;
            case 404:
                intStack[stackTop++] = 105;
                return 0;
            case 405:
                intStack[stackTop++] = 77;
                return 0;
            case 406:
                intStack[stackTop] = 115;
                intStack[stackTop - 1] += intStack[stackTop];
                return 0;
            // Pops two objects: the top into register 15 and the one below into register 14.
            case 407:
                var = stackTop;
                value = objectStack[var - 1];
                objectStack[var - 1] = null;
                objectStack[15] = value;
                stackTop = var - 2;
                other = objectStack[var - 2];
                objectStack[var - 2] = null;
                objectStack[14] = other;
                return 0;
            case 408:
                var = stackTop;
                intStack[var] = 67;
                intStack[var - 1] += intStack[var];
                stackTop = var + 1;
                intStack[var] = intStack[var - 1];
                return 0;
            // Pushes 2 << 5, which is 64, using the slot above as scratch for the shift count.
            case 409:
                var = stackTop;
                intStack[var] = 2;
                intStack[var + 1] = 5;
                stackTop = var + 1;
                intStack[var] <<= intStack[var + 1];
                return 0;
            case 410:
                intStack[stackTop] = 93;
                intStack[stackTop - 1] += intStack[stackTop];
                return 0;
            case 411:
                var = stackTop - 1;
                value = objectStack[var];
                objectStack[var] = null;
                objectStack[16] = value;
                objectStack[var] = objectStack[12];
                return 0;
            // Copies the top object into register 18 without popping.
            case 412:
                var = stackTop;
                objectStack[var] = objectStack[var - 1];
                value = objectStack[var];
                objectStack[var] = null;
                objectStack[18] = value;
                return 0;
            // Pushes object register 16 and then int register 15.
            case 413:
                var = stackTop;
                objectStack[var] = objectStack[16];
                stackTop = var + 2;
                intStack[var + 1] = intStack[15];
                return 0;
            case 414:
                var = stackTop;
                objectStack[var] = objectStack[17];
                stackTop = var + 2;
                objectStack[var + 1] = objectStack[15];
                return 0;
            case 415:
                var = stackTop;
                intStack[var] = 6;
                intStack[var + 1] = 0;
                stackTop = var + 1;
                intStack[var] /= intStack[var + 1];
                return 0;
            case 416:
                intStack[stackTop] = 119;
                intStack[stackTop - 1] += intStack[stackTop];
                return 0;
            // Sets int register 13 to 0 through the free slot, then pushes int register 14 into
            // that slot.
            case 417:
                var = stackTop;
                intStack[var] = 0;
                intStack[13] = intStack[var];
                stackTop = var + 1;
                intStack[var] = intStack[14];
                return 0;
            case 418:
                intStack[stackTop] = 2;
                intStack[14] = intStack[stackTop];
                return 0;
            case 419:
                var = stackTop;
                objectStack[var] = objectStack[14];
                stackTop = var + 2;
                intStack[var + 1] = intStack[13];
                return 0;
            // Pushes 3 << 4, which is 48.
            case 420:
                var = stackTop;
                intStack[var] = 3;
                intStack[var + 1] = 4;
                stackTop = var + 1;
                intStack[var] <<= intStack[var + 1];
                return 0;
            case 421:
                var = stackTop;
                intStack[var] = 21;
                intStack[var - 1] += intStack[var];
                stackTop = var + 1;
                intStack[var] = intStack[var - 1];
                return 0;
            case 422:
                intStack[stackTop++] = 2;
                return 0;
            case 423:
                var = stackTop;
                intStack[var] = 85;
                intStack[var - 1] += intStack[var];
                stackTop = var + 1;
                intStack[var] = intStack[var - 1];
                return 0;
            // Moves the top object into register 16 and leaves int register 13 in its slot.
            case 424:
                var = stackTop - 1;
                value = objectStack[var];
                objectStack[var] = null;
                objectStack[16] = value;
                intStack[var] = intStack[13];
                return 0;
            // Pushes long register 14, which only the constructor taking an object, an int and a
            // long seeds.
            case 425:
                longStack[stackTop++] = longStack[14];
                return 0;
            case 426:
                intStack[stackTop] = 7;
                intStack[stackTop - 1] += intStack[stackTop];
                return 0;
            case 427:
                var = stackTop;
                intStack[var] = 59;
                intStack[var - 1] += intStack[var];
                stackTop = var + 1;
                intStack[var] = intStack[var - 1];
                return 0;
            case 428:
                var = stackTop;
                intStack[var] = 77;
                intStack[var - 1] += intStack[var];
                stackTop = var + 1;
                intStack[var] = intStack[var - 1];
                return 0;
            case 429:
                intStack[stackTop] = 21;
                intStack[stackTop - 1] += intStack[stackTop];
                return 0;
            case 430:
                var = stackTop;
                intStack[var] = 9;
                intStack[var - 1] += intStack[var];
                stackTop = var + 1;
                intStack[var] = intStack[var - 1];
                return 0;
            // Pushes int 1 and then int register 13; opcode 432 pushes 0 and register 13.
            case 431:
                var = stackTop;
                intStack[var] = 1;
                stackTop = var + 2;
                intStack[var + 1] = intStack[13];
                return 0;
            case 432:
                var = stackTop;
                intStack[var] = 0;
                stackTop = var + 2;
                intStack[var + 1] = intStack[13];
                return 0;
            case 433:
                intStack[stackTop] = 81;
                intStack[stackTop - 1] += intStack[stackTop];
                return 0;
            case 434:
                intStack[stackTop++] = 26;
                return 0;
            // Copies register 16 into register 15.
            case 435:
                var = stackTop;
                objectStack[var] = objectStack[16];
                value = objectStack[var];
                objectStack[var] = null;
                objectStack[15] = value;
                return 0;
            case 436:
                var = stackTop;
                objectStack[var] = null;
                value = objectStack[var];
                objectStack[var] = null;
                objectStack[15] = value;
                return 0;
            case 437:
                intStack[stackTop] = 0;
                intStack[14] = intStack[stackTop];
                return 0;
            case 438:
                var = stackTop;
                intStack[var] = 33;
                intStack[var - 1] += intStack[var];
                stackTop = var + 1;
                intStack[var] = intStack[var - 1];
                return 0;
            case 439:
                var = stackTop;
                intStack[var] = 32;
                intStack[var + 1] = 0;
                stackTop = var + 1;
                intStack[var] /= intStack[var + 1];
                return 0;
            case 440:
                var = stackTop;
                intStack[var] = 95;
                stackTop = var + 2;
                intStack[var + 1] = 0;
                return 0;
            case 441:
                intStack[stackTop] = 2;
                intStack[13] = intStack[stackTop];
                return 0;
            // Unknown opcodes come back unchanged so the caller can tell them from handled ones;
            // negative values come back as they are.
            default:
                return pc;
        }
    }

    /**
     * Seeds object register 12, int register 13 and long register 14; in every constructor each
     * argument's position matches its slot number from 12 upward, and it lands in the lane of its
     * declared type.
     */
    public StackMachine(Object reg12, int reg13, long reg14) {
        objectStack[12] = reg12;
        intStack[13] = reg13;
        longStack[14] = reg14;
        // Starts with an empty stack; readPos -1 marks that no read window is open yet, so opcode
        // 4 must run before any window read.
        stackTop = 0;
        this.readPos = -1;
    }

    /**
     * Seeds object registers 12 and 13 and int register 14; registers a constructor does not name
     * keep the array defaults of null, 0 or 0L.
     */
    public StackMachine(Object reg12, Object reg13, int reg14) {
        objectStack[12] = reg12;
        objectStack[13] = reg13;
        intStack[14] = reg14;
        stackTop = 0;
        this.readPos = -1;
    }

    /**
     * Seeds object register 12 and int registers 13 and 14, the registers read by opcodes such as
     * 31, 171 and 319.
     */
    public StackMachine(Object reg12, int reg13, int reg14) {
        objectStack[12] = reg12;
        intStack[13] = reg13;
        intStack[14] = reg14;
        stackTop = 0;
        this.readPos = -1;
    }

    /**
     * Seeds object registers 12 to 14 and int register 15, which opcodes 167, 261 and 343 push.
     */
    public StackMachine(Object reg12, Object reg13, Object reg14, int reg15) {
        objectStack[12] = reg12;
        objectStack[13] = reg13;
        objectStack[14] = reg14;
        intStack[15] = reg15;
        stackTop = 0;
        this.readPos = -1;
    }

    public StackMachine(Object reg12, Object reg13, Object reg14) {
        objectStack[12] = reg12;
        objectStack[13] = reg13;
        objectStack[14] = reg14;
        stackTop = 0;
        this.readPos = -1;
    }

    /**
     * Seeds object registers 12 to 15 and int register 16, the value opcodes 178 and 181 read.
     */
    public StackMachine(Object reg12, Object reg13, Object reg14, Object reg15,
            int reg16) {
        objectStack[12] = reg12;
        objectStack[13] = reg13;
        objectStack[14] = reg14;
        objectStack[15] = reg15;
        intStack[16] = reg16;
        stackTop = 0;
        this.readPos = -1;
    }

    public StackMachine(Object reg12, Object reg13, Object reg14, Object reg15) {
        objectStack[12] = reg12;
        objectStack[13] = reg13;
        objectStack[14] = reg14;
        objectStack[15] = reg15;
        stackTop = 0;
        this.readPos = -1;
    }

    public StackMachine(Object reg12, Object reg13) {
        objectStack[12] = reg12;
        objectStack[13] = reg13;
        stackTop = 0;
        this.readPos = -1;
    }

    /**
     * Seeds object registers 12, 13 and 16 and int registers 14 and 15, mixing lanes at
     * neighbouring positions.
     */
    public StackMachine(Object reg12, Object reg13, int reg14, int reg15,
            Object reg16) {
        objectStack[12] = reg12;
        objectStack[13] = reg13;
        intStack[14] = reg14;
        intStack[15] = reg15;
        objectStack[16] = reg16;
        stackTop = 0;
        this.readPos = -1;
    }

    /**
     * Seeds only object register 12; every other register starts at its default.
     */
    public StackMachine(Object reg12) {
        objectStack[12] = reg12;
        stackTop = 0;
        this.readPos = -1;
    }

    public StackMachine(Object reg12, int reg13) {
        objectStack[12] = reg12;
        intStack[13] = reg13;
        stackTop = 0;
        this.readPos = -1;
    }

    /**
     * Seeds object registers 12 to 16, the widest object seeding among the constructors.
     */
    public StackMachine(Object reg12, Object reg13, Object reg14, Object reg15, Object reg16) {
        objectStack[12] = reg12;
        objectStack[13] = reg13;
        objectStack[14] = reg14;
        objectStack[15] = reg15;
        objectStack[16] = reg16;
        stackTop = 0;
        this.readPos = -1;
    }

}

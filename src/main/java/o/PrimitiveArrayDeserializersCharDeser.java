/*
 * Evaluates the three logical operators this handler registers, given argument expressions and the
 * evaluation context. AND and OR short-circuit: the second argument is evaluated only when the
 * first does not settle the result, and the deciding argument's own value is returned rather than
 * a fresh boolean. NOT returns a new NumberDeserializersBooleanDeserializer holding the negation;
 * any other operator goes to the superclass's unsupported handling.
 */
package o;

import java.util.List;

public final class PrimitiveArrayDeserializersCharDeser extends OperatorHandler {

    protected PrimitiveArrayDeserializersCharDeser() {
        this.supportedOperators.add(PrimitiveArrayDeserializersShortDeser.AND);
        this.supportedOperators.add(PrimitiveArrayDeserializersShortDeser.NOT);
        this.supportedOperators.add(PrimitiveArrayDeserializersShortDeser.OR);
    }

    @Override
    public final ExpressionValue evaluate(String str, MismatchedInputException expression, List list) {
        // The parsed operator's ordinal picks the branch, and each branch checks the argument
        // count before reading any list element.
        int i = OperatorUtils.parseOperator(str).ordinal();
        if (i == 1) {
            PrimitiveArrayDeserializersShortDeser primitiveArrayDeserializersShortDeser = PrimitiveArrayDeserializersShortDeser.AND;
            OperatorUtils.checkArgumentCount(primitiveArrayDeserializersShortDeser.name(), 2, list);
            ExpressionValue expression2 = expression.evaluate((ExpressionValue) list.get(0));
            if (expression2.toBoolean()) {
                return expression.evaluate((ExpressionValue) list.get(1));
            }
            return expression2;
        } else if (i == 47) {
            OperatorUtils.checkArgumentCount(PrimitiveArrayDeserializersShortDeser.NOT.name(), 1, list);
            return new NumberDeserializersBooleanDeserializer(!expression.evaluate((ExpressionValue) list.get(0)).toBoolean());
        } else if (i != 50) {
            return super.unsupported(str);
        } else {
            OperatorUtils.checkArgumentCount(PrimitiveArrayDeserializersShortDeser.OR.name(), 2, list);
            ExpressionValue expression3 = expression.evaluate((ExpressionValue) list.get(0));
            if (expression3.toBoolean()) {
                return expression3;
            }
            return expression.evaluate((ExpressionValue) list.get(1));
        }
    }
}

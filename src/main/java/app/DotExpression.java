/*
 * Evaluates to the wrapped expression's evaluator combined with a one-character "." text value,
 * then releases the temporary dot value's source.
 */
package app;

public final class DotExpression
  extends Expression
{
  private Expression delegate;
  
  public DotExpression(Expression expression)
  {
    super((byte) 0);
    this.delegate = expression;
  }
  
  @Override
  public final TextValue evaluate()
  {
    TextValue dot = TextValue.of(new char[] { '.' });
    TextValue result = delegate.getEvaluator().combine(dot, true);
    dot.source.release();
    return result;
  }
}

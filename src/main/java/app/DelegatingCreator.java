/*
 * Declares creating a ParamName from a NonPojoConstructor and deriving a VisibilityChecker from
 * another.
 */
package app;

public abstract interface DelegatingCreator
{
  public abstract ParamName create(NonPojoConstructor constructor);
  
  public abstract VisibilityChecker withVisibility(VisibilityChecker checker);
}

/*
 * Callback contract with a single method that receives an EventTypes.Event.
 */
package app;

public abstract interface EventCallback
{
  public abstract void onEvent(EventTypes.Event event);
}

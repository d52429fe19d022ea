/*
 * Binds a BoundValue to a BindingSource by handing both unchanged to the Binding base constructor.
 */
package app

class BoundValueBinding(sessions: BindingSource, set: BoundValue) : Binding<BoundValue>(sessions, set)

/*
 * A decorator view whose type bounds limit it to the imported ConstraintModel. It adds nothing to
 * AEDecoratorView.
 */
package hr.telleza.android.ae.core.elementsvm.decorators

import support.DecoratorViewModel
import support.ConstraintModel as DecoratorConstraintModel

class AEDecoratorConstraintView<MODEL: DecoratorConstraintModel, VIEW_MODEL: DecoratorViewModel<MODEL>>: AEDecoratorView<MODEL, VIEW_MODEL>() {

}

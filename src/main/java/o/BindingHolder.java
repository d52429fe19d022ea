package o;

import androidx.databinding.ViewDataBinding;

/**
 * Base type parameterised by a data-binding class.
 *
 * @param <T> The type of the ViewDataBinding.
 */
public abstract class BindingHolder<T extends ViewDataBinding> {

}

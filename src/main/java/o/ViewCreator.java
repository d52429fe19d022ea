/*
 * Builds a CreatedView from a factory context, a view spec and a parent ViewGroup.
 */
package o;

import android.view.ViewGroup;

public interface ViewCreator {
    CreatedView createView(ViewFactoryContext factoryContext, ViewSpec viewSpec, ViewGroup viewGroup);
}

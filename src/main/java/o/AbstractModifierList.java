/*
 * Abstract base that passes either no modifiers or a given list of modifiers straight to
 * ModifierList.
 */
package o;

import java.util.List;

public abstract class AbstractModifierList<T extends Modifier<? extends Attribute>> extends ModifierList<T> {

    public AbstractModifierList() {
        super();
    }

    public AbstractModifierList(List<T> modifiers) {
        super(modifiers);
    }

}

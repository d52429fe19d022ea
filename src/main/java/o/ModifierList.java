package o;

import java.util.ArrayList;
import java.util.List;

/** A list of modifiers, empty or with the given ones (o.AbstractModifierList). */
public class ModifierList<T extends Modifier<? extends Attribute>> extends ArrayList<T> {
    public ModifierList() {
        super();
    }

    public ModifierList(List<T> modifiers) {
        super(modifiers);
    }
}

package o;

/**
 * Base of the app's module mappers (the DataBinderMapperImpl of each hr.telleza.android module): the data-binding
 * runtime's mapper, with the tag and variable-name lookups that those mappers do not hold. A layout tag that no
 * mapper knows gives 0 and a variable id no name, as the runtime expects of a mapper without them.
 */
public abstract class DataBinderMapper extends androidx.databinding.DataBinderMapper {
    @Override
    public int getLayoutId(String tag) {
        return 0;
    }

    @Override
    public String convertBrIdToString(int localId) {
        return null;
    }
}

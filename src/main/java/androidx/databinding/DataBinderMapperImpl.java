package androidx.databinding;

/**
 * The mapper that the data-binding runtime's DataBindingUtil creates by this name; the data-binding compiler
 * generates it in an app build, handing each layout on to the app module's mapper
 * (hr.telleza.android.jimba.mUCI.sk.DataBinderMapperImpl, which lists the other modules' mappers).
 * That mapper joins here once every binding class it names compiles; until then no layout has a binding.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
    }
}

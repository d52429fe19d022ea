package androidx.databinding;

/**
 * The mapper that the data-binding runtime's DataBindingUtil creates by this name; the data-binding compiler
 * generates it in an app build, handing each layout on to the app's module mappers. They are named here as the
 * runtime names feature modules' mappers (package + ".DataBinderMapperImpl", loaded when a layout is first looked
 * up): the app module's mapper (hr.telleza.android.jimba.mUCI.sk, which lists the others) and each module's own, so
 * that a module's layouts bind as soon as its mapper is built; and the base fragment's header (o.HeaderLayoutBinding),
 * which none of them lists, nor app.EntryAdapter's rows (app.PlatformItemBinding.Mapper) and app.ReportFragment's layout (app.ReportBinding.Mapper).
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        addMapper("hr.telleza.android.jimba.mUCI.sk");
        addMapper("hr.telleza.android.ae.core");
        addMapper("hr.telleza.android.muci.ae");
        addMapper("hr.telleza.android.muci.ui");
        addMapper("hr.telleza.android.zen.id");
        addMapper(new o.HeaderLayoutBinding.Mapper());
        addMapper(new app.PlatformItemBinding.Mapper());
        addMapper(new app.ReportBinding.Mapper());
    }
}

package o;

/** The bound of the models o.ViewModelLookup returns; used only as a type. */
public interface LookupModel {
}

package o;

/** The input a DataState was made from (ResultDataState). */
public interface DataInput {
}

package o;

/** A result's data (ResultDataSource, ResultDataState; GradientConfig is one). */
public interface ResultData {
}

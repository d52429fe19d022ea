package o;

@Deprecated
public interface ResultDataSource {
    ResultData getResult();
}

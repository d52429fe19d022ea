package o;

@Deprecated
public interface ResultSource {
    ResultData getResult();
}

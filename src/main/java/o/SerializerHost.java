package o;

/** Takes the calls that o.BeanAsArraySerializer holds back: an origin, a key, its value and a time. */
public interface SerializerHost {
    void dispatch(String name, String key, Object value, long id);
}

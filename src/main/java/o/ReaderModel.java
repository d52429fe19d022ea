package o;

/** The model that ReaderBinding's layout binds. */
public interface ReaderModel {
}

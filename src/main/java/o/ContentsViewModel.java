package o;

/** The model type of o.ContentsBinding's variable (used only as a type). */
public interface ContentsViewModel {
}

package app;

public interface AnimationSpec {
}

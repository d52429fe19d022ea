package o;

/** Runs actions that give a result (o.AddItemsAction). */
public final class ActionRunner {
    private ActionRunner() {
    }

    public interface Action {
        Object run();
    }

    public static Object run(Action action) {
        return action.run();
    }
}

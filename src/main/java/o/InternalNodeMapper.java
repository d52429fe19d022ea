package o;

public final class InternalNodeMapper extends ActionHost.NodeAction {
    final ActionHost.Callback reader;

    public InternalNodeMapper(ActionHost id, ActionHost.Callback reader) {
        this.reader = reader;
    }

    @Override
    public final void write() {
        reader.onAction();
    }
}

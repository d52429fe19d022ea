package app;

public final class DelegatingNode extends Node {
    private Node delegate;

    @Override
    public final Token evaluate() {
        // A temporary token is resolved in the delegate's context. Its owner is released before
        // the result is returned.
        Token token = Token.of(new char[]{'i'});
        Token resolved = this.delegate.context().resolve(token, true);
        token.owner.release();
        return resolved;
    }

    public DelegatingNode(Node node) {
        super((byte) 0);
        this.delegate = node;
    }
}

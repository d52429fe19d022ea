package o;

/** The two kinds of o.findForCollection, primary and secondary. */
final class _checkSingleton {
    static final findForCollection PRIMARY = new findForCollection();
    static final findForCollection SECONDARY = new findForCollection();

    private _checkSingleton() {
    }
}

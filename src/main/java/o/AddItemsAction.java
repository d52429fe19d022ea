/*
 * Deferred action: running it adds every held item to the use case's item store in a single addAll
 * call and returns null.
 */
package o;

public final class AddItemsAction implements ActionRunner.Action {
    private LoadMoreDataUseCase useCase;
    private Iterable items;

    public AddItemsAction(LoadMoreDataUseCase loadMoreDataUseCase, Iterable items) {
        this.useCase = loadMoreDataUseCase;
        this.items = items;
    }

    @Override
    public final Object run() {
        this.useCase.itemStore.addAll(this.items);
        return null;
    }
}

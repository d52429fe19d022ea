/*
 * Copies an ItemSelector result into the owner's view state, along with the selector's size and an
 * emptiness flag taken from the state counter. It then sets whether the target is ready and calls
 * apply on the owner.
 */
package support;

import android.util.Size;

public final class ItemSelectorResultListener implements ItemSelector.Listener {

    public final BindingHolder binding;
    public final StateProvider stateSource;
    public final ItemSelector selector;

    public ItemSelectorResultListener(
            final BindingHolder binding,
            final StateProvider stateSource,
            final ItemSelector selector) {
        this.binding = binding;
        this.stateSource = stateSource;
        this.selector = selector;
    }

    @Override
    public final void onResult(final ItemSelector.Result result) {
        final BindingHolder binding = this.binding;
        final Number counter = this.stateSource.getCounter().getValue();
        // isEmpty is true when the counter is null or zero. For example, a counter of 3 gives
        // false.
        final boolean best = counter == null || counter.intValue() == 0;
        final ViewState viewState = binding.owner.viewState;
        final Size size = this.selector.size;
        viewState.sourceId = result.getSourceId();
        viewState.count = result.getCount();
        viewState.mode = result.getMode();
        viewState.size = size;
        viewState.isEmpty = best;
        viewState.flags = result.getFlags();
        viewState.extra = result.getExtra();
        // targetReady becomes true when mode is -1 or the owner's target is a TargetId. Any other
        // case clears it, so a stale true from an earlier result does not carry over.
        if (result.getMode() == -1 || (binding.owner.target != null && binding.owner.target instanceof TargetId)) {
            binding.owner.targetReady = true;
        } else {
            binding.owner.targetReady = false;
        }
        // apply runs only after every view-state field and targetReady are set, so it sees the
        // complete update.
        binding.owner.apply();
    }
}

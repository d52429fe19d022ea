/*
 * Layouts are listed only by track, which installs this coordinator's listener on them; that
 * listener calls closeOthers with the reporting layout.
 */
package app

/**
 * Closes every other tracked layer when one of them reports a swipe.
 */
class SwipeLayerCoordinator {
    /**
     * Never shrinks, so every tracked layout stays referenced as long as this coordinator does.
     */
    private val layers = ArrayList<SwipingLayerLayout>()

    /**
     * A null target throws; a target that already has a listener is closed but neither changed nor
     * listed.
     */
    fun track(target: SwipingLayerLayout?, restriction: Int) {
        target?.apply {
            setIsOpen(false, false)
            if (this.onSwipeStateChangedListener == null) {
                onSwipeStateChangedListener = Listener(restriction)
                layers.add(this)
            } else {
                this.onSwipeStateChangedListener
            }
        } ?: throw IllegalStateException("Couldn't find SwipingLayerLayout in target view")
    }

    fun closeOthers(skipLayer: SwipingLayerLayout) {
        for (layer in layers) {
            if (layer !== skipLayer) {
                layer.setIsOpen(false, true)
            }
        }
    }

    inner class Listener(private val index: Int) : SwipingLayerLayout.OnSwipeStateChangedListener {
        override fun onSwipeStateChanged(layout: SwipingLayerLayout) {
            closeOthers(layout)
        }
    }
}

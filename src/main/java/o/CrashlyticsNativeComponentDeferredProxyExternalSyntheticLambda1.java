/*
 * Runnable that scrolls the target view so that a given item sits at a pixel offset from the top,
 * then requests layout. Target, position and offset are fixed at construction.
 */
package o;

public final class CrashlyticsNativeComponentDeferredProxyExternalSyntheticLambda1
		implements Runnable {

	private CrashlyticsNativeComponentDeferredProxy1 target;

	private int position;

	private int offset;

	public CrashlyticsNativeComponentDeferredProxyExternalSyntheticLambda1(
			CrashlyticsNativeComponentDeferredProxy1 target, int position, int offset
	) {
		this.target = target;
		this.position = position;
		this.offset = offset;
	}

	@Override
	public final void run() {
		CrashlyticsNativeComponentDeferredProxy1 view = target;
		view.setSelectionFromTop(position, offset);
		view.requestLayout();
	}
}

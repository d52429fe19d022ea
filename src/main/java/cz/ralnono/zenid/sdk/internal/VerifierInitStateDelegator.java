/*
 * Counts down verifier init callbacks and fires the single ZenId callback once the count runs out;
 * the AtomicInteger keeps the count correct across threads.
 */
package cz.ralnono.zenid.sdk.internal;

import cz.ralnono.zenid.sdk.Verifier;
import cz.ralnono.zenid.sdk.ZenId;

import java.util.concurrent.atomic.AtomicInteger;

public final class VerifierInitStateDelegator implements Verifier.InitCallback {
	private AtomicInteger counter;
	private ZenId.InitCallback initCallback;

	public VerifierInitStateDelegator(int counter, ZenId.InitCallback initCallback) {
		this.counter = new AtomicInteger(counter);
		this.initCallback = initCallback;
	}

	@Override
	public void onInitialized() {
		// With a start of 2, the first call leaves 1 and does nothing, and the second reaches 0
		// and fires. Any later call falls below 0 and fires again.
		if (counter.decrementAndGet() <= 0 && initCallback != null) {
			initCallback.onInitialized();
		}
	}
}

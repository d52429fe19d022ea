/*
 * Shared base for verifiers backed by a native object, with nativePtr holding the handle and null
 * meaning not yet initialized. Each wrapper except reset calls assertInitialized before passing
 * the handle to the subclass's native method. assertInitialized throws IllegalStateException
 * naming the concrete class. reset instead does nothing when no handle exists.
 */
package cz.ralnono.zenid.sdk.internal;

import cz.ralnono.zenid.sdk.Verifier;

public abstract class BaseNativeVerifier implements Verifier {
	/**
	 * Boxed so that null can mark the uninitialized state; it is unboxed whenever it is passed to
	 * a native method.
	 */
	public Long nativePtr;

	@Override
	public boolean isInitialized() {
		return nativePtr != null;
	}

	@Override
	public String getRenderCommands(int rotation, int width, int height) {
		assertInitialized();
		return nativeGetRenderCommands(nativePtr, rotation, width, height);
	}

	@Override
	public void setDebugVisualization(boolean enable) {
		assertInitialized();
		nativeSetDebugVisualization(nativePtr, enable);
	}

	@Override
	public void assertInitialized() {
		if (!isInitialized()) {
			throw new IllegalStateException("Native object " + this.getClass().getName()
					+ " is not yet initialized!");
		}
	}

	@Override
	public void reset() {
		if (isInitialized()) {
			nativeReset(nativePtr);
		}
	}

	@Override
	public String getSignature() {
		assertInitialized();
		return nativeGetSignature(nativePtr);
	}

	@Override
	public byte[] getSignedImage() {
		assertInitialized();
		return nativeGetSignedImage(nativePtr);
	}

	protected abstract String nativeGetRenderCommands(long ptr, int rotation, int width, int height);

	protected abstract void nativeSetDebugVisualization(long ptr, boolean enable);

	protected abstract void nativeReset(long ptr);

	protected abstract String nativeGetSignature(long ptr);

	protected abstract byte[] nativeGetSignedImage(long ptr);
}

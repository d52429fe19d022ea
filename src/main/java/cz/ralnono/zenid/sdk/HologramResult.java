/*
 * Outcome of processing one hologram frame: the verifier's integer indices turned into enum values
 * on demand, plus video details set afterwards through setters. Role, page and state are picked by
 * position in values(), so an index past the end throws ArrayIndexOutOfBoundsException, while the
 * country goes through findOrReturnNull.
 */
package cz.ralnono.zenid.sdk;

public final class HologramResult implements DocumentVerificationResult, VideoVerificationResult {
	protected final int stateIndex;
	protected final int roleIndex;
	protected final int codeIndex;
	protected final int pageIndex;
	/**
	 * This holds a country id, not an ordinal: getCountry matches it against each constant's id,
	 * so 33 yields Lu and an id no constant carries yields null.
	 */
	protected final int countryIndex;
	/**
	 * The video fields stay null or zero until their setters are called; nothing here checks that
	 * they were set.
	 */
	private String videoFilePath;
	private int videoBitRate;
	private int videoFrameRate;
	private int videoWidth;
	private int videoHeight;
	private long videoFileLength;

	public HologramResult(int stateIndex, int roleIndex, int codeIndex, int pageIndex, int countryIndex) {
		this.stateIndex = stateIndex;
		this.roleIndex = roleIndex;
		this.codeIndex = codeIndex;
		this.pageIndex = pageIndex;
		this.countryIndex = countryIndex;
	}

	public final int getStateIndex() {
		return stateIndex;
	}

	@Override
	public final DocumentRole getRole() {
		return DocumentRole.values()[roleIndex];
	}

	@Override
	public final int getCode() {
		return codeIndex;
	}

	@Override
	public final DocumentPage getPage() {
		return DocumentPage.values()[pageIndex];
	}

	@Override
	public final DocumentCountry getCountry() {
		return DocumentCountry.findOrReturnNull(countryIndex);
	}

	/**
	 * stateIndex 3 gives OK, and 1 or 2 give the two tilt states.
	 */
	public final HologramState getState() {
		return HologramState.values()[stateIndex];
	}

	@Override
	public final String getVideoFilePath() {
		return videoFilePath;
	}

	public final void setVideoFilePath(String videoFilePath) {
		this.videoFilePath = videoFilePath;
	}

	@Override
	public final int getVideoBitRate() {
		return videoBitRate;
	}

	public final void setVideoBitRate(int videoBitRate) {
		this.videoBitRate = videoBitRate;
	}

	@Override
	public final int getVideoFrameRate() {
		return videoFrameRate;
	}

	public final void setVideoFrameRate(int videoFrameRate) {
		this.videoFrameRate = videoFrameRate;
	}

	@Override
	public final int getVideoWidth() {
		return videoWidth;
	}

	public final void setVideoWidth(int videoWidth) {
		this.videoWidth = videoWidth;
	}

	@Override
	public final int getVideoHeight() {
		return videoHeight;
	}

	public final void setVideoHeight(int videoHeight) {
		this.videoHeight = videoHeight;
	}

	@Override
	public final long getVideoFileLength() {
		return videoFileLength;
	}

	public final void setVideoFileLength(long videoFileLength) {
		this.videoFileLength = videoFileLength;
	}

	/**
	 * Of the video fields only the path appears in the text.
	 */
	@Override
	public final String toString() {
		return "HologramResult{" +
				"stateIndex=" + stateIndex +
				", roleIndex=" + roleIndex +
				", codeIndex=" + codeIndex +
				", pageIndex=" + pageIndex +
				", countryIndex=" + countryIndex +
				", videoFilePath='" + videoFilePath + "'" +
				'}';
	}
}

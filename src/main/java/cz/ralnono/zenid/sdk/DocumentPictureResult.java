/*
 * Holds what the verifier reported for one document frame as raw integers and turns them into enum
 * values on demand, beside the inherited signature and file path that the picture view fills in
 * after construction. Role, page and state are picked by position in each enum's values(), so an
 * out-of-range index throws ArrayIndexOutOfBoundsException.
 */
package cz.ralnono.zenid.sdk;

public final class DocumentPictureResult extends BasePictureResult implements DocumentVerificationResult {
	protected final int stateIndex;
	protected final int roleIndex;
	protected final int codeIndex;
	protected final int pageIndex;
	protected final int countryId;

	public DocumentPictureResult(int stateIndex, int roleIndex, int codeIndex, int pageIndex, int countryId) {
		this.stateIndex = stateIndex;
		this.roleIndex = roleIndex;
		this.codeIndex = codeIndex;
		this.pageIndex = pageIndex;
		this.countryId = countryId;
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
		// Country is matched on the id field, not by position: countryId 23 yields BE, whose
		// ordinal is 21, and an id no constant carries, such as 21, yields null.
		return DocumentCountry.findOrReturnNull(countryId);
	}

	public final DocumentPictureState getState() {
		return DocumentPictureState.values()[stateIndex];
	}

	@Override
	public final String toString() {
		return "DocumentPictureResult{" +
				"stateIndex=" + stateIndex +
				", roleIndex=" + roleIndex +
				", codeIndex=" + codeIndex +
				", pageIndex=" + pageIndex +
				", countryId=" + countryId +
				", signature='" + signature + "'" +
				", filePath='" + filePath + "'" +
				'}';
	}
}

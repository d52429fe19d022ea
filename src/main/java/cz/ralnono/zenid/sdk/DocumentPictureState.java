/*
 * Capture states reported per document frame; isOk, isNfc and isMatchFound test ordinals, so
 * reordering constants changes their answers.
 */
package cz.ralnono.zenid.sdk;

public enum DocumentPictureState {
	NO_MATCH_FOUND,
	ALIGN_CARD,
	HOLD_STEADY,
	BLURRY,
	REFLECTION_PRESENT,
	OK,
	HOLOGRAM,
	DARK,
	BARCODE,
	TEXT_NOT_READABLE,
	NFC;

	public final boolean isOk() {
		return ordinal() == 5;
	}

	public final boolean isNfc() {
		return ordinal() == 10;
	}

	public final boolean isMatchFound() {
		return ordinal() != 0;
	}
}

/*
 * Names the two sides of a scanned document, each with a numeric id, a one-letter code and no
 * description, exposed through the shared EnumExt accessors.
 */
package cz.ralnono.zenid.sdk;

public enum DocumentPage implements EnumExt {
	/** DocumentPage.FRONT_SIDE: code: F, description: n/a, id: 0. */
	FRONT_SIDE (0, "F", null),
	/** DocumentPage.BACK_SIDE: code: B, description: n/a, id: 1. */
	BACK_SIDE (1, "B", null),
	;
	private final int id;
	private final String code;
	private final String description;

	DocumentPage(int id, String code, String description) {
		this.id = id;
		this.code = code;
		this.description = description;
	}

	@Override
	public final String getName() {
		return name();
	}

	@Override
	public final int getOrdinal() {
		return ordinal();
	}

	@Override
	public final int getId() {
		return id;
	}

	@Override
	public final String getCode() {
		return code;
	}

	@Override
	public final String getDescription() {
		return description;
	}
	/**
	 * The deprecated checks compare ordinals, so they hold only while FRONT_SIDE stays first and
	 * BACK_SIDE second; result classes also turn stored page indices into constants by position.
	 */
	@Deprecated
	public final boolean isFrontSide() {
		return ordinal() == 0;
	}
	@Deprecated
	public final boolean isBackSide() { 
		return ordinal() == 1;
	}


}

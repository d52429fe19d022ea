package cz.ralnono.zenid.sdk;

/**
 * Type of document. Id equals ordinal for every constant, and no constant has a description.
 * Results turn their role index into a constant through values(), so the declaration order must
 * not change.
 */
public enum DocumentRole implements EnumExt {
	/** DocumentRole.ID: code: Idc, description: n/a, id: 0. */
	ID (0, "Idc", null),
	/** DocumentRole.PASSPORT: code: Pas, description: n/a, id: 1. */
	PASSPORT (1, "Pas", null),
	/** DocumentRole.DRIVING_LICENSE: code: Drv, description: n/a, id: 2. */
	DRIVING_LICENSE (2, "Drv", null),
	/** DocumentRole.RESIDENCY_PERMIT: code: Res, description: n/a, id: 3. */
	RESIDENCY_PERMIT (3, "Res", null),
	/** DocumentRole.GUN_LICENSE: code: Gun, description: n/a, id: 4. */
	GUN_LICENSE (4, "Gun", null),
	/** DocumentRole.EUROPEAN_HEALTH_INSURANCE: code: Hic, description: n/a, id: 5. */
	EUROPEAN_HEALTH_INSURANCE (5, "Hic", null),
	/** DocumentRole.STUDENT_CARD: code: Std, description: n/a, id: 6. */
	STUDENT_CARD (6, "Std", null),
	/** DocumentRole.VEHICLE_CERTIFICATION: code: Car, description: n/a, id: 7. */
	VEHICLE_CERTIFICATION (7, "Car", null),
	/** DocumentRole.BIRTH_CERTIFICATE: code: Birth, description: n/a, id: 8. */
	BIRTH_CERTIFICATE (8, "Birth", null),
	/** DocumentRole.ADDRESS_CARD: code: Add, description: n/a, id: 9. */
	ADDRESS_CARD (9, "Add", null),
	/** DocumentRole.AUXILIARY_IDENTITY_CARD: code: Ide, description: n/a, id: 10. */
	AUXILIARY_IDENTITY_CARD (10, "Ide", null),
	/** DocumentRole.VISA: code: Vis, description: n/a, id: 11. */
	VISA (11, "Vis", null),
	;
	private final int id;
	private final String code;
	private final String description;

	DocumentRole(int id, String code, String description) {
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
	 * The deprecated helpers test ordinal positions 0 to 4. Roles from EUROPEAN_HEALTH_INSURANCE
	 * on have no helper and are compared by constant.
	 */
	@Deprecated
	public final boolean isId() {
		return ordinal() == 0;
	}
	@Deprecated
	public final boolean isPassport() {
		return ordinal() == 1;
	}
	@Deprecated
	public final boolean isDrivingLicense() {
		return ordinal() == 2;
	}
	@Deprecated
	public final boolean isResidencyPermit() {
		return ordinal() == 3;
	}
	@Deprecated
	public final boolean isGunLicense() { 
		return ordinal() == 4;
	}


}

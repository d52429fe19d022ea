package cz.ralnono.zenid.sdk;

/**
 * Country a document was issued by. Ids match ordinals only up to BG (0 to 20). From BE on they
 * diverge: BE has id 23 but ordinal 21. Several ids, such as 21, 22, 30 and 36, belong to no
 * constant.
 */
public enum DocumentCountry implements EnumExt {
	/** DocumentCountry.CZ: code: Cz, description: Czechia, id: 0. */
	CZ (0, "Cz", "Czechia"),
	/** DocumentCountry.SK: code: Sk, description: Slovakia, id: 1. */
	SK (1, "Sk", "Slovakia"),
	/** DocumentCountry.AT: code: At, description: Austria, id: 2. */
	AT (2, "At", "Austria"),
	/** DocumentCountry.HU: code: Hu, description: Hungary, id: 3. */
	HU (3, "Hu", "Hungary"),
	/** DocumentCountry.PL: code: Pl, description: Poland, id: 4. */
	PL (4, "Pl", "Poland"),
	/** DocumentCountry.DE: code: De, description: Germany, id: 5. */
	DE (5, "De", "Germany"),
	/** DocumentCountry.HR: code: Hr, description: Croatia, id: 6. */
	HR (6, "Hr", "Croatia"),
	/** DocumentCountry.RO: code: Ro, description: Romania, id: 7. */
	RO (7, "Ro", "Romania"),
	/** DocumentCountry.RU: code: Ru, description: Russian Federation, id: 8. */
	RU (8, "Ru", "Russian Federation"),
	/** DocumentCountry.UA: code: Ua, description: Ukraine, id: 9. */
	UA (9, "Ua", "Ukraine"),
	/** DocumentCountry.IT: code: It, description: Italy, id: 10. */
	IT (10, "It", "Italy"),
	/** DocumentCountry.DK: code: Dk, description: Denmark, id: 11. */
	DK (11, "Dk", "Denmark"),
	/** DocumentCountry.ES: code: Es, description: Spain, id: 12. */
	ES (12, "Es", "Spain"),
	/** DocumentCountry.FI: code: Fi, description: Finland, id: 13. */
	FI (13, "Fi", "Finland"),
	/** DocumentCountry.FR: code: Fr, description: France, id: 14. */
	FR (14, "Fr", "France"),
	/** DocumentCountry.GB: code: Gb, description: Great Britain, id: 15. */
	GB (15, "Gb", "Great Britain"),
	/** DocumentCountry.IS: code: Is, description: Iceland, id: 16. */
	IS (16, "Is", "Iceland"),
	/** DocumentCountry.NL: code: Nl, description: Netherlands, id: 17. */
	NL (17, "Nl", "Netherlands"),
	/** DocumentCountry.SE: code: Se, description: Sweden, id: 18. */
	SE (18, "Se", "Sweden"),
	/** DocumentCountry.SI: code: Si, description: Slovenia, id: 19. */
	SI (19, "Si", "Slovenia"),
	/** DocumentCountry.BG: code: Bg, description: Bulgaria, id: 20. */
	BG (20, "Bg", "Bulgaria"),
	/** DocumentCountry.BE: code: Be, description: Belgium, id: 23. */
	BE (23, "Be", "Belgium"),
	/** DocumentCountry.BY: code: By, description: Belarus, id: 24. */
	BY (24, "By", "Belarus"),
	/** DocumentCountry.BA: code: Ba, description: Bosnia and Herzegovina, id: 25. */
	BA (25, "Ba", "Bosnia and Herzegovina"),
	/** DocumentCountry.ME: code: Me, description: Montenegro, id: 26. */
	ME (26, "Me", "Montenegro"),
	/** DocumentCountry.EE: code: Ee, description: Estonia, id: 27. */
	EE (27, "Ee", "Estonia"),
	/** DocumentCountry.IE: code: Ie, description: Ireland, id: 28. */
	IE (28, "Ie", "Ireland"),
	/** DocumentCountry.CY: code: Cy, description: Cyprus, id: 29. */
	CY (29, "Cy", "Cyprus"),
	/** DocumentCountry.LT: code: Lt, description: Lithuania, id: 31. */
	LT (31, "Lt", "Lithuania"),
	/** DocumentCountry.LV: code: Lv, description: Latvia, id: 32. */
	LV (32, "Lv", "Latvia"),
	/** DocumentCountry.Lu: code: Lu, description: Luxembourg, id: 33. */
	Lu (33, "Lu", "Luxembourg"),
	/** DocumentCountry.MT: code: Mt, description: Malta, id: 34. */
	MT (34, "Mt", "Malta"),
	/** DocumentCountry.MD: code: Md, description: Moldova, id: 35. */
	MD (35, "Md", "Moldova"),
	/** DocumentCountry.NO: code: No, description: Norway, id: 37. */
	NO (37, "No", "Norway"),
	/** DocumentCountry.PT: code: Pt, description: Portugal, id: 38. */
	PT (38, "Pt", "Portugal"),
	/** DocumentCountry.GR: code: Gr, description: Greece, id: 39. */
	GR (39, "Gr", "Greece"),
	/** DocumentCountry.MK: code: Mk, description: North Macedonia, id: 41. */
	MK (41, "Mk", "North Macedonia"),
	/** DocumentCountry.RS: code: Rs, description: Serbia, id: 42. */
	RS (42, "Rs", "Serbia"),
	/** DocumentCountry.CH: code: Ch, description: Switzerland, id: 43. */
	CH (43, "Ch", "Switzerland"),
	/** DocumentCountry.TR: code: Tr, description: Turkey, id: 44. */
	TR (44, "Tr", "Turkey"),
	/** DocumentCountry.VN: code: Vn, description: Vietnam, id: 46. */
	VN (46, "Vn", "Vietnam"),
	/** DocumentCountry.IN: code: In, description: India, id: 47. */
	IN (47, "In", "India"),
	/** DocumentCountry.OL: code: Ol, description: Olympus, id: 57. */
	OL (57, "Ol", "Olympus"),
	/** DocumentCountry.DO: code: Do, description: Dominican Republic, id: 120. */
	DO (120, "Do", "Dominican Republic"),
	;
	/**
	 * The id is the value that results carry. Resolve it with findOrReturnNull, never with
	 * values()[id].
	 */
	private final int id;
	private final String code;
	private final String description;

	DocumentCountry(int id, String code, String description) {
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
	 * isCz and isSk test ordinal position. They stay correct only while CZ and SK are the first
	 * two constants.
	 */
	@Deprecated
	public final boolean isCz() {
		return ordinal() == 0;
	}
	@Deprecated
	public final boolean isSk() { 
		return ordinal() == 1;
	}

	/**
	 * Linear scan matching on id, not ordinal. Returns null for an id with no constant, e.g. 21 or
	 * 30, so callers must handle null. If two constants shared an id, the first declared would
	 * win.
	 */
	public static DocumentCountry findOrReturnNull(int id) {
		for (DocumentCountry value : values()){
			if (value.id == id){
				return value;
			}
		}
		return null;
	}

}

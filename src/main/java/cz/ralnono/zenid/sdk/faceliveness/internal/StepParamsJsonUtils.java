/*
 * Builds a FaceLivenessStepParams from a JSON object text through its Builder. Each field is read
 * by a typed helper that returns null when the key is missing, so an absent key leaves that
 * builder value null instead of causing an error. Malformed text, a root that is not an object, or
 * a present value that cannot be converted raises JSONException, which read rethrows as an
 * unchecked RuntimeException with the input text in its message.
 */
package cz.ralnono.zenid.sdk.faceliveness.internal;

import cz.ralnono.zenid.sdk.faceliveness.FaceLivenessStepParams;

import org.json.JSONException;
import org.json.JSONObject;

public class StepParamsJsonUtils {

	/**
	 * Creates an instance of FaceLivenessStepParams from a JSON string.
	 *
	 * @param json Input JSON string
	 * @return Parsed FaceLivenessStepParams
	 */
	public static FaceLivenessStepParams read(String json) {
		try {
			final JSONObject jsonObject = new JSONObject(json);

			FaceLivenessStepParams faceLivenessStepParams = new FaceLivenessStepParams.Builder()
					.faceCenterX(getDouble(jsonObject, "faceCenterX"))
					.faceCenterY(getDouble(jsonObject, "faceCenterY"))
					.faceHeight(getDouble(jsonObject, "faceHeight"))
					.faceWidth(getDouble(jsonObject, "faceWidth"))
					.hasFailed(getBoolean(jsonObject, "hasFailed"))
					.headPitch(getDouble(jsonObject, "headPitch"))
					.headRoll(getDouble(jsonObject, "headRoll"))
					.headYaw(getDouble(jsonObject, "headYaw"))
					.name(getString(jsonObject, "name"))
					.passedCheckCount(getInt(jsonObject, "passedCheckCount"))
					.totalCheckCount(getInt(jsonObject, "totalCheckCount"))
					.build();

			return faceLivenessStepParams;
		} catch (JSONException e) {
			throw new RuntimeException("Invalid JSON: " + json, e);
		}
	}

	/**
	 * Returns a boxed value so that a missing key becomes null; a key whose value getDouble cannot
	 * convert throws JSONException.
	 */
	private static Double getDouble(JSONObject jsonObject, String key) throws JSONException {
		if (jsonObject.has(key)) {
			return jsonObject.getDouble(key);
		} else {
			return null;
		}
	}

	/**
	 * getString also turns non-string values into text; for example, a numeric 5 comes back as
	 * "5".
	 */
	private static String getString(JSONObject jsonObject, String key) throws JSONException {
		if (jsonObject.has(key)) {
			return jsonObject.getString(key);
		} else {
			return null;
		}
	}

	/**
	 * getBoolean accepts a JSON boolean or the strings "true" and "false" in any letter case.
	 */
	private static Boolean getBoolean(JSONObject jsonObject, String key) throws JSONException {
		if (jsonObject.has(key)) {
			return jsonObject.getBoolean(key);
		} else {
			return null;
		}
	}

	/**
	 * getInt also accepts decimal values and truncates them; for example, 3.7 becomes 3.
	 */
	private static Integer getInt(JSONObject jsonObject, String key) throws JSONException {
		if (jsonObject.has(key)) {
			return jsonObject.getInt(key);
		} else {
			return null;
		}
	}

	/**
	 * The constructor throws, so the class cannot be instantiated even through reflection and is
	 * used only through its static methods.
	 */
	private StepParamsJsonUtils() {
		throw new AssertionError("Instantiating utility class.");
	}
}

/*
 * Contract for an indexed component that accepts a Validator.
 */
package support;

interface Deserializer {

	int getIndex();

	void setValidator(Validator validator);

}

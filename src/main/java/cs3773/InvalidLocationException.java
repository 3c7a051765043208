/*
 * Checked exception that Location throws for an out-of-range latitude or longitude.
 */
package cs3773;

public class InvalidLocationException extends Exception {
	public InvalidLocationException(String theString) {
		super(theString);
	}
}

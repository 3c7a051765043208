/*
 * Checked exception that Velocity throws for a heading outside 0 to 360.
 */
package cs3773;

public class InvalidVelocityException extends Exception {
	public InvalidVelocityException(String theString) {
		super(theString);
	}
}

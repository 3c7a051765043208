/*
 * Checks the range of valid headings and the knot conversions.
 */
package cs3773;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;

import org.junit.Test;

public class VelocityTest {
	@Test
	public void rejectsHeadingOf360OrBelowZero() {
		try {
			// Valid headings run from 0 up to but not including 360.
			new Velocity(360, 1);
			fail("heading 360 accepted");
		} catch(InvalidVelocityException expected) {}
		try {
			new Velocity(-0.5, 1);
			fail("heading -0.5 accepted");
		} catch(InvalidVelocityException expected) {}
	}

	@Test
	public void convertsKnotsToAndFromMetersPerSecond() {
		// One knot is 1852 m per hour, about 0.5144444 m/s, so 10 knots is about 5.144444.
		assertEquals(5.144444, Velocity.fromKnots(10), 1e-6);
		assertEquals(10, Velocity.toKnots(5.144444), 1e-5);
	}
}

/*
 * Checks Location's range checks, its degree and minute conversion and its text form.
 */
package cs3773;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;

import org.junit.Test;

public class LocationTest {
	@Test
	public void rejectsLatitudeOver90AndLongitudeOver180() {
		try {
			new Location(90.5, 0);
			fail("latitude 90.5 accepted");
		} catch(InvalidLocationException expected) {}
		try {
			new Location(0, 180.5);
			fail("longitude 180.5 accepted");
		} catch(InvalidLocationException expected) {}
	}

	@Test
	public void degreesAndMinutesMakeDecimalDegrees() throws Exception {
		// 30 minutes is half a degree, giving 33.5; 15 minutes gives 151.25.
		Location l = new Location(33, 30.0, 151, 15.0);
		assertEquals(33.5, l.getLatitude(), 1e-9);
		assertEquals(151.25, l.getLongitude(), 1e-9);
	}

	@Test
	public void toStringShowsHemispheresMinutesAndAltitude() throws Exception {
		// -33.5 is south, and its half degree shows as 30.00 minutes.
		assertEquals("S33:30.00 E151:15.00   1234m",
			new Location(-33.5, 151.25, 1234).toString());
	}
}

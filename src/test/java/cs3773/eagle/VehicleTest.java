/*
 * Checks that projecting a ship ahead in time moves it over the ellipsoid.
 */
package cs3773.eagle;

import static org.junit.Assert.assertEquals;

import cs3773.Contact;
import cs3773.Location;
import cs3773.Velocity;

import java.util.Date;

import org.junit.Test;

public class VehicleTest {
  @Test
  public void projectMovesAlongTheEllipsoidAndLeavesTheLocation() throws Exception {
    Ship ship = new Ship("", Contact.NEUTRAL, new Location(0, 0),
        new Velocity(90, 111.3194908));
    Location projected = ship.project(
        new Date(ship.getLastReport().getTime() + 1000 * 1000));
    assertEquals(0.0, projected.getLatitude(), 1e-6);
    assertEquals(1.0, projected.getLongitude(), 1e-6);
    // project must return a new location, leaving the ship's own unchanged.
    assertEquals(0.0, ship.getLocation().getLongitude(), 0.0);
  }
}

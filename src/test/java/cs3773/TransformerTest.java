/*
 * Checks that world coordinates map to screen pixels and back again.
 */
package cs3773;

import static org.junit.Assert.assertEquals;

import java.awt.Point;
import java.awt.geom.Point2D;

import org.junit.Test;

public class TransformerTest {
  @Test
  public void mapsWorldToScreenAndBack() {
    Transformer t = new Transformer(100, 100);
    t.setWindow(-125, 25, -90, 45);
    // -107.5 lies 17.5 of 35 degrees across and 35 lies 10 of 20 degrees down, so both give 50 of
    // 100 pixels.
    assertEquals(new Point(50, 50), t.toScreen(-107.5, 35));
    assertEquals(new Point(0, 0), t.toScreen(-125, 45));
    Point2D.Double world = t.toWorld(50, 50);
    assertEquals(-107.5, world.x, 1e-9);
    assertEquals(35, world.y, 1e-9);
  }
}

/*
 * Maps between world coordinates in a window rectangle and integer screen points in a viewport,
 * flipping y so the world's bottom edge lands on the viewport's bottom. Both setters normalize the
 * corners with min and max, then recompute the world-units-per-pixel ratios. The window stays the
 * unit square from 0 to 1 until setWindow is called.
 */
package cs3773;

import java.awt.Point;
import java.awt.geom.Point2D;

public class Transformer {
  private int vpOrgX, vpOrgY, vpMaxX, vpMaxY;
  private double vpWidth, vpHeight;
  private double winMaxX = 1.0, winMaxY = 1.0, winWidth = 1.0, winHeight = 1.0;
  private double widthRatio, heightRatio, winOrgX, winOrgY;

  public Transformer(int maxX, int maxY) {
    setViewport(0, 0, maxX, maxY);
  }

  public Transformer(int orgX, int orgY, int maxX, int maxY) {
    setViewport(orgX, orgY, maxX, maxY);
  }

  public void setViewport(int orgX, int orgY, int maxX, int maxY) {
    vpOrgX = Math.min(orgX, maxX);
    vpOrgY = Math.min(orgY, maxY);
    vpMaxX = Math.max(orgX, maxX);
    vpMaxY = Math.max(orgY, maxY);
    vpWidth = vpMaxX - vpOrgX;
    vpHeight = vpMaxY - vpOrgY;
    try {
      // A zero-size viewport makes these ratios infinite or NaN.
      widthRatio = winWidth / vpWidth;
      heightRatio = winHeight / vpHeight;
    } catch (Exception e) {}
  }

  public void setWindow(double orgX, double orgY, double maxX, double maxY) {
    winOrgX = Math.min(orgX, maxX);
    winOrgY = Math.min(orgY, maxY);
    winMaxX = Math.max(orgX, maxX);
    winMaxY = Math.max(orgY, maxY);
    winWidth = winMaxX - winOrgX;
    winHeight = winMaxY - winOrgY;
    try {
      widthRatio = winWidth / vpWidth;
      heightRatio = winHeight / vpHeight;
    } catch (Exception e) {}
  }

  public Point toScreen(double vx, double vy) {
    Point screen = new Point();
    try {
      screen.x = (int) Math.round((vx - winOrgX) / widthRatio + vpOrgX);
      // The world's minimum y maps to vpMaxY: with viewport 0,0,100,100 and window 0,0,10,10 the
      // ratio is 0.1, so world (2,3) maps to (20,70).
      screen.y = (int) Math.round((winOrgY - vy) / heightRatio + vpMaxY);
    } catch (Exception e) {}
    return screen;
  }

  public Point toScreen(Point2D.Double v) {
    return toScreen(v.x, v.y);
  }

  public Point2D.Double toWorld(int sx, int sy) {
    Point2D.Double world = new Point2D.Double();
    try {
      world.x = (sx - vpOrgX) * widthRatio + winOrgX;
      // The inverse measures down from winMaxY at the top: with the same example, screen y 70
      // gives 10 - 70·0.1 = 3.
      world.y = winMaxY - (sy - vpOrgY) * heightRatio;
    } catch (Exception e) {}
    return world;
  }

  public Point2D.Double toWorld(Point s) {
    return toWorld(s.x, s.y);
  }
}

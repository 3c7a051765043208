/*
 * Moves a Location along a heading and speed for an elapsed time across an ellipsoid, solving the
 * direct geodesic problem iteratively. setEllipsoid picks the radii and then derives flattening
 * and eccentricity in that order, and translate reads them. translate changes its argument in
 * place, and safeTranslate does the same on a clone. WGS84 is one shared instance.
 */
package cs3773;

public class MotionManager   {

  /**
   * Shared and mutable: calling setEllipsoid on it changes the result for every caller.
   */
  public static final MotionManager WGS84 = new MotionManager();

  public static final int PERFECT_SPHERE = 0;
  public static final int	WGS_84			   = 1;


  private double m_PolarRadiusInMeters;
  private double m_EquatorialRadiusInMeters;
  private double m_Flattening;
  private double m_EccentricitySquared;
  private int m_EllipsoidID;
  


  public MotionManager() {
  	setEllipsoid(WGS_84);
  	}

  /**
   * Works on a clone, so the caller's Location, including its altitude, stays unchanged.
   */
  public Location safeTranslate(Location objLocation, double elapsedTime, Velocity v) {
  	 Location newLoc;
  	  
  	 newLoc = (Location) objLocation.clone();
  	
  	 translate(newLoc, elapsedTime, v);
	
  	 return newLoc;

  	
  }

 // Moves the location along the given velocity for the elapsed time
 // on the current ellipsoid.
 public void translate(Location objLocation,
				double elapsedTime,
			  Velocity instantaneousVelocity)
  {

    // Meters when speed is in m/s and time in seconds: 25 m/s for 60 s gives 1500 m.
    double distToTravel   = instantaneousVelocity.getSpeed() * elapsedTime;

	double forwardAzimuth = instantaneousVelocity.getHeading();

    double EPS = 5.0e-15;

    double u2, TwoSigmaM, cos2SigmaM, cos4SigmaM, Sigma;
    double cosSigma, SigmaPrev, sinSigma;
    boolean converge;

    double oneMinusFlattening = 1 - m_Flattening;

    double lat   = Math.toRadians(objLocation.getLatitude());

    double lon   = Math.toRadians(objLocation.getLongitude());

   	double alpha		= Math.toRadians(forwardAzimuth);

   	// Tangent of the reduced latitude: the geodetic tangent scaled by (1 - f).
   	double tanUo   = oneMinusFlattening * Math.sin(lat) / Math.cos(lat);

    double sinAlpha = Math.sin(alpha);
    double cosAlpha = Math.cos(alpha);

    if (cosAlpha == 0) {
      TwoSigmaM = 0;
      }
    else {
      // Twice the arc from the equator crossing to the start point; the arc-length loop adds Sigma
      // to it.
      TwoSigmaM = 2 * Math.atan2(tanUo, cosAlpha);
      }

    double cosUo = 1 / Math.sqrt((1 + (tanUo * tanUo)));
    double sinUo = tanUo * cosUo;
    double sinAlphaEquator = cosUo * sinAlpha;

    // a²/b² = 1/(1-f)²; minus one gives the second eccentricity squared, about 0.006739 for WGS
    // 84.
    double aSqr_bSqr = 1 / oneMinusFlattening / oneMinusFlattening;

    double aSqr_bSqrDiff = aSqr_bSqr - 1.0;

    double sinAlphaSqr = (sinAlphaEquator * sinAlphaEquator);
    double cosAlphaSqr = 1.0 - sinAlphaSqr;

    u2      = cosAlphaSqr * aSqr_bSqrDiff;
    double sqrt_u2plus1 = Math.sqrt(1.0 + u2) + 1.0;

    // (s-2)/s with s = sqrt(1+u²)+1 equals (sqrt(1+u²)-1)/(sqrt(1+u²)+1); when u² is 0 this gives
    // a = 0, g = 1, f = 0.
    double a      =(sqrt_u2plus1-2.0) / sqrt_u2plus1;

		double a2			 = a*a;
		double a_ov_4  = a2/4.0;
		double g      = (a_ov_4 + 1) / (1 - a);
		// g is the series factor A and f is the negated B; the Sigma update uses f with signs
		// flipped to match.
		double f      = (0.375 * a2 - 1) * a;

    // d = s / (b·A), with b = a(1-f); on a perfect sphere 1500 m gives about 2.35e-4 rad.
    double d   = (distToTravel / oneMinusFlattening) /
		             m_EquatorialRadiusInMeters /
		              g;

    sinSigma      = 0;
    cosSigma			 = 0;
    cos2SigmaM		 = 0;
    cos4SigmaM		 = 0;
    Sigma         = d;
    converge			 = false;

    // Iterate the arc length until it converges.
    while (converge != true) {
			sinSigma	= Math.sin(Sigma);
			cosSigma	= Math.cos(Sigma);
			cos2SigmaM= Math.cos(TwoSigmaM + Sigma);
			// Despite its name, this is cos(2·2σm) = 2cos²(2σm) - 1.
			cos4SigmaM= cos2SigmaM*cos2SigmaM*2.0 -1.0;

      SigmaPrev = Sigma;

      Sigma	= (((sinSigma * sinSigma * 4.0 - 3.0) * (cos4SigmaM + cos4SigmaM - 1.0) *
		              cos2SigmaM * f / 6.0 + cos4SigmaM * cosSigma) * f / 4.0 - cos2SigmaM) *
		              sinSigma * f + d;

      // There is no iteration cap; the loop ends only when a step changes Sigma by no more than
      // EPS.
      if (Math.abs(Sigma - SigmaPrev) > EPS) {

	      converge = false;

	     	}
	      else {
	        converge = true;

	      	}
	     }

  	double Temp1    = cosUo * cosSigma * cosAlpha - sinUo * sinSigma;

  	double prelat2;
  	double temp2;

  	prelat2 = ((sinUo*cosSigma) + (cosUo * sinSigma*cosAlpha));

  	temp2   = oneMinusFlattening * Math.sqrt((sinAlphaEquator*sinAlphaEquator) + (Temp1*Temp1));

  	double lat2 = Math.atan2(prelat2,temp2);

    double Omega  = Math.atan2((sinSigma * sinAlpha),
    (cosUo * cosSigma) - (sinUo * sinSigma * cosAlpha));

	// Longitude correction factor C = f/16·cos²α·(4 + f(4 - 3cos²α)).
	double C = (-3*cosAlphaSqr+4) * m_Flattening + 4;
					 C = C * cosAlphaSqr * m_Flattening / 16.0;

		// In radians and not wrapped into ±180 degrees.
		double lon2 = lon + Omega - (1-C) *
	               (((cos4SigmaM * cosSigma * C + cos2SigmaM) * sinSigma * C + Sigma) *
	                sinAlphaEquator) * m_Flattening;

	// The latitude is set first, so if setLongitude rejects a value the swallowed exception leaves
	// the new latitude with the old longitude.
	try {
		objLocation.setLatitude(Math.toDegrees(lat2));
		objLocation.setLongitude(Math.toDegrees(lon2));
		}
	catch (Exception e) {
   		}

}

/**
 * An id other than the two constants keeps the previous radii but still recomputes the derived
 * values.
 */
public void setEllipsoid(int Ellipse) {
	  m_EllipsoidID = Ellipse;
	  switch(Ellipse) {
	    case PERFECT_SPHERE:
				m_EquatorialRadiusInMeters = 6378137.0;
				m_PolarRadiusInMeters      = 6378137.0;
				break;
			case WGS_84:
	  	m_EquatorialRadiusInMeters = 6378137.0;
	  	m_PolarRadiusInMeters      = 6356752.314245179;
	  	break;
		}

	  // Flattening must be recomputed before eccentricity, which is derived from it.
	  m_ComputeFlattening();
  	m_ComputeEccentricitySquared();
 	}

      private void m_ComputeFlattening() {
		if (m_EquatorialRadiusInMeters == 0.0)
			return;
	  if (m_PolarRadiusInMeters == 0.0)
			return;
		// For WGS 84 this is about 0.0033528; for the sphere it is 0.
		m_Flattening =
			Math.abs(m_EquatorialRadiusInMeters-m_PolarRadiusInMeters) / m_EquatorialRadiusInMeters;
	   }

	private void m_ComputeEccentricitySquared() {
		if (m_Flattening == 0.0) {
			m_EccentricitySquared = 0.0;
			return;
			}
			// e² = 2f - f², about 0.00669438 for WGS 84.
			m_EccentricitySquared = (2.0 * m_Flattening) - (m_Flattening*m_Flattening);
		}
  }

package cs3773;

import java.io.Serializable;

/**
 * The Velocity class is used to represent velocity (movement speed).
 * Internally, all speeds are recorded in meters per second. The class
 * provides access to speed measured in meters per second, miles per
 * hour, kilometers per hour, and knots. Heading is measured in degrees.
 */

public class Velocity implements Serializable, Cloneable {
	private double heading;
	private double speed;

	/**
	 * Leaves heading and speed at 0.
	 */
	public Velocity() {
	}
	
	/**
	 * Constructs a Velocity object with the specified heading and speed.
	 * @param heading the heading in degrees
	 * @param speed the speed in meters per second
	 * @throws InvalidVelocityException for an invalid heading
	 */
	public Velocity(double heading, double speed) throws 
	InvalidVelocityException {
		setHeading(heading);
		setSpeed(speed);
	}
	
	/**
	 * Returns the heading.
	 * @return the heading in degrees
	 */
	public double getHeading() {
		return heading;
	}

	/**
	 * Returns the speed.
	 * @return the speed in meters per second
	 */
	public double getSpeed() {
		return speed;
	}

	/**
	 * Sets the speed.
	 * @param speed the new speed in meters per second
	 */
	public void setSpeed(double speed) {
		// Speed is not range-checked; any value, including a negative one, is stored.
		this.speed = speed;
	}

	/**
	 * Each constant is metres per second in one unit. A knot is 1852 m per hour, so 10 knots is
	 * about 5.14 m/s; a km/h is 1000/3600 m/s.
	 */
	public static final double KNOTS_TO_MPS = 0.5144444444444445;
	public static final double MPH_TO_MPS   = 0.4470416666666666;
	public static final double KPH_TO_MPS   = 0.2777777777777778;

	/**
	 * Returns a speed in knots.
	 * @param mps a speed in meters per second
	 * @return the speed in knots
	 */
	public static double toKnots(double mps) {
		return mps/KNOTS_TO_MPS;
	}

	/**
	 * Returns a speed in miles per hour.
	 * @param mps a speed in meters per second
	 * @return the speed in miles per hour.
	 */
	public static double toMPH(double mps) {
		return mps/MPH_TO_MPS;
	}

	/**
	 * Returns a speed in kilometers per hour.
	 * @param mps a speed in meters per second
	 * @return the speed in kilometers per hour
	 */
	public static double toKPH(double mps) {
		return mps/KPH_TO_MPS;
	}
	
	/**
	 * Converts a speed in knots to meters per second.
	 * @param knots a speed in knots
	 * @return the rate in meters per second
	 */
	public static double fromKnots(double knots) {
		return knots*KNOTS_TO_MPS;
	}

	/**
	 * Converts a speed in miles per hour to meters per second.
	 * @param mph a speed in miles per hour
	 * @return the rate in meters per second
	 */
	public static double fromMPH(double mph) {
		return mph * MPH_TO_MPS;
	}
	
	/**
	 * Converts a speed in kilometers per hour to meters per second.
	 * @param kph a speed in kilometers per hour
	 * @return the rate in meters per second
	 */
	public static double fromKPH(double kph) {
		return kph * KPH_TO_MPS;
	}

	/**
	 * Sets the heading.
	 * @param heading the new heading in degrees
	 * @throws InvalidVelocityException for an invalid heading
	 */
	public void setHeading(double heading) throws InvalidVelocityException {
		// Valid headings run from 0 up to but not including 360, so due north must be given as 0,
		// not 360.
		if(heading < 0 || heading >= 360)
			throw new InvalidVelocityException("Invalid heading: " + heading);
		this.heading = heading;
	}

	/**
	 * Both fields are primitives, so the shallow copy from Object.clone is complete. The class is
	 * Cloneable, so the InternalError is reached only if that marker were removed.
	 */
	public Object clone() {
		try {
			return super.clone();
		} catch(CloneNotSupportedException e) {}
		throw new InternalError();
	}
}

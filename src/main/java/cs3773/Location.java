package cs3773;

import java.awt.geom.Point2D;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;

/**
 * The Location class is used to represent the location of vehicles
 * within the simulation. It reports location in terms of latitude,
 * longitude, and altitude (altitude measured in meters above sea
 * level).
 */

public class Location extends Point2D.Double implements Serializable {
	/**
	 * A Location may also have an altitude.
	 */
	private double altitude;

	/**
	 * Constructs a Location with a default latitude and longitude
	 * and an altitude of sea level.
	 */
	public Location() {
	}
	
	/**
	 * Creates a Location object with the specified latitude and
	 * longitude and an altitude of sea level.
	 * @param latitude the latitude
	 * @param longitude the longitude
	 * @throws InvalidLocationException for an invalid latitude or
	 * longitude
	 */
	public Location(double latitude, double longitude) throws 
	InvalidLocationException {
		this(latitude, longitude, 0.0);
	}

	/**
	 * Creates a Location object with the specified latitude, 
	 * longitude and altitude measured in meters above sea level. 
	 * @param latitude the latitude
	 * @param longitude the longitude
	 * @param altitude the altitude in meters
	 * @throws InvalidLocationException for an invalid latitude or
	 * longitude
	 */
	public Location(double latitude, double longitude, double altitude)
	throws InvalidLocationException {
		setLatitude(latitude);
		setLongitude(longitude);
		setAltitude(altitude);
	}

	/**
	 * Creates a Location object with the specified latitude and 
	 * longitude represented in degrees and minutes and an
	 * altitude of sea level. 
	 * @param latDeg the latitude degrees
	 * @param latMin the latitude minutes
	 * @param lonDeg the longitude degrees
	 * @param lonMin the longitude minutes
	 * @throws InvalidLocationException for an invalid latitude or 
	 * longitude
	 */
	public Location(int latDeg, double latMin, int lonDeg, double lonMin)
	throws InvalidLocationException {
		this(latDeg, latMin, lonDeg, lonMin, 0.0);
	}

	/**
	 * Creates a Location object with the specified latitude, 
	 * longitude, and altitude. Latitude and longitude are represented
	 * in degrees and minutes, and altitude is represented in meters. 
	 * @param latDeg the latitude degrees
	 * @param latMin the latitude minutes
	 * @param lonDeg the longitude degrees
	 * @param lonMin the longitude minutes
	 * @param altitude the altitude in meters
	 * @throws InvalidLocationException for an invalid latitude or
	 * longitude
	 */
	public Location(int latDeg, double latMin, int lonDeg, double lonMin,
	double altitude) throws InvalidLocationException {
		setLatitude(latDeg, latMin);
		setLongitude(lonDeg, lonMin);
		setAltitude(altitude);
	}

	/**
	 * Returns the latitude of the Location. 
	 * @return the latitude
	 */
	public final double getLatitude() {
		return y;
	}

	/**
	 * Returns the longitude of the Location. 
	 * @return the longitude
	 */
	public final double getLongitude() {
		return x;
	}

	/**
	 * Returns the altitude of the Location. 
	 * @return the altitude
	 */
	public final double getAltitude() {
		return altitude;
	}

	/**
	 * Sets the latitude of the Location. 
	 * @param latitude the new latitude
	 * @throws InvalidLocationException for an invalid latitude
	 */
	public final void setLatitude(double latitude) throws 
	InvalidLocationException {
		// The bound is inclusive: 90 and -90 are accepted.
		if(Math.abs(latitude) > 90)
			throw new InvalidLocationException("Bad latitude: " + latitude);
		// Latitude is kept in y and longitude in x, so Point2D treats longitude as the horizontal
		// axis.
		y = latitude;
	}

	/**
	 * Sets the latitude of the Location using latitude degrees and 
	 * minutes. 
	 * @param latDeg the latitude degrees
	 * @param latMin the latitude minutes
	 * @throws InvalidLocationException for an invalid latitude
	 */
	public final void setLatitude(int latDeg, double latMin) throws 
	InvalidLocationException {
		// Minutes are added to the degrees, e.g. 29 and 30.0 give 29.5. With negative degrees, -29
		// and 30.0 give -28.5.
		setLatitude(latDeg + latMin/60.0);
	}

	/**
	 * Sets the longitude of the Location. 
	 * @param longitude the new longitude
	 * @throws InvalidLocationException for an invalid longitude
	 */
	public final void setLongitude(double longitude) throws 
	InvalidLocationException {
		// The bound is inclusive: 180 and -180 are accepted.
		if(Math.abs(longitude) > 180)
			throw new InvalidLocationException("Bad longitude: " + longitude);
		x = longitude;
	}

	/**
	 * Sets the longitude of the Location using longitude degrees 
	 * and minutes. 
	 * @param lonDeg the longitude degrees
	 * @param lonMin the longitude minutes
	 * @throws InvalidLocationException for an invalid longitude
	 */
	public final void setLongitude(int lonDeg, double lonMin) throws 
	InvalidLocationException {
		setLongitude(lonDeg + lonMin/60.0);
	}

	/**
	 * Sets the altitude of the Location. 
	 * @param altitude the new altitude
	 */
	public final void setAltitude(double altitude) {
		this.altitude = altitude;
	}

	/**
	 * Returns a String representing the Location in terms of 
	 * latitude, longitude, and altitude. 
	 * @return the String representation
	 */
	public String toString() {
		// Formats hemisphere, degrees, minutes and hundredths of a minute, each field truncated.
		// Latitude 29.5, longitude -98.25 and altitude 150 give "N29:30.00 W098:15.00    150m".
		StringBuffer sb = new StringBuffer();
		double temp = getLatitude();
		if(temp < 0) {
			sb.append('S');
			temp = -temp;
		} else
			sb.append('N');

		int whole = (int) temp;
		// Two digits are enough because the setters keep latitude at 90 or less.
		sb.append(whole/10 + "" + whole%10 + ':');
		temp -= whole;
		temp *= 60;

		whole = (int) temp;
		sb.append(whole/10 + "" + whole%10 + '.');
		temp -= whole;
		temp *= 100;

		whole = (int) temp;
		sb.append(whole/10 + "" + whole%10 + ' ');

		temp = getLongitude();
		if(temp < 0) {
			sb.append('W');
			temp = -temp;
		} else
			sb.append('E');

		whole = (int) temp;
		// Longitude reaches 180, so it gets three digits.
		sb.append(whole/100 + "" + (whole%100)/10 + "" + whole%10 + ':');
		temp -= whole;
		temp *= 60;

		whole = (int) temp;
		sb.append(whole/10 + "" + whole%10 + '.');
		temp -= whole;
		temp *= 100;

		whole = (int) temp;
		sb.append(whole/10 + "" + whole%10 + ' ');

		String a = "     " + ((int) altitude) + "m";
		// The altitude is padded on the left to 7 characters; longer text loses its leading
		// characters.
		sb.append(a.substring(a.length()-7));

		return sb.toString();
	}

	/**
	 * The order x, y, altitude must match readObject. Values read back bypass the setters' range
	 * checks.
	 */
	private void writeObject(ObjectOutputStream oos) throws IOException {
		oos.writeDouble(x);
		oos.writeDouble(y);
		oos.writeDouble(altitude);
	}

	private void readObject(ObjectInputStream ois) throws IOException, ClassNotFoundException {
		x = ois.readDouble();
		y = ois.readDouble();
		altitude = ois.readDouble();
	}
}

package cs3773;

import java.io.Serializable;
import java.util.Date;

/**
 * The Contact interface defines the common set of operations for all
 * contacts. The interface defines location and movement information,
 * identification, and other properties of objects being tracked.
 */

public interface Contact extends Serializable {
	/**
	 * IFF categories run 0..3; GeneratorThread draws them with % 4, and iffStrings lists them in
	 * this order.
	 */
	public static final int UNKNOWN  = 0;
	public static final int FRIENDLY = 1;
	public static final int HOSTILE  = 2;
	public static final int NEUTRAL  = 3;

	/**
	 * Classifications reuse UNKNOWN (0); the names array and ObjectGeneratorThread's switch both
	 * assume 0..3.
	 */
	public static final int SEA   = 1;
	public static final int AIR   = 2;
	public static final int LAND  = 3;

	public Location project(Date d);

	public int    getClassification();
	public void   setClassification(int theClassification);
	public String getType();
	public void   setType(String theType);
	public String getName();
	public void   setName(String theName);
	public int    getIffCategory();
	public void   setIffCategory(int theCategory);
	public String getIffCode();
	public void   setIffCode(String theCode);
	public Location getLocation();
	public void   setLocation(Location theLocation);
	public Velocity getVelocity();
	public void   setVelocity(Velocity theVelocity);
	public Date getLastReport();
	public void   setLastReport(Date theDate);
}

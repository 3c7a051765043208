package cs3773.eagle;

import cs3773.Contact;
import cs3773.Location;
import cs3773.MotionManager;
import cs3773.Velocity;

import java.util.Date;

/**
 * The Vehicle class implements a contact.  It represents any vehicle,
 * platform or person that can be tracked. It is extended by the 
 * Ship, Sub, Plane, and Ground. 
 * @see    Contact 
 * @see    Ship
 * @see    Sub
 * @see    Plane
 * @see    Ground 
 */
public abstract class Vehicle implements Contact {
  
  /**
   * These defaults keep fields non-null after the no-argument constructor; the other constructor
   * replaces location and velocity with whatever is passed, including null.
   */
  protected Location location = new Location();  // contains the vehicles's position within it domain.
  protected Velocity velocity = new Velocity();  // contains the vehicles's current velocity.
  protected String type = "";                    // contains the type of vehicle.
  protected String name = "";                    // contains the vehicles's name.
  protected String iffCode = "";                 // contains the vehicle's iff code.
  protected int iffCat;                          // contains the vehicle's iff category.
  protected int classification;                  // contains the vehicle's classification.
  /**
   * Stamped at construction, so project measures elapsed time from object creation until
   * setLastReport is called.
   */
  protected Date lastReport = new Date();        // contains the last time a report was invoked.
  
  /**
   * default constructor
   */
  public Vehicle() {}
  
  /**
   * Constructs a contact based on the specified type, origin, iff code, iff category 
   * and current velocity.
   *
   * @param type contains the type of vehicle.
   * @param iffCode contains the vehicle's iff code.
   * @param iffCat contains the vehicle's iff category.
   * @param location contains the vehicles's position within it domain.
   * @param velocity contains the vehicles's current velocity.
   */
  
  public Vehicle(String type,String iffCode,int iffCat,Location location,Velocity velocity) {
    this.type = type;
    this.iffCode = iffCode;
    this.iffCat = iffCat;
    this.location = location;
    this.velocity = velocity;
  }
  
  /**
   * returns the projected location of the contact
   * @param timestamp is the time to project the location to
   * @return returns the projected location of the contact
   */
  
  public Location project(Date timestamp) {
	  // Milliseconds become seconds: a timestamp 2500 ms after lastReport gives 2.5, and a
	  // timestamp earlier than lastReport gives a negative time.
	  double timeInSeconds = (double) (timestamp.getTime() - lastReport.getTime()) / 1000;
	  // Translate a copy so projecting never moves the stored location; clone returns Object,
	  // hence the cast.
	  Location projectedLocation = (Location) location.clone();
	  MotionManager.WGS84.translate(projectedLocation, timeInSeconds, velocity);
	  return projectedLocation;
  }
  
  /**
   * returns location of Vehicle
   * @return Location loction of vehicle
   */
  public Location getLocation() {
	  // Returns the held reference, so changes made by the caller affect this vehicle and its
	  // later projections.
	  return location;
  }
 /**
  * sets location of vehicle
  * @param location location of vehicle
  */
  
  public void setLocation(Location location) {
	  this.location = location;
  }
  
  /**
   * returns velocity of vehicle
   * @return velocity of vehicle
   */
  public Velocity getVelocity() {
	  return velocity;
  }
  /**
   * set Velocity of vehicle
   * @param velocity velocity of vehicle
   */
  
  public void setVelocity(Velocity velocity) {
	  this.velocity = velocity;
  }
  
  /**
   * return type of Vehicle
   * @return String type of vehicle
   */
  
  public String getType(){
	  return type;
  }
   /**
    * sets type of Vehicle
    * @param type string type of veh to be set
    */
  public void setType(String type) {
	  this.type = type;
  }
  
  /**
   * gets name of vehicle
   * @return string name of vehicle
   */
  
  public String getName() {
	  return name; 
  }
  
  /**
   * sets name of vehicle
   * @param name string name of vehicle
   */
  
  public void setName(String name) {
	  this.name = name;
  }
  
  /**
   * returns IFF code of vehicle
   * @return String IFF code
   */
  
  public String getIffCode() {
	  return iffCode;
  }
  
  /**
   * sets IFF code of vehicle
   * @param iffCode String IFF code
   */
  
  public void setIffCode(String iffCode) {
	  this.iffCode = iffCode;
  }
  
  /**
   * Gets IFF Category of vehicle
   * 
   * @return the IFF category
   */
  
  public int getIffCategory() {
	  return iffCat;
  }
  
  /**
   * Sets IFF Category of vehicle
   * 
   * @param iffCategory the IFF category
   */
  public void setIffCategory(int iffCategory) {
	  iffCat = iffCategory;
  }
  
  /**
   * Returns the contact classification.
   *
   * @return the contact classification
   */
  
  public int getClassification() {
	  return classification;
  }
  
  /**
   * Set the contact's classification.
   *
   * @param classification the contact classification
   */
  
  public void setClassification(int classification) {
	  this.classification = classification;
  }
	  
  /**
   * Returns the last time a report was given
   *
   * @return the last time a report was given
   */
  
  public Date getLastReport() {
	  // The same mutable Date is returned; changing it moves the base time used by project.
	  return lastReport;
  }
		
  /**
   * Sets the last time a report was given
   *
   * @param timestamp the last time a report was given
   */
  
  public void setLastReport(Date timestamp) {
	  lastReport = timestamp;
  }

  /**
   * returns the contact on one line: name, type, IFF category and code,
   * location, heading and speed
   * @return String description of vehicle
   */
  public String toString() {
	  // Heading and speed are rounded to one decimal, e.g. 123.456 prints as 123.5; a null
	  // velocity makes this throw NullPointerException.
	  return String.format("%s %s IFF %d [%s] %s heading %.1f speed %.1f m/s",
		  name, type, iffCat, iffCode, location, velocity.getHeading(),
		  velocity.getSpeed());
  }
  
}

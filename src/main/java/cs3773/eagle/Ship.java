package cs3773.eagle;

import cs3773.Location;
import cs3773.Velocity;

/** 
 * Represents Ship vehicle
 * @see     Contact 
 * @see     Vehicle
 */
public class Ship extends Vehicle {

  /**
   * default constructor
   */
  public Ship() {}

  /**
   * Constructs a contact based on the specified origin, iff code, iff category 
   * and current velocity.
   *
   * @param iffCode contains the vehicle's iff code.
   * @param iffCategory contains the vehicle's iff category.
   * @param location contains the vehicles's position within it domain.
   * @param velocity contains the vehicles's current velocity.
   */

  public Ship(String iffCode, int iffCategory, Location location,
      Velocity velocity) {
	  
	 
    // Ship and Sub both take SEA, so the type string "ship" passed to super is what tells them
    // apart.
    super("ship", iffCode, iffCategory, location, velocity);
    classification = SEA;
    
  }
  

}

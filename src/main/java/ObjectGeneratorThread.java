/*
 * Sends generated contacts as serialized objects. It wraps the inherited socket stream in an
 * ObjectOutputStream, and sendIt maps each classification to a concrete contact class before
 * writing it.
 */
import cs3773.Contact;
import cs3773.Location;
import cs3773.Velocity;
import cs3773.eagle.Ground;
import cs3773.eagle.Plane;
import cs3773.eagle.Ship;
import cs3773.eagle.Sub;

import java.io.IOException;
import java.io.ObjectOutputStream;
import java.net.Socket;

public class ObjectGeneratorThread extends GeneratorThread {
	public ObjectGeneratorThread(MoverServer theParent, ThreadGroup tg,
		Socket theSocket) {
		super(theParent, tg, theSocket);
		try {
			// Creating an ObjectOutputStream writes the stream header at once, so this must happen
			// before the first sendIt.
			objOut = new ObjectOutputStream(objOut);
		} catch (Exception e) {}
	}

	public void sendIt(String name, int classification, int iffCategory, 
		String code, Location l, Velocity v) 
		throws IOException {
		Contact c = null;
		switch(classification) {
			case Contact.UNKNOWN:
				// Unknown contacts are sent as subs below sea level: getRandom(-1000) gives 0 down
				// to -1000 m.
				l.setAltitude(getRandom(-1000));
				c = new Sub(code, iffCategory, l, v);
				break;
			case Contact.SEA:
				c = new Ship(code, iffCategory, l, v);
				break;
			case Contact.AIR:
				c = new Plane(code, iffCategory, l, v);
				break;
			case Contact.LAND:
				c = new Ground(code, iffCategory, l, v);
				break;
			default:
				break;
		}
		// The name is set after construction, because the constructors take only the IFF code,
		// category, location and velocity.
		c.setName(name);
		((ObjectOutputStream) objOut).writeObject(c);
	}
}

/*
 * Simulates tracked contacts for one client connection: each thread loops, makes up a random
 * classification, IFF category and code, position and velocity, and hands them to a subclass's
 * sendIt, then sleeps a random time. The constructor takes the socket's raw output stream into
 * objOut, which subclasses may replace with a wrapping stream before run starts. Progress and the
 * final close are reported through the parent server's addMessage. The loop runs until shouldStop
 * clears keepGoing or any exception escapes.
 */
import cs3773.Contact;
import cs3773.Location;
import cs3773.Velocity;

import java.io.IOException;
import java.io.OutputStream;
import java.net.Socket;
import java.util.Random;

public abstract class GeneratorThread extends Thread {
	protected MoverServer parent;
	protected Socket connection;
	protected OutputStream objOut;
	protected Random r;
	protected static String names[]    = {"UNKNOWN", "SEA", "AIR", "LAND"};
	protected static String iffStrings[] = {"UNKNOWN", "FRIENDLY", 
	                                        "HOSTILE", "NEUTRAL"};

	protected boolean keepGoing = true;
	
	protected static int count = 0;

	public GeneratorThread(MoverServer theParent, ThreadGroup tg, 
		Socket theSocket) {
		// The static counter is shared by all generator threads, so each thread gets a distinct
		// name suffix: 0, 1, 2 and so on.
		super(tg, "GeneratorThread" + count++);
		parent = theParent;
		connection = theSocket;
		r = new Random();
		try {
			objOut = connection.getOutputStream();
		} catch (Exception e) {}
	}

	public double getRandom(double limit) {
		return r.nextDouble() * limit;
	}
	
	public abstract void sendIt(String name, int classification, 
		int iffCategory, String code, Location l, Velocity v) throws 
		IOException ;

	public void run() {
		parent.addMessage(getName() + " handling connection from " + 
			connection.getInetAddress());
		try {
			while(keepGoing) {
				// Values 0 to 3 line up with Contact.UNKNOWN, SEA, AIR and LAND.
				int classification = Math.abs(r.nextInt()) % 4;
				int iffCategory = Math.abs(r.nextInt()) % 4;
				String iffCode = "";
				// Only friendly contacts get a code, for example 4321 % 6000 + 1000 = 5321; all
				// others keep the empty string.
				if(iffCategory == Contact.FRIENDLY) {
					iffCode = String.valueOf(Math.abs(r.nextInt()) % 6000 +
						1000);
				}
				// Latitude 25 to 45 and longitude -125 to -90; velocity is heading 0 to 360 and 0
				// to 25 m/s.
				Location l = new Location(getRandom(20) + 25, getRandom(35) - 125
					);
				Velocity v = new Velocity(getRandom(360), getRandom(25));
				// Air contacts get an altitude up to 25000 m and a speed from 50 to 550 m/s.
				if(classification == Contact.AIR) {
					l.setAltitude(getRandom(25000));
					v.setSpeed(getRandom(500) + 50);
				}
				// Each classification owns a block of 25 names: AIR (2) gives CONTACT50 to
				// CONTACT74.
				sendIt("CONTACT" + (classification * 25 + 
					Math.abs(r.nextInt()) % 25), classification,
					iffCategory, iffCode, l, v);
				sleep(Math.abs(r.nextInt()) % 5000);
			}
		} catch(Exception e) {
			parent.addMessage(getName() + " connection closed: " + e);
		}
	}

	/**
	 * The flag is only checked at the top of the loop, so the thread may still send once more
	 * after this call.
	 */
	public void shouldStop() {
		keepGoing = false;
	}
}

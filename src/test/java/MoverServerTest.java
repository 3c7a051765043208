/*
 * Tests the server that streams contacts and the client stream that reads them. The first test
 * runs the server's blocking listen loop on a daemon thread and connects over loopback. It reads
 * two objects and checks each vehicle's name, IFF category and coordinates against fixed bounds,
 * then shuts the server down and checks its message log. The second test feeds the client stream a
 * serialized list and expects it to be refused.
 */
import static org.junit.Assert.assertTrue;

import cs3773.ContactInputStream;
import cs3773.Location;
import cs3773.eagle.Vehicle;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.InvalidClassException;
import java.io.ObjectOutputStream;
import java.net.Socket;
import java.util.ArrayList;

import org.junit.Test;

public class MoverServerTest {
	@Test
	public void serverStreamsContactsThatTheClientReads() throws Exception {
		MoverServer ms = new MoverServer(0);
		Thread listener = new Thread(ms::listen);
		// Daemon, so the listen loop never keeps the JVM alive after the test.
		listener.setDaemon(true);
		listener.start();
		// Connects to whatever port the server socket reports, so no fixed port is needed.
		try (Socket socket = new Socket("127.0.0.1", ms.server.getLocalPort())) {
			// A silent server fails the read after 30 seconds instead of hanging the build.
			socket.setSoTimeout(30000);
			ContactInputStream in = new ContactInputStream(socket.getInputStream(),
				new File("target/classes").toURI().toURL().toString());
			for(int i = 0; i < 2; i++) {
				Object o = in.readObject();
				assertTrue(o instanceof Vehicle);
				Vehicle v = (Vehicle) o;
				Location l = v.getLocation();
				assertTrue(v.getName().startsWith("CONTACT"));
				assertTrue(v.getIffCategory() >= 0 && v.getIffCategory() <= 3);
				assertTrue(l.getLatitude() >= 25 && l.getLatitude() <= 45);
				assertTrue(l.getLongitude() >= -125 && l.getLongitude() <= -90);
				assertTrue(v.toString().contains(v.getName()));
				assertTrue(v.toString().contains(l.toString()));
			}
		} finally {
			// Runs even when an assertion fails, so the server socket is released.
			ms.server.close();
			ms.dispose();
		}
		assertTrue(ms.messages.getText().contains("handling connection from"));
	}

	@Test(expected = InvalidClassException.class)
	public void clientRefusesAnObjectThatIsNoContact() throws Exception {
		ByteArrayOutputStream bytes = new ByteArrayOutputStream();
		ObjectOutputStream out = new ObjectOutputStream(bytes);
		// A list serializes fine but is not a contact, so reading it must throw.
		out.writeObject(new ArrayList<String>());
		out.close();
		new ContactInputStream(new ByteArrayInputStream(bytes.toByteArray()),
			new File("target/classes").toURI().toURL().toString()).readObject();
	}
}

/*
 * Runs a Swing window that logs activity and a blocking accept loop that starts one
 * ObjectGeneratorThread per client socket, all in the shared "Generators" thread group. Closing
 * the window closes the server socket, asks every thread in that group to stop, and exits the VM.
 */
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.net.ServerSocket;
import java.net.Socket;

import javax.swing.JFrame;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;

public class MoverServer extends JFrame {
	public MoverServer(int port) {
		super("Standard Server");
		setSize(500, 200);
		setLocation(100, 100);
		// The messages field initializer has already run before this constructor body, so the text
		// area is not null here.
		setContentPane(new JScrollPane(messages));
		addWindowListener(new CloseHandler(this));
		generators = new ThreadGroup("Generators");
		initServer(port);
	}

	public void initServer(int port) {
		try {
			server = new ServerSocket(port);
		} catch(Exception e) {
			addMessage("ServerSocket could not be created: " + e);
		}
	}

	/**
	 * Synchronized because several generator threads log at the same time.
	 */
	public synchronized void addMessage(String s) {
		messages.append(s + '\n');
	}

	public void listen() {
		// This loop never returns; any failed accept or thread start is ignored and the next
		// accept begins.
		while(true)
			try {
				Socket socket = server.accept();
				ObjectGeneratorThread ogt;
				ogt = new ObjectGeneratorThread(this, generators, 
					socket);
				ogt.start();
			} catch(Exception e) {
			}
	}

	public static void main(String args[]) {
		// The port must match the one the test client connects to.
		MoverServer ms = new MoverServer(12345);
		ms.setVisible(true);
		ms.listen();
	}

	protected static class CloseHandler extends WindowAdapter {
		private final MoverServer frame;

		protected CloseHandler(MoverServer theFrame) {
			frame = theFrame;
		}

		public void windowClosing(WindowEvent e) {
			frame.setVisible(false);
			try {
				frame.server.close();
				// activeCount is only an estimate, so the loop uses the number that enumerate
				// actually filled.
				Thread threads[] = new Thread[frame.generators.activeCount()];
				int active = frame.generators.enumerate(threads);
				for(int i = 0; i < active; i++) {
					((GeneratorThread) threads[i]).shouldStop();
				}
			} catch(Exception oops) {
				System.out.println(oops);
			}
			// Exits even if closing or signalling failed, without waiting for the threads.
			System.exit(0);
		}
	}

	protected ServerSocket server;
	protected ThreadGroup generators;
	protected JTextArea messages = new JTextArea();
}

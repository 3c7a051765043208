/*
 * Test client that connects to port 12345 on the host named in the first argument, or on the local
 * host. It reads and prints 15 contacts through a ContactInputStream that loads contact classes
 * from a remote class base.
 */
import cs3773.Contact;
import cs3773.ContactInputStream;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.net.InetAddress;
import java.net.Socket;

public class StandardTest {
    public static void main(String[] args) throws Exception {
        try {
            Socket s;
            if( args.length != 0 ) {
                s = new Socket( InetAddress.getByName(args[0]), 12345);
            } else {
                s = new Socket( InetAddress.getLocalHost(), 12345);            
            }   
            // The second argument is the base location the stream's class loader fetches contact
            // classes from.
            ObjectInputStream ois = new ContactInputStream(
                s.getInputStream(),
                "http://classes.example/~instructor/classes/");
            int i = 0;
            while(i < 15) {
                try {
                    Contact c = (Contact) ois.readObject();
                    System.out.println(c);
                    // Only objects that were read successfully count toward the 15.
                    i++;
                } catch(Exception e) {
                    e.printStackTrace();
                    // Other failures, such as an unloadable class, are printed and reading
                    // continues.
                    if(e instanceof IOException) break;
                }
            } 
            ois.close();
            s.close(); 
        } catch(Exception e) {
            e.printStackTrace();
        }
    }
}

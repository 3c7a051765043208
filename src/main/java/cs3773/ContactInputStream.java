package cs3773;

import java.io.IOException;
import java.io.InputStream;
import java.io.ObjectInputStream;
import java.io.ObjectStreamClass;
import java.net.URL;
import java.net.URLClassLoader;

public class ContactInputStream extends ObjectInputStream {
    protected URLClassLoader ucl;
    
    public ContactInputStream(InputStream in, String loc) throws IOException {
        super(in);
        URL url = new URL(loc);
        ucl = new URLClassLoader(new URL[] { url } );
    }
    
    protected Class resolveClass(ObjectStreamClass desc)
        throws IOException, ClassNotFoundException {
        return ucl.loadClass(desc.getName());
    }
}

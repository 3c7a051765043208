/*
 * Object input stream that loads each incoming class through a URLClassLoader rooted at one base
 * location. Class names outside the cs3773 package, java.util.Date and Point2D.Double are rejected
 * before any loading.
 */
package cs3773;

import java.io.IOException;
import java.io.InputStream;
import java.io.InvalidClassException;
import java.io.ObjectInputStream;
import java.io.ObjectStreamClass;
import java.net.URL;
import java.net.URLClassLoader;

public class ContactInputStream extends ObjectInputStream {
    protected URLClassLoader ucl;
    
    public ContactInputStream(InputStream in, String loc) throws IOException {
        super(in);
        URL url = new URL(loc);
        // The loader is created once per stream and reused for every class resolved.
        ucl = new URLClassLoader(new URL[] { url } );
    }
    
    protected Class resolveClass(ObjectStreamClass desc)
        throws IOException, ClassNotFoundException {
        String name = desc.getName();
        // only contact classes and the library classes they hold are read
        if (!name.startsWith("cs3773.") && !name.equals("java.util.Date")
            && !name.equals("java.awt.geom.Point2D$Double"))
            throw new InvalidClassException(name, "not a contact class");
        // URLClassLoader asks its parent first, so classes already on the local class path are
        // taken from there.
        return ucl.loadClass(name);
    }
}

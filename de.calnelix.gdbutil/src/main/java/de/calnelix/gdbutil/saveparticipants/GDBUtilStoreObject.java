/*
 * Holds a string value stamped with the time the object was created, and serializes it by hand:
 * the timestamp as a long in milliseconds, then the value.
 */
package de.calnelix.gdbutil.saveparticipants;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;
import java.util.Date;

public class GDBUtilStoreObject implements Serializable {

    private Date fLastAccess = null;
    private String fValue = "";

    private static final long serialVersionUID = 1L;

    public GDBUtilStoreObject(String value) {
        fLastAccess = new Date();
        fValue = value;
    }

    private void writeObject(ObjectOutputStream out) throws IOException {
        out.writeLong(fLastAccess.getTime());

        out.writeObject(fValue);
    }

    /**
     * Reads in the same order that writeObject writes: the long first, then the value object.
     */
    private void readObject(ObjectInputStream in) throws IOException, ClassNotFoundException {
        fLastAccess = new Date(in.readLong());

        fValue = in.readObject().toString();
    }

    /**
     * Getter
     */
    public Date getLastAccess() {
        return fLastAccess;
    }

    /**
     * Getter
     */
    public String getValue() {
        return fValue;
    }

}

/*
 * Tests the activator's saved-state writer, which is private and so is reached by reflection. The
 * test checks two things: that the writer keeps only command buffers used within the configured
 * number of days, and that it fails with a CoreException when the target file cannot be created.
 * The plug-in instance and the install folder come from SampleInstall.
 */
package de.calnelix.gdbutil;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import de.calnelix.gdbutil.config.SampleInstall;
import de.calnelix.gdbutil.saveparticipants.GDBUtilStoreObject;

import java.io.File;
import java.io.FileInputStream;
import java.io.ObjectInputStream;
import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.Date;

import org.eclipse.core.runtime.CoreException;
import org.eclipse.jface.preference.IPreferenceStore;
import org.eclipse.jface.preference.PreferenceStore;
import org.junit.Test;

public class GDBUtilActivatorTest {

    @Test
    public void savedStateDropsBuffersOlderThanTheKeptDaysAndFailsWhenItCannotBeWritten() throws Exception {
        SampleInstall.init();
        final PreferenceStore store = new PreferenceStore();
        store.setValue(GDBUtilActivator.COMMAND_BUFFER_KEEP_DAYS, 7);
        // An anonymous subclass hands back an in-memory store, so the keep-days value of 7 comes
        // from this test and not from saved preferences.
        GDBUtilActivator activator = new GDBUtilActivator() {
            @Override
            public IPreferenceStore getPreferenceStore() {
                return store;
            }
        };
        GDBUtilStoreObject old = new GDBUtilStoreObject("select 1");
        // The private last-access date is set directly, which gives the buffer an age that the
        // public API cannot produce. 8 * 24 * 3600 * 1000L is 691,200,000 ms, which is eight days
        // ago and one day past the 7 kept.
        Field lastAccess = GDBUtilStoreObject.class.getDeclaredField("fLastAccess");
        lastAccess.setAccessible(true);
        lastAccess.set(old, new Date(System.currentTimeMillis() - 8 * 24 * 3600 * 1000L));
        activator.putSaveObject("old", old);
        activator.putSaveObject("new", new GDBUtilStoreObject("select 2"));

        File file = new File(SampleInstall.DIR, "save-1");
        Method write = GDBUtilActivator.class.getDeclaredMethod("writeStateObjects", File.class);
        write.setAccessible(true);
        write.invoke(activator, file);

        try (ObjectInputStream in = new ObjectInputStream(new FileInputStream(file))) {
            // The first object in the stream is expected to be the key "new", which shows the
            // eight-day-old "old" entry was dropped.
            assertEquals("new", in.readObject().toString());
        }
        try {
            // The "missing" folder does not exist, so the write fails. Method.invoke wraps what
            // the writer throws, which is why the test checks the cause.
            write.invoke(activator, new File(SampleInstall.DIR, "missing/save-2"));
            fail();
        } catch (InvocationTargetException e) {
            assertTrue(e.getCause() instanceof CoreException);
        }
    }
}

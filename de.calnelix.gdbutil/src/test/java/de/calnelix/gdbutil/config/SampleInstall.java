package de.calnelix.gdbutil.config;

import de.calnelix.gdbutil.GDBUtilActivator;
import de.calnelix.gdbutil.utils.GDBUtilClassLoader;

import java.io.File;
import java.lang.reflect.Field;
import java.net.URL;
import java.nio.file.Files;

/**
 * Test helper: a plug-in instance outside OSGi whose install area (target/sample-install) holds the
 * sample configuration of config/, the H2 file of its URLs moved under target, and whose JDBC class
 * loader sees the test class path (where H2 is).
 */
public final class SampleInstall {
    public static final File DIR = new File("target/sample-install").getAbsoluteFile();
    private static GDBUtilActivator fPlugin;

    static {
        try {
            File config = new File(DIR, "config");
            deleteTree(DIR);
            config.mkdirs();
            write(new File(config, "log4j.xml"), "<log4j:configuration xmlns:log4j=\"http://jakarta.apache.org/log4j/\">"
                    + "<appender name=\"c\" class=\"org.apache.log4j.ConsoleAppender\"><layout class=\"org.apache.log4j.SimpleLayout\"/></appender>"
                    + "<root><priority value=\"warn\"/><appender-ref ref=\"c\"/></root></log4j:configuration>");
            write(new File(config, "gdbutil.rdbms"), read(new File("config/gdbutil.rdbms")).replace("jdbc:h2:./data/", "jdbc:h2:" + DIR + "/data/"));
            write(new File(config, "sample.gdbutil"), read(new File("config/sample.gdbutil")));
            use(DIR);
            fPlugin = new GDBUtilActivator();
            field("fGDBUtilClassLoader").set(fPlugin, new GDBUtilClassLoader(new URL[0], SampleInstall.class.getClassLoader()));
        } catch (Exception e) {
            throw new ExceptionInInitializerError(e);
        }
    }

    /** Makes this plug-in instance the default one and points the install area at the sample. */
    public static void init() throws Exception {
        field("plugin").set(null, fPlugin);
        use(DIR);
    }

    /** Points the install area at another folder; its config/ is read from then on. */
    public static void use(File installArea) {
        System.setProperty("osgi.install.area", installArea.toURI().toString());
    }

    public static String read(File file) throws Exception {
        return new String(Files.readAllBytes(file.toPath()), "UTF-8");
    }

    public static void write(File file, String text) throws Exception {
        file.getParentFile().mkdirs();
        Files.write(file.toPath(), text.getBytes("UTF-8"));
    }

    private static Field field(String name) throws Exception {
        Field f = GDBUtilActivator.class.getDeclaredField(name);
        f.setAccessible(true);
        return f;
    }

    private static void deleteTree(File file) {
        File[] children = file.listFiles();
        for (int i = 0; children != null && i < children.length; i++) {
            deleteTree(children[i]);
        }
        file.delete();
    }
}

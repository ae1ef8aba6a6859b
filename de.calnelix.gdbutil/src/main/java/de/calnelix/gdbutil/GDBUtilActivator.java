package de.calnelix.gdbutil;

import de.calnelix.gdbutil.config.ConfigurationLoader;
import de.calnelix.gdbutil.db.ConnectionCloseException;
import de.calnelix.gdbutil.models.GDBUtilConfiguration;
import de.calnelix.gdbutil.models.TreeRootModel;
import de.calnelix.gdbutil.preferences.GDBUtilListEditor;
import de.calnelix.gdbutil.saveparticipants.GDBUtilStoreObject;
import de.calnelix.gdbutil.ui.GDBUtilPartlistener;
import de.calnelix.gdbutil.ui.GDBUtilPerspectiveListener;
import de.calnelix.gdbutil.ui.views.NavigationView;
import de.calnelix.gdbutil.utils.GDBUtilClassLoader;
import de.calnelix.gdbutil.utils.IndexedMap;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.net.MalformedURLException;
import java.net.URI;
import java.net.URISyntaxException;
import java.net.URL;
import java.util.Date;
import java.util.Iterator;

import org.apache.log4j.Logger;
import org.apache.log4j.xml.DOMConfigurator;
import org.eclipse.core.resources.ISaveContext;
import org.eclipse.core.resources.ISaveParticipant;
import org.eclipse.core.resources.ISavedState;
import org.eclipse.core.resources.ResourcesPlugin;
import org.eclipse.core.runtime.CoreException;
import org.eclipse.core.runtime.FileLocator;
import org.eclipse.core.runtime.IPath;
import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.Path;
import org.eclipse.core.runtime.Status;
import org.eclipse.jface.preference.IPreferenceStore;
import org.eclipse.jface.resource.ImageDescriptor;
import org.eclipse.jface.resource.ImageRegistry;
import org.eclipse.swt.graphics.Image;
import org.eclipse.ui.IPageLayout;
import org.eclipse.ui.IViewReference;
import org.eclipse.ui.IWorkbench;
import org.eclipse.ui.IWorkbenchPage;
import org.eclipse.ui.IWorkbenchWindow;
import org.eclipse.ui.plugin.AbstractUIPlugin;
import org.osgi.framework.BundleContext;
import org.osgi.framework.Constants;

/**
 * The activator class controls the plug-in life cycle
 */
public class GDBUtilActivator extends AbstractUIPlugin implements
		ISaveParticipant
{
	public static final String GDBUTIL_APP_NAME_BRAND = "GDBUtil - vendor.example";
	public static final String FILE_LOG4J_XML = "log4j.xml";
	public static final String PROPERTY_NAME_PATH = "relpath";

	public static final String CONFIG_PATH = "config";
	public static final String CONFIG_FILE_RDBMS = "gdbutil.rdbms";
	public static final String CONFIG_EXT = ".gdbutil";

	/** initialize the logger */
	private static final Logger LOGGER;
	/**
	 * Log4J is configured before the logger is fetched, so LOGGER already uses the configuration
	 * file. initializeLog4J and the helpers it calls run while LOGGER is still null and must not
	 * log.
	 */
	static
	{
		/** Initialize Log4J logging **/
		initializeLog4J();

		LOGGER = Logger.getLogger(GDBUtilActivator.class);
	}

	// The plug-in ID
	public static final String PLUGIN_ID = "de.calnelix.gdbutil";

	// Perspective ID's
	public static final String PERSPECTIVE_DEFAULT_ID = PLUGIN_ID
			+ ".ui.perspective";
	public static final String PERSPECTIVE_EDITOR_ID = PERSPECTIVE_DEFAULT_ID
			+ ".editor";

	// RDBMS editor IDs
	public static final String GDBUTIL_RDBMS_EDITOR_PART_ID = PLUGIN_ID
			+ ".presentation.GdbutilRDBMSEditorID";
	public static final String GDBUTIL_RDBMS_EDITOR_EXTENSION_ID = "GDBUtil.RDBMSEditorId";

	// definition editor IDs
	public static final String GDBUTIL_DEFINITION_EDITOR_PART_ID = PLUGIN_ID
			+ ".presentation.GdbutilDefinitionEditorID";
	public static final String GDBUTIL_DEFINITION_EDITOR_EXTENSION_ID = "GDBUtil.DefinitionEditorID";

	/** defines the editor bundle */
	public static final String PLUGIN_ID_EDITOR_BUNDLE = "de.calnelix.gdbutil.editors.rdbms.editor";

	// path and keys of images
	public static final String IMAGE_DIR_PATH = "icons/";
	public static final String IMAGE_CONSOLE_SQL = "IMG_CONSOLE_SQL";
	public static final String IMAGE_GENERIC_VIEWER = "IMG_GENERIC_VIEWER";
	public static final String IMAGE_ORANGE_ARROW = "IMG_ORANGE_ARROW";
	public static final String IMAGE_TOOLBAR_TREE = PERSPECTIVE_DEFAULT_ID;
	public static final String IMAGE_TOOLBAR_EDITOR = PERSPECTIVE_EDITOR_ID;

	// global Preferences
	public static final String COMMAND_BUFFER_KEEP_DAYS = "CommandBufferKeepDays";
	public static final String JDBC_DRIVER_LIST = "JDBCDriverList";
	public static final String RELOAD_CONFIGURATION_DONT_ASK = "ReloadConfigurationDontAsk";

	// The shared instance
	private static GDBUtilActivator plugin;

	private GDBUtilConfiguration fTreeConfiguration = null;
	private GDBUtilClassLoader fGDBUtilClassLoader = null;

	private IndexedMap<String, GDBUtilStoreObject> fSaveObjects = null;

	// part listener
	private GDBUtilPartlistener fGDBUtilPartlistener = null;
	private GDBUtilPerspectiveListener fGDBUtilPerspectiveListener = null;

	/**
	 * initialize the Log4J system with its configuration file
	 */
	private static void initializeLog4J()
	{
		IPath configurationFile;
		IPath installAreaConfigurationFile = getConfigFilePath(FILE_LOG4J_XML);

		// A log4j.xml in the install area config directory wins. Otherwise the directory next to
		// the splash location is used.
		if (installAreaConfigurationFile.isEmpty())
		{
			configurationFile = getDevelopmentConfigurationPath(FILE_LOG4J_XML);
		} else
		{
			configurationFile = installAreaConfigurationFile;
		}

		// The file is watched, so edits to it take effect without a restart. The second argument
		// is the polling delay.
		DOMConfigurator.configureAndWatch(
				configurationFile.toOSString(), 60);
	}

	/**
	 * constructor
	 */
	public GDBUtilActivator()
	{
		super();

		// Created here so save objects can be put and read before start. readSavedObjects may swap
		// in a restored map.
		fSaveObjects = new IndexedMap<String, GDBUtilStoreObject>();
		if (fGDBUtilPartlistener == null)
		{
			// part listener
			fGDBUtilPartlistener = new GDBUtilPartlistener();
		}
		if (fGDBUtilPerspectiveListener == null)
		{
			fGDBUtilPerspectiveListener = new GDBUtilPerspectiveListener();
		}
	}

	/**
	 * @see org.eclipse.core.runtime.Plugin#start
	 */
	@Override
	public void start(BundleContext context) throws Exception
	{
		super.start(context);
		// Set before the loaders run, because loadClasspathUrls reaches this instance through
		// getDefault().
		plugin = this;

		// The manifest must carry a Bundle-Name header, or start fails here.
		String name = getBundle().getHeaders().get(Constants.BUNDLE_NAME).toString();
		LOGGER.info("Starting " + name);

		// load connection and rootNode structure
		loadConfigurationModel();

		// load the classpath urls
		loadClasspathUrls();

		// save participants
		addSaveParticipant();

		LOGGER.info(name + " started.");
	}

	/**
	 * @see org.eclipse.core.runtime.Plugin#stop
	 */
	@Override
	public void stop(BundleContext context) throws Exception
	{
		// save the workspace
		ResourcesPlugin.getWorkspace().save(true, null);
		// Removed only after the full workspace save above. That save still calls saving() with
		// FULL_SAVE and writes fSaveObjects to the state location.
		removeSaveParticipant();

		String name = getBundle().getHeaders().get(Constants.BUNDLE_NAME).toString();
		LOGGER.info("Stopping " + name + "...");

		if (fTreeConfiguration != null)
		{
			closeAllDBConnections();
		}
		LOGGER.info(name + " stopped.");

		// Cleared before super.stop, so getDefault() returns null from here on.
		plugin = null;
		super.stop(context);
	}

	/**
	 * initialize the image registry and add own images located at icons/
	 */
	@Override
	protected void initializeImageRegistry(ImageRegistry reg)
	{
		// SQL console image
		URL url;
		// One try covers all images, so a failure skips the registrations that follow it.
		try
		{
			url = FileLocator.find(getBundle(), new Path(IMAGE_DIR_PATH
					+ "console.png"), null);
			reg.put(IMAGE_CONSOLE_SQL, ImageDescriptor.createFromURL(url));

			// generic viewer image
			url = FileLocator.find(getBundle(), new Path(IMAGE_DIR_PATH
					+ "kamera-2.png"), null);
			reg.put(IMAGE_GENERIC_VIEWER, ImageDescriptor.createFromURL(url));

			// color destination icon
			url = FileLocator.find(getBundle(), new Path(IMAGE_DIR_PATH
					+ "square-16x16.png"), null);
			reg.put(IMAGE_ORANGE_ARROW, ImageDescriptor.createFromURL(url));

			// toolbar perspective images
			url = FileLocator.find(getBundle(), new Path(IMAGE_DIR_PATH
					+ "toolbar_tree_16x16.png"), null);
			reg.put(IMAGE_TOOLBAR_TREE, ImageDescriptor.createFromURL(url));

			url = FileLocator.find(getBundle(), new Path(IMAGE_DIR_PATH
					+ "toolbar_editor_16x16.png"), null);
			reg.put(IMAGE_TOOLBAR_EDITOR, ImageDescriptor.createFromURL(url));
		}
		catch (Exception e)
		{
			// image could not be found or loaded
			LOGGER.error("Error loading image 'console.png': " + e.toString());
		}
	}

	/**
	 * closes all open database connections.
	 */
	private void closeAllDBConnections()
	{
		// Requires a loaded configuration. stop and reloadConfigurationModel only call this when
		// fTreeConfiguration is non-null.
		TreeRootModel[] allConnections = fTreeConfiguration
				.getConnections();

		// go thru the models and their nodes
		for (TreeRootModel treeRootModel : allConnections)
		{
			if (treeRootModel.getDBConnection().isClosed() == false)
			{
				try
				{
					treeRootModel.getDBConnection().closeConnection();
					LOGGER.info("Connection " + treeRootModel.getUrl() + " released.");
				}
				catch (ConnectionCloseException ce)
				{
					// show warning and continue with the next connection
					LOGGER.warn("Error closing connection: "
							+ treeRootModel.getUrl());
				}
				finally
				{
					// Runs even when closing fails, so the model is always marked disconnected and
					// its executor stopped.
					treeRootModel.setConnectionEstablished(false);
					treeRootModel.getWorkUnitExecutor().stopExecutor();
				}
			}
		}
	}

	/**
	 * loads the classpath urls of the library files listed in the preferences
	 */
	private void loadClasspathUrls()
	{
		IPreferenceStore store = getPreferenceStore();
		String librariesString = store.getString(JDBC_DRIVER_LIST);

		// The driver list is stored as a single preference string separated by "#".
		String[] libraries = GDBUtilListEditor.splitList(librariesString, GDBUtilListEditor.ENTRY_SEPARATOR);
		// With no libraries the GDBUtil class loader is never created, and getGDBUtilClassLoader
		// returns null.
		if (libraries != null && libraries.length > 0)
		{
			getDefault().addLibrariesToClasspath(libraries);
		}
	}

	/**
	 * load the configuration from the configuration file
	 */
	private void loadConfigurationModel()
	{
		ConfigurationLoader loader = new ConfigurationLoader();
		try
		{
			fTreeConfiguration = loader.loadConfiguration();
		}
		catch (Exception e)
		{
			// On failure fTreeConfiguration stays null, and callers of getTreeConfiguration must
			// expect that.
			LOGGER.error(e.toString(), e);
		}
	}

	/**
	 * reloads the tree configuration by closing all open connection and
	 * removing all model objects.
	 */
	public void reloadConfigurationModel()
	{
		// Views and connections are only torn down when a configuration was loaded before.
		if (fTreeConfiguration != null)
		{
			closeAllViews();
			closeAllDBConnections();
			fTreeConfiguration = null;
		}

		// load the model objects
		loadConfigurationModel();
	}

	/**
	 * close all views in the GDBUtil perspective
	 */
	private void closeAllViews()
	{
		// hide all open views except the navigation view and the property sheet
		for (IViewReference viewReference : getActivePage().getViewReferences())
		{
			// The navigation view and the property sheet stay open. The perspective is reset
			// afterwards to restore its layout.
			if (!NavigationView.ID.equals(viewReference.getId())
					&& !IPageLayout.ID_PROP_SHEET.equals(viewReference.getId()))
			{
				LOGGER.debug("Hiding view: " + viewReference.getId());
				getActivePage().hideView(viewReference);
			}
		}

		getActivePage().resetPerspective();
	}

	/**
	 * @return static instance of this plugin
	 */
	public static GDBUtilActivator getDefault()
	{
		return plugin;
	}

	/**
	 * @return the image descriptor registered for the given key
	 */
	public ImageDescriptor getImageDescriptor(String key)
	{
		return getImageRegistry().getDescriptor(key);
	}

	/**
	 * @return the image registered for the given key
	 */
	public Image getImage(String key)
	{
		return getImageRegistry().get(key);
	}

	/**
	 * @return the tree configuration
	 */
	public GDBUtilConfiguration getTreeConfiguration()
	{
		return fTreeConfiguration;
	}

	/**
	 * This method calls {@link #addLibraryToClasspath(String)} for each file
	 * contained in <code>fileNames</code>.
	 */
	public void addLibrariesToClasspath(String[] fileNames)
	{
		for (int i = 0; i < fileNames.length; i++)
		{
			addLibraryToClasspath(fileNames[i]);
		}
	}

	/**
	 * Adds <code>fileName</code> to the GDBUtil class loader, which is created
	 * on first use and set as context class loader of the current thread.
	 */
	private void addLibraryToClasspath(String fileName)
	{
		// Empty names are skipped.
		if ("".equals(fileName))
		{
			// prohibit loading "empty" files ...
			return;
		}

		// The parent loader is the class loader of the Bundle implementation class.
		ClassLoader classLoader = getBundle().getClass().getClassLoader();
		try
		{
			URL url = new URL("file:///" + fileName);

			if (fGDBUtilClassLoader == null)
			{
				fGDBUtilClassLoader = new GDBUtilClassLoader(
						new URL[] { new URL("file:///.") }, classLoader);
				Thread.currentThread().setContextClassLoader(
						fGDBUtilClassLoader);
			}

			fGDBUtilClassLoader.addURL(url);
		}
		catch (MalformedURLException e)
		{
			LOGGER.warn(fileName + " " + e.toString());
		}

	}

	/**
	 * load all libraries by using the predefined {@link #loadClasspathUrls()}
	 * method.
	 */
	public void loadLibraries()
	{
		loadClasspathUrls();
	}

	/**
	 * @return the classloader for this application
	 */
	public final GDBUtilClassLoader getGDBUtilClassLoader()
	{
		return fGDBUtilClassLoader;
	}

	/**
	 * @see org.eclipse.ui.IWorkbench#getActiveWorkbenchWindow()
	 * @return current active workbench page
	 */
	public IWorkbenchPage getActivePage()
	{
		// Returns null when there is no workbench or no active window.
		IWorkbenchPage ret = null;
		IWorkbench workbench = getWorkbench();

		if (workbench != null)
		{
			IWorkbenchWindow window = workbench.getActiveWorkbenchWindow();
			if (window != null)
			{
				ret = window.getActivePage();
			}
		}
		return ret;
	}

	/**
	 * adds (or replaces) a new save object for a specific second id.
	 * 
	 * @param sourceId
	 *            secondary ID - used as primary key by the GDBUtilStoreObject
	 * @param saveObject
	 *            Object to be saved
	 * @see GDBUtilStoreObject
	 */
	public void putSaveObject(String sourceId,
			GDBUtilStoreObject saveObject)
	{
		LOGGER.debug("Putting new SaveObject for SecondaryId: " + sourceId
				+ " (" + saveObject.toString() + ")");

		// Reads and writes of the map synchronize on the map itself.
		synchronized (fSaveObjects)
		{
			if (fSaveObjects.containsKey(sourceId))
			{
				fSaveObjects.replace(sourceId, saveObject);
			}
			else
			{
				fSaveObjects.put(sourceId, saveObject);
			}
		}
	}

	/**
	 * add this plugin as ISaveParticipant
	 */
	private void addSaveParticipant()
	{
		ISavedState lastState = null;

		try
		{
			lastState = ResourcesPlugin.getWorkspace().addSaveParticipant(
					this, this);
		}
		catch (CoreException e)
		{
			LOGGER.warn(e.toString(), e);
		}

		// addSaveParticipant returns null when no earlier save exists, so on first activation the
		// empty map from the constructor is kept.
		if (lastState != null)
		{
			// we've saved before. Restore the saved objects.
			readSavedObjects(lastState);
		}
	}

	/**
	 * reads the saved objects for a given state
	 * 
	 * @param lastState
	 */
	@SuppressWarnings("unchecked")
	private void readSavedObjects(ISavedState lastState)
	{
		// the plugin has been activated before
		String saveFileName = lastState.lookup(new Path("save")).toString();
		File f = getStateLocation().append(saveFileName).toFile();

		if (f != null)
		{
			try (ObjectInputStream bis = new ObjectInputStream(
					new FileInputStream(f)))
			{
				synchronized (fSaveObjects)
				{
					// Replaces the map instance created in the constructor with the deserialized
					// one.
					fSaveObjects = ((IndexedMap<String, GDBUtilStoreObject>) bis
							.readObject());
				}
			}
			catch (Exception e)
			{
				LOGGER.error(e.toString(), e);
			}
		}
	}

	/**
	 * removes the application from the SaveParticipants
	 */
	public void removeSaveParticipant()
	{
		ResourcesPlugin.getWorkspace().removeSaveParticipant(this);
	}

	/**
	 * this may be called, if the save was successful.
	 * 
	 * @param context
	 *            save context
	 */
	@Override
	public void doneSaving(ISaveContext context)
	{
		// delete the save file of the previous save
		int previousSaveNumber = context.getPreviousSaveNumber();
		// For a previous save number of 6 this deletes "save-6". delete returns false when the
		// file does not exist, and that is only reflected by the missing debug line.
		String oldFileName = "save-" + Integer.toString(previousSaveNumber);
		File f = getDefault().getStateLocation().append(oldFileName).toFile();
		boolean deleted = f.delete();
		if (deleted)
		{
			LOGGER.debug("Deleted old save-file: " + f.getAbsolutePath());
		}
	}

	@Override
	public void prepareToSave(ISaveContext context) throws CoreException
	{
		// not needed for current plugin
	}

	@Override
	public void rollback(ISaveContext context)
	{
		// not needed for current plugin
	}

	/**
	 * might be called during the save process
	 * 
	 * @param context
	 *            the current save context
	 */
	@Override
	public void saving(ISaveContext context) throws CoreException
	{
		switch (context.getKind())
		{
			case ISaveContext.SNAPSHOT:
				// take no action for snapshot contexts
				return;

			// After writing, this case falls through to the PROJECT_SAVE break, so nothing further
			// happens.
			case ISaveContext.FULL_SAVE:
				// full save. Write down all information provided
				int saveNumber = context.getSaveNumber();

				// For save number 7 this writes "save-7" into the state location. The logical path
				// "save" is mapped to it so readSavedObjects can find it on the next start, and
				// doneSaving later deletes the previous number's file.
				String saveFileName = "save-" + Integer.toString(saveNumber);
				File f = getStateLocation().append(saveFileName).toFile();

				// write down the data of this state
				writeStateObjects(f);

				// map the written file to the relevant
				context.map(new Path("save"), new Path(saveFileName));

				// make sure to save next time again
				context.needSaveNumber();

			case ISaveContext.PROJECT_SAVE:
			default:
				break;
		}
	}

	/**
	 * write the given fSaveObjects to the given file.
	 * 
	 * @param f
	 */
	private void writeStateObjects(File f) throws CoreException
	{
		// write down the source model
		try (ObjectOutputStream oos = new ObjectOutputStream(
				new FileOutputStream(f)))
		{
			// filter all elements out of the map that are older than the
			// expect minimum days
			synchronized (fSaveObjects)
			{
				// When this preference reads 0, the cutoff is the current time, and every object
				// last accessed before now is dropped.
				int daysToKeep = getPreferenceStore().getInt(
						COMMAND_BUFFER_KEEP_DAYS);

				// The 24L makes the product long arithmetic. For example, 7 days gives
				// 7*24*3600*1000 = 604,800,000 ms before now. In int arithmetic, anything from 25
				// days up (2,160,000,000 ms) would overflow.
				Date current = new Date(new Date().getTime() - daysToKeep * 24L
						* 3600 * 1000);
				for (Iterator<String> it = fSaveObjects.orderedKeys().iterator(); it
						.hasNext();)
				{
					String key = it.next();
					GDBUtilStoreObject storeObject = fSaveObjects.get(key);
					// Every stored object must have a non-null last access date.
					if (storeObject.getLastAccess().getTime() < current
							.getTime())
					{
						// object too old - remove it.
						fSaveObjects.remove(key);
					}
				}

				// write down the command buffer with (max) X days history
				oos.writeObject(fSaveObjects);
			}
		}
		catch (Exception e)
		{
			// Thrown on, so the workspace neither maps this file nor deletes the previous save.
			LOGGER.error(e.toString(), e);
			throw new CoreException(new Status(IStatus.ERROR, PLUGIN_ID, e.toString(), e));
		}
	}

	/**
	 * gets a save object for the specified secondary key
	 * 
	 * @param secondaryId
	 *            secondary id of this object
	 * @return corresponding element of the fSaveObjects map or null, if not
	 *         found.
	 */
	public GDBUtilStoreObject getSaveObject(String secondaryId)
	{
		GDBUtilStoreObject ret = null;

		LOGGER.debug("Retrieving SaveObject for SecondaryId: " + secondaryId);
		synchronized (fSaveObjects)
		{
			ret = fSaveObjects.get(secondaryId);
		}

		return ret;
	}

	/**
	 * resolves a file in the config directory of the install area.
	 * 
	 * @param fileName
	 *            name of the configuration file
	 * @return path of the file, or an empty path if it does not exist
	 */
	private static IPath getConfigFilePath(String fileName)
	{
		try
		{
			// osgi.install.area holds a URI string. A malformed value falls through to the empty
			// path.
			URI runtimeDirectory = new URI(System.getProperty(
					"osgi.install.area"));

			// file should exist here ...
			IPath configFilePath = new Path(new File(runtimeDirectory)
					.getPath()).append(CONFIG_PATH).append(fileName);

			// but may not. Check if it exists
			File file = new File(configFilePath.toOSString());
			// A missing file yields the empty path, so the caller can fall back.
			if (file.exists())
			{
				return configFilePath;
			}

		}
		catch (URISyntaxException e)
		{
			// this is no exception here
		}

		return Path.EMPTY;
	}

	/**
	 * resolves a file in the config directory next to the splash location
	 * 
	 * @param fileName
	 *            name of the configuration file
	 * @return path of the file in the development config directory
	 */
	private static IPath getDevelopmentConfigurationPath(String fileName)
	{
		// Requires osgi.splashLocation to be set. The config directory is looked up beside that
		// file.
		File file = new File(
				System.getProperty("osgi.splashLocation"));
		IPath developmentDirectory = new Path(file.getParent()).append(
				CONFIG_PATH).append(fileName);

		return developmentDirectory;
	}

	/**
	 * @return the configuration directory, if resolved.
	 */
	public IPath getConfigurationDirectory()
	{
		IPath configurationDirectory = Path.EMPTY;
		// An empty path from getConfigFilePath fails the exists check, so the development
		// directory is tried next.
		File runtimePath = new File(
				getConfigFilePath("").toOSString());
		if (runtimePath.exists())
		{
			configurationDirectory = new Path(runtimePath.getAbsolutePath());
		}
		else
		{
			File developmenttimePath = new File(
					getDevelopmentConfigurationPath("")
							.toOSString());
			// If neither directory exists, the empty path is returned and both candidates are
			// logged.
			if (developmenttimePath.exists())
			{
				configurationDirectory = new Path(
						developmenttimePath.getAbsolutePath());
			}
			else
			{
				LOGGER.error("Could not find configuration directories:");
				LOGGER.error("  Runtime directory: " + runtimePath);
				LOGGER.error("  Development directory: " + developmenttimePath);
			}
		}

		return configurationDirectory;
	}

	/**
	 * @return the fGDBUtilPartlistener
	 */
	public GDBUtilPartlistener getGDBUtilPartlistener()
	{
		return fGDBUtilPartlistener;
	}

	/**
	 * @return the fGDBUtilPerspectiveListener
	 */
	public GDBUtilPerspectiveListener getGDBUtilPerspectiveListener()
	{
		return fGDBUtilPerspectiveListener;
	}
}

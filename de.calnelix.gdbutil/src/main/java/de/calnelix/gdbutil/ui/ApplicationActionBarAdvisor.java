/*
 * Builds the main window's menu bar and status line. makeActions creates the actions and keeps
 * them in fields that fillMenuBar later puts into menus, so makeActions has to run first. When the
 * editor bundle is installed, a Configuration submenu offers reload, the RDBMS editor and a Tree
 * definitions submenu. That submenu is rebuilt each time it is shown, from the configuration
 * directory's files plus one file for each configured connection. The status line gets a switcher
 * that is also handed to the shared perspective listener.
 */
package de.calnelix.gdbutil.ui;

import de.calnelix.gdbutil.GDBUtilActivator;
import de.calnelix.gdbutil.actions.DefinitionsEditorAction;
import de.calnelix.gdbutil.actions.RDBMSEditorAction;
import de.calnelix.gdbutil.actions.ReloadConfigurationAction;
import de.calnelix.gdbutil.models.TreeRootModel;
import de.calnelix.gdbutil.ui.components.GDBUtilStatusLineSwitcherContribution;
import de.calnelix.gdbutil.ui.views.NavigationView;
import de.calnelix.gdbutil.utils.ViewHelper;

import java.io.File;
import java.io.FilenameFilter;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Set;

import org.apache.log4j.Logger;
import org.eclipse.core.runtime.IPath;
import org.eclipse.core.runtime.Platform;
import org.eclipse.jface.action.GroupMarker;
import org.eclipse.jface.action.IAction;
import org.eclipse.jface.action.IMenuListener;
import org.eclipse.jface.action.IMenuManager;
import org.eclipse.jface.action.IStatusLineManager;
import org.eclipse.jface.action.MenuManager;
import org.eclipse.jface.action.Separator;
import org.eclipse.ui.IViewReference;
import org.eclipse.ui.IWorkbenchActionConstants;
import org.eclipse.ui.IWorkbenchWindow;
import org.eclipse.ui.actions.ActionFactory;
import org.eclipse.ui.actions.ActionFactory.IWorkbenchAction;
import org.eclipse.ui.application.ActionBarAdvisor;
import org.eclipse.ui.application.IActionBarConfigurer;
import org.osgi.framework.Bundle;

public class ApplicationActionBarAdvisor extends ActionBarAdvisor {
	static final Logger LOGGER = Logger.getLogger(ApplicationActionBarAdvisor.class);

	private IWorkbenchAction fExitAction;

	private IWorkbenchAction fAboutAction;

	private IWorkbenchAction fShowIntroAction;

	private IWorkbenchAction fPreferenceAction;

	private IAction fRDBMSEditorAction;

	private IAction fReloadConfiguration;

	public ApplicationActionBarAdvisor(IActionBarConfigurer configurer) {
		super(configurer);
	}

	/*
	 * (non-Javadoc)
	 * @seeorg.eclipse.ui.application.ActionBarAdvisor#makeActions(org.eclipse.
	 * ui .IWorkbenchWindow)
	 */
	protected void makeActions(IWorkbenchWindow window) {
		// Creates the actions and registers them.
		// Registering is needed to ensure that key bindings work.
		// Registering also provides automatic disposal of the actions when
		// the window is closed.

		fExitAction = ActionFactory.QUIT.create(window);
		register(fExitAction);

		fAboutAction = ActionFactory.ABOUT.create(window);
		register(fAboutAction);

		fShowIntroAction = ActionFactory.INTRO.create(window);
		register(fShowIntroAction);

		fPreferenceAction = ActionFactory.PREFERENCES.create(window);
		register(fPreferenceAction);

		// The Configuration menu and its show listener share one instance of each of these
		// actions.
		fRDBMSEditorAction = new RDBMSEditorAction();
		fReloadConfiguration = new ReloadConfigurationAction();
	}

	/*
	 * (non-Javadoc)
	 * @see org.eclipse.ui.application.ActionBarAdvisor#fillMenuBar(org.eclipse
	 * .jface .action.IMenuManager)
	 */
	protected void fillMenuBar(IMenuManager menuBar) {
		MenuManager configurationMenu;
		MenuManager fileMenu = new MenuManager("&GDBUtil", "GDBUTIL_FILE");

		fileMenu.add(fPreferenceAction);
		fileMenu.add(new Separator());

		// Platform.getBundle returns null when the editor bundle is not installed; in that case
		// neither the Configuration submenu nor the MB_ADDITIONS marker is added.
		if (isEditorPluginPresent()) {
			configurationMenu = new MenuManager("&Configuration", "de.calnelix.gdbutilMenuID");

			configurationMenu.add(fReloadConfiguration);

			// Runs each time the menu opens, so reload is enabled only while the ViewHelper finds
			// the navigation view at that moment.
			configurationMenu.addMenuListener(new IMenuListener() {
				/*
				 * (non-Javadoc)
				 * @see
				 * org.eclipse.jface.action.IMenuListener#menuAboutToShow(org. eclip
				 * se.jface.action.IMenuManager)
				 */
				public void menuAboutToShow(IMenuManager manager) {
					IViewReference viewReference;
					ViewHelper viewHelper;

					viewHelper = new ViewHelper();

					viewReference = viewHelper.findView(NavigationView.ID, null);
					if (viewReference != null) {
						fReloadConfiguration.setEnabled(true);
					} else {
						fReloadConfiguration.setEnabled(false);
					}
				}
			});

			configurationMenu.add(new Separator());

			configurationMenu.add(fRDBMSEditorAction);

			MenuManager definitionsMenu = new MenuManager("&Tree definitions");
			// With remove-all-when-shown, the menu manager empties the submenu before each showing
			// and the listener refills it, so the entries follow files that were added or removed
			// since the last showing.
			definitionsMenu.setRemoveAllWhenShown(true);
			definitionsMenu.addMenuListener(new IMenuListener() {
				/*
				 * (non-Javadoc)
				 * @see org.eclipse.jface.action.IMenuListener#menuAboutToShow(org.
				 * eclip se.jface.action.IMenuManager)
				 */
				public void menuAboutToShow(IMenuManager manager) {
					fillDefinitionsMenu(manager);
				}
			});
			configurationMenu.add(definitionsMenu);

			fileMenu.add(new GroupMarker(IWorkbenchActionConstants.MB_ADDITIONS));
			fileMenu.add(configurationMenu);
		}
		fileMenu.add(new Separator());
		fileMenu.add(fExitAction);
		menuBar.add(fileMenu);

		MenuManager helpMenu = new MenuManager("&Help", "GDBUTIL_HELP");
		helpMenu.add(fAboutAction);
		helpMenu.add(fShowIntroAction);
		menuBar.add(helpMenu);
	}

	/**
	 * @param manager
	 */
	protected void fillDefinitionsMenu(final IMenuManager manager) {
		// The menu is also cleared here, so a direct call does not leave stale entries.
		manager.removeAll();

		// A HashSet lists a path only once when the directory scan and a connection key yield
		// equal File paths, because File equality compares paths. Its iteration order is
		// unspecified, so the order of menu entries can vary.
		Set<File> fileList = new HashSet<File>();

		findFiles(fileList);

		// Connection files are added whether or not they exist on disk, so an entry can name a
		// file that the directory scan did not find.
		addConnectionDefinitionFiles(fileList);

		Iterator<File> it = fileList.iterator();

		while (it.hasNext()) {
			File fileName = it.next();
			manager.add(new DefinitionsEditorAction(fileName));
		}
	}

	private void findFiles(Set<File> fileList) {
		IPath configurationDirectory;

		configurationDirectory = GDBUtilActivator.getDefault().getConfigurationDirectory();

		listFilesinDirectory(fileList, new File(configurationDirectory.toOSString()));
	}

	/**
	 * Adds the definition files of the directory, except the rdbms file.
	 *
	 * @param fileList
	 * @param directory
	 */
	private void listFilesinDirectory(Set<File> fileList, File directory) {
		// Accepts names ending with CONFIG_EXT, except the RDBMS configuration file.
		File files[] = directory.listFiles(new FilenameFilter() {
			public boolean accept(File dir, String name) {
				if (name.endsWith(GDBUtilActivator.CONFIG_EXT)
						&& !GDBUtilActivator.CONFIG_FILE_RDBMS.equals(name)) {
					return true;
				}

				return false;
			}
		});

		for (File configFile : files) {
			fileList.add(configFile);
		}
	}

	/**
	 * Adds the definition file of each configured connection.
	 *
	 * @param fileList
	 */
	private void addConnectionDefinitionFiles(Set<File> fileList) {
		IPath configurationDirectory = GDBUtilActivator.getDefault().getConfigurationDirectory();

		for (TreeRootModel treeRootModel : GDBUtilActivator.getDefault().getTreeConfiguration().getConnections()) {
			// The path is the configuration directory with the connection key plus CONFIG_EXT
			// appended; a key "prod" names the file prod followed by CONFIG_EXT in that directory.
			fileList.add(new File(configurationDirectory.append(
					treeRootModel.getKey() + GDBUtilActivator.CONFIG_EXT)
					.toOSString()));

			LOGGER.trace("Key added: " + treeRootModel.getKey());
		}
	}

	private boolean isEditorPluginPresent() {
		Bundle bundle = Platform.getBundle(GDBUtilActivator.PLUGIN_ID_EDITOR_BUNDLE);
		if (bundle != null) {
			return true;
		} else {
			return false;
		}
	}

	protected void fillStatusLine(IStatusLineManager statusLine) {
		GDBUtilStatusLineSwitcherContribution switcher = new GDBUtilStatusLineSwitcherContribution();
		statusLine.add(switcher);

		// Because the same switcher goes to the perspective listener, later perspective activation
		// and closing refresh it.
		GDBUtilActivator.getDefault().getGDBUtilPerspectiveListener().setStatusBarContribution(switcher);
	}
}

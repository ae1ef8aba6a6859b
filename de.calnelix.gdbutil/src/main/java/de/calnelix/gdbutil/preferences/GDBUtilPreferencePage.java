/*
 * Builds the application's preference page from field editors bound to the activator's preference
 * store. The editors are a list of JDBC driver archives, the number of days unused command buffers
 * keep their content, and a don't-ask flag for closing views and connections. Separator and
 * heading labels fill whole rows between the editors. When the page is applied and the driver list
 * has changed, the activator reloads its libraries. Initialising the page also removes the general
 * workbench page from the preference dialog.
 */
package de.calnelix.gdbutil.preferences;

import de.calnelix.gdbutil.GDBUtilActivator;

import org.eclipse.jface.preference.BooleanFieldEditor;
import org.eclipse.jface.preference.FieldEditorPreferencePage;
import org.eclipse.jface.preference.IPreferenceNode;
import org.eclipse.jface.preference.IntegerFieldEditor;
import org.eclipse.swt.SWT;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Label;
import org.eclipse.ui.IWorkbench;
import org.eclipse.ui.IWorkbenchPreferencePage;

public class GDBUtilPreferencePage extends FieldEditorPreferencePage implements IWorkbenchPreferencePage {

    /**
     * Two grid columns: every separator and heading label spans this many so it fills a whole row,
     * and the driver list editor is given the same count.
     */
    private static final int LAYOUT_NUMBER_OF_COLUMNS = 2;

    /**
     * Kept beyond createFieldEditors so performOk can ask whether the driver list changed since it
     * was last loaded or reloaded.
     */
    private GDBUtilListEditor fJDBCListEditor;

    public GDBUtilPreferencePage() {
        // GRID lays each field editor out on its own row of the parent's grid layout.
        super(GRID);

        setPreferenceStore(GDBUtilActivator.getDefault().getPreferenceStore());
        setDescription("GDBUtility Preferences Page");
    }

    /*
     * (non-Javadoc)
     * @see org.eclipse.jface.preference.FieldEditorPreferencePage#createFieldEditors()
     */
    public void createFieldEditors() {
        Label label;
        GridData gridData;

        // The GridData grabs the spare horizontal space and spans both columns, so the separator
        // is drawn across the page.
        label = new Label(getFieldEditorParent(), SWT.SEPARATOR | SWT.HORIZONTAL);
        gridData = new GridData(GridData.FILL, GridData.FILL, true, false);
        gridData.horizontalSpan = LAYOUT_NUMBER_OF_COLUMNS;
        label.setLayoutData(gridData);

        // Stored under JDBC_DRIVER_LIST as the '#'-joined paths picked in a file dialog that is
        // filtered to jar and zip archives.
        fJDBCListEditor =
            new GDBUtilListEditor(GDBUtilActivator.JDBC_DRIVER_LIST, "JDBC drivers", getFieldEditorParent(),
                LAYOUT_NUMBER_OF_COLUMNS);
        addField(fJDBCListEditor);

        label = new Label(getFieldEditorParent(), SWT.SEPARATOR | SWT.HORIZONTAL);
        gridData = new GridData(GridData.FILL, GridData.FILL, true, false);
        gridData.horizontalSpan = LAYOUT_NUMBER_OF_COLUMNS;
        label.setLayoutData(gridData);

        label = new Label(getFieldEditorParent(), SWT.NONE);
        label.setText("SQL command buffers");
        gridData = new GridData(GridData.FILL, GridData.FILL, true, false);
        gridData.horizontalSpan = LAYOUT_NUMBER_OF_COLUMNS;
        label.setLayoutData(gridData);

        addField(new IntegerFieldEditor(GDBUtilActivator.COMMAND_BUFFER_KEEP_DAYS,
            "Days to keep the content of unused command buffers", getFieldEditorParent()));

        label = new Label(getFieldEditorParent(), SWT.SEPARATOR | SWT.HORIZONTAL);
        gridData = new GridData(GridData.FILL, GridData.FILL, true, false);
        gridData.horizontalSpan = LAYOUT_NUMBER_OF_COLUMNS;
        label.setLayoutData(gridData);
        label = new Label(getFieldEditorParent(), SWT.NONE);
        label.setText("Don't ask settings");
        gridData = new GridData(GridData.FILL, GridData.FILL, true, false);
        gridData.horizontalSpan = LAYOUT_NUMBER_OF_COLUMNS;
        label.setLayoutData(gridData);

        // SEPARATE_LABEL puts the text in a label next to the checkbox instead of on the checkbox
        // itself.
        addField(new BooleanFieldEditor(GDBUtilActivator.RELOAD_CONFIGURATION_DONT_ASK,
            "Don't ask when about to close views and database connections.", BooleanFieldEditor.SEPARATE_LABEL,
            getFieldEditorParent()));

        label = new Label(getFieldEditorParent(), SWT.SEPARATOR | SWT.HORIZONTAL);
        gridData = new GridData(GridData.FILL, GridData.FILL, true, false);
        gridData.horizontalSpan = LAYOUT_NUMBER_OF_COLUMNS;
        label.setLayoutData(gridData);
    }

    /*
     * (non-Javadoc)
     * @see org.eclipse.jface.preference.FieldEditorPreferencePage#adjustGridLayout()
     */
    @Override
    protected void adjustGridLayout() {
        ((GridLayout)getFieldEditorParent().getLayout()).marginHeight = 8;
        ((GridLayout)getFieldEditorParent().getLayout()).verticalSpacing = 4;

        // Margin and spacing are set first; super then fits the column count to the field editors
        // that were added.
        super.adjustGridLayout();
    }

    /*
     * (non-Javadoc)
     * @see org.eclipse.ui.IWorkbenchPreferencePage#init(org.eclipse.ui.IWorkbench)
     */
    public void init(IWorkbench workbench) {
        IPreferenceNode[] nodes;

        // Only top-level nodes are checked, so a page with that id nested under another node is
        // left in place.
        nodes = workbench.getPreferenceManager().getRootSubNodes();

        for (IPreferenceNode preferenceNode : nodes) {
            if ("org.eclipse.ui.preferencePages.Workbench".equals(preferenceNode.getId())) {
                // The removal acts on the workbench's preference manager, so it affects the whole
                // preference dialog and not just this page.
                workbench.getPreferenceManager().remove(preferenceNode);
            }
        }
    }

    /*
     * (non-Javadoc)
     * @see org.eclipse.jface.preference.PreferencePage#performOk()
     */
    @Override
    public boolean performOk() {
        boolean ret;

        // Storing first runs the list editor's createList, so isDirty compares the newly stored
        // value. The result of super is returned whether or not libraries are reloaded. After a
        // reload the stored value is the new baseline.
        ret = super.performOk();
        if (fJDBCListEditor.isDirty()) {
            GDBUtilActivator.getDefault().loadLibraries();
            fJDBCListEditor.setClean();
        }

        return ret;
    }

}

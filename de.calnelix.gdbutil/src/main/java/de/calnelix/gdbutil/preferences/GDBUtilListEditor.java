package de.calnelix.gdbutil.preferences;

import org.eclipse.jface.preference.ListEditor;
import org.eclipse.swt.SWT;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.FileDialog;
import org.eclipse.swt.widgets.Shell;

/**
 * Field editor that keeps a list of file paths as one preference string, joined with
 * ENTRY_SEPARATOR, and tracks its own dirty state.
 */
public class GDBUtilListEditor extends ListEditor {
    /**
     * Used both to join and to split entries. splitList hands it to String.split, which reads it
     * as a regular expression.
     */
    public static final String ENTRY_SEPARATOR = "#";

    private String fInitialValue = "";
    private String fFinalValue = "";
    private int fNumberOfColumns = -1;

    /**
     * Create a ListEditor.
     *
     * @param name The name of the preference this field editor works on
     * @param labelText The label text of the field editor
     * @param parent The parent of the field editor's control
     */
    public GDBUtilListEditor(String name, String labelText, Composite parent, int numberOfColumns) {
        super(name, labelText, parent);

        fNumberOfColumns = numberOfColumns;
    }

    /*
     * (non-Javadoc)
     * @see org.eclipse.jface.preference.ListEditor#getNewInputObject()
     */
    protected String getNewInputObject() {

        String ret = null;

        // getCurrent() is null off the UI thread. With no display or no active shell, no dialog
        // opens and null is returned, which ListEditor treats as nothing to add.
        Display display = Display.getCurrent();
        if (display != null) {
            Shell shell = display.getActiveShell();
            if (shell != null) {
                FileDialog fileDialog = new FileDialog(shell, SWT.OPEN | SWT.APPLICATION_MODAL);

                fileDialog.setFilterExtensions(new String[] { "*.jar;*.zip" });

                // open() returns null when the dialog is cancelled.
                ret = fileDialog.open();
            }
        }

        return ret;
    }

    /*
     * (non-Javadoc)
     * @see org.eclipse.jface.preference.ListEditor#createList(java.lang.String[])
     */
    protected String createList(String[] items) {
        // Records the value being stored, so isDirty can compare it with the value that was
        // loaded.
        fFinalValue = createString(items, ENTRY_SEPARATOR);

        return fFinalValue;
    }

    /*
     * (non-Javadoc)
     * @see org.eclipse.jface.preference.ListEditor#parseString(java.lang.String)
     */
    protected String[] parseString(String stringList) {
        // Remembers the loaded value as the baseline for isDirty.
        fInitialValue = stringList;
        return splitList(stringList, ENTRY_SEPARATOR);
    }

    /*
     * (non-Javadoc)
     * @see org.eclipse.jface.preference.ListEditor#doLoadDefault()
     */
    protected void doLoadDefault() {
        // Loading the default goes through parseString too, but the baseline stays the loaded value.
        String initialValue = fInitialValue;
        super.doLoadDefault();
        fInitialValue = initialValue;
    }

    protected void createControl(Composite parent) {

        GridLayout layout = new GridLayout();
        layout.numColumns = fNumberOfColumns;
        layout.horizontalSpacing = 0;
        layout.marginBottom = 10;
        layout.marginTop = 0;

        parent.setLayout(layout);
        doFillIntoGrid(parent, layout.numColumns);
    }

    public boolean isDirty() {
        // Both values start empty, so the editor is clean until a load and a store disagree.
        return !fInitialValue.equals(fFinalValue);
    }

    public void setClean() {
        fInitialValue = fFinalValue;
    }

    public static String[] splitList(String list, String separator) {
        if (list != null && list.length() > 0) {
            // "a.jar##b.zip" gives {"a.jar", "", "b.zip"}. An empty string gives no entry.
            return list.split(separator);
        } else {
            return new String[0];
        }
    }

    public static String createString(String items[], String separator) {
        String sep = "";
        StringBuilder ret = new StringBuilder();

        for (int i = 0; items != null && i < items.length; i++) {
            ret.append(sep);
            // Each entry is trimmed before joining: {" a.jar ", "b.zip"} with "#" gives
            // "a.jar#b.zip".
            ret.append(items[i].trim());
            sep = separator;
        }

        return ret.toString();
    }
}

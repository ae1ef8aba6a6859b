/*
 * Builds the welcome screen: a white single-column area holding a grid of getting-started
 * instructions with a logo canvas below it. createPartControl lays out the parent, then calls
 * createInitialStepsComposite and showImage, so the text sits above the image. Every bold or
 * resized label gets its own Font from setFontAttributes, which ties that font's release to the
 * label's disposal. The logo Image lives in fImage because the canvas paint listener draws it on
 * each repaint and dispose frees it when the part closes.
 */
package de.calnelix.gdbutil.intro;

import de.calnelix.gdbutil.GDBUtilActivator;

import java.io.IOException;
import java.io.InputStream;

import org.apache.log4j.Logger;
import org.eclipse.core.runtime.FileLocator;
import org.eclipse.core.runtime.Path;
import org.eclipse.swt.SWT;
import org.eclipse.swt.events.DisposeEvent;
import org.eclipse.swt.events.DisposeListener;
import org.eclipse.swt.events.PaintEvent;
import org.eclipse.swt.events.PaintListener;
import org.eclipse.swt.graphics.Font;
import org.eclipse.swt.graphics.FontData;
import org.eclipse.swt.graphics.Image;
import org.eclipse.swt.graphics.ImageData;
import org.eclipse.swt.graphics.ImageLoader;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Canvas;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.Label;
import org.eclipse.ui.part.IntroPart;
import org.osgi.framework.Constants;

public class SWTIntroPart extends IntroPart
{
	/**
	 * Used only in showImage, to report a logo that cannot be loaded.
	 */
	private final static Logger LOGGER = Logger.getLogger(SWTIntroPart.class);
	/**
	 * Point heights passed to setFontAttributes: the heading uses the larger size, the step
	 * bullets and their highlighted notes the smaller one.
	 */
	private final static int FONT_SIZE_TITLE = 12;
	private final static int FONT_SIZE_BULLET_TEXT = 10;

	/**
	 * Logo decoded in showImage; stays null when loading fails or yields no frames, which dispose
	 * checks before freeing it.
	 */
	private Image fImage;

	@Override
	public void createPartControl(final Composite parent)
	{
		// One column: children stack vertically in creation order, so the steps block comes first
		// and the logo row second.
		GridLayout gridLayout = new GridLayout(1, false);
		parent.setLayout(gridLayout);
		// System colors belong to the display, so none of the colors fetched in this class are
		// disposed here.
		parent.setBackground(Display.getDefault().getSystemColor(SWT.COLOR_WHITE));

		createInitialStepsComposite(parent);

		// Runs after the steps composite so its canvas becomes the second grid row; swapping the
		// two calls would put the logo on top.
		showImage(parent);
	}

	private void createInitialStepsComposite(final Composite parent)
	{
		Composite initialSteps = new Composite(parent, SWT.NONE);
		// Two columns: labels with horizontalSpan 2 take a whole row, while labels without a span
		// fill one cell each, so a property name and its description sit side by side in one row.
		GridLayout layout = new GridLayout(2, false);
		initialSteps.setLayout(layout);
		// FILL with grab in both directions lets the steps block take all the space the logo row
		// leaves.
		GridData gridData = new GridData(SWT.FILL, SWT.FILL, true, true);
		initialSteps.setLayoutData(gridData);
		initialSteps.setBackground(parent.getDisplay().getSystemColor(SWT.COLOR_WHITE));

		Label label = new Label(initialSteps, SWT.NULL);
		label.setBackground(parent.getDisplay().getSystemColor(SWT.COLOR_WHITE));
		label.setForeground(parent.getDisplay().getSystemColor(SWT.COLOR_BLUE));
		gridData = new GridData();
		gridData.horizontalSpan = 2;
		label.setLayoutData(gridData);
		setFontAttributes(label, FONT_SIZE_TITLE, SWT.BOLD);
		String version = GDBUtilActivator.getDefault().getBundle().getHeaders().get(Constants.BUNDLE_VERSION);
		String versionSuffix = "";
		// When the Bundle-Version header is missing or empty, versionSuffix stays empty and the
		// heading text ends in a trailing space.
		if (version != null && version.length() > 0)
			versionSuffix = "(v" + version + ")";
		label.setText("Initial steps to start with GDBUtil " + versionSuffix);

		label = new Label(initialSteps, SWT.NULL);
		label.setBackground(parent.getDisplay().getSystemColor(SWT.COLOR_WHITE));
		gridData = new GridData();
		gridData.horizontalSpan = 2;
		// Indents mark the hierarchy: step bullets at 15, their explanations at 27 to 30, property
		// names at 35 and their descriptions at 25 within their own cell.
		gridData.horizontalIndent = 15;
		label.setLayoutData(gridData);
		setFontAttributes(label, FONT_SIZE_BULLET_TEXT, SWT.BOLD);
		label.setText("* First: edit the database connection configuration: gdbutil.rdbms");

		label = new Label(initialSteps, SWT.NULL);
		label.setBackground(parent.getDisplay().getSystemColor(SWT.COLOR_WHITE));
		label.setForeground(parent.getDisplay().getSystemColor(SWT.COLOR_BLUE));
		gridData = new GridData();
		gridData.horizontalSpan = 2;
		gridData.horizontalIndent = 27;
		label.setLayoutData(gridData);
		setFontAttributes(label, FONT_SIZE_BULLET_TEXT, SWT.BOLD);
		label.setText("Please use the new configuration editor from the menu: GDBUtil/Configuration/RDBMS Editor");

		label = new Label(initialSteps, SWT.NULL);
		label.setBackground(parent.getDisplay().getSystemColor(SWT.COLOR_WHITE));
		gridData = new GridData();
		gridData.horizontalSpan = 2;
		gridData.horizontalIndent = 30;
		label.setLayoutData(gridData);
		// Spans both columns as the heading of the name and description pairs that follow.
		label.setText("gdbutil:connectionproperties");

		label = new Label(initialSteps, SWT.NULL);
		label.setBackground(parent.getDisplay().getSystemColor(SWT.COLOR_WHITE));
		gridData = new GridData();
		// From here each unspanned name label is followed by exactly one unspanned description
		// label, so every pair fills one grid row; adding or removing a single label would shift
		// every later pair into the wrong column.
		gridData.horizontalIndent = 35;
		label.setLayoutData(gridData);
		label.setText("gdbutil:label");

		label = new Label(initialSteps, SWT.NULL);
		label.setBackground(parent.getDisplay().getSystemColor(SWT.COLOR_WHITE));
		gridData = new GridData();
		gridData.horizontalIndent = 25;
		label.setLayoutData(gridData);
		label.setText("A name to be displayed");

		label = new Label(initialSteps, SWT.NULL);
		label.setBackground(parent.getDisplay().getSystemColor(SWT.COLOR_WHITE));
		gridData = new GridData();
		gridData.horizontalIndent = 35;
		label.setLayoutData(gridData);
		label.setText("gdbutil:name");

		label = new Label(initialSteps, SWT.NULL);
		label.setBackground(parent.getDisplay().getSystemColor(SWT.COLOR_WHITE));
		gridData = new GridData();
		gridData.horizontalIndent = 25;
		label.setLayoutData(gridData);
		label.setText("A unique(!) name for internal use");

		label = new Label(initialSteps, SWT.NULL);
		label.setBackground(parent.getDisplay().getSystemColor(SWT.COLOR_WHITE));
		gridData = new GridData();
		gridData.horizontalIndent = 35;
		label.setLayoutData(gridData);
		label.setText("gdbutil:driver");

		label = new Label(initialSteps, SWT.NULL);
		label.setBackground(parent.getDisplay().getSystemColor(SWT.COLOR_WHITE));
		gridData = new GridData();
		gridData.horizontalIndent = 25;
		label.setLayoutData(gridData);
		label.setText("The class of the database driver, e.g. oracle.jdbc.OracleDriver");

		label = new Label(initialSteps, SWT.NULL);
		label.setBackground(parent.getDisplay().getSystemColor(SWT.COLOR_WHITE));
		gridData = new GridData();
		gridData.horizontalIndent = 35;
		label.setLayoutData(gridData);
		label.setText("gdbutil:url");

		label = new Label(initialSteps, SWT.NULL);
		label.setBackground(parent.getDisplay().getSystemColor(SWT.COLOR_WHITE));
		gridData = new GridData();
		gridData.horizontalIndent = 25;
		label.setLayoutData(gridData);
		// Passing the label's current height changes only the style to bold and keeps the default
		// size; the height is read from entry 0, and setFontAttributes applies it to every
		// FontData entry.
		setFontAttributes(label, label.getFont().getFontData()[0].getHeight(), SWT.BOLD);
		label.setText("The connection string, e.g. jdbc:oracle:thin:@//dbhost:1521/servicename");

		label = new Label(initialSteps, SWT.NULL);
		label.setBackground(parent.getDisplay().getSystemColor(SWT.COLOR_WHITE));
		gridData = new GridData();
		gridData.horizontalIndent = 35;
		label.setLayoutData(gridData);
		label.setText("gdbutil:askpassword");

		label = new Label(initialSteps, SWT.NULL);
		label.setBackground(parent.getDisplay().getSystemColor(SWT.COLOR_WHITE));
		gridData = new GridData();
		gridData.horizontalIndent = 25;
		label.setLayoutData(gridData);
		label.setText("If TRUE a password dialog appears. If FALSE the configured password is used.");

		label = new Label(initialSteps, SWT.NULL);
		label.setBackground(parent.getDisplay().getSystemColor(SWT.COLOR_WHITE));
		gridData = new GridData();
		gridData.horizontalIndent = 35;
		label.setLayoutData(gridData);
		label.setText("gdbutil:key");

		label = new Label(initialSteps, SWT.NULL);
		label.setBackground(parent.getDisplay().getSystemColor(SWT.COLOR_WHITE));
		gridData = new GridData();
		gridData.horizontalIndent = 25;
		label.setLayoutData(gridData);
		label.setText("The name of the file containing the definition of the tree without \".gdbutil\"");

		label = new Label(initialSteps, SWT.NULL);
		label.setBackground(parent.getDisplay().getSystemColor(SWT.COLOR_WHITE));
		gridData = new GridData();
		gridData.horizontalIndent = 35;
		label.setLayoutData(gridData);
		label.setText("gdbutil:property");

		label = new Label(initialSteps, SWT.NULL);
		label.setBackground(parent.getDisplay().getSystemColor(SWT.COLOR_WHITE));
		gridData = new GridData();
		gridData.horizontalIndent = 25;
		label.setLayoutData(gridData);
		label.setText("These properties will be passed to the driver when establishing a connection.");

		label = new Label(initialSteps, SWT.NULL);
		label.setBackground(parent.getDisplay().getSystemColor(SWT.COLOR_WHITE));
		gridData = new GridData();
		gridData.horizontalIndent = 35;
		label.setLayoutData(gridData);
		// A blank name cell keeps the pairing intact, so the following text lands in the
		// description column next to the empty cell.
		label.setText(" ");

		label = new Label(initialSteps, SWT.NULL);
		label.setBackground(parent.getDisplay().getSystemColor(SWT.COLOR_WHITE));
		gridData = new GridData();
		gridData.horizontalIndent = 25;
		label.setLayoutData(gridData);
		label.setText("USER and PASSWORD are passed to the driver this way. Other properties can also be passed.");

		// The sixteen unspanned labels before this one form eight complete rows, so this spanned
		// step heading starts on a fresh row.
		label = new Label(initialSteps, SWT.NULL);
		label.setBackground(parent.getDisplay().getSystemColor(SWT.COLOR_WHITE));
		gridData = new GridData();
		gridData.horizontalSpan = 2;
		gridData.horizontalIndent = 15;
		label.setLayoutData(gridData);
		setFontAttributes(label, FONT_SIZE_BULLET_TEXT, SWT.BOLD);
		label.setText("* Second: reload the GDBUtil configuration. You may use the menu GDBUtil/Configuration/Reload configuration.");

		label = new Label(initialSteps, SWT.NULL);
		label.setBackground(parent.getDisplay().getSystemColor(SWT.COLOR_WHITE));
		gridData = new GridData();
		gridData.horizontalSpan = 2;
		gridData.horizontalIndent = 35;
		label.setLayoutData(gridData);
		label.setText("The menu entry to reload the configuration is only avalaible in the tree view perspective.");

		label = new Label(initialSteps, SWT.NULL);
		label.setBackground(parent.getDisplay().getSystemColor(SWT.COLOR_WHITE));
		gridData = new GridData();
		gridData.horizontalSpan = 2;
		gridData.horizontalIndent = 15;
		label.setLayoutData(gridData);
		setFontAttributes(label, FONT_SIZE_BULLET_TEXT, SWT.BOLD);
		label.setText("* Third: load the JDBC driver");

		label = new Label(initialSteps, SWT.NULL);
		label.setBackground(parent.getDisplay().getSystemColor(SWT.COLOR_WHITE));
		gridData = new GridData();
		gridData.horizontalSpan = 2;
		gridData.horizontalIndent = 30;
		label.setLayoutData(gridData);
		label.setText("Open GDBUtil/Preferences, select \"New\" and choose the JDBC driver file, e.g \"ojdbc14.jar\".");

		label = new Label(initialSteps, SWT.NULL);
		label.setBackground(parent.getDisplay().getSystemColor(SWT.COLOR_WHITE));
		gridData = new GridData();
		gridData.horizontalSpan = 2;
		gridData.horizontalIndent = 30;
		label.setLayoutData(gridData);
		label.setText("The jdbc driver should come with the rdbms installation or from the rdbms manufactors homepage.");

		label = new Label(initialSteps, SWT.NULL);
		label.setBackground(parent.getDisplay().getSystemColor(SWT.COLOR_WHITE));
		gridData = new GridData();
		gridData.horizontalSpan = 2;
		gridData.horizontalIndent = 15;
		label.setLayoutData(gridData);
		setFontAttributes(label, FONT_SIZE_BULLET_TEXT, SWT.BOLD);
		label.setText("* Fourth: connect to the database");

		label = new Label(initialSteps, SWT.NULL);
		label.setBackground(parent.getDisplay().getSystemColor(SWT.COLOR_WHITE));
		gridData = new GridData();
		gridData.horizontalSpan = 2;
		gridData.horizontalIndent = 30;
		label.setLayoutData(gridData);
		label.setText("With a left button click on a connection label a context menu opens and the connection to the database");

		label = new Label(initialSteps, SWT.NULL);
		label.setBackground(parent.getDisplay().getSystemColor(SWT.COLOR_WHITE));
		gridData = new GridData();
		gridData.horizontalSpan = 2;
		gridData.horizontalIndent = 30;
		label.setLayoutData(gridData);
		label.setText("can be established. Most of the functionality is provided through context menus.");

		label = new Label(initialSteps, SWT.NULL);
		label.setBackground(parent.getDisplay().getSystemColor(SWT.COLOR_WHITE));
		gridData = new GridData();
		gridData.horizontalSpan = 2;
		gridData.horizontalIndent = 15;
		label.setLayoutData(gridData);
		setFontAttributes(label, FONT_SIZE_BULLET_TEXT, SWT.BOLD);
		label.setText("* Fifth: modify the tree definitions as you like");

		label = new Label(initialSteps, SWT.NULL);
		label.setBackground(parent.getDisplay().getSystemColor(SWT.COLOR_WHITE));
		label.setForeground(parent.getDisplay().getSystemColor(SWT.COLOR_BLUE));
		gridData = new GridData();
		gridData.horizontalSpan = 2;
		gridData.horizontalIndent = 27;
		label.setLayoutData(gridData);
		setFontAttributes(label, FONT_SIZE_BULLET_TEXT, SWT.BOLD);
		label.setText("Please use the new configuration editor from the submenu: GDBUtil/Configuration/Tree definition");

		label = new Label(initialSteps, SWT.NULL);
		label.setBackground(parent.getDisplay().getSystemColor(SWT.COLOR_WHITE));
		gridData = new GridData();
		gridData.horizontalSpan = 2;
		gridData.horizontalIndent = 30;
		label.setLayoutData(gridData);
		label.setText("The tree definition configurations are files named: config/<gdbutil.rdbms/gdbutil:connectionproperties/gdbutil:key>.gdbutil.");

		label = new Label(initialSteps, SWT.NULL);
		label.setBackground(parent.getDisplay().getSystemColor(SWT.COLOR_WHITE));
		gridData = new GridData();
		gridData.horizontalSpan = 2;
		gridData.horizontalIndent = 30;
		label.setLayoutData(gridData);
		label.setText("You can use one definition file for one or more <gdbutil.rdbms/gdbutil:connectionproperties>.");

		label = new Label(initialSteps, SWT.NULL);
		label.setBackground(parent.getDisplay().getSystemColor(SWT.COLOR_WHITE));
		gridData = new GridData();
		gridData.horizontalSpan = 2;
		gridData.horizontalIndent = 30;
		label.setLayoutData(gridData);
		label.setText("For an advanced sample please look at config/plsqllog.gdbutil. For more explaination please visit http://project-docs.example.");

		label = new Label(initialSteps, SWT.NULL);
		label.setBackground(parent.getDisplay().getSystemColor(SWT.COLOR_WHITE));
		gridData = new GridData();
		gridData.horizontalSpan = 2;
		// verticalIndent 20 adds space above, separating the closing notes from the numbered
		// steps.
		gridData.verticalIndent = 20;
		label.setLayoutData(gridData);
		label.setText("This view will only appear once by default. You can show it again by selecting Help/Welcome to GDBUtil.");

		label = new Label(initialSteps, SWT.NULL);
		label.setBackground(parent.getDisplay().getSystemColor(SWT.COLOR_WHITE));
		gridData = new GridData();
		gridData.horizontalSpan = 2;
		gridData.verticalIndent = 20;
		label.setLayoutData(gridData);
		setFontAttributes(label, label.getFont().getFontData()[0].getHeight(), SWT.BOLD);
		label.setText("It might be usefull to look at the log file gdbutil.log if the configuration does not load properly.");

	}

	/**
	 * Copies the label's current FontData, sets every entry to fontSize and style so fonts with
	 * several entries change together, and installs a new Font built from them. Each call
	 * allocates one Font and registers one listener that frees it.
	 */
	private void setFontAttributes(final Label label, final int fontSize, final int style)
	{
		FontData fontData[] = label.getFont().getFontData();
		for (int i = 0; i < fontData.length; i++)
		{
			fontData[i].setHeight(fontSize);
			fontData[i].setStyle(style);
		}
		final Font font = new Font(label.getDisplay(), fontData);
		label.setFont(font);
		// The label draws with the font until it is disposed itself.
		label.addDisposeListener(new DisposeListener() {
			@Override
			public void widgetDisposed(DisposeEvent e) {
				font.dispose();
			}});
	}

	/**
	 * Focus and standby changes need no reaction from this part, so both overrides are left empty.
	 */
	@Override
	public void setFocus()
	{
	}

	@Override
	public void standbyStateChanged(final boolean standby)
	{
	}

	/**
	 * Loads the logo PNG from the plug-in bundle, decodes it and, when at least one frame exists,
	 * adds a canvas below the steps that paints the first frame. Any failure is logged and
	 * swallowed, so the welcome text still shows without the logo.
	 */
	private void showImage(final Composite parent)
	{
		ImageLoader loader = new ImageLoader();
		InputStream inputStream = null;
		try
		{
			// false turns off path substitution, so the path is resolved exactly as written,
			// relative to the bundle root.
			inputStream = FileLocator.openStream(GDBUtilActivator.getDefault().getBundle(), new Path("icons/gdbutil-logo-2-450x98.png"), false);

			// ImageLoader returns one ImageData per frame; only the first is used, and an empty
			// array adds no canvas.
			ImageData imageData[] = loader.load(inputStream);
			if (imageData.length > 0)
			{
				// Kept in the field so the paint listener and dispose work on the same native
				// image.
				fImage = new Image(parent.getDisplay(), imageData[0]);
				final Canvas canvas = new Canvas(parent, SWT.NONE);

				canvas.setBackground(parent.getDisplay().getSystemColor(SWT.COLOR_WHITE));
				canvas.setLayout(new GridLayout());
				// The hints leave 10 pixels beyond the image in each direction: a 200x50 image
				// asks for 210x60. Setting horizontalAlignment to RIGHT afterwards replaces the
				// FILL given to the constructor and pushes the canvas to the right edge.
				GridData gridData = new GridData(SWT.FILL, SWT.FILL, true, false);
				gridData.heightHint = imageData[0].height + 10;
				gridData.widthHint = imageData[0].width + 10;
				gridData.horizontalAlignment = SWT.RIGHT;
				canvas.setLayoutData(gridData);
				canvas.setBounds(fImage.getBounds());

				canvas.addPaintListener(new PaintListener()
				{
					@Override
					public void paintControl(final PaintEvent e)
					{
						// Each repaint draws the stored image at the canvas origin, so the image
						// must stay undisposed for as long as the canvas can paint.
						e.gc.drawImage(fImage, 0, 0);
					}
				});
			}
		}
		catch (Exception e)
		{
			// Catching every exception, including decoding errors, lets createPartControl finish;
			// fImage stays null if the failure came before the Image was created.
			LOGGER.error("Unable to display GDBUtil image: " + e.toString(), e);
		}
		finally
		{
			// The stream is closed whether decoding succeeded or not; an error while closing is
			// ignored, since the image is already loaded or the failure already logged.
			if (inputStream != null)
			{
				try
				{
					inputStream.close();
				}
				catch (IOException e)
				{
				}
			}
		}
	}

	@Override
	public void dispose()
	{
		// The image is freed after super.dispose; the null check covers a logo that never loaded
		// and a control that was never created.
		super.dispose();
		if (this.fImage != null)
			this.fImage.dispose();
	}
}

/*
 * Adds perspective-switch buttons to the workbench status line. fill draws a separator, then one
 * flat button for each distinct open perspective of the active page, then another separator.
 * update shows the item when more than one distinct perspective is open and hides it when exactly
 * one is, then asks the parent manager to redo its layout. Both paths reach the active window and
 * page through PlatformUI and do nothing if the workbench is closing or either one is missing.
 * Each button carries its perspective id as widget data, and its selection listener reads that id
 * back to switch perspectives.
 */
package de.calnelix.gdbutil.ui.components;

import de.calnelix.gdbutil.GDBUtilActivator;

import java.util.HashMap;
import java.util.Map;

import org.apache.log4j.Logger;
import org.eclipse.jface.action.ContributionItem;
import org.eclipse.jface.action.StatusLineLayoutData;
import org.eclipse.swt.SWT;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.events.SelectionListener;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Label;
import org.eclipse.ui.IPerspectiveDescriptor;
import org.eclipse.ui.IWorkbench;
import org.eclipse.ui.IWorkbenchPage;
import org.eclipse.ui.IWorkbenchWindow;
import org.eclipse.ui.PlatformUI;
import org.eclipse.ui.WorkbenchException;

/**
 * Implements the status line switcher contribution. It adds one flat button per distinct open
 * perspective to the status line, framed by separators, and hides itself when only one perspective
 * is open.
 */
public class GDBUtilStatusLineSwitcherContribution extends ContributionItem
{

	static final Logger LOGGER = Logger.getLogger(GDBUtilStatusLineSwitcherContribution.class);
	/**
	 * Widget-data key under which each button stores its perspective id; set when the button is
	 * built and read back in its selection listener.
	 */
	private static final String KEY_PERSPECTIVE_ID = "PERSPECTIVE_ID";
	/**
	 * Width hint, in pixels, for the separator labels that frame the buttons.
	 */
	private static final int BUTTON_SPACE = 15;

	/**
	 * Default constructor
	 */
	public GDBUtilStatusLineSwitcherContribution()
	{
		this(null);
	}

	/**
	 * Constructs the new perspective contribution item.
	 *
	 * @param id the item id that can used to get the control for example with the statusbar.getControl(id)
	 */
	public GDBUtilStatusLineSwitcherContribution(String id)
	{
		super(id);
		// Starts visible; update later hides the item when only one distinct perspective is open.
		setVisible(true);
	}

	@Override
	public void fill(Composite parent)
	{
		addSeparator(parent);
		addPerspectiveButtons(parent);
		addSeparator(parent);
	}

	@Override
	public boolean isDynamic()
	{
		// Marks the item as dynamic, so the owning manager treats its contents as changing between
		// updates rather than fixed.
		return true;
	}

	@Override
	public void update()
	{
		final IWorkbench workbench = PlatformUI.getWorkbench();
		if (workbench != null && !workbench.isClosing())
		{
			final IWorkbenchWindow window = workbench.getActiveWorkbenchWindow();
			if (window != null)
			{
				final IWorkbenchPage page = window.getActivePage();
				if (page != null)
				{
					final Map<String, IPerspectiveDescriptor> distinctPerspectives = getDistinctOpenPerspectives(page);
					// Counting distinct ids means two open copies of one perspective count once
					// and hide the switcher; with zero entries neither branch runs and visibility
					// stays unchanged.
					if (distinctPerspectives.size() > 1) // There has to be more than one perspective to switch between
					{
						LOGGER.trace("Setting switcher visible.");
						setVisible(true);
						// The parent manager must redo its layout for the visibility change to
						// show on screen.
						getParent().update(true);
					}
					else if (distinctPerspectives.size() == 1)
					{
						LOGGER.trace("Setting switcher invisible.");
						setVisible(false);
						getParent().update(true);
					}
				}
			}
		}
	}

	/**
	 * Keys open perspectives by id, and a later descriptor with the same id replaces the earlier
	 * one. Because HashMap keeps no order, the buttons need not follow the order in which
	 * perspectives were opened.
	 */
	private Map<String, IPerspectiveDescriptor> getDistinctOpenPerspectives(final IWorkbenchPage page)
	{
		final Map<String, IPerspectiveDescriptor> distinctPerspectives = new HashMap<String, IPerspectiveDescriptor>();
		for (IPerspectiveDescriptor perspectiveDescriptor : page.getOpenPerspectives())
		{
			distinctPerspectives.put(perspectiveDescriptor.getId(), perspectiveDescriptor);
			LOGGER.trace("Open perspective: " + perspectiveDescriptor.getId() + " - " + perspectiveDescriptor.getLabel());
		}
		return distinctPerspectives;
	}

	/**
	 * Called by the abstractStatusLineManager. Don't use this method because the fill() method will be called anyhow.
	 */
	@Override
	public void update(String id)
	{
	}

	public void addPerspectiveButtons(final Composite parent)
	{
		final IWorkbench workbench = PlatformUI.getWorkbench();
		if (workbench != null && !workbench.isClosing())
		{
			final IWorkbenchWindow window = workbench.getActiveWorkbenchWindow();
			if (window != null)
			{
				final IWorkbenchPage page = window.getActivePage();
				if (page != null)
				{
					final IPerspectiveDescriptor activePerspective = page.getPerspective();
					final Map<String, IPerspectiveDescriptor> distinctPerspectives = getDistinctOpenPerspectives(page);

					int i = 0;
					for (String perspectiveKey : distinctPerspectives.keySet())
					{
						// The button whose id equals the active perspective's id is flagged as
						// selected.
						addPerspectiveButton(parent, workbench, window, distinctPerspectives.get(perspectiveKey),
								activePerspective.getId().equals(distinctPerspectives.get(perspectiveKey).getId()), i);
						i++;
					}
				}
			}
		}
	}

	public void addSeparator(final Composite parent)
	{
		final Label sep = new Label(parent, SWT.SEPARATOR);
		final StatusLineLayoutData data = new StatusLineLayoutData();
		// SWT.DEFAULT leaves the height to the layout, while the width is fixed by BUTTON_SPACE.
		data.heightHint = SWT.DEFAULT;
		data.widthHint = BUTTON_SPACE;
		sep.setLayoutData(data);
	}

	private void addPerspectiveButton(final Composite parent, final IWorkbench workbench, final IWorkbenchWindow window,
			final IPerspectiveDescriptor perspective, final boolean setSelected, int i)
	{

		final Button button = new Button(parent, SWT.FLAT);
		button.setData(KEY_PERSPECTIVE_ID, perspective.getId());
		// The icon is looked up from the activator by perspective id, so every perspective shown
		// here needs an image registered under its id.
		button.setImage(GDBUtilActivator.getDefault().getImage(perspective.getId()));

		button.addSelectionListener(new SelectionListener()
		{
			@Override
			public void widgetDefaultSelected(SelectionEvent e)
			{
			}

			/**
			 * Switches the perspective for the current active workbench page and window.
			 */
			@Override
			public void widgetSelected(SelectionEvent e)
			{
				final Object o = e.getSource();
				if (o instanceof Button)
				{
					final Button button = (Button)o;
					// The id is read from the widget that fired the event, not from the descriptor
					// captured when the button was built.
					String perspectiveId = button.getData(KEY_PERSPECTIVE_ID).toString();
					if (perspectiveId != null && perspectiveId.length() > 0)
					{
						try
						{
							// If the switch fails, the WorkbenchException is only logged and the
							// button's selection state is left unchanged.
							workbench.showPerspective(perspectiveId, window);
							button.setSelection(true);
						}
						catch (WorkbenchException ex)
						{
							LOGGER.error("Error opening perspective " + perspectiveId + ": " + ex.toString());
						}
					}
				}
			}
		});

		final StatusLineLayoutData data = new StatusLineLayoutData();
		data.widthHint = SWT.DEFAULT;
		button.setLayoutData(data);

		if (setSelected)
		{
			LOGGER.trace("Button set selected: " + button.getData(KEY_PERSPECTIVE_ID).toString());
			// The active perspective is shown as a disabled button, so it cannot be clicked again.
			button.setEnabled(false); // => Show selected
		}
		else
		{
			LOGGER.trace("Button set _not_ selected: " + button.getData(KEY_PERSPECTIVE_ID).toString());
			button.setEnabled(true);
		}
	}
}

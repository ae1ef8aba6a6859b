/*
 * Shows an XY chart of query results, with a refresh checkbox and a seconds field above it.
 * createPartControl builds the widgets, and setModel must come after it, because it passes the
 * chart model's titles, font sizes and attributes to the canvas made there. Each addModelData call
 * then appends a result to that model and redraws the canvas from it. getRefreshState and
 * getInterval only read the banner widgets and keep no timer of their own. saveAsImage and the
 * context menu's save action both go through the same canvas.
 */
package de.calnelix.gdbutil.ui.views;

import de.calnelix.gdbutil.GDBUtilActivator;
import de.calnelix.gdbutil.actions.SaveChartAction;
import de.calnelix.gdbutil.db.QueryResultModel;
import de.calnelix.gdbutil.models.ChartModel;
import de.calnelix.gdbutil.ui.components.XYGraphCanvas;

import org.apache.log4j.Logger;
import org.eclipse.jface.action.IMenuListener;
import org.eclipse.jface.action.IMenuManager;
import org.eclipse.jface.action.MenuManager;
import org.eclipse.swt.SWT;
import org.eclipse.swt.events.VerifyEvent;
import org.eclipse.swt.events.VerifyListener;
import org.eclipse.swt.layout.FillLayout;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.Menu;
import org.eclipse.swt.widgets.Text;
import org.eclipse.ui.part.ViewPart;

public class ChartView extends ViewPart {

	private static final Logger LOGGER = Logger.getLogger(ChartView.class);

	public static final String ID = "GDBUtil.ChartView";

	private Button fRefreshButton = null;
	private Text fRefreshInterval = null;
	private XYGraphCanvas fXYGraphCanvas = null;
	private ChartModel fChartModel = null;

	public ChartView() {
	}

	/**
	 * fXYGraphCanvas exists only after createPartControl has run, so this must come later.
	 */
	public void setModel(ChartModel chartModel) {
		fChartModel = chartModel;
		fXYGraphCanvas.setTitle(fChartModel.getChartTitle(),
				fChartModel.getTitleFontSize());
		fXYGraphCanvas.setAxisTitles(fChartModel.getXAxisLabel(),
				fChartModel.getYAxisLabel(), fChartModel.getAxisFontSize());
		fXYGraphCanvas.setAttributes(fChartModel);
	}

	@Override
	public void createPartControl(Composite parent) {
		GridData gridData = null;

		Composite top = new Composite(parent, SWT.NONE);
		GridLayout layout = new GridLayout(1, false);
		layout.marginHeight = 0;
		layout.marginWidth = 0;
		top.setLayout(layout);
		gridData = new GridData(SWT.FILL, SWT.FILL, true, true);
		top.setLayoutData(gridData);

		Composite banner = new Composite(top, SWT.NONE);
		FillLayout fillLayout = new FillLayout(SWT.HORIZONTAL);
		fillLayout.spacing = 10;
		fillLayout.marginHeight = 4;
		fillLayout.marginWidth = 4;
		banner.setLayout(fillLayout);

		// Starts checked, unlike the checkbox in the generic table view.
		fRefreshButton = new Button(banner, SWT.CHECK);
		fRefreshButton.setText("Refresh");
		fRefreshButton.setSelection(true);

		Composite refreshComposite = new Composite(banner, SWT.NONE);
		fillLayout = new FillLayout(SWT.HORIZONTAL);
		fillLayout.spacing = 4;
		fillLayout.marginHeight = 4;
		fillLayout.marginWidth = 4;
		refreshComposite.setLayout(fillLayout);

		Composite c = new Composite(refreshComposite, SWT.NONE);
		GridLayout gridLayout = new GridLayout();
		c.setLayout(gridLayout);

		Label refreshLabel = new Label(c, SWT.RIGHT);
		refreshLabel.setLayoutData(new GridData(GridData.END, GridData.CENTER,
				true, true));
		refreshLabel.setText("Interval (s)");

		fRefreshInterval = new Text(refreshComposite, SWT.SINGLE | SWT.BORDER
				| SWT.CENTER);
		// Allows six digits at most, so the parseInt in getInterval stays at or below 999999 and
		// cannot overflow.
		fRefreshInterval.setTextLimit(6);
		fRefreshInterval.setText("10");
		// Deletions, which have empty text, always pass, and so does a typed digit. Any other
		// insert passes only if its text is a run inside "9876543210": pasting "54" is kept, while
		// "45" is refused.
		fRefreshInterval.addVerifyListener(new VerifyListener() {
			public void verifyText(VerifyEvent e) {
				if (e.text != null && e.text.length() > 0) {
					if (!Character.isDigit(e.character)
							&& "9876543210".indexOf(e.text) < 0) {
						e.doit = false;
					}
				}
			}
		});

		fXYGraphCanvas = new XYGraphCanvas(top);
		fXYGraphCanvas.setLayout(new GridLayout());

		gridData = new GridData(SWT.FILL, SWT.FILL, true, true);
		fXYGraphCanvas.setLayoutData(gridData);

		setTitleImage(GDBUtilActivator.getDefault().getImageRegistry().get(
				GDBUtilActivator.IMAGE_GENERIC_VIEWER));

		hookContextMenu();
	}

	private void hookContextMenu() {
		MenuManager menuMgr = new MenuManager("ChartMenu");
		// The menu is emptied before each showing, so fillContextMenu creates a fresh save action
		// with the current part name every time.
		menuMgr.setRemoveAllWhenShown(true);
		menuMgr.addMenuListener(new IMenuListener() {
			public void menuAboutToShow(IMenuManager manager) {
				ChartView.this.fillContextMenu(manager);
			}
		});
		Menu menu = menuMgr.createContextMenu(fXYGraphCanvas);
		fXYGraphCanvas.setMenu(menu);
	}

	protected void fillContextMenu(IMenuManager manager) {
		manager.add(new SaveChartAction(getPartName()));
	}

	@Override
	public void setFocus() {

	}

	@Override
	public void setPartName(String partName) {
		super.setPartName(partName);
	}

	/**
	 * An empty field reads as 0.
	 */
	public int getInterval() {
		int ret = 0;
		String interval = fRefreshInterval.getText();
		if (interval != null && interval.length() > 0) {
			ret = Integer.parseInt(interval);
		}
		return ret;
	}

	public boolean getRefreshState() {
		return fRefreshButton.getSelection();
	}

	/**
	 * A null result is ignored. Otherwise setModel must already have supplied fChartModel.
	 */
	public void addModelData(QueryResultModel resultModel) {
		if (resultModel != null) {
			fChartModel.addQueryResult(resultModel);
			fXYGraphCanvas.redraw(fChartModel);
		}
	}

	public void saveAsImage(String pathFile) {
		fXYGraphCanvas.saveAsImage(pathFile);
	}

}

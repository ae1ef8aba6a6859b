package de.calnelix.gdbutil.ui.components;

import de.calnelix.gdbutil.GDBUtilActivator;
import de.calnelix.gdbutil.models.ChartModel;
import de.calnelix.gdbutil.utils.IndexedMap;

import java.util.Iterator;

import org.apache.log4j.Logger;
import org.eclipse.birt.chart.device.ICallBackNotifier;
import org.eclipse.birt.chart.device.IDeviceRenderer;
import org.eclipse.birt.chart.exception.ChartException;
import org.eclipse.birt.chart.factory.GeneratedChartState;
import org.eclipse.birt.chart.factory.Generator;
import org.eclipse.birt.chart.model.Chart;
import org.eclipse.birt.chart.model.ChartWithAxes;
import org.eclipse.birt.chart.model.attribute.ActionType;
import org.eclipse.birt.chart.model.attribute.Anchor;
import org.eclipse.birt.chart.model.attribute.AxisType;
import org.eclipse.birt.chart.model.attribute.Bounds;
import org.eclipse.birt.chart.model.attribute.CallBackValue;
import org.eclipse.birt.chart.model.attribute.ColorDefinition;
import org.eclipse.birt.chart.model.attribute.IntersectionType;
import org.eclipse.birt.chart.model.attribute.LegendBehaviorType;
import org.eclipse.birt.chart.model.attribute.LegendItemType;
import org.eclipse.birt.chart.model.attribute.LineAttributes;
import org.eclipse.birt.chart.model.attribute.LineStyle;
import org.eclipse.birt.chart.model.attribute.Marker;
import org.eclipse.birt.chart.model.attribute.MarkerType;
import org.eclipse.birt.chart.model.attribute.Position;
import org.eclipse.birt.chart.model.attribute.TickStyle;
import org.eclipse.birt.chart.model.attribute.TriggerCondition;
import org.eclipse.birt.chart.model.attribute.impl.BoundsImpl;
import org.eclipse.birt.chart.model.attribute.impl.CallBackValueImpl;
import org.eclipse.birt.chart.model.attribute.impl.ColorDefinitionImpl;
import org.eclipse.birt.chart.model.component.Axis;
import org.eclipse.birt.chart.model.component.Series;
import org.eclipse.birt.chart.model.component.impl.SeriesImpl;
import org.eclipse.birt.chart.model.data.DateTimeDataSet;
import org.eclipse.birt.chart.model.data.NumberDataSet;
import org.eclipse.birt.chart.model.data.SeriesDefinition;
import org.eclipse.birt.chart.model.data.impl.ActionImpl;
import org.eclipse.birt.chart.model.data.impl.DateTimeDataElementImpl;
import org.eclipse.birt.chart.model.data.impl.DateTimeDataSetImpl;
import org.eclipse.birt.chart.model.data.impl.NumberDataSetImpl;
import org.eclipse.birt.chart.model.data.impl.SeriesDefinitionImpl;
import org.eclipse.birt.chart.model.data.impl.TriggerImpl;
import org.eclipse.birt.chart.model.impl.ChartWithAxesImpl;
import org.eclipse.birt.chart.model.layout.Legend;
import org.eclipse.birt.chart.model.layout.LabelBlock;
import org.eclipse.birt.chart.model.layout.impl.LabelBlockImpl;
import org.eclipse.birt.chart.model.type.LineSeries;
import org.eclipse.birt.chart.model.type.impl.LineSeriesImpl;
import org.eclipse.birt.chart.util.CDateTime;
import org.eclipse.birt.chart.util.PluginSettings;
import org.eclipse.birt.core.framework.PlatformConfig;
import org.eclipse.emf.common.util.EList;
import org.eclipse.swt.SWT;
import org.eclipse.swt.events.PaintEvent;
import org.eclipse.swt.events.PaintListener;
import org.eclipse.swt.graphics.GC;
import org.eclipse.swt.graphics.Image;
import org.eclipse.swt.widgets.Canvas;
import org.eclipse.swt.widgets.Composite;

/**
 * A canvas rendering a BIRT line chart with a date/time X axis and clickable series
 * that get highlighted when selected.
 */
public class XYGraphCanvas extends Canvas implements PaintListener, ICallBackNotifier {

	private static final Logger LOGGER = Logger.getLogger(XYGraphCanvas.class);
	// Line thickness - thickness for highlighted selected series
	private final static int LINE_THICKNESS_NORMAL = 1;
	/**
	 * Applied to the clicked series in callback(). All others return to LINE_THICKNESS_NORMAL.
	 */
	private final static int LINE_THICKNESS_HIGHLIGHTED = 3;
	// Font settings
	public static final int FONT_SIZE_TITLE = 12;
	public static final int FONT_SIZE_AXIS = 9;
	public static final int FONT_SIZE_COMPANY = 6;

	private IDeviceRenderer fDeviceRenderer = null;
	private ChartWithAxes fChartWithAxes = null;
	private LabelBlock fCompanyLabel = null;
	// Primary X axis
	private Axis fXAxisPrimary = null;
	// Primary (left) Y axis
	private Axis fYAxisPrimary = null;
	// Series ...
	private Series fXSeries = null;
	private SeriesDefinition fYSeriesDefinition = null;
	// ... containing Y line series
	private IndexedMap<String, LineSeries> fYLineSeries = new IndexedMap<String, LineSeries>();

	private GeneratedChartState fGeneratedChartState = null;

	public XYGraphCanvas(final Composite parent) {
		super(parent, SWT.NONE);

		// Any failure here is only logged. The remaining steps are skipped, including registering
		// the paint listener, and fDeviceRenderer may stay null.
		try {
			// Obtain an SWT display device.
			PlatformConfig config = new PlatformConfig();
			config.setProperty(PluginSettings.PROP_STANDALONE, "true");
			fDeviceRenderer = PluginSettings.instance(config).getDevice("dv.SWT");
			// Setup the device context to use this canvas.
			fDeviceRenderer.setProperty(IDeviceRenderer.UPDATE_NOTIFIER, this);
			// Generate chart model
			createSimpleChart();
			// Register a paint listener.
			addPaintListener(this);
		} catch (Exception e) {
			LOGGER.error("Error initializing BIRT Chart canvas: " + e.toString());
		}
	}

	private final void createSimpleChart() {
		/*
		 * Create the chart model with an X series and a definition for the Y series.
		 */
		fChartWithAxes = ChartWithAxesImpl.create();

		// Plot
		fChartWithAxes.getBlock().setBackground(ColorDefinitionImpl.WHITE());
		fChartWithAxes.getPlot().getClientArea().setBackground(ColorDefinitionImpl.create(255, 255, 255));

		// Chart title
		fChartWithAxes.getTitle().getLabel().getCaption().getFont().setSize(FONT_SIZE_TITLE);
		fChartWithAxes.getTitle().getLabel().getCaption().getFont().setBold(true);

		// Setup legend
		fChartWithAxes.getInteractivity().setEnable(true);
		// Legend clicks have no built-in effect. Highlighting comes only from the ONCLICK triggers
		// on each line series.
		fChartWithAxes.getInteractivity().setLegendBehavior(LegendBehaviorType.NONE_LITERAL);
		Legend lg = fChartWithAxes.getLegend();
		lg.setPosition(Position.RIGHT_LITERAL);
		LineAttributes lia = lg.getOutline();
		lia.setStyle(LineStyle.SOLID_LITERAL);
		lg.getText().getFont().setSize(FONT_SIZE_AXIS);
		lg.getInsets().set(2, 2, 20, 2);
		lg.setAnchor(Anchor.NORTH_WEST_LITERAL);
		lg.setItemType(LegendItemType.SERIES_LITERAL);

		// Setup company label field
		addInvisibleBlock();

		// Configure primary X axis
		fXAxisPrimary = fChartWithAxes.getPrimaryBaseAxes()[0];
		fXAxisPrimary.setType(AxisType.DATE_TIME_LITERAL);
		// The X axis origin is placed by value, not at the minimum.
		fXAxisPrimary.getOrigin().setType(IntersectionType.VALUE_LITERAL);
		fXAxisPrimary.getTitle().setVisible(true);
		fXAxisPrimary.getTitle().getCaption().getFont().setSize(FONT_SIZE_AXIS);
		fXAxisPrimary.getLabel().getCaption().getFont().setSize(FONT_SIZE_AXIS);

		// Configure primary Y axis
		fYAxisPrimary = fChartWithAxes.getPrimaryOrthogonalAxis(fXAxisPrimary);
		fYAxisPrimary.getMajorGrid().setTickStyle(TickStyle.LEFT_LITERAL);
		fYAxisPrimary.getMajorGrid().getLineAttributes().setStyle(LineStyle.DOTTED_LITERAL);
		fYAxisPrimary.setType(AxisType.LINEAR_LITERAL);
		// With the Y origin at MIN, the X axis is drawn at the bottom of the Y range rather than
		// at zero.
		fYAxisPrimary.getOrigin().setType(IntersectionType.MIN_LITERAL);
		fYAxisPrimary.getTitle().setVisible(true);
		fYAxisPrimary.getTitle().getCaption().getFont().setSize(FONT_SIZE_AXIS);
		fYAxisPrimary.getTitle().getCaption().setColor(ColorDefinitionImpl.BLACK());
		fYAxisPrimary.getLabel().getCaption().getFont().setSize(FONT_SIZE_AXIS);

		// Create X axis series
		fXSeries = SeriesImpl.create();
		// A base-axis series must sit inside a series definition before it can carry data.
		SeriesDefinition sdX = SeriesDefinitionImpl.create();
		fXAxisPrimary.getSeriesDefinitions().add(sdX);
		sdX.getSeries().add(fXSeries);

		// Create Y axis series
		fYSeriesDefinition = SeriesDefinitionImpl.create();
		fYAxisPrimary.getSeriesDefinitions().add(fYSeriesDefinition);
	}

	private void addInvisibleBlock() {
		// Company label block
		fCompanyLabel = (LabelBlock) LabelBlockImpl.create();
		fCompanyLabel.setAnchor(Anchor.SOUTH_EAST_LITERAL);
		fCompanyLabel.getLabel().getCaption().setColor(ColorDefinitionImpl.BLUE());
		fCompanyLabel.getLabel().getCaption().getFont().setSize(FONT_SIZE_COMPANY);
		fCompanyLabel.getLabel().getCaption().setValue(GDBUtilActivator.GDBUTIL_APP_NAME_BRAND);
		// Hidden by default. saveAsImage shows it only for the export build.
		fCompanyLabel.setVisible(false);
		fChartWithAxes.getBlock().add(fCompanyLabel);
	}

	public void setCompanyLabelVisible(boolean visible) {
		fCompanyLabel.setVisible(visible);
	}

	public void redraw(final ChartModel dataModel) {
		Object[] xValues = dataModel.getXData();
		// Is there any data?
		if (xValues != null && xValues.length > 0) {
			// If the X column is not a date column, the X series and axis range are not updated.
			if (dataModel.isXColumnSQLTypeDate()) {
				fXSeries.getLabel().getCaption().setValue(dataModel.getXColumnName());
				fXSeries.getLabel().getCaption().getFont().setSize(dataModel.getAxisFontSize());
				fXSeries.getLabel().setVisible(true);
				DateTimeDataSet xValueSet = DateTimeDataSetImpl.create(xValues);
				fXSeries.setDataSet(xValueSet);
				fXSeries.setSeriesIdentifier(dataModel.getXColumnName());
				// The axis range is taken from the first and last X values. Every X element must
				// be a CDateTime, and the values must be in ascending order for this range to span
				// all the data.
				fXAxisPrimary.getScale().setMin(DateTimeDataElementImpl.create(((CDateTime) xValues[0]).getTimeInMillis()));
				fXAxisPrimary.getScale().setMax(DateTimeDataElementImpl.create(((CDateTime) xValues[xValues.length - 1]).getTimeInMillis()));
			}

			// Create Y series with link to X series
			String[] seriesNames = dataModel.getSeriesNames();
			// Each series gets its index, but a new series' colour does not depend on it.
			for (int i = 0; i < seriesNames.length; i++) {
				NumberDataSet yValueSet = NumberDataSetImpl.create(dataModel.getSeriesValues(seriesNames[i]));
				getYLineSeries(dataModel, seriesNames[i], i).setDataSet(yValueSet);
			}
		}

		// Repaints even when no data was applied.
		super.redraw();
	}

	private Series getYLineSeries(final ChartModel dataModel, final String seriesName, int index) {
		// Series are cached by name and built only once. Later redraws only replace the data set,
		// so label, colour and marker settings taken from the model stay as they were when the
		// series was first seen.
		if (!fYLineSeries.containsKey(seriesName)) {
			LineSeries ls = (LineSeries) LineSeriesImpl.create();
			ls.setSeriesIdentifier(seriesName);

			ls.getLabel().getCaption().setValue(seriesName);
			ls.getLabel().getCaption().getFont().setSize(dataModel.getAxisFontSize());
			// The label and the line share one colour.
			ColorDefinition color = getColor(index);
			ls.getLabel().getCaption().setColor(color);
			ls.getLabel().setVisible(dataModel.isShowValues());

			ls.getLineAttributes().setColor(color.copyInstance());
			ls.getLineAttributes().setStyle(LineStyle.SOLID_LITERAL);
			ls.getLineAttributes().setThickness(LINE_THICKNESS_NORMAL);
			ls.getLineAttributes().setVisible(true);

			// Marker settings apply only to the markers a new LineSeries already has. None are
			// added here.
			EList<Marker> markers = ls.getMarkers();
			for (Marker marker : markers) {
				marker.setType(MarkerType.CIRCLE_LITERAL);
				marker.setSize(1);
				marker.setVisible(dataModel.isShowValueMarkers());
			}

			// Clicking a series calls back with its identifier
			ls.getTriggers().add(TriggerImpl.create(TriggerCondition.ONCLICK_LITERAL, ActionImpl.create(	ActionType.CALL_BACK_LITERAL,
																										CallBackValueImpl.create(String.valueOf(ls	.getSeriesIdentifier())	))	));

			fYLineSeries.put(seriesName, ls);

			fYSeriesDefinition.getSeries().add(fYLineSeries.get(seriesName));
		}
		return fYLineSeries.get(seriesName);
	}

	private ColorDefinition getColor(int index) {
		// Each call returns a new random colour. Each component is 0..254 because 255 * random()
		// is always below 255 and is truncated.
		return ColorDefinitionImpl.create((int) (255 * Math.random()), (int) (255 * Math.random()), (int) (255 * Math.random()));
	}

	public void setTitle(final String chartTitle, int titleFontSize) {
		fChartWithAxes.getTitle().getLabel().getCaption().setValue(chartTitle);
		fChartWithAxes.getTitle().getLabel().getCaption().getFont().setSize(titleFontSize);
	}

	public void setAxisTitles(final String xAxisLabel, final String yAxisLabel, int axisFontSize) {
		fXAxisPrimary.getTitle().getCaption().setValue(xAxisLabel);
		fXAxisPrimary.getTitle().getCaption().getFont().setSize(axisFontSize);

		fYAxisPrimary.getTitle().getCaption().setValue(yAxisLabel);
		fYAxisPrimary.getTitle().getCaption().getFont().setSize(axisFontSize);

		fChartWithAxes.getLegend().getText().getFont().setSize(axisFontSize);
	}

	public void setAttributes(final ChartModel chartModel) {
		fYAxisPrimary.getMajorGrid().getLineAttributes().setVisible(chartModel.isShowGrid());
	}

	/*
	 * (non-Javadoc)
	 * @see
	 * org.eclipse.swt.events.PaintListener#paintControl(org.eclipse.swt.events
	 * .PaintEvent)
	 */
	public void paintControl(PaintEvent event) {

		// If a render is registered.
		if (fDeviceRenderer != null) {
			GC gc = null;
			// To supply a high quality SWT image, to offscreen device buffer.
			Image imgChart = new Image(getDisplay(), getClientArea());
			GC gcImage = new GC(imgChart);
			// Setup the renderer in the context.
			fDeviceRenderer.setProperty(IDeviceRenderer.GRAPHICS_CONTEXT, gcImage);
			// Bounds of the image.
			Bounds bo = BoundsImpl.create(0, 0, imgChart.getBounds().width, imgChart.getBounds().height);
			// BIRT lays out in points (1/72 inch), so pixel bounds are scaled by 72/dpi. For
			// example, an 800 px wide canvas at 96 dpi becomes 600 points.
			bo.scale(72d / fDeviceRenderer.getDisplayServer().getDpiResolution());
			
			Generator gr = Generator.instance();
			try {
				// Build the chart.
				fGeneratedChartState = gr.build(fDeviceRenderer.getDisplayServer(), fChartWithAxes, bo, null,
						null, null);
			} catch (ChartException ce) {
				LOGGER.error("Error generating chart: " + ce.toString());
			}
			try {
				// Render the content from offscreen to onscreen device using
				// the specified 'event'.
				gr.render(fDeviceRenderer, fGeneratedChartState);
				gc = event.gc;
				// Set the image onto the screen.
				gc.drawImage(imgChart, imgChart.getBounds().x, imgChart.getBounds().y);
			} catch (ChartException ce) {
				LOGGER.error("Error drawing chart: " + ce.toString());
			} finally {
				// Dispose of off screen resources.
				if (gcImage != null) {
					// The offscreen GC and image are disposed on every paint, whether rendering
					// succeeded or failed. A new image sized to the current client area is created
					// on each paint.
					gcImage.dispose();
					gcImage = null;
				}
				imgChart.dispose();
			}
		} else {
			// Renderer not registered.
			LOGGER.error("Device renderer for BIRT Chart is null.");
		}
	}

	/**
	 * Export the chart into a PNG file.
	 * 
	 * @param pathFile path of the image file to write
	 */
	public void saveAsImage(final String pathFile) {
		try {
			// Get the export device.
			IDeviceRenderer renderer = PluginSettings.instance().getDevice("dv.PNG");
			// If a render is registered.
			if (renderer != null) {
				renderer.setProperty(IDeviceRenderer.FILE_IDENTIFIER, pathFile);

				// Bounds of the image.
				Bounds bo = BoundsImpl.create(0, 0, getClientArea().width, getClientArea().height);
				bo.scale(72d / renderer.getDisplayServer().getDpiResolution());
				Generator gr = Generator.instance();

				// Label the company.
				setCompanyLabelVisible(true);

				// The company label is visible only while this PNG is built and rendered. It is hidden
				// again before the canvas next paints, so it appears in the exported file but never on
				// screen.
				GeneratedChartState generatedChartState = gr.build(renderer.getDisplayServer(), fChartWithAxes, bo, null, null, null);

				gr.render(renderer, generatedChartState);

				// Remove company label.
				setCompanyLabelVisible(false);
			} else {
				LOGGER.error("Device renderer \"dv.PNG\" for BIRT Chart is null.");
			}
		} catch (Exception ce) {
			// A failed build or render hides the company label too.
			setCompanyLabelVisible(false);
			LOGGER.error("Error generating chart: " + ce.toString());
		}
	}

	public Chart getDesignTimeModel() {
		return fChartWithAxes;
	}

	public Chart getRunTimeModel() {
		// Valid only after a paint has built the chart. Before that, fGeneratedChartState is null.
		return fGeneratedChartState.getChartModel();
	}

	/**
	 * The canvas is its own peer for the renderer's callbacks.
	 */
	public Object peerInstance() {
		return this;
	}

	/**
	 * Both renderer notifications only schedule an SWT repaint. The chart is rebuilt in
	 * paintControl.
	 */
	public void regenerateChart() {
		redraw();
	}

	public void repaintChart() {
		redraw();
	}

	public void callback(Object context, Object source, CallBackValue value) {

		// Get series identifier, in this case it is a label for the series.
		final String identifier = value.getIdentifier();
		LOGGER.trace("Setting identifier " + identifier + " to HIGHLIGHTED.");
		// The lookup and the loop use the exact name. Every other series is reset to normal, so at
		// most the clicked one ends up bold and thick.
		if (fYLineSeries.containsKey(identifier)) {
			Iterator<String> it = fYLineSeries.orderedKeys().iterator();
			while (it.hasNext()) {
				final String seriesName = it.next();
				LineSeries lineSeries = fYLineSeries.get(seriesName);
				if (identifier.equals(seriesName)) {
					lineSeries.getLabel().getCaption().getFont().setBold(true);
					lineSeries.getLineAttributes().setThickness(LINE_THICKNESS_HIGHLIGHTED);
				} else {
					lineSeries.getLabel().getCaption().getFont().setBold(false);
					lineSeries.getLineAttributes().setThickness(LINE_THICKNESS_NORMAL);
				}
			}
			redraw();
		} else {
			LOGGER.warn("Unexpected: Series identifier " + identifier + " not found.");
		}
	}
}

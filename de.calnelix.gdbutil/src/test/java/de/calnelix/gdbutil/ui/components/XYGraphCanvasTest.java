/*
 * Tests the XYGraphCanvas chart. Before each test, the canvas sits in an SWT shell and is drawn
 * from three one-row query results that share the columns TS, A and B, with the XColumn parameter
 * set to TS. One test checks that saving writes a PNG with a strongly blue pixel near the lower
 * right corner. Another checks that saving into a missing folder writes no file and leaves the
 * non-title label blocks hidden. The last checks that only the series clicked last is drawn thick.
 */
package de.calnelix.gdbutil.ui.components;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assume.assumeNotNull;

import de.calnelix.gdbutil.db.QueryResultModel;
import de.calnelix.gdbutil.db.TableRowModel;
import de.calnelix.gdbutil.models.ChartModel;
import de.calnelix.gdbutil.models.ParameterModel;

import java.awt.Color;
import java.awt.image.BufferedImage;
import java.io.File;
import java.nio.file.Files;
import java.sql.Timestamp;
import java.sql.Types;
import java.util.Arrays;

import javax.imageio.ImageIO;

import org.eclipse.birt.chart.model.ChartWithAxes;
import org.eclipse.birt.chart.model.attribute.impl.CallBackValueImpl;
import org.eclipse.birt.chart.model.layout.Block;
import org.eclipse.birt.chart.model.layout.LabelBlock;
import org.eclipse.birt.chart.model.layout.TitleBlock;
import org.eclipse.birt.chart.model.type.LineSeries;
import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.Shell;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;

/** Needs a display (run under Xvfb); skipped without DISPLAY. */
public class XYGraphCanvasTest {

	private Shell fShell;
	private XYGraphCanvas fCanvas;

	@Before
	public void setUp() {
		// When DISPLAY is unset, this assumption makes JUnit skip the test before a Shell is
		// created, so fShell stays null, which tearDown guards against.
		assumeNotNull(System.getenv("DISPLAY"));
		fShell = new Shell(Display.getDefault());
		fCanvas = new XYGraphCanvas(fShell);
		fCanvas.setSize(400, 300);
		ChartModel model = new ChartModel(new ParameterModel[] { new ParameterModel() {
			{
				fName = "XColumn";
				fValue = "TS";
			}
		} });
		// Each pass adds its own result holding one row, for example i = 2 gives TS at 120000 ms,
		// A = 2 and B = 3.
		for (int i = 0; i < 3; i++) {
			QueryResultModel result = new QueryResultModel();
			TableRowModel row = new TableRowModel();
			row.addColumn("TS", new Timestamp(60000L * i), Types.TIMESTAMP);
			row.addColumn("A", i, Types.INTEGER);
			row.addColumn("B", 5 - i, Types.INTEGER);
			result.addRow(row);
			model.addQueryResult(result);
		}
		fCanvas.redraw(model);
	}

	@After
	public void tearDown() {
		if (fShell != null) {
			fShell.dispose();
		}
	}

	@Test
	public void saveAsImageWritesAPng() throws Exception {
		File file = File.createTempFile("chart", ".png");
		file.deleteOnExit();
		fCanvas.saveAsImage(file.getPath());
		byte[] png = Files.readAllBytes(file.toPath());
		assertTrue(png.length > 1000);
		// The file must start with the first four bytes of the PNG signature.
		assertArrayEquals(new byte[] { (byte) 0x89, 'P', 'N', 'G' }, Arrays.copyOf(png, 4));
		// the blue company label in the lower right corner
		BufferedImage image = ImageIO.read(file);
		boolean blue = false;
		// Scans a strip 120 pixels wide and 20 high in the lower right corner; a single pixel with
		// blue above 200 and red and green below 100 is enough.
		for (int x = image.getWidth() - 120; x < image.getWidth(); x++) {
			for (int y = image.getHeight() - 20; y < image.getHeight(); y++) {
				Color c = new Color(image.getRGB(x, y));
				blue |= c.getBlue() > 200 && c.getRed() < 100 && c.getGreen() < 100;
			}
		}
		assertTrue(blue);
	}

	@Test
	public void saveAsImageIntoAMissingFolderWritesNothing() {
		// The parent folder is expected not to exist, so the save cannot create the file.
		File file = new File(System.getProperty("java.io.tmpdir"), "no-such-folder/chart.png");
		fCanvas.saveAsImage(file.getPath());
		assertFalse(file.exists());
		for (Block block : fCanvas.getDesignTimeModel().getBlock().getChildren()) {
			if (block instanceof LabelBlock && !(block instanceof TitleBlock)) {
				assertFalse(block.isVisible()); // the company label
			}
		}
	}

	@Test
	public void clickedSeriesIsHighlightedAndTheOthersAreNot() {
		// B is clicked first and A last, so the highlight must move to A rather than stay on B or
		// apply to both.
		fCanvas.callback(null, null, CallBackValueImpl.create("B"));
		fCanvas.callback(null, null, CallBackValueImpl.create("A"));
		ChartWithAxes chart = (ChartWithAxes) fCanvas.getDesignTimeModel();
		// The series at index 0 and 1 of the first series definition on the primary value axis are
		// taken as A and B.
		LineSeries a = (LineSeries) chart.getPrimaryOrthogonalAxis(chart.getPrimaryBaseAxes()[0]).getSeriesDefinitions()
				.get(0).getSeries().get(0);
		LineSeries b = (LineSeries) chart.getPrimaryOrthogonalAxis(chart.getPrimaryBaseAxes()[0]).getSeriesDefinitions()
				.get(0).getSeries().get(1);
		assertEquals(3, a.getLineAttributes().getThickness());
		assertEquals(1, b.getLineAttributes().getThickness());
	}
}

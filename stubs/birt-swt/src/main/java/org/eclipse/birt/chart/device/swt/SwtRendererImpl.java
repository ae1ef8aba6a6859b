/*
 * Stand-in for BIRT's SWT device renderer "dv.SWT", which no registry serves (written for this project,
 * not BIRT's code). It hands the drawing on to the served PNG device, renders into memory and paints the
 * image into the SWT GC given as "device.output.context". A click on the "device.component" canvas that
 * hits a call-back trigger recorded by the PNG device is passed on to the canvas (ICallBackNotifier).
 */
package org.eclipse.birt.chart.device.swt;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.util.List;

import org.eclipse.birt.chart.device.ICallBackNotifier;
import org.eclipse.birt.chart.device.image.PngRendererImpl;
import org.eclipse.birt.chart.device.swing.ShapedAction;
import org.eclipse.birt.chart.exception.ChartException;
import org.eclipse.birt.chart.model.attribute.ActionType;
import org.eclipse.birt.chart.model.attribute.CallBackValue;
import org.eclipse.birt.chart.model.attribute.TriggerCondition;
import org.eclipse.birt.chart.model.data.Action;
import org.eclipse.swt.events.MouseAdapter;
import org.eclipse.swt.events.MouseEvent;
import org.eclipse.swt.graphics.GC;
import org.eclipse.swt.graphics.Image;
import org.eclipse.swt.graphics.ImageData;
import org.eclipse.swt.widgets.Control;

public class SwtRendererImpl extends PngRendererImpl {

	private GC fGC;
	private ByteArrayOutputStream fPng;
	private ICallBackNotifier fNotifier;

	@Override
	public void setProperty(String key, Object value) {
		if ("device.output.context".equals(key)) {
			fGC = (GC) value;
			return;
		}
		super.setProperty(key, value);
		if ("device.component".equals(key)) {
			fNotifier = (ICallBackNotifier) value;
			((Control) value).addMouseListener(new MouseAdapter() {
				@Override
				public void mouseDown(MouseEvent e) {
					click(e);
				}
			});
		}
	}

	@Override
	public void before() throws ChartException {
		fPng = new ByteArrayOutputStream();
		super.setProperty("device.file.identifier", fPng);
		super.before();
	}

	@Override
	public void after() throws ChartException {
		super.after();
		Image image = new Image(fGC.getDevice(), new ImageData(new ByteArrayInputStream(fPng.toByteArray())));
		fGC.drawImage(image, 0, 0);
		image.dispose();
	}

	private void click(MouseEvent e) {
		List<ShapedAction> actions = getTriggers().get(TriggerCondition.ONCLICK_LITERAL);
		if (actions != null) {
			for (ShapedAction sa : actions) {
				Action action = sa.getActionForCondition(TriggerCondition.ONCLICK_LITERAL);
				if (action.getType() == ActionType.CALL_BACK_LITERAL && sa.getShape().contains(e.x, e.y)) {
					fNotifier.callback(e, sa.getSource(), (CallBackValue) action.getValue());
					return;
				}
			}
		}
	}
}

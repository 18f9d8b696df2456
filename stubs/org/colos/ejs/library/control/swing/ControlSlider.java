// Small replacement of the EJS ControlSlider, written for pendulum2m: a slider linked to a double variable.
package org.colos.ejs.library.control.swing;

import java.text.DecimalFormat;
import javax.swing.BorderFactory;
import javax.swing.JSlider;

import org.colos.ejs.library.control.ControlElement;

public class ControlSlider extends ControlElement {
  /** The JSlider counts in hundredths of the variable. */
  private static final double SCALE = 100;
  private final JSlider slider = new JSlider();
  private double minimum = 0, maximum = 1;
  private int ticks;
  private boolean closest;
  private DecimalFormat format;

  public ControlSlider() {
    slider.addChangeListener(e -> { if (!quiet) changed(snap(slider.getValue() / SCALE)); });
  }

  @Override public Object getObject() { return slider; }

  /** With closest, the value of the nearest tick. */
  private double snap(double value) {
    if (!closest || ticks < 2) return value;
    double step = (maximum - minimum) / (ticks - 1);
    return minimum + Math.round((value - minimum) / step) * step;
  }

  @Override protected void apply(String property, Object value) {
    switch (property) {
      case "variable": case "value":
        double v = number(value);
        slider.setValue((int) Math.round(v * SCALE));
        if (format != null) slider.setBorder(BorderFactory.createTitledBorder(format.format(v)));
        return;
      case "minimum": minimum = number(value); break;
      case "maximum": maximum = number(value); break;
      case "ticks": ticks = (int) number(value); break;
      case "closest": closest = bool(value); break;
      case "format": format = new DecimalFormat(value.toString()); return;
      case "orientation": slider.setOrientation(value.equals("VERTICAL") ? JSlider.VERTICAL : JSlider.HORIZONTAL); return;
      default: super.apply(property, value); return;
    }
    slider.setMinimum((int) Math.round(minimum * SCALE));
    slider.setMaximum((int) Math.round(maximum * SCALE));
    slider.setPaintTicks(ticks > 1);
    if (ticks > 1) slider.setMajorTickSpacing((int) Math.round((maximum - minimum) * SCALE / (ticks - 1)));
    slider.setSnapToTicks(closest);
  }
}

// Small replacement of the EJS ControlArrow, written for pendulum2m: an arrow or a segment on a drawing panel.
package org.colos.ejs.library.control.displayejs;

import org.opensourcephysics.displayejs.InteractiveArrow;

public class ControlArrow extends ControlDrawable {
  private final InteractiveArrow arrow = new InteractiveArrow();

  @Override protected InteractiveArrow drawable() { return arrow; }

  @Override protected void apply(String property, Object value) {
    if (property.equals("style")) arrow.segment = value.equals("SEGMENT");
    else if (property.equals("secondaryColor")) arrow.secondaryColor = color(value);
    else super.apply(property, value);
  }
}

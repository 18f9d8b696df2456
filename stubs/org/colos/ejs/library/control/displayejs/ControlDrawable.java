// Small replacement written for pendulum2m: the properties that ControlArrow and ControlParticle share.
package org.colos.ejs.library.control.displayejs;

import org.colos.ejs.library.control.ControlElement;
import org.opensourcephysics.drawing2d.DrawingPanel2D;

abstract class ControlDrawable extends ControlElement {
  protected abstract DrawingPanel2D.Drawable drawable();

  @Override public Object getObject() { return drawable(); }

  @Override protected void apply(String property, Object value) {
    DrawingPanel2D.Drawable d = drawable();
    switch (property) {
      case "x": d.x = number(value); break;
      case "y": d.y = number(value); break;
      case "sizex": d.sizex = number(value); break;
      case "sizey": d.sizey = number(value); break;
      case "visible": d.visible = bool(value); break;
      case "color": d.color = color(value); break;
      default: super.apply(property, value);
    }
  }
}

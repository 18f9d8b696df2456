// Small replacement of the OSP InteractiveParticle, written for pendulum2m: an ellipse of size (sizex, sizey) at (x, y).
package org.opensourcephysics.displayejs;

import java.awt.Graphics2D;
import java.awt.geom.Ellipse2D;

import org.opensourcephysics.drawing2d.DrawingPanel2D;

public class InteractiveParticle extends DrawingPanel2D.Drawable {
  @Override protected void draw(DrawingPanel2D panel, Graphics2D g) {
    Ellipse2D ball = new Ellipse2D.Double(panel.xToPix(x - sizex / 2), panel.yToPix(y + sizey / 2),
        panel.xToPixLength(sizex), panel.yToPixLength(sizey));
    g.setColor(color);
    g.fill(ball);
    g.setColor(color.darker());
    g.draw(ball);
  }
}

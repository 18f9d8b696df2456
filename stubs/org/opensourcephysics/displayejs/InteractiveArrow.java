// Small replacement of the OSP InteractiveArrow, written for pendulum2m: a line from (x, y) by (sizex, sizey), with a head unless a segment.
package org.opensourcephysics.displayejs;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.geom.Line2D;
import java.awt.geom.Path2D;

import org.opensourcephysics.drawing2d.DrawingPanel2D;

public class InteractiveArrow extends DrawingPanel2D.Drawable {
  private static final double HEAD = 8;
  public boolean segment;
  public Color secondaryColor;

  @Override protected void draw(DrawingPanel2D panel, Graphics2D g) {
    double x0 = panel.xToPix(x), y0 = panel.yToPix(y);
    double x1 = panel.xToPix(x + sizex), y1 = panel.yToPix(y + sizey);
    g.setColor(color);
    g.draw(new Line2D.Double(x0, y0, x1, y1));
    double length = Math.hypot(x1 - x0, y1 - y0);
    if (segment || length < 1) return;
    double ux = (x1 - x0) / length, uy = (y1 - y0) / length, size = Math.min(HEAD, length);
    Path2D head = new Path2D.Double();
    head.moveTo(x1, y1);
    head.lineTo(x1 - size * ux - size / 2 * uy, y1 - size * uy + size / 2 * ux);
    head.lineTo(x1 - size * ux + size / 2 * uy, y1 - size * uy - size / 2 * ux);
    head.closePath();
    g.setColor(secondaryColor == null ? color : secondaryColor);
    g.fill(head);
  }
}

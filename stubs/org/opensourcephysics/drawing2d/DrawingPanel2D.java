// Small replacement of the OSP DrawingPanel2D, written for pendulum2m: maps world units to pixels and draws its drawables.
package org.opensourcephysics.drawing2d;

import java.awt.Color;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.RenderingHints;
import java.util.ArrayList;
import java.util.List;
import javax.swing.JPanel;

/**
 * Maps world coordinates to pixels each time the panel paints, then draws each visible drawable in
 * the order added, so the pixel conversions use the scales from the latest paint.
 */
@SuppressWarnings("serial")
public class DrawingPanel2D extends JPanel {
  /** Something that draws itself on the panel at (x, y), of size (sizex, sizey), in world units. */
  public abstract static class Drawable {
    public double x, y, sizex, sizey;
    public boolean visible = true;
    public Color color = Color.black;
    protected abstract void draw(DrawingPanel2D panel, Graphics2D g);
  }

  public double minimumX = -1, maximumX = 1, minimumY = -1, maximumY = 1;
  public boolean square;
  private final List<Drawable> drawables = new ArrayList<>();
  private double scaleX, scaleY, left, top;

  public DrawingPanel2D() { setBackground(Color.white); }

  public void addDrawable(Drawable drawable) { drawables.add(drawable); }

  public double xToPix(double x) { return left + (x - minimumX) * scaleX; }
  public double yToPix(double y) { return top + (maximumY - y) * scaleY; }
  public double xToPixLength(double dx) { return dx * scaleX; }
  public double yToPixLength(double dy) { return dy * scaleY; }

  @Override protected void paintComponent(Graphics graphics) {
    super.paintComponent(graphics);
    scaleX = getWidth() / (maximumX - minimumX);
    scaleY = getHeight() / (maximumY - minimumY);
    if (square) scaleX = scaleY = Math.min(scaleX, scaleY);
    left = (getWidth() - scaleX * (maximumX - minimumX)) / 2;
    top = (getHeight() - scaleY * (maximumY - minimumY)) / 2;
    Graphics2D g = (Graphics2D) graphics;
    g.setRenderingHint(RenderingHints.KEY_ANTIALIASING, RenderingHints.VALUE_ANTIALIAS_ON);
    for (Drawable drawable : drawables) if (drawable.visible) drawable.draw(this, g);
  }
}

// Small replacement of the EJS ControlFrame, written for pendulum2m: a window of the view.
package org.colos.ejs.library.control.swing;

import java.awt.Rectangle;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import javax.swing.JFrame;

import org.colos.ejs.library.control.ControlElement;
import org.colos.ejs.library.control.EjsControl;

public class ControlFrame extends ControlElement {
  private final JFrame frame = new JFrame();
  private boolean exit, captured;

  public ControlFrame() {
    frame.addWindowListener(new WindowAdapter() {
      @Override public void windowClosing(WindowEvent e) {
        act("onExit");
        if (exit) System.exit(0);
      }
    });
  }

  @Override public Object getObject() { return frame; }

  /** An applet took the window's content: the window stays hidden from now on. */
  public void capture() {
    captured = true;
    frame.setVisible(false);
  }

  @Override protected void apply(String property, Object value) {
    switch (property) {
      case "title": frame.setTitle(value.toString()); break;
      case "visible": frame.setVisible(bool(value) && !captured); break;
      case "exit": exit = bool(value); break;
      case "size": int[] size = ints(value); frame.setSize(size[0], size[1]); break;
      case "location":
        int[] at = ints(value);
        Rectangle screen = EjsControl.screenBounds();
        frame.setLocation(screen.x + at[0], screen.y + at[1]);
        break;
      default: super.apply(property, value);
    }
  }
}

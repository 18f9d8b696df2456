// Small replacement of the EJS LauncherApplet, written for pendulum2m.
package org.colos.ejs.library;

import java.awt.Container;
import java.awt.Frame;
import javax.swing.JApplet;
import javax.swing.JFrame;

import org.colos.ejs.library.control.swing.ControlFrame;

@SuppressWarnings({"serial", "removal"})
public class LauncherApplet extends JApplet {
  public AbstractModel _model;
  public Simulation _simulation;
  public View _view;

  /** The Frame that holds the applet, or null. */
  public Frame getParentFrame() {
    Container c = getParent();
    while (c != null && !(c instanceof Frame)) c = c.getParent();
    return (Frame) c;
  }

  /** The model's window element name gives its content to the applet and stays hidden. */
  public void captureWindow(AbstractModel model, String name) {
    ControlFrame window = (ControlFrame) model.getView().getElement(name);
    setContentPane(((JFrame) window.getObject()).getContentPane());
    window.capture();
    revalidate();
  }
}

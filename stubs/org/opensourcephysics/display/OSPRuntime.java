// Small replacement of the OSP OSPRuntime, written for pendulum2m: the look and feel of the windows.
package org.opensourcephysics.display;

import javax.swing.JFrame;
import javax.swing.UIManager;

public class OSPRuntime {
  /** Sets the installed look and feel of that name (any case) or class name; an unknown one changes nothing. */
  public static void setLookAndFeel(boolean decorated, String name) {
    for (UIManager.LookAndFeelInfo info : UIManager.getInstalledLookAndFeels()) {
      if (!info.getName().equalsIgnoreCase(name) && !info.getClassName().equals(name)) continue;
      try {
        UIManager.setLookAndFeel(info.getClassName());
        JFrame.setDefaultLookAndFeelDecorated(decorated);
      } catch (Exception exc) {
        System.err.println("Look and feel " + name + ": " + exc);
      }
      return;
    }
  }
}

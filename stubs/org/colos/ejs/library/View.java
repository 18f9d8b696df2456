// Small replacement of the EJS View interface, written for pendulum2m.
package org.colos.ejs.library;

import org.colos.ejs.library.control.ControlElement;

public interface View {
  ControlElement getElement(String name);
  void read(String variable);
  void reset();
  void initialize();
  void update();
}

// Small replacement of the EJS ControlCheckBox, written for pendulum2m: a box linked to a boolean variable.
package org.colos.ejs.library.control.swing;

import javax.swing.JCheckBox;

import org.colos.ejs.library.control.ControlElement;

public class ControlCheckBox extends ControlElement {
  private final JCheckBox box = new JCheckBox();

  public ControlCheckBox() { box.addActionListener(e -> changed(box.isSelected())); }

  @Override public Object getObject() { return box; }

  @Override protected void apply(String property, Object value) {
    if (property.equals("variable")) box.setSelected(bool(value));
    else super.apply(property, value);
  }
}

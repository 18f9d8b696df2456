// Small replacement of the EJS ControlButton, written for pendulum2m: a button that runs its actions.
package org.colos.ejs.library.control.swing;

import javax.swing.JButton;

import org.colos.ejs.library.control.ControlElement;

public class ControlButton extends ControlElement {
  private final JButton button = new JButton();

  public ControlButton() { button.addActionListener(e -> act("action", "_ejs_SecondAction_")); }

  @Override public Object getObject() { return button; }
}

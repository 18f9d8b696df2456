// Small replacement of the EJS ControlElement, written for pendulum2m: an element's properties, linked or constant.
package org.colos.ejs.library.control;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Component;
import java.awt.Container;
import java.awt.GridLayout;
import java.awt.LayoutManager;
import java.util.LinkedHashMap;
import java.util.Map;
import javax.swing.AbstractButton;
import javax.swing.BoxLayout;

public abstract class ControlElement {
  EjsControl control;
  private final Map<String, String> properties = new LinkedHashMap<>();
  /** True while the element is set from its properties: no Swing event counts as a change then. */
  protected boolean quiet;

  public abstract Object getObject();

  /** Sets the element from a value already resolved. */
  protected void apply(String property, Object value) {
    Object object = getObject();
    switch (property) {
      case "layout": ((Container) object).setLayout(layout(value.toString(), (Container) object)); break;
      case "background": ((Component) object).setBackground(color(value)); break;
      case "enabled": if (object instanceof Component) ((Component) object).setEnabled(bool(value)); break;
      case "text": ((AbstractButton) object).setText(value.toString()); break;
      case "parent": control.getElement(value.toString()).add(this); break;
      default:
    }
  }

  public ControlElement setProperty(String property, String value) {
    properties.put(property, value);
    set(property, value);
    return this;
  }

  /** Puts a child element into this one. */
  protected void add(ControlElement child) {
    Container container = (Container) getObject();
    String position = child.properties.get("position");
    container.add((Component) child.getObject(),
        position == null ? null : Character.toUpperCase(position.charAt(0)) + position.substring(1));
    container.revalidate();
  }

  /** Sets again the properties that are linked to a variable or an expression. */
  void refresh() {
    properties.forEach((property, value) -> { if (isLink(property, value)) set(property, value); });
  }

  /** The user changed the element's variable. */
  protected void changed(Object value) { control.changed(this, properties.get("variable"), value); }

  /** Runs those of the element's actions that it has, in this order. */
  protected void act(String... actions) {
    for (String action : actions) if (properties.containsKey(action)) control.call(properties.get(action));
  }

  private boolean isLink(String property, String value) {
    return value.startsWith("%") || property.equals("variable") || control.values.containsKey(value);
  }

  private void set(String property, String value) {
    quiet = true;
    try { apply(property, resolve(property, value)); }
    finally { quiet = false; }
  }

  private Object resolve(String property, String value) {
    if (value.length() > 1 && value.startsWith("%") && value.endsWith("%")) {
      String inner = value.substring(1, value.length() - 1);
      return inner.endsWith(")") ? control.call(inner) : control.values.get(inner);
    }
    if (property.equals("variable")) control.values.putIfAbsent(value, false);
    if (control.values.containsKey(value)) return control.values.get(value);
    return value.replace("\"", "");
  }

  protected static double number(Object value) {
    return value instanceof Number ? ((Number) value).doubleValue() : Double.parseDouble(value.toString());
  }

  protected static boolean bool(Object value) {
    return value instanceof Boolean ? (Boolean) value : Boolean.parseBoolean(value.toString());
  }

  protected static int[] ints(Object value) {
    String[] parts = value.toString().split(",");
    int[] result = new int[parts.length];
    for (int i = 0; i < parts.length; i++) result[i] = Integer.parseInt(parts[i].trim());
    return result;
  }

  /** A java.awt.Color field name, such as red or lightGray. */
  protected static Color color(Object value) {
    try { return (Color) Color.class.getField(value.toString()).get(null); }
    catch (ReflectiveOperationException exc) { return Color.black; }
  }

  private static LayoutManager layout(String layout, Container target) {
    if (layout.equals("hbox")) return new BoxLayout(target, BoxLayout.X_AXIS);
    if (!layout.startsWith("grid")) return new BorderLayout();
    int[] g = ints(layout.substring(layout.indexOf(':') + 1));
    return new GridLayout(g[0], g[1], g[2], g[3]);
  }
}

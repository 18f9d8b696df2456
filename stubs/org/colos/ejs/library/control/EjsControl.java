// Small replacement of the EJS EjsControl, written for pendulum2m: the view's variables, elements and targets.
package org.colos.ejs.library.control;

import java.awt.Frame;
import java.awt.GraphicsDevice;
import java.awt.GraphicsEnvironment;
import java.awt.Rectangle;
import java.net.URL;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.colos.ejs.library.Simulation;

public class EjsControl {
  private static int defaultScreen = -1;
  private final Simulation simulation;
  final Map<String, Object> values = new HashMap<>();
  private final Map<String, Object> targets = new HashMap<>();
  private final Map<String, List<String>> listeners = new HashMap<>();
  private final Map<String, ControlElement> elements = new LinkedHashMap<>();
  private boolean updateSimulation = true;

  public EjsControl(Simulation simulation, String name, Frame frame) { this.simulation = simulation; }

  public static void setDefaultScreen(int screen) { defaultScreen = screen; }

  /** The bounds of the default screen when it exists, else an empty rectangle at 0,0. */
  public static Rectangle screenBounds() {
    GraphicsDevice[] screens = GraphicsEnvironment.getLocalGraphicsEnvironment().getScreenDevices();
    if (defaultScreen < 0 || defaultScreen >= screens.length) return new Rectangle();
    return screens[defaultScreen].getDefaultConfiguration().getBounds();
  }

  public void setUserCodebase(URL codebase) { }
  public void setValue(String name, double value) { values.put(name, value); }
  public void setValue(String name, boolean value) { values.put(name, value); }
  public void setValue(String name, String value) { values.put(name, value); }
  public double getDouble(String name) { return ((Number) values.get(name)).doubleValue(); }
  public String getString(String name) { return (String) values.get(name); }
  public void addTarget(String name, Object target) { targets.put(name, target); }
  public void addListener(String variable, String action) {
    listeners.computeIfAbsent(variable, k -> new ArrayList<>()).add(action);
  }
  public void setUpdateSimulation(boolean update) { updateSimulation = update; }
  public void addElementsMenuEntries() { }
  public ControlElement getElement(String name) { return elements.get(name); }

  public ControlElement addElement(ControlElement element, String name) {
    element.control = this;
    elements.put(name, element);
    return element;
  }

  /** Copies the model into the variables: the generated view overrides it. */
  public void propagateValues() { }

  public void update() {
    Simulation.onEventThread(() -> {
      propagateValues();
      for (ControlElement element : elements.values()) element.refresh();
    });
  }

  public void reset() { update(); }
  public void initialize() { update(); }

  /** An element changed its variable: store it, then run the listeners and the element's actions. */
  void changed(ControlElement element, String variable, Object value) {
    values.put(variable, value);
    if (!updateSimulation) return;
    for (String action : listeners.getOrDefault(variable, List.of())) call(action);
    element.act("dragaction", "action", "_ejs_SecondAction_");
  }

  /** Calls "target.method()" or "method(\"arg\")"; with no target, on the Simulation. */
  Object call(String expression) {
    int open = expression.indexOf('('), dot = expression.lastIndexOf('.', open);
    Object target = dot < 0 ? simulation : targets.get(expression.substring(0, dot));
    String method = expression.substring(dot + 1, open);
    String arg = expression.substring(open + 1, expression.lastIndexOf(')')).replace("\"", "");
    try {
      if (arg.isEmpty()) return target.getClass().getMethod(method).invoke(target);
      return target.getClass().getMethod(method, String.class).invoke(target, arg);
    } catch (ReflectiveOperationException exc) {
      throw new RuntimeException(expression, exc);
    }
  }
}

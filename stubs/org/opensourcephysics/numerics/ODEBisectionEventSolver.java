// Small replacement of the OSP ODEBisectionEventSolver, written for pendulum2m: steps an ODE, its state events handed to commons-math3.
package org.opensourcephysics.numerics;

import java.util.ArrayList;
import java.util.List;

import org.apache.commons.math3.analysis.solvers.BracketingNthOrderBrentSolver;
import org.apache.commons.math3.ode.AbstractIntegrator;
import org.apache.commons.math3.ode.FirstOrderDifferentialEquations;
import org.apache.commons.math3.ode.events.EventHandler;

public class ODEBisectionEventSolver {
  /** Time accuracy of the event search; the value of evaluate is located within the event's tolerance. */
  private static final double TIME_ACCURACY = 1e-10;
  private final ODE ode;
  private final Class<?> solverClass;
  private final List<StateEvent> events = new ArrayList<>();
  private final FirstOrderDifferentialEquations equations;
  private AbstractIntegrator integrator;
  private double stepSize;

  public ODEBisectionEventSolver(ODE ode, Class<?> solverClass) {
    this.ode = ode;
    this.solverClass = solverClass;
    equations = new FirstOrderDifferentialEquations() {
      @Override public int getDimension() { return ode.getState().length; }
      @Override public void computeDerivatives(double t, double[] y, double[] yDot) { ode.getRate(y, yDot); }
    };
  }

  public void addEvent(StateEvent event) { events.add(event); }
  public void initialize(double stepSize) { setStepSize(stepSize); }
  public double getStepSize() { return stepSize; }

  /** Makes an integrator of the solver class for this step size, with the events. */
  public void setStepSize(double stepSize) {
    this.stepSize = stepSize;
    try {
      integrator = (AbstractIntegrator) solverClass.getConstructor(double.class).newInstance(stepSize);
    } catch (ReflectiveOperationException exc) {
      throw new IllegalArgumentException(solverClass.getName(), exc);
    }
    for (StateEvent event : events) integrator.addEventHandler(handler(event), stepSize, TIME_ACCURACY, 100,
        new BracketingNthOrderBrentSolver(TIME_ACCURACY, TIME_ACCURACY, event.getTolerance(), 5));
  }

  /** Advances the ODE's state by one step. */
  public double step() {
    double[] state = ode.getState();
    integrator.integrate(equations, 0, state.clone(), stepSize, state);
    return stepSize;
  }

  private EventHandler handler(StateEvent event) {
    return new EventHandler() {
      @Override public void init(double t0, double[] y0, double t) { }
      @Override public double g(double t, double[] y) { return event.evaluate(y); }
      @Override public Action eventOccurred(double t, double[] y, boolean increasing) {
        if (increasing) return Action.CONTINUE;
        System.arraycopy(y, 0, ode.getState(), 0, y.length);
        event.action();
        return Action.RESET_STATE;
      }
      @Override public void resetState(double t, double[] y) { System.arraycopy(ode.getState(), 0, y, 0, y.length); }
    };
  }
}

// Small replacement of the OSP RK4, written for pendulum2m: commons-math3's classical Runge-Kutta integrator.
package org.opensourcephysics.numerics;

import org.apache.commons.math3.ode.nonstiff.ClassicalRungeKuttaIntegrator;

/**
 * Unlike OSP's RK4, which is built from an ODE, this takes the step size that setStepSize passes
 * by reflection.
 */
public class RK4 extends ClassicalRungeKuttaIntegrator {
  public RK4(double stepSize) { super(stepSize); }
}

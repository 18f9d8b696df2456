// Small replacement of the OSP ODE interface, written for pendulum2m.
package org.opensourcephysics.numerics;

public interface ODE {
  double[] getState();
  void getRate(double[] state, double[] rate);
}

// Small replacement of the OSP StateEvent interface, written for pendulum2m: an event where evaluate crosses zero going down.
package org.opensourcephysics.numerics;

public interface StateEvent {
  double getTolerance();
  double evaluate(double[] state);
  boolean action();
}

// Small replacement of the EJS ExternalApp, written for pendulum2m: no external application is connected.
package org.colos.ejs.library.external;

public class ExternalApp {
  public void resetIC() { }
}

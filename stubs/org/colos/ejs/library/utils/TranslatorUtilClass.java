// Small replacement of the EJS TranslatorUtilClass, written for pendulum2m: a stand-in, no translation ships.
package org.colos.ejs.library.utils;

import org.colos.ejs.library.Simulation;

public class TranslatorUtilClass {
  public TranslatorUtilClass(Simulation simulation) { }
}

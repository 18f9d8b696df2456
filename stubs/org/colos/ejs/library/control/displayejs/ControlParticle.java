// Small replacement of the EJS ControlParticle, written for pendulum2m: a ball on a drawing panel.
package org.colos.ejs.library.control.displayejs;

import org.opensourcephysics.displayejs.InteractiveParticle;

public class ControlParticle extends ControlDrawable {
  private final InteractiveParticle particle = new InteractiveParticle();

  @Override protected InteractiveParticle drawable() { return particle; }
}

/*
 * Tests the two-ball pendulum model by building it as its main method does, then checking the
 * window it opens, the physics of its steps and collisions, and how its buttons and sliders change
 * it. Swing controls are clicked or set on the event thread through edt, while model steps and
 * updates are called straight from the test thread. The model field is shared with the @After
 * method, which pauses the simulation and then disposes every window, so each test starts without
 * live frames.
 */
package users.ntnu.fkh.pendulum2m_pkg;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.awt.BorderLayout;
import java.awt.Frame;
import java.awt.Window;
import javax.swing.JFrame;
import javax.swing.SwingUtilities;
import javax.swing.border.TitledBorder;

import org.junit.After;
import org.junit.Test;
import org.opensourcephysics.tools.ResourceLoader;

import appletviewer.AppletViewer;

public class pendulum2mTest {
  /**
   * The starting angle of ball 1, pi/6 rad or 30 degrees, which the tests expect after
   * construction, reset and initialize.
   */
  private static final double CTA0 = Math.PI / 6;
  private pendulum2m model;

  /** Builds the model as main does. */
  private pendulum2mView start() {
    // Adds the model's directory to ResourceLoader's search paths before the model is built, so
    // resources requested during construction are also looked for there.
    ResourceLoader.addSearchPath(pendulum2m._getModelDirectory());
    model = new pendulum2m(new String[0]);
    return model._view;
  }

  @After public void closeWindows() throws Exception {
    // Pauses before disposing so the play loop stops stepping; model stays null only if a test
    // failed before any model was made.
    if (model != null) model._pause();
    // Disposes every window of the JVM, the intro page and applet host included, because
    // Frame.getFrames still lists frames of earlier tests and the intro check relies on their
    // visible flag being false.
    edt(() -> { for (Window window : Window.getWindows()) window.dispose(); });
  }

  /**
   * invokeAndWait blocks until the task has run, and an AssertionError thrown inside comes back
   * wrapped in an InvocationTargetException, so a failed check still fails the test.
   */
  private static void edt(Runnable task) throws Exception { SwingUtilities.invokeAndWait(task); }

  /**
   * Assumes the slider has a TitledBorder and throws ClassCastException otherwise.
   */
  private static String title(javax.swing.JComponent slider) { return ((TitledBorder) slider.getBorder()).getTitle(); }

  /** The angular velocity of ball 1 at the bottom when let go from 30 degrees. */
  private double omegaAtBottom() { return -Math.sqrt(2 * model.g * (1 - Math.cos(CTA0)) / model.L); }

  /** Steps the model until ball 2 moves: the first collision. */
  private void stepToCollision() {
    // Stops at the first step where ball 2 has any angular velocity; the 1000-step cap makes a
    // model that never collides fail the assertion instead of looping forever.
    for (int i = 0; i < 1000 && model.omega2 == 0; i++) model.step();
    assertTrue(model.omega2 != 0);
  }

  @Test public void theWindowShowsTheRodsBallsAndControls() throws Exception {
    pendulum2mView view = start();
    JFrame frame = (JFrame) view.Frame;
    assertTrue(frame.isVisible());
    assertEquals("Frame", frame.getTitle());
    assertEquals(new java.awt.Rectangle(25, 37, 575, 550), frame.getBounds());
    BorderLayout layout = (BorderLayout) frame.getContentPane().getLayout();
    assertEquals(view.DrawingPanel, layout.getLayoutComponent(BorderLayout.CENTER));
    assertEquals(view.Panel, layout.getLayoutComponent(BorderLayout.SOUTH));
    assertEquals(view.Sliderg, layout.getLayoutComponent(BorderLayout.EAST));
    assertEquals("m1=1.0", title(view.Sliderm1));
    assertEquals("cta1=30.0", title(view.Slidercta1));
    assertEquals("reset initialize play show T", view.reset.getText() + " " + view.initialize.getText()
        + " " + view.playpause.getText() + " " + view.showTension.getText());
    // Ball 1 hangs at the pivot plus L sin(30 degrees), so it sits half a rod length along x from
    // xc1.
    assertEquals(model.xc1 + model.L * Math.sin(CTA0), view.Particle1.x, 1e-9);
    assertEquals(model.y1, view.Particle1.y, 1e-9);
    assertEquals(model.size1, view.Particle1.sizex, 1e-9);
    assertEquals(model.xc2, view.Particle2.x, 1e-9);
    // The rod arrow starts at the pivot, so its x extent is the ball's offset from it.
    assertEquals(model.x1 - model.xc1, view.ArrowLine1.sizex, 1e-9);
    assertTrue(view.ArrowLine1.segment && view.ArrowLine2.segment);
    // Ball 1 is released at rest, so its velocity arrow has zero length before any step.
    assertEquals(0, view.Arrowv1.sizex, 0);
    assertFalse(view.ArrowT1.visible);
    // True if any frame titled Intro Page is visible and 563 pixels wide.
    boolean intro = false;
    for (Frame window : Frame.getFrames())
      intro |= window.getTitle().equals("Intro Page") && window.isVisible() && window.getWidth() == 563;
    assertTrue(intro);
  }

  @Test public void playPauseRunsAndStopsTheLoop() throws Exception {
    pendulum2mView view = start();
    edt(() -> view.playpause.doClick());
    assertTrue(model._simulation.isPlaying());
    edt(() -> assertEquals("pause", view.playpause.getText()));
    edt(() -> assertFalse(view.reset.isEnabled() || view.initialize.isEnabled()));
    // Lets the play loop run for about 0.6 s of wall time; the check that model time exceeds 0.2
    // expects the loop to keep at least that pace.
    Thread.sleep(600);
    edt(() -> view.playpause.doClick());
    assertTrue(model._simulation.isPaused());
    // Ball 1 has started to fall: its angle is below 30 degrees and its angular velocity is
    // negative, the same sign as omegaAtBottom.
    assertTrue(model.t > 0.2 && model.cta1 < CTA0 && model.omega1 < 0);
    assertEquals(model.x1, view.Particle1.x, 1e-9);
    edt(() -> assertEquals("play", view.playpause.getText()));
    edt(() -> assertTrue(view.reset.isEnabled() && view.initialize.isEnabled()));
  }

  @Test public void equalMassesSwapVelocitiesOnceAtEachContact() throws Exception {
    start();
    double omega0 = omegaAtBottom();
    stepToCollision();
    // With equal masses the elastic collision stops ball 1 and gives ball 2 its bottom speed; 1e-3
    // allows for step error.
    assertEquals(0, model.omega1, 1e-3);
    assertEquals(omega0, model.omega2, 1e-3);
    // The extremes start at 0, the bottom, where both balls are at the collision.
    double min1 = 0, max1 = 0, min2 = 0;
    for (int i = 0; i < 400; i++) {
      model.step();
      min1 = Math.min(min1, model.cta1);
      max1 = Math.max(max1, model.cta1);
      min2 = Math.min(min2, model.cta2);
    }
    // Over 400 steps ball 2 swings out to -30 degrees and back, hits ball 1, which never crosses
    // to negative angles and climbs back to +30 degrees.
    assertEquals(-CTA0, min2, 0.01);
    assertEquals(0, min1, 0.01);
    assertEquals(CTA0, max1, 0.01);
  }

  @Test public void resetBringsBackTheDeclaredValues() throws Exception {
    pendulum2mView view = start();
    // Sliders count in hundredths: 300 gives m1 = 3, 2000 gives g = 20 and 4500 gives 45 degrees.
    edt(() -> view.Sliderm1.setValue(300));
    edt(() -> view.Sliderg.setValue(2000));
    edt(() -> view.Slidercta1.setValue(4500));
    for (int i = 0; i < 50; i++) model.step();
    edt(() -> view.reset.doClick());
    assertEquals(0, model.t, 0);
    assertEquals(CTA0, model.cta1, 0);
    // The degree value comes back as the exact declared 29.9988, not 30, while the radian angle is
    // exactly pi/6.
    assertEquals(29.9988, model.cta1a, 0);
    assertEquals(1, model.m1, 0);
    assertEquals(9.8, model.g, 0);
    // With m1 back to 1, ball 1's size is the base size again, as size1 is size times sqrt(m1).
    assertEquals(model.size, view.Particle1.sizex, 0);
    edt(() -> assertEquals("m1=1.0", title(view.Sliderm1)));
  }

  @Test public void initializeKeepsTheUsersParameters() throws Exception {
    pendulum2mView view = start();
    edt(() -> view.Sliderm1.setValue(300));
    edt(() -> view.Sliderg.setValue(2000));
    stepToCollision();
    edt(() -> view.initialize.doClick());
    assertEquals(0, model.t, 0);
    assertEquals(CTA0, model.cta1, 0);
    // cta2, omega1 and omega2 must all be 0 again; a sum of exactly 0 is expected.
    assertEquals(0, model.cta2 + model.omega1 + model.omega2, 0);
    assertEquals(3, model.m1, 0);
    assertEquals(20, model.g, 0);
  }

  @Test public void m1SliderGrowsBall1AndSharesTheVelocities() throws Exception {
    pendulum2mView view = start();
    // 310 hundredths is 3.1, which the slider snaps to the nearest tick, so m1 becomes 3.
    edt(() -> view.Sliderm1.setValue(310));
    assertEquals(3, model.m1, 0);
    assertEquals(model.size * Math.sqrt(3), model.size1, 1e-9);
    assertEquals(model.size1, view.Particle1.sizex, 0);
    // The pivot of ball 1 moves to half of its size as the ball grows.
    assertEquals(model.size1 / 2, model.xc1, 1e-9);
    edt(() -> assertEquals("m1=3.0", title(view.Sliderm1)));
    double omega0 = omegaAtBottom();
    stepToCollision();
    // For an elastic collision with m2 = 1 and m1 = 3: omega1 = (3 - 1) / 4 = 1/2 of omega0, and
    // omega2 = 2 * 3 / 4 = 3/2 of omega0.
    assertEquals(omega0 / 2, model.omega1, 1e-3);
    assertEquals(omega0 * 3 / 2, model.omega2, 1e-3);
    // Recomputes the tension from the state the collision left.
    model.update();
    assertEquals(3 * (model.g * Math.cos(model.cta1) + model.L * model.omega1 * model.omega1), model.T1, 1e-9);
  }

  @Test public void cta1SliderSnapsAndMovesBall1() throws Exception {
    pendulum2mView view = start();
    model.omega1 = 1;
    // 4420 hundredths is 44.2 degrees and snaps to 45; moving the angle also sets omega1, made 1
    // above, back to 0.
    edt(() -> view.Slidercta1.setValue(4420));
    assertEquals(45, model.cta1a, 0);
    assertEquals(Math.toRadians(45), model.cta1, 1e-12);
    assertEquals(0, model.omega1, 0);
    assertEquals(model.xc1 + model.L * Math.sin(model.cta1), view.Particle1.x, 1e-9);
    edt(() -> assertEquals("cta1=45.0", title(view.Slidercta1)));
  }

  @Test public void gSliderSetsTheGravityOfTheNextSteps() throws Exception {
    pendulum2mView view = start();
    edt(() -> view.Sliderg.setValue(2000));
    model.step();
    // One step from rest at 30 degrees with g = 20 gives omega1 = -20 * 0.5 / L * dt, that is -10
    // dt / L.
    assertEquals(-20 * Math.sin(CTA0) / model.L * model.dt, model.omega1, 1e-4);
  }

  @Test public void showTTogglesTheTensionArrows() throws Exception {
    pendulum2mView view = start();
    edt(() -> view.showTension.doClick());
    // Pushes the model's values into the view so the arrows take the new visibility and tension.
    model._simulation.update();
    assertTrue(view.ArrowT1.visible && view.ArrowT2.visible);
    // The vertical part of the tension arrow is T1 cos(cta1).
    assertEquals(model.T1 * Math.cos(model.cta1), view.ArrowT1.sizey, 1e-9);
    edt(() -> view.showTension.doClick());
    assertFalse(view.ArrowT1.visible || view.ArrowT2.visible);
  }

  @Test public void localeZhTwLabelsTheButtons() throws Exception {
    pendulum2mView view = start();
    model.locale("zh_tw");
    edt(() -> assertEquals("重設 初始化 播放", view.reset.getText() + " " + view.initialize.getText()
        + " " + view.playpause.getText()));
    edt(() -> view.playpause.doClick());
    edt(() -> assertEquals("暫停", view.playpause.getText()));
    edt(() -> view.playpause.doClick());
    edt(() -> assertEquals("播放", view.playpause.getText()));
  }

  @Test public void theAppletHoldsTheViewInItsHost() throws Exception {
    // The host frame is titled with the applet's class name and holds the applet as its first
    // component.
    AppletViewer.main(new String[] { pendulum2mApplet.class.getName() });
    pendulum2mApplet applet = null;
    for (Frame frame : Frame.getFrames())
      if (frame.getTitle().equals(pendulum2mApplet.class.getName()))
        applet = (pendulum2mApplet) ((JFrame) frame).getContentPane().getComponent(0);
    model = (pendulum2m) applet._model;
    pendulum2mView view = model._view;
    assertTrue(SwingUtilities.isDescendingFrom(view.DrawingPanel, applet));
    // The applet took the content of the view's window, so that window stays hidden.
    assertFalse(view.Frame.isVisible());
    edt(() -> view.playpause.doClick());
    assertTrue(model._simulation.isPlaying());
    edt(() -> view.playpause.doClick());
    // After moving ball 1 to the bottom, the applet's reset must restore 30 degrees and keep the
    // captured window hidden.
    model.cta1 = 0;
    applet._reset();
    assertEquals(CTA0, model.cta1, 0);
    assertFalse(view.Frame.isVisible());
    edt(() -> view.playpause.doClick());
    // Stopping the applet pauses the running simulation.
    applet.stop();
    assertTrue(model._simulation.isPaused());
  }
}

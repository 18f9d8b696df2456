// Small replacement of the EJS Simulation, written for pendulum2m: the run loop and its controls, all on the Swing event thread.
package org.colos.ejs.library;

import java.lang.reflect.InvocationTargetException;
import java.net.URL;
import javax.swing.JEditorPane;
import javax.swing.JFrame;
import javax.swing.JScrollPane;
import javax.swing.SwingUtilities;
import javax.swing.Timer;

import org.colos.ejs.library.utils.TranslatorUtilClass;
import org.colos.ejs.library.utils.VideoUtilClass;
import org.opensourcephysics.tools.ResourceLoader;

/**
 * Runs a model and view loop on the Swing event thread: play() starts a Swing Timer that, every
 * 1000/fps ms, calls model.step() stepsPerDisplay times and then model.update() and view.update(),
 * skipping ticks while the loop is disabled. reset() and initialize() rebuild model and view
 * before a fresh update. setPathToLibrary, setUnderEjs, setCodebase and processArguments do
 * nothing here.
 */
public abstract class Simulation {
  protected TranslatorUtilClass translatorUtil;
  protected VideoUtilClass videoUtil;
  private AbstractModel model;
  private View view;
  private int fps = 10, stepsPerDisplay = 1;
  private boolean autoplay, loopEnabled = true;
  private Timer timer;

  /** Runs r on the Swing event thread and waits for it. */
  public static void onEventThread(Runnable r) {
    if (SwingUtilities.isEventDispatchThread()) { r.run(); return; }
    try { SwingUtilities.invokeAndWait(r); }
    catch (InvocationTargetException exc) { throw new RuntimeException(exc.getCause()); }
    catch (InterruptedException exc) { Thread.currentThread().interrupt(); }
  }

  public static void setPathToLibrary(String path) { }
  public void setUnderEjs(boolean underEjs) { }
  public void setCodebase(URL codebase) { }
  public void setModel(AbstractModel model) { this.model = model; }
  public AbstractModel getModel() { return model; }
  public void setView(View view) { this.view = view; }
  public View getView() { return view; }
  public void setFPS(int fps) { this.fps = fps; }
  public void setStepsPerDisplay(int steps) { stepsPerDisplay = steps; }
  public void setAutoplay(boolean autoplay) { this.autoplay = autoplay; }
  public void disableLoop() { loopEnabled = false; }
  public void enableLoop() { loopEnabled = true; }
  public boolean isPlaying() { return timer != null && timer.isRunning(); }
  public boolean isPaused() { return !isPlaying(); }
  public void processArguments(String[] args) { }
  public String translateString(String key, String defaultValue) { return defaultValue; }
  protected void setViewLocale() { }

  public void play() {
    onEventThread(() -> {
      if (timer == null) timer = new Timer(0, e -> {
        if (!loopEnabled) return;
        for (int i = 0; i < stepsPerDisplay; i++) model.step();
        update();
      });
      timer.setDelay(1000 / fps);
      timer.start();
    });
  }

  public void pause() { onEventThread(() -> { if (timer != null) timer.stop(); }); }

  public void reset() {
    onEventThread(() -> {
      pause();
      model.reset();
      model.initialize();
      view.reset();
      update();
      if (autoplay) play();
    });
  }

  public void initialize() {
    onEventThread(() -> { model.initialize(); view.initialize(); update(); });
  }

  public void update() { onEventThread(() -> { model.update(); view.update(); }); }
  public void apply(String variable) { view.read(variable); }
  public void updateAfterModelAction() { update(); }
  public void initEmersion() { update(); }

  public void addDescriptionPage(String name, String file, int width, int height) {
    URL url = ResourceLoader.getResource(file);
    if (url == null) return;
    onEventThread(() -> {
      JFrame window = new JFrame(name);
      try { window.add(new JScrollPane(new JEditorPane(url))); }
      catch (java.io.IOException exc) { return; }
      window.setSize(width, height);
      window.setVisible(true);
    });
  }
}

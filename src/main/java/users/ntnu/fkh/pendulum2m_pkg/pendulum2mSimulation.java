/*
 * Connects a pendulum2m model to its view and the EJS run loop. The constructor registers the
 * model, gives the model a back-reference to this simulation, builds the view, sets 20 frames per
 * second with one step per frame, and resets with autoplay off. setViewLocale later refills the
 * translated texts of the view elements.
 */
package users.ntnu.fkh.pendulum2m_pkg;

import java.awt.Frame;
import java.net.URL;
import java.util.ArrayList;

import org.colos.ejs.library.Simulation;
import org.colos.ejs.library.utils.TranslatorUtilClass;
import org.colos.ejs.library.utils.VideoUtilClass;
import org.opensourcephysics.tools.ToolForData;
import org.opensourcephysics.tools.ToolForDataFull;

class pendulum2mSimulation extends Simulation {
  static { ToolForData.setTool(new ToolForDataFull()); }

  public pendulum2mSimulation(pendulum2m _model, String _name, Frame _frame, URL _codebase, boolean _undecorated) {
    translatorUtil = new TranslatorUtilClass(this);
    videoUtil = new VideoUtilClass();

    // Sets the under_ejs flag from the osp_ejs system property
    try { this.setUnderEjs("true".equals(System.getProperty("osp_ejs")));
    } catch(Exception exc) { this.setUnderEjs(false); }

    this.setCodebase(_codebase);
    this.setModel(_model);
    // Set before the view is built, so the model already refers to this simulation; the model
    // constructor reads the view back through getView once this constructor returns.
    _model._simulation = this;
    this.setView(_model._view = new pendulum2mView(this,_name,_frame));
    if(_model._isApplet()) _model._getApplet().captureWindow(_model,"Frame");
    this.setFPS(20);
    this.setStepsPerDisplay(1);
    // Both branches reset once and leave autoplay off; they differ only in whether autoplay is
    // cleared before or after the reset.
    if(_undecorated) { this.setAutoplay(false); this.reset(); }
    else { this.reset(); this.setAutoplay(false); }

    this.addDescriptionPage("Intro Page","pendulum2m_Intro 1.html",563,392); 
  }

  /**
   * Returns all the different windows at the start of the evolution
   */
  public ArrayList getWindowsList() {
    ArrayList list = new ArrayList();
    list.add("Frame");
    return list;
  }

  /**
   * Matches the only window name returned by getWindowsList.
   */
  public String getMainWindow() { return "Frame"; }

  /**
   * Overrides superclass for setting the locale of the view.
   */
  protected void setViewLocale() {
    // Each translateString call looks up its key, and the second argument is the default text.
    getView().getElement("Frame").setProperty("title", translateString("View.Frame.title","Frame")).setProperty("size", translateString("View.Frame.size","\"575,550\"")); 
    getView().getElement("Panel");
    getView().getElement("Sliderm1").setProperty("format", translateString("View.Sliderm1.format","m1=0.0")); 
    getView().getElement("Slidercta1").setProperty("format", translateString("View.Slidercta1.format","cta1=0.0")); 
    getView().getElement("Panel2");
    getView().getElement("reset");
    getView().getElement("initialize");
    getView().getElement("playpause");
    getView().getElement("showTension").setProperty("text", translateString("View.showTension.text","show T")); 
    getView().getElement("DrawingPanel");
    getView().getElement("ArrowLine1");
    getView().getElement("Particle1");
    getView().getElement("ArrowLine2");
    getView().getElement("Particle2");
    getView().getElement("Arrowv1");
    getView().getElement("Arrowv2");
    getView().getElement("ArrowT1");
    getView().getElement("ArrowT2");
    getView().getElement("Sliderg");
    super.setViewLocale();
  }

}

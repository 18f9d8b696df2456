/*
 * Runs the pendulum model as an applet: init puts the codebase and model folder on the resource
 * search path, builds the model with this applet as launcher, then keeps its simulation and view,
 * while reset, initialize and stop forward to the model.
 */
package users.ntnu.fkh.pendulum2m_pkg;

import java.awt.Frame;

import org.colos.ejs.library.LauncherApplet;
import org.opensourcephysics.tools.ResourceLoader;

/**
 * A LauncherApplet class for pendulum2m.
 **/
@SuppressWarnings("serial") 
public class pendulum2mApplet extends LauncherApplet {
  public void init() {
    super.init();
    ResourceLoader.addSearchPath(getCodeBase()+pendulum2m._getModelDirectory());
    ResourceLoader.addSearchPath(pendulum2m._getModelDirectory());
    // With a parent Frame, the model is named "Frame" and placed in it; otherwise it gets no name
    // or frame.
    if(getParentFrame()!=null && getParentFrame() instanceof Frame) {
        _model = new pendulum2m("Frame",(Frame)getParentFrame(),getCodeBase(), this, null, true); 
        _simulation = _model.getSimulation();
        _view = _model.getView();
    } else {
        _model = new pendulum2m(null,null,getCodeBase(), this, null, true); 
        _simulation = _model.getSimulation();
        _view = _model.getView();
    }
    _simulation.initEmersion();
  }
  public void _reset() {
    _model._reset();
  }
  public void _initialize() {
    _model._initialize();
  }
  public void stop() { 
    _model._onExit();
  }
 }

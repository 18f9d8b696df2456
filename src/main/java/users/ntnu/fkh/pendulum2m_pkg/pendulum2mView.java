/*
 * Builds and drives the Swing window for a two-mass pendulum simulation using the EJS control
 * framework. The constructor resets the model and builds every widget once, on the Swing event
 * thread. It then registers a listener for each model variable. After that, data moves both ways
 * through named variables. read(String) copies a changed view value into the matching field of the
 * shared _model. propagateValues() pushes every model field, plus the play and pause state, back
 * out to the bound widgets. reset() restores the fixed, non-bound properties of each widget before
 * deferring to the superclass reset.
 */
package users.ntnu.fkh.pendulum2m_pkg;

import java.awt.Component;
import java.awt.Frame;
import java.lang.reflect.InvocationTargetException;
import java.net.URL;

import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JPanel;
import javax.swing.JSlider;
import javax.swing.SwingUtilities;

import org.colos.ejs.library.View;
import org.colos.ejs.library.control.EjsControl;
import org.colos.ejs.library.control.displayejs.ControlArrow;
import org.colos.ejs.library.control.displayejs.ControlParticle;
import org.colos.ejs.library.control.swing.ControlButton;
import org.colos.ejs.library.control.swing.ControlCheckBox;
import org.colos.ejs.library.control.swing.ControlDrawingPanel;
import org.colos.ejs.library.control.swing.ControlFrame;
import org.colos.ejs.library.control.swing.ControlPanel;
import org.colos.ejs.library.control.swing.ControlSlider;
import org.opensourcephysics.displayejs.InteractiveArrow;
import org.opensourcephysics.displayejs.InteractiveParticle;
import org.opensourcephysics.drawing2d.DrawingPanel2D;

/**
 * Acts as the view half of the simulation: it holds the widgets and maps between widget-bound
 * variable names and the public fields of the pendulum2m model.
 */
class pendulum2mView extends EjsControl implements View {
  /**
   * Kept so propagateValues can read the play and pause state, and so widget texts and titles can
   * be looked up through translateString.
   */
  private pendulum2mSimulation _simulation = null;
  /**
   * The model whose public fields are read and written by name in read(String) and
   * propagateValues(); it is obtained from the simulation in the constructor, not created here.
   */
  private pendulum2m _model = null;
  /**
   * These public widget fields stay null until createControl runs; each is assigned from
   * getObject() on the element registered under the same name.
   */
  public Component Frame;
  public JPanel Panel;
  public JSlider Sliderm1;
  public JSlider Slidercta1;
  public JPanel Panel2;
  public JButton reset;
  public JButton initialize;
  public JButton playpause;
  public JCheckBox showTension;
  public DrawingPanel2D DrawingPanel;
  public InteractiveArrow ArrowLine1;
  public InteractiveParticle Particle1;
  public InteractiveArrow ArrowLine2;
  public InteractiveParticle Particle2;
  public InteractiveArrow Arrowv1;
  public InteractiveArrow Arrowv2;
  public InteractiveArrow ArrowT1;
  public InteractiveArrow ArrowT2;
  public JSlider Sliderg;

  public pendulum2mView(pendulum2mSimulation simulation, String name, Frame frame) {
    super(simulation,name,frame);
    _simulation = simulation;
    // The cast assumes the simulation's model is a pendulum2m; any other model type makes
    // construction fail with a ClassCastException.
    _model = (pendulum2m) simulation.getModel();
    // Registering both objects under these names lets the string expressions in createControl
    // refer to them, such as "_model._onExit()" and "_model._method_for_reset_action()".
    addTarget("_simulation", _simulation);
    addTarget("_model", _model);
    // The model is reset before any widget exists, so the values the widgets first pick up come
    // from the model's starting state.
    _model.reset();
    initialize();
    // Simulation updates stay off while the view is being built and are turned back on only after
    // the widgets exist and have been refreshed.
    setUpdateSimulation(false);
    // If the jnlp.codebase property is unset, getProperty returns null and new URL(null) throws
    // MalformedURLException. The empty catch then leaves the codebase unset and construction
    // carries on.
    try { setUserCodebase(new URL(System.getProperty("jnlp.codebase"))); } catch(Exception e) { }
    update();
    // Swing widgets must be built on the event dispatch thread, so createControl runs directly
    // when already on it. Otherwise invokeAndWait blocks the caller until the build finishes, so
    // the steps below never see half-built controls.
    if (SwingUtilities.isEventDispatchThread()) createControl();
    else {
      // An interruption, or an exception thrown inside createControl, is swallowed, and the
      // constructor goes on as if the widgets had been built.
      try { SwingUtilities.invokeAndWait(new Runnable() { public void run() { createControl(); } }); } 
      catch(InvocationTargetException | InterruptedException exc) { }
    }
    addElementsMenuEntries();
    // The second update comes after the widgets exist, so they now receive the model values pushed
    // by propagateValues.
    update();
    setUpdateSimulation(true);
    // Each listener pairs a variable name with an apply expression for that same name. The names
    // match the keys handled in read(String), so a change made in the view can reach the model
    // field of the same name.
    addListener("range","apply(\"range\")");
    addListener("xmin","apply(\"xmin\")");
    addListener("xmax","apply(\"xmax\")");
    addListener("ymin","apply(\"ymin\")");
    addListener("ymax","apply(\"ymax\")");
    addListener("t","apply(\"t\")");
    addListener("dt","apply(\"dt\")");
    addListener("size","apply(\"size\")");
    addListener("size2","apply(\"size2\")");
    addListener("stroke","apply(\"stroke\")");
    addListener("L","apply(\"L\")");
    addListener("pi","apply(\"pi\")");
    addListener("xc","apply(\"xc\")");
    addListener("yc","apply(\"yc\")");
    addListener("m1","apply(\"m1\")");
    addListener("m2","apply(\"m2\")");
    addListener("size1","apply(\"size1\")");
    addListener("g","apply(\"g\")");
    addListener("d","apply(\"d\")");
    addListener("omega","apply(\"omega\")");
    addListener("xc1","apply(\"xc1\")");
    addListener("cta1","apply(\"cta1\")");
    addListener("omega1","apply(\"omega1\")");
    addListener("x1","apply(\"x1\")");
    addListener("y1","apply(\"y1\")");
    addListener("vx1","apply(\"vx1\")");
    addListener("vy1","apply(\"vy1\")");
    addListener("cta1a","apply(\"cta1a\")");
    addListener("a2c","apply(\"a2c\")");
    addListener("T1","apply(\"T1\")");
    addListener("xc2","apply(\"xc2\")");
    addListener("cta2","apply(\"cta2\")");
    addListener("omega2","apply(\"omega2\")");
    addListener("x2","apply(\"x2\")");
    addListener("y2","apply(\"y2\")");
    addListener("vx2","apply(\"vx2\")");
    addListener("vy2","apply(\"vy2\")");
    addListener("T2","apply(\"T2\")");
    addListener("l_play","apply(\"l_play\")");
    addListener("l_pause","apply(\"l_pause\")");
    addListener("l_reset","apply(\"l_reset\")");
    addListener("l_init","apply(\"l_init\")");
    addListener("label","apply(\"label\")");
    addListener("l_step","apply(\"l_step\")");
  }

  /**
   * The no-argument form does nothing; all copying from view to model goes through read(String),
   * one variable at a time.
   */
  public void read() { }
  /**
   * Each test is a separate if, not else-if, so every name is checked, but at most one matches. A
   * name that matches none, including null, changes nothing, because a literal's equals(null)
   * returns false.
   */
  public void read(String _name) {
    if ("range".equals(_name)) _model.range = getDouble("range");
    if ("xmin".equals(_name)) _model.xmin = getDouble("xmin");
    if ("xmax".equals(_name)) _model.xmax = getDouble("xmax");
    if ("ymin".equals(_name)) _model.ymin = getDouble("ymin");
    if ("ymax".equals(_name)) _model.ymax = getDouble("ymax");
    if ("t".equals(_name)) _model.t = getDouble("t");
    if ("dt".equals(_name)) _model.dt = getDouble("dt");
    if ("size".equals(_name)) _model.size = getDouble("size");
    if ("size2".equals(_name)) _model.size2 = getDouble("size2");
    if ("stroke".equals(_name)) _model.stroke = getDouble("stroke");
    if ("L".equals(_name)) _model.L = getDouble("L");
    if ("pi".equals(_name)) _model.pi = getDouble("pi");
    if ("xc".equals(_name)) _model.xc = getDouble("xc");
    if ("yc".equals(_name)) _model.yc = getDouble("yc");
    if ("m1".equals(_name)) _model.m1 = getDouble("m1");
    if ("m2".equals(_name)) _model.m2 = getDouble("m2");
    if ("size1".equals(_name)) _model.size1 = getDouble("size1");
    if ("g".equals(_name)) _model.g = getDouble("g");
    if ("d".equals(_name)) _model.d = getDouble("d");
    if ("omega".equals(_name)) _model.omega = getDouble("omega");
    if ("xc1".equals(_name)) _model.xc1 = getDouble("xc1");
    if ("cta1".equals(_name)) _model.cta1 = getDouble("cta1");
    if ("omega1".equals(_name)) _model.omega1 = getDouble("omega1");
    if ("x1".equals(_name)) _model.x1 = getDouble("x1");
    if ("y1".equals(_name)) _model.y1 = getDouble("y1");
    if ("vx1".equals(_name)) _model.vx1 = getDouble("vx1");
    if ("vy1".equals(_name)) _model.vy1 = getDouble("vy1");
    if ("cta1a".equals(_name)) _model.cta1a = getDouble("cta1a");
    if ("a2c".equals(_name)) _model.a2c = getDouble("a2c");
    if ("T1".equals(_name)) _model.T1 = getDouble("T1");
    if ("xc2".equals(_name)) _model.xc2 = getDouble("xc2");
    if ("cta2".equals(_name)) _model.cta2 = getDouble("cta2");
    if ("omega2".equals(_name)) _model.omega2 = getDouble("omega2");
    if ("x2".equals(_name)) _model.x2 = getDouble("x2");
    if ("y2".equals(_name)) _model.y2 = getDouble("y2");
    if ("vx2".equals(_name)) _model.vx2 = getDouble("vx2");
    if ("vy2".equals(_name)) _model.vy2 = getDouble("vy2");
    if ("T2".equals(_name)) _model.T2 = getDouble("T2");
    // The labels l_play through l_step are strings, so they are read with getString; every earlier
    // variable is a double read with getDouble.
    if ("l_play".equals(_name)) _model.l_play = getString("l_play");
    if ("l_pause".equals(_name)) _model.l_pause = getString("l_pause");
    if ("l_reset".equals(_name)) _model.l_reset = getString("l_reset");
    if ("l_init".equals(_name)) _model.l_init = getString("l_init");
    if ("label".equals(_name)) _model.label = getString("label");
    if ("l_step".equals(_name)) _model.l_step = getString("l_step");
  }

  /**
   * The two flags are set first. The reset and initialize buttons take their enabled state from
   * _isPaused, so they can be clicked only while the simulation is paused; the remaining lines
   * mirror read(String) in the other direction.
   */
  public void propagateValues() {
    setValue("_isPlaying", _simulation.isPlaying());
    setValue("_isPaused", _simulation.isPaused());
    setValue("range", _model.range);
    setValue("xmin", _model.xmin);
    setValue("xmax", _model.xmax);
    setValue("ymin", _model.ymin);
    setValue("ymax", _model.ymax);
    setValue("t", _model.t);
    setValue("dt", _model.dt);
    setValue("size", _model.size);
    setValue("size2", _model.size2);
    setValue("stroke", _model.stroke);
    setValue("L", _model.L);
    setValue("pi", _model.pi);
    setValue("xc", _model.xc);
    setValue("yc", _model.yc);
    setValue("m1", _model.m1);
    setValue("m2", _model.m2);
    setValue("size1", _model.size1);
    setValue("g", _model.g);
    setValue("d", _model.d);
    setValue("omega", _model.omega);
    setValue("xc1", _model.xc1);
    setValue("cta1", _model.cta1);
    setValue("omega1", _model.omega1);
    setValue("x1", _model.x1);
    setValue("y1", _model.y1);
    setValue("vx1", _model.vx1);
    setValue("vy1", _model.vy1);
    setValue("cta1a", _model.cta1a);
    setValue("a2c", _model.a2c);
    setValue("T1", _model.T1);
    setValue("xc2", _model.xc2);
    setValue("cta2", _model.cta2);
    setValue("omega2", _model.omega2);
    setValue("x2", _model.x2);
    setValue("y2", _model.y2);
    setValue("vx2", _model.vx2);
    setValue("vy2", _model.vy2);
    setValue("T2", _model.T2);
    setValue("l_play", _model.l_play);
    setValue("l_pause", _model.l_pause);
    setValue("l_reset", _model.l_reset);
    setValue("l_init", _model.l_init);
    setValue("label", _model.label);
    setValue("l_step", _model.l_step);
  }

  /**
   * Every element is registered by name with addElement, and the names given as "parent" must
   * already be registered. Because of this, Frame comes before Panel, Panel before Panel2, and
   * DrawingPanel before the arrows and particles drawn on it. Each element also carries
   * "_ejs_SecondAction_" set to updateAfterModelAction(), given as a string expression.
   */
  private void createControl() {
    // --------- Control Frame ----------
    addElement(new ControlFrame(),"_TOP_SECRET_")
      .setProperty("waitForReset","true")
      .setProperty("visible","false")
      .setProperty("background","green")
      .setProperty("size","100,100");
    // The window uses a border layout. Panel goes in the south, DrawingPanel in the center and
    // Sliderg in the east. Closing it evaluates "_model._onExit()", and its title and size strings
    // go through translateString with the quoted text as fallback.
    Frame = (Component) addElement(new ControlFrame(),"Frame")
      .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
      .setProperty("exit","true")
      .setProperty("onExit","_model._onExit()")
      .setProperty("waitForReset","true")
      .setProperty("title",_simulation.translateString("View.Frame.title","Frame"))
      .setProperty("layout","border")
      .setProperty("visible","true")
      .setProperty("location","25,37")
      .setProperty("size",_simulation.translateString("View.Frame.size","\"575,550\""))
      .getObject();
    // --------- Control Panel ----------
    Panel = (JPanel) addElement(new ControlPanel(),"Panel")
      .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
      .setProperty("position","south")
      .setProperty("parent","Frame")
      .setProperty("layout","hbox")
      .getObject();
    // --------- Control Sliderm1 ----------
    Sliderm1 = (JSlider) addElement(new ControlSlider(),"Sliderm1")
      .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
      .setProperty("parent","Panel")
      .setProperty("variable","m1")
      .setProperty("minimum","1.0")
      .setProperty("maximum","5.0")
      .setProperty("format",_simulation.translateString("View.Sliderm1.format","m1=0.0"))
      .setProperty("ticks","5")
      .setProperty("closest","true")
      .setProperty("dragaction","_model._method_for_Sliderm1_dragaction()")
      .getObject();
    // --------- Control Slidercta1 ----------
    Slidercta1 = (JSlider) addElement(new ControlSlider(),"Slidercta1")
      .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
      .setProperty("parent","Panel")
      .setProperty("variable","cta1a")
      .setProperty("value","29.9988")
      .setProperty("minimum","0.0")
      .setProperty("maximum","60.0")
      .setProperty("format",_simulation.translateString("View.Slidercta1.format","cta1=0.0"))
      .setProperty("ticks","13")
      .setProperty("closest","true")
      .setProperty("dragaction","_model._method_for_Slidercta1_dragaction()")
      .getObject();
    // --------- Control Panel2 ----------
    Panel2 = (JPanel) addElement(new ControlPanel(),"Panel2")
      .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
      .setProperty("parent","Panel")
      .setProperty("layout","grid:0,2,0,0")
      .getObject();
    // --------- Control reset ----------
    reset = (JButton) addElement(new ControlButton(),"reset")
      .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
      .setProperty("parent","Panel2")
      .setProperty("text",_simulation.translateString("View.reset.text","%l_reset%"))
      .setProperty("enabled","_isPaused")
      .setProperty("action","_model._method_for_reset_action()")
      .getObject();
    // --------- Control initialize ----------
    initialize = (JButton) addElement(new ControlButton(),"initialize")
      .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
      .setProperty("parent","Panel2")
      .setProperty("text",_simulation.translateString("View.initialize.text","%l_init%"))
      .setProperty("enabled","_isPaused")
      .setProperty("action","_model._method_for_initialize_action()")
      .getObject();
    // --------- Control playpause ----------
    playpause = (JButton) addElement(new ControlButton(),"playpause")
      .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
      .setProperty("parent","Panel2")
      .setProperty("text",_simulation.translateString("View.playpause.text","%label%"))
      .setProperty("enabled","true")
      .setProperty("action","_model._method_for_playpause_action()")
      .getObject();
    // --------- Control showTension ----------
    showTension = (JCheckBox) addElement(new ControlCheckBox(),"showTension")
      .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
      .setProperty("parent","Panel2")
      .setProperty("variable","showT")
      .setProperty("text",_simulation.translateString("View.showTension.text","show T"))
      .getObject();
    // --------- Control DrawingPanel ----------
    DrawingPanel = (DrawingPanel2D) addElement(new ControlDrawingPanel(),"DrawingPanel")
      .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
      .setProperty("position","center")
      .setProperty("parent","Frame")
      .setProperty("autoscaleX","false")
      .setProperty("autoscaleY","false")
      .setProperty("minimumX","xmin")
      .setProperty("maximumX","xmax")
      .setProperty("minimumY","ymin")
      .setProperty("maximumY","ymax")
      .setProperty("square","true")
      .getObject();
    // --------- Control ArrowLine1 ----------
    ArrowLine1 = (InteractiveArrow) addElement(new ControlArrow(),"ArrowLine1")
      .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
      .setProperty("parent","DrawingPanel")
      .setProperty("x","xc1")
      .setProperty("y","yc")
      .setProperty("sizex","%_model._method_for_ArrowLine1_sizex()%")
      .setProperty("sizey","%_model._method_for_ArrowLine1_sizey()%")
      .setProperty("enabled","false")
      .setProperty("style","SEGMENT")
      .getObject();
    // --------- Control Particle1 ----------
    Particle1 = (InteractiveParticle) addElement(new ControlParticle(),"Particle1")
      .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
      .setProperty("parent","DrawingPanel")
      .setProperty("x","x1")
      .setProperty("y","y1")
      .setProperty("sizex","size1")
      .setProperty("sizey","size1")
      .setProperty("enabled","true")
      .setProperty("color","lightGray")
      .getObject();
    // --------- Control ArrowLine2 ----------
    ArrowLine2 = (InteractiveArrow) addElement(new ControlArrow(),"ArrowLine2")
      .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
      .setProperty("parent","DrawingPanel")
      .setProperty("x","xc2")
      .setProperty("y","yc")
      .setProperty("sizex","%_model._method_for_ArrowLine2_sizex()%")
      .setProperty("sizey","%_model._method_for_ArrowLine2_sizey()%")
      .setProperty("enabled","false")
      .setProperty("style","SEGMENT")
      .getObject();
    // --------- Control Particle2 ----------
    Particle2 = (InteractiveParticle) addElement(new ControlParticle(),"Particle2")
      .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
      .setProperty("parent","DrawingPanel")
      .setProperty("x","x2")
      .setProperty("y","y2")
      .setProperty("sizex","size")
      .setProperty("sizey","size")
      .setProperty("enabled","true")
      .setProperty("color","lightGray")
      .getObject();
    // --------- Control Arrowv1 ----------
    Arrowv1 = (InteractiveArrow) addElement(new ControlArrow(),"Arrowv1")
      .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
      .setProperty("parent","DrawingPanel")
      .setProperty("x","x1")
      .setProperty("y","y1")
      .setProperty("sizex","vx1")
      .setProperty("sizey","vy1")
      .setProperty("enabled","false")
      .setProperty("color","red")
      .setProperty("secondaryColor","red")
      .getObject();
    // --------- Control Arrowv2 ----------
    Arrowv2 = (InteractiveArrow) addElement(new ControlArrow(),"Arrowv2")
      .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
      .setProperty("parent","DrawingPanel")
      .setProperty("x","x2")
      .setProperty("y","y2")
      .setProperty("sizex","vx2")
      .setProperty("sizey","vy2")
      .setProperty("enabled","false")
      .setProperty("color","red")
      .setProperty("secondaryColor","red")
      .getObject();
    // --------- Control ArrowT1 ----------
    ArrowT1 = (InteractiveArrow) addElement(new ControlArrow(),"ArrowT1")
      .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
      .setProperty("parent","DrawingPanel")
      .setProperty("x","x1")
      .setProperty("y","y1")
      .setProperty("sizex","%_model._method_for_ArrowT1_sizex()%")
      .setProperty("sizey","%_model._method_for_ArrowT1_sizey()%")
      .setProperty("visible","showT")
      .setProperty("enabled","false")
      .setProperty("color","blue")
      .setProperty("secondaryColor","blue")
      .getObject();
    // --------- Control ArrowT2 ----------
    ArrowT2 = (InteractiveArrow) addElement(new ControlArrow(),"ArrowT2")
      .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
      .setProperty("parent","DrawingPanel")
      .setProperty("x","x2")
      .setProperty("y","y2")
      .setProperty("sizex","%_model._method_for_ArrowT2_sizex()%")
      .setProperty("sizey","%_model._method_for_ArrowT2_sizey()%")
      .setProperty("visible","showT")
      .setProperty("enabled","false")
      .setProperty("color","blue")
      .setProperty("secondaryColor","blue")
      .getObject();
    // --------- Control Sliderg ----------
    Sliderg = (JSlider) addElement(new ControlSlider(),"Sliderg")
      .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
      .setProperty("position","east")
      .setProperty("parent","Frame")
      .setProperty("variable","g")
      .setProperty("minimum","0.0")
      .setProperty("maximum","500")
      .setProperty("orientation","VERTICAL")
      .getObject();
  }

  /**
   * Only constant properties are re-applied here. Bound ones such as "variable", "x", "sizex" and
   * the drawing bounds are left out, and bare getElement calls such as getElement("Panel") set
   * nothing. The first, hidden frame created in createControl is not touched.
   */
  public void reset() {
    // --------- Control Frame ----------
    getElement("Frame")
      .setProperty("title",_simulation.translateString("View.Frame.title","Frame"))
      .setProperty("visible","true");
    // --------- Control Panel ----------
    getElement("Panel");
    // --------- Control Sliderm1 ----------
    getElement("Sliderm1")
      .setProperty("minimum","1.0")
      .setProperty("maximum","5.0")
      .setProperty("format",_simulation.translateString("View.Sliderm1.format","m1=0.0"))
      .setProperty("ticks","5")
      .setProperty("closest","true");
    // --------- Control Slidercta1 ----------
    getElement("Slidercta1")
      .setProperty("value","29.9988")
      .setProperty("minimum","0.0")
      .setProperty("maximum","60.0")
      .setProperty("format",_simulation.translateString("View.Slidercta1.format","cta1=0.0"))
      .setProperty("ticks","13")
      .setProperty("closest","true");
    // --------- Control Panel2 ----------
    getElement("Panel2");
    // --------- Control reset ----------
    getElement("reset");
    // --------- Control initialize ----------
    getElement("initialize");
    // --------- Control playpause ----------
    getElement("playpause")
      .setProperty("enabled","true");
    // --------- Control showTension ----------
    getElement("showTension")
      .setProperty("text",_simulation.translateString("View.showTension.text","show T"));
    // --------- Control DrawingPanel ----------
    getElement("DrawingPanel")
      .setProperty("autoscaleX","false")
      .setProperty("autoscaleY","false")
      .setProperty("square","true");
    // --------- Control ArrowLine1 ----------
    getElement("ArrowLine1")
      .setProperty("enabled","false")
      .setProperty("style","SEGMENT");
    // --------- Control Particle1 ----------
    getElement("Particle1")
      .setProperty("enabled","true")
      .setProperty("color","lightGray");
    // --------- Control ArrowLine2 ----------
    getElement("ArrowLine2")
      .setProperty("enabled","false")
      .setProperty("style","SEGMENT");
    // --------- Control Particle2 ----------
    getElement("Particle2")
      .setProperty("enabled","true")
      .setProperty("color","lightGray");
    // --------- Control Arrowv1 ----------
    getElement("Arrowv1")
      .setProperty("enabled","false")
      .setProperty("color","red")
      .setProperty("secondaryColor","red");
    // --------- Control Arrowv2 ----------
    getElement("Arrowv2")
      .setProperty("enabled","false")
      .setProperty("color","red")
      .setProperty("secondaryColor","red");
    // --------- Control ArrowT1 ----------
    getElement("ArrowT1")
      .setProperty("enabled","false")
      .setProperty("color","blue")
      .setProperty("secondaryColor","blue");
    // --------- Control ArrowT2 ----------
    getElement("ArrowT2")
      .setProperty("enabled","false")
      .setProperty("color","blue")
      .setProperty("secondaryColor","blue");
    // --------- Control Sliderg ----------
    getElement("Sliderg")
      .setProperty("minimum","0.0")
      .setProperty("maximum","500")
      .setProperty("orientation","VERTICAL");
    // The superclass reset runs last, after the fixed properties above have been restored.
    super.reset();
  }

}

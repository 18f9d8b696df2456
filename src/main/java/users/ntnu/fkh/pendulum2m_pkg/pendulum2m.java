package users.ntnu.fkh.pendulum2m_pkg;

import java.awt.Frame;
import java.net.URL;
import java.text.DecimalFormat;
import java.text.NumberFormat;
import java.util.HashSet;
import java.util.Set;

import org.colos.ejs.library.AbstractModel;
import org.colos.ejs.library.LauncherApplet;
import org.colos.ejs.library.Simulation;
import org.colos.ejs.library.View;
import org.colos.ejs.library.control.EjsControl;
import org.colos.ejs.library.external.ExternalApp;
import org.opensourcephysics.display.OSPRuntime;
import org.opensourcephysics.numerics.ODE;
import org.opensourcephysics.numerics.ODEBisectionEventSolver;
import org.opensourcephysics.numerics.RK4;
import org.opensourcephysics.numerics.StateEvent;
import org.opensourcephysics.tools.ResourceLoader;

/**
 * pendulum2m is the Model class
 *
 **/
public class pendulum2m extends AbstractModel {

  public pendulum2mSimulation _simulation = null;
  public pendulum2mView _view = null;
  public pendulum2m _model = this;

  /** Returns the name of the main ejs definition file */
  static public String _getEjsModel() {
    return "users/ntnu/fkh/pendulum2m.xml"; 
  }

  /** Returns the path to this model */
  static public String _getModelDirectory() { 
    return "users/ntnu/fkh/"; 
  }

  /** Returns the resources used in this model */
  static public Set<String> _getEjsResources() { 
    return new HashSet<String>(); 
  }

  /** Starts a customized execution of this ejs model */
  static public void main(String[] args) {
    String lookAndFeel = null;
    boolean decorated = true;
    if(args != null) {
      for(int i=0; i<args.length; i++) {
        // A flag that takes a value consumes the next argument too, so "-_lookAndFeel" must not be
        // the last argument.
        if(args[i].equals("-_lookAndFeel")) lookAndFeel = args[++i];
        else if(args[i].equals("-_decorateWindows")) decorated = true;
        else if(args[i].equals("-_doNotDecorateWindows")) decorated = false;
      }
    }
    if(lookAndFeel!=null) OSPRuntime.setLookAndFeel(decorated, lookAndFeel);
    ResourceLoader.addSearchPath(_getModelDirectory());
    boolean under_ejs = false;
    try {
      // Any value of the osp_ejs property counts as running under EJS here. The simulation class
      // only counts the exact value "true".
      if(System.getProperty("osp_ejs")!=null) {
        Simulation.setPathToLibrary("D:/EJS_4.1/bin/config/");
        under_ejs = true;
      }
    } catch(Exception exc) { }
    try {
      // A missing or non-numeric "screen" property is ignored and the default screen is kept.
      EjsControl.setDefaultScreen(Integer.parseInt(System.getProperty("screen")));
    } catch(Exception exc) { }
    if(!under_ejs) Simulation.setPathToLibrary("D:/EJS_4.1/bin/config/");
    new pendulum2m(args);
  }

  /** Creates a non-stand-alone version of this ejs model.*/
  public pendulum2m() {
    this(null,null,null,null,null,false);
  }

  /** Creates the stand-alone version of this ejs model.*/
  public pendulum2m(final String[] args) {
    this(null,null,null,null,args,true);
  }

  /** Creates any version of this ejs model (stand-alone, non-stand-alone or applet). */
  public pendulum2m(final String _simulationName,final Frame _frame, final URL _codebase,final LauncherApplet _applet,final String[] args, boolean undecorated) {
    __theArguments = args;
    __theApplet = _applet;
    NumberFormat nf = NumberFormat.getInstance();
    if(nf instanceof DecimalFormat) {
      ((DecimalFormat) nf).getDecimalFormatSymbols().setDecimalSeparator('.');
    }
    // The simulation links itself into this model and builds the view. Only after that can _view
    // be read back from it.
    _simulation = new pendulum2mSimulation(_model, _simulationName, _frame, _codebase, undecorated);
    _view = (pendulum2mView) _simulation.getView();
    _simulation.processArguments(args);
  }

  /** Get the view object for this model. */
  @Override
  public View getView() { return _view; }

  /** Get the simulation object for this model. */
  @Override
  public Simulation getSimulation() { return _simulation; }


  /** Reset the solvers. */
  @Override
  public void _resetSolvers() {
    _ODEi_evolution1.resetSolver(); 
    _external.resetIC(); 
  }

  /** Initialize the external programs (if any). Default: empty. To be overriden when useful */
  @Override
  public String _externalInitCommand(String _externalAppName) { return ""; }

  /**
   * The external programs (if any) should set the current values in the parameters of the model.
   * @param _input Only these variables will be set. Otherwise, all will be set.
   */
  @Override
  public synchronized void _externalSetValues(boolean _method_called_from_synchronize, ExternalApp _input) {}

  /** Asks the external programs (if any) for the current values of their variables. */
  @Override
  public synchronized void _externalGetValues(boolean _method_called_from_synchronize, ExternalApp _input) {}

  /**
   * Initializers run in textual order, so each derived value uses the ones before it. With range
   * 200: xmin -100, xmax 100, size 10, size2 5.
   */
  public double  range = 200 , xmin = -range/2.0 , xmax = range/2.0 , ymin = -range/2.0 , ymax = range/2.0 , t = 0 , dt = 0.05 , size = range/20.0 , size2 = size/2 , stroke = 2; // stroke width 
  
  /**
   * With xmax 100, L is 120. Both rods share this length.
   */
  public double  L = 1.2*xmax; // distance from hook to mass center 
  
  public double  pi = Math.PI ; 
  public double  xc = 0 , yc = ymax ; // center of supports 
  public double  m1 = 1 , m2 = 1 ; // 1 and 2 are lower and upper, respectively
  /**
   * The size of mass 1 grows with the square root of its mass. With m1 = 1 it equals size (10).
   */
  public double  size1 = size * Math.sqrt(m1) ; 
  public double  g = 9.8 ; // gravity acceleration
  /**
   * Contact distance between the two mass centers. With both sizes 10, d is 10.
   */
  public double  d = (size+size1)/2.0 ; // distance between mass centers
  public double  omega = 0 ; // auxiliary variable: omega 1 Before collision
  /**
   * xc1 - xc2 = size1/2 + size/2 = d. So when both rods hang vertically the masses just touch.
   */
  public double  xc1 = size1/2.0 ; // rotation axis of mass 1
  public double  cta1 = pi/6 ; // cta1 : angle of rod 1 from vertical (rad)
  public double  omega1 = 0 ; // omega1 : angular velocity of rod-mass 1
  public double  x1 = xc1 + L*Math.sin(cta1) ; // x of mass 1
  public double  y1 = yc - L*Math.cos(cta1) ; // y of mass 1
  public double  vx1 = 0 , vy1 = 0 ; //  vx, vy for mass 1 
  /**
   * Slider value in degrees. 29.9988 * pi/180 is about 0.5236 rad, close to pi/6.
   */
  public double  cta1a = 29.9988 ; // cta1a : angle cta1 (grad) for slider
  public double  a2c = pi/180.0 ; // a2c : auxiliary variable: angle to cta conversion
  public double  T1 = 0 ; 
  public double  xc2 = -size/2.0 ; // rotation axis of mass 2
  public double  cta2 = 0 ; // cta2 : angle of rod 2 from vertical (rad)
  public double  omega2 = 0 ; // omega2 : angular velocity of rod-mass 2
  public double  x2 = xc2 + L*Math.sin(cta2) ; // x of mass 2
  public double  y2 = yc - L*Math.cos(cta2) ; // y of mass 2
  public double  vx2 = 0 , vy2 = 0 ; // vx, vy for mass 2
  public double  T2 = 0 ; 
  public String   l_play = "play" , l_pause = "pause" , l_reset = "reset" , l_init = "initialize" ; 
  
  public String   label = l_play , l_step = "step" ; 

  public void _initialization1() {
    t = 0 ;
    cta1 = pi/6 ;
    cta2 = 0 ;
    omega2 = 0 ;
    omega1 = 0 ;
  }


  private _ODE_evolution1 _ODEi_evolution1;
  private class _ODE_evolution1 implements ODE {
    private ODEBisectionEventSolver __solver = null;
    private double[] __state = null;

    /** Creates the evolution object and the solver, then initializes the solver */
    _ODE_evolution1() {
      initArrays();
      resetSolver();
    }

    /** Creates the arrays */
    private void initArrays() {
      // State layout: cta1, omega1, cta2, omega2, t. Every copy in and out of this array must keep
      // that order.
      __state = new double[5];
    }

    /** Resets the solver */
    void resetSolver() {
      int index = 0;
      __state[index++] = cta1;  // 0
      __state[index++] = omega1;  // 1
      __state[index++] = cta2;  // 2
      __state[index++] = omega2;  // 3
      __state[index++] = t;  // 4

      // A new solver and event are built on every reset. The state copied just above is its
      // starting point.
      __solver = new ODEBisectionEventSolver(this, RK4.class);
      __solver.addEvent(new _ODE_evolution1_Event1());

      __solver.initialize(dt);
    }

    /** Steps the solver */
    void step() {
      // Changes to dt made between steps take effect on the next step.
      if(dt != __solver.getStepSize())
          __solver.setStepSize(dt);

      // The fields hold the current state between steps. Copying them in first means slider edits
      // to cta1 or omega1 reach the solver.
      int index = 0;
      __state[index++] = cta1;  // 0
      __state[index++] = omega1;  // 1
      __state[index++] = cta2;  // 2
      __state[index++] = omega2;  // 3
      __state[index++] = t;  // 4

      __solver.step();

      index = 0;
      cta1 = __state[index++];  // 0
      omega1 = __state[index++];  // 1
      cta2 = __state[index++];  // 2
      omega2 = __state[index++];  // 3
      t = __state[index++];  // 4
    }

    /** Gets the current state */
    public double[] getState() { return __state; }

    /** The rate */
    public void getRate(double[] _state__var_, double[] _rate__var_) {
      // getting the state variables
      int index = 0;
      final double _cta1_var_ = _state__var_[index++];  // 0
      final double _omega1_var_ = _state__var_[index++];  // 1
      final double _cta2_var_ = _state__var_[index++];  // 2
      final double _omega2_var_ = _state__var_[index++];  // 3
      final double _t_var_ = _state__var_[index++];  // 4

      // computing the rate
      index = 0;
      _rate__var_[index++] = _omega1_var_;
      // Pendulum equation theta'' = -(g/L) sin(theta). It has no small-angle approximation.
      _rate__var_[index++] = -g*Math.sin(_cta1_var_)/L;
      _rate__var_[index++] = _omega2_var_;
      _rate__var_[index++] = -g*Math.sin(_cta2_var_)/L;
      // Time is integrated as a state variable with rate 1.
      _rate__var_[index++] = 1.0;
    }

    private class _ODE_evolution1_Event1 implements StateEvent {
      public String toString() {
        return "Event";
      }

      public double getTolerance() {  return 1.0E-3;                                }

      /**
       * Returns center distance minus d, which is negative while the masses overlap. The bisection
       * solver locates the sign change to within the tolerance above.
       */
      public double evaluate(double[] _state_var_) {
        int index = 0;
        double _cta1_var_ = _state_var_[index++];  // 0
        double _omega1_var_ = _state_var_[index++];  // 1
        double _cta2_var_ = _state_var_[index++];  // 2
        double _omega2_var_ = _state_var_[index++];  // 3
        double _t_var_ = _state_var_[index++];  // 4

        // As a side effect this overwrites the x1, y1, x2, y2 fields with positions at the trial
        // state.
        x1 = xc1 + L*Math.sin(_cta1_var_) ;
        x2 = xc2 + L*Math.sin(_cta2_var_) ;
        y1 = yc - L*Math.cos(_cta1_var_) ;
        y2 = yc - L*Math.cos(_cta2_var_) ;
        return Math.sqrt((x1-x2)*(x1-x2)+(y1-y2)*(y1-y2)) - d;
      }

      public boolean action() {
        int index = 0;
        // __state holds the state at the located event. Copying it to the fields lets the
        // collision rule work on named variables.
        cta1 = __state[index++];  // 0
        omega1 = __state[index++];  // 1
        cta2 = __state[index++];  // 2
        omega2 = __state[index++];  // 3
        t = __state[index++];  // 4

        boolean _save_ = userDefinedAction();

        // The updated velocities are written back so the solver continues from the post-collision
        // state.
        index = 0;
        __state[index++] = cta1; // 0
        __state[index++] = omega1; // 1
        __state[index++] = cta2; // 2
        __state[index++] = omega2; // 3
        __state[index++] = t; // 4

        return _save_;
      }

      private boolean userDefinedAction() {
        // omega1 is overwritten on the next line, so its pre-collision value is kept for omega2.
        omega = omega1 ;
        // 1-D elastic collision applied to angular velocities. This is valid because both rods
        // have the same length L. With m1 = m2 the two velocities simply swap.
        omega1 = ((m1 - m2)*omega1 + 2*m2*omega2)/(m1+m2) ;
        omega2 = (2*m1*omega + (m2 - m1)*omega2)/(m1+m2) ;
        return true;
      }

    }

  } 

  /**
   * Display-only quantities derived from the state. They never feed back into the integration.
   */
  public void _constraints1() {
    x1 = xc1 + L*Math.sin(cta1) ;
    y1 = yc - L*Math.cos(cta1) ;
    x2 = xc2 + L*Math.sin(cta2) ;
    y2 = yc - L*Math.cos(cta2) ;
    // Derivatives of x = xc + L sin(cta) and y = yc - L cos(cta) with respect to time.
    vx1 = L*omega1*Math.cos(cta1) ;
    vy1 = L*omega1*Math.sin(cta1) ;
    vx2 = L*omega2*Math.cos(cta2) ;
    vy2 = L*omega2*Math.sin(cta2) ;
    // Rod tension: the weight component along the rod plus the centripetal term m L omega^2.
    T1 = m1*g*Math.cos(cta1) + m1*L*omega1*omega1 ;
    T2 = m2*g*Math.cos(cta2) + m2*L*omega2*omega2 ;
  }

  /** Put here all the actions required when changing language (locale) */
  public void zh_tw() {
      l_play = "播放" ;
      l_init = "初始化" ;
      l_reset = "重設" ;
      l_pause = "暫停" ;
      l_step = "前進一格" ;
    
    label = l_play ;
  }

    /**
   * The generated code for specifying the locale.
   */
  public void locale(String id) {
        if(id.equals("zh_tw")) zh_tw();
    _initialize();
  }

  public void playpause() {
    // This compares references, so label must hold the very String object stored in l_play or
    // l_pause.
    if(label==l_play){      label = l_pause ; _play() ;
    } else { label=l_play ; _pause() ;
    }
  }

  public void _method_for_Sliderm1_dragaction() {
    // The loop is paused so a step cannot run on a half-updated state.
    _simulation.disableLoop();
    // Changing m1 changes the size of mass 1. d and xc1 are recomputed so the masses still just
    // touch at rest. With m1 = 4: size1 20, d 15, xc1 10, and xc1 - xc2 = 15.
    size1 = size * Math.sqrt(m1) ;
    d = (size+size1)/2.0 ;
    xc1 = size1/2.0 ;
    _simulation.enableLoop();
  }

  public void _method_for_Slidercta1_dragaction() {
    _simulation.disableLoop();
    // Degrees to radians. omega1 is zeroed so mass 1 is released from rest at the new angle.
    cta1 = cta1a * a2c ;
    omega1 = 0 ;
    _simulation.enableLoop();
  }

  public void _method_for_reset_action() {
    _simulation.disableLoop();
    _reset() ;
    _simulation.enableLoop();
  }

  public void _method_for_initialize_action() {
    _simulation.disableLoop();
    _initialize() ;
    _simulation.enableLoop();
  }

  public void _method_for_playpause_action() {
    _simulation.disableLoop();
    playpause() ;
    _simulation.enableLoop();
  }

  /**
   * Rod drawn from its pivot (xc1, yc) to the mass.
   */
  public double _method_for_ArrowLine1_sizex() {
    return x1 - xc1 ;
  }

  public double _method_for_ArrowLine1_sizey() {
    return y1 - yc ;
  }

  public double _method_for_ArrowLine2_sizex() {
    return x2 - xc2 ;
  }

  public double _method_for_ArrowLine2_sizey() {
    return y2 - yc ;
  }

  /**
   * Tension arrow points from the mass back along the rod toward the pivot.
   */
  public double _method_for_ArrowT1_sizex() {
    return -T1*Math.sin(cta1) ;
  }

  public double _method_for_ArrowT1_sizey() {
    return T1*Math.cos(cta1) ;
  }

  public double _method_for_ArrowT2_sizex() {
    return -T2*Math.sin(cta2) ;
  }

  public double _method_for_ArrowT2_sizey() {
    return T2*Math.cos(cta2) ;
  }


  /** Default reset. */
  synchronized public void reset() {
    range = 200 ;
    xmin = -range/2.0 ;
    xmax = range/2.0 ;
    ymin = -range/2.0 ;
    ymax = range/2.0 ;
    t = 0 ;
    dt = 0.05 ;
    size = range/20.0 ;
    size2 = size/2 ;
    stroke = 2 ;
    // stroke width 
    L = 1.2*xmax ;
    // distance from hook to mass center 
    pi = Math.PI ;
    xc = 0 ;
    yc = ymax ;
    // center of supports 
    m1 = 1 ;
    m2 = 1 ;
    // 1 and 2 are lower and upper, respectively
    size1 = size * Math.sqrt(m1) ;
    g = 9.8 ;
    // gravity acceleration
    d = (size+size1)/2.0 ;
    // distance between mass centers
    omega = 0 ;
    // auxiliary variable: omega 1 Before collision
    xc1 = size1/2.0 ;
    // rotation axis of mass 1
    cta1 = pi/6 ;
    // cta1 : angle of rod 1 from vertical (rad)
    omega1 = 0 ;
    // omega1 : angular velocity of rod-mass 1
    x1 = xc1 + L*Math.sin(cta1) ;
    // x of mass 1
    y1 = yc - L*Math.cos(cta1) ;
    // y of mass 1
    vx1 = 0 ;
    vy1 = 0 ;
    //  vx, vy for mass 1 
    cta1a = 29.9988 ;
    // cta1a : angle cta1 (grad) for slider
    a2c = pi/180.0 ;
    // a2c : auxiliary variable: angle to cta conversion
    T1 = 0 ;
    xc2 = -size/2.0 ;
    // rotation axis of mass 2
    cta2 = 0 ;
    // cta2 : angle of rod 2 from vertical (rad)
    omega2 = 0 ;
    // omega2 : angular velocity of rod-mass 2
    x2 = xc2 + L*Math.sin(cta2) ;
    // x of mass 2
    y2 = yc - L*Math.cos(cta2) ;
    // y of mass 2
    vx2 = 0 ;
    vy2 = 0 ;
    // vx, vy for mass 2
    T2 = 0 ;
    l_play = "play" ;
    l_pause = "pause" ;
    l_reset = "reset" ;
    l_init = "initialize" ;
    label = "play" ;
    l_step = "step" ;
    
    // A new evolution object snapshots the field values just reset as the solver's initial state.
    _ODEi_evolution1 = new _ODE_evolution1();
  }

  /** Default initialize. */
  synchronized public void initialize() {
    // State variables must be set before the solvers are reset, because reset copies them into the
    // solver.
    _initialization1();
    // Initialization of the state variables
    _resetSolvers();
    // The values of the parameters have not yet been applied to the solvers.
    // So we need to recreate or reset them (at least)
  }

  /** Iterate once. */
  synchronized public void step() {
    _ODEi_evolution1.step();
  }

  /** Update the graphics (but don't iterate). */
  synchronized public void update() {
    _constraints1();
  }

  /** Frees the memory of the ODE objects when the simulation is closed. */
  public void _freeMemory() {
    _ODEi_evolution1 = null; // free memory for garbage collection
    System.gc(); // Suggest that the system runs the gc
  }

}

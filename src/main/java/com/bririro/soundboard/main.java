/*
 * Runs a paged soundboard as an Android activity on the B4A runtime: the lifecycle methods forward
 * to B4A events through processBA and activityBA, and the underscore methods are the handlers for
 * those events. _activity_create scales the layout, loads bitmaps and up to 90 sound slots into a
 * SoundPool while drawing a loading bar, then starts a 20 ms timer. Each tick redraws the whole
 * canvas and steps the press, hold, ad and scare counters. Touch events only change the shared
 * static state that the next tick reads. Process globals are created once per process, and
 * activity globals once per instance, both before _activity_create.
 */
package com.bririro.soundboard;

import android.app.Activity;
import android.os.Bundle;
import android.view.Window;

import anywheresoftware.b4a.B4AActivity;
import anywheresoftware.b4a.B4AMenuItem;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.objects.ActivityWrapper;

import com.AB.ABExtDrawing.ABExtDrawing;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

/**
 * Static fields hold state that outlives one activity instance, such as processBA and the
 * soundboard arrays, while instance fields belong to the current window. mostCurrent names the
 * instance that was last created or resumed, and is null while paused.
 */
public class main extends Activity implements B4AActivity{
	public static main mostCurrent;
	/**
	 * Set once WaitForLayout sees a measured layout, and reset in each onCreate so the next
	 * instance waits again.
	 */
	static boolean afterFirstLayout;
	/**
	 * True until the first afterFirstLayout of the process has raised activity_create; onCreate
	 * uses it to choose between building processBA and finishing an older instance.
	 */
	static boolean isFirst = true;
    /**
     * Guards initializeProcessGlobals so that _process_globals runs once per process, even when
     * the activity is recreated.
     */
    private static boolean processGlobalsRun = false;
	public static final boolean fullScreen = true;
	public static final boolean includeTitle = false;
	BALayout layout;
	/**
	 * Process-wide runtime context, created in the first onCreate; the events and hooks in this
	 * class are raised through it.
	 */
	public static BA processBA;
	/**
	 * Per-instance context built in afterFirstLayout. It stays null until then, and onResume uses
	 * that to tell a first start from a return.
	 */
	BA activityBA;
    ActivityWrapper _activity;
    ArrayList<B4AMenuItem> menuItems;
	
    ///  Add custom menu items to this list. They will be automatically added to the action bar or the menu.
    @Override
	public void addMenuItem(B4AMenuItem item) {
		// Created on first use, so onCreateOptionsMenu treats null as having no custom items.
		if (menuItems == null)
			menuItems = new ArrayList<B4AMenuItem>();
		menuItems.add(item);
	}
	@Override
	public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
		if (isFirst) {
			// Only the first instance in a process builds processBA and loads its handler table;
			// later instances reuse the static one.
			processBA = new BA(this.getApplicationContext(), null, null, "com.bririro.soundboard", "com.bririro.soundboard.main");
			processBA.loadHtSubs(this.getClass());
	        // The display density is handed to BALayout once per process.
	        float deviceScale = getApplicationContext().getResources().getDisplayMetrics().density;
	        BALayout.setDeviceScale(deviceScale);
            
		}
		else if (previousOne != null) {
			// A later onCreate finishes the instance that onPause remembered in previousOne,
			// unless it has been collected or is this same object, so one copy of the screen stays
			// alive.
			Activity p = previousOne.get();
			if (p != null && p != this) {
                BA.LogInfo("Killing previous instance (main).");
				p.finish();
			}
		}
        processBA.runHook("oncreate", this, null);
		// requestFeature has to come before setContentView adds the content, because Android
		// throws if a window feature is requested after that.
		if (!includeTitle) {
        	this.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        }
        if (fullScreen) {
        	getWindow().setFlags(android.view.WindowManager.LayoutParams.FLAG_FULLSCREEN,   
        			android.view.WindowManager.LayoutParams.FLAG_FULLSCREEN);
        }
		// Set before the wait is posted, because WaitForLayout reaches the layout through
		// mostCurrent.
		mostCurrent = this;
        // Drops the weak link to the previous instance's activityBA until afterFirstLayout sets
        // the new one.
        processBA.sharedProcessBA.activityBA = null;
		layout = new BALayout(this);
		setContentView(layout);
		// Reset so that this instance's WaitForLayout runs even when an earlier instance already
		// finished its own layout.
		afterFirstLayout = false;
        WaitForLayout wl = new WaitForLayout();
        // The first 5 ms poll is posted here only when startFromActivity returns true.
        if (anywheresoftware.b4a.objects.ServiceHelper.StarterHelper.startFromActivity(processBA, wl, true))
		    BA.handler.postDelayed(wl, 5);

	}
	/**
	 * Polls on the main handler every 5 ms until the layout has a nonzero width, then writes the
	 * measured size into the layout params and calls afterFirstLayout one time.
	 */
	static class WaitForLayout implements Runnable {
		public void run() {
			// Stops when a run has already completed, or when no instance is current, for example
			// after onPause.
			if (afterFirstLayout)
				return;
			if (mostCurrent == null)
				return;
            
			// A width of zero means Android has not measured the view yet, so the runnable
			// reschedules itself.
			if (mostCurrent.layout.getWidth() == 0) {
				BA.handler.postDelayed(this, 5);
				return;
			}
			mostCurrent.layout.getLayoutParams().height = mostCurrent.layout.getHeight();
			mostCurrent.layout.getLayoutParams().width = mostCurrent.layout.getWidth();
			afterFirstLayout = true;
			mostCurrent.afterFirstLayout();
		}
	}
	/**
	 * Builds the per-instance context, runs the globals and activity_create, then raises resume.
	 * An instance that is no longer mostCurrent does nothing.
	 */
	private void afterFirstLayout() {
        if (this != mostCurrent)
			return;
		activityBA = new BA(this, layout, processBA, "com.bririro.soundboard", "com.bririro.soundboard.main");
        
        // Kept as a weak reference so the process context does not hold a finished activity in
        // memory.
        processBA.sharedProcessBA.activityBA = new java.lang.ref.WeakReference<BA>(activityBA);
        anywheresoftware.b4a.objects.ViewWrapper.lastId = 0;
        _activity = new anywheresoftware.b4a.objects.ActivityWrapper(activityBA, "activity");
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        if (BA.isShellModeRuntimeCheck(processBA)) {
			if (isFirst)
				processBA.raiseEvent2(null, true, "SHELL", false);
			processBA.raiseEvent2(null, true, "CREATE", true, "com.bririro.soundboard.main", processBA, activityBA, _activity, anywheresoftware.b4a.keywords.Common.Density, mostCurrent);
			_activity.reinitializeForShell(activityBA, "activity");
        }
        // Process globals must exist before activity globals, and both before activity_create,
        // because it reads the arrays and the instance objects they create.
        initializeProcessGlobals();		
        initializeGlobals();
        
        BA.LogInfo("** Activity (main) Create, isFirst = " + isFirst + " **");
        // isFirst is still true here for the first instance and flips right after, so
        // _activity_create sees firstTime true once per process.
        processBA.raiseEvent2(null, true, "activity_create", false, isFirst);
		isFirst = false;
		// If another instance became current while activity_create ran, this one skips its resume.
		if (this != mostCurrent)
			return;
        processBA.setActivityPaused(false);
        BA.LogInfo("** Activity (main) Resume **");
        processBA.raiseEvent(null, "activity_resume");
        // invalidateOptionsMenu is called by reflection so the class still loads below API 11; any
        // failure is only printed.
        if (android.os.Build.VERSION.SDK_INT >= 11) {
			try {
				android.app.Activity.class.getMethod("invalidateOptionsMenu").invoke(this,(Object[]) null);
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
	}
	@Override
	public boolean onCreateOptionsMenu(android.view.Menu menu) {
		super.onCreateOptionsMenu(menu);
	        try {
                // The home button is enabled only when a handler for its click exists.
                if (processBA.subExists("activity_actionbarhomeclick")) {
	                Class.forName("android.app.ActionBar").getMethod("setHomeButtonEnabled", boolean.class).invoke(
	                    getClass().getMethod("getActionBar").invoke(this), true);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
		// A hook that returns true has built the menu itself, so the custom items are skipped.
		if (processBA.runHook("oncreateoptionsmenu", this, new Object[] {menu}))
			return true;
		// Returning false shows no menu when nothing was added through addMenuItem.
		if (menuItems == null)
			return false;
		for (final B4AMenuItem bmi : menuItems) {
			android.view.MenuItem mi = menu.add(bmi.title);
			if (bmi.drawable != null)
				mi.setIcon(bmi.drawable);
            if (android.os.Build.VERSION.SDK_INT >= 11) {
				try {
                    // Called reflectively for older SDKs.
                    if (bmi.addToBar) {
				        android.view.MenuItem.class.getMethod("setShowAsAction", int.class).invoke(mi, android.view.MenuItem.SHOW_AS_ACTION_IF_ROOM);
                    }
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
            // The event name is lowercased with the runtime's locale, so an item whose event name
            // is Save raises save_click.
            mi.setOnMenuItemClickListener(new B4AMenuItemsClickListener(bmi.eventName.toLowerCase(BA.cul)));
		}
        
		return true;
	}	
 @Override
 public boolean onOptionsItemSelected(android.view.MenuItem item) {
    // The action bar home icon goes to activity_actionbarhomeclick; other items fall back to the
    // default handling.
    if (item.getItemId() == android.R.id.home) {
        processBA.raiseEvent(null, "activity_actionbarhomeclick");
        return true;
    }
    else
        return super.onOptionsItemSelected(item); 
}
@Override
 public boolean onPrepareOptionsMenu(android.view.Menu menu) {
    super.onPrepareOptionsMenu(menu);
    processBA.runHook("onprepareoptionsmenu", this, new Object[] {menu});
    return true;
    
 }
 protected void onStart() {
    super.onStart();
    processBA.runHook("onstart", this, null);
}
 protected void onStop() {
    super.onStop();
    processBA.runHook("onstop", this, null);
}
    public void onWindowFocusChanged(boolean hasFocus) {
       super.onWindowFocusChanged(hasFocus);
       if (processBA.subExists("activity_windowfocuschanged"))
           processBA.raiseEvent2(null, true, "activity_windowfocuschanged", false, hasFocus);
    }
	/**
	 * Raises "<event>_click" with the item title as the sender, and always reports the click as
	 * consumed.
	 */
	private class B4AMenuItemsClickListener implements android.view.MenuItem.OnMenuItemClickListener {
		private final String eventName;
		public B4AMenuItemsClickListener(String eventName) {
			this.eventName = eventName;
		}
		public boolean onMenuItemClick(android.view.MenuItem item) {
			processBA.raiseEvent(item.getTitle(), eventName + "_click");
			return true;
		}
	}
    public static Class<?> getObject() {
		return main.class;
	}
	/**
	 * Lazily cached handler lookups: null means not checked yet, so subExists runs at most once
	 * per instance for each of them.
	 */
	private Boolean onKeySubExist = null;
	private Boolean onKeyUpSubExist = null;
	@Override
	public boolean onKeyDown(int keyCode, android.view.KeyEvent event) {
		if (onKeySubExist == null)
			onKeySubExist = processBA.subExists("activity_keypress");
		// On API 18 and up, Back is consumed at once and handled on a later message. Other keys
		// are handled synchronously and reach super only when the handler returns false.
		if (onKeySubExist) {
			if (keyCode == anywheresoftware.b4a.keywords.constants.KeyCodes.KEYCODE_BACK &&
					android.os.Build.VERSION.SDK_INT >= 18) {
				HandleKeyDelayed hk = new HandleKeyDelayed();
				hk.kc = keyCode;
				BA.handler.post(hk);
				return true;
			}
			else {
				boolean res = new HandleKeyDelayed().runDirectly(keyCode);
				if (res)
					return true;
			}
		}
		return super.onKeyDown(keyCode, event);
	}
	private class HandleKeyDelayed implements Runnable {
		int kc;
		public void run() {
			runDirectly(kc);
		}
		/**
		 * A null or true result from activity_keypress consumes the key. False for Back finishes
		 * the activity here, because the default Back handling was skipped. False for any other
		 * key returns false, so onKeyDown calls super.
		 */
		public boolean runDirectly(int keyCode) {
			Boolean res =  (Boolean)processBA.raiseEvent2(_activity, false, "activity_keypress", false, keyCode);
			if (res == null || res == true) {
                return true;
            }
            else if (keyCode == anywheresoftware.b4a.keywords.constants.KeyCodes.KEYCODE_BACK) {
				finish();
				return true;
			}
            return false;
		}
		
	}
    @Override
	public boolean onKeyUp(int keyCode, android.view.KeyEvent event) {
		if (onKeyUpSubExist == null)
			onKeyUpSubExist = processBA.subExists("activity_keyup");
		if (onKeyUpSubExist) {
			// Same rule as key presses: a null or true result consumes the key-up.
			Boolean res =  (Boolean)processBA.raiseEvent2(_activity, false, "activity_keyup", false, keyCode);
			if (res == null || res == true)
				return true;
		}
		return super.onKeyUp(keyCode, event);
	}
	@Override
	public void onNewIntent(android.content.Intent intent) {
        super.onNewIntent(intent);
		// Replaces the stored intent so that later getIntent calls return the new one.
		this.setIntent(intent);
        processBA.runHook("onnewintent", this, new Object[] {intent});
	}
    /**
     * Raises activity_pause with whether the activity is finishing, then marks the process paused
     * and clears mostCurrent.
     */
    @Override 
	public void onPause() {
		super.onPause();
        // A pause that comes before afterFirstLayout has nothing to pause, so no event is raised.
        if (_activity == null)
            return;
		// Open message boxes are dismissed before the pause event runs.
		anywheresoftware.b4a.Msgbox.dismiss(true);
        BA.LogInfo("** Activity (main) Pause, UserClosed = " + activityBA.activity.isFinishing() + " **");
        processBA.raiseEvent2(_activity, true, "activity_pause", false, activityBA.activity.isFinishing());		
        processBA.setActivityPaused(true);
        // With mostCurrent null, WaitForLayout, ResumeMessage and isAnyActivityVisible all treat
        // no instance as current.
        mostCurrent = null;
        // A pause that is not a finish leaves a weak link, so the next onCreate can finish this
        // instance.
        if (!activityBA.activity.isFinishing())
			previousOne = new WeakReference<Activity>(this);
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        processBA.runHook("onpause", this, null);
	}

	@Override
	public void onDestroy() {
        super.onDestroy();
		// Cleared on destroy, so a later onCreate has no old instance to finish.
		previousOne = null;
        processBA.runHook("ondestroy", this, null);
	}
    @Override 
	public void onResume() {
		super.onResume();
        mostCurrent = this;
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        // activityBA is still null on the first resume, and afterFirstLayout raises that resume
        // itself, so the event is not raised twice.
        if (activityBA != null) {
        	ResumeMessage rm = new ResumeMessage(mostCurrent);
        	BA.handler.post(rm);
        }
        processBA.runHook("onresume", this, null);
	}
    /**
     * Posted from onResume. It raises activity_resume only if the activity it was created for is
     * still mostCurrent when it runs, so a pause in between drops it.
     */
    private static class ResumeMessage implements Runnable {
    	private final WeakReference<Activity> activity;
    	public ResumeMessage(Activity activity) {
    		this.activity = new WeakReference<Activity>(activity);
    	}
		public void run() {
			if (mostCurrent == null || mostCurrent != activity.get())
				return;
			processBA.setActivityPaused(false);
            BA.LogInfo("** Activity (main) Resume **");
            processBA.raiseEvent(mostCurrent._activity, "activity_resume", (Object[])null);
		}
    }
	@Override
	protected void onActivityResult(int requestCode, int resultCode,
	    android.content.Intent data) {
		processBA.onActivityResult(requestCode, resultCode, data);
        processBA.runHook("onactivityresult", this, new Object[] {requestCode, resultCode});
	}
	private static void initializeGlobals() {
		processBA.raiseEvent2(null, true, "globals", false, (Object[])null);
	}
    public void onRequestPermissionsResult(int requestCode,
        String permissions[], int[] grantResults) {
        // Only the first permission and its result are passed on; an empty array sends an empty
        // name and false.
        Object[] o;
        if (permissions.length > 0)
            o = new Object[] {permissions[0], grantResults[0] == android.content.pm.PackageManager.PERMISSION_GRANTED};
        else
            o = new Object[] {"", false};
        processBA.raiseEventFromDifferentThread(null,null, 0, "activity_permissionresult", true, o);
            
    }
	/**
	 * True while an instance sits between resume and pause, because mostCurrent is null at other
	 * times.
	 */
	public static boolean isAnyActivityVisible() {
		boolean vis = false;
vis = vis | (main.mostCurrent != null);
		return vis;}
	/**
	 * Weak link to a paused, unfinished instance; onPause sets it and onDestroy clears it.
	 */
	public static WeakReference<Activity> previousOne;
    /**
     * Checked exceptions from _process_globals are rethrown as unchecked RuntimeException.
     */
    public static void initializeProcessGlobals() {
		if (main.processGlobalsRun == false) {
	    	main.processGlobalsRun = true;
			try {
main._process_globals();
        } catch (Exception e) {
			throw new RuntimeException(e);
		}
		}
	}public anywheresoftware.b4a.keywords.Common __c = null;
/**
 * One shared rectangle reused by every drawing routine, which each set its sides before use, so no
 * routine can rely on values left from another.
 */
public static anywheresoftware.b4a.objects.drawable.CanvasWrapper.RectWrapper _rect = null;
public static anywheresoftware.b4a.keywords.constants.TypefaceWrapper _mainfont = null;
/**
 * Instance fields, rebuilt by _globals for each activity; the static fields outlive recreation.
 */
public anywheresoftware.b4a.objects.drawable.CanvasWrapper _canvas1 = null;
public static anywheresoftware.b4a.objects.Timer _maintimer = null;
/**
 * _gscale is the screen height over 600 and _gscalex the width over 960, the size of the reference
 * layout.
 */
public static float _gscale = 0f;
public static float _gscalex = 0f;
/**
 * _pgscale[i] holds i*_gscale for i from 0 to 100, so code reads scaled sizes by index; with
 * _gscale 1.8, _pgscale[20] is 36 pixels.
 */
public static float[] _pgscale = null;
/**
 * Every per-button array below is sized by _gbuttoncount and indexed by button number.
 */
public static int _gbuttoncount = 0;
public static main._gbuttontype[] _gbutton = null;
public ABExtDrawing _drw = null;
public ABExtDrawing.ABRectF _r1 = null;
public ABExtDrawing.ABPaint _pt = null;
/**
 * Index 0 is the large size used for the page arrows; index 1 is used for labels, the page number
 * and the popup.
 */
public static float[] _fontsizes = null;
public static anywheresoftware.b4a.audio.SoundPoolWrapper _sp = null;
public static int _soundcount = 0;
/**
 * _sound holds the pool's load ids, and _soundid the stream id of each button's latest play.
 */
public static int[] _sound = null;
public static int[] _soundid = null;
/**
 * _buttonpress counts down the ticks a button stays highlighted. _buttonscale is its pixel shrink,
 * negative while pressed.
 */
public static int[] _buttonpress = null;
public static float[] _buttonscale = null;
/**
 * _cpage is the zero-based page shown and _pagemax the last page index.
 */
public static int _cpage = 0;
public static int _pagemax = 0;
public static anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper _bgbmp = null;
/**
 * _pagepx and _pagenx are the left and right x ends of the page bar.
 */
public static float _pagepx = 0f;
public static float _pagenx = 0f;
/**
 * _tupx and _tdownx hold the x of the last touch-up and touch-down, with 0 meaning none.
 */
public static float _tupx = 0f;
public static float _tdownx = 0f;
public anywheresoftware.b4a.admobwrapper.AdViewWrapper _bannerad = null;
public anywheresoftware.b4a.admobwrapper.AdViewWrapper.InterstitialAdWrapper _iad = null;
public static int _adtimer = 0;
/**
 * _soundloop marks a button switched to looping by a long hold. _soundloopchange marks that its
 * looping stream has started, so the next tap stops it.
 */
public static boolean[] _soundloop = null;
public static boolean[] _soundloopchange = null;
/**
 * _holdcount counts the ticks the current hold has lasted. _gbuttonheld is the held button's
 * index, or -1 when none is held.
 */
public static int _holdcount = 0;
public static int _gbuttonheld = 0;
/**
 * _lptouch and _rptouch are the ticks for which the left and right page arrows stay filled.
 */
public static int _lptouch = 0;
public static int _rptouch = 0;
public static anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper _logobmp = null;
public static String _popuptext = "";
/**
 * While _cpopup is above 0 the popup is drawn, and touches only close it.
 */
public static int _cpopup = 0;
/**
 * Touches are ignored while this is true; _loadingscreen clears it at 100 percent.
 */
public static boolean _loading = false;
public static anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper[] _scarebmp = null;
/**
 * _scareint is the press count that triggers the next scare image, _scaren that image's index, and
 * _scaretimer the ticks left in the current scare.
 */
public static int _scareint = 0;
public static int _scaren = 0;
public static int _scaretimer = 0;
/**
 * _presscount counts plays toward the scare, and _apc toward the interstitial ad.
 */
public static int _presscount = 0;
public static int _apc = 0;
/**
 * Raised from afterFirstLayout once the layout is measured. The order below matters: _gscale must
 * be set before _psetgscale, _psetgscale must run before _setbuttons because its loading bar reads
 * _pgscale, and _setbuttons must finish before the timer starts because ticks read the button
 * text.
 */
public static String  _activity_create(boolean _firstTime) throws Exception{
int _iconheight = 0;
// layout is designed for a 960 x 600 reference screen
_gscale = (float) ((anywheresoftware.b4a.keywords.Common.PerYToCurrent(100f,mostCurrent.activityBA)/(double)600));
_gscalex = (float) ((anywheresoftware.b4a.keywords.Common.PerXToCurrent(100f,mostCurrent.activityBA)/(double)960));
// Set before the assets load, so touches during the loading bar are ignored.
_loading = anywheresoftware.b4a.keywords.Common.True;
mostCurrent._canvas1.Initialize(mostCurrent._activity.getObject());
mostCurrent._bannerad.Initialize2(mostCurrent.activityBA,"BannerAd","YOUR_BANNER_AD_UNIT_ID",anywheresoftware.b4a.admobwrapper.AdViewWrapper.SIZE_SMART_BANNER);
_iconheight = 0;
// The banner strip is 32 dip high on small screens in landscape, 50 dip on small screens in
// portrait, and 90 dip on screens of about 6 inches or more.
if (anywheresoftware.b4a.keywords.Common.GetDeviceLayoutValues(mostCurrent.activityBA).getApproximateScreenSize()<6) { 
if (anywheresoftware.b4a.keywords.Common.PerXToCurrent(100f,mostCurrent.activityBA)>anywheresoftware.b4a.keywords.Common.PerYToCurrent(100f,mostCurrent.activityBA)) { 
_iconheight = anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (32));
 }else {
_iconheight = anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (50));
 };
 }else {
_iconheight = anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (90));
 };
// The banner spans the full width along the bottom edge.
mostCurrent._activity.AddView((android.view.View)(mostCurrent._bannerad.getObject()),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (0)),(int) (anywheresoftware.b4a.keywords.Common.PerYToCurrent(100f,mostCurrent.activityBA)-_iconheight),anywheresoftware.b4a.keywords.Common.PerXToCurrent(100f,mostCurrent.activityBA),_iconheight);
mostCurrent._bannerad.LoadAd();
// Hidden at first; _maintimer_tick shows and hides it every 500 ticks.
mostCurrent._bannerad.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._iad.Initialize(processBA,"iad","YOUR_INTERSTITIAL_AD_UNIT_ID");
// An interstitial is loaded ahead of time so it can show after 20 plays; _iad_adclosed loads the
// next one.
mostCurrent._iad.LoadAd();
_mainfont.setObject(anywheresoftware.b4a.keywords.Common.Typeface.LoadFromAssets("gothic.otf"));
// _scaletextsize returns a string, which is parsed back into a number here.
_fontsizes[(int) (0)] = (float) (Double.parseDouble(_scaletextsize((float) (36))));
_fontsizes[(int) (1)] = (float) (Double.parseDouble(_scaletextsize((float) (22))));
_rect.Initialize((int) (0),(int) (0),(int) (0),(int) (0));
// A recreated activity, such as after a rotation, first releases the pool and samples of the one
// before.
if (_firstTime==anywheresoftware.b4a.keywords.Common.False) { 
_sp.Release();
 };
// The pool is built fresh on every create, and _setbuttons then loads each labeled sound into it
// again.
_sp.Initialize((int) (6));
_bgbmp.Initialize(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"bg-new.jpg");
_logobmp.Initialize(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"logo.jpg");
// The five images match the range 0 to 4 that _scaren is drawn from.
_scarebmp[(int) (0)].Initialize(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"scare1.png");
_scarebmp[(int) (1)].Initialize(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"scare2.png");
_scarebmp[(int) (2)].Initialize(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"scare3.png");
_scarebmp[(int) (3)].Initialize(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"scare4.png");
_scarebmp[(int) (4)].Initialize(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"scare5.png");
_psetgscale();
_setbuttons();
_setpopup((int) (1));
// _pagepx = W/8 + 4*_gscale and _pagenx = 7W/8 - 4*_gscale; on a 960 x 600 screen they are 124 and
// 836.
_pagepx = (float) ((anywheresoftware.b4a.keywords.Common.PerXToCurrent(100f,mostCurrent.activityBA)/(double)4)-(anywheresoftware.b4a.keywords.Common.PerXToCurrent(100f,mostCurrent.activityBA)/(double)8)+_pgscale[(int) (4)]);
_pagenx = (float) ((anywheresoftware.b4a.keywords.Common.PerXToCurrent(100f,mostCurrent.activityBA)/(double)4*3+anywheresoftware.b4a.keywords.Common.PerXToCurrent(100f,mostCurrent.activityBA)/(double)8)-_pgscale[(int) (4)]);
// Each 20 ms tick calls _maintimer_tick, which redraws the screen and drives the timed counters,
// so the durations below are counted in ticks.
_maintimer.Initialize(processBA,"mainTimer",(long) (20));
_maintimer.setEnabled(anywheresoftware.b4a.keywords.Common.True);
return "";
}
/**
 * Back finishes the activity and returns true, so runDirectly consumes it. Other keys return false
 * and reach the default handling.
 */
public static boolean  _activity_keypress(int _keycode) throws Exception{
if (_keycode==anywheresoftware.b4a.keywords.Common.KeyCodes.KEYCODE_BACK) { 
mostCurrent._activity.Finish();
return anywheresoftware.b4a.keywords.Common.True;
 };
return anywheresoftware.b4a.keywords.Common.False;
}
/**
 * Pauses the stream id stored for every slot, played or not, and then the banner.
 */
public static String  _activity_pause(boolean _userclosed) throws Exception{
{
final int step3 = 1;
final int limit3 = (int) (_gbuttoncount-1);
for (int _p = (int) (0) ; (step3 > 0 && _p <= limit3) || (step3 < 0 && _p >= limit3); _p = ((int)(0 + _p + step3)) ) {
_sp.Pause(_soundid[_p]);
 }
};
mostCurrent._bannerad.Pause();
return "";
}
/**
 * Resumes the same stream ids that _activity_pause paused, and then the banner.
 */
public static String  _activity_resume() throws Exception{
{
final int step2 = 1;
final int limit2 = (int) (_gbuttoncount-1);
for (int _p = (int) (0) ; (step2 > 0 && _p <= limit2) || (step2 < 0 && _p >= limit2); _p = ((int)(0 + _p + step2)) ) {
_sp.Resume(_soundid[_p]);
 }
};
mostCurrent._bannerad.Resume();
return "";
}
/**
 * The one touch handler for the whole screen. It checks, in this order, the popup, the info
 * button, a swipe, the button grid and the page arrows; branches that return stop the later ones
 * from running.
 */
public static String  _activity_touch(int _action,float _x,float _y) throws Exception{
float _bw = 0f;
float _bh = 0f;
float _xo = 0f;
float _yo = 0f;
int _i = 0;
int _b = 0;
int _touched = 0;
// Nothing reacts until the loading bar has reached 100 percent.
if (_loading==anywheresoftware.b4a.keywords.Common.False) { 
// An open popup swallows every touch and closes on touch-up.
if (_cpopup>0) { 
if (_action==mostCurrent._activity.ACTION_UP) { 
_cpopup = (int) (0);
if (true) return "";
 };
if (true) return "";
 };
// info button in the top-left corner opens the popup
if (_y>0 && _y<_pgscale[(int) (20)] && _x>0 && _x<_pgscale[(int) (20)]) { 
// The info button is the square from 0 to _pgscale[20], 36 pixels at _gscale 1.8, and it opens the
// popup on touch-up.
if (_action==mostCurrent._activity.ACTION_UP) { 
_cpopup = (int) (1);
if (true) return "";
 };
 };
// A touch-down clears _tupx, so a swipe is judged only when the same touch ends.
if (_action==mostCurrent._activity.ACTION_DOWN) { 
_tdownx = _x;
_tupx = 0f;
 };
if (_action==mostCurrent._activity.ACTION_UP) { 
_tupx = _x;
 };
// a horizontal swipe of a third of the screen changes the page
if (_tdownx!=0 && _tupx!=0) { 
// A leftward swipe of at least a third of the width shows the next page, for example from x 700 to
// 300 on a 960-wide screen. Zero doubles as none, so a touch that starts or ends at x 0 is not a
// swipe. Both values are zeroed after a turn, so the swipe is not counted again.
if (_tupx-_tdownx<=-anywheresoftware.b4a.keywords.Common.PerXToCurrent(33f,mostCurrent.activityBA)) { 
if (_cpage<_pagemax) { 
_cpage = (int) (_cpage+1);};
_tdownx = (float) (0);
_tupx = (float) (0);
_rptouch = (int) (4);
if (true) return "";
 }else if(_tupx-_tdownx>=anywheresoftware.b4a.keywords.Common.PerXToCurrent(33f,mostCurrent.activityBA)) { 
if (_cpage>0) { 
_cpage = (int) (_cpage-1);};
_tdownx = (float) (0);
_tupx = (float) (0);
_lptouch = (int) (4);
if (true) return "";
 };
 };
// The grid mirrors _drawbuttons: _xo advances a quarter width before use, so the columns center at
// 1/4, 2/4 and 3/4 of the width, and reaching the full width wraps to the next row. On a 960 x 600
// screen the columns center at 240, 480 and 720, and the first row at 60 + 72 = 132.
_bw = (float) (anywheresoftware.b4a.keywords.Common.PerXToCurrent(100f,mostCurrent.activityBA)/(double)4);
_bh = (float) (anywheresoftware.b4a.keywords.Common.PerYToCurrent(100f,mostCurrent.activityBA)/(double)10);
_xo = (float) (0);
_yo = (float) (_bh+anywheresoftware.b4a.keywords.Common.PerYToCurrent(12f,mostCurrent.activityBA));
_i = 0;
_touched = 0;
// 24 buttons per page
_b = (int) ((_cpage+1)*24-1);
{
final int step63 = 1;
final int limit63 = (int) ((_b));
// Page 1 covers indices 24 to 47: the first index is _cpage*24, and the last is 23 more.
for (_i = (int) ((_cpage*24)) ; (step63 > 0 && _i <= limit63) || (step63 < 0 && _i >= limit63); _i = ((int)(0 + _i + step63)) ) {
_xo = (float) (_xo+_bw);
if (_xo>=anywheresoftware.b4a.keywords.Common.PerXToCurrent(100f,mostCurrent.activityBA)) { 
_yo = (float) (_yo+_bh);
_xo = _bw;
 };
// The hit box is the cell inset by _pgscale[4] on each side, the same as the unpressed drawn rect.
// Indices at or past _gbuttoncount never count as hit.
if (_y<_yo+_bh/(double)2-_pgscale[(int) (4)] && _y>_yo-_bh/(double)2+_pgscale[(int) (4)] && _x<_xo+_bw/(double)2-_pgscale[(int) (4)] && _x>_xo-_bw/(double)2+_pgscale[(int) (4)] && _i<_gbuttoncount) { 
// A touch-down only records the button; the sound plays on a touch-up over that same button.
if (_action==mostCurrent._activity.ACTION_DOWN) { 
_gbuttonheld = _i;
 };
if (_action==mostCurrent._activity.ACTION_UP) { 
// Sliding onto a different button before lifting plays nothing, because _gbuttonheld still names
// the first one.
if (_gbuttonheld==_i) { 
// A negative scale shrinks the drawn rect by this many pixels per side. _buttonchecks adds
// 0.4*_gscale each tick, so it returns to 0 after 12 ticks, about 240 ms at 20 ms per tick.
_buttonscale[_i] = (float) (-4.8*_gscale);
_presscount = (int) (_presscount+1);
_apc = (int) (_apc+1);
// Every 20th play shows the interstitial if it is loaded. The count resets either way, so an ad
// that is not ready is skipped until 20 more plays.
if (_apc==20) { 
if (mostCurrent._iad.getReady()) { 
mostCurrent._iad.Show();
 };
_apc = (int) (0);
 };
// Reaching the random target starts a 32-tick scare; _maintimer_tick then draws the image and
// later picks the next target.
if (_presscount==_scareint) { 
_scaretimer = (int) (32);
 };
// Slots with an empty label make no sound.
if ((_gbutton[_i].text).equals("") == false) { 
// There are three cases on release. A plain tap plays once with loop 0. A tap on a looping button
// stops it and clears both flags. A release after the 25-tick hold, which set _soundloop, plays
// with loop -1 and marks the loop started. Trace: hold 25 ticks and release, and the sound loops;
// tap again, and the stream stops with nothing new playing, because _soundloop is now false.
if (_soundloop[_i]==anywheresoftware.b4a.keywords.Common.False) { 
_soundid[_i] = _sp.Play(_sound[_i],(float) (1),(float) (1),(int) (1),(int) (0),(float) (1));
 };
if (_soundloopchange[_i]==anywheresoftware.b4a.keywords.Common.True) { 
_sp.Stop(_soundid[_i]);
_soundloopchange[_i] = anywheresoftware.b4a.keywords.Common.False;
_soundloop[_i] = anywheresoftware.b4a.keywords.Common.False;
 };
if (_soundloop[_i]==anywheresoftware.b4a.keywords.Common.True) { 
_soundid[_i] = _sp.Play(_sound[_i],(float) (1),(float) (1),(int) (1),(int) (-1),(float) (1));
_soundloopchange[_i] = anywheresoftware.b4a.keywords.Common.True;
 };
 };
 };
 };
// Marks that the finger is over some grid cell during this event.
_touched = 1;
 };
 }
};
// Lifting the finger, or moving it off every cell, ends the hold and resets its tick count.
if (_action==mostCurrent._activity.ACTION_UP || _touched==0) { 
_gbuttonheld = (int) (-1);
_holdcount = (int) (0);
 };
// left page button
if (_y<anywheresoftware.b4a.keywords.Common.PerYToCurrent(13f,mostCurrent.activityBA)+_pgscale[(int) (15)] && _y>anywheresoftware.b4a.keywords.Common.PerYToCurrent(13f,mostCurrent.activityBA)-_pgscale[(int) (15)] && _x<_pagepx+_pgscale[(int) (30)] && _x>_pagepx) { 
// The left arrow is _pgscale[30] wide starting at _pagepx, within ±_pgscale[15] of 13 percent of
// the height, and it acts on touch-down rather than touch-up.
if (_action==mostCurrent._activity.ACTION_DOWN) { 
if (_cpage>0) { 
_cpage = (int) (_cpage-1);
_lptouch = (int) (4);
 };
 };
 };
// right page button
if (_y<anywheresoftware.b4a.keywords.Common.PerYToCurrent(13f,mostCurrent.activityBA)+_pgscale[(int) (15)] && _y>anywheresoftware.b4a.keywords.Common.PerYToCurrent(13f,mostCurrent.activityBA)-_pgscale[(int) (15)] && _x<_pagenx && _x>_pagenx-_pgscale[(int) (30)]) { 
// The right arrow ends at _pagenx and is also _pgscale[30] wide; it also acts on touch-down.
if (_action==mostCurrent._activity.ACTION_DOWN) { 
if (_cpage<_pagemax) { 
_cpage = (int) (_cpage+1);
_rptouch = (int) (4);
 };
if (true) return "";
 };
 };
 };
return "";
}
/**
 * Called once per tick from _render, after the buttons are drawn.
 */
public static String  _buttonchecks() throws Exception{
int _i = 0;
// holding a button long enough switches it to loop mode
if (_gbuttonheld>-1) { 
// At 20 ms per tick, 25 ticks is about half a second. _holdcount keeps rising past 25, so the
// switch to looping happens at most once per hold.
_holdcount = (int) (_holdcount+1);
if (_holdcount==25 && _soundloop[_gbuttonheld]==anywheresoftware.b4a.keywords.Common.False) { 
_soundloop[_gbuttonheld] = anywheresoftware.b4a.keywords.Common.True;
 };
// Refreshed to 4 on every tick of the hold, so the highlight lasts about 4 more ticks, roughly 80
// ms, after release.
_buttonpress[_gbuttonheld] = (int) (4);
 };
// shrink pressed buttons back to normal size
{
final int step8 = 1;
final int limit8 = (int) (_gbuttoncount-1);
for (_i = (int) (0) ; (step8 > 0 && _i <= limit8) || (step8 < 0 && _i >= limit8); _i = ((int)(0 + _i + step8)) ) {
if (_buttonscale[_i]<0) { 
_buttonscale[_i] = (float) (_buttonscale[_i]+0.4*_gscale);
// Clamped so that the last step lands exactly on 0 instead of growing the rect past its normal
// size.
if (_buttonscale[_i]>0) { 
_buttonscale[_i] = (float) (0);};
 };
 }
};
return "";
}
/**
 * Draws the current page's cells. It advances _xo only for labeled slots, while the touch grid
 * advances for every index, so the two agree as long as empty slots come after all labeled ones,
 * which is how _setbuttons fills them.
 */
public static String  _drawbuttons() throws Exception{
float _bw = 0f;
float _bh = 0f;
float _xo = 0f;
float _yo = 0f;
int _i = 0;
int _b = 0;
_bw = (float) (anywheresoftware.b4a.keywords.Common.PerXToCurrent(100f,mostCurrent.activityBA)/(double)4);
_bh = (float) (anywheresoftware.b4a.keywords.Common.PerYToCurrent(100f,mostCurrent.activityBA)/(double)10);
_xo = (float) (0);
_yo = (float) (_bh+anywheresoftware.b4a.keywords.Common.PerYToCurrent(12f,mostCurrent.activityBA));
_i = 0;
_b = (int) ((_cpage+1)*24-1);
{
final int step8 = 1;
final int limit8 = (int) (_b);
// The extra bound stops the loop below _gbuttoncount-1, so it never passes index 88 even if a
// page's range runs further.
for (_i = (int) ((_cpage*24)) ; ((step8 > 0 && _i <= limit8) || (step8 < 0 && _i >= limit8)) && _i < _gbuttoncount-1; _i = ((int)(0 + _i + step8)) ) {
if ((_gbutton[_i].text).equals("") == false) { 
_xo = (float) (_xo+_bw);
if (_xo>=anywheresoftware.b4a.keywords.Common.PerXToCurrent(100f,mostCurrent.activityBA)) { 
_yo = (float) (_yo+_bh);
_xo = _bw;
 };
// A negative _buttonscale moves each side inward by its size, so -4.8*_gscale shrinks the rect by
// that much on every side.
_rect.setBottom((int) (_yo+_bh/(double)2-_pgscale[(int) (4)]+_buttonscale[_i]));
_rect.setTop((int) (_yo-_bh/(double)2+_pgscale[(int) (4)]-_buttonscale[_i]));
_rect.setLeft((int) (_xo-_bw/(double)2+_pgscale[(int) (4)]-_buttonscale[_i]));
_rect.setRight((int) (_xo+_bw/(double)2-_pgscale[(int) (4)]+_buttonscale[_i]));
// Fill colors: dark red while the sound loops, bright red while _buttonpress is above 0, black
// otherwise. The red outline is drawn on top in every case.
if (_buttonpress[_i]>0 || _soundloop[_i]==anywheresoftware.b4a.keywords.Common.True) { 
_buttonpress[_i] = (int) (_buttonpress[_i]-1);
if (_soundloop[_i]==anywheresoftware.b4a.keywords.Common.True) { 
_drawroundedrectangle2(_rect,anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (180),(int) (0),(int) (0)),anywheresoftware.b4a.keywords.Common.True,_pgscale[(int) (2)]);
 }else {
_drawroundedrectangle2(_rect,anywheresoftware.b4a.keywords.Common.Colors.Red,anywheresoftware.b4a.keywords.Common.True,_pgscale[(int) (2)]);
 };
 }else {
_drawroundedrectangle2(_rect,anywheresoftware.b4a.keywords.Common.Colors.Black,anywheresoftware.b4a.keywords.Common.True,_pgscale[(int) (2)]);
 };
_drawroundedrectangle2(_rect,anywheresoftware.b4a.keywords.Common.Colors.Red,anywheresoftware.b4a.keywords.Common.False,_pgscale[(int) (2)]);
// The label starts _pgscale[6] above the cell center and gets the button index, so its lines move
// with the press.
_drawmultilinetext(_gbutton[_i].text,_xo,(float) (_yo-_pgscale[(int) (6)]),_mainfont,_fontsizes[(int) (1)],anywheresoftware.b4a.keywords.Common.Colors.White,"CENTER",_i);
 };
 }
};
return "";
}
/**
 * Draws each line of the text, stepping down by the height measured for the whole text plus
 * _pgscale[2]. A _buttonnumber of -1, as the popup passes, draws the lines with no press offset.
 */
public static String  _drawmultilinetext(String _text,float _x,float _y,anywheresoftware.b4a.keywords.constants.TypefaceWrapper _tf,float _size,int _color,String _alignment,int _buttonnumber) throws Exception{
float _linespacevert = 0f;
float _linesize = 0f;
String[] _lines = null;
int _aa = 0;
_linespacevert = (float) (_pgscale[(int) (2)]);
_linesize = (float) (0);
_linesize = (float) (mostCurrent._canvas1.MeasureStringHeight(_text,_tf.getObject(),_size));
// The split is on "\n", which is CRLF.
_lines = anywheresoftware.b4a.keywords.Common.Regex.Split("\n",_text);
_aa = 0;
{
final String[] group4 = _lines;
final int groupLen4 = group4.length
;int index4 = 0;
;
for (; index4 < groupLen4;index4++){
String _txt = group4[index4];
if (_buttonnumber>-1) { 
// the lines of a pressed button close up with its scale
if (_aa==0) { 
// The first line moves down and later lines move up by half the button's scale, so a pressed label
// closes up with the shrinking button.
mostCurrent._canvas1.DrawText(mostCurrent.activityBA,_txt,_x,(float) (_y-_buttonscale[_buttonnumber]/(double)2),_tf.getObject(),_size,_color,BA.getEnumFromString(android.graphics.Paint.Align.class,_alignment));
 };
// With _buttonscale at -4.8, the first line drops 2.4 pixels and each later line rises 2.4.
if (_aa>0) { 
mostCurrent._canvas1.DrawText(mostCurrent.activityBA,_txt,_x,(float) (_y+_buttonscale[_buttonnumber]/(double)2),_tf.getObject(),_size,_color,BA.getEnumFromString(android.graphics.Paint.Align.class,_alignment));
 };
_y = (float) (_y+_linesize+_linespacevert);
 }else {
mostCurrent._canvas1.DrawText(mostCurrent.activityBA,_txt,_x,_y,_tf.getObject(),_size,_color,BA.getEnumFromString(android.graphics.Paint.Align.class,_alignment));
_y = (float) (_y+_linesize+_linespacevert);
 };
_aa = _aa+1;
 }
};
return "";
}
/**
 * Draws a black box from 8 to 92 percent of the width and 12 to 88 percent of the height, with a
 * red border and the about text centered starting at 20 percent down. _render calls it last, so it
 * covers the grid.
 */
public static String  _drawpopup() throws Exception{
_rect.setTop((int) (anywheresoftware.b4a.keywords.Common.PerYToCurrent(12f,mostCurrent.activityBA)));
_rect.setBottom((int) (anywheresoftware.b4a.keywords.Common.PerYToCurrent(88f,mostCurrent.activityBA)));
_rect.setLeft((int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent(8f,mostCurrent.activityBA)));
_rect.setRight((int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent(92f,mostCurrent.activityBA)));
mostCurrent._canvas1.DrawRect(_rect.getObject(),anywheresoftware.b4a.keywords.Common.Colors.Black,anywheresoftware.b4a.keywords.Common.True,_pgscale[(int) (2)]);
mostCurrent._canvas1.DrawRect(_rect.getObject(),anywheresoftware.b4a.keywords.Common.Colors.Red,anywheresoftware.b4a.keywords.Common.False,_pgscale[(int) (2)]);
_drawmultilinetext(_popuptext,anywheresoftware.b4a.keywords.Common.PerXToCurrent(50f,mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent(20f,mostCurrent.activityBA),_mainfont,_fontsizes[(int) (1)],anywheresoftware.b4a.keywords.Common.Colors.White,"CENTER",(int) (-1));
return "";
}
/**
 * Copies the shared rect into _r1 and reinitializes _pt on every call, then draws with a corner
 * radius of a quarter of the shorter side, 15 for a 60 by 200 rect. _filled chooses between two
 * paint styles, and _strokewidth sets the line width.
 */
public static String  _drawroundedrectangle2(anywheresoftware.b4a.objects.drawable.CanvasWrapper.RectWrapper _rect1,int _colour,boolean _filled,float _strokewidth) throws Exception{
float _radius = 0f;
mostCurrent._r1.Initialize((float) (_rect1.getLeft()),(float) (_rect1.getTop()),(float) (_rect1.getRight()),(float) (_rect1.getBottom()));
_radius = (float) (anywheresoftware.b4a.keywords.Common.Min(_rect1.getBottom()-_rect1.getTop(),_rect1.getRight()-_rect1.getLeft())/(double)4);
mostCurrent._pt.Initialize();
mostCurrent._pt.SetFlags(android.graphics.Paint.ANTI_ALIAS_FLAG);
mostCurrent._pt.SetStrokeWidth(_strokewidth);
mostCurrent._pt.SetColor(_colour);
if (_filled==anywheresoftware.b4a.keywords.Common.True) { 
mostCurrent._pt.SetStyle(0);
 }else {
mostCurrent._pt.SetStyle(2);
 };
mostCurrent._drw.drawRoundRect(mostCurrent._canvas1,mostCurrent._r1,_radius,_radius,mostCurrent._pt);
return "";
}
/**
 * Creates the per-activity drawing objects and ad wrappers before each activity_create, so a
 * recreated activity gets new ones bound to its new window.
 */
public static String  _globals() throws Exception{
mostCurrent._canvas1 = new anywheresoftware.b4a.objects.drawable.CanvasWrapper();
mostCurrent._drw = new ABExtDrawing();
mostCurrent._r1 = new ABExtDrawing.ABRectF();
mostCurrent._pt = new ABExtDrawing.ABPaint();
mostCurrent._bannerad = new anywheresoftware.b4a.admobwrapper.AdViewWrapper();
mostCurrent._iad = new anywheresoftware.b4a.admobwrapper.AdViewWrapper.InterstitialAdWrapper();
return "";
}
/**
 * Loads the next interstitial as soon as one closes, so one is ready for the next 20th play.
 */
public static String  _iad_adclosed() throws Exception{
mostCurrent._iad.LoadAd();
return "";
}
/**
 * Draws a black screen, the logo as a 128*_gscale square at the center, and a bar of the same
 * width below it filled to _percent. DoEvents lets the frame show while _setbuttons keeps loading
 * on the same thread.
 */
public static String  _loadingscreen(int _percent) throws Exception{
_rect.setTop((int) (0));
_rect.setLeft((int) (0));
_rect.setBottom((int) (anywheresoftware.b4a.keywords.Common.PerYToCurrent(100f,mostCurrent.activityBA)));
_rect.setRight((int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent(100f,mostCurrent.activityBA)));
mostCurrent._canvas1.DrawRect(_rect.getObject(),anywheresoftware.b4a.keywords.Common.Colors.Black,anywheresoftware.b4a.keywords.Common.True,(float) (1));
mostCurrent._activity.Invalidate2(_rect.getObject());
_rect.setTop((int) (anywheresoftware.b4a.keywords.Common.PerYToCurrent(50f,mostCurrent.activityBA)-_pgscale[(int) (64)]));
_rect.setBottom((int) (anywheresoftware.b4a.keywords.Common.PerYToCurrent(50f,mostCurrent.activityBA)+_pgscale[(int) (64)]));
_rect.setLeft((int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent(50f,mostCurrent.activityBA)-_pgscale[(int) (64)]));
_rect.setRight((int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent(50f,mostCurrent.activityBA)+_pgscale[(int) (64)]));
mostCurrent._canvas1.DrawBitmap((android.graphics.Bitmap)(_logobmp.getObject()),(android.graphics.Rect)(anywheresoftware.b4a.keywords.Common.Null),(android.graphics.Rect)(_rect.getObject()));
// progress bar below the logo
_rect.setBottom((int) (anywheresoftware.b4a.keywords.Common.PerYToCurrent(50f,mostCurrent.activityBA)+_pgscale[(int) (6)]+_pgscale[(int) (88)]));
_rect.setLeft((int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent(50f,mostCurrent.activityBA)-_pgscale[(int) (64)]));
_rect.setTop((int) (anywheresoftware.b4a.keywords.Common.PerYToCurrent(50f,mostCurrent.activityBA)-_pgscale[(int) (6)]+_pgscale[(int) (88)]));
_rect.setRight((int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent(50f,mostCurrent.activityBA)+_pgscale[(int) (64)]));
_drawroundedrectangle2(_rect,anywheresoftware.b4a.keywords.Common.Colors.Red,anywheresoftware.b4a.keywords.Common.False,_pgscale[(int) (2)]);
// The fill is 1.28*_gscale wide per percent, so 100 percent fills the 128*_gscale outline; at
// _gscale 1 and 50 percent the fill is 64 pixels.
_rect.setRight((int) (_rect.getLeft()+1.28*_gscale*_percent));
_drawroundedrectangle2(_rect,anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (200),(int) (20),(int) (20)),anywheresoftware.b4a.keywords.Common.True,_pgscale[(int) (2)]);
mostCurrent._activity.Invalidate2(_rect.getObject());
anywheresoftware.b4a.keywords.Common.DoEvents();
if (_percent>=100) { 
_loading = anywheresoftware.b4a.keywords.Common.False;
 };
return "";
}
/**
 * Runs every 20 ms: it redraws the frame, then advances the banner and scare counters.
 */
public static String  _maintimer_tick() throws Exception{
_render();
// _adtimer stops at 500 and the toggle resets it; 500 ticks is about 10 seconds at 20 ms.
if (_adtimer<500) { 
_adtimer = (int) (_adtimer+1);};
// toggle the banner every 500 ticks
if (_adtimer==500) { 
if (mostCurrent._bannerad.getVisible()==anywheresoftware.b4a.keywords.Common.True) { 
mostCurrent._bannerad.setVisible(anywheresoftware.b4a.keywords.Common.False);
 }else {
mostCurrent._bannerad.setVisible(anywheresoftware.b4a.keywords.Common.True);
 };
_adtimer = (int) (0);
 };
// _scaretimer starts at 1, so the first tick ends an empty scare and picks the first target
// without drawing anything.
if (_scaretimer>0) { 
_scaretimer = (int) (_scaretimer-1);
if (_scaretimer==0) { 
// pick the number of presses until the next scare and its image
_presscount = (int) (0);
// Rnd's upper bound is exclusive, so the target is 8 to 21 presses and the image index is 0 to 4.
_scareint = anywheresoftware.b4a.keywords.Common.Rnd((int) (8),(int) (22));
_scaren = anywheresoftware.b4a.keywords.Common.Rnd((int) (0),(int) (5));
 };
// With 32 set on trigger, the image is drawn for 30 ticks, about 600 ms.
if (_scaretimer>1) { 
_scareimage();};
 };
return "";
}
/**
 * Creates every static object and array once per process. The per-button arrays take their length
 * from _gbuttoncount, so it must be set first. The _gbutton entries are built without Initialize,
 * so their text stays null until _setbuttons runs.
 */
public static String  _process_globals() throws Exception{
_rect = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.RectWrapper();
_mainfont = new anywheresoftware.b4a.keywords.constants.TypefaceWrapper();
_maintimer = new anywheresoftware.b4a.objects.Timer();
_gscale = (float) (0);
_gscalex = (float) (0);
_pgscale = new float[(int) (101)];
_gbuttoncount = (int) (0);
_gbuttoncount = (int) (90);
_gbutton = new main._gbuttontype[_gbuttoncount];
{
int d0 = _gbutton.length;
for (int i0 = 0;i0 < d0;i0++) {
_gbutton[i0] = new main._gbuttontype();
}
}
;
_fontsizes = new float[(int) (2)];
_sp = new anywheresoftware.b4a.audio.SoundPoolWrapper();
_soundcount = (int) (0);
_sound = new int[_gbuttoncount];
_soundid = new int[_gbuttoncount];
_buttonpress = new int[_gbuttoncount];
_buttonscale = new float[_gbuttoncount];
_cpage = (int) (0);
_pagemax = (int) (0);
_bgbmp = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper();
_pagepx = (float) (0);
_pagenx = (float) (0);
_tupx = (float) (0);
_tdownx = (float) (0);
_adtimer = (int) (0);
_soundloop = new boolean[_gbuttoncount];
_soundloopchange = new boolean[_gbuttoncount];
_holdcount = (int) (0);
_gbuttonheld = (int) (0);
// -1 marks that no button is held.
_gbuttonheld = (int) (-1);
_lptouch = (int) (0);
_lptouch = (int) (0);
_rptouch = (int) (0);
_rptouch = (int) (0);
_logobmp = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper();
_popuptext = "";
_cpopup = (int) (0);
_loading = anywheresoftware.b4a.keywords.Common.False;
_scarebmp = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper[(int) (5)];
{
int d0 = _scarebmp.length;
for (int i0 = 0;i0 < d0;i0++) {
_scarebmp[i0] = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper();
}
}
;
_scareint = (int) (0);
_scaren = (int) (0);
_scaretimer = (int) (1);
_presscount = (int) (0);
_apc = (int) (0);
return "";
}
/**
 * Fills the 101-entry table from the current _gscale, so it must run after _gscale is set, and
 * again if _gscale changes.
 */
public static String  _psetgscale() throws Exception{
int _i = 0;
_i = 0;
{
final int step2 = 1;
final int limit2 = (int) (100);
for (_i = (int) (0) ; (step2 > 0 && _i <= limit2) || (step2 < 0 && _i >= limit2); _i = ((int)(0 + _i + step2)) ) {
_pgscale[_i] = (float) (_i*_gscale);
 }
};
return "";
}
/**
 * Draws one full frame from back to front: black, the background bitmap, the page bar with arrows
 * and page number, the info button, the buttons, then the popup. This order decides what covers
 * what.
 */
public static String  _render() throws Exception{
_rect.setTop((int) (0));
_rect.setLeft((int) (0));
_rect.setBottom((int) (anywheresoftware.b4a.keywords.Common.PerYToCurrent(100f,mostCurrent.activityBA)));
_rect.setRight((int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent(100f,mostCurrent.activityBA)));
mostCurrent._canvas1.DrawRect(_rect.getObject(),anywheresoftware.b4a.keywords.Common.Colors.Black,anywheresoftware.b4a.keywords.Common.True,(float) (1));
_rect.setTop((int) (0));
_rect.setLeft((int) (0));
_rect.setBottom((int) (anywheresoftware.b4a.keywords.Common.PerYToCurrent(100f,mostCurrent.activityBA)));
_rect.setRight((int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent(100f,mostCurrent.activityBA)));
mostCurrent._canvas1.DrawBitmap((android.graphics.Bitmap)(_bgbmp.getObject()),(android.graphics.Rect)(anywheresoftware.b4a.keywords.Common.Null),(android.graphics.Rect)(_rect.getObject()));
// The background is invalidated before the overlays are drawn. The final invalidate at the end
// uses the rect drawn last, that of the last button or the popup.
mostCurrent._activity.Invalidate2(_rect.getObject());
// page bar
_rect.setBottom((int) (anywheresoftware.b4a.keywords.Common.PerYToCurrent(13f,mostCurrent.activityBA)+_pgscale[(int) (15)]));
_rect.setTop((int) (anywheresoftware.b4a.keywords.Common.PerYToCurrent(13f,mostCurrent.activityBA)-_pgscale[(int) (15)]));
_rect.setLeft((int) (_pagepx));
_rect.setRight((int) (_pagenx));
_drawroundedrectangle2(_rect,anywheresoftware.b4a.keywords.Common.Colors.Black,anywheresoftware.b4a.keywords.Common.True,_pgscale[(int) (2)]);
_rect.setBottom((int) (anywheresoftware.b4a.keywords.Common.PerYToCurrent(13f,mostCurrent.activityBA)+_pgscale[(int) (15)]));
_rect.setTop((int) (anywheresoftware.b4a.keywords.Common.PerYToCurrent(13f,mostCurrent.activityBA)-_pgscale[(int) (15)]));
_rect.setLeft((int) (_pagepx));
_rect.setRight((int) (_rect.getLeft()+_pgscale[(int) (30)]));
// After a turn to the previous page, the left arrow stays filled for the 4 ticks that the touch
// handler set.
if (_lptouch>0) { 
_lptouch = (int) (_lptouch-1);
_drawroundedrectangle2(_rect,anywheresoftware.b4a.keywords.Common.Colors.Red,anywheresoftware.b4a.keywords.Common.True,_pgscale[(int) (2)]);
 };
_drawroundedrectangle2(_rect,anywheresoftware.b4a.keywords.Common.Colors.Red,anywheresoftware.b4a.keywords.Common.False,_pgscale[(int) (2)]);
mostCurrent._canvas1.DrawText(mostCurrent.activityBA,"<",(float) (_rect.getCenterX()),(float) (anywheresoftware.b4a.keywords.Common.PerYToCurrent(13f,mostCurrent.activityBA)+_pgscale[(int) (4)]),(android.graphics.Typeface)(_mainfont.getObject()),_fontsizes[(int) (0)],anywheresoftware.b4a.keywords.Common.Colors.White,BA.getEnumFromString(android.graphics.Paint.Align.class,"CENTER"));
_rect.setBottom((int) (anywheresoftware.b4a.keywords.Common.PerYToCurrent(13f,mostCurrent.activityBA)+_pgscale[(int) (15)]));
_rect.setTop((int) (anywheresoftware.b4a.keywords.Common.PerYToCurrent(13f,mostCurrent.activityBA)-_pgscale[(int) (15)]));
_rect.setRight((int) (_pagenx));
_rect.setLeft((int) (_rect.getRight()-_pgscale[(int) (30)]));
if (_rptouch>0) { 
_rptouch = (int) (_rptouch-1);
_drawroundedrectangle2(_rect,anywheresoftware.b4a.keywords.Common.Colors.Red,anywheresoftware.b4a.keywords.Common.True,_pgscale[(int) (2)]);
 };
_drawroundedrectangle2(_rect,anywheresoftware.b4a.keywords.Common.Colors.Red,anywheresoftware.b4a.keywords.Common.False,_pgscale[(int) (2)]);
mostCurrent._canvas1.DrawText(mostCurrent.activityBA,">",(float) (_rect.getCenterX()),(float) (anywheresoftware.b4a.keywords.Common.PerYToCurrent(13f,mostCurrent.activityBA)+_pgscale[(int) (4)]),(android.graphics.Typeface)(_mainfont.getObject()),_fontsizes[(int) (0)],anywheresoftware.b4a.keywords.Common.Colors.White,BA.getEnumFromString(android.graphics.Paint.Align.class,"CENTER"));
// page number with a red shadow
mostCurrent._canvas1.DrawText(mostCurrent.activityBA,"Page "+BA.NumberToString(_cpage+1)+"/"+BA.NumberToString(_pagemax+1),(float) (anywheresoftware.b4a.keywords.Common.PerXToCurrent(50f,mostCurrent.activityBA)-_gscalex),(float) (anywheresoftware.b4a.keywords.Common.PerYToCurrent(13f,mostCurrent.activityBA)+_gscale+_pgscale[(int) (4)]),(android.graphics.Typeface)(_mainfont.getObject()),_fontsizes[(int) (1)],anywheresoftware.b4a.keywords.Common.Colors.Red,BA.getEnumFromString(android.graphics.Paint.Align.class,"CENTER"));
// Drawn over the red copy that sits _gscalex left and _gscale lower, which gives the shadow. Pages
// are shown 1-based, so 65 labels give Page 1/3 through Page 3/3.
mostCurrent._canvas1.DrawText(mostCurrent.activityBA,"Page "+BA.NumberToString(_cpage+1)+"/"+BA.NumberToString(_pagemax+1),(float) (anywheresoftware.b4a.keywords.Common.PerXToCurrent(50f,mostCurrent.activityBA)),(float) (anywheresoftware.b4a.keywords.Common.PerYToCurrent(13f,mostCurrent.activityBA)+_pgscale[(int) (4)]),(android.graphics.Typeface)(_mainfont.getObject()),_fontsizes[(int) (1)],anywheresoftware.b4a.keywords.Common.Colors.White,BA.getEnumFromString(android.graphics.Paint.Align.class,"CENTER"));
// info button
_rect.setTop((int) (0));
_rect.setBottom((int) (_pgscale[(int) (20)]));
_rect.setLeft((int) (0));
_rect.setRight((int) (_pgscale[(int) (20)]));
_drawroundedrectangle2(_rect,anywheresoftware.b4a.keywords.Common.Colors.Black,anywheresoftware.b4a.keywords.Common.True,_pgscale[(int) (2)]);
_drawroundedrectangle2(_rect,anywheresoftware.b4a.keywords.Common.Colors.Red,anywheresoftware.b4a.keywords.Common.False,_pgscale[(int) (2)]);
mostCurrent._canvas1.DrawText(mostCurrent.activityBA,"i",_pgscale[(int) (10)],_pgscale[(int) (15)],(android.graphics.Typeface)(_mainfont.getObject()),_fontsizes[(int) (1)],anywheresoftware.b4a.keywords.Common.Colors.White,BA.getEnumFromString(android.graphics.Paint.Align.class,"CENTER"));
// _buttonchecks runs after drawing, so a press shows at its full shrink for one frame before
// growing back.
_drawbuttons();
_buttonchecks();
if (_cpopup>0) { 
_drawpopup();
 };
mostCurrent._activity.Invalidate2(_rect.getObject());
return "";
}
/**
 * Converts a size on the 600-high reference screen to text units: size * height / 600, divided by
 * the density factor DipToCurrent(10)/10. For example, 36 on a 1200-high screen at density 2 gives
 * 72 / 2 = 36.
 */
public static String  _scaletextsize(float _size) throws Exception{
return BA.NumberToString(_size/(double)600*anywheresoftware.b4a.keywords.Common.PerYToCurrent(100f,mostCurrent.activityBA)/(anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (10))/(double)10));
}
/**
 * Stretches the image chosen by _scaren over the whole screen.
 */
public static String  _scareimage() throws Exception{
_rect.setTop((int) (0));
_rect.setLeft((int) (0));
_rect.setBottom((int) (anywheresoftware.b4a.keywords.Common.PerYToCurrent(100f,mostCurrent.activityBA)));
_rect.setRight((int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent(100f,mostCurrent.activityBA)));
mostCurrent._canvas1.DrawBitmap((android.graphics.Bitmap)(_scarebmp[_scaren].getObject()),(android.graphics.Rect)(anywheresoftware.b4a.keywords.Common.Null),(android.graphics.Rect)(_rect.getObject()));
return "";
}
/**
 * Labels and loads every slot in index order. Slots 65 to 89 keep an empty label, which the
 * drawing, touch and counting code treat as absent. Each labeled slot advances the loading bar,
 * and the count at the end sets _pagemax.
 */
public static String  _setbuttons() throws Exception{
int _i = 0;
{
final int step2 = 1;
final int limit2 = (int) (_gbuttoncount-1);
for (_i = (int) (0) ; (step2 > 0 && _i <= limit2) || (step2 < 0 && _i >= limit2); _i = ((int)(0 + _i + step2)) ) {
// Every label starts empty, so any index without a matching case stays absent.
_gbutton[_i].text = "";
if (_i==0) { 
_gbutton[_i].text = "Ghost 1";
_sound[_i] = _sp.Load(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"o-ghost1.ogg");
 };
if (_i==1) { 
_gbutton[_i].text = "Ghost 2";
_sound[_i] = _sp.Load(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"o-ghost2.ogg");
 };
if (_i==2) { 
_gbutton[_i].text = "Female"+anywheresoftware.b4a.keywords.Common.CRLF+"Scream";
_sound[_i] = _sp.Load(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"woman-scream.ogg");
 };
if (_i==3) { 
_gbutton[_i].text = "Male"+anywheresoftware.b4a.keywords.Common.CRLF+"Scream";
_sound[_i] = _sp.Load(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"male-scream.ogg");
 };
if (_i==4) { 
_gbutton[_i].text = "Girl"+anywheresoftware.b4a.keywords.Common.CRLF+"Scream";
_sound[_i] = _sp.Load(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"girl-scream1.ogg");
 };
if (_i==5) { 
_gbutton[_i].text = "Monster 1";
_sound[_i] = _sp.Load(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"monster1.ogg");
 };
if (_i==6) { 
_gbutton[_i].text = "Monster 2";
_sound[_i] = _sp.Load(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"monster2.ogg");
 };
if (_i==7) { 
_gbutton[_i].text = "Zombie 1";
_sound[_i] = _sp.Load(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"zombie1.ogg");
 };
if (_i==8) { 
_gbutton[_i].text = "Zombie 2";
_sound[_i] = _sp.Load(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"zombie2.ogg");
 };
if (_i==9) { 
_gbutton[_i].text = "Zombie 3";
_sound[_i] = _sp.Load(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"zombie3.ogg");
 };
if (_i==10) { 
_gbutton[_i].text = "Evil"+anywheresoftware.b4a.keywords.Common.CRLF+"Laugh 1";
_sound[_i] = _sp.Load(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"o-evil-laugh1.ogg");
 };
if (_i==11) { 
_gbutton[_i].text = "Evil"+anywheresoftware.b4a.keywords.Common.CRLF+"Laugh 2";
_sound[_i] = _sp.Load(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"evil-laugh2.ogg");
 };
if (_i==12) { 
_gbutton[_i].text = "Peek-a-boo";
_sound[_i] = _sp.Load(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"peekaboo.ogg");
 };
if (_i==13) { 
_gbutton[_i].text = "Behind"+anywheresoftware.b4a.keywords.Common.CRLF+"You";
_sound[_i] = _sp.Load(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"behind-you.ogg");
 };
if (_i==14) { 
_gbutton[_i].text = "Church"+anywheresoftware.b4a.keywords.Common.CRLF+"Bell 1";
_sound[_i] = _sp.Load(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"church-bell.ogg");
 };
if (_i==15) { 
_gbutton[_i].text = "Church"+anywheresoftware.b4a.keywords.Common.CRLF+"Bell 2";
_sound[_i] = _sp.Load(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"church-bell2.ogg");
 };
if (_i==16) { 
_gbutton[_i].text = "Ambient 1";
_sound[_i] = _sp.Load(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"ambient1.ogg");
 };
if (_i==17) { 
_gbutton[_i].text = "Ambient 2";
_sound[_i] = _sp.Load(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"ambient2.ogg");
 };
if (_i==18) { 
_gbutton[_i].text = "Demon 1";
_sound[_i] = _sp.Load(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"demon1.ogg");
 };
if (_i==19) { 
_gbutton[_i].text = "Demon 2";
_sound[_i] = _sp.Load(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"demon2.ogg");
 };
if (_i==20) { 
_gbutton[_i].text = "Scuttle";
_sound[_i] = _sp.Load(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"scuttle.ogg");
 };
if (_i==21) { 
_gbutton[_i].text = "Strings 1";
_sound[_i] = _sp.Load(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"strings1.ogg");
 };
if (_i==22) { 
_gbutton[_i].text = "Strings 2";
_sound[_i] = _sp.Load(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"strings2.ogg");
 };
if (_i==23) { 
_gbutton[_i].text = "Strings 3";
_sound[_i] = _sp.Load(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"strings3.ogg");
 };
if (_i==24) { 
_gbutton[_i].text = "Piano";
_sound[_i] = _sp.Load(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"piano1.ogg");
 };
if (_i==25) { 
_gbutton[_i].text = "Opera"+anywheresoftware.b4a.keywords.Common.CRLF+"Singing";
_sound[_i] = _sp.Load(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"opera-singing.ogg");
 };
if (_i==26) { 
_gbutton[_i].text = "Eating"+anywheresoftware.b4a.keywords.Common.CRLF+"Flesh";
_sound[_i] = _sp.Load(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"eating-flesh.ogg");
 };
if (_i==27) { 
_gbutton[_i].text = "Witch";
_sound[_i] = _sp.Load(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"witch1.ogg");
 };
if (_i==28) { 
_gbutton[_i].text = "Whisper";
_sound[_i] = _sp.Load(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"whisper1.ogg");
 };
if (_i==29) { 
_gbutton[_i].text = "Chainsaw";
_sound[_i] = _sp.Load(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"chainsaw1.ogg");
 };
if (_i==30) { 
_gbutton[_i].text = "Clock";
_sound[_i] = _sp.Load(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"clock.ogg");
 };
if (_i==31) { 
_gbutton[_i].text = "Heartbeat";
_sound[_i] = _sp.Load(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"heartbeat.ogg");
 };
if (_i==32) { 
_gbutton[_i].text = "Murder 1";
_sound[_i] = _sp.Load(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"murder1.ogg");
 };
if (_i==33) { 
_gbutton[_i].text = "Murder 2";
_sound[_i] = _sp.Load(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"murder2.ogg");
 };
if (_i==34) { 
_gbutton[_i].text = "Door"+anywheresoftware.b4a.keywords.Common.CRLF+"Creak";
_sound[_i] = _sp.Load(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"door-creak.ogg");
 };
if (_i==35) { 
_gbutton[_i].text = "Rocking"+anywheresoftware.b4a.keywords.Common.CRLF+"Chair";
_sound[_i] = _sp.Load(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"rocking-chair.ogg");
 };
if (_i==36) { 
_gbutton[_i].text = "Leave Me"+anywheresoftware.b4a.keywords.Common.CRLF+"Alone";
_sound[_i] = _sp.Load(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"leave-me-alone.ogg");
 };
if (_i==37) { 
_gbutton[_i].text = "Breathing";
_sound[_i] = _sp.Load(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"breathing.ogg");
 };
if (_i==38) { 
_gbutton[_i].text = "Knife"+anywheresoftware.b4a.keywords.Common.CRLF+"Scrape";
_sound[_i] = _sp.Load(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"knife-scrape.ogg");
 };
if (_i==39) { 
_gbutton[_i].text = "Car"+anywheresoftware.b4a.keywords.Common.CRLF+"Crash";
_sound[_i] = _sp.Load(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"car-crash.ogg");
 };
if (_i==40) { 
_gbutton[_i].text = "Demon"+anywheresoftware.b4a.keywords.Common.CRLF+"Baby";
_sound[_i] = _sp.Load(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"demon-baby.ogg");
 };
if (_i==41) { 
_gbutton[_i].text = "Crow";
_sound[_i] = _sp.Load(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"crow.ogg");
 };
if (_i==42) { 
_gbutton[_i].text = "Poltergeist 1";
_sound[_i] = _sp.Load(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"poltergeist1.ogg");
 };
if (_i==43) { 
_gbutton[_i].text = "Poltergeist 2";
_sound[_i] = _sp.Load(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"poltergeist2.ogg");
 };
if (_i==44) { 
_gbutton[_i].text = "Wilhelm"+anywheresoftware.b4a.keywords.Common.CRLF+"Scream";
_sound[_i] = _sp.Load(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"WilhelmScream.ogg");
 };
if (_i==45) { 
_gbutton[_i].text = "Thunder";
_sound[_i] = _sp.Load(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"thunder2.ogg");
 };
if (_i==46) { 
_gbutton[_i].text = "Wolf"+anywheresoftware.b4a.keywords.Common.CRLF+"Howl";
_sound[_i] = _sp.Load(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"wolf-howl.ogg");
 };
if (_i==47) { 
_gbutton[_i].text = "Psycho";
_sound[_i] = _sp.Load(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"psycho.ogg");
 };
if (_i==48) { 
_gbutton[_i].text = "Horror"+anywheresoftware.b4a.keywords.Common.CRLF+"SFX";
_sound[_i] = _sp.Load(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"horror-sfx.ogg");
 };
if (_i==49) { 
_gbutton[_i].text = "Demon"+anywheresoftware.b4a.keywords.Common.CRLF+"Scream";
_sound[_i] = _sp.Load(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"demon-scream.ogg");
 };
if (_i==50) { 
_gbutton[_i].text = "Dreadful"+anywheresoftware.b4a.keywords.Common.CRLF+"Laugh";
_sound[_i] = _sp.Load(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"dreadful-laugh.ogg");
 };
if (_i==51) { 
_gbutton[_i].text = "Sad"+anywheresoftware.b4a.keywords.Common.CRLF+"Ghost";
_sound[_i] = _sp.Load(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"sad-ghost.ogg");
 };
if (_i==52) { 
_gbutton[_i].text = "Don't"+anywheresoftware.b4a.keywords.Common.CRLF+"Sleep";
_sound[_i] = _sp.Load(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"dont-sleep.ogg");
 };
if (_i==53) { 
_gbutton[_i].text = "Moan";
_sound[_i] = _sp.Load(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"moan.ogg");
 };
if (_i==54) { 
_gbutton[_i].text = "Build-up";
_sound[_i] = _sp.Load(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"build-up.ogg");
 };
if (_i==55) { 
_gbutton[_i].text = "Creepy"+anywheresoftware.b4a.keywords.Common.CRLF+"Static";
_sound[_i] = _sp.Load(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"creepy-static.ogg");
 };
if (_i==56) { 
_gbutton[_i].text = "Dinosaur"+anywheresoftware.b4a.keywords.Common.CRLF+"1";
_sound[_i] = _sp.Load(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"dinosaur1.ogg");
 };
if (_i==57) { 
_gbutton[_i].text = "Dinosaur"+anywheresoftware.b4a.keywords.Common.CRLF+"2";
_sound[_i] = _sp.Load(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"dinosaur2.ogg");
 };
if (_i==58) { 
_gbutton[_i].text = "Monster"+anywheresoftware.b4a.keywords.Common.CRLF+"Roar";
_sound[_i] = _sp.Load(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"monster-roar.ogg");
 };
if (_i==59) { 
_gbutton[_i].text = "Monster"+anywheresoftware.b4a.keywords.Common.CRLF+"Breathe";
_sound[_i] = _sp.Load(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"monster-breathing.ogg");
 };
if (_i==60) { 
_gbutton[_i].text = "Girl"+anywheresoftware.b4a.keywords.Common.CRLF+"Scream 2";
_sound[_i] = _sp.Load(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"girl-scream2.ogg");
 };
if (_i==61) { 
_gbutton[_i].text = "Evil"+anywheresoftware.b4a.keywords.Common.CRLF+"Giggle";
_sound[_i] = _sp.Load(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"girl-giggle.ogg");
 };
if (_i==62) { 
_gbutton[_i].text = "Demonic"+anywheresoftware.b4a.keywords.Common.CRLF+"Screech";
_sound[_i] = _sp.Load(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"demonic-screech.ogg");
 };
if (_i==63) { 
_gbutton[_i].text = "Cosmic"+anywheresoftware.b4a.keywords.Common.CRLF+"Growl";
_sound[_i] = _sp.Load(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"cosmic-growl.ogg");
 };
if (_i==64) { 
_gbutton[_i].text = "Owl";
_sound[_i] = _sp.Load(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"owl.ogg");
 };
// advance the loading bar for every defined button
if ((_gbutton[_i].text).equals("") == false) { 
// 1.5625 = 100/64, so the bar reaches 100% at index 63 and ends _loading. Index 64 passes 101,
// which the >= 100 test also accepts.
_loadingscreen((int) (1.5625*((_i+1))));
anywheresoftware.b4a.keywords.Common.DoEvents();
 };
 }
};
// Counting labels instead of using _gbuttoncount limits the pages to the filled slots.
_soundcount = (int) (0);
{
final int step248 = 1;
final int limit248 = (int) (_gbuttoncount-1);
for (_i = (int) (0) ; (step248 > 0 && _i <= limit248) || (step248 < 0 && _i >= limit248); _i = ((int)(0 + _i + step248)) ) {
if ((_gbutton[_i].text).equals("") == false) { 
_soundcount = (int) (_soundcount+1);
 };
 }
};
// (count - 1) / 24 truncated is the last page index; 65 labels give 64/24 = 2.67, so _pagemax is 2
// and there are three pages.
_pagemax = (int) ((_soundcount-1)/(double)24);
return "";
}
/**
 * Only id 1 sets text; any other id leaves _popuptext unchanged. Lines are separated by \n, which
 * _drawmultilinetext splits on.
 */
public static String  _setpopup(int _id) throws Exception{
if (_id==1) { 
_popuptext = "Creepy Halloween Soundboard v1.0.9\nby Sample Works\n\nSimply touch a button to hear the sound.\nYou can loop a sound by touching and holding it.\nTo stop the loop, just touch it again.\n\nIf you enjoy the app, please support it\nby clicking the ads :)\n\nSound Credits:\nPiano by Alex Doe\nFemale Scream by Jordan Roe Media\nMale Scream by user_one\nEvil Laugh 2 by user_two\nStrings 1 by Sam Poe\nChainsaw by user_three\n";
 };
return "";
}
/**
 * Per-slot record. Its text is both the label and the test for whether the slot exists.
 */
public static class _gbuttontype{
public boolean IsInitialized;
public String text;
public int pressed;
/**
 * _process_globals builds entries with the constructor and does not call this, so their text
 * starts as null.
 */
public void Initialize() {
IsInitialized = true;
text = "";
pressed = 0;
}
@Override
		public String toString() {
			return BA.TypeToString(this, false);
		}}
}

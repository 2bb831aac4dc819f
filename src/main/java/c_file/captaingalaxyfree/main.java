/*
 * Runs the single screen of a side-scrolling shooter on the B4A runtime. The Android lifecycle
 * methods at the top forward to event subs such as _activity_create, _activity_keypress and
 * _gsv_draw through processBA, and the underscore-prefixed static methods hold the menu, intro and
 * stage flow. Startup runs _process_globals once per process, then _globals, then _activity_create
 * on each activity creation, which builds the views and starts the intro timer. TimerSTART plays
 * the splash frames and intro video, TimerMult plays a cut-scene before each level or boss, and
 * Timer1 advances the shared game object and asks the sprite view to redraw. The integer game_mode
 * on that game object selects what _gsv_draw paints and how _pnl_gesture reads touches: 2 menu, 3
 * game-over screen, 7 cut-scene, 0 level, 1 boss.
 */
package c_file.captaingalaxyfree;

import android.app.Activity;
import android.os.Bundle;

import anywheresoftware.b4a.B4AActivity;
import anywheresoftware.b4a.B4AMenuItem;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.objects.ActivityWrapper;
import anywheresoftware.b4a.objects.Timer;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

/**
 * Activity driven by the B4A runtime through B4AActivity; the instance that is current is kept in
 * mostCurrent, and the static event subs below reach per-activity objects such as _gsv, _game and
 * _mp only through it.
 */
public class main extends Activity implements B4AActivity{
	/**
	 * Set in onCreate and onResume and cleared in onPause; the subs below dereference it directly,
	 * so they rely on an activity being current when they run.
	 */
	public static main mostCurrent;
	/**
	 * Reset to false on each onCreate; WaitForLayout sets it once the layout has a real size and
	 * stops polling when it is already true.
	 */
	static boolean afterFirstLayout;
	/**
	 * True until the first activity_create of the process has been raised; it decides whether
	 * onCreate builds processBA or finishes a previous instance.
	 */
	static boolean isFirst = true;
    /**
     * Static guard so initializeProcessGlobals allocates timers and shared sprites once per
     * process, not on every activity creation.
     */
    private static boolean processGlobalsRun = false;
	BALayout layout;
	public static BA processBA;
	BA activityBA;
    ActivityWrapper _activity;
    java.util.ArrayList<B4AMenuItem> menuItems;
	public static final boolean fullScreen = true;
	public static final boolean includeTitle = false;
    /**
     * Refers to an instance that was paused without finishing; the next onCreate finishes it if it
     * is still alive and is not the new instance, and onDestroy clears it.
     */
    public static WeakReference<Activity> previousOne;
    /**
     * Cached results of processBA.subExists; null means the lookup has not been done yet, so it
     * happens on the first key event only.
     */
    private Boolean onKeySubExist = null;
    private Boolean onKeyUpSubExist = null;

	/**
	 * Process-wide timers: Timer1 every 32 ms runs the game loop, TimerSTART every 60 ms the
	 * splash and intro, TimerMult every 60 ms the cut-scene before a stage, TimerClickMenu every
	 * 1000 ms re-arms menu taps.
	 */
	public static Timer _timer1 = null;
public static Timer _timerstart = null;
public static Timer _timermult = null;
public static Timer _timerclickmenu = null;
public anywheresoftware.b4a.adbuddizwrapper.adbuddizwrapper _ad = null;
public drasalor.b4a.gamespriteview.GameSpriteViewWrapper _gsv = null;
public drasalor.b4a.gamespriteview.GameSpriteViewWrapper.Sprite _botrocket = null;
public drasalor.b4a.gamespriteview.GameSpriteViewWrapper.Sprite _botfire = null;
public drasalor.b4a.gamespriteview.GameSpriteViewWrapper.Sprite _botlazer = null;
public static drasalor.b4a.gamespriteview.GameSpriteViewWrapper.Sprite _botrocket2 = null;
public static drasalor.b4a.gamespriteview.GameSpriteViewWrapper.Sprite _rocket_none = null;
public static drasalor.b4a.gamespriteview.GameSpriteViewWrapper.Sprite _head = null;
public static drasalor.b4a.gamespriteview.GameSpriteViewWrapper.Sprite _putin = null;
public static drasalor.b4a.gamespriteview.GameSpriteViewWrapper.Sprite _plama = null;
public static drasalor.b4a.gamespriteview.GameSpriteViewWrapper.Sprite _menu1 = null;
public static drasalor.b4a.gamespriteview.GameSpriteViewWrapper.Sprite _menu2 = null;
public static drasalor.b4a.gamespriteview.GameSpriteViewWrapper.Sprite _menu3 = null;
public static drasalor.b4a.gamespriteview.GameSpriteViewWrapper.Sprite _menu4 = null;
public static drasalor.b4a.gamespriteview.GameSpriteViewWrapper.Sprite _dinamic = null;
public static drasalor.b4a.gamespriteview.GameSpriteViewWrapper.Sprite _botlazer_none = null;
public static drasalor.b4a.gamespriteview.GameSpriteViewWrapper.Sprite _more = null;
public static drasalor.b4a.gamespriteview.GameSpriteViewWrapper.Sprite _botplay = null;
public static drasalor.b4a.gamespriteview.GameSpriteViewWrapper.Sprite _botback = null;
public static drasalor.b4a.gamespriteview.GameSpriteViewWrapper.Sprite _botbuy = null;
public static drasalor.b4a.gamespriteview.GameSpriteViewWrapper.Sprite _textmenu = null;
/**
 * Three toggle sprites each, indexed 0 for music, 1 for sound effects and 2 for mirrored controls;
 * the settings page shows the sprite of each pair that matches the current value, and a tap swaps
 * it for its partner.
 */
public static drasalor.b4a.gamespriteview.GameSpriteViewWrapper.Sprite[] _menuon = null;
public static drasalor.b4a.gamespriteview.GameSpriteViewWrapper.Sprite[] _menuoff = null;
/**
 * Score at the moment the main rocket was last fired; the rocket is offered again once the score
 * passes this by more than 2000.
 */
public static int _scoore_last = 0;
/**
 * 1 while the main rocket, the second rocket or, for _rocket_start3, the laser is in use; their
 * buttons react only while the flag is 0, and _start_game resets the first two.
 */
public static int _rocket_start = 0;
public static int _rocket_start2 = 0;
public static int _rocket_start3 = 0;
public static int _level_start = 0;
public static int _liveputin = 0;
/**
 * Frame counter for the game-over screen, raised by 2 per draw in _start_menu; reaching 1100
 * returns to the menu.
 */
public static int _stratmenutime = 0;
public static int _press_dinamik = 0;
/**
 * Tick counter shared by TimerSTART and TimerMult; each reads it as its own tick count, which is
 * why _start_mult zeroes it before enabling TimerMult.
 */
public static int _timer_ = 0;
/**
 * 0 puts the fire buttons at the left edge, 1 mirrors them to the right; stored as the third line
 * of the settings file.
 */
public static int _reverscontrol = 0;
/**
 * 0 means music on and 1 music off; stored as the first line of the settings file.
 */
public static int _musiccontrol = 0;
public static int _start_revers = 0;
public c_file.captaingalaxyfree.gamevrag _game = null;
public anywheresoftware.b4a.objects.MediaPlayerWrapper _mp = null;
/**
 * 0 when the pending cut-scene leads into a level, 1 when it leads into a boss; TimerMult copies
 * it into game_mode when the cut-scene ends, so its values must match the level and boss modes of
 * _gsv_draw.
 */
public static int _endmult = 0;
/**
 * 1 while the menu accepts taps and 2 right after one was taken; TimerClickMenu sets it back to 1
 * on its next tick, so menu taps are spaced by up to a second.
 */
public static int _menunow = 0;
/**
 * File stem of the cut-scene to play, such as l3 or b2, which _playvideo turns into the matching
 * copied file.
 */
public static String _multpapka = "";
public static int _speedvrag[] = null;
public anywheresoftware.b4a.objects.ImageViewWrapper _imageview_start = null;
public anywheresoftware.b4a.objects.ImageViewWrapper _check = null;
public anywheresoftware.b4a.objects.ImageViewWrapper _check2 = null;
public anywheresoftware.b4a.objects.ListViewWrapper _listview1 = null;
public static anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper[] _multbitmap = null;
public static long _time0 = 0L;
public anywheresoftware.b4a.agraham.gestures.Gestures _g = null;
public anywheresoftware.b4a.objects.PanelWrapper _pnl = null;
/**
 * Counts move events in _pnl_gesture so that only every second one is handled.
 */
public static int _movecount = 0;
public anywheresoftware.b4a.audio.VideoViewWrapper _vv = null;
public static String _vrag = "";
public c_file.captaingalaxyfree.levels _levels = null;
    /**
     * On the first creation in a process, builds the process-wide BA that loads the event subs and
     * records the screen density; on later creations it finishes a stale paused instance instead.
     * Layout-dependent work is deferred to WaitForLayout because the freshly set layout has no
     * size yet.
     */
    @Override
	public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (isFirst) {
			processBA = new BA(this.getApplicationContext(), null, null, "c_file.captaingalaxyfree", "c_file.captaingalaxyfree.main");
			processBA.loadHtSubs(this.getClass());
	        float deviceScale = getApplicationContext().getResources().getDisplayMetrics().density;
	        BALayout.setDeviceScale(deviceScale);
            
		}
		else if (previousOne != null) {
			Activity p = previousOne.get();
			if (p != null && p != this) {
                BA.LogInfo("Killing previous instance (main).");
				p.finish();
			}
		}
		// Window features must be requested before setContentView, which Android requires, so the
		// title and full-screen flags come before the layout is set.
		if (!includeTitle) {
        	this.getWindow().requestFeature(android.view.Window.FEATURE_NO_TITLE);
        }
        if (fullScreen) {
        	getWindow().setFlags(android.view.WindowManager.LayoutParams.FLAG_FULLSCREEN,   
        			android.view.WindowManager.LayoutParams.FLAG_FULLSCREEN);
        }
		mostCurrent = this;
        // Drops the link to the old activity-level BA until afterFirstLayout installs the new one.
        processBA.sharedProcessBA.activityBA = null;
		layout = new BALayout(this);
		setContentView(layout);
		afterFirstLayout = false;
        WaitForLayout wl = new WaitForLayout();
		// First poll after 5 ms; WaitForLayout reposts itself until the layout is measured.
		BA.handler.postDelayed(wl, 5);

	}
	/**
	 * Polls every 5 ms until the layout has a non-zero width, then runs afterFirstLayout once; it
	 * stops silently if the layout step already ran or no activity is current.
	 */
	private static class WaitForLayout implements Runnable {
		public void run() {
			if (afterFirstLayout)
				return;
			if (mostCurrent == null)
				return;
            
			if (mostCurrent.layout.getWidth() == 0) {
				BA.handler.postDelayed(this, 5);
				return;
			}
			// Copies the measured size into the layout params, so the layout keeps exactly this
			// size from now on.
			mostCurrent.layout.getLayoutParams().height = mostCurrent.layout.getHeight();
			mostCurrent.layout.getLayoutParams().width = mostCurrent.layout.getWidth();
			afterFirstLayout = true;
			mostCurrent.afterFirstLayout();
		}
	}
	/**
	 * Builds the activity-level BA and ActivityWrapper, then runs the startup subs in a fixed
	 * order: process globals once, activity globals, activity_create and then activity_resume. The
	 * globals must come first because _activity_create initializes the objects that _globals
	 * allocates, and isFirst turns false only after activity_create has seen it as true.
	 */
	private void afterFirstLayout() {
        // A newer instance may have become current while this one waited for layout; this one then
        // does nothing.
        if (this != mostCurrent)
			return;
		activityBA = new BA(this, layout, processBA, "c_file.captaingalaxyfree", "c_file.captaingalaxyfree.main");
        
        processBA.sharedProcessBA.activityBA = new java.lang.ref.WeakReference<BA>(activityBA);
        anywheresoftware.b4a.objects.ViewWrapper.lastId = 0;
        _activity = new ActivityWrapper(activityBA, "activity");
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        if (BA.shellMode) {
			if (isFirst)
				processBA.raiseEvent2(null, true, "SHELL", false);
			processBA.raiseEvent2(null, true, "CREATE", true, "c_file.captaingalaxyfree.main", processBA, activityBA, _activity, anywheresoftware.b4a.keywords.Common.Density);
			_activity.reinitializeForShell(activityBA, "activity");
		}
        initializeProcessGlobals();		
        initializeGlobals();
        
        BA.LogInfo("** Activity (main) Create, isFirst = " + isFirst + " **");
        processBA.raiseEvent2(null, true, "activity_create", false, isFirst);
		isFirst = false;
		// activity_create may start or finish activities, so the resume steps run only if this
		// instance is still current.
		if (this != mostCurrent)
			return;
        processBA.setActivityPaused(false);
        BA.LogInfo("** Activity (main) Resume **");
        processBA.raiseEvent(null, "activity_resume");
        // invalidateOptionsMenu exists from API 11, so it is called by reflection; it makes
        // Android rebuild the menu from the items added during activity_create.
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.HONEYCOMB) {
			try {
				android.app.Activity.class.getMethod("invalidateOptionsMenu").invoke(this,(Object[]) null);
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
    }
	/**
	 * Collects items added from event code; they become menu entries only when Android calls
	 * onCreateOptionsMenu.
	 */
	public void addMenuItem(B4AMenuItem item) {
		if (menuItems == null)
			menuItems = new ArrayList<B4AMenuItem>();
		menuItems.add(item);
	}
	 @Override
	 public boolean onCreateOptionsMenu(android.view.Menu menu) {
		 super.onCreateOptionsMenu(menu);
            if (menuItems == null)
				return false;
			for (B4AMenuItem bmi : menuItems) {
				android.view.MenuItem mi = menu.add(bmi.title);
				if (bmi.drawable != null)
					mi.setIcon(bmi.drawable);
                 if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.HONEYCOMB) {
					try {
                        if (bmi.addToBar) {
				            // Set by reflection for API 11 and later.
				            android.view.MenuItem.class.getMethod("setShowAsAction", int.class).invoke(mi, android.view.MenuItem.SHOW_AS_ACTION_IF_ROOM);
                        }
					} catch (Exception e) {
						e.printStackTrace();
					}
				}
                mi.setOnMenuItemClickListener(new B4AMenuItemsClickListener(bmi.eventName.toLowerCase(BA.cul)));
			}
            
			return true;
		}
	/**
	 * Forwards focus changes only when an activity_windowfocuschanged sub exists.
	 */
	@Override
	public void onWindowFocusChanged(boolean hasFocus) {
       super.onWindowFocusChanged(hasFocus);
       if (processBA.subExists("activity_windowfocuschanged"))
           processBA.raiseEvent2(null, true, "activity_windowfocuschanged", false, hasFocus);
	}
	public static Class<?> getObject() {
		return main.class;
	}
/**
 * Looks up activity_keypress once and caches the answer. On API 18 and later the back key is
 * answered true at once and the sub runs from a posted runnable; other keys, and back on older
 * versions, run the sub directly and fall back to default handling when it returns false.
 */
@Override
		public boolean onKeyDown(int keyCode, android.view.KeyEvent event) {
            if (onKeySubExist == null)
                onKeySubExist = processBA.subExists("activity_keypress");
			if (onKeySubExist) {
				if (keyCode == android.view.KeyEvent.KEYCODE_BACK && android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.JELLY_BEAN_MR2) {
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
        /**
         * A null or true result from activity_keypress counts as handled. A false result for the
         * back key finishes the activity, since in the posted case onKeyDown has already returned
         * true and no default back handling follows; any other false result lets onKeyDown pass
         * the key on.
         */
        private class HandleKeyDelayed implements Runnable {
			int kc;
			public void run() {
				runDirectly(kc);
			}
			public boolean runDirectly(int keyCode) {
				Boolean res =  (Boolean)processBA.raiseEvent2(_activity, false, "activity_keypress", false, keyCode);
				if (res == null || res == true) {
                    return true;
                }
                else if (keyCode == android.view.KeyEvent.KEYCODE_BACK) {
					finish();
					return true;
				}
				return false;
				
			}
		}
        /**
         * Same pattern for key release: activity_keyup is looked up once, and a null or true
         * result consumes the event.
         */
        @Override
		public boolean onKeyUp(int keyCode, android.view.KeyEvent event) {
            if (onKeyUpSubExist == null)
                onKeyUpSubExist = processBA.subExists("activity_keyup");
			if (onKeyUpSubExist) {
				Boolean res = (Boolean)processBA.raiseEvent2(_activity, false, "activity_keyup", false, keyCode);
				if (res == null || res == true)
					return true;
			}
			return super.onKeyUp(keyCode, event);
		}
		/**
		 * Only stores the new intent; no event is raised for it.
		 */
		@Override
		public void onNewIntent(android.content.Intent intent) {
			this.setIntent(intent);
		}
        /**
         * Does nothing more if paused before afterFirstLayout built _activity. Otherwise it
         * dismisses an open message box, raises activity_pause with whether the activity is
         * finishing, clears mostCurrent and, if not finishing, keeps this instance in previousOne
         * so a later onCreate can finish it.
         */
        @Override 		
       	public void onPause() {
    		super.onPause();
            if (_activity == null)
                return;
    		anywheresoftware.b4a.Msgbox.dismiss(true);
            BA.LogInfo("** Activity (main) Pause, UserClosed = " + activityBA.activity.isFinishing() + " **");
            processBA.raiseEvent2(_activity, true, "activity_pause", false, activityBA.activity.isFinishing());		
            processBA.setActivityPaused(true);
            mostCurrent = null;
            if (!activityBA.activity.isFinishing())
				previousOne = new WeakReference<Activity>(this);
    		anywheresoftware.b4a.Msgbox.isDismissing = false;
            
        }
		@Override
		public void onDestroy() {
            super.onDestroy();
			previousOne = null;
		}
        /**
         * During the first creation activityBA is still null and afterFirstLayout raises
         * activity_resume itself; later resumes post the event so it runs after this lifecycle
         * callback returns.
         */
        @Override 
		public void onResume() {
    		super.onResume();
            mostCurrent = this;
            anywheresoftware.b4a.Msgbox.isDismissing = false;
            if (activityBA != null) { //will be null during activity create (which waits for AfterLayout).
            	ResumeMessage rm = new ResumeMessage(mostCurrent);
            	BA.handler.post(rm);
            }
		}
        /**
         * Holds the activity weakly, so a pending message does not keep it alive, and raises
         * activity_resume only if that activity is still the current one when the message runs.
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
		/**
		 * Hands activity results to processBA, which routes them to whatever started the child
		 * activity.
		 */
		@Override
		protected void onActivityResult(int requestCode, int resultCode,
			android.content.Intent data) {
			processBA.onActivityResult(requestCode, resultCode, data);
            
		}
		/**
		 * Raises the globals event, which reaches _globals and allocates this activity's objects.
		 */
		private static void initializeGlobals() {
		 processBA.raiseEvent2(null, true, "globals", false, (Object[])null);
		}

public anywheresoftware.b4a.keywords.Common __c = null;

/**
 * True exactly when an instance of this activity is current, since onPause clears mostCurrent.
 */
public static boolean isAnyActivityVisible() {
    boolean vis = false;
vis = vis | (main.mostCurrent != null);
return vis;}

/**
 * Initializes the per-activity objects that _globals allocated and stacks the views: the sprite
 * view fills the screen, and the 400 by 400 splash view is centred by offsetting the screen centre
 * by 200, so on a 1280 by 720 screen it sits at left 440, top 160. _load_all places every sprite
 * before TimerSTART starts the intro.
 */
public static String  _activity_create(boolean _firsttime) throws Exception{
mostCurrent._ad.Initialize(mostCurrent.activityBA,"AdBuddizDelegate","YOUR_ADBUDDIZ_PUBLISHER_KEY",anywheresoftware.b4a.keywords.Common.False);
mostCurrent._mp.Initialize();
mostCurrent._game._initialize(mostCurrent.activityBA);
mostCurrent._gsv.Initialize(mostCurrent.activityBA,"gsv");
mostCurrent._activity.AddView((android.view.View)(mostCurrent._gsv.getObject()),(int) (0),(int) (0),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (100),mostCurrent.activityBA));
mostCurrent._imageview_start.Initialize(mostCurrent.activityBA,"");
mostCurrent._imageview_start.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.FILL);
mostCurrent._gsv.VirtualDisplaySize((int) (0),(int) (0));
// keep the sprite view off-screen until the intro has finished
mostCurrent._gsv.setTop(anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (100),mostCurrent.activityBA));
// Touches on the sprite view are delivered to _pnl_gesture by the gesture library.
mostCurrent._g.SetOnTouchListener(mostCurrent.activityBA,(android.view.View)(mostCurrent._gsv.getObject()),"pnl_gesture");
mostCurrent._activity.AddView((android.view.View)(mostCurrent._imageview_start.getObject()),(int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (50),mostCurrent.activityBA)-200),(int) (anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (50),mostCurrent.activityBA)-200),(int) (400),(int) (400));
mostCurrent._activity.setColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
mostCurrent._vv.Initialize(mostCurrent.activityBA,"vv");
_load_all();
_timerstart.Initialize(processBA,"TimerSTART",(long) (60));
_timerstart.setEnabled(anywheresoftware.b4a.keywords.Common.True);
// Mode 2 is the menu, so the menu is what appears once the intro moves the sprite view on screen.
mostCurrent._game._game_mode = (int) (2);
// Stored music, sound and controls settings replace the defaults from _process_globals.
_read_file();
return "";
}
/**
 * Only the back key is handled: a modal dialog, with an icon loaded from assets on each press,
 * asks whether to exit. Yes ends the whole application; No marks the key consumed so
 * HandleKeyDelayed does not finish the activity. Other keys return false and go on to default
 * handling.
 */
public static boolean  _activity_keypress(int _keycode) throws Exception{
anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper _icon = null;
boolean _consumed = false;
_icon = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper();
_icon.Initialize(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"exit.png");
_consumed = false;
if (_keycode==anywheresoftware.b4a.keywords.Common.KeyCodes.KEYCODE_BACK) { 
if (anywheresoftware.b4a.keywords.Common.Msgbox2("Exit / Выйти ?","Captain Galaxy","Yes","","No",(android.graphics.Bitmap)(_icon.getObject()),mostCurrent.activityBA)==anywheresoftware.b4a.keywords.Common.DialogResponse.POSITIVE) { 
anywheresoftware.b4a.keywords.Common.ExitApplication();
 }else {
_consumed = anywheresoftware.b4a.keywords.Common.True;
 };
 };
return _consumed;
}
public static String  _activity_pause(boolean _userclosed) throws Exception{
return "";
}
public static String  _activity_resume() throws Exception{
return "";
}
/**
 * Turns the settings page back into the main menu: mode 2, the main buttons shown, the back
 * button, label and all six toggles hidden, and the menu background restored. Each loop runs i
 * from 0 through 2 inclusive, covering the three slots of each toggle array.
 */
public static String  _backtomenu_click() throws Exception{
mostCurrent._game._game_mode = (int) (2);
_botback.Visible = anywheresoftware.b4a.keywords.Common.False;
_dinamic.Visible = anywheresoftware.b4a.keywords.Common.True;
_botplay.Visible = anywheresoftware.b4a.keywords.Common.True;
_botbuy.Visible = anywheresoftware.b4a.keywords.Common.True;
_menu1.setBitmap(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"bg/menu1.png"));
{
final double step10 = 1;
final double limit10 = 2;
for (int _i = (int) (0) ; (step10 > 0 && _i <= limit10) || (step10 < 0 && _i >= limit10); _i += step10) {
_menuon[_i].Visible = anywheresoftware.b4a.keywords.Common.False;
 }
};
{
final double step13 = 1;
final double limit13 = 2;
for (int _i = (int) (0) ; (step13 > 0 && _i <= limit13) || (step13 < 0 && _i >= limit13); _i += step13) {
_menuoff[_i].Visible = anywheresoftware.b4a.keywords.Common.False;
 }
};
_textmenu.Visible = anywheresoftware.b4a.keywords.Common.False;
return "";
}
public static String  _copyvideo() throws Exception{
// copy the cut-scene videos out of the assets once, so the VideoView can play them from storage
if (anywheresoftware.b4a.keywords.Common.File.Exists(anywheresoftware.b4a.keywords.Common.File.getDirRootExternal(),"СGalaxy/b4.file")==anywheresoftware.b4a.keywords.Common.False) { 
// b4.file is the last file copied, so testing only for it means an interrupted copy is redone in
// full on the next start. The folder must be spelled exactly as in _playvideo, which reads the
// files back.
anywheresoftware.b4a.keywords.Common.File.MakeDir(anywheresoftware.b4a.keywords.Common.File.getDirRootExternal(),"СGalaxy");
anywheresoftware.b4a.keywords.Common.File.Copy(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"copy/1.file",anywheresoftware.b4a.keywords.Common.File.getDirRootExternal(),"СGalaxy/1.file");
anywheresoftware.b4a.keywords.Common.File.Copy(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"copy/l1.file",anywheresoftware.b4a.keywords.Common.File.getDirRootExternal(),"СGalaxy/l1.file");
anywheresoftware.b4a.keywords.Common.File.Copy(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"copy/l2.file",anywheresoftware.b4a.keywords.Common.File.getDirRootExternal(),"СGalaxy/l2.file");
anywheresoftware.b4a.keywords.Common.File.Copy(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"copy/l3.file",anywheresoftware.b4a.keywords.Common.File.getDirRootExternal(),"СGalaxy/l3.file");
anywheresoftware.b4a.keywords.Common.File.Copy(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"copy/l4.file",anywheresoftware.b4a.keywords.Common.File.getDirRootExternal(),"СGalaxy/l4.file");
anywheresoftware.b4a.keywords.Common.File.Copy(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"copy/l5.file",anywheresoftware.b4a.keywords.Common.File.getDirRootExternal(),"СGalaxy/l5.file");
anywheresoftware.b4a.keywords.Common.File.Copy(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"copy/b1.file",anywheresoftware.b4a.keywords.Common.File.getDirRootExternal(),"СGalaxy/b1.file");
anywheresoftware.b4a.keywords.Common.File.Copy(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"copy/b2.file",anywheresoftware.b4a.keywords.Common.File.getDirRootExternal(),"СGalaxy/b2.file");
anywheresoftware.b4a.keywords.Common.File.Copy(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"copy/b3.file",anywheresoftware.b4a.keywords.Common.File.getDirRootExternal(),"СGalaxy/b3.file");
anywheresoftware.b4a.keywords.Common.File.Copy(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"copy/b4.file",anywheresoftware.b4a.keywords.Common.File.getDirRootExternal(),"СGalaxy/b4.file");
 };
return "";
}

/**
 * Runs the process-global initializers of this module and of levels at most once per process; the
 * static flag survives later activity creations, so timers and shared sprites keep their state.
 * Checked exceptions are rethrown unchecked.
 */
public static void initializeProcessGlobals() {
    
    if (main.processGlobalsRun == false) {
	    main.processGlobalsRun = true;
		try {
		        main._process_globals();
levels._process_globals();
        
        } catch (Exception e) {
			throw new RuntimeException(e);
		}
    }
}
/**
 * Allocates, on every activity creation, the objects tied to one activity instance; they are only
 * constructed here and receive their context later in _activity_create.
 */
public static String  _globals() throws Exception{
mostCurrent._ad = new anywheresoftware.b4a.adbuddizwrapper.adbuddizwrapper();
mostCurrent._gsv = new drasalor.b4a.gamespriteview.GameSpriteViewWrapper();
_speedvrag = new int[_vrag.length()];
mostCurrent._botfire = new drasalor.b4a.gamespriteview.GameSpriteViewWrapper.Sprite();
mostCurrent._botrocket = new drasalor.b4a.gamespriteview.GameSpriteViewWrapper.Sprite();
mostCurrent._botlazer = new drasalor.b4a.gamespriteview.GameSpriteViewWrapper.Sprite();
mostCurrent._game = new c_file.captaingalaxyfree.gamevrag();
mostCurrent._mp = new anywheresoftware.b4a.objects.MediaPlayerWrapper();
mostCurrent._imageview_start = new anywheresoftware.b4a.objects.ImageViewWrapper();
mostCurrent._check = new anywheresoftware.b4a.objects.ImageViewWrapper();
mostCurrent._check2 = new anywheresoftware.b4a.objects.ImageViewWrapper();
mostCurrent._listview1 = new anywheresoftware.b4a.objects.ListViewWrapper();
_time0 = 0L;
mostCurrent._g = new anywheresoftware.b4a.agraham.gestures.Gestures();
mostCurrent._pnl = new anywheresoftware.b4a.objects.PanelWrapper();
_movecount = (int) (0);
mostCurrent._vv = new anywheresoftware.b4a.audio.VideoViewWrapper();
return "";
}
/**
 * Allocates the timers, the shared sprites and the counters once per process; every array slot is
 * filled with a fresh wrapper, so later code can use any index within the array lengths without a
 * null check.
 */
public static String  _process_globals() throws Exception{
_timer1 = new anywheresoftware.b4a.objects.Timer();
_timerstart = new anywheresoftware.b4a.objects.Timer();
_timermult = new anywheresoftware.b4a.objects.Timer();
_timerclickmenu = new anywheresoftware.b4a.objects.Timer();
mostCurrent._botrocket = new drasalor.b4a.gamespriteview.GameSpriteViewWrapper.Sprite();
_botrocket2 = new drasalor.b4a.gamespriteview.GameSpriteViewWrapper.Sprite();
_rocket_none = new drasalor.b4a.gamespriteview.GameSpriteViewWrapper.Sprite();
_head = new drasalor.b4a.gamespriteview.GameSpriteViewWrapper.Sprite();
_putin = new drasalor.b4a.gamespriteview.GameSpriteViewWrapper.Sprite();
_plama = new drasalor.b4a.gamespriteview.GameSpriteViewWrapper.Sprite();
_menu1 = new drasalor.b4a.gamespriteview.GameSpriteViewWrapper.Sprite();
_menu2 = new drasalor.b4a.gamespriteview.GameSpriteViewWrapper.Sprite();
_menu3 = new drasalor.b4a.gamespriteview.GameSpriteViewWrapper.Sprite();
_menu4 = new drasalor.b4a.gamespriteview.GameSpriteViewWrapper.Sprite();
_dinamic = new drasalor.b4a.gamespriteview.GameSpriteViewWrapper.Sprite();
_botlazer_none = new drasalor.b4a.gamespriteview.GameSpriteViewWrapper.Sprite();
_more = new drasalor.b4a.gamespriteview.GameSpriteViewWrapper.Sprite();
_botplay = new drasalor.b4a.gamespriteview.GameSpriteViewWrapper.Sprite();
_botback = new drasalor.b4a.gamespriteview.GameSpriteViewWrapper.Sprite();
_botbuy = new drasalor.b4a.gamespriteview.GameSpriteViewWrapper.Sprite();
_textmenu = new drasalor.b4a.gamespriteview.GameSpriteViewWrapper.Sprite();
_menuon = new drasalor.b4a.gamespriteview.GameSpriteViewWrapper.Sprite[(int) (3)];
{
int d0 = _menuon.length;
for (int i0 = 0;i0 < d0;i0++) {
_menuon[i0] = new drasalor.b4a.gamespriteview.GameSpriteViewWrapper.Sprite();
}
}
;
_menuoff = new drasalor.b4a.gamespriteview.GameSpriteViewWrapper.Sprite[(int) (3)];
{
int d0 = _menuoff.length;
for (int i0 = 0;i0 < d0;i0++) {
_menuoff[i0] = new drasalor.b4a.gamespriteview.GameSpriteViewWrapper.Sprite();
}
}
;
_scoore_last = (int) (0);
_rocket_start = (int) (0);
_rocket_start2 = (int) (0);
_rocket_start3 = (int) (0);
_level_start = (int) (0);
_liveputin = (int) (0);
_stratmenutime = (int) (0);
_press_dinamik = (int) (0);
_timer_ = (int) (0);
_reverscontrol = (int) (0);
_musiccontrol = (int) (0);
_start_revers = (int) (0);
_endmult = (int) (0);
// The menu starts out accepting taps.
_menunow = (int) (1);
_multpapka = "";
// Eighty bitmap wrappers are allocated up front, each empty until a bitmap is loaded into it.
_multbitmap = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper[(int) (80)];
{
int d0 = _multbitmap.length;
for (int i0 = 0;i0 < d0;i0++) {
_multbitmap[i0] = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper();
}
}
;
return "";
}
/**
 * Called for each redraw of the sprite view. BA.switchObjectToInt gives the position of game_mode
 * in the listed values, so mode 7 maps to case 0, 2 to case 1, 3 to case 2, 1 to case 3 and 0 to
 * case 4, and any other mode falls to default. Cases 0 to 2 return early, so the shared layer
 * after the switch, with effects, buttons, score and lives, appears only for a boss, a level or an
 * unlisted mode.
 */
public static String  _gsv_draw() throws Exception{
Object _o = null;
switch (BA.switchObjectToInt(mostCurrent._game._game_mode,(Object)(7),(Object)(2),(Object)(3),(Object)(1),(Object)(0))) {
case 0: {
// a cut-scene video is playing
return "";
}
case 1: {
// main menu
mostCurrent._game._background.Draw();
mostCurrent._game._background2.Draw();
_menu2.Draw();
_menu1.Draw();
_dinamic.Draw();
_more.Draw();
_botplay.Draw();
_botback.Draw();
_textmenu.Draw();
_botbuy.Draw();
for (int _i = (int) (0); _i <= 2; _i++) {
_menuon[_i].Draw();
 }
for (int _i = (int) (0); _i <= 2; _i++) {
_menuoff[_i].Draw();
 }
// Footer text drawn 10 pixels above the bottom edge.
mostCurrent._gsv.DrawText("2014 Example Studio",(int) (10),(int) (anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (100),mostCurrent.activityBA)-10),(int) (16),anywheresoftware.b4a.keywords.Common.Colors.White);
return "";
}
// _start_menu runs once per frame of this screen; it counts the frames and switches to the menu
// after enough of them.
case 2: {
// game over screen
_start_menu();
_menu4.Draw();
mostCurrent._game._background_move();
mostCurrent._game._background.Draw();
mostCurrent._game._background2.Draw();
return "";
}
case 3: {
// boss fight
mostCurrent._game._scrollbg.Draw();
mostCurrent._game._scrollbg2.Draw();
mostCurrent._game._background.Draw();
mostCurrent._game._background2.Draw();
{
// listmine holds indices into the mine array, so only the mines listed there are drawn.
final anywheresoftware.b4a.BA.IterableList group = mostCurrent._game._listmine;
final int groupLen = group.getSize();
for (int index = 0;index < groupLen ;index++){
_o = group.Get(index);
mostCurrent._game._mine[(int)(BA.ObjectToNumber(_o))].Draw();
 }
};
mostCurrent._game._bossshoot.Draw();
mostCurrent._game._boss.Draw();
mostCurrent._game._laser.Draw();
// The boss's remaining life is drawn as large, mostly transparent red digits near the top left.
mostCurrent._gsv.DrawText(""+BA.NumberToString(mostCurrent._game._liveboss),(int) (0),(int) (80),(int) (80),anywheresoftware.b4a.keywords.Common.Colors.ARGB((int) (70),(int) (255),(int) (0),(int) (0)));
for (int _i = (int) (0); _i <= 3; _i++) {
mostCurrent._game._sosulka[_i].Draw();
 }
break;
}
case 4: {
// regular level
mostCurrent._game._scrollbg.Draw();
mostCurrent._game._scrollbg2.Draw();
mostCurrent._game._background.Draw();
mostCurrent._game._background2.Draw();
{
// Enemies 0 through vrag_number inclusive are drawn; _start_game sets vrag_number to 2, which
// draws three.
final int limit = mostCurrent._game._vrag_number;
for (int _i = (int) (0); _i <= limit; _i++) {
mostCurrent._game._vrag[_i].Draw();
 }
};
{
final anywheresoftware.b4a.BA.IterableList group = mostCurrent._game._listvrag2;
final int groupLen = group.getSize();
for (int index = 0;index < groupLen ;index++){
_o = group.Get(index);
mostCurrent._game._vrag2[(int)(BA.ObjectToNumber(_o))].Draw();
 }
};
{
final anywheresoftware.b4a.BA.IterableList group = mostCurrent._game._listmine;
final int groupLen = group.getSize();
for (int index = 0;index < groupLen ;index++){
_o = group.Get(index);
mostCurrent._game._mine[(int)(BA.ObjectToNumber(_o))].Draw();
 }
};
break;
}
default:
break;
}
;
{
// Shared layer for modes that break out of the switch: explosions, prizes and mission markers,
// each list again holding indices into its array.
final anywheresoftware.b4a.BA.IterableList group = mostCurrent._game._listboom;
final int groupLen = group.getSize();
for (int index = 0;index < groupLen ;index++){
_o = group.Get(index);
mostCurrent._game._boom[(int)(BA.ObjectToNumber(_o))].Draw();
 }
};
mostCurrent._game._prize1.Draw();
mostCurrent._game._prize2.Draw();
mostCurrent._game._prize3.Draw();
for (int _i = (int) (0); _i <= 3; _i++) {
mostCurrent._game._mission[_i].Draw();
 }
{
final anywheresoftware.b4a.BA.IterableList group = mostCurrent._game._listdeadmission;
final int groupLen = group.getSize();
for (int index = 0;index < groupLen ;index++){
_o = group.Get(index);
mostCurrent._game._deadmission[(int)(BA.ObjectToNumber(_o))].Draw();
 }
};
// Rockets are drawn only while in flight.
if (_rocket_start==1) { 
mostCurrent._game._rocket.Draw();
 };
if (_rocket_start2==1) { 
mostCurrent._game._rocket2.Draw();
 };
// While the laser is unused its button is drawn; otherwise the lazerpause value is printed 50
// pixels right of the button's left edge, at 330 for the left layout (button at 280) and at W
// minus 370 when mirrored (button at W minus 420).
if (_rocket_start3==0) { 
mostCurrent._botlazer.Draw();
 }else {
if (_reverscontrol==0) { 
mostCurrent._gsv.DrawText(BA.NumberToString(mostCurrent._game._lazerpause),(int) (330),(int) (anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (100),mostCurrent.activityBA)-55),(int) (40),anywheresoftware.b4a.keywords.Common.Colors.ARGB((int) (80),(int) (255),(int) (0),(int) (0)));}
else {
mostCurrent._gsv.DrawText(BA.NumberToString(mostCurrent._game._lazerpause),(int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA)-370),(int) (anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (100),mostCurrent.activityBA)-55),(int) (40),anywheresoftware.b4a.keywords.Common.Colors.ARGB((int) (80),(int) (255),(int) (0),(int) (0)));};
_botlazer_none.Draw();
 };
_putin.Draw();
_plama.Draw();
_botrocket2.Draw();
_head.Draw();
// Score at the top left, lives 30 pixels in from the right edge.
mostCurrent._gsv.DrawText("Scoore: "+BA.NumberToString(mostCurrent._game._scoore),(int) (10),(int) (16),(int) (16),anywheresoftware.b4a.keywords.Common.Colors.White);
mostCurrent._gsv.DrawText(BA.NumberToString(mostCurrent._game._liveputin),(int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA)-30),(int) (16),(int) (16),anywheresoftware.b4a.keywords.Common.Colors.Red);
// Draws the main rocket button or its cooldown sprite and counter.
_schetchik();
mostCurrent._game._botfire.Draw();
mostCurrent._game._botfire2.Draw();
mostCurrent._game._firefx.Draw();
mostCurrent._game._zawita.Draw();
_botlazer_none.Draw();
return "";
}
/**
 * Handles a list with values 0 to 3: sound on, sound off, mirror controls and close. The check
 * marks are removed first and, unless the list was closed, added again where the new state puts
 * them: the sound mark at y 175 when game_sound is 1 and y 100 otherwise, and the controls mark
 * with icon2 for the left layout and icon3 for the mirrored one. Closing also removes the list and
 * splash views, returns to the menu and moves the sprite view back to the top.
 */
public static String  _listview1_itemclick(int _position,Object _value) throws Exception{
mostCurrent._check.RemoveView();
mostCurrent._check2.RemoveView();
switch (BA.switchObjectToInt(_value,(Object)(0),(Object)(1),(Object)(2),(Object)(3))) {
case 0:
_soundon_click();
 break;
case 1:
_soundoff_click();
 break;
case 2:
_reverscont_click();
 break;
case 3:
mostCurrent._listview1.RemoveView();
mostCurrent._imageview_start.RemoveView();
mostCurrent._check.RemoveView();
mostCurrent._check2.RemoveView();
_backtomenu_click();
mostCurrent._gsv.setTop((int) (0));
 break;
}
;
if ((_value).equals((Object)(3)) == false) { 
if (mostCurrent._game._game_sound==1) { 
mostCurrent._activity.AddView((android.view.View)(mostCurrent._check.getObject()),(int) (190),(int) (175),(int) (45),(int) (36));
 }else {
mostCurrent._activity.AddView((android.view.View)(mostCurrent._check.getObject()),(int) (190),(int) (100),(int) (45),(int) (36));
 };
if (_reverscontrol==0) { 
mostCurrent._check2.setBitmap((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"icon2.png").getObject()));
 }else {
mostCurrent._check2.setBitmap((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"icon3.png").getObject()));
 };
mostCurrent._activity.AddView((android.view.View)(mostCurrent._check2.getObject()),(int) (190),(int) (250),(int) (45),(int) (36));
 };
return "";
}
/**
 * Switches the menu into its settings page: play, buy and settings buttons hidden, back and the
 * option label shown, background swapped, and for each option the on or off sprite matching the
 * stored value shown. Example: game_sound 0 shows _menuon[1]; tapping it in _pnl_gesture sets
 * game_sound to 1 and shows _menuoff[1] instead.
 */
public static String  _menu_nastroika() throws Exception{
_botback.Visible = anywheresoftware.b4a.keywords.Common.True;
_dinamic.Visible = anywheresoftware.b4a.keywords.Common.False;
_botplay.Visible = anywheresoftware.b4a.keywords.Common.False;
_botbuy.Visible = anywheresoftware.b4a.keywords.Common.False;
_menu1.setBitmap(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"bg/menu3.jpg"));
_textmenu.Visible = anywheresoftware.b4a.keywords.Common.True;
if (mostCurrent._game._game_sound==0) { 
_menuon[(int) (1)].Visible = anywheresoftware.b4a.keywords.Common.True;
 };
if (mostCurrent._game._game_sound==1) { 
_menuoff[(int) (1)].Visible = anywheresoftware.b4a.keywords.Common.True;
 };
if (_reverscontrol==1) { 
_menuon[(int) (2)].Visible = anywheresoftware.b4a.keywords.Common.True;
 };
if (_reverscontrol==0) { 
_menuoff[(int) (2)].Visible = anywheresoftware.b4a.keywords.Common.True;
 };
if (_musiccontrol==0) { 
_menuon[(int) (0)].Visible = anywheresoftware.b4a.keywords.Common.True;
 };
if (_musiccontrol==1) { 
_menuoff[(int) (0)].Visible = anywheresoftware.b4a.keywords.Common.True;
 };
return "";
}
/**
 * With show true, adds the video view over the whole screen and plays the copied file named by
 * _name from the folder _copyvideo fills; with show false it only removes the view, so _name is
 * ignored. The calling timers remove the video after a fixed number of ticks.
 */
public static String  _playvideo(String _name,boolean _show) throws Exception{
if (_show) { 
mostCurrent._activity.AddView((android.view.View)(mostCurrent._vv.getObject()),(int) (0),(int) (0),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (100),mostCurrent.activityBA));
mostCurrent._vv.LoadVideo(anywheresoftware.b4a.keywords.Common.File.getDirRootExternal(),"СGalaxy/"+_name+".file");
mostCurrent._vv.setMediaControllerEnabled(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._vv.Play();
 }else {
mostCurrent._vv.RemoveView();
 };
return "";
}
/**
 * Reads the three lines written by _save_file in the same order: music, sound effects, mirrored
 * controls. Each line is parsed as a double and truncated, so 1 and 1.0 both give 1. With no file
 * the current values stay; a missing line or non-numeric text makes the parse throw out of this
 * sub.
 */
public static String  _read_file() throws Exception{
anywheresoftware.b4a.objects.streams.File.TextReaderWrapper _textreader = null;
String _muz = "";
String _zv = "";
String _rev = "";
_textreader = new anywheresoftware.b4a.objects.streams.File.TextReaderWrapper();
_muz = "";
_zv = "";
_rev = "";
if (anywheresoftware.b4a.keywords.Common.File.Exists(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"set_app.txt")) { 
_textreader.Initialize((java.io.InputStream)(anywheresoftware.b4a.keywords.Common.File.OpenInput(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"set_app.txt").getObject()));
_muz = _textreader.ReadLine();
_zv = _textreader.ReadLine();
_rev = _textreader.ReadLine();
_textreader.Close();
_musiccontrol = (int) (Double.parseDouble(_muz));
mostCurrent._game._game_sound = (int) (Double.parseDouble(_zv));
_reverscontrol = (int) (Double.parseDouble(_rev));
 };
return "";
}
public static String  _reverscont_click() throws Exception{
// mirror the on-screen buttons between the left and right edge
if (_reverscontrol==0) { 
// The mirrored x is the screen width minus the left-layout x minus the 140 pixel button width, so
// each button keeps its distance from its edge: the rocket at 140 moves to W minus 280, which is
// 1000 on a 1280 wide screen, the laser at 280 to W minus 420, the second rocket at 420 to W minus
// 560 and the fire button at 0 to W minus 140. All rows stay 140 pixels above the bottom.
_reverscontrol = (int) (1);
mostCurrent._botrocket.Position((int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA)-280),(int) (anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (100),mostCurrent.activityBA)-140));
_botrocket2.Position((int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA)-560),(int) (anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (100),mostCurrent.activityBA)-140));
mostCurrent._botlazer.Position((int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA)-420),(int) (anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (100),mostCurrent.activityBA)-140));
_rocket_none.Position((int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA)-280),(int) (anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (100),mostCurrent.activityBA)-140));
_botlazer_none.Position((int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA)-420),(int) (anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (100),mostCurrent.activityBA)-140));
mostCurrent._game._botfire.Position((int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA)-140),(int) (anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (100),mostCurrent.activityBA)-140));
mostCurrent._game._botfire2.Position((int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA)-140),(int) (anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (100),mostCurrent.activityBA)-140));
 }else {
_reverscontrol = (int) (0);
mostCurrent._botrocket.Position((int) (140),(int) (anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (100),mostCurrent.activityBA)-140));
_botrocket2.Position((int) (420),(int) (anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (100),mostCurrent.activityBA)-140));
mostCurrent._botlazer.Position((int) (280),(int) (anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (100),mostCurrent.activityBA)-140));
_rocket_none.Position((int) (140),(int) (anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (100),mostCurrent.activityBA)-140));
mostCurrent._game._botfire.Position((int) (0),(int) (anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (100),mostCurrent.activityBA)-140));
mostCurrent._game._botfire2.Position((int) (0),(int) (anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (100),mostCurrent.activityBA)-140));
_botlazer_none.Position((int) (280),(int) (anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (100),mostCurrent.activityBA)-140));
 };
return "";
}
/**
 * Overwrites the settings file, since append is false, with three lines in the order _read_file
 * expects; called when the settings page is left with its back button.
 */
public static String  _save_file() throws Exception{
anywheresoftware.b4a.objects.streams.File.TextWriterWrapper _textwriter = null;
_textwriter = new anywheresoftware.b4a.objects.streams.File.TextWriterWrapper();
_textwriter.Initialize((java.io.OutputStream)(anywheresoftware.b4a.keywords.Common.File.OpenOutput(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"set_app.txt",anywheresoftware.b4a.keywords.Common.False).getObject()));
_textwriter.WriteLine(BA.NumberToString(_musiccontrol));
_textwriter.WriteLine(BA.NumberToString(mostCurrent._game._game_sound));
_textwriter.WriteLine(BA.NumberToString(_reverscontrol));
_textwriter.Close();
return "";
}
/**
 * Draws the main rocket control: the button when available, otherwise the cooldown sprite with a
 * number 50 pixels right of its left edge. The number is (score minus _scoore_last) times 0.05,
 * rounded, so it climbs from 0 towards 100 while the score gains the 2000 points after which
 * _timer1_tick offers the rocket again; 1200 points gained shows 60. It also restores the laser
 * button whenever _rocket_start3 is 0.
 */
public static String  _schetchik() throws Exception{
if (_rocket_start3==0) { 
mostCurrent._botlazer.Visible = anywheresoftware.b4a.keywords.Common.True;
_botlazer_none.Visible = anywheresoftware.b4a.keywords.Common.False;
 };
if (_rocket_none.Visible) { 
_rocket_none.Draw();
// points left until the rocket is ready again
if (_reverscontrol==0) { 
mostCurrent._gsv.DrawText(BA.NumberToString(anywheresoftware.b4a.keywords.Common.Round((mostCurrent._game._scoore-_scoore_last)*0.05)),(int) (190),(int) (anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (100),mostCurrent.activityBA)-55),(int) (40),anywheresoftware.b4a.keywords.Common.Colors.ARGB((int) (80),(int) (255),(int) (0),(int) (0)));}
else {
mostCurrent._gsv.DrawText(BA.NumberToString(anywheresoftware.b4a.keywords.Common.Round((mostCurrent._game._scoore-_scoore_last)*0.05)),(int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA)-230),(int) (anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (100),mostCurrent.activityBA)-55),(int) (40),anywheresoftware.b4a.keywords.Common.Colors.ARGB((int) (80),(int) (255),(int) (0),(int) (0)));};
 }else {
mostCurrent._botrocket.Draw();
 };
return "";
}
/**
 * game_sound 1 silences sound effects.
 */
public static String  _soundoff_click() throws Exception{
mostCurrent._game._game_sound = (int) (1);
return "";
}
/**
 * game_sound 0 turns sound effects on.
 */
public static String  _soundon_click() throws Exception{
mostCurrent._game._game_sound = (int) (0);
return "";
}
/**
 * Starts a new run at level 1: menu re-arming off, menu music stopped, lives, boss life, speeds
 * and score reset, the scene cleared, both rocket buttons shown and the gun timer started.
 * _start_mult only arms TimerMult, whose first tick comes after this sub returns, so the fields
 * set after that call are in place before the cut-scene begins.
 */
public static String  _start_game() throws Exception{
_timerclickmenu.setEnabled(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._mp.Stop();
mostCurrent._game._level_start = (int) (1);
mostCurrent._game._zawita_timer = (int) (400);
// Mode 0 is the level mode; TimerMult overrides it with 7 during the cut-scene and with _endmult
// when it ends.
mostCurrent._game._game_mode = (int) (0);
mostCurrent._game._liveputin = (int) (100);
mostCurrent._game._livevrag = (int) (10);
mostCurrent._game._mine_num = (int) (0);
mostCurrent._game._vrag_number = (int) (2);
mostCurrent._game._timetitle = (int) (0);
// The string only selects the level branch; the stage number itself comes from _level_start, set
// to 1 above.
_start_mult("Level "+BA.NumberToString(1));
mostCurrent._game._liveboss = (int) (1000);
mostCurrent._game._speedvrag2 = (int) (8);
mostCurrent._game._speedmine = (int) (18);
mostCurrent._game._speedprize = 15;
mostCurrent._game._speedvragmin = (int) (8);
mostCurrent._game._speedvragmax = (int) (15);
mostCurrent._game._scoore = (int) (0);
// With score 0, the first Timer1 tick sees 0 > -2001 + 2000 = -1 and makes the main rocket
// available at once.
_scoore_last = (int) (-2001);
mostCurrent._game._zawita_memory = mostCurrent._game._liveputin;
mostCurrent._game._clear_scen();
_rocket_start = (int) (0);
_rocket_start2 = (int) (0);
mostCurrent._botrocket.Visible = anywheresoftware.b4a.keywords.Common.True;
_botrocket2.Visible = anywheresoftware.b4a.keywords.Common.True;
mostCurrent._game._timergun.setEnabled(anywheresoftware.b4a.keywords.Common.True);
return "";
}
/**
 * Runs once per frame of the game-over screen from _gsv_draw. On the first frame it starts the
 * looping game-over tune when game_sound is 0 and makes menu3 opaque; every frame it tints the
 * game-over image with random channels from Rnd(50, 255) and adds 2. At 1100, after 550 frames, it
 * returns to mode 2, re-arms menu taps, starts the menu music when game_sound is 0 and shows an ad
 * only when Rnd(0, 11) returns 5.
 */
public static String  _start_menu() throws Exception{
if (_stratmenutime==0) { 
if (mostCurrent._game._game_sound==0) { 
mostCurrent._mp.Load(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"music/rip.mp3");
mostCurrent._mp.setLooping(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._mp.Play();
 };
_menu3.setAlpha((int) (255));
 };
_menu4.RGB(anywheresoftware.b4a.keywords.Common.Rnd((int) (50),(int) (255)),anywheresoftware.b4a.keywords.Common.Rnd((int) (50),(int) (255)),anywheresoftware.b4a.keywords.Common.Rnd((int) (50),(int) (255)));
_stratmenutime = (int) (_stratmenutime+2);
if (_stratmenutime>=1100) { 
_stratmenutime = (int) (0);
mostCurrent._game._game_mode = (int) (2);
_timerclickmenu.setEnabled(anywheresoftware.b4a.keywords.Common.True);
if (mostCurrent._game._game_sound==0) { 
mostCurrent._mp.Load(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"music/0.mp3");
mostCurrent._mp.SetVolume((float) (1),(float) (1));
mostCurrent._mp.setLooping(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._mp.Play();
 };
if (anywheresoftware.b4a.keywords.Common.Rnd((int) (0),(int) (11))==5) { 
mostCurrent._ad.showAd();};
 };
return "";
}
/**
 * Prepares the cut-scene and graphics for a stage and arms TimerMult. For any level name the stage
 * number comes from _level_start, so with _level_start 3 the cut-scene is l3 and the backgrounds
 * are bg/bg3_1.jpg and bg/bg3_2.jpg. Boss names pick cut-scene b1 to b4, boss bitmap 1 to 4 with
 * its size and shot image, and set _endmult to 1. A name matching nothing leaves _multpapka as it
 * was and _imagemu empty.
 */
public static String  _start_mult(String _levelmult) throws Exception{
String _imagemu = "";
_imagemu = "";
// The sprite view is moved one screen height down, out of view, while the cut-scene plays.
mostCurrent._gsv.setTop(anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (100),mostCurrent.activityBA));
mostCurrent._game._clear_scen();
switch (BA.switchObjectToInt(_levelmult,"Level 1","Level 2","Level 3","Level 4","Level 5","boss1","boss2","boss3","boss4")) {
case 0: case 1: case 2: case 3: case 4:
_multpapka = "l"+BA.NumberToString(mostCurrent._game._level_start);
_endmult = (int) (0);
_imagemu = "bg"+BA.NumberToString(mostCurrent._game._level_start);
 break;
case 5:
_multpapka = "b1";
_endmult = (int) (1);
mostCurrent._game._boss.setBitmap(mostCurrent._game._bossbit[(int) (1)]);
mostCurrent._game._boss.Size((int) (240),(int) (150));
mostCurrent._game._bossshoot.setBitmap(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"bosshoot/2.png"));
 break;
case 6:
_multpapka = "b2";
_endmult = (int) (1);
mostCurrent._game._boss.setBitmap(mostCurrent._game._bossbit[(int) (2)]);
mostCurrent._game._boss.Size((int) (200),(int) (144));
mostCurrent._game._bossshoot.setBitmap(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"bosshoot/3.png"));
 break;
case 7:
_multpapka = "b3";
_endmult = (int) (1);
mostCurrent._game._boss.setBitmap(mostCurrent._game._bossbit[(int) (3)]);
mostCurrent._game._boss.Size((int) (386),(int) (250));
mostCurrent._game._bossshoot.setBitmap(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"bosshoot/4.png"));
 break;
case 8:
_multpapka = "b4";
_endmult = (int) (1);
mostCurrent._game._boss.setBitmap(mostCurrent._game._bossbit[(int) (4)]);
mostCurrent._game._boss.Size((int) (490),(int) (549));
mostCurrent._game._bossshoot.setBitmap(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"bosshoot/5.png"));
 break;
}
;
// The boss starts just past the right edge at mid height and its shot a further screen width
// beyond.
mostCurrent._game._boss.AnimSequence((int) (4),(int) (1),(int) (0),(int) (4),anywheresoftware.b4a.keywords.Common.True,2,anywheresoftware.b4a.keywords.Common.True);
mostCurrent._game._boss.Position((int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA)),(int) (anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (50),mostCurrent.activityBA)));
mostCurrent._game._bossshoot.Position((int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (200),mostCurrent.activityBA)),(int) (anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (50),mostCurrent.activityBA)));
// Bitmaps for the five slots of each enemy array: levels up to 2 use the files numbered by the
// level, level 3 uses vrag/3 followed by a digit from Rnd(0, 2), level 4 uses the d4 variant in
// slots 0 and 4, and levels above 4 pick each slot from Rnd(1, 5). This runs for boss stages too,
// keyed on _level_start.
if (mostCurrent._game._level_start<3) { 
{
final double step224 = 1;
final double limit224 = 4;
for (int _i = (int) (0); (step224 > 0 && _i <= limit224) || (step224 < 0 && _i >= limit224); _i += step224) {
mostCurrent._game._vrag2[_i].setBitmap(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"vrag2/"+BA.NumberToString(mostCurrent._game._level_start)+".png"));
 }
};
{
final double step228 = 1;
final double limit228 = 4;
for (int _i = (int) (0); (step228 > 0 && _i <= limit228) || (step228 < 0 && _i >= limit228); _i += step228) {
mostCurrent._game._vrag[_i].setBitmap(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"vrag/"+BA.NumberToString(mostCurrent._game._level_start)+".png"));
 }
};
 }else if(mostCurrent._game._level_start==3) { 
{
final double step231 = 1;
final double limit231 = 4;
for (int _i = (int) (0); (step231 > 0 && _i <= limit231) || (step231 < 0 && _i >= limit231); _i += step231) {
mostCurrent._game._vrag2[_i].setBitmap(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"vrag2/"+BA.NumberToString(mostCurrent._game._level_start)+".png"));
 }
};
{
final double step235 = 1;
final double limit235 = 4;
for (int _i = (int) (0); (step235 > 0 && _i <= limit235) || (step235 < 0 && _i >= limit235); _i += step235) {
mostCurrent._game._vrag[_i].setBitmap(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"vrag/3"+BA.NumberToString(anywheresoftware.b4a.keywords.Common.Rnd((int) (0),(int) (2)))+".png"));
 }
};
 }else if(mostCurrent._game._level_start==4) { 
{
final double step238 = 1;
final double limit238 = 4;
for (int _i = (int) (0); (step238 > 0 && _i <= limit238) || (step238 < 0 && _i >= limit238); _i += step238) {
mostCurrent._game._vrag2[_i].setBitmap(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"vrag2/"+BA.NumberToString(mostCurrent._game._level_start)+".png"));
 }
};
mostCurrent._game._vrag[(int) (0)].setBitmap(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"vrag/d"+BA.NumberToString(mostCurrent._game._level_start)+".png"));
mostCurrent._game._vrag[(int) (1)].setBitmap(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"vrag/"+BA.NumberToString(mostCurrent._game._level_start)+".png"));
mostCurrent._game._vrag[(int) (2)].setBitmap(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"vrag/"+BA.NumberToString(mostCurrent._game._level_start)+".png"));
mostCurrent._game._vrag[(int) (3)].setBitmap(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"vrag/"+BA.NumberToString(mostCurrent._game._level_start)+".png"));
mostCurrent._game._vrag[(int) (4)].setBitmap(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"vrag/d"+BA.NumberToString(mostCurrent._game._level_start)+".png"));
 }else {
{
final double step255 = 1;
final double limit255 = 4;
for (int _i = (int) (0); (step255 > 0 && _i <= limit255) || (step255 < 0 && _i >= limit255); _i += step255) {
mostCurrent._game._vrag2[_i].setBitmap(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"vrag2/"+BA.NumberToString(anywheresoftware.b4a.keywords.Common.Rnd((int) (1),(int) (5)))+".png"));
 }
};
{
final double step259 = 1;
final double limit259 = 4;
for (int _i = (int) (0); (step259 > 0 && _i <= limit259) || (step259 < 0 && _i >= limit259); _i += step259) {
mostCurrent._game._vrag[_i].setBitmap(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"vrag/"+BA.NumberToString(anywheresoftware.b4a.keywords.Common.Rnd((int) (1),(int) (5)))+".png"));
 }
};
 };
// Levels get a two-part background whose halves are placed two screen widths apart; a boss stage
// loads one image named after its cut-scene into scrollbg and leaves scrollbg2's bitmap unchanged.
if ((_imagemu).equals("") == false) { 
mostCurrent._game._scrollbg.setBitmap(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"bg/"+_imagemu+"_1.jpg"));
mostCurrent._game._scrollbg2.setBitmap(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"bg/"+_imagemu+"_2.jpg"));
mostCurrent._game._scrollbg.Position((int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (0),mostCurrent.activityBA)),(int) (0));
mostCurrent._game._scrollbg2.Position((int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (200),mostCurrent.activityBA)),(int) (0));
 }else {
mostCurrent._game._scrollbg.setBitmap(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"bg/"+_multpapka+".jpg"));
mostCurrent._game._scrollbg.Position((int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (0),mostCurrent.activityBA)),(int) (0));
mostCurrent._game._scrollbg2.Position((int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (200),mostCurrent.activityBA)),(int) (0));
 };
// Restarts the shared tick counter so TimerMult begins at its tick 0, which starts the video.
_timer_ = (int) (0);
_timermult.setEnabled(anywheresoftware.b4a.keywords.Common.True);
return "";
}
/**
 * The game loop, every 32 ms once the intro has ended: offers the main rocket again when the score
 * exceeds _scoore_last by more than 2000, lets the game object update, then invalidates the sprite
 * view so it redraws.
 */
public static String  _timer1_tick() throws Exception{
if (mostCurrent._game._scoore>_scoore_last+2000) { 
mostCurrent._botrocket.Visible = anywheresoftware.b4a.keywords.Common.True;
_rocket_none.Visible = anywheresoftware.b4a.keywords.Common.False;
 };
mostCurrent._game._game_update();
mostCurrent._gsv.Invalidate();
return "";
}
public static String  _timerclickmenu_tick() throws Exception{
// re-arm the menu buttons after a click
if (mostCurrent._game._game_mode==2 && _menunow==2) { 
_menunow = (int) (1);};
return "";
}
/**
 * Every 60 ms while a cut-scene runs; each tick forces mode 7 so _gsv_draw paints nothing. Tick 0
 * starts the video; ticks 1 to 65 only count; tick 66, about 4 seconds in, picks the stage music
 * when music is on (1.mp3 for levels 1, 3 and 5 up, 2.mp3 for levels 2 and 4, 6.mp3 for a boss),
 * stops this timer, removes the video, sets the mode to _endmult and puts backgrounds and sprite
 * view back in place.
 */
public static String  _timermult_tick() throws Exception{
mostCurrent._game._game_mode = (int) (7);
if (_timer_==0) { 
_playvideo(_multpapka,anywheresoftware.b4a.keywords.Common.True);
 }else if(_timer_>65) { 
if (_musiccontrol==0 && _endmult==0 && (mostCurrent._game._level_start==1 || mostCurrent._game._level_start==3 || mostCurrent._game._level_start>=5)) { 
mostCurrent._mp.Load(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"music/1.mp3");
mostCurrent._mp.SetVolume((float) (1),(float) (1));
mostCurrent._mp.setLooping(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._mp.Play();
 };
if (_musiccontrol==0 && _endmult==0 && (mostCurrent._game._level_start==2 || mostCurrent._game._level_start==4)) { 
mostCurrent._mp.Load(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"music/2.mp3");
mostCurrent._mp.SetVolume((float) (1),(float) (1));
mostCurrent._mp.setLooping(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._mp.Play();
 };
if (_musiccontrol==0 && _endmult==1) { 
mostCurrent._mp.Load(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"music/6.mp3");
mostCurrent._mp.SetVolume((float) (1),(float) (1));
mostCurrent._mp.setLooping(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._mp.Play();
 };
_timermult.setEnabled(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._game._timergun.setEnabled(anywheresoftware.b4a.keywords.Common.True);
_playvideo("",anywheresoftware.b4a.keywords.Common.False);
mostCurrent._game._game_mode = _endmult;
mostCurrent._game._scrollbg.Position((int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (0),mostCurrent.activityBA)),(int) (anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (0),mostCurrent.activityBA)));
// scrollbg2 is placed right after scrollbg's width, so the two images tile without a gap.
mostCurrent._game._scrollbg2.Position(mostCurrent._game._scrollbg.getWidth(),(int) (0));
mostCurrent._gsv.setTop(anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (0),mostCurrent.activityBA));
};
_timer_ = (int) (_timer_+1);
return "";
}
/**
 * Splash and intro, one step per 60 ms tick counted by _timer_: ticks 0 to 22 show cfile/0.jpg to
 * 22.jpg; tick 23 shows 23.jpg and copies the videos; 24.jpg to 27.jpg appear at ticks 28, 35, 40
 * and 45, each held until the next; tick 50 swaps the splash for video 1; the first tick above 133
 * shows an ad, stops this timer, removes the video, starts Timer1, brings the sprite view on
 * screen and starts the menu music when music is on.
 */
public static String  _timerstart_tick() throws Exception{
if (_timer_<23) { 
mostCurrent._imageview_start.SetBackgroundImage((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"cfile/"+BA.NumberToString(_timer_)+".jpg").getObject()));
 }else if(_timer_==23) { 
mostCurrent._imageview_start.SetBackgroundImage((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"cfile/23.jpg").getObject()));
_copyvideo();
 }else if(_timer_==28) { 
mostCurrent._imageview_start.SetBackgroundImage((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"cfile/24.jpg").getObject()));
 }else if(_timer_==35) { 
mostCurrent._imageview_start.SetBackgroundImage((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"cfile/25.jpg").getObject()));
 }else if(_timer_==40) { 
mostCurrent._imageview_start.SetBackgroundImage((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"cfile/26.jpg").getObject()));
 }else if(_timer_==45) { 
mostCurrent._imageview_start.SetBackgroundImage((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"cfile/27.jpg").getObject()));
 }else {
if (_timer_==50) { 
mostCurrent._imageview_start.RemoveView();
_playvideo("1",anywheresoftware.b4a.keywords.Common.True);
 }else {
if (_timer_>133) { 
mostCurrent._ad.showAd();
_timerstart.setEnabled(anywheresoftware.b4a.keywords.Common.False);
_playvideo("1",anywheresoftware.b4a.keywords.Common.False);
_timer1.setEnabled(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._gsv.setTop(anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (0),mostCurrent.activityBA));
if (_musiccontrol==0) { 
mostCurrent._mp.Load(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"music/0.mp3");
mostCurrent._mp.SetVolume((float) (1),(float) (1));
mostCurrent._mp.setLooping(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._mp.Play();
 };
 };
 };
 };
_timer_ = (int) (_timer_+1);
return "";
}
/**
 * Opens the developer's store page in a browser through an intent.
 */
public static String  _toweb() throws Exception{
anywheresoftware.b4a.phone.Phone.PhoneIntents _t = null;
_t = new anywheresoftware.b4a.phone.Phone.PhoneIntents();
anywheresoftware.b4a.keywords.Common.StartActivity(mostCurrent.activityBA,(Object)(_t.OpenBrowser("https://play.google.com/store/apps/developer?id=ExampleStudio")));
return "";
}

/**
 * Raises the item's event name plus _click with the item title as sender, and reports every click
 * as handled.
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

/**
 * Handles each touch on the sprite view. When _pointer equals ACTION_MOVE only every second such
 * event passes: the counter goes to 1 and the event is dropped with false, then to 2, when it is
 * reset and handled. For each pointer down it then either hit-tests menu sprites in virtual
 * coordinates (modes 2 and 3) or steers the ship and tests the fire buttons (any other mode, 7
 * included), and finally clamps the ship to the screen.
 */
public static boolean  _pnl_gesture(Object _view,int _act,int _pointer,float _dx,float _dy) throws Exception{
anywheresoftware.b4a.objects.ConcreteViewWrapper _co = null;
int _x = 0;
int _y = 0;
String _pointerid = "";
// only every second move event is handled
if (_pointer==mostCurrent._g.ACTION_MOVE) { 
_movecount = (int) (_movecount+1);
if (_movecount<2) { 
return anywheresoftware.b4a.keywords.Common.False;};
_movecount = (int) (0);
 };
_co = new anywheresoftware.b4a.objects.ConcreteViewWrapper();
_co.setObject((android.view.View)(_view));
_x = (int) (_dx);
_y = (int) (_dy);
{
final double step7 = 1;
final double limit7 = (double) (mostCurrent._g.GetPointerCount()-1);
for (_pointer = (int) (0) ; (step7 > 0 && _pointer <= limit7) || (step7 < 0 && _pointer >= limit7); _pointer += step7) {
// The pointer id goes through a string and is parsed back to an int before GetX and GetY read that
// pointer's position.
_pointerid = BA.NumberToString(mostCurrent._g.GetPointerID(_pointer));
_x = (int) (mostCurrent._g.GetX((int)(Double.parseDouble(_pointerid))));
_y = (int) (mostCurrent._g.GetY((int)(Double.parseDouble(_pointerid))));
if (mostCurrent._game._game_mode>1 && mostCurrent._game._game_mode!=7) { 
// menu and game over screens
if (mostCurrent._game._game_mode==3 && _stratmenutime>100) { 
_stratmenutime = (int) (11000);
_menunow = (int) (2);
 }else if(mostCurrent._game._game_mode==2) { 
// Each button reacts only if the touch is inside it, it is visible and _menunow is 1; the more
// button skips the _menunow check. Only the first matching branch runs per pointer. Play leaves
// _menunow alone, and _start_game moves the mode out of 2 so this branch stops running.
if (_botplay.isOver((int)(mostCurrent._gsv.VirtualX(_x)),(int)(mostCurrent._gsv.VirtualY(_y))) && _botplay.Visible && _menunow==1) { 
_start_game();
mostCurrent._game._play(mostCurrent._game._clickmenu);
 }else if(_botback.isOver((int)(mostCurrent._gsv.VirtualX(_x)),(int)(mostCurrent._gsv.VirtualY(_y))) && _botback.Visible && _menunow==1) { 
_menunow = (int) (2);
// Settings are saved only when the settings page is left with its back button.
_save_file();
_backtomenu_click();
mostCurrent._game._play(mostCurrent._game._clickmenu);
 }else if(_more.isOver((int)(mostCurrent._gsv.VirtualX(_x)),(int)(mostCurrent._gsv.VirtualY(_y))) && _more.Visible) { 
mostCurrent._game._play(mostCurrent._game._clickmenu);
_toweb();
 }else if(_dinamic.isOver((int)(mostCurrent._gsv.VirtualX(_x)),(int)(mostCurrent._gsv.VirtualY(_y))) && _dinamic.Visible && _menunow==1) { 
_menunow = (int) (2);
_menu_nastroika();
mostCurrent._game._play(mostCurrent._game._clickmenu);
 }else if(_botbuy.isOver((int)(mostCurrent._gsv.VirtualX(_x)),(int)(mostCurrent._gsv.VirtualY(_y))) && _botbuy.Visible && _menunow==1) { 
_menunow = (int) (2);
anywheresoftware.b4a.objects.IntentWrapper _market = new anywheresoftware.b4a.objects.IntentWrapper();
_market.Initialize("android.intent.action.VIEW","market://details?id=c_file.captaingalaxy");
anywheresoftware.b4a.keywords.Common.StartActivity(mostCurrent.activityBA,(Object)(_market.getObject()));
 }else if(_menuon[(int) (0)].isOver((int)(mostCurrent._gsv.VirtualX(_x)),(int)(mostCurrent._gsv.VirtualY(_y))) && _menuon[(int) (0)].Visible && _menunow==1) { 
_menunow = (int) (2);
mostCurrent._game._play(mostCurrent._game._clickmenu);
_menuon[(int) (0)].Visible = anywheresoftware.b4a.keywords.Common.False;
_menuoff[(int) (0)].Visible = anywheresoftware.b4a.keywords.Common.True;
mostCurrent._mp.Stop();
_musiccontrol = (int) (1);
 }else if(_menuon[(int) (1)].isOver((int)(mostCurrent._gsv.VirtualX(_x)),(int)(mostCurrent._gsv.VirtualY(_y))) && _menuon[(int) (1)].Visible && _menunow==1) { 
_menunow = (int) (2);
mostCurrent._game._play(mostCurrent._game._clickmenu);
_menuon[(int) (1)].Visible = anywheresoftware.b4a.keywords.Common.False;
_menuoff[(int) (1)].Visible = anywheresoftware.b4a.keywords.Common.True;
mostCurrent._game._game_sound = (int) (1);
 }else if(_menuon[(int) (2)].isOver((int)(mostCurrent._gsv.VirtualX(_x)),(int)(mostCurrent._gsv.VirtualY(_y))) && _menuon[(int) (2)].Visible && _menunow==1) { 
_menunow = (int) (2);
mostCurrent._game._play(mostCurrent._game._clickmenu);
_menuon[(int) (2)].Visible = anywheresoftware.b4a.keywords.Common.False;
_menuoff[(int) (2)].Visible = anywheresoftware.b4a.keywords.Common.True;
_reverscont_click();
 }else if(_menuoff[(int) (0)].isOver((int)(mostCurrent._gsv.VirtualX(_x)),(int)(mostCurrent._gsv.VirtualY(_y))) && _menuoff[(int) (0)].Visible && _menunow==1) { 
_menunow = (int) (2);
mostCurrent._game._play(mostCurrent._game._clickmenu);
_menuoff[(int) (0)].Visible = anywheresoftware.b4a.keywords.Common.False;
_menuon[(int) (0)].Visible = anywheresoftware.b4a.keywords.Common.True;
mostCurrent._mp.Load(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"music/0.mp3");
mostCurrent._mp.SetVolume((float) (1),(float) (1));
mostCurrent._mp.setLooping(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._mp.Play();
_musiccontrol = (int) (0);
 }else if(_menuoff[(int) (1)].isOver((int)(mostCurrent._gsv.VirtualX(_x)),(int)(mostCurrent._gsv.VirtualY(_y))) && _menuoff[(int) (1)].Visible && _menunow==1) { 
_menunow = (int) (2);
mostCurrent._game._play(mostCurrent._game._clickmenu);
_menuoff[(int) (1)].Visible = anywheresoftware.b4a.keywords.Common.False;
_menuon[(int) (1)].Visible = anywheresoftware.b4a.keywords.Common.True;
mostCurrent._game._game_sound = (int) (0);
 }else if(_menuoff[(int) (2)].isOver((int)(mostCurrent._gsv.VirtualX(_x)),(int)(mostCurrent._gsv.VirtualY(_y))) && _menuoff[(int) (2)].Visible && _menunow==1) { 
_menunow = (int) (2);
mostCurrent._game._play(mostCurrent._game._clickmenu);
_menuoff[(int) (2)].Visible = anywheresoftware.b4a.keywords.Common.False;
_menuon[(int) (2)].Visible = anywheresoftware.b4a.keywords.Common.True;
_reverscont_click();
 };
 };
 }else {
// in-game controls
_posputin(_y);
// Every handled touch first steers the ship towards its y. Firing the main rocket launches it from
// the ship, records the current score as the cooldown start and shows the cooldown sprite in the
// button's place.
if (mostCurrent._botrocket.isOver((int)(mostCurrent._gsv.VirtualX(_x)),(int)(mostCurrent._gsv.VirtualY(_y)))==anywheresoftware.b4a.keywords.Common.True && _rocket_start==0 && mostCurrent._botrocket.Visible) { 
mostCurrent._botrocket.Visible = anywheresoftware.b4a.keywords.Common.False;
mostCurrent._game._rocket.Position(_putin.getX(),_putin.getY());
_rocket_start = (int) (1);
_scoore_last = mostCurrent._game._scoore;
_rocket_none.Visible = anywheresoftware.b4a.keywords.Common.True;
mostCurrent._game._play(mostCurrent._game._rocketsound);
 };
if (_botrocket2.isOver((int)(mostCurrent._gsv.VirtualX(_x)),(int)(mostCurrent._gsv.VirtualY(_y)))==anywheresoftware.b4a.keywords.Common.True && _rocket_start2==0 && _botrocket2.Visible) { 
_botrocket2.Visible = anywheresoftware.b4a.keywords.Common.False;
// The second rocket starts 33 pixels above the ship; its button stays hidden until _start_game
// shows it again.
mostCurrent._game._rocket2.Position(_putin.getX(),(int) (_putin.getY()-33));
_rocket_start2 = (int) (1);
mostCurrent._game._play(mostCurrent._game._rocketsound);
 };
// The laser effect restarts at its first frame, 50 pixels left of and 57 above the ship's
// position.
if (mostCurrent._botlazer.isOver((int)(mostCurrent._gsv.VirtualX(_x)),(int)(mostCurrent._gsv.VirtualY(_y)))==anywheresoftware.b4a.keywords.Common.True && _rocket_start3==0) { 
mostCurrent._botlazer.Visible = anywheresoftware.b4a.keywords.Common.False;
_botlazer_none.Visible = anywheresoftware.b4a.keywords.Common.True;
mostCurrent._game._firefx.Visible = anywheresoftware.b4a.keywords.Common.True;
mostCurrent._game._firefx.AnimPlay = anywheresoftware.b4a.keywords.Common.True;
mostCurrent._game._firefx.setAnimCellNumber((int) (0));
mostCurrent._game._firefx.Position((int) (_putin.getX()-50),(int) (_putin.getY()-57));
_rocket_start3 = (int) (1);
mostCurrent._game._play(mostCurrent._game._rocketsound);
 };
// The fire button swaps to its pressed sprite and sets putin_worward to 1 for the game object to
// act on.
if (mostCurrent._game._botfire.isOver((int)(mostCurrent._gsv.VirtualX(_x)),(int)(mostCurrent._gsv.VirtualY(_y)))==anywheresoftware.b4a.keywords.Common.True) { 
mostCurrent._game._botfire.Visible = anywheresoftware.b4a.keywords.Common.False;
mostCurrent._game._botfire2.Visible = anywheresoftware.b4a.keywords.Common.True;
mostCurrent._game._putin_worward = (int) (1);
mostCurrent._game._play(mostCurrent._game._speedsound);
 };
// A touch at the top left (x under 20% of the width, y above 60% of the height) mirrors the
// buttons to the right, and the same area at the top right (x over 80%) mirrors them back; on a
// 1280 by 720 screen that is x below 256 or above 1024 with y below 432.
if ((_x<anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (20),mostCurrent.activityBA) && _reverscontrol==0 && _y<anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (60),mostCurrent.activityBA)) || (_x>anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (80),mostCurrent.activityBA) && _reverscontrol==1 && _y<anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (60),mostCurrent.activityBA))) { 
_reverscont_click();
 };
 };
 }
};
// keep the ship on screen
if (_putin.getY()<0) { 
_putin.setY((int) (0));}
else if(_putin.getY()>anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (100),mostCurrent.activityBA)-_putin.getHeight()) { 
_putin.setY((int) (anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (100),mostCurrent.activityBA)-_putin.getHeight()));};
return anywheresoftware.b4a.keywords.Common.True;
}
public static String  _posputin(int _gstart) throws Exception{
// jump to the touch when close, otherwise move in steps of 10
if (anywheresoftware.b4a.keywords.Common.Abs(_gstart-_putin.getY())<86) { 
_putin.setY(_gstart);
 }else {
if (_gstart>anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (50),mostCurrent.activityBA)) { 
_putin.setY((int) (_putin.getY()+10));
 }else if(_gstart<anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (50),mostCurrent.activityBA)) { 
_putin.setY((int) (_putin.getY()-10));
 };
 };
return "";
}
/**
 * Loads every menu and control sprite from assets and places it from the current screen size, then
 * sets the timer intervals and the game object's first mines and enemies. Full-screen backgrounds
 * are sized PerXToCurrent(100) by PerYToCurrent(100). The three toggle rows sit 125 pixels right
 * of the option label's centre, at 117 above, 31 above and 55 below its centre, so 86 pixels
 * apart, with a row's on and off sprites on the same spot.
 */
public static String  _load_all() throws Exception{
_menu1.setBitmap(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"bg/menu1.png"));
_menu1.Position(anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (0),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (0),mostCurrent.activityBA));
_menu1.Size(anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (100),mostCurrent.activityBA));
_menu2.setBitmap(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"bg/menu2.jpg"));
_menu2.Position(anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (0),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (0),mostCurrent.activityBA));
_menu2.Size(anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (100),mostCurrent.activityBA));
_menu3.setBitmap(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"bg/menu3.jpg"));
_menu3.Position(anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (0),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (0),mostCurrent.activityBA));
_menu3.Size(anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (100),mostCurrent.activityBA));
_menu4.setBitmap(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"bg/gameover.jpg"));
_menu4.Position(anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (0),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (0),mostCurrent.activityBA));
_menu4.Size(anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (100),mostCurrent.activityBA));
_dinamic.setBitmap(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"bg/set.png"));
_dinamic.Position((int) (20),(int) (anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (100),mostCurrent.activityBA)-130));
_more.setBitmap(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"bg/more.png"));
_more.Position((int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA)-122),(int) (anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (100),mostCurrent.activityBA)-130));
_botplay.setBitmap(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"bg/play.png"));
// Play is 119 pixels left of the horizontal centre with its top at mid height; buy goes 70 pixels
// below play's centre.
_botplay.Position((int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA)/(double)2-119),(int) (anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (100),mostCurrent.activityBA)/(double)2));
_botbuy.setBitmap(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"bg/buy.png"));
_botbuy.Position((int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (50),mostCurrent.activityBA)-95),_botplay.CenterY()+70);
_botback.setBitmap(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"bg/back.png"));
_botback.Position((int) (20),(int) (anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (100),mostCurrent.activityBA)-130));
_botback.Visible = anywheresoftware.b4a.keywords.Common.False;
_textmenu.setBitmap(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"bg/text_menu.png"));
_textmenu.Position((int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (50),mostCurrent.activityBA)-182),(int) (anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (60),mostCurrent.activityBA)-117));
_textmenu.Visible = anywheresoftware.b4a.keywords.Common.False;
_menuon[(int) (0)].setBitmap(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"bg/on.png"));
_menuon[(int) (0)].Position(_textmenu.CenterX()+125,_textmenu.CenterY()-117);
_menuon[(int) (0)].Visible = anywheresoftware.b4a.keywords.Common.False;
_menuon[(int) (1)].setBitmap(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"bg/on.png"));
_menuon[(int) (1)].Position(_textmenu.CenterX()+125,_textmenu.CenterY()-31);
_menuon[(int) (1)].Visible = anywheresoftware.b4a.keywords.Common.False;
_menuon[(int) (2)].setBitmap(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"bg/on.png"));
_menuon[(int) (2)].Position(_textmenu.CenterX()+125,_textmenu.CenterY()+55);
_menuon[(int) (2)].Visible = anywheresoftware.b4a.keywords.Common.False;
_menuoff[(int) (0)].setBitmap(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"bg/off.png"));
_menuoff[(int) (0)].Position(_textmenu.CenterX()+125,_textmenu.CenterY()-117);
_menuoff[(int) (0)].Visible = anywheresoftware.b4a.keywords.Common.False;
_menuoff[(int) (1)].setBitmap(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"bg/off.png"));
_menuoff[(int) (1)].Position(_textmenu.CenterX()+125,_textmenu.CenterY()-31);
_menuoff[(int) (1)].Visible = anywheresoftware.b4a.keywords.Common.False;
_menuoff[(int) (2)].setBitmap(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"bg/off.png"));
_menuoff[(int) (2)].Position(_textmenu.CenterX()+125,_textmenu.CenterY()+55);
_menuoff[(int) (2)].Visible = anywheresoftware.b4a.keywords.Common.False;
// The fire buttons are 140 by 140 along the bottom at x 140, 280 and 420, the left layout that
// _reverscont_click mirrors.
mostCurrent._botrocket.setBitmap(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"b_rocket.png"));
mostCurrent._botrocket.Position((int) (140),(int) (anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (100),mostCurrent.activityBA)-140));
mostCurrent._botrocket.Size((int) (140),(int) (140));
_botrocket2.setBitmap(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"b_rocket2.png"));
_botrocket2.Position((int) (420),(int) (anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (100),mostCurrent.activityBA)-140));
_botrocket2.Size((int) (140),(int) (140));
_rocket_none.setBitmap(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"b_rocket_none.png"));
_rocket_none.Position((int) (140),(int) (anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (100),mostCurrent.activityBA)-140));
_rocket_none.Size((int) (140),(int) (140));
_rocket_none.Visible = anywheresoftware.b4a.keywords.Common.False;
mostCurrent._botlazer.setBitmap(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"bot_lazer.png"));
mostCurrent._botlazer.Position((int) (280),(int) (anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (100),mostCurrent.activityBA)-140));
mostCurrent._botlazer.Size((int) (140),(int) (140));
// The laser cooldown sprite copies the rocket cooldown sprite, then moves to the laser slot.
_botlazer_none.Copy(_rocket_none);
_botlazer_none.Position((int) (280),(int) (anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (100),mostCurrent.activityBA)-140));
_head.setBitmap(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"hear.png"));
_head.Position((int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA)-52),(int) (2));
_head.Size((int) (15),(int) (15));
_putin.setBitmap(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"player_spaceship.png"));
// The ship starts one ship width from the left edge at mid height; the booster animation sits just
// behind it, overlapping by 4 pixels.
_putin.Position(_putin.getWidth(),(int) (anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (100),mostCurrent.activityBA)/(double)2));
_plama.setBitmap(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"booster1.png"));
_plama.AnimSequence((int) (3),(int) (1),(int) (0),(int) (3),anywheresoftware.b4a.keywords.Common.True,2,anywheresoftware.b4a.keywords.Common.True);
_plama.Position((int) (_putin.getX()-_plama.getWidth()+4),_putin.getY());
// Timer1 gets its interval here but is enabled only when the intro ends, while TimerClickMenu
// starts running at once.
_timer1.Initialize(processBA,"Timer1",(long) (32));
_timermult.Initialize(processBA,"TimerMult",(long) (60));
_timermult.setEnabled(anywheresoftware.b4a.keywords.Common.False);
_timerclickmenu.Initialize(processBA,"TimerClickMenu",(long) (1000));
_timerclickmenu.setEnabled(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._game._timergun.setEnabled(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._game._mine_position((int) (1));
mostCurrent._game._vrag2_position();
return "";
}
}

/*
 * Runs the app's single screen on the B4A runtime, which turns Android lifecycle callbacks into
 * named events (activity_create, activity_resume, activity_keypress and so on) that the shared
 * process-level BA dispatches to the static underscore-prefixed handlers below. Creation happens
 * in two phases: onCreate installs an empty BALayout and polls until it has a size, then
 * afterFirstLayout builds the activity BA, runs the globals routines and raises activity_create.
 * The static mostCurrent points at the live instance from onCreate or onResume until onPause, and
 * the handlers reach their views through it. The screen lists nine sticker packs whose add buttons
 * send an enable intent to an external app, with a sliding side menu of links, a bottom banner ad
 * and an interstitial ad shown before a pack is added.
 */
package stickers.memetflix;

import android.app.Activity;
import android.os.Bundle;

import anywheresoftware.b4a.B4AActivity;
import anywheresoftware.b4a.B4AMenuItem;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.objects.ActivityWrapper;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

public class main extends Activity implements B4AActivity{
	/**
	 * The instance currently in front, or null after onPause; the static handlers dereference it,
	 * so they must only run while an instance is current.
	 */
	public static main mostCurrent;
	/**
	 * Set once the first layout pass has been handled, so a WaitForLayout still queued from an
	 * earlier poll returns without creating a second activity BA.
	 */
	static boolean afterFirstLayout;
	/**
	 * True only until the first activity_create of the process has been raised; it is passed to
	 * the handler and then cleared, so later recreations of the screen see false.
	 */
	static boolean isFirst = true;
    /**
     * Guards initializeProcessGlobals so the process-wide globals of this module and the starter
     * run once per process, not once per activity instance.
     */
    private static boolean processGlobalsRun = false;
	BALayout layout;
	public static BA processBA;
    BA activityBA;
    ActivityWrapper _activity;
    java.util.ArrayList<B4AMenuItem> menuItems;
	public static final boolean fullScreen = false;
	public static final boolean includeTitle = false;
    /**
     * Set in onPause when the pause is not a user close; the next onCreate finishes that older
     * instance if it is still alive and is not the new one.
     */
    public static WeakReference<Activity> previousOne;
    
public anywheresoftware.b4a.keywords.Common __c = null;
public de.donmanfred.ContentFileParserwrapper _contentfileparser = null;
public de.donmanfred.StickerPackLoaderwrapper _stickerpackloader = null;
public anywheresoftware.b4a.objects.ButtonWrapper _add2 = null;
public anywheresoftware.b4a.objects.ButtonWrapper _add1 = null;
public anywheresoftware.b4a.objects.ButtonWrapper _add3 = null;
public anywheresoftware.b4a.objects.ButtonWrapper _add4 = null;
public anywheresoftware.b4a.objects.ButtonWrapper _add5 = null;
public anywheresoftware.b4a.objects.ButtonWrapper _add6 = null;
public anywheresoftware.b4a.objects.ButtonWrapper _add7 = null;
public anywheresoftware.b4a.objects.ButtonWrapper _add8 = null;
public anywheresoftware.b4a.objects.ButtonWrapper _add9 = null;
public anywheresoftware.b4a.objects.ImageViewWrapper _selimg1 = null;
public anywheresoftware.b4a.objects.ImageViewWrapper _selimg2 = null;
public anywheresoftware.b4a.objects.ImageViewWrapper _selimg3 = null;
public anywheresoftware.b4a.objects.ImageViewWrapper _selimg4 = null;
public anywheresoftware.b4a.objects.ImageViewWrapper _selimg5 = null;
public anywheresoftware.b4a.objects.ImageViewWrapper _selimg6 = null;
public anywheresoftware.b4a.objects.ImageViewWrapper _selimg7 = null;
public anywheresoftware.b4a.objects.ImageViewWrapper _selimg8 = null;
public anywheresoftware.b4a.objects.ImageViewWrapper _selimg9 = null;
public anywheresoftware.b4a.objects.ScrollViewWrapper _scrollview1 = null;
public anywheresoftware.b4a.objects.PanelWrapper _panel1 = null;
public anywheresoftware.b4a.admobwrapper.AdViewWrapper _bannerad = null;
public anywheresoftware.b4a.admobwrapper.AdViewWrapper.InterstitialAdWrapper _interstitialad = null;
public anywheresoftware.b4a.objects.ScrollViewWrapper _menuscrollview = null;
public anywheresoftware.b4a.objects.SlidingMenuWrapper _slidingmenu = null;
/**
 * Distance in pixels that the sliding menu leaves uncovered, equal to the activity width minus 300
 * dip and computed in _activity_create.
 */
public static int _menubehindoffset = 0;
public anywheresoftware.b4a.objects.collections.List _stickerpacklist = null;
public anywheresoftware.b4a.objects.ImageViewWrapper _headerimage = null;
public anywheresoftware.b4a.objects.ListViewWrapper _menulistview = null;
public anywheresoftware.b4a.phone.PackageManagerWrapper _packagemanager = null;
/**
 * Static holder for the result callback proxy built in _startintentforresult; _process_globals
 * fills it with a plain Object until a real proxy replaces it.
 */
public static Object _activityresult = null;
public starter _starter = null;

/**
 * Reports visibility only through mostCurrent, which onPause sets to null, so a paused screen
 * counts as not visible.
 */
public static boolean isAnyActivityVisible() {
    boolean vis = false;
vis = vis | (main.mostCurrent != null);
return vis;}
    /**
     * Runs the process-level initialisers of this module and of the starter exactly once, and
     * rethrows any checked exception as unchecked so a failed setup stops creation instead of
     * being ignored.
     */
    public static void initializeProcessGlobals() {
        if (main.processGlobalsRun == false) {
	    main.processGlobalsRun = true;
		try {
		        		stickers.memetflix.main._process_globals();
stickers.memetflix.starter._process_globals();
        } catch (Exception e) {
			throw new RuntimeException(e);
		}
		}
    }

/**
 * First phase of creation; the real setup is deferred to afterFirstLayout because the handlers
 * size views from the activity width and height, which are zero until the layout has been
 * measured.
 */
public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    mostCurrent = this;
    // The process BA is built only on the first creation in the process; it outlives activity
    // instances, so later creations reuse it and its loaded subs.
    if (processBA == null) {
		processBA = new BA(this.getApplicationContext(), null, null, "stickers.memetflix", "stickers.memetflix.main");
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
    // The activity is marked paused until afterFirstLayout has raised activity_create, so events
    // are not delivered to a screen whose views do not exist yet.
    processBA.setActivityPaused(true);
    processBA.runHook("oncreate", this, null);
    if (!includeTitle) {
        this.getWindow().requestFeature(android.view.Window.FEATURE_NO_TITLE);
    }
    // Clears the weak link to the previous instance's activity BA; afterFirstLayout installs the
    // new one once it exists.
    processBA.sharedProcessBA.activityBA = null;
		layout = new BALayout(this);
		setContentView(layout);
		afterFirstLayout = false;
        // The starter helper either starts the layout poll itself or returns true, and only in
        // that case is the poll posted here after 5 ms.
        WaitForLayout wl = new WaitForLayout();
        if (anywheresoftware.b4a.objects.ServiceHelper.StarterHelper.startFromActivity(this, processBA, wl, false))
		    BA.handler.postDelayed(wl, 5);

}
	/**
	 * Polls the handler every 5 ms until the layout has a nonzero width, then pins its layout
	 * parameters to the measured size and continues creation exactly once.
	 */
	static class WaitForLayout implements Runnable {
		public void run() {
			if (afterFirstLayout)
				return;
			if (mostCurrent == null)
				return;
            
			// A width of zero means no layout pass has happened yet, so the runnable reposts
			// itself instead of reading sizes that would all be 0.
			if (mostCurrent.layout.getWidth() == 0) {
				BA.handler.postDelayed(this, 5);
				return;
			}
			// Fixing the layout parameters to the measured pixel size keeps the root layout from
			// resizing later, so positions computed in activity_create stay valid.
			mostCurrent.layout.getLayoutParams().height = mostCurrent.layout.getHeight();
			mostCurrent.layout.getLayoutParams().width = mostCurrent.layout.getWidth();
			afterFirstLayout = true;
			mostCurrent.afterFirstLayout();
		}
	}
	/**
	 * Second phase of creation. Order matters here: the activity BA, then the activity wrapper,
	 * then the process globals and the view globals, and only then activity_create, because that
	 * handler uses the wrappers that _globals creates.
	 */
	private void afterFirstLayout() {
        // An instance replaced before its first layout finished stops here, so only the current
        // instance builds its BA.
        if (this != mostCurrent)
			return;
        activityBA = new BA(this, layout, processBA, "stickers.memetflix", "stickers.memetflix.main");
        
        // The process BA keeps only a weak reference, so holding it does not keep a finished
        // activity's BA alive.
        processBA.sharedProcessBA.activityBA = new java.lang.ref.WeakReference<BA>(activityBA);
        // View ids restart from zero for each new activity, so views loaded for this instance get
        // fresh ids.
        anywheresoftware.b4a.objects.ViewWrapper.lastId = 0;
        _activity = new ActivityWrapper(activityBA, "activity");
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        // Shell mode is a debugging runtime; it gets its own SHELL and CREATE events and the
        // activity wrapper is reinitialised for it before the normal flow continues.
        if (BA.isShellModeRuntimeCheck(processBA)) {
			if (isFirst)
				processBA.raiseEvent2(null, true, "SHELL", false);
			processBA.raiseEvent2(null, true, "CREATE", true, "stickers.memetflix.main", processBA, activityBA, _activity, anywheresoftware.b4a.keywords.Common.Density, mostCurrent);
			_activity.reinitializeForShell(activityBA, "activity");
		}
        // _globals creates the button, image and menu wrappers on mostCurrent; without this call
        // activity_create would dereference null fields.
        initializeProcessGlobals();		
        initializeGlobals();
        
        BA.LogInfo("** Activity (main) Create, isFirst = " + isFirst + " **");
        processBA.raiseEvent2(null, true, "activity_create", false, isFirst);
		isFirst = false;
		// activity_create can run long enough for this instance to be paused or replaced, in which
		// case the resume step is skipped for it.
		if (this != mostCurrent)
			return;
        processBA.setActivityPaused(false);
        BA.LogInfo("** Activity (main) Resume **");
        processBA.raiseEvent(null, "activity_resume");
        // The options menu is invalidated through reflection so that items added in
        // activity_create appear; failures are only logged because the menu is not essential.
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.HONEYCOMB) {
			try {
				android.app.Activity.class.getMethod("invalidateOptionsMenu").invoke(this,(Object[]) null);
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
    }
	/**
	 * Items added by the handlers are collected here and turned into real menu entries only when
	 * the system asks for the options menu.
	 */
	@Override
	public void addMenuItem(B4AMenuItem item) {
		if (menuItems == null)
			menuItems = new ArrayList<B4AMenuItem>();
		menuItems.add(item);
	}
	/**
	 * Builds the options menu from the collected items. A registered hook may take over the whole
	 * menu, and null menuItems means no menu. Each item's click raises the lowercase event name
	 * plus _click, so the item added with "openmarket" in activity_create runs _openmarket_click.
	 */
	@Override
	public boolean onCreateOptionsMenu(android.view.Menu menu) {
        super.onCreateOptionsMenu(menu);
        try {
    		// The home button on the action bar is enabled only when an
    		// activity_actionbarhomeclick handler exists, and it is looked up by reflection so
    		// platforms without ActionBar just log the exception.
    		if (processBA.subExists("activity_actionbarhomeclick")) {
            	Class<?> cl = Class.forName("android.app.ActionBar");
        		if (cl != null) {
            	    java.lang.reflect.Method method = cl.getMethod("setHomeButtonEnabled", boolean.class);
    	        	if (method != null) {
    	        	    method.invoke(getClass().getMethod("getActionBar").invoke(this), true);
    	    		}
        	    }
        	}			
		} catch (Exception e) {
			e.printStackTrace();
		}
        if (processBA.runHook("oncreateoptionsmenu", this, new Object[] {menu}))
            return true;
        if (menuItems == null)
			return false;
		for (B4AMenuItem bmi : menuItems) {
			android.view.MenuItem mi = menu.add(bmi.title);
			if (bmi.drawable != null)
				mi.setIcon(bmi.drawable);
            if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.HONEYCOMB) {
				try {
                    if (bmi.addToBar) {
				        android.view.MenuItem.class.getMethod("setShowAsAction", int.class).invoke(mi, android.view.MenuItem.SHOW_AS_ACTION_IF_ROOM);
                    }
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
            // Event names are lowercased with the runtime's culture because subs are looked up by
            // lowercase name.
            mi.setOnMenuItemClickListener(new B4AMenuItemsClickListener(bmi.eventName.toLowerCase(BA.cul)));
            
		}
        
		return true;
	}	
 /**
  * A tap on the action bar home button becomes activity_actionbarhomeclick; any other item falls
  * through to the platform, whose per-item listeners from onCreateOptionsMenu raise their own
  * events.
  */
 @Override
 public boolean onOptionsItemSelected(android.view.MenuItem item) {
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
    // Always returns true so the menu is shown; the hook can only modify it, not veto it.
    processBA.runHook("onprepareoptionsmenu", this, new Object[] {menu});
    return true;
    
 }
 @Override
 protected void onStart() {
    super.onStart();
    processBA.runHook("onstart", this, null);
}
 @Override
 protected void onStop() {
    super.onStop();
    processBA.runHook("onstop", this, null);
}
    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
       super.onWindowFocusChanged(hasFocus);
       if (processBA.subExists("activity_windowfocuschanged"))
           processBA.raiseEvent2(null, true, "activity_windowfocuschanged", false, hasFocus);
    }
	/**
	 * One listener per menu item, holding that item's lowercase event name; raising from the UI
	 * dispatches the item's _click event with the item title as sender.
	 */
	private class B4AMenuItemsClickListener implements android.view.MenuItem.OnMenuItemClickListener {
		private final String eventName;
		public B4AMenuItemsClickListener(String eventName) {
			this.eventName = eventName;
		}
		public boolean onMenuItemClick(android.view.MenuItem item) {
			processBA.raiseEventFromUI(item.getTitle(), eventName + "_click");
			return true;
		}
	}
    public static Class<?> getObject() {
		return main.class;
	}
    /**
     * Lazily cached answers to whether activity_keypress and activity_keyup subs exist; null means
     * not yet asked, so the lookup happens once per instance.
     */
    private Boolean onKeySubExist = null;
    private Boolean onKeyUpSubExist = null;
	/**
	 * Key routing order: a hook may consume the key first, then activity_keypress if it exists,
	 * otherwise the platform default. Back on API 18 and later is reported as handled at once and
	 * delivered to the handler on the next handler cycle.
	 */
	@Override
	public boolean onKeyDown(int keyCode, android.view.KeyEvent event) {
        if (processBA.runHook("onkeydown", this, new Object[] {keyCode, event}))
            return true;
		if (onKeySubExist == null)
			onKeySubExist = processBA.subExists("activity_keypress");
		if (onKeySubExist) {
			// Deferring back to a posted runnable means the system's own back handling never sees
			// the key; the handler alone decides whether to finish.
			if (keyCode == anywheresoftware.b4a.keywords.constants.KeyCodes.KEYCODE_BACK &&
					android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.JELLY_BEAN_MR2) {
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
	  * Runs activity_keypress either posted or directly. The handler's boolean decides: true or no
	  * result consumes the key; false on back finishes the activity; false on any other key
	  * returns false so the platform handles it.
	  */
	 private class HandleKeyDelayed implements Runnable { 
		int kc;
		public void run() {
			runDirectly(kc);
		}
		public boolean runDirectly(int keyCode) {
			Boolean res =  (Boolean)processBA.raiseEvent2(_activity, false, "activity_keypress", false, keyCode);
			// With _activity_keypress below, back while the sliding menu is hidden shows the menu
			// and returns true, so the key is consumed; back while it is visible calls Finish and
			// also returns true.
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
    /**
     * Same pattern as onKeyDown but without special handling of back: a true or empty result from
     * activity_keyup consumes the key.
     */
    @Override
	public boolean onKeyUp(int keyCode, android.view.KeyEvent event) {
        if (processBA.runHook("onkeyup", this, new Object[] {keyCode, event}))
            return true;
		if (onKeyUpSubExist == null)
			onKeyUpSubExist = processBA.subExists("activity_keyup");
		if (onKeyUpSubExist) {
			Boolean res =  (Boolean)processBA.raiseEvent2(_activity, false, "activity_keyup", false, keyCode);
			if (res == null || res == true)
				return true;
		}
		return super.onKeyUp(keyCode, event);
	}
	@Override
	public void onNewIntent(android.content.Intent intent) {
        super.onNewIntent(intent);
		// The new intent replaces the stored one so later getIntent calls see the latest launch
		// data.
		this.setIntent(intent);
        processBA.runHook("onnewintent", this, new Object[] {intent});
	}
    /**
     * Pause is ignored for an instance whose creation never reached afterFirstLayout or that is no
     * longer current. Otherwise open message boxes are dismissed, activity_pause receives whether
     * the activity is finishing, and mostCurrent is cleared.
     */
    @Override 
	public void onPause() {
		super.onPause();
        if (_activity == null)
            return;
        if (this != mostCurrent)
			return;
		anywheresoftware.b4a.Msgbox.dismiss(true);
        BA.LogInfo("** Activity (main) Pause, UserClosed = " + activityBA.activity.isFinishing() + " **");
        if (mostCurrent != null)
            processBA.raiseEvent2(_activity, true, "activity_pause", false, activityBA.activity.isFinishing());		
		processBA.setActivityPaused(true);
        mostCurrent = null;
        // Only an instance paused without finishing is remembered, so a later onCreate can finish
        // it if the system builds a new instance.
        if (!activityBA.activity.isFinishing()) 
            previousOne = new WeakReference<Activity>(this);
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        processBA.runHook("onpause", this, null);
	}

	@Override
	public void onDestroy() {
        super.onDestroy();
		// Clearing the weak reference on destroy stops a later onCreate from finishing an instance
		// that is already gone.
		previousOne = null;
        processBA.runHook("ondestroy", this, null);
	}
    /**
     * Makes this instance current again. The resume event is posted rather than raised inline so
     * it runs after the platform finishes resuming.
     */
    @Override 
	public void onResume() {
		super.onResume();
        mostCurrent = this;
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        // On first creation the resume event is raised by afterFirstLayout instead, so each
        // creation produces exactly one activity_resume.
        if (activityBA != null) { //will be null during activity create (which waits for AfterLayout).
        	ResumeMessage rm = new ResumeMessage(mostCurrent);
        	BA.handler.post(rm);
        }
        processBA.runHook("onresume", this, null);
	}
     /**
      * Holds the target activity weakly and raises activity_resume only if that same activity is
      * still current when the message runs; a pause or replacement in between drops the event.
      */
     private static class ResumeMessage implements Runnable {
    	private final WeakReference<Activity> activity;
    	public ResumeMessage(Activity activity) {
    		this.activity = new WeakReference<Activity>(activity);
    	}
		public void run() {
			main mc = mostCurrent;
			if (mc == null || mc != activity.get())
				return;
			processBA.setActivityPaused(false);
            BA.LogInfo("** Activity (main) Resume **");
            // Unpausing and logging happen first, then currency is checked again before raising
            // the event, since the activity may have changed in between.
            if (mc != mostCurrent)
                return;
		    processBA.raiseEvent(mc._activity, "activity_resume", (Object[])null);
		}
    }
	/**
	 * Results are first routed to the process BA, which delivers them to registered callbacks such
	 * as the one created in _startintentforresult; the hook receives only the two codes, not the
	 * data intent.
	 */
	@Override
	protected void onActivityResult(int requestCode, int resultCode,
	    android.content.Intent data) {
		processBA.onActivityResult(requestCode, resultCode, data);
        processBA.runHook("onactivityresult", this, new Object[] {requestCode, resultCode});
	}
	/**
	 * Raises the globals sub, which is _globals below, resetting every view wrapper field on the
	 * current instance.
	 */
	private static void initializeGlobals() {
		processBA.raiseEvent2(null, true, "globals", false, (Object[])null);
	}

@Override
public void onRequestPermissionsResult(int requestCode,
    String[] permissions, int[] grantResults) {
    // grantResults is read at the same index, so both arrays must be the same length. Only
    // PERMISSION_GRANTED is reported as granted (true); any other value is reported as false.
    for (int i = 0;i < permissions.length;i++) {
        Object[] o;
        if (grantResults[i] == android.content.pm.PackageManager.PERMISSION_GRANTED)
            o = new Object[] {permissions[i], true};
        else
            o = new Object[] {permissions[i], false};
        // One activity_permissionresult event is raised per requested permission, so two
        // permissions in one request produce two separate events with name and granted flag.
        processBA.raiseEventFromDifferentThread(null,null, 0, "activity_permissionresult", true, o);
    }
        
}

/**
 * Builds the whole screen once the layout has a size: the sliding side menu with header and link
 * list, the sticker-pack data, the scrolling content panel, the preview images and both ads. It
 * relies on _globals having created all the wrappers it uses.
 */
public static String _activity_create(boolean _firsttime) throws Exception{
anywheresoftware.b4j.object.JavaObject _jo = null;
anywheresoftware.b4a.objects.drawable.ColorDrawable _cd = null;
anywheresoftware.b4a.objects.streams.File.InputStreamWrapper _contentsis = null;
anywheresoftware.b4a.objects.collections.List _stickerpacks = null;
anywheresoftware.b4a.keywords.Common.LogImpl("0131074","loading layout...",0);
// Loading the designer layout fills the button, image, scroll view and panel wrappers that later
// steps size and reposition.
mostCurrent._activity.LoadLayout("Layout1",mostCurrent.activityBA);
mostCurrent._contentfileparser.Initialize(processBA,"");
mostCurrent._activity.AddMenuItem3(BA.ObjectToCharSequence("Calif\u00edcanos"),"openmarket",(android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"star.png").getObject()),anywheresoftware.b4a.keywords.Common.True);
if (mostCurrent._slidingmenu.IsInitialized()==anywheresoftware.b4a.keywords.Common.False) { 
mostCurrent._slidingmenu.Initialize(mostCurrent.activityBA,"sm");};
// The menu keeps a 300 dip panel; for a 1080 px wide activity at density 3, 300 dip is 900 px, so
// the offset is 180 px of content left visible beside the open menu.
_menubehindoffset = mostCurrent._activity.getWidth()-anywheresoftware.b4a.keywords.Common.DipToCurrent(300);
mostCurrent._slidingmenu.setBehindOffset(_menubehindoffset);
mostCurrent._slidingmenu.setMode(anywheresoftware.b4a.objects.SlidingMenuWrapper.LEFT);
mostCurrent._slidingmenu.getMenu().setElevation(anywheresoftware.b4a.keywords.Common.DipToCurrent(20));
mostCurrent._slidingmenu.getMenu().setWidth(anywheresoftware.b4a.keywords.Common.DipToCurrent(300));
_jo = new anywheresoftware.b4j.object.JavaObject();
_jo.setObject((java.lang.Object)(mostCurrent._slidingmenu.getObject()));
// setTouchmodeMarginThreshold is called through JavaObject because the wrapper does not expose it;
// it receives half the activity width, so a swipe starting in the left half can open the menu.
_jo.RunMethod("setTouchmodeMarginThreshold",new Object[]{(Object)(anywheresoftware.b4a.keywords.Common.PerXToCurrent(50,mostCurrent.activityBA))});
_cd = new anywheresoftware.b4a.objects.drawable.ColorDrawable();
// A single colour drawable is shared as the background of both list item layouts, so changing it
// here recolours both row styles.
_cd.Initialize(0xff6a0000,0);
mostCurrent._menulistview.Initialize(mostCurrent.activityBA,"lv1");
mostCurrent._menulistview.getSingleLineLayout().Background = (android.graphics.drawable.Drawable)(_cd.getObject());
mostCurrent._menulistview.getSingleLineLayout().Label.setLeft(anywheresoftware.b4a.keywords.Common.DipToCurrent(15));
mostCurrent._menulistview.getTwoLinesAndBitmap().Background = (android.graphics.drawable.Drawable)(_cd.getObject());
mostCurrent._menulistview.getSingleLineLayout().Label.setTextSize(16);
mostCurrent._menulistview.getTwoLinesAndBitmap().ImageView.setTop(anywheresoftware.b4a.keywords.Common.DipToCurrent(8));
mostCurrent._menulistview.getTwoLinesAndBitmap().ImageView.setHeight(anywheresoftware.b4a.keywords.Common.DipToCurrent(32));
mostCurrent._menulistview.getTwoLinesAndBitmap().ImageView.setWidth(anywheresoftware.b4a.keywords.Common.DipToCurrent(32));
mostCurrent._menulistview.getTwoLinesAndBitmap().Label.setTextSize(16);
mostCurrent._menulistview.getTwoLinesAndBitmap().SecondLabel.setTextSize(12);
mostCurrent._menulistview.getTwoLinesAndBitmap().Label.setLeft(anywheresoftware.b4a.keywords.Common.DipToCurrent(44));
mostCurrent._menulistview.getTwoLinesAndBitmap().SecondLabel.setLeft(anywheresoftware.b4a.keywords.Common.DipToCurrent(44));
mostCurrent._menulistview.getTwoLinesAndBitmap().Label.setTop(-anywheresoftware.b4a.keywords.Common.DipToCurrent(4));
mostCurrent._menulistview.getTwoLinesAndBitmap().SecondLabel.setTop(anywheresoftware.b4a.keywords.Common.DipToCurrent(27));
mostCurrent._menulistview.getTwoLinesAndBitmap().setItemHeight(anywheresoftware.b4a.keywords.Common.DipToCurrent(50));
mostCurrent._menulistview.getTwoLinesAndBitmap().Label.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.White);
mostCurrent._menulistview.getTwoLinesAndBitmap().SecondLabel.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Gray);
if (mostCurrent._stickerpacklist.IsInitialized()==anywheresoftware.b4a.keywords.Common.False) { 
mostCurrent._stickerpacklist.Initialize();};
if (mostCurrent._headerimage.IsInitialized()==anywheresoftware.b4a.keywords.Common.False) { 
mostCurrent._headerimage.Initialize(mostCurrent.activityBA,"headermenu");};
mostCurrent._headerimage.setBitmap((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"header.png").getObject()));
mostCurrent._headerimage.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.FILL);
// The header image is added at the top of the menu panel and then cut to 86 dip high; the scroll
// view below starts at exactly 86 dip so the two do not overlap.
mostCurrent._slidingmenu.getMenu().AddView((android.view.View)(mostCurrent._headerimage.getObject()),0,0,mostCurrent._slidingmenu.getMenu().getWidth(),mostCurrent._slidingmenu.getMenu().getHeight());
mostCurrent._headerimage.setHeight(anywheresoftware.b4a.keywords.Common.DipToCurrent(86));
mostCurrent._headerimage.setWidth(mostCurrent._slidingmenu.getMenu().getWidth());
mostCurrent._menulistview.setColor(anywheresoftware.b4a.keywords.Common.Colors.White);
// The menu scroll view and the list inside it are given the activity height minus the 86 dip
// header, so the list fills the remaining height.
mostCurrent._menuscrollview.Initialize(mostCurrent.activityBA,mostCurrent._activity.getHeight()-anywheresoftware.b4a.keywords.Common.DipToCurrent(86));
mostCurrent._slidingmenu.getMenu().AddView((android.view.View)(mostCurrent._menuscrollview.getObject()),0,anywheresoftware.b4a.keywords.Common.DipToCurrent(86),mostCurrent._slidingmenu.getMenu().getWidth(),anywheresoftware.b4a.keywords.Common.PerYToCurrent(100,mostCurrent.activityBA));
mostCurrent._menuscrollview.getPanel().AddView((android.view.View)(mostCurrent._menulistview.getObject()),0,0,mostCurrent._menuscrollview.getWidth(),mostCurrent._menuscrollview.getHeight());
mostCurrent._menulistview.setHeight(mostCurrent._activity.getHeight()-anywheresoftware.b4a.keywords.Common.DipToCurrent(86));
// Menu entries must be added after the list view has been placed, because _addmenuentries only
// fills an existing list.
_addmenuentries();
_contentsis = anywheresoftware.b4a.keywords.Common.File.OpenInput(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"contents.json");
// contents.json from the assets is parsed and the result only logged; the stream is closed right
// after so the asset handle is released.
anywheresoftware.b4a.keywords.Common.LogImpl("0131154",BA.ObjectToString(mostCurrent._contentfileparser.parseStickerPacks((java.io.InputStream)(_contentsis.getObject()))),0);
_contentsis.Close();
mostCurrent._stickerpackloader.Initialize(processBA,"");
anywheresoftware.b4a.keywords.Common.LogImpl("0131156","loader.fetchStickerPacks",0);
anywheresoftware.b4a.keywords.Common.LogImpl("0131157",BA.ObjectToString(mostCurrent._stickerpackloader.fetchStickerPacks()),0);
_stickerpacks = new anywheresoftware.b4a.objects.collections.List();
// The loaded packs are wrapped in a local list used here only for logging its size; each
// getStickerAssetUri call below likewise only writes a pack's asset URI to the log.
_stickerpacks.setObject(mostCurrent._stickerpackloader.fetchStickerPacks());
anywheresoftware.b4a.keywords.Common.LogImpl("0131159",BA.NumberToString(_stickerpacks.getSize()),0);
anywheresoftware.b4a.keywords.Common.LogImpl("0131160",BA.ObjectToString(mostCurrent._stickerpackloader.getStickerAssetUri("1","Memetflix 1")),0);
anywheresoftware.b4a.keywords.Common.LogImpl("0131161",BA.ObjectToString(mostCurrent._stickerpackloader.getStickerAssetUri("2","Memetflix 2")),0);
anywheresoftware.b4a.keywords.Common.LogImpl("0131162",BA.ObjectToString(mostCurrent._stickerpackloader.getStickerAssetUri("3","Memetflix Letras 1")),0);
anywheresoftware.b4a.keywords.Common.LogImpl("0131163",BA.ObjectToString(mostCurrent._stickerpackloader.getStickerAssetUri("4","Memetflix 4")),0);
anywheresoftware.b4a.keywords.Common.LogImpl("0131164",BA.ObjectToString(mostCurrent._stickerpackloader.getStickerAssetUri("5","Memetflix 4")),0);
anywheresoftware.b4a.keywords.Common.LogImpl("0131165",BA.ObjectToString(mostCurrent._stickerpackloader.getStickerAssetUri("6","Memetflix 5")),0);
anywheresoftware.b4a.keywords.Common.LogImpl("0131166",BA.ObjectToString(mostCurrent._stickerpackloader.getStickerAssetUri("7","Memetflix 6")),0);
anywheresoftware.b4a.keywords.Common.LogImpl("0131167",BA.ObjectToString(mostCurrent._stickerpackloader.getStickerAssetUri("8","Memetflix Letras 2")),0);
anywheresoftware.b4a.keywords.Common.LogImpl("0131168",BA.ObjectToString(mostCurrent._stickerpackloader.getStickerAssetUri("9","Memetflix 7")),0);
// panel1 is detached from the activity and re-added inside scrollview1's inner panel, so the
// designed content scrolls; the scroll view is 50 dip shorter than the activity to leave room for
// the banner.
mostCurrent._panel1.RemoveView();
mostCurrent._scrollview1.setHeight(mostCurrent._activity.getHeight()-anywheresoftware.b4a.keywords.Common.DipToCurrent(50));
mostCurrent._scrollview1.getPanel().setHeight(mostCurrent._panel1.getHeight());
// The inner panel must be at least as tall as panel1, set just above, or the bottom of the content
// could not be scrolled into view.
mostCurrent._scrollview1.getPanel().AddView((android.view.View)(mostCurrent._panel1.getObject()),0,0,mostCurrent._activity.getWidth(),mostCurrent._panel1.getHeight());
_drawcroppedbitmap(mostCurrent._selimg1,anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"selector1.webp");
_drawcroppedbitmap(mostCurrent._selimg2,anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"selector2.webp");
_drawcroppedbitmap(mostCurrent._selimg3,anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"selector3.webp");
_drawcroppedbitmap(mostCurrent._selimg4,anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"selector4.webp");
_drawcroppedbitmap(mostCurrent._selimg5,anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"selector5.webp");
_drawcroppedbitmap(mostCurrent._selimg6,anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"selector6.webp");
_drawcroppedbitmap(mostCurrent._selimg7,anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"selector7.webp");
_drawcroppedbitmap(mostCurrent._selimg8,anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"selector8.webp");
_drawcroppedbitmap(mostCurrent._selimg9,anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"selector9.webp");
// The smart banner is placed in the bottom 50 dip strip left free by scrollview1 and spans the
// full activity width.
mostCurrent._bannerad.Initialize2(mostCurrent.activityBA,"BannerAd","YOUR_BANNER_AD_UNIT_ID",anywheresoftware.b4a.admobwrapper.AdViewWrapper.SIZE_SMART_BANNER);
mostCurrent._bannerad.setColor(0xff8b0000);
mostCurrent._activity.AddView((android.view.View)(mostCurrent._bannerad.getObject()),0,mostCurrent._activity.getHeight()-anywheresoftware.b4a.keywords.Common.DipToCurrent(50),mostCurrent._activity.getWidth(),anywheresoftware.b4a.keywords.Common.DipToCurrent(50));
mostCurrent._bannerad.LoadAd();
// The interstitial is requested here so it can already be loaded when the user first taps an add
// button.
mostCurrent._interstitialad.Initialize(mostCurrent.activityBA,"iad","YOUR_INTERSTITIAL_AD_UNIT_ID");
mostCurrent._interstitialad.LoadAd();
return "";
}
/**
 * Back with the menu hidden opens it, back with the menu open finishes the activity, and the menu
 * key toggles the sliding menu; every other key returns false, which lets onKeyDown pass it on to
 * the platform.
 */
public static boolean  _activity_keypress(int _keycode) throws Exception{
if (_keycode==anywheresoftware.b4a.keywords.Common.KeyCodes.KEYCODE_BACK && mostCurrent._slidingmenu.getVisible()==anywheresoftware.b4a.keywords.Common.False) { 
mostCurrent._slidingmenu.ShowMenu();
 }else if(_keycode==anywheresoftware.b4a.keywords.Common.KeyCodes.KEYCODE_BACK && mostCurrent._slidingmenu.getVisible()==anywheresoftware.b4a.keywords.Common.True) { 
mostCurrent._activity.Finish();
 }else if(_keycode==anywheresoftware.b4a.keywords.Common.KeyCodes.KEYCODE_MENU) { 
if (mostCurrent._slidingmenu.getVisible()) { 
mostCurrent._slidingmenu.HideMenus();
 }else {
mostCurrent._slidingmenu.ShowMenu();
 };
 }else {
return anywheresoftware.b4a.keywords.Common.False;
 };
return anywheresoftware.b4a.keywords.Common.True;
}
/**
 * Nothing is saved or released on pause or resume; these subs exist only so the lifecycle events
 * have a target.
 */
public static String  _activity_pause(boolean _userclosed) throws Exception{
return "";
}
public static String  _activity_resume() throws Exception{
return "";
}
/**
 * Each of the nine add buttons passes its pack number as a string id, so add3 requests pack "3";
 * the ids must match the identifiers in the sticker-pack data.
 */
public static String  _add1_click() throws Exception{
_enablestickerpack(BA.NumberToString(1));
return "";
}
public static String  _add2_click() throws Exception{
_enablestickerpack(BA.NumberToString(2));
return "";
}
public static String  _add3_click() throws Exception{
_enablestickerpack(BA.NumberToString(3));
return "";
}
public static String  _add4_click() throws Exception{
_enablestickerpack(BA.NumberToString(4));
return "";
}
public static String  _add5_click() throws Exception{
_enablestickerpack(BA.NumberToString(5));
return "";
}
public static String  _add6_click() throws Exception{
_enablestickerpack(BA.NumberToString(6));
return "";
}
public static String  _add7_click() throws Exception{
_enablestickerpack(BA.NumberToString(7));
return "";
}
public static String  _add8_click() throws Exception{
_enablestickerpack(BA.NumberToString(8));
return "";
}
public static String  _add9_click() throws Exception{
_enablestickerpack(BA.NumberToString(9));
return "";
}
/**
 * Builds an intent asking an external app to add sticker pack _id, optionally shows a sponsor
 * notice and the interstitial, then starts the intent for a result that arrives in _ion_event.
 */
public static String  _enablestickerpack(String _id) throws Exception{
anywheresoftware.b4a.objects.IntentWrapper _intent = null;
int _response = 0;
_intent = new anywheresoftware.b4a.objects.IntentWrapper();
_intent.Initialize("com.whatsapp.intent.action.ENABLE_STICKER_PACK","");
_intent.PutExtra("sticker_pack_id",(Object)(_id));
// The authority is this app's package name plus ".stickercontentprovider"; the receiving app reads
// the pack's files through that content provider, so both must agree.
_intent.PutExtra("sticker_pack_authority",(Object)(anywheresoftware.b4a.keywords.B4AApplication.getPackageName()+".stickercontentprovider"));
_intent.PutExtra("sticker_pack_name",(Object)("Memetflix"));
// The read-URI grant lets the receiving app open content URIs from this app's provider while
// handling the intent.
_intent.setFlags(android.content.Intent.FLAG_GRANT_READ_URI_PERMISSION);
// Show the interstitial first if one is loaded, otherwise request one for next time
if (mostCurrent._interstitialad.getReady()) { 
_response = anywheresoftware.b4a.keywords.Common.Msgbox2(BA.ObjectToCharSequence("Acontinuación mostraremos un anuncio de un patrocinador, esto ayuda a que la aplicación se mantenga gratuita, puede omitir el anuncio presionando la tecla ATRÁS"),BA.ObjectToCharSequence("Patrocinador"),"OK","","",(android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.Null),mostCurrent.activityBA);
// Both OK and a back-key dismissal of the notice show the ad, so the notice cannot be used to skip
// it.
if (_response==anywheresoftware.b4a.keywords.Common.DialogResponse.POSITIVE || _response==anywheresoftware.b4a.keywords.Common.DialogResponse.CANCEL) { 
mostCurrent._interstitialad.Show();};
 }else {
mostCurrent._interstitialad.LoadAd();
 };
// The sticker intent is started whether or not an ad was shown, so adding a pack never depends on
// ad availability.
_startintentforresult(_intent);
return "";
}
/**
 * Banner ad events only log; a failed banner leaves an empty 50 dip strip rather than changing the
 * layout.
 */
public static String  _bannerad_failedtoreceivead(String _msg) throws Exception{
anywheresoftware.b4a.keywords.Common.LogImpl("01507329","Error Admob: "+_msg,0);
return "";
}
public static String  _bannerad_receivead() throws Exception{
anywheresoftware.b4a.keywords.Common.LogImpl("01572865","Received banner ad",0);
return "";
}
// Draws the bitmap centred in the view, scaled to fit while keeping its aspect ratio.
public static String  _drawcroppedbitmap(anywheresoftware.b4a.objects.ImageViewWrapper _imageview,String _path,String _filename) throws Exception{
anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper _bitmap1 = null;
anywheresoftware.b4a.objects.drawable.CanvasWrapper _canvas1 = null;
anywheresoftware.b4a.objects.drawable.CanvasWrapper.RectWrapper _rect1 = null;
int _offset = 0;
_bitmap1 = anywheresoftware.b4a.keywords.Common.LoadBitmap(_path,_filename);
_canvas1 = new anywheresoftware.b4a.objects.drawable.CanvasWrapper();
_canvas1.Initialize((android.view.View)(_imageview.getObject()));
_rect1 = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.RectWrapper();
// Compares width-to-height ratios: a wider bitmap than view is fitted to the view width and
// centred vertically, a taller one is fitted to the height and centred horizontally.
if ((double)_bitmap1.getWidth()/(double)_bitmap1.getHeight()>(double)_imageview.getWidth()/(double)_imageview.getHeight()) { 
// For a 200 by 100 bitmap in a 100 by 100 view, the scaled height is 100 / 200 × 100 = 50, so the
// offset is (100 − 50) / 2 = 25 and the bitmap is drawn into (0, 25, 100, 75).
_offset = (int) ((_imageview.getHeight()-((double)_bitmap1.getHeight()/(double)_bitmap1.getWidth())*_imageview.getWidth())/(double)2);
_rect1.Initialize(0,_offset,_imageview.getWidth(),_imageview.getHeight()-_offset);
 }else {
// For a 100 by 200 bitmap in a 100 by 100 view, the scaled width is 100 / 200 × 100 = 50, so the
// offset is 25 and the target rectangle is (25, 0, 75, 100).
_offset = (int) ((_imageview.getWidth()-((double)_bitmap1.getWidth()/(double)_bitmap1.getHeight())*_imageview.getHeight())/(double)2);
_rect1.Initialize(_offset,0,_imageview.getWidth()-_offset,_imageview.getHeight());
 };
_canvas1.DrawBitmap((android.graphics.Bitmap)(_bitmap1.getObject()),(android.graphics.Rect)(anywheresoftware.b4a.keywords.Common.Null),(android.graphics.Rect)(_rect1.getObject()));
_imageview.Invalidate();
return "";
}
/**
 * Returns the static processBA field of this class, read through JavaObject by class name so that
 * _startintentforresult can call startActivityForResult on it.
 */
public static Object  _getprocessba() throws Exception{
anywheresoftware.b4j.object.JavaObject _obj1 = null;
_obj1 = new anywheresoftware.b4j.object.JavaObject();
// The class name without the leading "class " prefix of its string form
_obj1.InitializeStatic(BA.ObjectToString(getObject()).substring("class ".length()));
return _obj1.GetField("processBA");
}
/**
 * Creates a fresh wrapper for every view and helper on the current instance; the layout and
 * activity_create then initialise these wrappers, which is why this must run before
 * activity_create.
 */
public static String  _globals() throws Exception{
mostCurrent._contentfileparser = new de.donmanfred.ContentFileParserwrapper();
mostCurrent._stickerpackloader = new de.donmanfred.StickerPackLoaderwrapper();
mostCurrent._add2 = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._add1 = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._add3 = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._add4 = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._add5 = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._add6 = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._add7 = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._add8 = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._add9 = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._selimg1 = new anywheresoftware.b4a.objects.ImageViewWrapper();
mostCurrent._selimg2 = new anywheresoftware.b4a.objects.ImageViewWrapper();
mostCurrent._selimg3 = new anywheresoftware.b4a.objects.ImageViewWrapper();
mostCurrent._selimg4 = new anywheresoftware.b4a.objects.ImageViewWrapper();
mostCurrent._selimg5 = new anywheresoftware.b4a.objects.ImageViewWrapper();
mostCurrent._selimg6 = new anywheresoftware.b4a.objects.ImageViewWrapper();
mostCurrent._selimg7 = new anywheresoftware.b4a.objects.ImageViewWrapper();
mostCurrent._selimg8 = new anywheresoftware.b4a.objects.ImageViewWrapper();
mostCurrent._selimg9 = new anywheresoftware.b4a.objects.ImageViewWrapper();
mostCurrent._scrollview1 = new anywheresoftware.b4a.objects.ScrollViewWrapper();
mostCurrent._panel1 = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._bannerad = new anywheresoftware.b4a.admobwrapper.AdViewWrapper();
mostCurrent._interstitialad = new anywheresoftware.b4a.admobwrapper.AdViewWrapper.InterstitialAdWrapper();
mostCurrent._menuscrollview = new anywheresoftware.b4a.objects.ScrollViewWrapper();
mostCurrent._slidingmenu = new anywheresoftware.b4a.objects.SlidingMenuWrapper();
_menubehindoffset = 0;
mostCurrent._stickerpacklist = new anywheresoftware.b4a.objects.collections.List();
mostCurrent._headerimage = new anywheresoftware.b4a.objects.ImageViewWrapper();
mostCurrent._menulistview = new anywheresoftware.b4a.objects.ListViewWrapper();
mostCurrent._packagemanager = new anywheresoftware.b4a.phone.PackageManagerWrapper();
return "";
}
/**
 * The interstitial is reloaded when it opens, so a new ad can be ready for the next add-button
 * tap; the other interstitial events only log.
 */
public static String  _iad_adclosed() throws Exception{
anywheresoftware.b4a.keywords.Common.LogImpl("01835009","Closed iAD.",0);
return "";
}
public static String  _iad_adopened() throws Exception{
mostCurrent._interstitialad.LoadAd();
return "";
}
public static String  _iad_adscreendismissed() throws Exception{
anywheresoftware.b4a.keywords.Common.LogImpl("01769473","Dismissed iAD.",0);
return "";
}
public static String  _iad_failedtoreceivead(String _msg) throws Exception{
anywheresoftware.b4a.keywords.Common.LogImpl("01703937","Error iAD: "+_msg,0);
return "";
}
public static String  _iad_receivead() throws Exception{
anywheresoftware.b4a.keywords.Common.LogImpl("01638401","Received iad",0);
return "";
}
/**
 * Receives the result callback created in _startintentforresult, called with the method name and
 * its arguments; it reads _args[0] and _args[1], so it expects at least two, the second being the
 * result Intent or null.
 */
public static Object  _ion_event(String _methodname,Object[] _args) throws Exception{
anywheresoftware.b4a.objects.IntentWrapper _result = null;
anywheresoftware.b4a.keywords.Common.LogImpl("0655361","ion_Event("+anywheresoftware.b4a.keywords.Common.SmartStringFormatter("",(Object)(_methodname))+", "+anywheresoftware.b4a.keywords.Common.SmartStringFormatter("",(Object)(_args[0]))+", "+anywheresoftware.b4a.keywords.Common.SmartStringFormatter("",(Object)(_args[1]))+")",0);
// A null intent means the other app returned no data, in which case nothing is logged beyond the
// call itself.
if (_args[1]!= null) { 
_result = new anywheresoftware.b4a.objects.IntentWrapper();
_result.setObject((android.content.Intent)(_args[1]));
if (_result.HasExtra("add_successful")) { 
anywheresoftware.b4a.keywords.Common.LogImpl("0655372","Sticker added successffuly: "+anywheresoftware.b4a.keywords.Common.SmartStringFormatter("",(Object)(BA.ObjectToBoolean(_result.GetExtra("add_successful")))),0);
 };
if (_result.HasExtra("validation_error")) { 
anywheresoftware.b4a.keywords.Common.LogImpl("0655379","Validation-Error: "+anywheresoftware.b4a.keywords.Common.SmartStringFormatter("",(Object)(BA.ObjectToString(_result.GetExtra("validation_error")))),0);
 };
 };
return anywheresoftware.b4a.keywords.Common.Null;
}
/**
 * Fills the side menu list; each row's value selects the action in _lv1_itemclick. The first row
 * is a heading with value 15, which no branch there matches, so tapping it does nothing.
 */
public static String  _addmenuentries() throws Exception{
mostCurrent._menulistview.AddSingleLine2(BA.ObjectToCharSequence("Más de nuestras apps"),(Object)(15));
mostCurrent._menulistview.AddTwoLinesAndBitmap2(BA.ObjectToCharSequence("Mi Doctor"),BA.ObjectToCharSequence("Encuentra miles de doctores en México"),(android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"doctor.png").getObject()),(Object)(0));
mostCurrent._menulistview.AddTwoLinesAndBitmap2(BA.ObjectToCharSequence("Manual de componentes PC"),BA.ObjectToCharSequence("¿Sabes armar un PC?"),(android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"tecnico.png").getObject()),(Object)(1));
mostCurrent._menulistview.AddTwoLinesAndBitmap2(BA.ObjectToCharSequence("Manual de Primeros Auxilios"),BA.ObjectToCharSequence("Salva una vida!"),(android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"primeros.png").getObject()),(Object)(2));
mostCurrent._menulistview.AddTwoLinesAndBitmap2(BA.ObjectToCharSequence("Sonidos del Público"),BA.ObjectToCharSequence("Sonidos como en TV!"),(android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"crowd.png").getObject()),(Object)(3));
mostCurrent._menulistview.AddTwoLinesAndBitmap2(BA.ObjectToCharSequence("Habla!"),BA.ObjectToCharSequence("El teléfono habla y graba lo que escribes"),(android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"habla-72.png").getObject()),(Object)(4));
mostCurrent._menulistview.AddTwoLinesAndBitmap2(BA.ObjectToCharSequence("Manual de Supervivencia Zombie"),BA.ObjectToCharSequence("¿Estás preparado para el apocalipsis?"),(android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"zombie.png").getObject()),(Object)(5));
mostCurrent._menulistview.AddTwoLinesAndBitmap2(BA.ObjectToCharSequence("Donald Trump Soundboard"),BA.ObjectToCharSequence("Los mejores diálogos de Trump"),(android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"ts.png").getObject()),(Object)(10));
// The divider set here applies to the whole list view, not only the rows added after this call.
_setlistdivider(mostCurrent._menulistview,0xff8b0000,anywheresoftware.b4a.keywords.Common.DipToCurrent(1));
mostCurrent._menulistview.AddTwoLinesAndBitmap2(BA.ObjectToCharSequence("Example Apps"),BA.ObjectToCharSequence("Comparte y déjanos tus sugerencias"),(android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"foro.png").getObject()),(Object)(6));
mostCurrent._menulistview.AddTwoLinesAndBitmap2(BA.ObjectToCharSequence("Calificar"),BA.ObjectToCharSequence("Déjanos 5 estrellas"),(android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"star.png").getObject()),(Object)(7));
mostCurrent._menulistview.AddTwoLinesAndBitmap2(BA.ObjectToCharSequence("Compartir"),BA.ObjectToCharSequence("Comparte ésta aplicación con un Amigo"),(android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"share.png").getObject()),(Object)(8));
mostCurrent._menulistview.AddTwoLinesAndBitmap2(BA.ObjectToCharSequence("apps.example"),BA.ObjectToCharSequence("Visíta nuestro sitio web"),(android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"noten.png").getObject()),(Object)(9));
return "";
}
/**
 * Dispatches on the row value set in _addmenuentries. Values 0 to 5 and 10 open another app if
 * installed, or otherwise its store listing with the menu hidden; 6 and 9 open web pages, 7 opens
 * this app's store page and 8 shares its store link.
 */
public static String  _lv1_itemclick(int _position,Object _value) throws Exception{
anywheresoftware.b4a.objects.IntentWrapper _in = null;
// Values are boxed Integers, so equals(0) matches only an Integer 0; non-integer values skip every
// branch.
if (_value instanceof Integer) { 
if ((_value).equals(0)) { 
_in = mostCurrent._packagemanager.GetApplicationIntent("ferdari.medicos");
// An uninitialised intent means the package is not installed, so the store page for it is opened
// instead.
if (_in.IsInitialized()) { 
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)(_in.getObject()));
 }else {
mostCurrent._slidingmenu.HideMenus();
_in = new anywheresoftware.b4a.objects.IntentWrapper();
_in.Initialize("android.intent.action.VIEW","market://details?id=ferdari.medicos");
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)(_in.getObject()));
 };
 };
if ((_value).equals(1)) { 
_in = mostCurrent._packagemanager.GetApplicationIntent("ferdari.pc.tecnico");
if (_in.IsInitialized()) { 
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)(_in.getObject()));
 }else {
mostCurrent._slidingmenu.HideMenus();
_in = new anywheresoftware.b4a.objects.IntentWrapper();
_in.Initialize("android.intent.action.VIEW","market://details?id=ferdari.pc.tecnico");
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)(_in.getObject()));
 };
 };
if ((_value).equals(2)) { 
_in = mostCurrent._packagemanager.GetApplicationIntent("ferdari.primeros_auxilios");
if (_in.IsInitialized()) { 
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)(_in.getObject()));
 }else {
mostCurrent._slidingmenu.HideMenus();
_in = new anywheresoftware.b4a.objects.IntentWrapper();
_in.Initialize("android.intent.action.VIEW","market://details?id=ferdari.primeros_auxilios");
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)(_in.getObject()));
 };
 };
if ((_value).equals(3)) { 
_in = mostCurrent._packagemanager.GetApplicationIntent("ferdari.soundboard.crowd");
if (_in.IsInitialized()) { 
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)(_in.getObject()));
 }else {
mostCurrent._slidingmenu.HideMenus();
_in = new anywheresoftware.b4a.objects.IntentWrapper();
_in.Initialize("android.intent.action.VIEW","market://details?id=ferdari.soundboard.crowd");
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)(_in.getObject()));
 };
 };
if ((_value).equals(4)) { 
_in = mostCurrent._packagemanager.GetApplicationIntent("ferdari.tts");
if (_in.IsInitialized()) { 
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)(_in.getObject()));
 }else {
mostCurrent._slidingmenu.HideMenus();
_in = new anywheresoftware.b4a.objects.IntentWrapper();
_in.Initialize("android.intent.action.VIEW","market://details?id=ferdari.tts");
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)(_in.getObject()));
 };
 };
if ((_value).equals(5)) { 
_in = mostCurrent._packagemanager.GetApplicationIntent("ferdari.zombie");
if (_in.IsInitialized()) { 
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)(_in.getObject()));
 }else {
mostCurrent._slidingmenu.HideMenus();
_in = new anywheresoftware.b4a.objects.IntentWrapper();
_in.Initialize("android.intent.action.VIEW","market://details?id=ferdari.zombie");
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)(_in.getObject()));
 };
 };
if ((_value).equals(10)) { 
_in = mostCurrent._packagemanager.GetApplicationIntent("ferdari.soundboard.trump");
if (_in.IsInitialized()) { 
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)(_in.getObject()));
 }else {
mostCurrent._slidingmenu.HideMenus();
_in = new anywheresoftware.b4a.objects.IntentWrapper();
_in.Initialize("android.intent.action.VIEW","market://details?id=ferdari.soundboard.trump");
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)(_in.getObject()));
 };
 };
if ((_value).equals(6)) { 
_in = new anywheresoftware.b4a.objects.IntentWrapper();
_in.Initialize("android.intent.action.VIEW","http://social.apps.example");
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)(_in.getObject()));
 };
if ((_value).equals(7)) { 
_in = new anywheresoftware.b4a.objects.IntentWrapper();
_in.Initialize("android.intent.action.VIEW","market://details?id=stickers.memetflix");
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)(_in.getObject()));
 };
// The share intent is wrapped in a chooser so the user picks the target app; the link text goes in
// the standard text extra as plain text.
if ((_value).equals(8)) { 
_in = new anywheresoftware.b4a.objects.IntentWrapper();
_in.Initialize("android.intent.action.SEND","");
_in.PutExtra("android.intent.extra.TEXT",(Object)("https://play.google.com/store/apps/details?id=stickers.memetflix"));
_in.SetType("text/plain");
_in.WrapAsIntentChooser("Share: First Aid");
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)(_in.getObject()));
 };
if ((_value).equals(9)) { 
_in = new anywheresoftware.b4a.objects.IntentWrapper();
_in.Initialize("android.intent.action.VIEW","http://apps.example");
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)(_in.getObject()));
 };
 };
return "";
}
/**
 * Target of the action bar item added in activity_create with event name "openmarket"; it opens
 * this app's store listing.
 */
public static String  _openmarket_click() throws Exception{
anywheresoftware.b4a.objects.IntentWrapper _in = null;
_in = new anywheresoftware.b4a.objects.IntentWrapper();
_in.Initialize("android.intent.action.VIEW","market://details?id=stickers.memetflix");
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)(_in.getObject()));
return "";
}

/**
 * Runs once per process from initializeProcessGlobals; gives _activityresult a non-null value
 * before any intent is started for a result.
 */
public static String  _process_globals() throws Exception{
_activityresult = new Object();
return "";
}
/**
 * Sets a list view's divider colour and height through reflection, passing the drawable and an int
 * height; the height is converted to a string for RunMethod2, which parses it back using the given
 * type name.
 */
public static String  _setlistdivider(anywheresoftware.b4a.objects.ListViewWrapper _lv,int _color,int _height) throws Exception{
anywheresoftware.b4a.agraham.reflection.Reflection _r = null;
anywheresoftware.b4a.objects.drawable.ColorDrawable _cd = null;
_r = new anywheresoftware.b4a.agraham.reflection.Reflection();
_r.Target = (Object)(_lv.getObject());
_cd = new anywheresoftware.b4a.objects.drawable.ColorDrawable();
_cd.Initialize(_color,0);
_r.RunMethod4("setDivider",new Object[]{(Object)(_cd.getObject())},new String[]{"android.graphics.drawable.Drawable"});
// Height is in pixels, so callers pass DipToCurrent values, as _addmenuentries does with 1 dip.
_r.RunMethod2("setDividerHeight",BA.NumberToString(_height),"java.lang.int");
return "";
}
// Starts the intent through the process BA so that the result arrives as an "ion" event.
public static String  _startintentforresult(anywheresoftware.b4a.objects.IntentWrapper _intent) throws Exception{
anywheresoftware.b4j.object.JavaObject _jo = null;
_jo = new anywheresoftware.b4j.object.JavaObject();
// The call is made on the process BA, not on the activity, so the result is routed through
// onActivityResult to the registered callback.
_jo.setObject((java.lang.Object)(_getprocessba()));
// CreateEvent makes a proxy implementing IOnActivityResult whose calls are raised as events with
// prefix "ion", which is why the result handler is _ion_event.
_activityresult = _jo.CreateEvent(processBA,"anywheresoftware.b4a.IOnActivityResult","ion",anywheresoftware.b4a.keywords.Common.Null);
_jo.RunMethod("startActivityForResult",new Object[]{_activityresult,(Object)(_intent.getObject())});
return "";
}
}

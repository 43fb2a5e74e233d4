/*
 * Runs the app's start screen as an Android activity bridged to the B4A runtime: lifecycle
 * callbacks forward into a process-wide BA, which raises the event subs defined further down, such
 * as _activity_create and _activity_keypress. Creation has two phases. onCreate installs an empty
 * BALayout, and WaitForLayout polls until it has a size. afterFirstLayout then builds the activity
 * BA, runs the process and activity globals and raises activity_create and activity_resume. The
 * static mostCurrent points at the live instance between resume and pause, and the static subs
 * reach every widget through it. _activity_create builds a sliding side menu, a banner ad and a
 * notice; _loadpacklist then draws one row per sticker pack from contents.json, whose button
 * stores the pack number in _selectedpackindex and opens the pack activity.
 */
package stickers.textwhats;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.MenuItem;
import android.view.Window;

import anywheresoftware.b4a.B4AActivity;
import anywheresoftware.b4a.B4AMenuItem;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.Msgbox;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.ActivityWrapper;
import anywheresoftware.b4a.objects.ServiceHelper;
import anywheresoftware.b4a.objects.ViewWrapper;
import anywheresoftware.b4j.object.JavaObject;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

public class main extends Activity implements B4AActivity{
	/**
	 * Set in onCreate and onResume and cleared in onPause; static subs read their views through
	 * it, so they must only run while an instance is current.
	 */
	public static main mostCurrent;
	/**
	 * True once WaitForLayout has seen a nonzero layout width and run afterFirstLayout; onCreate
	 * resets it so each new instance waits again.
	 */
	static boolean afterFirstLayout;
	/**
	 * Passed to activity_create as its first-time argument and then set false, so only the first
	 * creation in the process sees true; it also gates the SHELL event.
	 */
	static boolean isFirst = true;
    /**
     * Guards initializeProcessGlobals so the process globals of all modules run once per process,
     * however many instances are created.
     */
    private static boolean processGlobalsRun = false;
	BALayout layout;
	/**
	 * Process-wide BA built by the first onCreate and kept across instances; every lifecycle hook
	 * and event goes through it.
	 */
	public static BA processBA;
	/**
	 * Per-instance BA bound to this activity and its layout; null until afterFirstLayout, which
	 * lets onResume tell a first start from a return.
	 */
	BA activityBA;
    ActivityWrapper _activity;
    java.util.ArrayList<B4AMenuItem> menuItems;
	public static final boolean fullScreen = false;
	public static final boolean includeTitle = false;
    /**
     * Weak link to an instance that paused without finishing, so the next onCreate can finish it
     * and two copies are not left alive.
     */
    public static WeakReference<Activity> previousOne;
    /**
     * Lazily cached answer to whether the activity_keypress sub exists; null means it has not been
     * looked up yet.
     */
    private Boolean onKeySubExist = null;
    /**
     * Same cache for the activity_keyup sub, filled on the first key release.
     */
    private Boolean onKeyUpSubExist = null;
    
/**
 * Pack number chosen by the last "Ver" button, 1-based as in _loadpacklist; _openpack sets it
 * before starting the pack activity, and _process_globals resets it to 0.
 */
public static int _selectedpackindex = 0;
/**
 * Behind offset of the sliding menu in pixels: the activity width minus 300 dip, so the open menu
 * shows exactly 300 dip.
 */
public static int _menubehindoffset = 0;
public anywheresoftware.b4a.keywords.Common __c = null;
public de.donmanfred.ContentFileParserwrapper _contentparser = null;
public de.donmanfred.StickerPackLoaderwrapper _packloader = null;
public anywheresoftware.b4a.admobwrapper.AdViewWrapper _bannerad = null;
public anywheresoftware.b4a.objects.ScrollViewWrapper _menuscrollview = null;
public anywheresoftware.b4a.objects.SlidingMenuWrapper _slidingmenu = null;
public anywheresoftware.b4a.objects.collections.List _menuitemlist = null;
public anywheresoftware.b4a.objects.ImageViewWrapper _headerimage = null;
public anywheresoftware.b4a.objects.ListViewWrapper _menulistview = null;
public anywheresoftware.b4a.phone.PackageManagerWrapper _packagemanager = null;
public stickers.textwhats.starter _starter = null;
public stickers.textwhats.pack _pack = null;
public stickers.textwhats.utils _utils = null;

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        mostCurrent = this;
        // The first instance in a process builds processBA and loads its subs; later instances
        // reuse it and instead finish any instance left in previousOne.
        if (processBA == null) {
            processBA = new BA(getApplicationContext(), null, null, "stickers.textwhats", "stickers.textwhats.main");
            processBA.loadHtSubs(getClass());
            // The device density is recorded once, together with processBA, for later dip
            // conversions.
            BALayout.setDeviceScale(getApplicationContext().getResources().getDisplayMetrics().density);
        } else if (previousOne != null) {
            Activity activity = previousOne.get();
            if (activity != null && activity != this) {
                BA.LogInfo("Killing previous instance (main).");
                activity.finish();
            }
        }
        // Kept paused until afterFirstLayout or ResumeMessage resumes it, so no resume logic runs
        // before views exist.
        processBA.setActivityPaused(true);
        processBA.runHook("oncreate", this, null);
        // Android requires requestFeature before setContentView, so this must stay above it.
        getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        // Drops the shared link to the old activity BA; afterFirstLayout sets a fresh one once
        // this instance is laid out.
        processBA.sharedProcessBA.activityBA = null;
        this.layout = new BALayout(this);
        setContentView(this.layout);
        // Reset so WaitForLayout runs afterFirstLayout for this instance instead of seeing the
        // flag left by the previous one.
        afterFirstLayout = false;
        WaitForLayout waitForLayout = new WaitForLayout();
        // When the starter helper returns true, the layout poll starts here after 5 ms; the same
        // runnable is also handed to the helper.
        if (ServiceHelper.StarterHelper.startFromActivity(this, processBA, waitForLayout, false)) {
            BA.handler.postDelayed(waitForLayout, 5L);
        }
    }

    /**
     * Second phase of creation, run once the layout has a size, and skipped if a newer instance
     * became current while waiting. The order matters: the activity BA and wrapper must exist
     * before the globals, the process globals come before the activity globals, and both come
     * before activity_create, whose code reads the wrapper fields of mostCurrent.
     */
    private void afterFirstLayout() {
        if (this == mostCurrent) {
            activityBA = new BA(this, layout, processBA, "stickers.textwhats", "stickers.textwhats.main");
            processBA.sharedProcessBA.activityBA = new WeakReference<>(activityBA);
            // Restarts the view id counter for views created by this instance.
            ViewWrapper.lastId = 0;
            _activity = new ActivityWrapper(activityBA, "activity");
            Msgbox.isDismissing = false;
            // Only in shell mode are the extra SHELL and CREATE events raised and the wrapper
            // rebound.
            if (BA.isShellModeRuntimeCheck(processBA)) {
                if (isFirst) {
                    processBA.raiseEvent2(null, true, "SHELL", false);
                }
                processBA.raiseEvent2(null, true, "CREATE", true, "stickers.textwhats.main", processBA, activityBA,
                        _activity, Common.Density, mostCurrent);
                _activity.reinitializeForShell(activityBA, "activity");
            }
            initializeProcessGlobals();
            initializeGlobals();
            BA.LogInfo("** Activity (main) Create, isFirst = " + isFirst + " **");
            processBA.raiseEvent2(null, true, "activity_create", false, isFirst);
            isFirst = false;
            // Checked again because activity_create runs arbitrary code; if onPause ran meanwhile,
            // mostCurrent is null and the resume is left to onResume.
            if (this == mostCurrent) {
                processBA.setActivityPaused(false);
                BA.LogInfo("** Activity (main) Resume **");
                processBA.raiseEvent(null, "activity_resume");
                // invalidateOptionsMenu is called by reflection so the menu is rebuilt with the
                // items added in activity_create; the method exists only from API 11.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
                    try {
                        Activity.class.getMethod("invalidateOptionsMenu").invoke(this, (Object[]) null);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
        }
    }

    /**
     * Collects the items added during activity_create, for example by AddMenuItem3, in order; the
     * list is created on first use and turned into real entries in onCreateOptionsMenu.
     */
    @Override
    public void addMenuItem(B4AMenuItem item) {
        if (menuItems == null) {
            menuItems = new ArrayList<>();
        }
        menuItems.add(item);
    }

    /**
     * A hook returning true takes over menu creation entirely; otherwise each collected item
     * becomes an entry with an optional icon and optional action-bar placement. The method returns
     * false, so no menu is shown, when the hook declines and no items were collected.
     */
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        boolean created = false;
        super.onCreateOptionsMenu(menu);
        try {
            // The action-bar home button is enabled by reflection only when an
            // activity_actionbarhomeclick sub exists; any reflection failure is logged and
            // ignored.
            if (processBA.subExists("activity_actionbarhomeclick")) {
                Class.forName("android.app.ActionBar").getMethod("setHomeButtonEnabled", boolean.class)
                        .invoke(getClass().getMethod("getActionBar").invoke(this), true);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (processBA.runHook("oncreateoptionsmenu", this, new Object[]{menu})) {
            created = true;
        } else if (menuItems != null) {
            for (B4AMenuItem item : menuItems) {
                MenuItem menuItem = menu.add(item.title);
                if (item.drawable != null) {
                    menuItem.setIcon(item.drawable);
                }
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
                    try {
                        if (item.addToBar) {
                            // setShowAsAction is called by reflection because it exists
                            // only from API 11.
                            MenuItem.class.getMethod("setShowAsAction", int.class).invoke(menuItem, MenuItem.SHOW_AS_ACTION_IF_ROOM);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                // Event names are lowercased with BA.cul, so an item named "OpenMarket" raises
                // openmarket_click.
                menuItem.setOnMenuItemClickListener(new B4AMenuItemsClickListener(item.eventName.toLowerCase(BA.cul)));
            }
            created = true;
        }
        return created;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        boolean handled;
        // A home-button click goes to activity_actionbarhomeclick; other items fall back to the
        // platform, since collected items carry their own click listeners.
        if (item.getItemId() == android.R.id.home) {
            processBA.raiseEvent(null, "activity_actionbarhomeclick");
            handled = true;
        } else {
            handled = super.onOptionsItemSelected(item);
        }
        return handled;
    }

    @Override
    public boolean onPrepareOptionsMenu(Menu menu) {
        super.onPrepareOptionsMenu(menu);
        processBA.runHook("onprepareoptionsmenu", this, new Object[]{menu});
        // Always returns true so the menu is shown; the hook may only adjust it.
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
        // Raised only when the sub exists, with hasFocus as its argument.
        if (processBA.subExists("activity_windowfocuschanged")) {
            processBA.raiseEvent2(null, true, "activity_windowfocuschanged", false, hasFocus);
        }
    }

    /**
     * Returns this class so other modules can start it through StartActivity, as _openpack does
     * with pack.getObject().
     */
    public static Class<?> getObject() {
        return main.class;
    }

    /**
     * A hook returning true consumes the key. Otherwise, if activity_keypress exists, the sub
     * decides through HandleKeyDelayed, and the platform default runs only when the key was not
     * consumed. Example: MENU on API 16 calls runDirectly, _activity_keypress toggles the side
     * menu and returns true, so super is skipped.
     */
    @Override
    public boolean onKeyDown(int kc, KeyEvent event) {
        boolean handled = true;
        if (!processBA.runHook("onkeydown", this, new Object[]{kc, event})) {
            if (onKeySubExist == null) {
                onKeySubExist = processBA.subExists("activity_keypress");
            }
            if (onKeySubExist) {
                // The back key is handled after the current event on newer devices.
                if (kc == KeyEvent.KEYCODE_BACK && Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR2) {
                    // On API 18 and later the back key is posted and reported as handled at once,
                    // so the platform never finishes the activity itself; the answer from the sub
                    // is acted on later in run.
                    HandleKeyDelayed delayed = new HandleKeyDelayed();
                    delayed.kc = kc;
                    BA.handler.post(delayed);
                    return handled;
                }
                if (new HandleKeyDelayed().runDirectly(kc)) {
                    return handled;
                }
            }
            handled = super.onKeyDown(kc, event);
        }
        return handled;
    }

    /**
     * Follows the onKeyDown pattern for activity_keyup, but reads the sub's result here; a null
     * result counts as consumed.
     */
    @Override
    public boolean onKeyUp(int keyCode, KeyEvent event) {
        boolean handled;
        if (processBA.runHook("onkeyup", this, new Object[]{keyCode, event})) {
            handled = true;
        } else {
            if (onKeyUpSubExist == null) {
                onKeyUpSubExist = processBA.subExists("activity_keyup");
            }
            if (onKeyUpSubExist) {
                Boolean result = (Boolean) processBA.raiseEvent2(_activity, false, "activity_keyup", false, keyCode);
                if (result == null || result) {
                    return true;
                }
            }
            handled = super.onKeyUp(keyCode, event);
        }
        return handled;
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Replaces the stored intent so later getIntent calls see the newest one.
        setIntent(intent);
        processBA.runHook("onnewintent", this, new Object[]{intent});
    }

    /**
     * Acts only on the current instance that completed afterFirstLayout. It dismisses open
     * dialogs, raises activity_pause with whether the activity is finishing, marks processBA
     * paused and clears mostCurrent. An instance that is not finishing is kept in previousOne so
     * the next onCreate can finish it.
     */
    @Override
    public void onPause() {
        super.onPause();
        if (_activity != null && this == mostCurrent) {
            Msgbox.dismiss(true);
            BA.LogInfo("** Activity (main) Pause, UserClosed = " + activityBA.activity.isFinishing() + " **");
            if (mostCurrent != null) {
                processBA.raiseEvent2(_activity, true, "activity_pause", false, activityBA.activity.isFinishing());
            }
            processBA.setActivityPaused(true);
            mostCurrent = null;
            if (!activityBA.activity.isFinishing()) {
                previousOne = new WeakReference<>(this);
            }
            Msgbox.isDismissing = false;
            processBA.runHook("onpause", this, null);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cleared when any instance is destroyed, so a later onCreate finds nothing to finish.
        previousOne = null;
        processBA.runHook("ondestroy", this, null);
    }

    @Override
    public void onResume() {
        super.onResume();
        mostCurrent = this;
        Msgbox.isDismissing = false;
        // activityBA is null on a first start, where afterFirstLayout raises activity_resume
        // itself; on a return the resume is posted through ResumeMessage so it runs after this
        // callback.
        if (activityBA != null) {
            ResumeMessage message = new ResumeMessage(mostCurrent);
            BA.handler.post(message);
        }
        processBA.runHook("onresume", this, null);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent intent) {
        // The result goes to processBA first, which delivers it to whatever started the request;
        // the hook then receives only the two codes.
        processBA.onActivityResult(requestCode, resultCode, intent);
        processBA.runHook("onactivityresult", this, new Object[]{requestCode, resultCode});
    }

    /**
     * Raises the globals sub (_globals), which creates fresh view wrappers for this instance.
     */
    private static void initializeGlobals() {
        processBA.raiseEvent2(null, true, "globals", false, (Object[]) null);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // Raise one event per permission with its granted flag.
        for (int index = 0; index < permissions.length; index++) {
            // grantResults must be at least as long as permissions; empty arrays raise nothing.
            Object[] args = {permissions[index], grantResults[index] == PackageManager.PERMISSION_GRANTED};
            processBA.raiseEventFromDifferentThread(null, null, 0, "activity_permissionresult", true, args);
        }
    }

/**
 * True while main or pack has a current instance, meaning between its resume and its pause.
 */
public static boolean isAnyActivityVisible() {
    boolean vis = false;
vis = vis | (main.mostCurrent != null);
vis = vis | (pack.mostCurrent != null);
return vis;}
/**
 * Builds the whole screen in code: a rating item in the options menu, a sliding side menu with a
 * header image and a link list, the parsed sticker packs, a bottom banner ad, a top notice label
 * and the pack list between them. It relies on _globals having created the wrappers, and the
 * IsInitialized checks keep already set-up wrappers from being initialised twice.
 */
public static String  _activity_create(boolean _firsttime) throws Exception{
anywheresoftware.b4a.objects.drawable.ColorDrawable _cd = null;
anywheresoftware.b4a.objects.streams.File.InputStreamWrapper _ins = null;
anywheresoftware.b4a.objects.collections.List _packs = null;
JavaObject _jo = null;
anywheresoftware.b4a.objects.LabelWrapper _noticelabel = null;
anywheresoftware.b4a.keywords.Common.LogImpl("5131074","loading layout...",0);
mostCurrent._contentparser.Initialize(processBA,"");
// The final True places the rating item on the action bar; clicking it raises openmarket_click.
mostCurrent._activity.AddMenuItem3(BA.ObjectToCharSequence("Califícanos"),"openmarket",(android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"star.png").getObject()),anywheresoftware.b4a.keywords.Common.True);
if (mostCurrent._slidingmenu.IsInitialized()==anywheresoftware.b4a.keywords.Common.False) { 
mostCurrent._slidingmenu.Initialize(mostCurrent.activityBA,"sm");
 };
//Configure sliding menu
_menubehindoffset = mostCurrent._activity.getWidth()-anywheresoftware.b4a.keywords.Common.DipToCurrent(300);
mostCurrent._slidingmenu.setBehindOffset(_menubehindoffset);
mostCurrent._slidingmenu.setMode(anywheresoftware.b4a.objects.SlidingMenuWrapper.LEFT);
mostCurrent._slidingmenu.getMenu().setElevation(anywheresoftware.b4a.keywords.Common.DipToCurrent(20));
mostCurrent._slidingmenu.getMenu().setWidth(anywheresoftware.b4a.keywords.Common.DipToCurrent(300));
mostCurrent._slidingmenu.getMenu().setColor(anywheresoftware.b4a.keywords.Common.Colors.RGB(21,88,0));
_jo = new JavaObject();
_jo.setObject((java.lang.Object)(mostCurrent._slidingmenu.getObject()));
// A touch margin of 50%x lets a swipe anywhere on the left half of the screen open the menu.
_jo.RunMethod("setTouchmodeMarginThreshold",new Object[]{(Object)(anywheresoftware.b4a.keywords.Common.PerXToCurrent(50,mostCurrent.activityBA))});
// A single green ColorDrawable serves as the row background of both list layouts.
_cd = new anywheresoftware.b4a.objects.drawable.ColorDrawable();
_cd.Initialize(anywheresoftware.b4a.keywords.Common.Colors.RGB(21,88,0),0);
mostCurrent._menulistview.Initialize(mostCurrent.activityBA,"lv1");
mostCurrent._menulistview.getSingleLineLayout().Background = _cd.getObject();
mostCurrent._menulistview.getSingleLineLayout().Label.setLeft(anywheresoftware.b4a.keywords.Common.DipToCurrent(15));
mostCurrent._menulistview.getTwoLinesAndBitmap().Background = _cd.getObject();
// The divider takes the same green, and height 0 hides it.
_setlistdivider(mostCurrent._menulistview,anywheresoftware.b4a.keywords.Common.Colors.RGB(21,88,0),0);
mostCurrent._menulistview.getSingleLineLayout().Label.setTextSize(16);
// The two-line rows are 50 dip tall, with a 32-dip icon 8 dip from the top and both labels
// starting 44 dip from the left.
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
if (mostCurrent._menuitemlist.IsInitialized()==anywheresoftware.b4a.keywords.Common.False) { 
mostCurrent._menuitemlist.Initialize();};
if (mostCurrent._headerimage.IsInitialized()==anywheresoftware.b4a.keywords.Common.False) { 
mostCurrent._headerimage.Initialize(mostCurrent.activityBA,"headermenu");};
mostCurrent._headerimage.setBitmap((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"header.png").getObject()));
mostCurrent._headerimage.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.FILL);
// The header is first added at the full menu size, then shrunk to 86 dip tall and the menu's
// width.
mostCurrent._slidingmenu.getMenu().AddView((android.view.View)(mostCurrent._headerimage.getObject()),0,0,mostCurrent._slidingmenu.getMenu().getWidth(),mostCurrent._slidingmenu.getMenu().getHeight());
mostCurrent._headerimage.setHeight(anywheresoftware.b4a.keywords.Common.DipToCurrent(86));
mostCurrent._headerimage.setWidth(mostCurrent._slidingmenu.getMenu().getWidth());
mostCurrent._menulistview.setColor(anywheresoftware.b4a.keywords.Common.Colors.White);
// The menu scroll view starts 86 dip down, under the header; the list view fills its panel and is
// then set to the activity height minus 86 dip.
mostCurrent._menuscrollview.Initialize(mostCurrent.activityBA,mostCurrent._activity.getHeight()-anywheresoftware.b4a.keywords.Common.DipToCurrent(86));
mostCurrent._slidingmenu.getMenu().AddView((android.view.View)(mostCurrent._menuscrollview.getObject()),0,anywheresoftware.b4a.keywords.Common.DipToCurrent(86),mostCurrent._slidingmenu.getMenu().getWidth(),anywheresoftware.b4a.keywords.Common.PerYToCurrent(100,mostCurrent.activityBA));
mostCurrent._menuscrollview.getPanel().AddView((android.view.View)(mostCurrent._menulistview.getObject()),0,0,mostCurrent._menuscrollview.getWidth(),mostCurrent._menuscrollview.getHeight());
mostCurrent._menulistview.setHeight(mostCurrent._activity.getHeight()-anywheresoftware.b4a.keywords.Common.DipToCurrent(86));
// Entries are added only after the list view has been initialised and styled above.
_populatemenu();
// contents.json is parsed by the content parser only so the result can be logged, and the stream
// is closed right after; _loadpacklist reads the same file again for the layout.
_ins = anywheresoftware.b4a.keywords.Common.File.OpenInput(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"contents.json");
anywheresoftware.b4a.keywords.Common.LogImpl("5131156",BA.ObjectToString(mostCurrent._contentparser.parseStickerPacks(_ins.getObject())),0);
_ins.Close();
mostCurrent._packloader.Initialize(processBA,"");
anywheresoftware.b4a.keywords.Common.LogImpl("5131158","loader.fetchStickerPacks",0);
// fetchStickerPacks is called twice: once for this log line and once below to fill _packs, whose
// size is then logged.
anywheresoftware.b4a.keywords.Common.LogImpl("5131159",BA.ObjectToString(mostCurrent._packloader.fetchStickerPacks()),0);
_packs = new anywheresoftware.b4a.objects.collections.List();
_packs.setObject(mostCurrent._packloader.fetchStickerPacks());
anywheresoftware.b4a.keywords.Common.LogImpl("5131161",BA.NumberToString(_packs.getSize()),0);
mostCurrent._bannerad.Initialize2(mostCurrent.activityBA,"BannerAd","ca-app-pub-0000000000000000/0000000000",anywheresoftware.b4a.admobwrapper.AdViewWrapper.SIZE_SMART_BANNER);
mostCurrent._bannerad.setColor(anywheresoftware.b4a.keywords.Common.Colors.RGB(21,88,0));
// The banner fills the bottom 50 dip across the full width; _loadpacklist leaves that strip clear.
mostCurrent._activity.AddView((android.view.View)(mostCurrent._bannerad.getObject()),0,mostCurrent._activity.getHeight()-anywheresoftware.b4a.keywords.Common.DipToCurrent(50),mostCurrent._activity.getWidth(),anywheresoftware.b4a.keywords.Common.DipToCurrent(50));
mostCurrent._bannerad.LoadAd();
_noticelabel = new anywheresoftware.b4a.objects.LabelWrapper();
_noticelabel.Initialize(mostCurrent.activityBA,"");
_noticelabel.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.CENTER_HORIZONTAL+anywheresoftware.b4a.keywords.Common.Gravity.CENTER_VERTICAL);
_noticelabel.setTextSize(13);
_noticelabel.setText(BA.ObjectToCharSequence("Si los stickers no aparecen despúes de añadirlos, deshabilita el ahorro de energía y agrega la app a la lista Exclusiones de ahorro de energia y vuelve a Agregar los stickers."));
_noticelabel.setPadding(new int[]{anywheresoftware.b4a.keywords.Common.DipToCurrent(8),anywheresoftware.b4a.keywords.Common.DipToCurrent(0),anywheresoftware.b4a.keywords.Common.DipToCurrent(8),anywheresoftware.b4a.keywords.Common.DipToCurrent(0)});
_noticelabel.setColor(anywheresoftware.b4a.keywords.Common.Colors.RGB(255,245,100));
_noticelabel.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.RGB(88,88,88));
// The notice fills the top 80 dip, and the pack scroll view starts right under it.
mostCurrent._activity.AddView((android.view.View)(_noticelabel.getObject()),0,0,mostCurrent._activity.getWidth(),anywheresoftware.b4a.keywords.Common.DipToCurrent(80));
_loadpacklist();
return "";
}
/**
 * Returning true consumes the key. BACK opens the side menu when it is closed and finishes the
 * activity when it is open, and MENU toggles the side menu. Any other key returns false, so the
 * platform handles it. Example: a first BACK press shows the menu and a second closes the screen.
 */
public static boolean  _activity_keypress(int _keycode) throws Exception{
if (_keycode==anywheresoftware.b4a.keywords.Common.KeyCodes.KEYCODE_BACK && anywheresoftware.b4a.keywords.Common.Not(mostCurrent._slidingmenu.getVisible())) { 
mostCurrent._slidingmenu.ShowMenu();
 }else 
{ if (_keycode==anywheresoftware.b4a.keywords.Common.KeyCodes.KEYCODE_BACK && mostCurrent._slidingmenu.getVisible()) { 
mostCurrent._activity.Finish();
 }else 
{ if (_keycode==anywheresoftware.b4a.keywords.Common.KeyCodes.KEYCODE_MENU) { 
if (mostCurrent._slidingmenu.getVisible()) { 
mostCurrent._slidingmenu.HideMenus();
 }else {
mostCurrent._slidingmenu.ShowMenu();
 }
 }else {
return anywheresoftware.b4a.keywords.Common.False;
 }}}
;
return anywheresoftware.b4a.keywords.Common.True;
}
/**
 * No work is done on pause or resume here; the subs only receive the events.
 */
public static String  _activity_pause(boolean _userclosed) throws Exception{
return "";
}
public static String  _activity_resume() throws Exception{
return "";
}
/**
 * Click subs for the buttons that _loadpacklist names add1 to add11; each passes its own number to
 * _openpack, and only these eleven numbers have a sub.
 */
public static String  _add1_click() throws Exception{
_openpack(1);
return "";
}
public static String  _add10_click() throws Exception{
_openpack(10);
return "";
}
public static String  _add11_click() throws Exception{
_openpack(11);
return "";
}
public static String  _add2_click() throws Exception{
_openpack(2);
return "";
}
public static String  _add3_click() throws Exception{
_openpack(3);
return "";
}
public static String  _add4_click() throws Exception{
_openpack(4);
return "";
}
public static String  _add5_click() throws Exception{
_openpack(5);
return "";
}
public static String  _add6_click() throws Exception{
_openpack(6);
return "";
}
public static String  _add7_click() throws Exception{
_openpack(7);
return "";
}
public static String  _add8_click() throws Exception{
_openpack(8);
return "";
}
public static String  _add9_click() throws Exception{
_openpack(9);
return "";
}
/**
 * Reads contents.json from assets, takes its sticker_packs array and lays out one row per pack in
 * a vertical scroll view: a horizontal strip of the first six sticker images with a "Ver" button
 * below it. Pack index i loads its images from the asset folder named i+1, and its button raises
 * add(i+1)_click.
 */
public static String  _loadpacklist() throws Exception{
anywheresoftware.b4a.objects.collections.JSONParser _json1 = null;
anywheresoftware.b4a.objects.collections.Map _map1 = null;
anywheresoftware.b4a.objects.collections.List _packs1 = null;
anywheresoftware.b4a.objects.ScrollViewWrapper _scrollview1 = null;
int _rowtop = 0;
int _i = 0;
int _packnumber = 0;
anywheresoftware.b4a.objects.collections.Map _m1 = null;
int _offsetleft = 0;
anywheresoftware.b4a.objects.collections.List _stickers = null;
int _stickerindex = 0;
anywheresoftware.b4a.objects.collections.Map _m = null;
anywheresoftware.b4a.objects.ImageViewWrapper _img1 = null;
anywheresoftware.b4a.objects.HorizontalScrollViewWrapper _scrollviewsticker1 = null;
anywheresoftware.b4a.objects.ButtonWrapper _btn1 = null;
JavaObject _jo1 = null;
_json1 = new anywheresoftware.b4a.objects.collections.JSONParser();
_json1.Initialize(anywheresoftware.b4a.keywords.Common.File.ReadString(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"contents.json"));
_map1 = _json1.NextObject();
anywheresoftware.b4a.keywords.Common.LogImpl("5196613","Size Map1: "+BA.NumberToString(_map1.getSize()),0);
_packs1 = new anywheresoftware.b4a.objects.collections.List();
anywheresoftware.b4a.keywords.Common.LogImpl("5196615",BA.ObjectToString(_map1.Get((Object)("sticker_packs"))),0);
_packs1.setObject((java.util.List)(_map1.Get((Object)("sticker_packs"))));
anywheresoftware.b4a.keywords.Common.LogImpl("5196617","sticker_packs: "+BA.NumberToString(_packs1.getSize()),0);
_scrollview1 = new anywheresoftware.b4a.objects.ScrollViewWrapper();
_scrollview1.Initialize(mostCurrent.activityBA,anywheresoftware.b4a.keywords.Common.DipToCurrent(80));
// The scroll view runs from 80 dip to 100%y minus 60 dip, a height of 100%y minus 140 dip, so it
// ends 10 dip above the 50-dip banner.
mostCurrent._activity.AddView((android.view.View)(_scrollview1.getObject()),0,anywheresoftware.b4a.keywords.Common.DipToCurrent(80),mostCurrent._activity.getWidth(),anywheresoftware.b4a.keywords.Common.PerYToCurrent(100,mostCurrent.activityBA)-anywheresoftware.b4a.keywords.Common.DipToCurrent(140));
// vertical position of the current pack row
_rowtop = anywheresoftware.b4a.keywords.Common.DipToCurrent(10);
// The limit is computed once; an empty sticker_packs gives -1, so no rows are drawn.
final int limit40 = _packs1.getSize()-1;
for (_i = 0 ; _i <= limit40; _i++) {
anywheresoftware.b4a.keywords.Common.LogImpl("5196626","Pack "+BA.NumberToString(_i),0);
// pack folders and button events are numbered from 1
_packnumber = _i+1;
_m1 = new anywheresoftware.b4a.objects.collections.Map();
// Each pack entry must be a JSON object with a stickers array.
_m1.setObject((anywheresoftware.b4a.objects.collections.Map.MyMap)(_packs1.Get(_i)));
_offsetleft = anywheresoftware.b4a.keywords.Common.DipToCurrent(0);
_stickers = new anywheresoftware.b4a.objects.collections.List();
_stickers.setObject((java.util.List)(_m1.Get((Object)("stickers"))));
anywheresoftware.b4a.keywords.Common.LogImpl("5196633","sticker in pack "+BA.NumberToString(_i)+": "+BA.NumberToString(_stickers.getSize()),0);
_scrollviewsticker1 = new anywheresoftware.b4a.objects.HorizontalScrollViewWrapper();
// Each pack gets its own horizontal strip; its inner panel is made 480 dip wide, room for six
// 60-dip images at 65-dip steps, which end at 5 × 65 + 60 = 385 dip.
_scrollviewsticker1.Initialize(mostCurrent.activityBA,anywheresoftware.b4a.keywords.Common.DipToCurrent(500),"scroll");
_scrollviewsticker1.getPanel().Initialize(mostCurrent.activityBA,"");
// The strip sits 10 dip in from each side at the row's top and is 80 dip tall.
_scrollview1.getPanel().AddView((android.view.View)(_scrollviewsticker1.getObject()),anywheresoftware.b4a.keywords.Common.DipToCurrent(10),_rowtop,mostCurrent._activity.getWidth()-anywheresoftware.b4a.keywords.Common.DipToCurrent(20),anywheresoftware.b4a.keywords.Common.DipToCurrent(80));
_scrollviewsticker1.getPanel().setWidth(anywheresoftware.b4a.keywords.Common.DipToCurrent(480));
_scrollviewsticker1.setWidth(mostCurrent._activity.getWidth()-anywheresoftware.b4a.keywords.Common.DipToCurrent(20));
// Exactly six stickers, indexes 0 to 5, are shown; each pack must list at least six, or Get fails
// for the missing index.
for (_stickerindex = 0 ; _stickerindex <= 5; _stickerindex++) {
_m = new anywheresoftware.b4a.objects.collections.Map();
_m.setObject((anywheresoftware.b4a.objects.collections.Map.MyMap)(_stickers.Get(_stickerindex)));
anywheresoftware.b4a.keywords.Common.LogImpl("5196637",BA.ObjectToString(_m.Get((Object)("image_file"))),0);
_img1 = new anywheresoftware.b4a.objects.ImageViewWrapper();
_img1.Initialize(mostCurrent.activityBA,"");
_img1.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.FILL);
// Example: the first pack with image_file "x.png" loads the asset "1/x.png".
_img1.setBitmap((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),BA.NumberToString(_packnumber)+"/"+BA.ObjectToString(_m.Get((Object)("image_file")))).getObject()));
_scrollviewsticker1.getPanel().AddView((android.view.View)(_img1.getObject()),_offsetleft,0,anywheresoftware.b4a.keywords.Common.DipToCurrent(60),anywheresoftware.b4a.keywords.Common.DipToCurrent(60));
// Each image moves the next one 65 dip to the right, leaving a 5-dip gap after the 60-dip image.
_offsetleft = _offsetleft+anywheresoftware.b4a.keywords.Common.DipToCurrent(65);
_jo1 = new JavaObject();
_jo1.setObject((java.lang.Object)(_scrollviewsticker1.getPanel().getObject()));
// requestLayout is called on the inner panel through JavaObject after each image, so the strip
// measures again.
_jo1.RunMethod("requestLayout",(Object[])(anywheresoftware.b4a.keywords.Common.Null));
 }
_btn1 = new anywheresoftware.b4a.objects.ButtonWrapper();
// The event name carries the 1-based pack number, which ties the button to the matching
// _addN_click sub.
_btn1.Initialize(mostCurrent.activityBA,"add"+BA.NumberToString(_packnumber));
_btn1.setColor(-15684096);
_btn1.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.White);
_btn1.setText(BA.ObjectToCharSequence("Ver"));
// Button styling is delegated to utils._stylebutton, using this activity's BA.
utils._stylebutton(mostCurrent.activityBA,_btn1);
_scrollview1.getPanel().AddView((android.view.View)(_btn1.getObject()),anywheresoftware.b4a.keywords.Common.DipToCurrent(10),_rowtop+anywheresoftware.b4a.keywords.Common.DipToCurrent(85),mostCurrent._activity.getWidth()-anywheresoftware.b4a.keywords.Common.DipToCurrent(20),anywheresoftware.b4a.keywords.Common.DipToCurrent(40));
// Rows are 150 dip apart: the sticker strip takes 80 dip at _rowtop and the button 40 dip at _rowtop + 85
// dip. With three packs the panel ends at 10 + 3 × 150 = 460 dip.
_rowtop = _rowtop+anywheresoftware.b4a.keywords.Common.DipToCurrent(150);
// Growing the panel on every pass keeps each row, including the last button, inside the scrollable
// area.
_scrollview1.getPanel().setHeight(_rowtop);
 }
return "";
}
/**
 * Stores the 1-based pack number, which matches the asset folder, for the pack activity to read,
 * then starts that activity.
 */
public static String  _openpack(int _id) throws Exception{
stickers.textwhats.main._selectedpackindex = _id;
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)(pack.getObject()));
return "";
}
/**
 * The ad callbacks only log what happened.
 */
public static String  _bannerad_failedtoreceivead(String _err) throws Exception{
anywheresoftware.b4a.keywords.Common.LogImpl("51441793","Error Admob: "+_err,0);
return "";
}
public static String  _bannerad_receivead() throws Exception{
anywheresoftware.b4a.keywords.Common.LogImpl("51507329","Received banner ad",0);
return "";
}
/**
 * Creates new wrappers on each activity creation, so no view from a destroyed instance is reused;
 * they stay uninitialised until _activity_create sets them up. The static _menubehindoffset is
 * reset here as well.
 */
public static String  _globals() throws Exception{
mostCurrent._contentparser = new de.donmanfred.ContentFileParserwrapper();
mostCurrent._packloader = new de.donmanfred.StickerPackLoaderwrapper();
mostCurrent._bannerad = new anywheresoftware.b4a.admobwrapper.AdViewWrapper();
mostCurrent._menuscrollview = new anywheresoftware.b4a.objects.ScrollViewWrapper();
mostCurrent._slidingmenu = new anywheresoftware.b4a.objects.SlidingMenuWrapper();
_menubehindoffset = 0;
mostCurrent._menuitemlist = new anywheresoftware.b4a.objects.collections.List();
mostCurrent._headerimage = new anywheresoftware.b4a.objects.ImageViewWrapper();
mostCurrent._menulistview = new anywheresoftware.b4a.objects.ListViewWrapper();
mostCurrent._packagemanager = new anywheresoftware.b4a.phone.PackageManagerWrapper();
return "";
}
/**
 * Fills the side-menu list with two single-line section headers (values 15 and 16) and two-line
 * entries with icons from assets. _lv1_itemclick switches on each entry's value, not its position.
 */
public static String  _populatemenu() throws Exception{
mostCurrent._menulistview.AddSingleLine2(BA.ObjectToCharSequence("Más de nuestras apps"),(Object)(15));
mostCurrent._menulistview.AddTwoLinesAndBitmap2(BA.ObjectToCharSequence("Mi Doctor"),BA.ObjectToCharSequence("Encuentra miles de doctores en México"),(android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"doctor.png").getObject()),(Object)(0));
mostCurrent._menulistview.AddTwoLinesAndBitmap2(BA.ObjectToCharSequence("Manual de componentes PC"),BA.ObjectToCharSequence("¿Sabes armar un PC?"),(android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"tecnico.png").getObject()),(Object)(1));
mostCurrent._menulistview.AddTwoLinesAndBitmap2(BA.ObjectToCharSequence("Manual de Primeros Auxilios"),BA.ObjectToCharSequence("Salva una vida!"),(android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"primeros.png").getObject()),(Object)(2));
mostCurrent._menulistview.AddTwoLinesAndBitmap2(BA.ObjectToCharSequence("Sonidos del Público"),BA.ObjectToCharSequence("Sonidos como en TV!"),(android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"crowd.png").getObject()),(Object)(3));
mostCurrent._menulistview.AddTwoLinesAndBitmap2(BA.ObjectToCharSequence("Habla!"),BA.ObjectToCharSequence("El teléfono habla y graba lo que escribes"),(android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"habla-72.png").getObject()),(Object)(4));
mostCurrent._menulistview.AddTwoLinesAndBitmap2(BA.ObjectToCharSequence("Manual de Supervivencia Zombie"),BA.ObjectToCharSequence("¿Estás preparado para el apocalipsis?"),(android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"zombie.png").getObject()),(Object)(5));
mostCurrent._menulistview.AddTwoLinesAndBitmap2(BA.ObjectToCharSequence("Donald Trump Soundboard"),BA.ObjectToCharSequence("Los mejores diálogos de Trump"),(android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"ts.png").getObject()),(Object)(10));
mostCurrent._menulistview.AddSingleLine2(BA.ObjectToCharSequence("Nosotros"),(Object)(16));
mostCurrent._menulistview.AddTwoLinesAndBitmap2(BA.ObjectToCharSequence("Example Studios"),BA.ObjectToCharSequence("Comparte y déjanos tus sugerencias"),(android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"foro.png").getObject()),(Object)(6));
mostCurrent._menulistview.AddTwoLinesAndBitmap2(BA.ObjectToCharSequence("Calificar"),BA.ObjectToCharSequence("Déjanos 5 estrellas"),(android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"star.png").getObject()),(Object)(7));
mostCurrent._menulistview.AddTwoLinesAndBitmap2(BA.ObjectToCharSequence("Compartir"),BA.ObjectToCharSequence("Comparte ésta aplicación con un Amigo"),(android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"share.png").getObject()),(Object)(8));
mostCurrent._menulistview.AddTwoLinesAndBitmap2(BA.ObjectToCharSequence("studio.example"),BA.ObjectToCharSequence("Visíta nuestro sitio web"),(android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"noten.png").getObject()),(Object)(9));
return "";
}
/**
 * Dispatches on the value tag of the clicked row. Values 0 to 5 and 10 launch another app by
 * package when it has a launch intent; otherwise they hide the menu and open its store page.
 * Values 6 and 9 open web pages, 7 opens this app's store page and 8 shares a store link through a
 * chooser. The header values 15 and 16, and any value that is not an Integer, match nothing and do
 * nothing.
 */
public static String  _lv1_itemclick(int _position,Object _value) throws Exception{
anywheresoftware.b4a.objects.IntentWrapper _i = null;
anywheresoftware.b4a.objects.IntentWrapper _i2 = null;
String _text = "";
if (_value instanceof Integer) { 
if ((_value).equals((Object)(0))) { 
_i = mostCurrent._packagemanager.GetApplicationIntent("example.medicos");
// An uninitialised intent from GetApplicationIntent selects the store fallback.
if (_i.IsInitialized()) { 
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)(_i.getObject()));
 }else {
mostCurrent._slidingmenu.HideMenus();
_i2 = new anywheresoftware.b4a.objects.IntentWrapper();
_i2.Initialize("android.intent.action.VIEW","market://details?id=example.medicos");
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)(_i2.getObject()));
 };
 };
if ((_value).equals((Object)(1))) { 
_i = mostCurrent._packagemanager.GetApplicationIntent("example.pc.tecnico");
if (_i.IsInitialized()) { 
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)(_i.getObject()));
 }else {
mostCurrent._slidingmenu.HideMenus();
_i2 = new anywheresoftware.b4a.objects.IntentWrapper();
_i2.Initialize("android.intent.action.VIEW","market://details?id=example.pc.tecnico");
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)(_i2.getObject()));
 };
 };
if ((_value).equals((Object)(2))) { 
_i = mostCurrent._packagemanager.GetApplicationIntent("example.primeros_auxilios");
if (_i.IsInitialized()) { 
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)(_i.getObject()));
 }else {
mostCurrent._slidingmenu.HideMenus();
_i2 = new anywheresoftware.b4a.objects.IntentWrapper();
_i2.Initialize("android.intent.action.VIEW","market://details?id=example.primeros_auxilios");
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)(_i2.getObject()));
 };
 };
if ((_value).equals((Object)(3))) { 
_i = mostCurrent._packagemanager.GetApplicationIntent("example.soundboard.crowd");
if (_i.IsInitialized()) { 
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)(_i.getObject()));
 }else {
mostCurrent._slidingmenu.HideMenus();
_i2 = new anywheresoftware.b4a.objects.IntentWrapper();
_i2.Initialize("android.intent.action.VIEW","market://details?id=example.soundboard.crowd");
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)(_i2.getObject()));
 };
 };
if ((_value).equals((Object)(4))) { 
_i = mostCurrent._packagemanager.GetApplicationIntent("example.tts");
if (_i.IsInitialized()) { 
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)(_i.getObject()));
 }else {
mostCurrent._slidingmenu.HideMenus();
_i2 = new anywheresoftware.b4a.objects.IntentWrapper();
_i2.Initialize("android.intent.action.VIEW","market://details?id=example.tts");
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)(_i2.getObject()));
 };
 };
if ((_value).equals((Object)(5))) { 
_i = mostCurrent._packagemanager.GetApplicationIntent("example.zombie");
if (_i.IsInitialized()) { 
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)(_i.getObject()));
 }else {
mostCurrent._slidingmenu.HideMenus();
_i2 = new anywheresoftware.b4a.objects.IntentWrapper();
_i2.Initialize("android.intent.action.VIEW","market://details?id=example.zombie");
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)(_i2.getObject()));
 };
 };
if ((_value).equals((Object)(10))) { 
_i = mostCurrent._packagemanager.GetApplicationIntent("example.soundboard.trump");
if (_i.IsInitialized()) { 
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)(_i.getObject()));
 }else {
mostCurrent._slidingmenu.HideMenus();
_i2 = new anywheresoftware.b4a.objects.IntentWrapper();
_i2.Initialize("android.intent.action.VIEW","market://details?id=example.soundboard.trump");
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)(_i2.getObject()));
 };
 };
if ((_value).equals((Object)(6))) { 
_i = new anywheresoftware.b4a.objects.IntentWrapper();
_i.Initialize("android.intent.action.VIEW","http://social.studio.example");
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)(_i.getObject()));
 };
if ((_value).equals((Object)(7))) { 
_i = new anywheresoftware.b4a.objects.IntentWrapper();
_i.Initialize("android.intent.action.VIEW","market://details?id=stickers.textwhats");
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)(_i.getObject()));
 };
if ((_value).equals((Object)(8))) { 
_i = new anywheresoftware.b4a.objects.IntentWrapper();
_text = "https://play.google.com/store/apps/details?id=stickers.textwhats";
// A plain-text ACTION_SEND carries the link in EXTRA_TEXT and is wrapped in a chooser so the user
// picks the target app.
_i.Initialize(_i.ACTION_SEND,"");
_i.PutExtra("android.intent.extra.TEXT",(Object)(_text));
_i.SetType("text/plain");
_i.WrapAsIntentChooser("Share: TextWhats Stickers");
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)(_i.getObject()));
 };
if ((_value).equals((Object)(9))) { 
_i = new anywheresoftware.b4a.objects.IntentWrapper();
_i.Initialize("android.intent.action.VIEW","http://studio.example");
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)(_i.getObject()));
 };
 };
return "";
}
/**
 * Raised by the options-menu item added in _activity_create with the event openmarket; opens this
 * app's store page.
 */
public static String  _openmarket_click() throws Exception{
anywheresoftware.b4a.objects.IntentWrapper _i = null;
_i = new anywheresoftware.b4a.objects.IntentWrapper();
_i.Initialize("android.intent.action.VIEW","market://details?id=stickers.textwhats");
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)(_i.getObject()));
return "";
}

    /**
     * Runs the process globals of every module once per process, before the first activity_create;
     * checked exceptions are rethrown as RuntimeException because the callers do not declare them.
     */
    public static void initializeProcessGlobals() {
        if (!processGlobalsRun) {
            processGlobalsRun = true;
            try {
                _process_globals();
                starter._process_globals();
                pack._process_globals();
                utils._process_globals();
            } catch (Exception e) {
                throw new RuntimeException(e);
            }
        }
    }

public static String  _process_globals() throws Exception{
_selectedpackindex = 0;
return "";
}
/**
 * Sets a ListView's divider colour and height through reflection, naming the parameter types so
 * the right methods are found: a ColorDrawable of the given colour, and the height in pixels,
 * where 0 hides the divider.
 */
public static String  _setlistdivider(anywheresoftware.b4a.objects.ListViewWrapper _lv,int _colour,int _height) throws Exception{
anywheresoftware.b4a.agraham.reflection.Reflection _ref = null;
anywheresoftware.b4a.objects.drawable.ColorDrawable _c = null;
_ref = new anywheresoftware.b4a.agraham.reflection.Reflection();
_ref.Target = (Object)(_lv.getObject());
_c = new anywheresoftware.b4a.objects.drawable.ColorDrawable();
_c.Initialize(_colour,0);
_ref.RunMethod4("setDivider",new Object[]{(Object)(_c.getObject())},new String[]{"android.graphics.drawable.Drawable"});
// The height is passed as a string together with its type name.
_ref.RunMethod2("setDividerHeight",BA.NumberToString(_height),"java.lang.int");
return "";
}

    /**
     * Posted by onResume so activity_resume is raised after the callback returns. It holds the
     * instance weakly and acts only if that instance is still mostCurrent when it runs, so a
     * resume queued for an instance that paused or was replaced in the meantime is dropped.
     */
    private static class ResumeMessage implements Runnable {
        private final WeakReference<Activity> activity;

        public ResumeMessage(Activity activity) {
            this.activity = new WeakReference<>(activity);
        }

        @Override
        public void run() {
            main mostCurrent = main.mostCurrent;
            if (mostCurrent != null && mostCurrent == activity.get()) {
                main.processBA.setActivityPaused(false);
                BA.LogInfo("** Activity (main) Resume **");
                if (mostCurrent == main.mostCurrent) {
                    main.processBA.raiseEvent(mostCurrent._activity, "activity_resume", (Object[]) null);
                }
            }
        }
    }

    /**
     * Raises activity_keypress for one key, either posted (run, with kc) or inline (runDirectly).
     * A null or true result means handled. A false result for BACK finishes the activity here and
     * counts as handled, while a false result for any other key returns false so onKeyDown falls
     * through to the platform.
     */
    private class HandleKeyDelayed implements Runnable {
        int kc;

        @Override
        public void run() {
            runDirectly(kc);
        }

        public boolean runDirectly(int keyCode) {
            boolean handled = false;
            Boolean result = (Boolean) main.processBA.raiseEvent2(main.this._activity, false, "activity_keypress", false, keyCode);
            if (result != null && !result) {
                if (keyCode == KeyEvent.KEYCODE_BACK) {
                    main.this.finish();
                    handled = true;
                }
            } else {
                handled = true;
            }
            return handled;
        }
    }

    /**
     * Raises "<event>_click" with the item title as sender; returning true tells the platform the
     * click was consumed.
     */
    private class B4AMenuItemsClickListener implements MenuItem.OnMenuItemClickListener {
        private final String eventName;

        public B4AMenuItemsClickListener(String eventName) {
            this.eventName = eventName;
        }

        @Override
        public boolean onMenuItemClick(MenuItem item) {
            main.processBA.raiseEventFromUI(item.getTitle(), eventName + "_click");
            return true;
        }
    }

    /**
     * Polls every 5 ms until the current instance's layout has a nonzero width, then pins its
     * layout params to the measured pixel size and runs afterFirstLayout once. It does nothing
     * when that has already happened or when no instance is current.
     */
    static class WaitForLayout implements Runnable {
        @Override
        public void run() {
            if (!main.afterFirstLayout && main.mostCurrent != null) {
                if (main.mostCurrent.layout.getWidth() == 0) {
                    BA.handler.postDelayed(this, 5L);
                } else {
                    main.mostCurrent.layout.getLayoutParams().height = main.mostCurrent.layout.getHeight();
                    main.mostCurrent.layout.getLayoutParams().width = main.mostCurrent.layout.getWidth();
                    main.afterFirstLayout = true;
                    main.mostCurrent.afterFirstLayout();
                }
            }
        }
    }
}

/*
 * Shows one sticker pack on an Android screen and asks WhatsApp to add it. The Android lifecycle
 * callbacks drive a shared processBA, which raises the lowercase event methods. After the first
 * layout pass, activity_create loads the layouts, and _showstickers reads contents.json from the
 * assets, sets the title and fills the image views. The add button goes through _addpack_click,
 * _enablestickerpack and _startintentforresult, and WhatsApp's answer comes back through
 * onActivityResult to _ion_event. The static fields mostCurrent, previousOne, isFirst and
 * afterFirstLayout are shared by all instances, so lifecycle events are raised only for the
 * current instance.
 */
package stickers.textwhats;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.Window;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.Msgbox;
import anywheresoftware.b4a.objects.ActivityWrapper;
import anywheresoftware.b4a.objects.ServiceHelper;
import anywheresoftware.b4a.objects.ViewWrapper;
import anywheresoftware.b4j.object.JavaObject;

import java.lang.ref.WeakReference;

/**
 * The pack screen, opened from a row of main: the stickers of pack main._selectedpackindex in five
 * columns, and a button that adds the pack to WhatsApp. Back returns to main.
 */
public class pack extends Activity {
	/**
	 * The instance that may raise events; onPause sets it to null, and onCreate and onResume set
	 * it again.
	 */
	public static pack mostCurrent;
	static boolean afterFirstLayout;
	static boolean isFirst = true;
	BALayout layout;
	public static BA processBA;
	BA activityBA;
    ActivityWrapper _activity;
    /**
     * Set in onPause when the screen is not finishing, so that a later onCreate can finish that
     * older instance; onDestroy clears it.
     */
    public static WeakReference<Activity> previousOne;

public static Object _activityresult = null;
public anywheresoftware.b4a.keywords.Common __c = null;
public anywheresoftware.b4a.objects.LabelWrapper _packtitle = null;
public anywheresoftware.b4a.objects.ScrollViewWrapper _packscroll = null;
public anywheresoftware.b4a.objects.ButtonWrapper _addpack = null;
public static String _packid = "";
public static String _packname = "";

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        mostCurrent = this;
        // The first creation builds the process-wide BA. Later creations instead finish a
        // still-live older instance, so that at most one of them tracked here stays open.
        if (processBA == null) {
            processBA = new BA(getApplicationContext(), null, null, "stickers.textwhats", "stickers.textwhats.pack");
            processBA.loadHtSubs(getClass());
            BALayout.setDeviceScale(getApplicationContext().getResources().getDisplayMetrics().density);
        } else if (previousOne != null) {
            Activity activity = previousOne.get();
            if (activity != null && activity != this) {
                BA.LogInfo("Killing previous instance (pack).");
                activity.finish();
            }
        }
        // Events stay paused until afterFirstLayout has built activityBA and raised
        // activity_create.
        processBA.setActivityPaused(true);
        processBA.runHook("oncreate", this, null);
        getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        // Clears the shared activity reference until afterFirstLayout stores the new activityBA.
        processBA.sharedProcessBA.activityBA = null;
        this.layout = new BALayout(this);
        setContentView(this.layout);
        afterFirstLayout = false;
        WaitForLayout waitForLayout = new WaitForLayout();
        // The layout wait is posted here only when startFromActivity returns true; the 5 ms delay
        // gives the view a chance to be measured first.
        if (ServiceHelper.StarterHelper.startFromActivity(this, processBA, waitForLayout, false)) {
            BA.handler.postDelayed(waitForLayout, 5L);
        }
    }

    private void afterFirstLayout() {
        // Skips the work if another instance became current while the layout was pending.
        if (this == mostCurrent) {
            activityBA = new BA(this, layout, processBA, "stickers.textwhats", "stickers.textwhats.pack");
            processBA.sharedProcessBA.activityBA = new WeakReference<>(activityBA);
            ViewWrapper.lastId = 0;
            _activity = new ActivityWrapper(activityBA, "activity");
            Msgbox.isDismissing = false;
            // Process globals run in main's initializeProcessGlobals; globals run for every instance.
            main.initializeProcessGlobals();
            initializeGlobals();
            BA.LogInfo("** Activity (pack) Create, isFirst = " + isFirst + " **");
            // The isFirst flag arrives as _firsttime in _activity_create and is true only for the
            // first creation in the process.
            processBA.raiseEvent2(null, true, "activity_create", false, isFirst);
            isFirst = false;
            // Checked again because activity_create runs user code, and the current instance may
            // have changed during it.
            if (this == mostCurrent) {
                processBA.setActivityPaused(false);
                BA.LogInfo("** Activity (pack) Resume **");
                processBA.raiseEvent(null, "activity_resume");
            }
        }
    }

    public static Class<?> getObject() {
        return pack.class;
    }

    @Override
    public void onPause() {
        super.onPause();
        if (_activity != null && this == mostCurrent) {
            Msgbox.dismiss(true);
            BA.LogInfo("** Activity (pack) Pause, UserClosed = " + activityBA.activity.isFinishing() + " **");
            // isFinishing tells the handler whether the user closed the screen or the system
            // paused it.
            processBA.raiseEvent2(_activity, true, "activity_pause", false, activityBA.activity.isFinishing());
            processBA.setActivityPaused(true);
            // Clearing mostCurrent stops a pending ResumeMessage or WaitForLayout from acting on
            // this instance.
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
        previousOne = null;
        processBA.runHook("ondestroy", this, null);
    }

    @Override
    public void onResume() {
        super.onResume();
        mostCurrent = this;
        Msgbox.isDismissing = false;
        // activityBA is null before the first layout, and in that case afterFirstLayout raises the
        // first resume itself. Posting to the handler defers later resumes until this callback has
        // returned.
        if (activityBA != null) {
            BA.handler.post(new ResumeMessage(mostCurrent));
        }
        processBA.runHook("onresume", this, null);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent intent) {
        // Passes the result to processBA, which routes it to the listener registered in
        // _startintentforresult, so it reaches _ion_event.
        processBA.onActivityResult(requestCode, resultCode, intent);
        processBA.runHook("onactivityresult", this, new Object[]{requestCode, resultCode});
    }

    private static void initializeGlobals() {
        processBA.raiseEvent2(null, true, "globals", false, (Object[]) null);
    }

public static String  _activity_create(boolean _firsttime) throws Exception{
// Loads the packview layout before the packimgs layout is loaded into the scroll view's inner
// panel, which is reached through _packscroll.
mostCurrent._activity.LoadLayout("packview",mostCurrent.activityBA);
// The inner panel takes the scroll view's width, which the designer script of packimgs divides
// into five columns.
mostCurrent._packscroll.getPanel().setWidth(mostCurrent._packscroll.getWidth());
mostCurrent._packscroll.getPanel().LoadLayout("packimgs",mostCurrent.activityBA);
// The scroll height is set to the bottom edge of the view at index 29. packimgs must therefore
// hold at least 30 views, or GetView(29) fails.
mostCurrent._packscroll.getPanel().setHeight(mostCurrent._packscroll.getPanel().GetView(29).getTop()+mostCurrent._packscroll.getPanel().GetView(29).getHeight());
_showstickers();
return "";
}
public static String  _activity_pause(boolean _userclosed) throws Exception{
return "";
}
public static String  _activity_resume() throws Exception{
return "";
}
/**
 * Shows the stickers of the selected pack, read from contents.json, in the image views in order.
 * The pack's folder in the assets is its 1-based number.
 */
public static String  _showstickers() throws Exception{
anywheresoftware.b4a.objects.collections.JSONParser _json1 = null;
anywheresoftware.b4a.objects.collections.List _packs1 = null;
anywheresoftware.b4a.objects.collections.Map _m1 = null;
anywheresoftware.b4a.objects.collections.List _stickers1 = null;
anywheresoftware.b4a.objects.collections.Map _m = null;
anywheresoftware.b4a.objects.ImageViewWrapper _img = null;
int _i = 0;
_json1 = new anywheresoftware.b4a.objects.collections.JSONParser();
_json1.Initialize(anywheresoftware.b4a.keywords.Common.File.ReadString(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"contents.json"));
_packs1 = new anywheresoftware.b4a.objects.collections.List();
// Reads the sticker_packs array of the top-level JSON object. Each entry is a map with name and
// stickers.
_packs1.setObject((java.util.List)(_json1.NextObject().Get((Object)("sticker_packs"))));
_m1 = new anywheresoftware.b4a.objects.collections.Map();
// _selectedpackindex is 1-based: for example, 1 selects entry 0 of sticker_packs.
_m1.setObject((anywheresoftware.b4a.objects.collections.Map.MyMap)(_packs1.Get(main._selectedpackindex-1)));
_packid = BA.NumberToString(main._selectedpackindex);
_packname = BA.ObjectToString(_m1.Get((Object)("name")));
mostCurrent._packtitle.setText(BA.ObjectToCharSequence(_packname));
_stickers1 = new anywheresoftware.b4a.objects.collections.List();
_stickers1.setObject((java.util.List)(_m1.Get((Object)("stickers"))));
anywheresoftware.b4a.keywords.Common.LogImpl("6131090","Pack "+_packid+": "+BA.NumberToString(_stickers1.getSize())+" stickers",0);
// The loop fills only as many views as there are stickers, and never more than the panel holds.
// For example, 12 stickers and 30 views give limit 11, so views 0 to 11 are filled. With 40
// stickers, only 30 are shown. An empty stickers list gives -1, so the loop does not run.
final int limit = Math.min(_stickers1.getSize(),mostCurrent._packscroll.getPanel().getNumberOfViews())-1;
for (_i = 0 ; _i <= limit; _i++) {
_m = new anywheresoftware.b4a.objects.collections.Map();
_m.setObject((anywheresoftware.b4a.objects.collections.Map.MyMap)(_stickers1.Get(_i)));
_img = new anywheresoftware.b4a.objects.ImageViewWrapper();
_img.setObject((android.widget.ImageView)(mostCurrent._packscroll.getPanel().GetView(_i).getObject()));
_img.setBitmap((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),_packid+"/"+BA.ObjectToString(_m.Get((Object)("image_file")))).getObject()));
 }
return "";
}
public static String  _addpack_click() throws Exception{
_enablestickerpack(_packid,_packname);
return "";
}
/**
 * Asks WhatsApp to add the pack. The authority is this app's sticker content provider, through
 * which WhatsApp reads the pack; the result comes back as ion_event.
 */
public static String  _enablestickerpack(String _id,String _name) throws Exception{
anywheresoftware.b4a.objects.IntentWrapper _intent = null;
_intent = new anywheresoftware.b4a.objects.IntentWrapper();
_intent.Initialize("com.whatsapp.intent.action.ENABLE_STICKER_PACK","");
_intent.PutExtra("sticker_pack_id",(Object)(_id));
// The authority is the package name followed by ".stickercontentprovider". WhatsApp uses it to
// read the pack, and FLAG_GRANT_READ_URI_PERMISSION allows that read.
_intent.PutExtra("sticker_pack_authority",(Object)(anywheresoftware.b4a.keywords.B4AApplication.getPackageName()+".stickercontentprovider"));
_intent.PutExtra("sticker_pack_name",(Object)(_name));
_intent.setFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
_startintentforresult(_intent);
return "";
}
public static String  _startintentforresult(anywheresoftware.b4a.objects.IntentWrapper _intent) throws Exception{
JavaObject _jo = null;
_jo = new JavaObject();
_jo.setObject((java.lang.Object)(_getprocessba()));
// CreateEvent builds an IOnActivityResult listener with the prefix ion, so its calls arrive in
// _ion_event. Its default return value is Null.
_activityresult = _jo.CreateEvent(processBA,"anywheresoftware.b4a.IOnActivityResult","ion",anywheresoftware.b4a.keywords.Common.Null);
// Calls startActivityForResult on processBA, with the listener as the receiver of the result.
_jo.RunMethod("startActivityForResult",new Object[]{_activityresult,(Object)(_intent.getObject())});
return "";
}
public static Object  _getprocessba() throws Exception{
JavaObject _obj1 = null;
_obj1 = new JavaObject();
// The toString of pack.class is "class stickers.textwhats.pack". Cutting off "class " leaves the
// class name, and its static processBA field is then read.
_obj1.InitializeStatic(BA.ObjectToString(getObject()).substring("class ".length()));
return _obj1.GetField("processBA");
}
/**
 * The result of the pack addition: args are the result code and the returned intent, which may be
 * null. It is only logged.
 */
public static Object  _ion_event(String _methodname,Object[] _args) throws Exception{
anywheresoftware.b4a.objects.IntentWrapper _result = null;
// _args[0] is the result code and _args[1] is the returned intent, as the log line shows.
anywheresoftware.b4a.keywords.Common.LogImpl("6262145","ion_Event("+anywheresoftware.b4a.keywords.Common.SmartStringFormatter("",(Object)(_methodname))+", "+anywheresoftware.b4a.keywords.Common.SmartStringFormatter("",(Object)(_args[0]))+", "+anywheresoftware.b4a.keywords.Common.SmartStringFormatter("",(Object)(_args[1]))+")",0);
// Extras are read only when an intent came back.
if (_args[1]!= null) { 
_result = new anywheresoftware.b4a.objects.IntentWrapper();
_result.setObject((android.content.Intent)(_args[1]));
if (_result.HasExtra("add_successful")) { 
anywheresoftware.b4a.keywords.Common.LogImpl("6262150","Sticker added successfully: "+anywheresoftware.b4a.keywords.Common.SmartStringFormatter("",(Object)(BA.ObjectToBoolean(_result.GetExtra("add_successful")))),0);
 };
if (_result.HasExtra("validation_error")) { 
anywheresoftware.b4a.keywords.Common.LogImpl("6262153","Validation-Error: "+anywheresoftware.b4a.keywords.Common.SmartStringFormatter("",(Object)(BA.ObjectToString(_result.GetExtra("validation_error")))),0);
 };
 };
return anywheresoftware.b4a.keywords.Common.Null;
}
public static String  _globals() throws Exception{
// Empty wrappers are created for each instance before activity_create loads the layouts.
mostCurrent._packtitle = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._packscroll = new anywheresoftware.b4a.objects.ScrollViewWrapper();
mostCurrent._addpack = new anywheresoftware.b4a.objects.ButtonWrapper();
return "";
}
public static String  _process_globals() throws Exception{
// Run through main.initializeProcessGlobals. This resets the pack id and name until _showstickers
// sets them.
_activityresult = new Object();
_packid = "";
_packname = "";
return "";
}

    private static class ResumeMessage implements Runnable {
        private final WeakReference<Activity> activity;

        public ResumeMessage(Activity activity) {
            this.activity = new WeakReference<>(activity);
        }

        @Override
        public void run() {
            pack mostCurrent = pack.mostCurrent;
            // The resume is raised only if the instance that posted this message is still current
            // when it runs. Otherwise a pause in between leaves mostCurrent null, or a newer
            // instance has replaced it.
            if (mostCurrent != null && mostCurrent == activity.get()) {
                pack.processBA.setActivityPaused(false);
                BA.LogInfo("** Activity (pack) Resume **");
                pack.processBA.raiseEvent(mostCurrent._activity, "activity_resume", (Object[]) null);
            }
        }
    }

    static class WaitForLayout implements Runnable {
        @Override
        public void run() {
            if (!pack.afterFirstLayout && pack.mostCurrent != null) {
                // A width of 0 means the layout has not been measured yet, so the check is polled
                // again every 5 ms.
                if (pack.mostCurrent.layout.getWidth() == 0) {
                    BA.handler.postDelayed(this, 5L);
                } else {
                    // The measured size is fixed into the layout params before afterFirstLayout
                    // loads layouts into the view.
                    pack.mostCurrent.layout.getLayoutParams().height = pack.mostCurrent.layout.getHeight();
                    pack.mostCurrent.layout.getLayoutParams().width = pack.mostCurrent.layout.getWidth();
                    // Setting the flag first means a duplicate WaitForLayout that runs later does
                    // nothing.
                    pack.afterFirstLayout = true;
                    pack.mostCurrent.afterFirstLayout();
                }
            }
        }
    }
}

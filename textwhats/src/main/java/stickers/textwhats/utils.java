package stickers.textwhats;

import anywheresoftware.b4a.BA;

/**
 * Code module shared by the activities.
 */
public class utils {
public static String  _process_globals() throws Exception{
return "";
}
/**
 * Styles the button: its colour, as set before this call, becomes a background with rounded 5 dip
 * corners.
 */
public static String  _stylebutton(BA _ba,anywheresoftware.b4a.objects.ButtonWrapper _btn) throws Exception{
anywheresoftware.b4a.objects.drawable.ColorDrawable _cd = null;
_cd = new anywheresoftware.b4a.objects.drawable.ColorDrawable();
_cd.Initialize(_btn.getColor(),anywheresoftware.b4a.keywords.Common.DipToCurrent(5));
_btn.setBackground(_cd.getObject());
return "";
}
}

package stickers.memetflix;

/**
 * The starter module: its process globals are set once per process, before the first activity is
 * created. This app keeps none.
 */
public class starter {
public static String  _process_globals() throws Exception{
return "";
}
}

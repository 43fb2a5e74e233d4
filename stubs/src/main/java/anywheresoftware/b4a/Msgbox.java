package anywheresoftware.b4a;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.os.Message;
import android.os.MessageQueue;

import java.lang.reflect.Method;

/**
 * Stand-in for the B4A runtime's modal dialogs: the dialog shows and the caller waits in a nested
 * message loop until it is closed, then gets the button that closed it.
 */
public class Msgbox {
    public static boolean isDismissing;
    private static AlertDialog showing;

    /** Returns DialogInterface.BUTTON_POSITIVE, BUTTON_NEUTRAL (cancel, also when closed otherwise) or BUTTON_NEGATIVE. */
    public static int showModal(Context context, CharSequence message, CharSequence title, String positive, String cancel,
            String negative, Bitmap icon) {
        final int[] result = {DialogInterface.BUTTON_NEUTRAL};
        final boolean[] closed = {false};
        DialogInterface.OnClickListener onClick = (d, which) -> result[0] = which;
        AlertDialog.Builder builder = new AlertDialog.Builder(context).setMessage(message).setTitle(title);
        if (positive.length() > 0)
            builder.setPositiveButton(positive, onClick);
        if (cancel.length() > 0)
            builder.setNeutralButton(cancel, onClick);
        if (negative.length() > 0)
            builder.setNegativeButton(negative, onClick);
        if (icon != null)
            builder.setIcon(new BitmapDrawable(context.getResources(), icon));
        AlertDialog dialog = builder.create();
        dialog.setOnDismissListener(d -> closed[0] = true);
        showing = dialog;
        dialog.show();
        try {
            Method next = MessageQueue.class.getDeclaredMethod("next");
            next.setAccessible(true);
            MessageQueue queue = Looper.myQueue();
            while (!closed[0]) {
                Message pending = (Message) next.invoke(queue);
                if (pending == null)
                    break;
                pending.getTarget().dispatchMessage(pending);
            }
        } catch (ReflectiveOperationException e) {
            throw new RuntimeException(e);
        } finally {
            showing = null;
        }
        return result[0];
    }

    /** Closes the modal dialog that shows, if any. */
    public static void dismiss(boolean addToWaitingList) {
        if (showing != null)
            showing.dismiss();
    }
}

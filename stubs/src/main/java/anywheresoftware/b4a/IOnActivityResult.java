package anywheresoftware.b4a;

import android.content.Intent;

/** Stand-in for the B4A runtime's listener of an activity result started through BA.startActivityForResult. */
public interface IOnActivityResult {
    void ResultArrived(int resultCode, Intent intent);
}

/*
 * Robolectric tests that start the app through AppHost.startApp, which resets the modules' static
 * fields first, so each test begins as a first start. They then drive the main activity with key
 * presses and an options menu built into a RoboMenu, and check view geometry, started intents and
 * log lines.
 */
package apphost;

import static apphost.AppHost.*;
import static org.junit.Assert.*;

import android.app.Activity;
import android.net.Uri;
import android.view.KeyEvent;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.fakes.RoboMenu;
import org.robolectric.fakes.RoboMenuItem;

/** What both apps' main screens do alike: keys, the options menu and the ads. */
@RunWith(RobolectricTestRunner.class)
public class MainScreenTest {
    @Test
    public void backOpensTheMenuThenClosesTheAppAndMenuTogglesIt() throws Exception {
        Activity main = startApp();
        View menu = view(main, "_slidingmenu");
        // activity_keypress toggles the sliding menu on Menu: the first press shows it, the second
        // hides it.
        pressKey(main, KeyEvent.KEYCODE_MENU);
        assertTrue(menu.isShown());
        pressKey(main, KeyEvent.KEYCODE_MENU);
        assertFalse(menu.isShown());
        // Any key other than Back or Menu makes activity_keypress return False, so the key falls
        // to default handling and is reported unhandled.
        assertFalse(main.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_A)));
        // Back with the menu hidden shows the menu instead of finishing.
        pressKey(main, KeyEvent.KEYCODE_BACK);
        assertTrue(menu.isShown());
        assertFalse(main.isFinishing());
        pressKey(main, KeyEvent.KEYCODE_BACK);
        assertTrue(main.isFinishing());
    }

    @Test
    public void rateUsOptionOpensTheStorePage() throws Exception {
        Activity main = startApp();
        RoboMenu options = new RoboMenu(main);
        // The single item comes from activity_create, which startApp has already waited for.
        main.onCreateOptionsMenu(options);
        assertEquals(1, options.size());
        assertEquals("Califícanos", options.getItem(0).getTitle().toString());
        ((RoboMenuItem) options.getItem(0)).click();
        idle(10);
        // openmarket_click starts a VIEW intent whose data is this package's market URI.
        assertEquals(Uri.parse("market://details?id=" + main.getPackageName()), nextStarted().getData());
    }

    @Test
    public void bannerSitsInTheBottom50DipAndItsFailedLoadIsLogged() throws Exception {
        Activity main = startApp();
        View banner = view(main, "_bannerad");
        assertEquals(main.getWindow().getDecorView().getHeight(), banner.getBottom());
        // DipToCurrent(50) gives 50 pixels here, so the test density is 1.
        assertEquals(50, banner.getHeight());
        // _bannerad_failedtoreceivead prefixes the failure message with "Error Admob: ".
        assertTrue(log().contains("Error Admob: No ad: the ad service is a stand-in"));
    }
}

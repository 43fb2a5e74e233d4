package apphost;

import android.app.Activity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

/**
 * Starts the app as a user does, from the launcher: prints the app's log lines and writes a picture
 * of its first screen to target/start.png. Run with the README's start command.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class Start {
    @Test
    public void start() throws Exception {
        try {
            Activity activity = AppHost.startApp();
            AppHost.screenshot(activity, "target/start.png");
            System.out.println("Screen written to target/start.png");
        } finally {
            for (String line : AppHost.log())
                System.out.println(line);
        }
    }
}

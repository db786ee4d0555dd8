package nj.haojing.jywuwei;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import java.io.FileOutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/**
 * The README's start command: the backend stand-in on loopback, the launcher activity under Robolectric,
 * the splash delay, then the screen that shows, reported and saved as target/start-screen.png.
 * Not a test (its name keeps it out of the test run); run it with -Dtest=AppLauncher.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class AppLauncher extends AppRun {
    @Test
    public void start() throws Exception {
        System.out.println("Backend stand-in at " + System.getProperty("jywuwei.portal.url"));
        Activity screen = launch();
        View v = screen.getWindow().getDecorView();
        Bitmap b = Bitmap.createBitmap(v.getWidth(), v.getHeight(), Bitmap.Config.ARGB_8888);
        v.draw(new Canvas(b));
        try (FileOutputStream o = new FileOutputStream("target/start-screen.png")) {
            b.compress(Bitmap.CompressFormat.PNG, 100, o);
        }
        System.out.println("Screen shown: " + screen.getClass().getName() + " (target/start-screen.png)");
    }
}

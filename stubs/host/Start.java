/*
 * The host of the app here, standing in for a device (the README's start command): starts the
 * stand-in web service, launches the app from the manifest's launcher activity under Robolectric
 * and saves a picture of the screen the app shows.
 */

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;

import com.google.firebase.provider.FirebaseInitProvider;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;

import server.EmsServer;

import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class Start {

    @Test
    @SuppressWarnings("unchecked")
    public void start() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // What Android does when the app's process starts: its content providers are created.
        Robolectric.setupContentProvider(FirebaseInitProvider.class, "com.torrolor.ems.firebaseinitprovider");
        EmsServer server = EmsServer.start(8734, "stubs/server/seed.json");
        try {
            Intent intent = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
            Activity shown = null;
            // The launcher and each screen it hands on to, until one stays.
            while (intent != null) {
                Class<Activity> screen = (Class<Activity>) Class.forName(intent.getComponent().getClassName());
                shown = Robolectric.buildActivity(screen, intent).setup().visible().get();
                shadowOf(Looper.getMainLooper()).idle();
                intent = shadowOf(app).getNextStartedActivity();
            }
            View decor = shown.getWindow().getDecorView();
            Bitmap picture = Bitmap.createBitmap(decor.getWidth(), decor.getHeight(), Bitmap.Config.ARGB_8888);
            decor.draw(new Canvas(picture));
            File file = new File("target/screenshots/" + shown.getClass().getSimpleName() + ".png");
            file.getParentFile().mkdirs();
            try (FileOutputStream out = new FileOutputStream(file)) {
                picture.compress(Bitmap.CompressFormat.PNG, 100, out);
            }
            System.out.println("The app shows " + shown.getClass().getSimpleName() + ": " + file.getAbsolutePath());
        } finally {
            server.stop();
        }
    }
}

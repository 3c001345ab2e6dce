package com.talvitia.mongo;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.bumptech.glide.request.Request;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;

/**
 * The start (not a test; surefire's default run leaves it out): starts the stand-in backend, runs
 * the app as Android does (the Application, then the launcher activity from the manifest), waits
 * for the home page's replies and images, prints the screen's texts and saves it as
 * target/start/screen.png. Run: mvn -B -q test -Dtest=AppStart
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class AppStart {

    @BeforeClass
    public static void startBackend() {
        System.out.println("Backend at " + TestBackend.server().baseUrl());
    }

    @Test
    public void start() throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        Class<? extends Activity> cls = Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class);
        Activity activity = Robolectric.buildActivity(cls, launch).setup().get();
        View screen = activity.getWindow().getDecorView();
        TestBackend.waitFor(() -> imagesLoaded(screen) > 0, 30000);

        System.out.println(app.getClass().getName() + ", then " + cls.getName() + " shows:");
        for (String text : Screens.texts(screen)) {
            System.out.println("  " + text);
        }
        Bitmap bitmap = Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888);
        screen.draw(new Canvas(bitmap));
        File png = new File("target/start/screen.png");
        png.getParentFile().mkdirs();
        try (OutputStream out = new FileOutputStream(png)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Screen saved to " + png.getPath());
    }

    /** The number of images Glide has loaded into the tree, or -1 while any is still loading. */
    private static int imagesLoaded(View v) {
        if (v instanceof ViewGroup) {
            int n = 0;
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                int child = imagesLoaded(((ViewGroup) v).getChildAt(i));
                if (child < 0) {
                    return -1;
                }
                n += child;
            }
            return n;
        }
        Object tag = v instanceof ImageView ? v.getTag() : null;   // Glide 4.9 keeps its request in the tag
        if (tag instanceof Request) {
            return ((Request) tag).isRunning() ? -1 : 1;
        }
        return 0;
    }
}

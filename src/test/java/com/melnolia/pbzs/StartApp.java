package com.melnolia.pbzs;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;
import java.util.HashSet;
import java.util.Set;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.junit.runners.model.InitializationError;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

/**
 * Starts the app as a tap on its launcher icon does, against the replacement server, and prints the texts of each
 * screen and dialog it reaches (with a PNG of each under target/start-app where Robolectric's native graphics load).
 * Not a test (surefire's default run leaves it out) and it asserts nothing. Run:
 * {@code mvn -B test -Dtest=StartApp -Dsurefire.failIfNoSpecifiedTests=false}
 */
@RunWith(StartApp.Runner.class)
@Config(qualifiers = "w360dp-h780dp-xhdpi")
public class StartApp {
    static final File OUT = new File("target/start-app");
    final Set<Dialog> shown = new HashSet<>();

    /** Robolectric with its native graphics on Linux (x86_64 and Arm), where they load, so that the screens can be drawn. */
    public static class Runner extends RobolectricTestRunner {
        static {
            if ("Linux".equals(System.getProperty("os.name")) && System.getProperty("robolectric.graphicsMode") == null) {
                System.setProperty("robolectric.graphicsMode", "NATIVE");
            }
        }

        public Runner(Class<?> testClass) throws InitializationError {
            super(testClass);
        }
    }

    /** Runs the main thread for the given time, in steps, giving the app's worker threads real time too. */
    static void runFor(int seconds) throws InterruptedException {
        for (int i = 0; i < seconds * 4; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(250));
            Thread.sleep(25);
        }
    }

    static void texts(View v, StringBuilder out) {
        if (v.getVisibility() != View.VISIBLE || v.getWidth() == 0 || v.getHeight() == 0) return;
        if (v instanceof TextView && ((TextView) v).getText().length() > 0) {
            out.append("  ").append(((TextView) v).getText().toString().replace('\n', ' ')).append('\n');
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) texts(((ViewGroup) v).getChildAt(i), out);
        }
    }

    /** Prints the texts that show on a window, saves its picture, then does the same for each dialog newly on top. */
    void show(String label, Activity activity) throws Exception {
        print(label, activity.getWindow().getDecorView());
        int n = 0;
        for (Dialog d : ShadowDialog.getShownDialogs()) {
            if (d.isShowing() && shown.add(d)) print(label + "-dialog" + ++n, d.getWindow().getDecorView());
        }
    }

    static void print(String label, View root) throws Exception {
        StringBuilder out = new StringBuilder();
        texts(root, out);
        System.out.println("=== " + label + "\n" + out);
        if ("NATIVE".equals(System.getProperty("robolectric.graphicsMode"))) {
            OUT.mkdirs();
            Bitmap b = Bitmap.createBitmap(Math.max(1, root.getWidth()), Math.max(1, root.getHeight()), Bitmap.Config.ARGB_8888);
            root.draw(new Canvas(b));
            try (FileOutputStream o = new FileOutputStream(new File(OUT, label + ".png"))) {
                b.compress(Bitmap.CompressFormat.PNG, 100, o);
            }
            System.out.println("    saved " + new File(OUT, label + ".png"));
        }
    }

    @Test
    public void start() throws Exception {
        AppTestSupport.startServer();
        Application app = RuntimeEnvironment.getApplication();
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        Activity launcher = Robolectric.buildActivity(Class.forName(launch.getComponent().getClassName())
                .asSubclass(Activity.class), launch).setup().get();
        runFor(2);
        show("launcher", launcher);

        Dialog policy = ShadowDialog.getLatestDialog();
        AppTestSupport.click(policy.findViewById(R.id.confirm_view));
        Intent[] main = new Intent[1];
        AppTestSupport.waitUntil("the launcher to open the main screen", () -> {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
            main[0] = shadowOf(app).getNextStartedActivity();
            return main[0] != null && main[0].getComponent() != null;
        });
        show("launcher-agreed", launcher);

        Activity screen = Robolectric.buildActivity(Class.forName(main[0].getComponent().getClassName())
                .asSubclass(Activity.class), main[0]).setup().get();
        runFor(30);
        show("main", screen);
    }
}

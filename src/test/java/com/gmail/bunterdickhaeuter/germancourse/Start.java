package com.gmail.bunterdickhaeuter.germancourse;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.robolectric.RuntimeEnvironment;

import java.io.File;

import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.RunWith;
import org.junit.runner.notification.Failure;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import static org.robolectric.Shadows.shadowOf;

/**
 * Starts the app under Robolectric, outside the test run (mvn -q test-compile exec:exec@start).
 * It does the host's part only: it lays the databases folder empty, as a fresh install has it,
 * launches the manifest's launcher activity, prints what its screen shows, then follows each
 * activity that the app itself starts next, and prints any error that stops one.
 */
public class Start {
    public static final String DATABASES = "/data/data/com.gmail.bunterdickhaeuter.germancourse/databases";

    public static void main(String[] args) {
        Result result = JUnitCore.runClasses(Run.class);
        for (Failure failure : result.getFailures()) {
            System.out.println(failure.getTrace());
        }
        System.exit(result.wasSuccessful() ? 0 : 1);
    }

    /** Lays the databases folder empty, as a fresh install has it. */
    public static void freshInstall() {
        File folder = new File(DATABASES);
        File[] files = folder.listFiles();
        if (files != null) {
            for (File file : files) {
                file.delete();
            }
        }
        folder.mkdirs();
    }

    @RunWith(RobolectricTestRunner.class)
    public static class Run {
        @Test
        public void run() throws Exception {
            freshInstall();
            String pkg = RuntimeEnvironment.getApplication().getPackageName();
            Intent next = RuntimeEnvironment.getApplication().getPackageManager().getLaunchIntentForPackage(pkg);
            while (next != null) {
                String name = next.getComponent().getClassName();
                System.out.println("== " + name);
                Activity activity;
                try {
                    activity = Robolectric.buildActivity(Class.forName(name).asSubclass(Activity.class), next).setup().get();
                } catch (Throwable error) {
                    // The class and the app's line only: a message may quote a query that the app
                    // keeps hidden.
                    while (error.getCause() != null) {
                        error = error.getCause();
                    }
                    System.out.println("stopped: " + error.getClass().getName() + " at " + appLine(error));
                    return;
                }
                System.out.println("title: " + activity.getTitle());
                print(activity.getWindow().getDecorView());
                Dialog dialog = ShadowDialog.getLatestDialog();
                if (dialog instanceof AlertDialog && dialog.isShowing()) {
                    System.out.println("dialog: " + shadowOf((AlertDialog) dialog).getTitle() + " / " + shadowOf((AlertDialog) dialog).getMessage());
                }
                next = null;
                // The app's own timers run on their own threads: wait a while for what they start.
                for (int i = 0; i < 50 && next == null; i++) {
                    ShadowLooper.idleMainLooper();
                    next = shadowOf(activity).getNextStartedActivity();
                    if (next == null) {
                        Thread.sleep(100);
                    }
                }
                if (next == null) {
                    System.out.println("(no further activity started by the app)");
                } else if (next.getComponent() == null) {
                    System.out.println("starts outside the app: " + next);
                    next = null;
                }
            }
        }

        private static StackTraceElement appLine(Throwable error) {
            for (StackTraceElement line : error.getStackTrace()) {
                if (line.getClassName().startsWith("com.gmail.") || line.getClassName().startsWith("app.")) {
                    return line;
                }
            }
            return error.getStackTrace()[0];
        }

        private static void print(View view) {
            if (view.getVisibility() != View.VISIBLE) {
                return;
            }
            if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
                System.out.println("  " + ((TextView) view).getText());
            }
            if (view instanceof ViewGroup) {
                for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                    print(((ViewGroup) view).getChildAt(i));
                }
            }
        }
    }
}

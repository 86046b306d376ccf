/*
 * Starts a BackendServer on a data folder and port taken from the system properties start.data and
 * start.port, and points the app at it through app.server. It then launches the app and reports
 * what came up. The report gives the activity class, the visible text of its views and of any
 * showing dialog, and a 1080x1920 PNG screenshot in target/start.png.
 */
package com.welvorio.xq.family;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import java.io.FileOutputStream;
import java.nio.file.Paths;

import backend.BackendServer;

/**
 * The app's start in its host (README): the backend stand-in on the data folder -Dstart.data, the
 * launcher, then what the screen shows. Not a test: surefire runs it only when named.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp extends AppTestBase {

    @Test
    public void start() throws Exception {
        // The defaults are stubs/server/data and port 8080. They are used when the properties are
        // not set.
        BackendServer server = BackendServer.start(Paths.get(System.getProperty("start.data", "stubs/server/data")),
                Integer.getInteger("start.port", 8080));
        // Set before launch() so the launched app can pick up the server's address.
        System.setProperty("app.server", "http://127.0.0.1:" + server.port());
        Activity activity = launch();
        System.out.println("activity: " + activity.getClass().getName());
        View root = activity.getWindow().getDecorView();
        print(root);
        // Returns null if no dialog was ever shown, hence the null check.
        Dialog dialog = ShadowDialog.getLatestDialog();
        if (dialog != null && dialog.isShowing()) {
            System.out.println("dialog:");
            print(dialog.getWindow().getDecorView());
        }
        // The decor view is measured and laid out at an exact 1080x1920 before drawing, matching
        // the bitmap. With NATIVE graphics mode, draw renders real pixels into it.
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 1080, 1920);
        Bitmap bitmap = Bitmap.createBitmap(1080, 1920, Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        try (FileOutputStream out = new FileOutputStream("target/start.png")) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("screenshot: target/start.png");
        server.stop();
    }

    /**
     * Walks the tree depth-first and prints the non-empty text of each TextView, which includes
     * buttons and edit fields. A view that is not VISIBLE is skipped together with its whole
     * subtree.
     */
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

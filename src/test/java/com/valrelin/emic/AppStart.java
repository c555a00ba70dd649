/*
 * Output goes to the folder named by the startDir system property, or target when it is not set.
 * The activity class is loaded by name, and any Throwable from loading, launching or drawing is
 * written into the report instead of failing the test. The report is saved as screen.txt in every
 * case and also printed to standard output.
 */
package com.valrelin.emic;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;
import java.io.PrintWriter;
import java.io.StringWriter;

/**
 * The README's start command (not part of the test run): launches EmicActivity the way its host
 * does, through Robolectric, and writes what the main screen shows to target/screen.txt (the view
 * tree with its texts) and target/screen.png. It asserts nothing.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppStart {

    @Test
    public void start() throws Exception {
        File out = new File(System.getProperty("startDir", "target"));
        out.mkdirs();
        StringWriter report = new StringWriter();
        PrintWriter pw = new PrintWriter(report);
        try {
            Class<? extends Activity> cls =
                    Class.forName("com.valrelin.emic.EmicActivity").asSubclass(Activity.class);
            Activity activity = Robolectric.buildActivity(cls).setup().get();
            View root = activity.getWindow().getDecorView();
            // The tree is dumped right after setup, before the explicit measure and layout below.
            dump(root, "", pw);
            int w = 1080, h = 1920;
            // Exact 1080 by 1920 px measure and layout give every view a size, so draw renders
            // into the full bitmap.
            root.measure(View.MeasureSpec.makeMeasureSpec(w, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(h, View.MeasureSpec.EXACTLY));
            root.layout(0, 0, w, h);
            Bitmap bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
            root.draw(new Canvas(bitmap));
            try (FileOutputStream png = new FileOutputStream(new File(out, "screen.png"))) {
                // Quality 100 is ignored for PNG, which is lossless.
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, png);
            }
            pw.println("Main screen written to " + new File(out, "screen.png"));
        } catch (Throwable e) {
            pw.println("EmicActivity did not start: " + e);
            e.printStackTrace(pw);
        }
        pw.flush();
        try (FileOutputStream txt = new FileOutputStream(new File(out, "screen.txt"))) {
            txt.write(report.toString().getBytes("UTF-8"));
        }
        System.out.println(report);
    }

    /**
     * Prints the tree depth first, one line per view, indented two spaces per level. Each line
     * gives the class name, the id, the quoted text of any TextView, and "(hidden)" for any view
     * that is not VISIBLE.
     */
    private static void dump(View view, String indent, PrintWriter pw) {
        String id = "";
        if (view.getId() != View.NO_ID) {
            try {
                id = " #" + view.getResources().getResourceEntryName(view.getId());
            } catch (RuntimeException e) {
                // When the id has no resource entry name, it is printed as "#0x" plus its hex
                // digits.
                id = " #0x" + Integer.toHexString(view.getId());
            }
        }
        String text = view instanceof TextView ? " \"" + ((TextView) view).getText() + "\"" : "";
        String shown = view.getVisibility() == View.VISIBLE ? "" : " (hidden)";
        pw.println(indent + view.getClass().getSimpleName() + id + text + shown);
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                dump(group.getChildAt(i), indent + "  ", pw);
            }
        }
    }
}

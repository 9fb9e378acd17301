/*
 * Launches the activity only after LookupServer.start has set the proxy properties that the app's
 * HTTP requests go through, then walks the decor view's tree depth first to print each visible
 * text view and draws the laid-out window into a bitmap saved as PNG.
 */
package com.valtetor.rubbish;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.valtetor.rubbish.activity.MyActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.io.FileOutputStream;

import lookupserver.LookupServer;

/**
 * The start: runs the app under Robolectric, its host here. It starts the lookup stand-in,
 * launches MyActivity (with the manifest's application), prints the texts on the screen and
 * writes target/start.png. Run it with: mvn -B test -Dtest=Start
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class Start {

    @Test
    public void start() throws Exception {
        // Started first so that the proxy properties are already set when setup() runs the
        // activity's creation.
        LookupServer lookupServer = LookupServer.start();
        View screen = Robolectric.buildActivity(MyActivity.class).setup().get().getWindow().getDecorView();
        print(screen);
        // Sized from the decor view after setup() has laid it out; a width or height of zero would
        // make createBitmap throw.
        Bitmap picture = Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888);
        screen.draw(new Canvas(picture));
        try (FileOutputStream out = new FileOutputStream("target/start.png")) {
            picture.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        lookupServer.stop();
    }

    private static void print(View view) {
        // getGlobalVisibleRect returns false for a view that is hidden or clipped away entirely,
        // so only text that shows on screen is printed.
        if (view instanceof TextView && view.getGlobalVisibleRect(new Rect())) {
            TextView textView = (TextView) view;
            // An empty text prints the hint instead; if there is no hint either, println prints
            // "null".
            System.out.println(textView.getText().length() > 0 ? textView.getText() : textView.getHint());
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                print(((ViewGroup) view).getChildAt(i));
            }
        }
    }
}

/*
 * Launches the app the way the launcher does: it asks the package manager for the package's launch
 * intent, builds the activity class named there, waits for the start-up thread, then prints one
 * line per service card and writes a PNG screenshot of the window. NATIVE graphics mode lets
 * drawing produce real pixels. The @Test annotation lets JUnit run it.
 */
package app.elbelio.nitterizeme;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;

import app.elbelio.nitterizeme.databinding.DrawerServiceCardBinding;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;

import java.io.FileOutputStream;
import java.io.OutputStream;

/**
 * The start, as Android does it at launch: the app from the manifest, then its launcher activity.
 * Not a test (no Test suffix); run it with
 * mvn -q test -Dtest=StartApp -Dsurefire.failIfNoSpecifiedTests=false
 * With the rules stand-in running (stubs/rules-server.sh), the cards list its instances.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {

    @Test
    public void start() throws Exception {
        Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
        // The class is resolved from the manifest's launch intent, so this works with whatever
        // activity is marked as launcher. asSubclass throws ClassCastException if that class is
        // not an Activity.
        Class<? extends Activity> launcher = Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class);
        // Only create and start run here. resume, which rebinds the cards, follows after the
        // start-up thread has been joined, so the cards show the lists that thread loaded.
        ActivityController<? extends Activity> controller = Robolectric.buildActivity(launcher, launch).create().start();
        TestSupport.awaitStartup();
        Activity activity = controller.resume().visible().get();

        LinearLayout cards = activity.findViewById(R.id.service_list);
        for (int i = 0; i < cards.getChildCount(); i++) {
            DrawerServiceCardBinding card = DrawerServiceCardBinding.bind(cards.getChildAt(i));
            // With the RULES data the Twitter line reads like "<indication> [on] instance:
            // nitter.one.test choices: nitter.one.test (*), nitter.two.test".
            StringBuilder line = new StringBuilder(card.serviceIndication.getText())
                    .append(card.enableService.isChecked() ? " [on]" : " [off]")
                    .append(" instance: ").append(card.currentInstance.getText());
            for (int j = 0; j < card.instanceRadioGroup.getChildCount(); j++) {
                RadioButton button = (RadioButton) card.instanceRadioGroup.getChildAt(j);
                line.append(j == 0 ? " choices: " : ", ").append(button.getText()).append(button.isChecked() ? " (*)" : "");
            }
            // The geo state is printed only when the box is visible, which the tests show only on
            // the maps card.
            if (card.enableGeoUris.getVisibility() == View.VISIBLE) {
                line.append(card.enableGeoUris.isChecked() ? " geo: URIs on" : " geo: URIs off");
            }
            System.out.println(line);
        }

        View root = activity.getWindow().getDecorView();
        // The size comes from the layout done by visible(). A zero width or height would make
        // createBitmap throw IllegalArgumentException.
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        // The path is relative to the working directory. PNG is lossless, so the quality value of
        // 100 has no effect.
        try (OutputStream out = new FileOutputStream("target/start.png")) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("screenshot: target/start.png");
    }
}

/*
 * Starts the ClubServer first, so the app's requests reach it, then runs the launch from splash to
 * StartActivity. It prints the visible texts and renders the decor view into a bitmap written as a
 * PNG. The server is stopped in finally, even when launching or drawing throws.
 */
package com.selrovio.mobileapp;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.view.View;

import com.selrovio.mobileapp.stubs.ClubServer;
import com.selrovio.mobileapp.ui.activity.StartActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;

/**
 * Starts the app: the club server replacement on 127.0.0.1, SplashActivity through to StartActivity;
 * prints the texts of the visible screen and writes target/app.png. Run: mvn -B test -Dtest=AppLauncher
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class AppLauncher {

    @Test
    public void launch() throws Exception {
        ClubServer server = AppTestSupport.startServer();
        try {
            StartActivity activity = AppTestSupport.launch(null);
            View root = activity.getWindow().getDecorView();
            System.out.println("Screen: " + AppTestSupport.texts(root));
            // The bitmap takes the decor view's laid-out size: 360dp by 640dp at xhdpi (2x) gives
            // 720 by 1280 pixels.
            Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
            // A white fill first means areas the views leave transparent come out white rather
            // than transparent in the image.
            bitmap.eraseColor(Color.WHITE);
            root.draw(new Canvas(bitmap));
            // The output folder comes from the build.dir system property and defaults to target.
            // mkdirs creates it when it is absent.
            File png = new File(System.getProperty("build.dir", "target"), "app.png");
            png.getParentFile().mkdirs();
            try (OutputStream out = new FileOutputStream(png)) {
                // PNG is lossless, so the quality value 100 has no effect on the output.
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            }
            System.out.println("Picture: " + png.getAbsolutePath());
        } finally {
            server.stop();
        }
    }
}

package cn.sylarel.xinangou.app.safe;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

/**
 * The app's start under Robolectric (run it with -Dtest=AppStart): the API server stand-in, then
 * the launcher activity as Android starts it; it prints what the home screen shows and writes a
 * picture of it to target/home.png.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppStart {
    @Test
    public void start() throws Exception {
        MainActivity activity = AppHarness.startApp();
        View decor = activity.getWindow().getDecorView();
        RecyclerView list = activity.findViewById(R.id.rc_safe_case);
        // the case pictures arrive after the texts
        AppHarness.idleUntil(() -> {
            for (int i = 0; i < list.getChildCount(); i++) {
                ImageView avatar = list.getChildAt(i).findViewById(R.id.iv_safecase_avatar);
                if (avatar != null && avatar.getDrawable() == null) {
                    return false;
                }
            }
            return true;
        });
        for (String text : AppHarness.texts(decor)) {
            System.out.println(text);
        }
        // The decor view must already be laid out, because createBitmap rejects a width or height
        // of zero.
        Bitmap bitmap = Bitmap.createBitmap(decor.getWidth(), decor.getHeight(), Bitmap.Config.ARGB_8888);
        // Real pixels come from the NATIVE graphics mode set on the class.
        decor.draw(new Canvas(bitmap));
        // The path is relative to the working directory, and target must already exist for the
        // stream to open.
        File file = new File("target/home.png");
        try (OutputStream out = new FileOutputStream(file)) {
            // PNG is lossless, so the quality value 100 has no effect.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("picture: " + file.getAbsolutePath());
    }
}

package so.ateya.ahmed.advantages;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.io.FileOutputStream;
import java.io.IOException;

import so.ateya.ahmed.advantages.activies.Search;
import so.ateya.ahmed.advantages.activies.Tashkeel;

/**
 * Starts the app under Robolectric, its host here: each launcher activity is built and its window
 * saved as target/Tashkeel.png and target/Search.png (the search screen after a search for صبر).
 * Run it with mvn -B -q test -Dtest=Launch; a plain mvn test leaves it out.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class Launch {
    @Test
    public void start() throws IOException {
        save(Robolectric.buildActivity(Tashkeel.class).setup().get(), "target/Tashkeel.png");
        Search search = Robolectric.buildActivity(Search.class).setup().get();
        ((EditText) search.findViewById(R.id.ed_search)).setText("صبر");
        search.findViewById(R.id.btn_search).performClick();
        save(search, "target/Search.png");
    }

    private static void save(Activity activity, String file) throws IOException {
        shadowOf(Looper.getMainLooper()).idle();
        View window = activity.getWindow().getDecorView();
        Bitmap bitmap = Bitmap.createBitmap(window.getWidth(), window.getHeight(), Bitmap.Config.ARGB_8888);
        window.draw(new Canvas(bitmap));
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }
}

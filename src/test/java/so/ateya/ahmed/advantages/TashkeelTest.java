/*
 * Checks that the Tashkeel screen lists every stored item in id order. Each row must show the
 * item's title and its text with diacritics, as read back from the database.
 */
package so.ateya.ahmed.advantages;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

import so.ateya.ahmed.advantages.activies.Tashkeel;
import so.ateya.ahmed.advantages.database.BookItems;
import so.ateya.ahmed.advantages.database.DatabaseHelper;

@RunWith(RobolectricTestRunner.class)
public class TashkeelTest {
    @Test
    public void listsEveryItemWithTitleAndDiacritics() {
        Tashkeel activity = Robolectric.buildActivity(Tashkeel.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView list = activity.findViewById(R.id.recycler_details);
        List<BookItems> items = new DatabaseHelper(RuntimeEnvironment.getApplication()).getListBookItems();
        // The bundled script holds five items; the loop then walks the list the database returns.
        assertEquals(5, list.getAdapter().getItemCount());
        for (int i = 0; i < items.size(); i++) {
            // Scrolling to the position and idling lays the row out, since only laid-out rows have
            // a holder to inspect.
            list.scrollToPosition(i);
            shadowOf(Looper.getMainLooper()).idle();
            View row = list.findViewHolderForAdapterPosition(i).itemView;
            assertEquals(items.get(i).getTitle(), ((TextView) row.findViewById(R.id.tv_tashkeel_title)).getText().toString());
            // Compared with getDetails, the text with diacritics, not with getNormal.
            assertEquals(items.get(i).getDetails(), ((TextView) row.findViewById(R.id.tv_tashkeel_details)).getText().toString());
        }
    }
}

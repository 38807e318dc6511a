/*
 * Drives the Search screen under Robolectric as a user would: it types a word and presses the
 * button. It then checks the rows, the highlighting, the row buttons (show, copy, note, favourite)
 * and the Details screen they open. Expected values are read back through a separate
 * DatabaseHelper on the same database. Each helper idles the main looper after acting, so posted
 * layout and click work has run before anything is asserted.
 */
package so.ateya.ahmed.advantages;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.text.Spanned;
import android.text.style.BackgroundColorSpan;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.github.ivbaranov.mfb.MaterialFavoriteButton;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import so.ateya.ahmed.advantages.activies.Details;
import so.ateya.ahmed.advantages.activies.Search;
import so.ateya.ahmed.advantages.database.BookItems;
import so.ateya.ahmed.advantages.database.DatabaseHelper;

/** The Search screen and its row actions, used as a user would: type, press search, act on a row. */
@RunWith(RobolectricTestRunner.class)
public class SearchTest {
    /**
     * Same database name as the activities' helpers, so it sees their writes and the same rows.
     */
    private final DatabaseHelper db = new DatabaseHelper(RuntimeEnvironment.getApplication());

    private Search search(String word) {
        Search activity = Robolectric.buildActivity(Search.class).setup().get();
        ((EditText) activity.findViewById(R.id.ed_search)).setText(word);
        activity.findViewById(R.id.btn_search).performClick();
        // Idling lets the RecyclerView lay out its rows; until then
        // findViewHolderForAdapterPosition has nothing to return.
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    private static View row(Search activity, int position) {
        RecyclerView list = activity.findViewById(R.id.recycler_search);
        // Only rows already laid out have a holder; a position off screen gives null here.
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    private static String text(View view, int id) {
        return ((TextView) view.findViewById(id)).getText().toString();
    }

    private static void click(View view, int id) {
        view.findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Every match of word in the view's text, adjacent ones included, is highlighted. */
    private static void assertAllHighlighted(TextView view, String word) {
        String shown = view.getText().toString();
        int matches = 0;
        // Stepping by one instead of by the word's length counts overlapping and adjacent matches,
        // for example two for ل in a text holding لل, and the span count must equal that.
        for (int i = shown.indexOf(word); i != -1; i = shown.indexOf(word, i + 1)) {
            matches++;
        }
        assertTrue(matches > 0);
        // Only background-colour spans are counted, so other styling in the text does not disturb
        // the check.
        assertEquals(matches, ((Spanned) view.getText()).getSpans(0, shown.length(), BackgroundColorSpan.class).length);
    }

    @Test
    public void rowsShowSnippetTitleNumberAndEveryMatchHighlighted() {
        Search activity = search("صبر");
        // Two items hold the word, ids 2 and 4, shown in id order as rows 0 and 1.
        assertEquals(2, ((RecyclerView) activity.findViewById(R.id.recycler_search)).getAdapter().getItemCount());
        BookItems near = db.getBookItemsfav(2), far = db.getBookItemsfav(4);
        int nearAt = near.getNormal().indexOf("صبر"), farAt = far.getNormal().indexOf("صبر");
        // The pair is picked so one match lies within the first 45 characters and the other beyond
        // them.
        assertTrue(nearAt <= 45 && farAt > 45);
        // A match at or before position 45 starts the snippet at the match itself; one further in
        // starts it 40 characters earlier, so the second row begins at farAt - 40.
        assertEquals(near.getNormal().substring(nearAt), text(row(activity, 0), R.id.tv_sub_adapter_tiltle));
        assertEquals(far.getNormal().substring(farAt - 40), text(row(activity, 1), R.id.tv_sub_adapter_tiltle));
        assertEquals(near.getTitle(), text(row(activity, 0), R.id.likeCount));
        // bab_num shows the item's id, so the second row shows 4.
        assertEquals("4", text(row(activity, 1), R.id.bab_num));
        assertAllHighlighted(row(activity, 0).findViewById(R.id.tv_sub_adapter_tiltle), "صبر");

        // ل stands twice in a row in الله (item 3, the third row).
        activity = search("ل");
        assertAllHighlighted(row(activity, 2).findViewById(R.id.tv_sub_adapter_tiltle), "ل");
    }

    @Test
    public void emptySearchIsRefusedWithAWarning() {
        // Only spaces: trimmed to empty, so no adapter is ever set and the toast appears.
        Search activity = search("   ");
        assertNull(((RecyclerView) activity.findViewById(R.id.recycler_search)).getAdapter());
        assertEquals("اكتب كلمة للبحث", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void showDialogHighlightsThenPrevClosesAndNextOpensDetails() {
        Search activity = search("ل");
        search("صبر"); // a second screen's adapter must not take over this one's dialogs
        BookItems item = db.getBookItemsfav(3);
        click(row(activity, 2), R.id.share_ayah);
        Dialog dialog = ShadowDialog.getLatestDialog();
        Context owner = dialog.getContext();
        while (!(owner instanceof Activity)) owner = ((ContextWrapper) owner).getBaseContext();
        assertSame(activity, owner);
        TextView shown = dialog.findViewById(R.id.show_fasl_details);
        assertTrue(shown.getText().toString().contains(item.getTitle()));
        assertTrue(shown.getText().toString().contains(item.getDetails()));
        assertAllHighlighted(shown, "ل");
        // Prev only dismisses the dialog.
        click(dialog.getWindow().getDecorView(), R.id.prev_mybook_info);
        assertFalse(dialog.isShowing());

        click(row(activity, 2), R.id.share_ayah);
        // Next opens Details for the shown item, id 3.
        click(ShadowDialog.getLatestDialog().getWindow().getDecorView(), R.id.next_mybook_info);
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(Details.class.getName(), intent.getComponent().getClassName());
        assertEquals(3, intent.getIntExtra("id", 0));
    }

    @Test
    public void copyPutsTitleAndDetailsOnTheClipboard() {
        Search activity = search("صبر");
        BookItems item = db.getBookItemsfav(2);
        click(row(activity, 0), R.id.copy_ayah);
        ClipboardManager clipboard = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
        String copied = clipboard.getPrimaryClip().getItemAt(0).getText().toString();
        assertTrue(copied.contains(item.getTitle()) && copied.contains(item.getDetails()));
        // The toast text is a fixed phrase followed by the copied item's title.
        assertEquals(" تم نسخ " + item.getTitle(), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void noteIsSavedShownAgainDeletedAndEmptyBoxRefused() {
        Search activity = search("صبر");
        click(row(activity, 0), R.id.note_bab);
        Dialog dialog = ShadowDialog.getLatestDialog();
        View box = dialog.getWindow().getDecorView();
        assertEquals("أكتب ملاحظتك ...", ((EditText) box.findViewById(R.id.mynote)).getHint().toString());
        // With the box empty, save and delete each refuse with a toast and leave the dialog open.
        click(box, R.id.btn_savenote);
        assertEquals("لم تقم بتدوين ملاحظتك", ShadowToast.getTextOfLatestToast());
        click(box, R.id.btn_delete_note);
        assertEquals("لا توجد ملاحظة لاجراء عملية الحذف", ShadowToast.getTextOfLatestToast());
        // Still showing, so a refused action does not close the box.
        assertTrue(dialog.isShowing());
        ((EditText) box.findViewById(R.id.mynote)).setText("أعود إليه");
        click(box, R.id.btn_savenote);
        assertFalse(dialog.isShowing());
        // Compared after trim, so the stored note may carry surrounding whitespace.
        assertEquals("أعود إليه", new DatabaseHelper(activity).getBab_Note(2).getNote().trim());

        click(row(activity, 0), R.id.note_bab);
        dialog = ShadowDialog.getLatestDialog();
        box = dialog.getWindow().getDecorView();
        // Reopening the box shows the saved note, which delete then clears to null.
        assertEquals("أعود إليه", text(box, R.id.mynote).trim());
        click(box, R.id.btn_delete_note);
        assertFalse(dialog.isShowing());
        assertNull(new DatabaseHelper(activity).getBab_Note(2).getNote());

        click(row(activity, 0), R.id.note_bab);
        dialog = ShadowDialog.getLatestDialog();
        click(dialog.getWindow().getDecorView(), R.id.btn_cancelnote);
        // Cancel only closes the box.
        assertFalse(dialog.isShowing());
    }

    @Test
    public void favouriteStartsFromTheStoredFlagAndEachToggleIsStored() {
        // Item 4 is starred before the screen is built, so each row must take its first state from
        // the stored flag.
        db.updatefav2(4, 1);
        Search activity = search("صبر");
        MaterialFavoriteButton near = row(activity, 0).findViewById(R.id.fav_sub_adapter);
        assertFalse(near.isFavorite());
        assertTrue(((MaterialFavoriteButton) row(activity, 1).findViewById(R.id.fav_sub_adapter)).isFavorite());
        // Each click writes the new flag at once: 1, then back to 0.
        near.performClick();
        assertEquals(1, new DatabaseHelper(activity).getBookItemsfav(2).getFav());
        near.performClick();
        assertEquals(0, new DatabaseHelper(activity).getBookItemsfav(2).getFav());

        // Each holder rebound to the other row shows that row's flag and writes neither row.
        RecyclerView list = activity.findViewById(R.id.recycler_search);
        RecyclerView.ViewHolder starred = list.findViewHolderForAdapterPosition(1), plain = list.findViewHolderForAdapterPosition(0);
        // Swapping positions puts the starred holder on item 2, which is not starred.
        list.getAdapter().bindViewHolder(starred, 0);
        list.getAdapter().bindViewHolder(plain, 1);
        assertFalse(((MaterialFavoriteButton) starred.itemView.findViewById(R.id.fav_sub_adapter)).isFavorite());
        // Reading both rows back proves the rebinding wrote nothing.
        assertEquals(0, new DatabaseHelper(activity).getBookItemsfav(2).getFav());
        assertEquals(1, new DatabaseHelper(activity).getBookItemsfav(4).getFav());
    }

    @Test
    public void rowTapOpensDetailsOnlyWithANetwork() {
        Search activity = search("صبر");
        row(activity, 0).performClick();
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(Details.class.getName(), intent.getComponent().getClassName());
        // The intent carries the id, and the title and category as mtitle and stitle, the extras
        // Details reads.
        assertEquals(2, intent.getIntExtra("id", 0));
        assertEquals("فضل الصبر", intent.getStringExtra("mtitle"));
        assertEquals("الأخلاق", intent.getStringExtra("stitle"));

        // With no active network, the tap only shows the check_net toast and starts nothing.
        shadowOf((ConnectivityManager) activity.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        row(activity, 0).performClick();
        assertEquals(activity.getString(R.string.check_net), ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    @Test
    public void detailsShowsTheTappedItem() {
        Search activity = search("صبر");
        row(activity, 1).performClick();
        // Details is built from the very intent the row tap started, so the extras are checked end
        // to end: the title, the category and the details text looked up by id.
        Details details = Robolectric.buildActivity(Details.class, shadowOf(activity).getNextStartedActivity()).setup().get();
        BookItems item = db.getBookItemsfav(4);
        assertEquals(item.getTitle(), text(details.getWindow().getDecorView(), R.id.tv_details_title));
        assertEquals(item.getCate(), text(details.getWindow().getDecorView(), R.id.tv_details_cate));
        assertEquals(item.getDetails(), text(details.getWindow().getDecorView(), R.id.tv_details_text));
    }
}

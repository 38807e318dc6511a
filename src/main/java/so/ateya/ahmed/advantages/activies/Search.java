/*
 * Runs a word search over the stored items when the search button is pressed. The typed text,
 * trimmed, is matched against each item's plain text from the list DatabaseHelper returns. The
 * matches go to a new Content_Adapter together with the word. An empty word shows a toast and
 * leaves the list as it was.
 */
package so.ateya.ahmed.advantages.activies;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.valdesekamdem.library.mdtoast.MDToast;

import java.util.ArrayList;
import java.util.List;

import so.ateya.ahmed.advantages.R;
import so.ateya.ahmed.advantages.adapters.Content_Adapter;
import so.ateya.ahmed.advantages.database.BookItems;
import so.ateya.ahmed.advantages.database.DatabaseHelper;

/**
 * Lists the items whose plain text holds the typed word, through Content_Adapter.
 */
public class Search extends AppCompatActivity {
    DatabaseHelper mDBHelper;
    EditText ed_search;
    RecyclerView rec_search;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_search);
        mDBHelper = new DatabaseHelper(this);
        ed_search = findViewById(R.id.ed_search);
        rec_search = findViewById(R.id.recycler_search);
        rec_search.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        Button btn_search = findViewById(R.id.btn_search);
        btn_search.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Trimming makes input of only spaces count as empty, so it is refused instead of
                // matching every item that holds a space.
                search(ed_search.getText().toString().trim());
            }
        });
    }

    private void search(String text) {
        if (text.isEmpty()) {
            MDToast.makeText(this, "اكتب كلمة للبحث", MDToast.LENGTH_SHORT, 2).show();
            return;
        }
        List<BookItems> results = new ArrayList<>();
        // Items come back in id order from getListBookItems, so the results keep that order.
        for (BookItems item : mDBHelper.getListBookItems()) {
            // contains is an exact, case-sensitive substring test on the text without diacritics,
            // so a word typed with diacritics will not match it.
            if (item.getNormal().contains(text)) {
                results.add(item);
            }
        }
        // The activity itself is the context: the adapter shows dialogs and ads from it.
        rec_search.setAdapter(new Content_Adapter(this, results, text));
    }
}

/*
 * Shows the list returned by the database helper's book-item query in a one-column RecyclerView.
 * onCreate sets the layout first, because the list setup looks up its RecyclerView inside that
 * layout.
 */
package so.ateya.ahmed.advantages.activies;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import so.ateya.ahmed.advantages.R;
import so.ateya.ahmed.advantages.adapters.Tashkeel_Adapter;
import so.ateya.ahmed.advantages.database.BookItems;
import so.ateya.ahmed.advantages.database.DatabaseHelper;

public class Tashkeel extends AppCompatActivity {
    DatabaseHelper mDBHelper;
    List<BookItems> mProductList;
    Tashkeel_Adapter  rec_draw;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_tashkeel);
        setUpRecyclerView();
    }

    private void setUpRecyclerView() {
        try {

            mDBHelper = new DatabaseHelper(this);
            RecyclerView rec_sub_data = findViewById(R.id.recycler_details);
            // The list is read once, when the screen is created, and the adapter is given this
            // same list reference.
            mProductList = mDBHelper.getListBookItems();

            rec_draw = new Tashkeel_Adapter(getApplicationContext(), mProductList);
            // The RecyclerView's own size does not depend on adapter content, so adapter changes
            // skip a full relayout of it.
            rec_sub_data.setHasFixedSize(true);

            // A span count of 1 lays the items out as a single vertical column.
            RecyclerView.LayoutManager layoutManager = new GridLayoutManager(getApplicationContext(),1);
            rec_sub_data.setLayoutManager(layoutManager);
            rec_sub_data.setItemAnimator(new DefaultItemAnimator());
            rec_sub_data.setAdapter(rec_draw);
            rec_draw.notifyDataSetChanged();
        }catch (Exception e){
        }
    }

}

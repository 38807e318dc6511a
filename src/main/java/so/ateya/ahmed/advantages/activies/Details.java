package so.ateya.ahmed.advantages.activies;

import android.os.Bundle;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import so.ateya.ahmed.advantages.R;
import so.ateya.ahmed.advantages.database.DatabaseHelper;

/**
 * Shows one item: the title (mtitle) and category (stitle) it was opened with, and its full
 * details text read from the database by its id.
 */
public class Details extends AppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_details);
        TextView tv_details_title = findViewById(R.id.tv_details_title);
        TextView tv_details_cate = findViewById(R.id.tv_details_cate);
        TextView tv_details_text = findViewById(R.id.tv_details_text);
        tv_details_title.setText(getIntent().getStringExtra("mtitle"));
        tv_details_cate.setText(getIntent().getStringExtra("stitle"));
        int id = getIntent().getIntExtra("id", 1);
        tv_details_text.setText(new DatabaseHelper(this).getBookItemsfav(id).getDetails());
    }
}

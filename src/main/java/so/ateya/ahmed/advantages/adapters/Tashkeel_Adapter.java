/*
 * Binds each BookItems in the given list to a row inflated from custom_tashkeel, filling the title
 * view and the details view, which holds the text with diacritics. The row count is the list size,
 * and the rows get no listeners.
 */
package so.ateya.ahmed.advantages.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import so.ateya.ahmed.advantages.R;
import so.ateya.ahmed.advantages.database.BookItems;

/**
 * Shows every BookItems row with its title and its text with diacritics.
 */
public class Tashkeel_Adapter extends RecyclerView.Adapter<Tashkeel_Adapter.ExampleViewHolder> {

    private Context mContext;
    /**
     * Kept by reference and read on every bind, so changing this list without notifying the
     * adapter leaves the rows out of date.
     */
    private List<BookItems> exampleList;

    public Tashkeel_Adapter(Context context, List<BookItems> exampleList) {
        this.mContext = context;
        this.exampleList = exampleList;
    }

    @NonNull
    @Override
    public ExampleViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        // Inflated with the parent for its layout parameters but not attached, because
        // RecyclerView attaches rows itself.
        View v = LayoutInflater.from(mContext).inflate(R.layout.custom_tashkeel, viewGroup, false);
        return new ExampleViewHolder(v);
    }

    @Override
    public void onBindViewHolder(@NonNull ExampleViewHolder holder, int position) {
        BookItems currentItem = exampleList.get(position);
        holder.tv_tashkeel_title.setText(currentItem.getTitle());
        holder.tv_tashkeel_details.setText(currentItem.getDetails());
    }

    @Override
    public int getItemCount() {
        return exampleList.size();
    }

    public class ExampleViewHolder extends RecyclerView.ViewHolder {
        TextView tv_tashkeel_title, tv_tashkeel_details;

        ExampleViewHolder(View itemView) {
            super(itemView);
            // The two views are looked up once per holder and reused on each rebind.
            tv_tashkeel_title = itemView.findViewById(R.id.tv_tashkeel_title);
            tv_tashkeel_details = itemView.findViewById(R.id.tv_tashkeel_details);
        }
    }
}

/*
 * Binds book entries to rows that show each entry's text starting near the first occurrence of a
 * search string, with every occurrence highlighted in amber. Each row has four actions. A details
 * dialog highlights the same string and can open the Details screen. A copy action puts the title
 * and details on the clipboard. A note dialog reads, saves and clears a per-id note through
 * DatabaseHelper. A favorite toggle writes a flag per id. Tapping the row also opens Details.
 * Binding starts a fresh interstitial load into a field shared by all rows, and opening Details
 * shows that ad first when one has loaded. The click handlers share the intent and text fields, so
 * each click overwrites what the previous one built.
 */
package so.ateya.ahmed.advantages.adapters;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.ClipData;
import android.content.ClipDescription;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.net.ConnectivityManager;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.method.ScrollingMovementMethod;
import android.text.style.BackgroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.github.ivbaranov.mfb.MaterialFavoriteButton;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.valdesekamdem.library.mdtoast.MDToast;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

import so.ateya.ahmed.advantages.R;
import so.ateya.ahmed.advantages.activies.Details;
import so.ateya.ahmed.advantages.database.BookItems;
import so.ateya.ahmed.advantages.database.DatabaseHelper;

/**
 * Row layout is custom_rec3, and rows are built from exampleList in its given order.
 */
public class Content_Adapter  extends RecyclerView.Adapter<Content_Adapter.ExampleViewHolder>{

    private List<BookItems> exampleList;
    /**
     * A copy of the list made in the constructor; it holds the same BookItems objects as
     * exampleList.
     */
    private List<BookItems> exampleListFull;
    private DatabaseHelper dbHelper;
   /**
    * searchText is both located and highlighted during binding; it stays a single space unless the
    * String constructor sets it. getresult holds the trimmed text of the most recently bound row.
    */
   String searchText = " ",getresult = " ";
    /**
     * draw_pos and surapos are static, so every constructor call overwrites them for all
     * instances. The context is this adapter's own; it is cast to Activity to show ads, so it must
     * be an Activity for the ad path to work.
     */
    private Context mContext;
    private static String draw_pos = " ";
    private static int surapos = 1;
    /**
     * Adapter position of the row tapped most recently, set in the holder's click listener.
     */
    int pos = 1;
    /**
     * shareBody and the title and details strings are rebuilt on every dialog or copy click from
     * the clicked item.
     */
    String  shareBody = "الحمد لله ",mysuratitle = "",sura_str = "",mydetails_str = "";
    int mynuber = 1;
    BookItems clickedDataItem;
    BookItems currentItem2 ;
    /**
     * One intent is shared by all rows. Each click replaces it, and the ad callbacks read it only
     * after the ad closes, so they start whichever intent was built last.
     */
    Intent intent;
    MDToast mdToast;
    Spannable textSpannable;
    String removedicorate,show_Next_prev_title_details;
    Bitmap bm1,bm2,bm3;
    /**
     * Set by the load callback started in each bind, and cleared once an ad is shown or fails to
     * show. While it is null, clicks open Details without an ad.
     */
    InterstitialAd mInterstitialAd;
    AdRequest adRequest;
    String[] array = new String[]{"#ffffff", "#93d9ca", "#DCDDCD"};
    /**
     * The colour is picked once per adapter instance, so every row this adapter creates gets the
     * same background.
     */
    String randomStr = array[new Random().nextInt(array.length)];
    /**
     * Recomputed on each row tap from the active network.
     */
    boolean iscon = false;
    public Content_Adapter() {
    }
    /**
     * Used for plain listings. searchText keeps its single-space default, so binding starts each
     * row's text at its first space and highlights spaces.
     */
    public Content_Adapter(Context context, List<BookItems> exampleList,int draw) {
        this.exampleList = exampleList;
        this.exampleListFull = new ArrayList<>(exampleList);
        this.mContext = context;
        this.draw_pos = draw_pos;
        this.surapos = draw;
        dbHelper = new DatabaseHelper(context);
    }
    /**
     * The only constructor that sets searchText; it is the one that highlights a caller-supplied
     * string.
     */
    public Content_Adapter(Context context, List<BookItems> exampleList,String searchText) {
        this.exampleList = exampleList;
        this.exampleListFull = new ArrayList<>(exampleList);
        this.mContext = context;
        this.draw_pos = draw_pos;
        this.surapos = surapos;
        dbHelper = new DatabaseHelper(context);
      this.searchText = searchText;
    }

    /**
     * Sets both static fields from the arguments, changing them for all instances.
     */
    public Content_Adapter(Context context, List<BookItems> exampleList,String draw_pos ,int draw ) {
        this.exampleList = exampleList;
        this.exampleListFull = new ArrayList<>(exampleList);
        this.mContext = context;
        this.draw_pos = draw_pos;
        this.surapos = draw;
        dbHelper = new DatabaseHelper(context);
    }
    /**
     * Each new holder decodes the three icon drawables again and keeps only the latest bitmaps in
     * bm1 to bm3. The try block only styles the holder, so it is returned even if a decode or
     * colour parse fails.
     */
    @NonNull
    @Override
    public ExampleViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View v = LayoutInflater.from(viewGroup.getContext())
                .inflate(R.layout.custom_rec3, viewGroup, false);


            ExampleViewHolder exampleViewHolder = new ExampleViewHolder(v);
            try {
                bm1 = BitmapFactory.decodeResource(mContext.getResources(),R.drawable.show);
                exampleViewHolder.share_ayah.setImageBitmap(bm1);
                bm2 = BitmapFactory.decodeResource(mContext.getResources(),R.drawable.copy_grey);
                exampleViewHolder.copy_ayah.setImageBitmap(bm2);
                bm3 = BitmapFactory.decodeResource(mContext.getResources(),R.drawable.chat);
                exampleViewHolder.note_bab.setImageBitmap(bm3);

                exampleViewHolder.lin_all_items.setBackgroundColor(Color.parseColor(randomStr));
                exampleViewHolder.tv_sub_adapter_tiltle.setTextColor(Color.BLACK);
                exampleViewHolder.likeCount.setTextColor(Color.BLACK);
            } catch (Exception e) {

            }

            return exampleViewHolder;

    }
    @Override
    public void onBindViewHolder(@NonNull ExampleViewHolder holder, int position) {
        // currentItem is captured by every listener below, so each listener acts on the item bound
        // here. currentItem2 is a field that later bindings and the note dialog overwrite.
        BookItems currentItem = exampleList.get(position);

        currentItem2 = exampleList.get(position);
        try {
            removedicorate = currentItem.getNormal().toString();

            // If searchText is absent, index is -1 and substring(-1) throws. The catch then skips
            // the rest of this block for the row, including the ad load.
            int index = removedicorate.indexOf(searchText);
            // Show the text from a little before the first match
            if (index > 45) {
                // For example, a match at index 100 gives enindex 60, so the shown text starts 40
                // characters before the match. A match at index 30 takes the else branch, and the
                // text starts at the match itself.
                int enindex = index - 40;
                getresult = removedicorate.substring(enindex);
            } else {
                getresult = removedicorate.substring(index);
            }

            Spannable spannable = new SpannableString(getresult);
            // The search restarts one character past the previous match, starting at 0, so
            // overlapping matches are also found. Each match gets a span exactly
            // searchText.length() characters long.
            int indexofword = -1;
            while ((indexofword = getresult.indexOf(searchText, indexofword + 1)) != -1) {
                int endIndex = indexofword + searchText.length();
                spannable.setSpan(new BackgroundColorSpan(Color.parseColor("#ffb300"))
                        , indexofword, endIndex, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            }

            holder.tv_sub_adapter_tiltle.setText(spannable);
            holder.likeCount.setText(currentItem.getTitle().toString());
            // The id is turned into a String because setText(int) would treat a bare int as a
            // resource id.
            holder.bab_num.setText(currentItem.getId() + "");

            //هتتح عند الضغط علي الزر

            adRequest = new AdRequest.Builder().build();
            // A new load starts on every bind using the ad unit id in R.string.inter2. Whichever
            // load finishes last replaces the shared mInterstitialAd for all rows.
            InterstitialAd.load(mContext, mContext.getString(R.string.inter2), adRequest,
                    new InterstitialAdLoadCallback() {
                        @Override
                        public void onAdLoaded(@NonNull InterstitialAd interstitialAd) {
                            mInterstitialAd = interstitialAd;

                        }

                        @Override
                        public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {

                            mInterstitialAd = null;
                        }
                    });
        } catch (Exception e) {

        }

        try {


            // Opens a cancelable dialog with the item's title and details set between ornament
            // lines, and marks every searchText match the same way the row does.
            holder.share_ayah.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    AlertDialog.Builder builder = new AlertDialog.Builder(mContext);
                    LayoutInflater inflater = LayoutInflater.from(mContext);
                    View view1 = inflater.inflate(R.layout.show_bab_content, null);
                    builder.setView(view1);
                    TextView textView_details = view1.findViewById(R.id.show_fasl_details);
                    Button btn_prev = view1.findViewById(R.id.prev_mybook_info);
                    Button btn_next = view1.findViewById(R.id.next_mybook_info);
                    builder.setCancelable(true);
                    final AlertDialog alertDialog = builder.create();
                    alertDialog.show();
                    alertDialog.setCanceledOnTouchOutside(true);
                    // These shared fields are refreshed from the clicked row's item before the
                    // text is built.
                    mynuber = currentItem.getId();
                    mysuratitle = currentItem.getTitle();
                    mydetails_str = currentItem.getDetails();
                    show_Next_prev_title_details = "\n" +
                            mysuratitle +
                            "\n" +
                            "۞۞۞۞۞۞۞" +
                            "\n\n" +
                            mydetails_str +
                            "\n" +
                            "\n" +
                            "۞۞۞۞۞۞۞۞" +
                            "\n\n";
                    textSpannable = new SpannableString(show_Next_prev_title_details);
                    int index2 = -1;
                    while ((index2 = show_Next_prev_title_details.indexOf(searchText, index2 + 1)) != -1) {
                        int endIndex = index2 + searchText.length();
                        textSpannable.setSpan(new BackgroundColorSpan(Color.parseColor("#ffb300"))
                                , index2, endIndex, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                    }
                    textView_details.setText(textSpannable);
                    // Lets long details scroll inside the dialog's TextView.
                    textView_details.setMovementMethod(new ScrollingMovementMethod());
                    // Opens Details for this same item with extras id, mtitle, stitle and back=2.
                    // The ad, when loaded, is shown first, and Details starts only from its
                    // dismiss or show-failure callback.
                    btn_next.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                try {
                    intent = new Intent(view.getContext(), Details.class);
                    intent.putExtra("id", currentItem.getId());
                    intent.putExtra("mtitle", currentItem.getTitle());
                    intent.putExtra("stitle", currentItem.getCate());
                    intent.putExtra("back",2);

                    if (mInterstitialAd != null) {
                        // The cast needs mContext to be an Activity. Otherwise it throws, the
                        // catch below swallows the exception, and nothing opens. The callback is
                        // attached after show(), and both callbacks null the ad so it is shown
                        // once.
                        mInterstitialAd.show((Activity) mContext);
                        mInterstitialAd.setFullScreenContentCallback(new FullScreenContentCallback() {
                            @Override
                            public void onAdDismissedFullScreenContent() {
                                super.onAdDismissedFullScreenContent();
                                mInterstitialAd = null;
                                // Adding NEW_TASK lets startActivity run from a non-Activity
                                // context.
                                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                view.getContext().startActivity(intent);
                            }


                            @Override
                            public void onAdFailedToShowFullScreenContent(AdError adError) {
                                mInterstitialAd = null;
                                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                view.getContext().startActivity(intent);
                            }

                        });

                    } else {
                        // If the interstitial has not loaded, open Details directly
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        view.getContext().startActivity(intent);
                    }
                }catch (Exception e){}

                        }
                    });

                    // The previous button only closes the dialog.
                    btn_prev.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                try {
                    alertDialog.dismiss();
                }catch (Exception e){}

                        }
                    });
                        }
            });
        } catch (Exception e) {

        }

        try {

            holder.copy_ayah.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View v) {

                    mynuber = currentItem.getId();
                    mysuratitle = currentItem.getTitle();
                    mydetails_str = currentItem.getDetails();
                    // Builds the same title-and-details text that the details dialog shows.
                    shareBody = "\n" + mysuratitle +
                            "\n" +
                            "۞۞۞۞۞۞۞" +
                            "\n\n" +
                            mydetails_str + "\n" +
                            "\n" +
                            "۞۞۞۞۞۞۞۞" +
                            "\n\n";
                    ClipboardManager clipboard = (ClipboardManager) mContext.getSystemService(Context.CLIPBOARD_SERVICE);
                    // The clip is plain text labelled "label".
                    ClipData clip = ClipData.newPlainText("label", shareBody);
                    clipboard.setPrimaryClip(clip);

                    // The confirmation toast appears only when the clipboard reports plain text or
                    // HTML as its primary clip.
                    if (clipboard.getPrimaryClipDescription().hasMimeType(ClipDescription.MIMETYPE_TEXT_PLAIN) || clipboard.getPrimaryClipDescription().hasMimeType(ClipDescription.MIMETYPE_TEXT_HTML)) {
                        mdToast = MDToast.makeText(v.getContext(), " تم نسخ " + currentItem.getTitle(), MDToast.LENGTH_SHORT, 1);
                        mdToast.show();
                    }

                }

            });
        } catch (Exception e) {
            Toast.makeText(mContext, "حدث خطأ غير متوقع "+" يمكنك مشاركه النص بدلا عن ذلك", Toast.LENGTH_SHORT).show();
        }

        try {
            // Opens a note dialog for this item's id. Save writes the text, delete clears it,
            // cancel closes, and the text box is filled from the stored note after the dialog is
            // shown.
            holder.note_bab.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    int idhadith = currentItem.getId();
                    AlertDialog.Builder builder = new AlertDialog.Builder(mContext);
                    LayoutInflater inflater = LayoutInflater.from(mContext);
                    View view = inflater.inflate(R.layout.save_note, null);
                    builder.setView(view);
                    EditText mynote = view.findViewById(R.id.mynote);
                    Button btn_savenote = view.findViewById(R.id.btn_savenote);
                    Button btn_cancelnote = view.findViewById(R.id.btn_cancelnote);
                    Button btn_delete_note = view.findViewById(R.id.btn_delete_note);
                    builder.setCancelable(true);
                    final AlertDialog alertDialog = builder.create();
                    alertDialog.show();
                    alertDialog.setCanceledOnTouchOutside(true);
                    btn_savenote.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            // Input is trimmed and one space is appended on save. Loading also
                            // appends a space, so a note "abc" is stored as "abc ", shows as "abc
                            // ", and saving again trims it back to "abc ".
                            String c = mynote.getText().toString().trim();
                            try {

                                // An empty note shows a warning and keeps the dialog open.
                                if (c.isEmpty()) {
                                    mdToast = MDToast.makeText(view.getContext(), "لم تقم بتدوين ملاحظتك", MDToast.LENGTH_SHORT, 2);
                                    mdToast.show();
                                } else {
                                    dbHelper.setBab_Note(idhadith, c + " ");
                                    mdToast =MDToast.makeText(view.getContext(), "تم حفظ ملاحظتك على هذا الباب", MDToast.LENGTH_SHORT, 1);
                                    mdToast.show();
                                    alertDialog.dismiss();
                                }
                            } catch (Exception e) {
                                Toast.makeText(view.getContext(), e.getMessage().toString(), Toast.LENGTH_SHORT).show();
                            }

                        }
                    });

                    btn_delete_note.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            try {

                                String tmpnote = dbHelper.getBab_Note(currentItem.getId()).getNote();
                                // Deletion goes ahead only when a note is stored, and it clears
                                // the note by row id whatever the box contains.
                                if (tmpnote == null) {
                                    mdToast = MDToast.makeText(view.getContext(), "لا توجد ملاحظة لاجراء عملية الحذف", MDToast.LENGTH_SHORT, 3);
                                    mdToast.show();
                                } else {
                                    dbHelper.makeBab_notenull(currentItem.getId());
                                    mdToast = MDToast.makeText(view.getContext(), "تم حذف الملاحظة", MDToast.LENGTH_SHORT, 0);
                                    mdToast.show();
                                    alertDialog.dismiss();
                                }

                            } catch (Exception e) {
                                Toast.makeText(view.getContext(), e.getMessage().toString(), Toast.LENGTH_SHORT).show();
                            }
                        }
                    });

                    // Cancel closes the dialog without writing anything.
                    btn_cancelnote.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            alertDialog.dismiss();
                        }
                    });


                    try {
                        // Reads the stored note record into the shared currentItem2 field; a null
                        // note means none has been saved yet.
                        currentItem2 = dbHelper.getBab_Note(currentItem.getId());

                        if (currentItem2.getNote() == null) {
                            mynote.setHint("أكتب ملاحظتك ...");
                        } else {
                            mynote.setText(currentItem2.getNote() + " ");
                        }


                    } catch (Exception e) {
                        Toast.makeText(v.getContext(), e.getMessage().toString(), Toast.LENGTH_SHORT).show();
                    }
                }
            });
        } catch (Exception e) {
        }


        try {


            // A stored flag of 1 shows the row as a favorite. Both branches attach the same
            // listener, which writes 1 or 0 for this id on each toggle; the branch only sets the
            // starting state. The previous row's listener is dropped first so it writes nothing.
            holder.fav_sub_adapter.setOnFavoriteChangeListener(null);
            // The favorite flag is read from the database on every bind.
            if (dbHelper.getBookItemsfav(currentItem.getId()).getFav() == 1) {
                holder.fav_sub_adapter.setFavorite(true);


                holder.fav_sub_adapter.setOnFavoriteChangeListener(
                        new MaterialFavoriteButton.OnFavoriteChangeListener() {
                            @Override
                            public void onFavoriteChanged(MaterialFavoriteButton buttonView, boolean favorite) {
                                try {
                                    int id = currentItem.getId();
                                    if (favorite) {

                                        // The id is read from the captured item, so each toggle
                                        // writes to the row that was bound.
                                        dbHelper.updatefav2(id, 1);

                                    } else {
                                        dbHelper.updatefav2(id, 0);

                                    }
                                } catch (Exception e) {
                                                                      }
                            }
                        });
            } else {
                holder.fav_sub_adapter.setFavorite(false);
                holder.fav_sub_adapter.setOnFavoriteChangeListener(
                        new MaterialFavoriteButton.OnFavoriteChangeListener() {
                            @Override
                            public void onFavoriteChanged(MaterialFavoriteButton buttonView, boolean favorite) {

                                try {
                                    int id = currentItem.getId();
                                    if (favorite) {

                                        dbHelper.updatefav2(id, 1);

                                    } else {
                                        dbHelper.updatefav2(id, 0);

                                    }
                                } catch (Exception e) {

                                    // Only this branch reports a write error; the other listener
                                    // drops it silently.
                                    Toast.makeText(mContext, e.getMessage().toString(), Toast.LENGTH_LONG).show();

                                }
                            }
                        });
            }


        } catch (Exception e) {

        }


    }

    @Override
    public int getItemCount() {
        // The count is the current size of the passed list, so changes to that list appear only
        // after a notify call.
        return exampleList.size();
    }

    /**
     * An inner class, so its click listener can reach the adapter's context, list, ad and shared
     * intent.
     */
    public class ExampleViewHolder extends RecyclerView.ViewHolder {
        TextView tv_sub_adapter_tiltle,likeCount,bab_num;
        RelativeLayout rel_bab;
        MaterialFavoriteButton fav_sub_adapter;
        ImageView share_ayah,copy_ayah,note_bab;
        LinearLayout lin_all_items;
        ExampleViewHolder(View itemView) {
            super(itemView);

            tv_sub_adapter_tiltle = itemView.findViewById(R.id.tv_sub_adapter_tiltle);
            likeCount = itemView.findViewById(R.id.likeCount);
            bab_num = itemView.findViewById(R.id.bab_num);
            fav_sub_adapter = itemView.findViewById(R.id.fav_sub_adapter);
            share_ayah = itemView.findViewById(R.id.share_ayah);
            copy_ayah = itemView.findViewById(R.id.copy_ayah);
            note_bab = itemView.findViewById(R.id.note_bab);
            lin_all_items = itemView.findViewById(R.id.lin_all_items);
            rel_bab = itemView.findViewById(R.id.rel_bab);

            try {
                itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        try {
                      // The position is NO_POSITION while the item is being removed or is not yet
                      // laid out; the check below then skips navigation.
                      pos = getAbsoluteAdapterPosition();
                        ConnectivityManager conMgr = (ConnectivityManager) mContext.getSystemService(Context.CONNECTIVITY_SERVICE);
                        // Only row taps need a connected network; when there is none, a check_net
                        // toast is shown and Details is not opened.
                        iscon = conMgr.getActiveNetworkInfo() != null
                                && conMgr.getActiveNetworkInfo().isConnected();
                        if(!iscon) {
                            mdToast = MDToast.makeText(mContext, mContext.getString(R.string.check_net), MDToast.LENGTH_SHORT, 0);
                            mdToast.show();
                        }
                        else {
                            if (pos != RecyclerView.NO_POSITION) {
                                // The item is read from exampleList at the tapped position, not
                                // from the item this holder last bound.
                                clickedDataItem = exampleList.get(pos);
                                        intent = new Intent(v.getContext(), Details.class);
                                        intent.putExtra("id", clickedDataItem.getId());
                                        intent.putExtra("mtitle", clickedDataItem.getTitle());
                                        intent.putExtra("stitle", clickedDataItem.getCate());
                                    intent.putExtra("back",2);

                                    if (mInterstitialAd != null) {
                                        // Same ad flow as the dialog's next button. Details starts
                                        // after the ad is dismissed or fails to show, and right
                                        // away when no ad has loaded.
                                        mInterstitialAd.show((Activity) mContext);
                                        mInterstitialAd.setFullScreenContentCallback(new FullScreenContentCallback() {
                                            @Override
                                            public void onAdDismissedFullScreenContent() {
                                                super.onAdDismissedFullScreenContent();
                                                mInterstitialAd = null;
                                                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                                v.getContext().startActivity(intent);
                                            }


                                            @Override
                                            public void onAdFailedToShowFullScreenContent(AdError adError) {
                                                mInterstitialAd = null;
                                                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                                v.getContext().startActivity(intent);
                                            }

                                        });

                                    } else {
                                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                        v.getContext().startActivity(intent);

                                    }
                                }
                            }
                        }catch (Exception e){}
                    }
                });
            } catch (Exception e) {}
        }
    }


}

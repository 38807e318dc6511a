/*
 * Opens the app's SQLite database and fills it from a bundled script the first time it is created.
 * Reads of the book table come back as BookItems, and each write changes one column of one row
 * picked by id. All single-row reads go through one query helper, all writes through one update
 * helper, and every row is turned into a BookItems by one mapper.
 */
package so.ateya.ahmed.advantages.database;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Scanner;

/**
 * The app's own database. On a fresh install onCreate runs assets/book.sql, the schema and the
 * sample book, statement by statement.
 */
public class DatabaseHelper extends SQLiteOpenHelper {
    public static final String DBNAME = "advantages.db";
    private Context mContext;

    public DatabaseHelper(Context context) {
        // Version 1 with no upgrade steps: onCreate runs only when the database file does not yet
        // exist, so edits to book.sql reach only fresh installs.
        super(context, DBNAME, null, 1);
        this.mContext = context;
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        // Every semicolon ends a piece, so the script must not hold one inside a string literal.
        try (Scanner sql = new Scanner(mContext.getAssets().open("book.sql"), "UTF-8").useDelimiter(";")) {
            while (sql.hasNext()) {
                String statement = sql.next().trim();
                // Skips the whitespace after the last semicolon and any blank pieces.
                if (!statement.isEmpty()) {
                    db.execSQL(statement);
                }
            }
        } catch (IOException e) {
            // Rethrown unchecked, so a missing script makes opening the database fail instead of
            // leaving it empty.
            throw new RuntimeException(e);
        }
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }

    public List<BookItems> getListBookItems() {
        List<BookItems> productList = new ArrayList<>();
        Cursor cursor = getReadableDatabase().rawQuery("SELECT * FROM book ORDER BY id", null);
        while (cursor.moveToNext()) {
            productList.add(toBookItems(cursor));
        }
        cursor.close();
        return productList;
    }

    public BookItems getBab_Note(int id) {
        return getBookItem(id);
    }

    public BookItems getBookItemsfav(int id) {
        return getBookItem(id);
    }

    public void setBab_Note(int id, String note) {
        ContentValues values = new ContentValues();
        values.put("note", note);
        update(id, values);
    }

    public void makeBab_notenull(int id) {
        ContentValues values = new ContentValues();
        values.putNull("note");
        update(id, values);
    }

    public void updatefav2(int id, int fav) {
        ContentValues values = new ContentValues();
        values.put("fav", fav);
        update(id, values);
    }

    private BookItems getBookItem(int id) {
        Cursor cursor = getReadableDatabase().rawQuery("SELECT * FROM book WHERE id = ?", new String[]{String.valueOf(id)});
        // Null when no row has the id, so both public getters return null for an unknown id.
        BookItems item = cursor.moveToFirst() ? toBookItems(cursor) : null;
        cursor.close();
        return item;
    }

    private void update(int id, ContentValues values) {
        getWritableDatabase().update("book", values, "id = ?", new String[]{String.valueOf(id)});
    }

    /**
     * Reads by column position from SELECT *, so the table's columns must run id, title, details,
     * normal, cate, note, fav.
     */
    private BookItems toBookItems(Cursor cursor) {
        return new BookItems(cursor.getInt(0), cursor.getString(1), cursor.getString(2), cursor.getString(3),
                cursor.getString(4), cursor.getString(5), cursor.getInt(6));
    }
}

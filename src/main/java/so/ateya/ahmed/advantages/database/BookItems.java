package so.ateya.ahmed.advantages.database;

/**
 * One item of the book: details holds the text with diacritics, normal the same text without
 * them (search looks in it), note is null when there is none and fav is 0 or 1.
 */
public class BookItems {
    private int id, fav;
    private String title, details, normal, cate, note;

    public BookItems(int id, String title, String details, String normal, String cate, String note, int fav) {
        this.id = id;
        this.title = title;
        this.details = details;
        this.normal = normal;
        this.cate = cate;
        this.note = note;
        this.fav = fav;
    }

    public int getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getDetails() {
        return details;
    }

    public String getNormal() {
        return normal;
    }

    public String getCate() {
        return cate;
    }

    public String getNote() {
        return note;
    }

    public int getFav() {
        return fav;
    }
}

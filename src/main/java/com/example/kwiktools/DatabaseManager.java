/*
 * Owns the single SQLite table that holds every note, whatever its category, and maps rows to and
 * from Note. Each screen builds its own instance; the constructor opens the database, which makes
 * SQLiteOpenHelper run onCreate on first open. Reads go through allNotes, filtered by a fixed set
 * of category names, or through search, a title prefix match; writes go through addNote,
 * updateNote and the two deletes.
 */
package com.example.kwiktools;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.example.kwiktools.models.Note;

import java.util.ArrayList;
import java.util.List;

public class DatabaseManager extends SQLiteOpenHelper {

    SQLiteDatabase mydb;
    public static final String dbname = "mydb.db";
    public static final String table = "QUICKTOOLS";
    public static final String col_id ="ID";
    public static final String col_key ="KEYS";
    public static final String col_data = "DATA";
    public static final String col_category="CATEGORY";
    public static final String col_date ="DATE_TIME";
    public static int size=0;

    public DatabaseManager(Context context) {
        super(context, dbname, null, 1);
        // Opening here creates the table up front; deleteAll and deleteNote use this handle, while
        // the other methods ask the helper again.
        mydb = this.getWritableDatabase();
    }

    @Override
    public void onCreate(SQLiteDatabase sqLiteDatabase) {

        // The column order ID, KEYS, DATA, CATEGORY, DATE_TIME is what the index-based reads in
        // allNotes and search depend on; SQLite treats the declared types only as affinities.
        String createTable = "CREATE TABLE IF NOT EXISTS QUICKTOOLS (\n" +
                "    ID INTEGER NOT NULL PRIMARY KEY AUTOINCREMENT,\n" +
                "    KEYS varchar(200) NOT NULL,\n" +
                "    DATA varchar(200) NOT NULL,\n" +
                "    CATEGORY datetime NOT NULL,\n" +
                "    DATE_TIME double NOT NULL\n" +
                ");";

        sqLiteDatabase.execSQL(createTable);

    }

    @Override
    public void onUpgrade(SQLiteDatabase sqLiteDatabase, int i, int i1) {

        // Drop older table if existed
        sqLiteDatabase.execSQL("DROP TABLE IF EXISTS " + table);

        // Create tables again
        onCreate(sqLiteDatabase);
    }

    public List<Note> allNotes(String category) {

        List<Note> note_list = new ArrayList<>();

        String query = null;

        // Only the five labels below produce a query; the category filters use LIKE without
        // wildcards, which in SQLite is an exact but ASCII case-insensitive match, so "Birthday"
        // rows match 'BIRTHDAY'.
        if (category.equals("Custom Note"))
        {
            query  = "SELECT  * FROM " + table + " WHERE CATEGORY LIKE 'CUSTOM NOTE' ";
        }

        if (category.equals("Dictionary"))
        {
            query  = "SELECT  * FROM " + table + " WHERE CATEGORY LIKE 'DICTIONARY' ";
        }

        if (category.equals("Birthday"))
        {
            query  = "SELECT  * FROM " + table + " WHERE CATEGORY LIKE 'BIRTHDAY' ";
        }

        if (category.equals("Important"))
        {
            query  = "SELECT  * FROM " + table + " WHERE CATEGORY LIKE 'IMPORTANT' ";
        }

        if (category.equals("All Notes"))
        {
            query  = "SELECT  * FROM " + table ;
        }

        SQLiteDatabase db = this.getWritableDatabase();
        Cursor res = db.rawQuery(query, null);


        // looping through all rows and adding to list
        if (res.moveToFirst()) {
            do {
                Note note = new Note();
                // Indexes 0 to 4 follow the column order in onCreate: id, title, data, category,
                // date.
                note.setId(res.getInt(0));
                note.setTitle(res.getString(1));
                note.setData(res.getString(2));
                note.setCategory(res.getString(3));
                note.setDate(res.getString(4));

                // adding items to list
                note_list.add(note);
            } while (res.moveToNext());
        }
        res.close();

        return note_list;
    }

    public List<Note> search(String search) {

        List<Note> note_list = new ArrayList<>();

        // Query for notes whose title starts with the search text
        String query  = "SELECT  * FROM " + table + " WHERE KEYS LIKE ?";


        SQLiteDatabase db = this.getWritableDatabase();
        Cursor res = db.rawQuery(query, new String[] { search + "%" });


        // looping through all rows and adding to list
        if (res.moveToFirst()) {
            do {
                Note note = new Note();
                note.setId(res.getInt(0));
                note.setTitle(res.getString(1));
                note.setData(res.getString(2));
                note.setCategory(res.getString(3));
                note.setDate(res.getString(4));

                // adding items to list
                note_list.add(note);
            } while (res.moveToNext());
        }
        res.close();

        return note_list;
    }

    public boolean addNote(Note note) {

        SQLiteDatabase db = this.getWritableDatabase();

        ContentValues values = new ContentValues();

        values.put(col_key,note.getTitle());
        values.put(col_data,note.getData());
        values.put(col_category,note.getCategory());
        values.put(col_date,note.getDate());

        long rec = db.insert(table, null, values);

        // insert returns -1 on failure, otherwise the new row id.
        return (rec != -1);
    }

    public boolean deleteAll() {
        int res = mydb.delete(table, null, null);
        // False when the table was already empty, which Database uses to choose its message.
        return  (res>0);
    }

    public boolean deleteNote(Note note) {
        // Deletes by id only; the result is true when a row was removed.
        int res = mydb.delete(table, "ID="+note.getId(), null);
        return  (res>0);

    }

    public void updateNote(Note note)
    {
        SQLiteDatabase db = this.getReadableDatabase();
        // Changes only the title and data of the row with the note's id; category and date stay as
        // they were.
        String updateQuery = "UPDATE QUICKTOOLS\n" +
                "SET KEYS = ?, \n" +
                "DATA = ? \n" +
                "WHERE ID = ?;\n";

        db.execSQL(updateQuery,new String[] { note.getTitle(),note.getData(),String.valueOf(note.getId())});
    }
}

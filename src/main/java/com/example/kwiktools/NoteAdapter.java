/*
 * Binds Note objects to list rows for one category and handles editing, deleting and title search.
 * The list passed in is the same object the ArrayAdapter base class displays. The adapter changes
 * it in place (remove on delete, clear and refill on filter) and then calls notifyDataSetChanged
 * to redraw. Tapping any part of a row, or its edit button, opens updateNote's dialog, which
 * writes the edited note back through DatabaseManager. The delete button asks for confirmation
 * first.
 */
package com.example.kwiktools;

import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;

import com.example.kwiktools.models.Note;

import java.util.ArrayList;
import java.util.List;

public class NoteAdapter extends ArrayAdapter<Note> {
    Context mCtx;
    int listLayoutRes;
    /**
     * This is the same list object given to super, so changes here change the rows the base class
     * counts and draws.
     */
    List<Note> noteList;
    DatabaseManager mDatabase;
    String category;

    private ArrayList<Note> listofnotes;
    public NoteAdapter(Context mCtx, int listLayoutRes, List<Note> noteList, DatabaseManager mDatabase,String category) {
        super(mCtx, listLayoutRes, noteList);

        this.mCtx = mCtx;
        this.listLayoutRes = listLayoutRes;
        this.noteList = noteList;
        this.mDatabase = mDatabase;
        this.category=category;
        this.listofnotes=new ArrayList<>();
        listofnotes.addAll(noteList);
    }
    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        LayoutInflater inflater = LayoutInflater.from(mCtx);
        View view = inflater.inflate(listLayoutRes, null);
        // Every click listener below captures this row's note, so each handler acts on this exact
        // object.
        Note note = noteList.get(position);
        TextView textViewkey = view.findViewById(R.id.keyvalue);
        textViewkey.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                updateNote(note);
            }
        });
        TextView textViewdata = view.findViewById(R.id.datavalue);
        textViewdata.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                updateNote(note);
            }
        });
        TextView textViewdate = view.findViewById(R.id.date);
        textViewdate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                updateNote(note);
            }
        });
        ImageButton imageView=view.findViewById(R.id.categoryicon);
            imageView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    updateNote(note);
                }
            });
        Uri uri=null;
        // The icon depends only on the adapter's category, not on the note, so all rows in one
        // list share it. Any category not named here falls to the last branch.
        if(category.equals("Custom Note")){
           uri= Uri.parse("android.resource://com.datastore.android/2131230840");
            imageView.setColorFilter(Color.argb(1,255,255,0));
        }
        else{
            if(category.equals("Dictionary")){
                uri=Uri.parse("android.resource://com.datastore.android/2131230838");
            }
            else if(category.equals("Birthday")){
                uri= Uri.parse("android.resource://com.datastore.android/2131230856");
            }
            else if(category.equals("Important")){
                uri= Uri.parse("android.resource://com.datastore.android/2131230861");
            }
            else{
                uri= Uri.parse("android.resource://com.datastore.android/2131230875");
            }

        }
        imageView.setImageURI(uri);
        String keytextview = note.getTitle();
        // A note with no title shows "Empty". Data and date are displayed as they come.
        if(keytextview==null)keytextview="Empty";
            textViewkey.setText(keytextview);
            textViewdata.setText(note.getData());
            textViewdate.setText(note.getDate());
        ImageButton buttonUpdate = view.findViewById(R.id.buttonEditEmployee);
        ImageButton buttonDelete = view.findViewById(R.id.buttonDeleteEmployee);



        buttonUpdate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                updateNote(note);
            }
        });



        buttonDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                AlertDialog.Builder builder = new AlertDialog.Builder(mCtx);

                builder.setTitle("Are you sure ?");
                builder.setPositiveButton("Yes", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int i) {

                        // The note leaves the shown list only when the database reports the delete
                        // succeeded. Otherwise the list stays as it was and a toast appears.
                        if (mDatabase.deleteNote(note)) {
                            noteList.remove(note);
                            reloadNotesFromDatabase();
                            notifyDataSetChanged();

                        } else {
                            Toast.makeText(getContext(), "Something went wrong", Toast.LENGTH_SHORT).show();
                        }

                    }
                });

                builder.setNegativeButton("Cancel", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int i) {

                    }
                });

                AlertDialog alertDialog = builder.create();
                alertDialog.show();
            }
        });

        return view;

    }
    /**
     * Opens an edit dialog prefilled with the note's title and data. The layout's own save button
     * commits, not a dialog button. A blank field (after trimming) gets an error and the method
     * returns with the dialog still open. Otherwise the note is changed in place, saved through
     * DatabaseManager, and the dialog is dismissed. Example: a title of "  Milk " is saved as
     * "Milk", while a data field holding only spaces is rejected.
     */
    public void updateNote(final Note note) {

        AlertDialog.Builder builder = new AlertDialog.Builder(mCtx);
        LayoutInflater inflater2 = LayoutInflater.from(mCtx);
        View view2 = inflater2.inflate(R.layout.activity_update, null);
        builder.setView(view2);
        final EditText updatedkey = view2.findViewById(R.id.updateed1);
        final EditText updateddata = view2.findViewById(R.id.updateed2);
        updatedkey.setText(note.getTitle());
        updateddata.setText(note.getData());


        final AlertDialog dialog=builder.create();
        dialog.show();

        dialog.getButton(DialogInterface.BUTTON_NEGATIVE).setBackgroundColor(Color.MAGENTA);
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).setBackgroundColor(Color.BLACK);
        view2.findViewById(R.id.updateupdate).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {


                String updatekey = updatedkey.getText().toString().trim();
                String updatedata = updateddata.getText().toString().trim();
                if (updatekey.isEmpty()) {
                    updatedkey.setError("Key can't be blank");
                    updatedkey.requestFocus();
                    return;
                }
                if (updatedata.isEmpty()) {
                    updateddata.setError("Data can't be blank");
                    updateddata.requestFocus();
                    return;
                }
                // The list holds this same object, so changing it is what makes the row show the
                // new text on the next redraw.
                note.setTitle(updatekey);
                note.setData(updatedata);

                mDatabase.updateNote(note);
                Toast.makeText(mCtx, "Note updated successfully", Toast.LENGTH_SHORT).show();
                reloadNotesFromDatabase();
                dialog.dismiss();

            }
        });

    }

    private void reloadNotesFromDatabase() {
        mDatabase.allNotes(category);

        notifyDataSetChanged();
    }
    /**
     * Rebuilds noteList from a new allNotes(category) query on every call, keeping notes whose
     * lowercased title contains the lowercased query. Example: "Mi" becomes "mi", which keeps
     * "Milk list" and "Summit" but not "Eggs". An empty query keeps every note.
     */
    public void filter(String charText) {
        charText = charText.toLowerCase();
        // Clearing first makes the shown list exactly the latest query's result rather than adding
        // to the previous one.
        noteList.clear();
        if (charText.isEmpty()) {
            noteList.addAll(mDatabase.allNotes(category));
            reloadNotesFromDatabase();
        }
        else {
            for(Note o: mDatabase.allNotes(category))
            {

                if (o.getTitle().toLowerCase().contains(charText)) {

                    noteList.add(o);
                }
            }

        }
        notifyDataSetChanged();

    }



}

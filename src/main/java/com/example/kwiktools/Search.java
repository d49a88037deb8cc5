/*
 * Searches the notes as the user types and shows each match as a row of title and data. Every edit
 * clears the shared row list, refills it from DatabaseManager.search with the field's full current
 * text, and notifies the adapter.
 */
package com.example.kwiktools;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ListView;

import androidx.appcompat.app.AppCompatActivity;

import com.example.kwiktools.models.Note;

import java.util.ArrayList;

public class Search extends AppCompatActivity {
    DatabaseManager databaseManager;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_search);
        // The keyboard opens immediately, so typing can start without tapping the field.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE);
         databaseManager=new DatabaseManager(this);
        EditText text=findViewById(R.id.searched1) ;
        // The adapter keeps this list itself, so refilling it and notifying updates the rows.
        ArrayList<AndroidPOJO> rows = new ArrayList<>();
        CustomAdapterdb adapter = new CustomAdapterdb(this, rows);
        ((ListView) findViewById(R.id.searchlist)).setAdapter(adapter);
        text.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // The rows are rebuilt from scratch on each edit, so deleting characters widens
                // the results again. Example: a note titled "Milk" with data "2 litres" becomes a
                // row reading "Milk\n2 litres".
                rows.clear();
                for (Note note : databaseManager.search(s.toString())) {
                    rows.add(new AndroidPOJO(note.getTitle() + "\n" + note.getData()));
                }
                adapter.notifyDataSetChanged();
            }
        });
    }


    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }
}

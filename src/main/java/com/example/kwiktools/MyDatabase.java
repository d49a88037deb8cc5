/*
 * Category screen that shows four tiles through CustomAdapter and starts NoteActivity with the
 * tapped tile's label as the CAT extra. Each label must therefore be a category name exactly as it
 * is stored with the notes. Back is routed to Main instead of following the default behaviour.
 */
package com.example.kwiktools;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.GridView;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Grid of the note categories that DatabaseManager.allNotes knows. A tile opens the notes of the
 * category named by its label.
 */
public class MyDatabase extends AppCompatActivity {

    GridView gridView;
    String[] items = {"Custom Note", "Dictionary", "Birthday", "Important"};

    /**
     * The same icons that NoteAdapter shows beside the notes of each category.
     */
    Integer[] logo = {R.drawable.custom_note, R.drawable.dictionary, R.drawable.birthday, R.drawable.ic_important};

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_database);

        CustomAdapter customAdapter = new CustomAdapter(this, items, logo);
        gridView = findViewById(R.id.gridviewdb);
        gridView.setAdapter(customAdapter);

        gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View v, int position, long id) {
                Intent myIntent = new Intent(MyDatabase.this, NoteActivity.class);
                // The label is passed unchanged, so for position 2 the extra is "Birthday".
                myIntent.putExtra("CAT", (String) gridView.getItemAtPosition(position));
                startActivity(myIntent);
            }
        });
    }

    @Override
    public void onBackPressed() {
        // Back always goes to Main, as on the Database screen.
        Intent myIntent = new Intent(MyDatabase.this, Main.class);
        // super.onBackPressed is not called, so this screen is not finished here; Main is started
        // on top of it.
        startActivity(myIntent);
    }
}

/*
 * Home screen that lays out seven labelled tiles through CustomAdapter and, on a tap, maps the
 * tapped label to the activity it starts. The label, not the position, picks the screen, so moving
 * an entry in items and logo together keeps each tile's target. MenuTest checks the targets in
 * this order.
 */
package com.example.kwiktools;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.GridView;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Home menu, opened once the password is accepted. Each tile's label decides which screen opens.
 */
public class Main extends AppCompatActivity {

    GridView gridView;
    /**
     * Each string must match one of the equals checks in the click listener; a label that matches
     * none falls through to the About screen.
     */
    String[] items = {"My Notes", "All Notes", "Database", "Reminder", "Scheduler", "Settings", "About"};

    /**
     * The icons are listed in the same order as the labels in items.
     */
    Integer[] logo = {R.drawable.custom_note, R.drawable.viewall_note, R.drawable.ic_database,
            R.drawable.notificationicon, R.drawable.ic_scheduler, R.drawable.settings_password, R.drawable.ic_about};

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);

        CustomAdapter customAdapter = new CustomAdapter(this, items, logo);
        gridView = findViewById(R.id.gridviewmain);
        gridView.setAdapter(customAdapter);

        gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View v, int position, long id) {
                // getItemAtPosition returns CustomAdapter.getItem, which is the label String, so
                // the cast holds; for position 1 it is "All Notes".
                String itemval = (String) gridView.getItemAtPosition(position);
                Intent myIntent;
                if (itemval.equals("My Notes")) {
                    myIntent = new Intent(Main.this, MyDatabase.class);
                } else if (itemval.equals("All Notes")) {
                    myIntent = new Intent(Main.this, NoteActivity.class);
                    // NoteActivity reads CAT to choose which notes to list; NotesTest shows "All
                    // Notes" listing the notes of every category.
                    myIntent.putExtra("CAT", "All Notes");
                } else if (itemval.equals("Database")) {
                    myIntent = new Intent(Main.this, Database.class);
                } else if (itemval.equals("Reminder")) {
                    myIntent = new Intent(Main.this, Reminder.class);
                } else if (itemval.equals("Scheduler")) {
                    myIntent = new Intent(Main.this, Scheduler.class);
                } else if (itemval.equals("Settings")) {
                    myIntent = new Intent(Main.this, Settings.class);
                } else {
                    myIntent = new Intent(Main.this, About.class);
                }
                startActivity(myIntent);
            }
        });
    }
}

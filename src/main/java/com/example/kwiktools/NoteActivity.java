/*
 * Shows the notes of one category in a list, with a search box and a button that opens the
 * matching create screen. The category comes from the "CAT" extra and drives every branch: it
 * picks the create screen, hides the add button for "All Notes", goes to NoteAdapter and decides
 * where back leads. Notes are loaded once in onCreate. When none come back, no adapter or search
 * listener is attached, and the empty image is what the list shows.
 */
package com.example.kwiktools;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;

import androidx.appcompat.app.AppCompatActivity;

import com.example.kwiktools.models.Note;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

import devs.mulham.horizontalcalendar.HorizontalCalendar;
import devs.mulham.horizontalcalendar.utils.HorizontalCalendarListener;

import java.util.Calendar;
import java.util.List;

public class NoteActivity extends AppCompatActivity {

    String category;
    DatabaseManager db;
    ListView listViewNotes;
    NoteAdapter adapter;
    EditText searchText;
    ImageView listImage;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_note);
        Bundle bundle = getIntent().getExtras();
        // The launching intent must carry "CAT", since every later branch calls equals on this
        // value.
        category = bundle.getString("CAT");
        listViewNotes=findViewById(R.id.listViewNotes);
        searchText=findViewById(R.id.search_text);
        listImage=findViewById(R.id.emptyListImage);
        // The ListView shows this image in place of rows whenever it has no adapter or its adapter
        // is empty.
        listViewNotes.setEmptyView(listImage);
        FloatingActionButton fab = findViewById(R.id.fab);
        if(category.equals("All Notes"))fab.setVisibility(View.INVISIBLE);
        fab.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent;
                // Birthday notes use their own form and get no extras. Every other category passes
                // its name and "Database" as the navigation source to Create.
                if(category.equals("Birthday")){
                    intent = new Intent(NoteActivity.this, Create_Birthday.class);
                }
                else {
                    intent = new Intent(NoteActivity.this, Create.class);
                    intent.putExtra("CAT",category);
                    intent.putExtra("NAVIGATION","Database");
                }
                startActivity(intent);
            }
        });
        Calendar startDate = Calendar.getInstance();
        Calendar endDate = Calendar.getInstance();
        // Both ends of the range are the same instant, so the strip covers only the current day,
        // and selecting it does nothing.
        HorizontalCalendar cal =  new HorizontalCalendar.Builder(this, R.id.calendarView)
                .range(startDate,endDate)
                .datesNumberOnScreen(5)
                .defaultSelectedDate(Calendar.getInstance())
                .build();
        cal.setCalendarListener(new HorizontalCalendarListener() {
            @Override
            public void onDateSelected(Calendar date, int position) {

            }
        });

        db =new DatabaseManager(this);
        List<Note> notes = db.allNotes(category);
        // The adapter and search listener exist only when the first load found notes. With none,
        // typing in the search box changes nothing.
        if(!notes.isEmpty()){
            adapter =new NoteAdapter(this,R.layout.note_item,notes,db,category);
            listViewNotes.setAdapter(adapter);
            listImage.setVisibility(View.INVISIBLE);
            searchText.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int i, int i1, int i2) {

                }

                @Override
                public void onTextChanged(CharSequence s, int i, int i1, int i2) {
                    // Every keystroke refills the adapter's list from a new database query, in
                    // NoteAdapter.filter.
                    adapter.filter(s.toString());
                }

                @Override
                public void afterTextChanged(Editable editable) {

                }
            });
            listViewNotes.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {

                }
            });
        }
    }

    @Override
    public void onBackPressed() {
        // Back never calls super, so this screen is not finished. A new screen is started instead:
        // Main for "All Notes", MyDatabase otherwise.
        if(category.equals("All Notes")){
            Intent intent=new Intent(this, Main.class);
            startActivity(intent);
        }
        else {
            Intent intent = new Intent(this, MyDatabase.class);
            startActivity(intent);
        }
    }
}

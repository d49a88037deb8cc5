/*
 * Lets the user write a titled note, store it through DatabaseManager, and hear the description
 * field read aloud with TextToSpeech. The starting Intent supplies two values: the category stored
 * with each note, and a navigation flag that decides where back leads. Saving checks that both
 * fields are filled, stamps the note with the save date, inserts it and clears the fields on
 * success. The speech engine is created in onCreate, configured in onInit once it is ready, and
 * shut down in onDestroy.
 */
package com.example.kwiktools;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.speech.tts.TextToSpeech;
import android.text.Editable;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.example.kwiktools.models.Note;

import devs.mulham.horizontalcalendar.HorizontalCalendar;
import devs.mulham.horizontalcalendar.utils.HorizontalCalendarListener;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

public class Create extends AppCompatActivity implements TextToSpeech.OnInitListener {

    DatabaseManager db;
    /**
     * Both come from the starting Intent: category is written into every saved note and handed
     * back to NoteActivity, and nav is compared with "Home" on back.
     */
    String category, nav;
    private TextToSpeech tts;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.create);

        // get the Intent that started this activity
        Intent addintent = getIntent();
        // extract the parameter variable
        Bundle extras = addintent.getExtras();
        // The Intent must carry extras, and NAVIGATION must be present because onBackPressed calls
        // equals on it; Database, for example, passes "Custom Note" and "Home".
        category = extras.getString("CAT");
        nav = extras.getString("NAVIGATION");

        db = new DatabaseManager(this);

        final EditText editText = findViewById(R.id.createed2);

        Calendar startDate = Calendar.getInstance();
        Calendar endDate = Calendar.getInstance();

        HorizontalCalendar horizontalCalendar;

        // Start and end are both today, so the strip covers a single day, with today preselected.
        horizontalCalendar = new HorizontalCalendar.Builder(this, R.id.calendarView)
                .range(startDate, endDate)
                .datesNumberOnScreen(5)
                .defaultSelectedDate(Calendar.getInstance())
                .build();

        /* listen to date selection */
        horizontalCalendar.setCalendarListener(new HorizontalCalendarListener() {
            @Override
            public void onDateSelected(Calendar date, int position) {
            }
        });

        Button saveButton = findViewById(R.id.createsave);
        saveButton.setOnClickListener(
                new View.OnClickListener() {

                    @Override
                    public void onClick(View v) {

                        // Both fields are re-read on each click so the current text is checked;
                        // the title is tested first, so when both are empty only the title gets
                        // the error and focus.
                        String title= ((EditText) findViewById(R.id.createed1)).getText().toString();
                        String data= ((EditText) findViewById(R.id.createed2)).getText().toString();

                        if(title.isEmpty())
                        {
                            ((EditText) findViewById(R.id.createed1)).setError("Note Title Required");
                            ((EditText) findViewById(R.id.createed1)).requestFocus();
                        }
                        else if (data.isEmpty())
                        {
                            ((EditText) findViewById(R.id.createed2)).setError("Note Description Required");
                            ((EditText) findViewById(R.id.createed2)).requestFocus();
                        }
                        else if (title.isEmpty() && data.isEmpty()){
                            ((EditText) findViewById(R.id.createed1)).setError("Fill Note Title");
                            ((EditText) findViewById(R.id.createed2)).setError("Fill Note Description");
                            ((EditText) findViewById(R.id.createed1)).requestFocus();
                        }
                        else{

                            // The stored date is the save time, formatted as full month name,
                            // two-digit day and four-digit year in the device's default locale,
                            // not a date taken from the calendar strip.
                            final Calendar c = Calendar.getInstance();
                            @SuppressLint("SimpleDateFormat") SimpleDateFormat mdformat = new SimpleDateFormat("MMMM dd, yyyy");
                            String strDate = mdformat.format(c.getTime());

                            Note note = new Note(title, data, category,strDate);

                            // addNote returns false when the insert fails; the fields are cleared
                            // only on success, so a failed note can be saved again without
                            // retyping.
                            boolean published=db.addNote(note);
                            Log.d("TAG",title);
                            if(published) {
                                Toast.makeText(Create.this, "Data Saved", Toast.LENGTH_SHORT).show();
                                ((EditText) findViewById(R.id.createed2)).setText("");
                                ((EditText) findViewById(R.id.createed1)).setText("");
                            }
                            else
                                Toast.makeText(Create.this, "Error Occurred", Toast.LENGTH_SHORT).show();
                        }

                    }
                });

        // Passing this as the listener means onInit runs later, once the engine is ready; any
        // exception while building the engine or wiring the button is shown as a toast.
        try{
            tts = new TextToSpeech(this,this);

            Button speechBtn = findViewById(R.id.createvoice);
            speechBtn.setOnClickListener(
                    new View.OnClickListener()
                    {
                        public void onClick(View v) {
                            Editable toSpeak = editText.getText();
                            // The speak overload taking a CharSequence and an utterance id exists
                            // from API 21, so older devices only get an error toast; QUEUE_FLUSH
                            // drops anything still queued.
                            if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP)
                            {
                                tts.speak(toSpeak, TextToSpeech.QUEUE_FLUSH, null, "speaker1");
                            }
                            else // backward compatibility
                            {
                                toastmsg("Error Occurred");
                            }
                        }
                    });


        }
        catch (Exception e)
        {
            toastmsg(e.getMessage());
        }


    }

    void toastmsg (String msg)
    {
        // function that prints toast messages
        Toast.makeText(this, msg, Toast.LENGTH_LONG).show();
    }

    @Override
    public void onInit(int i) {
        try {
            // A failed engine start, or a missing or unsupported US English voice, is reported
            // with a toast only.
            if (i == TextToSpeech.SUCCESS) {
                // Set the speech language
                int lang=tts.setLanguage(Locale.US);
                if(lang==TextToSpeech.LANG_MISSING_DATA||lang==TextToSpeech.LANG_NOT_SUPPORTED)
                {
                    Toast.makeText(this,"Language Not Supported",Toast.LENGTH_SHORT).show();
                }
            } else {
                Toast.makeText(this,"Error Occurred",Toast.LENGTH_SHORT).show();
            }
        }catch (Exception e)
        {
            Toast.makeText(this,e.getMessage(),Toast.LENGTH_LONG).show();
        }

    }

    // dispose voice Search
    @Override
    public void onDestroy() {

        // Don't forget to shutdown tts!
        try {
            // tts stays null if its constructor threw in onCreate; stop ends current speech before
            // shutdown releases the engine.
            if (tts != null) {
                tts.stop();
                tts.shutdown();
            }
        }catch (Exception e)
        {
            Toast.makeText(this,e.getMessage(),Toast.LENGTH_LONG).show();
        }

        super.onDestroy();
    }

    @Override
    public void onBackPressed() {
        // Replaces the default back handling by starting a new screen: Main when nav is "Home",
        // otherwise NoteActivity reopened on the same category.
        if (nav.equals("Home")) {
            Intent myIntent = new Intent(Create.this, Main.class);
            startActivity(myIntent);
        }
        else {
            Intent myIntent = new Intent(Create.this, NoteActivity.class);
            myIntent.putExtra("CAT", category);
            startActivity(myIntent);
        }
    }
}

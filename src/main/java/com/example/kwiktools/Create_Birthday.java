/*
 * Records a person's name and birthday as a note in the fixed "Birthday" category and can read
 * them aloud. Tapping the date field opens a DatePickerDialog. The picked date is kept in
 * myCalendar and written back into the field as text, and that text is what gets stored as the
 * note's data. Saving requires both fields, stamps the note with the save date and inserts it
 * through DatabaseManager. The speech engine follows the same create, onInit and onDestroy cycle
 * as the plain note screen, and back always returns to the Birthday list.
 */
package com.example.kwiktools;

import android.annotation.SuppressLint;
import android.app.DatePickerDialog;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.speech.tts.TextToSpeech;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.example.kwiktools.models.Note;

import devs.mulham.horizontalcalendar.HorizontalCalendar;
import devs.mulham.horizontalcalendar.utils.HorizontalCalendarListener;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

public class Create_Birthday extends AppCompatActivity implements TextToSpeech.OnInitListener {

    DatabaseManager db;
    String category;
    private TextToSpeech tts;
    EditText dateField;
    /**
     * Holds the last picked date; it starts at the current time and seeds the dialog each time it
     * opens, so reopening shows the previous choice.
     */
    Calendar myCalendar = Calendar.getInstance();
    DatePickerDialog datePickerDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_create__birthday);

        final EditText editText = findViewById(R.id.createed1);
        dateField = findViewById(R.id.date_text);

        // Stored as written; DatabaseManager.allNotes finds these rows with LIKE 'BIRTHDAY', which
        // matches because SQLite's LIKE ignores ASCII case.
        category="Birthday";

        db = new DatabaseManager(this);

        Calendar startDate = Calendar.getInstance();
        Calendar endDate = Calendar.getInstance();

        HorizontalCalendar horizontalCalendar;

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

        // monthOfYear is zero-based like Calendar.MONTH, so the picker's values go straight into
        // myCalendar before updateLabel refreshes the text.
        final DatePickerDialog.OnDateSetListener date = new DatePickerDialog.OnDateSetListener() {

            @Override
            public void onDateSet(DatePicker view, int year, int monthOfYear,
                                  int dayOfMonth) {
                myCalendar.set(Calendar.YEAR, year);
                myCalendar.set(Calendar.MONTH, monthOfYear);
                myCalendar.set(Calendar.DAY_OF_MONTH, dayOfMonth);
                updateLabel();
            }

        };

        dateField.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // A new dialog is built on every tap from myCalendar's year, month and day.
                datePickerDialog = new DatePickerDialog(Create_Birthday.this, date, myCalendar
                        .get(Calendar.YEAR), myCalendar.get(Calendar.MONTH),
                        myCalendar.get(Calendar.DAY_OF_MONTH));
                datePickerDialog.setTitle("Select Reminder Date");
                datePickerDialog.show();
            }
        });

        Button saveButton = findViewById(R.id.createsave);
        saveButton.setOnClickListener(
                new View.OnClickListener() {

                    @Override
                    public void onClick(View v) {

                        String title= ((EditText) findViewById(R.id.createed1)).getText().toString();
                        // The note's data is the formatted birthday text from the date field.
                        String data= ((EditText) findViewById(R.id.date_text)).getText().toString();

                        // The name is checked before the birthday, so with both empty only the
                        // name field shows an error.
                        if(title.isEmpty())
                        {
                            ((EditText) findViewById(R.id.createed1)).setError("Name Required");
                            ((EditText) findViewById(R.id.createed1)).requestFocus();
                        }
                        else if (data.isEmpty())
                        {
                            ((EditText) findViewById(R.id.date_text)).setError("Please Select Birthday");
                            ((EditText) findViewById(R.id.date_text)).requestFocus();
                        }
                        else{

                            // The DATE_TIME column gets the save time in the default locale,
                            // separate from the birthday stored as data.
                            final Calendar c = Calendar.getInstance();
                            @SuppressLint("SimpleDateFormat") SimpleDateFormat mdformat = new SimpleDateFormat("MMMM dd, yyyy");
                            String strDate = mdformat.format(c.getTime());

                            Note note = new Note(title, data, category,strDate);

                            // On a failed insert the fields keep their text, so the user can try
                            // again.
                            boolean published=db.addNote(note);
                            Log.d("TAG",title);
                            if(published) {
                                Toast.makeText(Create_Birthday.this, "Data Saved", Toast.LENGTH_SHORT).show();
                                ((EditText) findViewById(R.id.date_text)).setText("");
                                ((EditText) findViewById(R.id.createed1)).setText("");
                            }
                            else
                                Toast.makeText(Create_Birthday.this, "Error Occurred", Toast.LENGTH_SHORT).show();
                        }

                    }
                });

        try{
            tts = new TextToSpeech(this,this);

            Button speechBtn = findViewById(R.id.createvoice);
            speechBtn.setOnClickListener(
                    new View.OnClickListener(){
                        @SuppressLint("SimpleDateFormat")
                        public void onClick(View v) {
                            // Builds the spoken text: when both fields are filled it is the name,
                            // then " birthday is on ", then the date; if either is empty only the
                            // date text is used, which is an empty string when no date was picked.
                            // For name N and date D the engine hears "N birthday is on D".
                            String text = "";

                            //putting a check
                            if(!editText.getText().toString().equals("") &&
                                    !dateField.getText().toString().equals("")) {
                                text = editText.getText() +
                                        " birthday is on ";
                            }

                            text= text + dateField.getText();

                            // The CharSequence speak overload with an utterance id needs API 21,
                            // so older devices only see an error toast.
                            if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP)
                            {
                                tts.speak(text, TextToSpeech.QUEUE_FLUSH, null, "speaker1");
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
            // Failure to start the engine or to set US English is reported with a toast and
            // otherwise ignored.
            if (i == TextToSpeech.SUCCESS) {
                // Set the speech language
                int lang=tts.setLanguage(Locale.US);
                if(lang== TextToSpeech.LANG_MISSING_DATA||lang==TextToSpeech.LANG_NOT_SUPPORTED)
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

    /**
     * Uses Locale.US so month names are English whatever the device locale, with the same pattern
     * as the save date.
     */
    private void updateLabel() {

        String myFormat = "MMMM dd, yyyy";
        SimpleDateFormat sdf = new SimpleDateFormat(myFormat, Locale.US);

        dateField.setText(sdf.format(myCalendar.getTime()));
    }

    // dispose voice Search
    @Override
    public void onDestroy() {

        // Don't forget to shutdown tts!
        try {
            // tts is null when its constructor threw in onCreate; stopping before shutdown ends
            // any speech in progress.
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
        // Back always starts NoteActivity on the Birthday category instead of running the default
        // back handling.
        Intent myIntent = new Intent(Create_Birthday.this, NoteActivity.class);
        myIntent.putExtra("CAT", category);
        startActivity(myIntent);
    }
}

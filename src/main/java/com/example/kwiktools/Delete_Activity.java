package com.example.kwiktools;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.example.kwiktools.models.Note;

/**
 * Deletes the note whose title is typed. DatabaseManager creates the notes table on first use.
 */
public class Delete_Activity extends AppCompatActivity {

    DatabaseManager db;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_delete);

        // getting instance for database
        db = new DatabaseManager(this);


            // delete button
            Button del = findViewById(R.id.deletedelete);

            // input field
            EditText et = findViewById(R.id.deleteed1);

            del.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    String title = et.getText().toString();
                    if (title.isEmpty()) {
                        et.setError("Note Title Required");
                        et.requestFocus();
                        return;
                    }
                    // search matches titles that start with the text; only the exact title is deleted
                    for (Note note : db.search(title)) {
                        if (note.getTitle().equals(title) && db.deleteNote(note)) {
                            Toast.makeText(Delete_Activity.this, "Note Deleted", Toast.LENGTH_SHORT).show();
                            et.setText("");
                            return;
                        }
                    }
                    Toast.makeText(Delete_Activity.this, "Note Not Found", Toast.LENGTH_SHORT).show();
                }
            });

    }

    @Override
    public void onBackPressed() {
        // Default back behaviour finishes this screen and returns to the previous one.
        super.onBackPressed();

    }

}

/*
 * Replaces the description of an existing note chosen by its exact title. Both fields must be
 * non-empty. The title is passed to DatabaseManager.search, and the first returned note whose
 * title equals the input exactly gets the new text and is written back. A toast reports whether a
 * note was updated or none was found.
 */
package com.example.kwiktools;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.example.kwiktools.models.Note;

public class Update_Activity extends AppCompatActivity {
    DatabaseManager db;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_update);
        db = new DatabaseManager(this);
        EditText ed1 = findViewById(R.id.updateed1);
        EditText ed2 = findViewById(R.id.updateed2);
        Button update = findViewById(R.id.updateupdate);

        update.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The text is not trimmed, so " Shopping" does not equal "Shopping" and ends in
                // Note Not Found.
                String title = ((EditText) findViewById(R.id.updateed1)).getText().toString();
                String data = ((EditText) findViewById(R.id.updateed2)).getText().toString();
                if (title.isEmpty()) {
                    ed1.setError("Note Title Required");
                    ed1.requestFocus();
                    return;
                }
                if (data.isEmpty()) {
                    ed2.setError("Note Description Required");
                    ed2.requestFocus();
                    return;
                }
                // search matches titles that start with the text; only the exact title is updated
                for (Note note : db.search(title)) {
                    if (note.getTitle().equals(title)) {
                        note.setData(data);
                        // Only the description changes; the title and other fields are kept as
                        // search returned them. Returning here means that if several notes share
                        // the title, only the first is updated.
                        db.updateNote(note);
                        Toast.makeText(Update_Activity.this, "Note Updated", Toast.LENGTH_SHORT).show();
                        return;
                    }
                }
                Toast.makeText(Update_Activity.this, "Note Not Found", Toast.LENGTH_SHORT).show();
            }
        });

    }
    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }
}

package com.example.kwiktools;

import android.os.Bundle;
import android.widget.Button;
import android.widget.EditText;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Opens the delete layout and a DatabaseManager, which creates the notes table on first use.
 */
public class Delete_Activity extends AppCompatActivity {

    DatabaseManager ob;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_delete);

        // getting instance for database
        ob = new DatabaseManager(this);


            // delete button
            Button del = findViewById(R.id.deletedelete);

            // input field
            EditText et = findViewById(R.id.deleteed1);


    }

    @Override
    public void onBackPressed() {
        // Default back behaviour finishes this screen and returns to the previous one.
        super.onBackPressed();

    }

}

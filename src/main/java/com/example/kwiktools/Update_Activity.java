package com.example.kwiktools;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import androidx.appcompat.app.AppCompatActivity;

public class Update_Activity extends AppCompatActivity {
    DatabaseManager db;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_update);
        db = new DatabaseManager(this);
        EditText ed1 = (EditText) findViewById(R.id.updateed1);
        EditText ed2 = (EditText) findViewById(R.id.updateed2);
        Button update = (Button) findViewById(R.id.updateupdate);

        update.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String ref1 = ((EditText) findViewById(R.id.updateed1)).getText().toString();
                String ref2 = ((EditText) findViewById(R.id.updateed2)).getText().toString();

            }
        });

    }
    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }
}

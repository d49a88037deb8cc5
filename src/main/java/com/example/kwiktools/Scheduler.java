/*
 * Shows its layout and a toast announcing the module is still in development. Back uses the
 * default behaviour and closes the screen.
 */
package com.example.kwiktools;

import android.os.Bundle;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

public class Scheduler extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_scheduler);
        Toast.makeText(this, "This Module is in Development Process", Toast.LENGTH_SHORT).show();

    }


    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }
}

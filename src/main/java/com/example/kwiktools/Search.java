package com.example.kwiktools;

import android.os.Bundle;
import android.view.WindowManager;
import android.widget.EditText;

import androidx.appcompat.app.AppCompatActivity;

public class Search extends AppCompatActivity {
    DatabaseManager databaseManager;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_search);
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE);
         databaseManager=new DatabaseManager(this);
        EditText text=findViewById(R.id.searched1) ;



    }


    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }
}

/*
 * Shows a grid menu of note actions and dispatches each tap by its label. Create, Delete, Update
 * and Search open their own screens, Delete All clears the table directly through DatabaseManager,
 * and Refresh only shows a toast. Back always starts Main.
 */
package com.example.kwiktools;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

public class Database extends AppCompatActivity {

    DatabaseManager db;
    GridView gridView;
    /**
     * Labels and icons are matched by index, so both arrays must keep the same length and order,
     * and each label must equal a string tested in the click handler.
     */
    String[] items = {"Create Note",
            "Delete Note",
            "Update Note",
            "Search Note",
            "Delete All","Refresh"};

    Integer[] logo = {R.drawable.new_note,R.drawable.delete_note,R.drawable.update_note,
            R.drawable.search_note,R.drawable.deleteall_note,R.drawable.viewall_note};

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_database);

        db = new DatabaseManager(this);

        CustomAdapter customAdapter = new CustomAdapter(this,items,logo);
        gridView = findViewById(R.id.gridviewdb);
        gridView.setAdapter(customAdapter);

        gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView parent, View v, int position, long id) {
                // The cast relies on the grid adapter returning the label string as the item.
                String itemval = (String) gridView.getItemAtPosition(position);
                if (itemval.equals("Delete Note")) {
                    Intent myIntent = new Intent(Database.this, Delete_Activity.class);
                    startActivity(myIntent);
                } else if (itemval.equals("Create Note")) {
                    // Create needs both extras: "Custom Note" becomes the stored category and
                    // "Home" sends its back press to Main.
                    Intent myIntent = new Intent(Database.this, Create.class);
                    myIntent.putExtra("CAT", "Custom Note");
                    myIntent.putExtra("NAVIGATION", "Home");
                    startActivity(myIntent);
                } else if (itemval.equals("Update Note")) {
                    Intent myIntent = new Intent(Database.this, Update_Activity.class);
                    startActivity(myIntent);
                } else if (itemval.equals("Search Note")) {
                    Intent myIntent = new Intent(Database.this, Search.class);
                    startActivity(myIntent);
                } else if (itemval.equals("Delete All")) {
                    // deleteAll is false when there was nothing to delete
                    Toast.makeText(Database.this, db.deleteAll() ? "All Notes Deleted" : "No Notes to Delete", Toast.LENGTH_SHORT).show();
                } else if (itemval.equals("Refresh")) {
                     // Refresh reads nothing from the database; it only confirms with a toast.
                     Toast.makeText(Database.this, "Database Refreshed", Toast.LENGTH_SHORT).show();
                }

            }
        });

    }

    @Override
    public void onBackPressed() {
        // Starts Main instead of finishing, in place of the default back handling.
        Intent myIntent = new Intent(Database.this, Main.class);
        startActivity(myIntent);

    }
}

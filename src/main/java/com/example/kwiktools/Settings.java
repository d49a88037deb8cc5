/*
 * Shows a grid of four settings tiles and reacts to a click by comparing the clicked tile's label
 * text against fixed strings. Two tiles open bottom-anchored dialogs that save a four-character
 * password or a recovery email into SharedPreferences. A third tile flips the password on/off
 * flag, which is kept in two preference files at once. The last tile writes every note from
 * DatabaseManager to a CSV file. Settings reach other screens only through these preference files
 * and keys, so their names and stored values must stay as written.
 */
package com.example.kwiktools;

import android.app.AlertDialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Environment;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.example.kwiktools.models.Note;

import java.io.BufferedWriter;
import java.io.FileWriter;
import java.util.List;

public class Settings extends AppCompatActivity {

    /**
     * Kept as a field so the click listener can read back the label at the clicked position.
     */
    GridView gridView;
    /**
     * Assigned only when the Export tile is clicked.
     */
    DatabaseManager db;
    /**
     * The click handler matches these exact strings, including the spaces and line breaks.
     * Changing a label here without changing its equals check leaves that tile doing nothing.
     */
    String[] items = {"  Change\nPassword", " Security\nQuestion", " Password\n    On/Off", "Export"};
    /**
     * Paired with items by index, so the two arrays must keep the same order and length.
     */
    Integer[] logo = {R.drawable.settings_password, R.drawable.password_recovery, R.drawable.passtype, R.drawable.ic_important};

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_setttings);
        CustomAdapter customAdapter = new CustomAdapter(this, items, logo);
        gridView = findViewById(R.id.gridviewst);
        gridView.setAdapter(customAdapter);
        gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The cast relies on the adapter returning the label string as the item for each
                // position.
                String text = (String) gridView.getItemAtPosition(position);

                if (text.equals("  Change\nPassword")) {
                    final View v = LayoutInflater.from(Settings.this).inflate(R.layout.custom_layout_settings, null);
                    AlertDialog.Builder popup = new AlertDialog.Builder(Settings.this);
                    popup.setView(v);
                    // The dismiss button also acts as the save button; its listener reads the
                    // fields and then closes the dialog.
                    final Button button = v.findViewById(R.id.dismiss);
                    popup.setCancelable(true);
                    final AlertDialog alert = popup.create();
                    // getWindow is used after create so the dialog sits at the bottom, and the
                    // transparent background lets the inflated layout's own shape show.
                    alert.getWindow().setGravity(Gravity.BOTTOM);
                    alert.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                    alert.show();

                    button.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            SharedPreferences sharedPreference = getApplicationContext().getSharedPreferences("PasswordStorage", MODE_PRIVATE);
                            SharedPreferences.Editor editor = sharedPreference.edit();

                            EditText npass = v.findViewById(R.id.newpass);
                            EditText cpass = v.findViewById(R.id.confirmpass);

                            String newpass = npass.getText().toString();
                            String confirmpass = cpass.getText().toString();
                            // Input is trimmed before the length check, so " 1234 " counts as the
                            // four characters "1234".
                            newpass = newpass.trim();
                            confirmpass = confirmpass.trim();

                            //if newpass is valid or not
                            if (newpass.length() == 4 && confirmpass.length() == 4) {

                                // if both the password are same or not checking
                                if (newpass.equals(confirmpass)) {
                                    // Reached only when both trimmed values are four characters
                                    // long and equal, e.g. "1234"/"1234". "1234"/"1235" reports a
                                    // mismatch, and "123" fails the length check. commit writes
                                    // synchronously before the toast appears.
                                    editor.putString("password", newpass);
                                    editor.commit();
                                    toastmsg("Password Changed Successfully");
                                } else {
                                    toastmsg("Passwords are not Matching");
                                }
                            } else {
                                toastmsg("Length of the Password Should be Four");
                            }
                            // The dialog closes on every outcome, so after an error the user has
                            // to reopen the tile to try again.
                            alert.cancel();
                        }
                    });

                } else if (text.equals(" Security\nQuestion")) {
                    final View v = LayoutInflater.from(Settings.this).inflate(R.layout.custom_layout_settings_recover, null);
                    AlertDialog.Builder popup = new AlertDialog.Builder(Settings.this);
                    popup.setView(v);
                    final Button button = v.findViewById(R.id.recover);
                    popup.setCancelable(true);
                    final AlertDialog alert = popup.create();
                    alert.getWindow().setGravity(Gravity.BOTTOM);
                    alert.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                    alert.show();

                    button.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            EditText epass = v.findViewById(R.id.emailpass);
                            String email = epass.getText().toString();
                            SharedPreferences sharedPreference = getApplicationContext().getSharedPreferences("EmailStorage", MODE_PRIVATE);
                            SharedPreferences.Editor editor = sharedPreference.edit();
                            email = email.trim();

                            // A blank entry never overwrites the email that is already stored.
                            if (!email.equals("")) {
                                editor.putString("email", email);
                                editor.commit();
                            }
                            // The string "null" is the default and marks that no email was ever
                            // saved. A blank entry with an earlier email on file reports that
                            // earlier email; with nothing on file it reports Invalid Data.
                            String Email = sharedPreference.getString("email", "null");
                            if (!Email.equals("null")) {
                                Toast.makeText(Settings.this, "Data Saved : " + Email, Toast.LENGTH_SHORT).show();
                            } else {
                                Toast.makeText(Settings.this, "Invalid Data", Toast.LENGTH_SHORT).show();
                            }
                            alert.cancel();
                        }
                    });
                } else if (text.equals(" Password\n    On/Off")) {

                    SharedPreferences sharedPreference = getApplicationContext().getSharedPreferences("PasswordOnOff", MODE_PRIVATE);
                    SharedPreferences.Editor editor = sharedPreference.edit();
                    // With no stored value the default is "on", so the first toggle switches the
                    // password off.
                    String checkbox = sharedPreference.getString("check", "on");
                    // The second file mirrors the same state under "firstpage" as "true" or
                    // "false", and both files are written on every toggle.
                    SharedPreferences sharedPreference1 = getApplicationContext().getSharedPreferences("Passenabledisable", Context.MODE_PRIVATE);
                    SharedPreferences.Editor editor1 = sharedPreference1.edit();

                    // A stored value other than "on" or "off" matches neither branch, so nothing
                    // changes and no toast is shown.
                    if (checkbox.equals("on")) {
                        editor.putString("check", "off");
                        editor.commit();
                        editor1.putString("firstpage", "false");
                        editor1.commit();
                        Toast.makeText(Settings.this, " Password Off", Toast.LENGTH_SHORT).show();
                    } else if (checkbox.equals("off")) {
                        editor.putString("check", "on");
                        editor.commit();
                        editor1.putString("firstpage", "true");
                        editor1.commit();
                        Toast.makeText(Settings.this, " Password On", Toast.LENGTH_SHORT).show();
                    }

                } else if (text.equals("Export")) {
                    try {
                        db = new DatabaseManager(Settings.this);
                        // The path is inside the app's external downloads directory, and the file
                        // name is fixed, so FileWriter truncates and replaces the previous export
                        // each time. If that directory is unavailable, the null result throws and
                        // the catch below reports it.
                        String path = getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS).getPath() + "/Data Store Backup.csv";
                        List<Note> noteList = db.allNotes("All Notes");
                        BufferedWriter csvfile = new BufferedWriter(new FileWriter(path));
                        String heading = "Title,Category,Note,Date";
                        csvfile.write(heading);
                        for (Note note : noteList) {
                            // Commas and line breaks become spaces so each note stays one row of
                            // four columns. For example, the title "a,b\nc" is written as "a b c".
                            // The date has only its commas replaced.
                            String Title = note.getTitle().replace(",", " ").replace("\n", " ");
                            String Data = note.getData().replace(",", " ").replace("\n", " ");
                            String Date = note.getDate().replace(",", " ");
                            String record = String.format("%s,%s,%s,%s", Title, note.getCategory(), Data, Date);
                            // newLine is written before each record rather than after it, so the
                            // heading is the first line and the file does not end with a blank
                            // line.
                            csvfile.newLine();
                            csvfile.write(record);
                        }
                        csvfile.close();
                        toastmsg("Data Exported Successfully, path: " + path);
                    } catch (Exception e) {
                        // Any failure, from opening the database to writing the file, is shown to
                        // the user with the exception's message.
                        toastmsg("Export Failed, Something Went Wrong: " + e.getMessage());
                    }
                }
            }
        });
    }

    /**
     * Short toast helper used by the change-password and export paths.
     */
    public void toastmsg(String message) {
        Toast.makeText(Settings.this, message, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();

    }

    public void passwordchange() {

        SharedPreferences sharedPreference = getApplicationContext().getSharedPreferences("PasswordStorage", MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPreference.edit();
    }
}

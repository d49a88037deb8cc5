/*
 * Puts a password gate in front of the app. The password is read from SharedPreferences, with a
 * built-in default when none has been saved. Unless a "firstpage" flag turns the gate off, a
 * watcher on the input field opens Main as soon as the text equals the password, and clears longer
 * mismatches. The help link's label depends on whether a recovery email is stored. forgetpassword
 * branches on that label: with no email it posts a notification with the password, and with an
 * email it asks for that address and toasts the password on a match.
 */
package com.example.kwiktools;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.NotificationCompat;
import androidx.core.app.TaskStackBuilder;

public class Password_Start extends AppCompatActivity {
    String storedPassword;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_password_start);
        // A missing key reads as "true" and keeps the gate. Any other stored value opens Main
        // straight away.
        SharedPreferences prefs = getApplicationContext().getSharedPreferences("Passenabledisable", MODE_PRIVATE);
        if(!prefs.getString("firstpage","true").equals("true"))
        {
            //displays main page
            Intent intent = new Intent(this, Main.class);
            startActivity(intent);
        }
        SharedPreferences pref = getApplicationContext().getSharedPreferences("PasswordStorage", MODE_PRIVATE);
        storedPassword=pref.getString("password","1234");
        TextView help=findViewById(R.id.passwordhelp);
        SharedPreferences pref2 = getApplicationContext().getSharedPreferences("EmailStorage", MODE_PRIVATE);
        // The literal string "null" marks that no email was saved. The label chosen below is what
        // forgetpassword tests later.
        String checkEmail=pref2.getString("email","null");
        if(checkEmail.equals("null")){
          help.setText("Get Password");
        }
        else {
            help.setText("Forgot Password ?");
        }
        help.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                forgetpassword();

            }
        });
        // The keyboard opens at once for the password field, whose watcher checks the text after
        // every change.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE);
        ((EditText)findViewById(R.id.passwordstarted2)).addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // The check runs after every keystroke, so a match opens Main without any submit
                // button. A mismatch is cleared only when it is four or more characters long:
                // three wrong characters stay, and a fourth wrong one clears the field. Clearing
                // re-enters this callback with empty text, which cannot reach the clearing branch
                // again.
                if(s!=null){
                    if(s.toString().equals(storedPassword)){
                        ToastMsg("Welcome");
                        Intent intent=new Intent(Password_Start.this,Main.class);
                        startActivity(intent);
                    }
                    else if(s.length()>3){
                        ((EditText)findViewById(R.id.passwordstarted2)).setText("");
                        ToastMsg("Wrong Password");
                    }
                }
            }
        });

    }
    void ToastMsg(String str)
    {
        Toast.makeText(this,str, Toast.LENGTH_SHORT).show();
    }
    /**
     * The branch comes from the label's text rather than the preferences, so it follows whatever
     * onCreate chose.
     */
    public void forgetpassword(){
        TextView help=findViewById(R.id.passwordhelp);
        String text=help.getText().toString();
        if(text.equals("Get Password")){
            // Without a recovery email only the built-in password is shown; one set in Settings stays hidden
            if(getApplicationContext().getSharedPreferences("PasswordStorage", MODE_PRIVATE).contains("password")){
                ToastMsg("No Recovery Email Stored");
                return;
            }
            //this will send notification that shows the password
            NotificationManager notificationManager;
            notificationManager= (NotificationManager) getSystemService(NOTIFICATION_SERVICE);
            NotificationCompat.Builder builder=new NotificationCompat.Builder(this)
                    .setSmallIcon(R.drawable.notificationicon)
                    .setContentTitle("Your Password")
                    .setAutoCancel(true)
                    .setContentText(storedPassword);
            // from Oreo
            if(Build.VERSION.SDK_INT>=Build.VERSION_CODES.O)
            {
                // From Android O on, a notification needs a channel, so channel "1" is created and
                // set on the builder. Recreating an existing channel id does not duplicate it.
                // Older versions get sound, vibration and lights through the builder defaults
                // instead.
                NotificationChannel notificationChannel =new NotificationChannel("1","channel1",NotificationManager.IMPORTANCE_DEFAULT);
                notificationChannel.enableLights(true);
                notificationChannel.setLightColor(Color.RED);
                notificationChannel.setShowBadge(true);
                notificationChannel.enableVibration(true);
                builder.setChannelId("1");
                if(notificationManager!=null)
                    notificationManager.createNotificationChannel(notificationChannel);

            }
            else {
                builder.setDefaults(NotificationCompat.DEFAULT_SOUND | NotificationCompat.DEFAULT_VIBRATE | NotificationCompat.DEFAULT_LIGHTS);

            }
            // Tapping the notification relaunches this screen with the intent that started it. The
            // fixed request code 1 and FLAG_UPDATE_CURRENT mean repeated requests reuse one
            // PendingIntent.
            Intent intent=getIntent();
            TaskStackBuilder taskStackBuilder=TaskStackBuilder.create(getApplicationContext());
            taskStackBuilder.addNextIntent(intent);
            PendingIntent pendingIntent=taskStackBuilder.getPendingIntent(1, PendingIntent.FLAG_UPDATE_CURRENT);
            builder.setContentIntent(pendingIntent);
            // Notification id 1 is fixed, so a second request replaces the earlier notification
            // instead of adding one.
            if(notificationManager!=null)
                notificationManager.notify(1,builder.build());


        }
        else{
            //this will show the recovery password page
            LayoutInflater inflater=LayoutInflater.from(this);
            final View dialogview=inflater.inflate(R.layout.custom_layout_settings_recover,null);
            AlertDialog.Builder builder=new AlertDialog.Builder(this);
            builder.setView(dialogview);
            Button recover=dialogview.findViewById(R.id.recover);
            builder.setCancelable(true);
            AlertDialog alert = builder.create();
            // The dialog sits at the bottom in a transparent window, so only the custom layout's
            // own background shows.
            alert. getWindow(). setGravity (Gravity. BOTTOM);
            alert.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            alert.show();
            recover.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    String pass=((EditText)dialogview.findViewById(R.id.emailpass)).getText().toString();
                    SharedPreferences pref2 = getApplicationContext().getSharedPreferences("EmailStorage", MODE_PRIVATE);
                    pass = pass.trim();
                    String getemailadd=pref2.getString("email","null");
                    // The entry is trimmed and compared without regard to case. Example: a stored
                    // "abc" matches a typed " ABC ".
                    if(getemailadd.equalsIgnoreCase(pass)){
                        Toast.makeText(Password_Start.this, "Your Password is : "+storedPassword, Toast.LENGTH_SHORT).show();
                    }
                    else {
                        Toast.makeText(Password_Start.this, "Wrong Answer ", Toast.LENGTH_SHORT).show();
                    }
                    // The dialog closes on either answer, so another try means tapping the help
                    // link again.
                    alert.cancel();
                }
            });
        }
    }
}

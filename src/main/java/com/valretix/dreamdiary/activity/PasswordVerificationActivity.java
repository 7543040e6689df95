/*
 * Stands between launch and the home screen when a diary password is set: it compares the typed
 * text with the stored password and, on a match, opens HomeActivity with a session token in the
 * loggedin extra. The token is kept in a static field that HomeActivity reads to decide whether to
 * let the user in.
 */
package com.valretix.dreamdiary.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import com.valretix.dreamdiary.R;
import com.valretix.dreamdiary.Utils.SessionManagement;
import com.valretix.dreamdiary.Utils.Utils;
import com.valretix.dreamdiary.databinding.ActivityPasswordVerificationBinding;

import java.util.UUID;

public class PasswordVerificationActivity extends AppCompatActivity {
    /**
     * Made once, on the first correct password, and kept for the life of the process; HomeActivity
     * compares its loggedin extra with this value.
     */
    static String sessionToken;
   private ActivityPasswordVerificationBinding activityPasswordVerificationBinding;
    private SessionManagement sessionManagement;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        sessionManagement=new SessionManagement(this);
        // The stored font theme is applied before the layout is set, as in HomeActivity.
        Utils.setTheme(PasswordVerificationActivity.this,sessionManagement.getFont());
        activityPasswordVerificationBinding= DataBindingUtil.setContentView(this,R.layout.activity_password_verification);
        activityPasswordVerificationBinding.enter.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // An exact string match is required; on success this screen finishes so Back does
                // not return to it.
                if(activityPasswordVerificationBinding.password.getText().toString().equals(sessionManagement.getPassword())){
                    Intent intent=new Intent(PasswordVerificationActivity.this,HomeActivity.class);
                    // An existing token is reused, so intents holding it, such as the one
                    // restartActivity reuses, stay valid.
                    if(sessionToken==null) sessionToken=UUID.randomUUID().toString();
                    intent.putExtra("loggedin",sessionToken);
                    startActivity(intent);
                finish();
                }else {
                    Toast.makeText(getApplicationContext(),"Wrong password",Toast.LENGTH_LONG).show();
                }
            }
        });
    }
}

/*
 * Lets the user either set a password lock or remove the existing one. Which form is shown depends
 * on whether SessionManagement holds a non-empty password when the screen is created. The set path
 * runs both entered fields through validate(), and only on success stores the first field and
 * finishes. The remove path first toggles a box for the current password, then compares the typed
 * value with the stored one and clears it on a match. The visibility choice is made once in
 * onCreate, so it reflects the stored password as of creation.
 */
package com.valretix.dreamdiary.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import com.valretix.dreamdiary.R;
import com.valretix.dreamdiary.Utils.SessionManagement;
import com.valretix.dreamdiary.Utils.Utils;
import com.valretix.dreamdiary.databinding.ActivitySetPasswordBinding;

/**
 * A Activity that has interface to set new password or remove existing password lock
 */
public class SetPasswordActivity extends AppCompatActivity {
/**
 * Assigned in onCreate and read by every click listener and by validate(), so none of them may run
 * before setContentView.
 */
private ActivitySetPasswordBinding activitySetPasswordBinding ;
/**
 * Created first in onCreate so that the stored font can choose the theme.
 */
private SessionManagement sessionManagement;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        sessionManagement = new SessionManagement(this);
        // The theme is applied before DataBindingUtil.setContentView inflates the layout, so the
        // inflated views use the chosen font theme.
        Utils.setTheme(this, sessionManagement.getFont());
        activitySetPasswordBinding = DataBindingUtil.setContentView(this,R.layout.activity_set_password);

        //Hides current password or remove lock button depending on if password lock exists
        //if password lock exists gives user option to remove if not them to set new one
        String password = sessionManagement.getPassword();
        // An empty or null stored password means no lock exists, so the new-password form is shown
        // and the remove button hidden; otherwise it is the reverse.
        if(TextUtils.isEmpty(password)){
                activitySetPasswordBinding.setPasswordBox.setVisibility(View.VISIBLE);
                activitySetPasswordBinding.removePasswordLock.setVisibility(View.GONE);
        }else {
            activitySetPasswordBinding.setPasswordBox.setVisibility(View.GONE);
            activitySetPasswordBinding.removePasswordLock.setVisibility(View.VISIBLE);
        }

        activitySetPasswordBinding.clear.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The close button behaves like back and leaves the stored password untouched.
                onBackPressed();
            }
        });

        activitySetPasswordBinding.setPassword.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                //Checks for if password and confirmation password matches
                if(validate()){
                    // Only passwordOne is stored, because validate() has already confirmed that
                    // passwordTwo equals it.
                    sessionManagement.setPassword(activitySetPasswordBinding.passwordOne.getText().toString());
                    Toast.makeText(getApplicationContext(),"Password set ",Toast.LENGTH_LONG).show();
                    finish();
                }

            }
        });

        activitySetPasswordBinding.removePasswordLock.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                //Hides or shows box for entering current password
                if(activitySetPasswordBinding.clearPasswordBox.getVisibility() == View.VISIBLE){
                    activitySetPasswordBinding.clearPasswordBox.setVisibility(View.GONE);
                }else {
                    activitySetPasswordBinding.clearPasswordBox.setVisibility(View.VISIBLE);
                }

            }
        });

        activitySetPasswordBinding.checkPassword.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The stored password is read again at click time rather than reusing the value
                // read in onCreate.
                String enteredPassword = activitySetPasswordBinding.passwordCurrent.getText().toString();
                String password = sessionManagement.getPassword();

                //Checks if entered current password is same as existing password
                if(enteredPassword.equals(password)){
                    sessionManagement.clearPassword();
                    finish();
                    Toast.makeText(getApplicationContext(),"Password lock removed",Toast.LENGTH_LONG).show();
                }else{
                    Toast.makeText(getApplicationContext(),"Wrong password",Toast.LENGTH_LONG).show();
                }
            }
        });
    }
    //Checks for if password and confirmation password matches
    private boolean validate(){
        String password = activitySetPasswordBinding.passwordOne.getText().toString();
        String repeat = activitySetPasswordBinding.passwordTwo.getText().toString();

        // The checks run in order, and the first failure shows its toast and returns false. For
        // example, "abc" and "abc" fails on length before the match is tested, while "abcdef" and
        // "abcdeg" passes length and fails on match.
        if(TextUtils.isEmpty(password)){
            Toast.makeText(this,"Please enter password",Toast.LENGTH_LONG).show();
            return false;
        }else if(TextUtils.isEmpty(repeat)){
            Toast.makeText(this,"Please enter confirm password",Toast.LENGTH_LONG).show();
            return false;
        }else if(password.length() < 6){
            Toast.makeText(this,"Password must contain at least 6 characters",Toast.LENGTH_LONG).show();
            return false;
        }else if(!password.equals(repeat)){
            Toast.makeText(this,"Confirm password does not match",Toast.LENGTH_LONG).show();
            return false;
        }else{
            return true;
        }
    }
}

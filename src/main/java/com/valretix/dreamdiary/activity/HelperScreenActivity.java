/*
 * Acts as an entry gate. When SessionManagement's isFirstTime() is false, it forwards straight to
 * HomeActivity and finishes. Otherwise it calls setFirstTime, shows the helper layout, and the
 * next button opens HomeActivity.
 */
package com.valretix.dreamdiary.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import com.valretix.dreamdiary.R;
import com.valretix.dreamdiary.Utils.SessionManagement;
import com.valretix.dreamdiary.databinding.ActivityHelperScreenBinding;

public class HelperScreenActivity extends AppCompatActivity {

    private ActivityHelperScreenBinding activityHelperScreenBinding;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        SessionManagement sessionManagement=new SessionManagement(this);
        if(!sessionManagement.isFirstTime()){
            startActivity(new Intent(this,HomeActivity.class));
            finish();
            // Returning stops onCreate before any layout is set for an activity that is already
            // finishing.
            return;
        }
        sessionManagement.setFirstTime();


        activityHelperScreenBinding= DataBindingUtil.setContentView(this,R.layout.activity_helper_screen);

        activityHelperScreenBinding.next.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(HelperScreenActivity.this,HomeActivity.class));
                // Finishing removes this screen, so Back from the home screen does not return to
                // it.
                finish();
            }
        });
    }
}

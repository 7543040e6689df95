/*
 * Lets the user write or edit a diary entry and hands the text back to the activity that started
 * it for a result. When the launching intent carries an "entry" extra, that JSON is parsed into an
 * EntryModel, bound to the form and the header switches to edit mode. Two microphone buttons
 * launch the system speech recognizer, and onActivityResult appends the spoken text to the title
 * or description. save() returns the trimmed fields, plus the id for edits, through setResult and
 * then finishes.
 */
package com.valretix.dreamdiary.activity;

import android.content.Intent;
import android.os.Bundle;
import android.speech.RecognizerIntent;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import com.google.gson.Gson;
import com.valretix.dreamdiary.R;
import com.valretix.dreamdiary.Utils.SessionManagement;
import com.valretix.dreamdiary.Utils.Utils;
import com.valretix.dreamdiary.databinding.ActivityCreateEntryBinding;
import com.valretix.dreamdiary.model.EntryModel;

import java.util.ArrayList;

public class CreateEntryActivity extends AppCompatActivity {

    private static final String ENTRY = "entry";
    private static final String TITLE = "title";
    private static final String ENTRY_DESC = "desc";
    private static final String ID = "id";
    /**
     * Request codes that let onActivityResult tell which field a speech result belongs to.
     */
    private static final int SPEECH_REQUEST_TITLE = 10;
    private static final int SPEECH_REQUEST_DESC = 11;

    private ActivityCreateEntryBinding activityCreateEntryBinding;
    private SessionManagement sessionManagement;
    /**
     * Null for a new entry; set only when an entry was passed in to edit, and save() checks it to
     * decide whether an id goes back.
     */
    private EntryModel entryModel;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        sessionManagement=new SessionManagement(this);
        // Runs before setContentView, so whatever it applies to the activity is in place when the
        // layout is inflated.
        Utils.setTheme(this,sessionManagement.getFont());
        activityCreateEntryBinding= DataBindingUtil.setContentView(this,R.layout.activity_create_entry);

        if(!TextUtils.isEmpty(getIntent().getStringExtra(ENTRY))){
            activityCreateEntryBinding.header.setText("Edit Entry");
            entryModel=new Gson().fromJson(getIntent().getStringExtra(ENTRY),EntryModel.class);
            activityCreateEntryBinding.setEntry(entryModel);

        }
        activityCreateEntryBinding.clear.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });

        activityCreateEntryBinding.titleAudio.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                recordTitle();
            }
        });
        activityCreateEntryBinding.titleDesc.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                recordDesc();
            }
        });

    }

    /**
     * Takes a View so it can serve as a click handler. If the title or description is blank after
     * trimming, e.g. "   ", nothing is returned and the screen stays open.
     */
    public void save(View v){
        if(TextUtils.isEmpty(activityCreateEntryBinding.title.getText().toString().trim()) || TextUtils.isEmpty(activityCreateEntryBinding.description.getText().toString().trim())){
        }else {
            Intent intent=new Intent();
            intent.putExtra(TITLE,activityCreateEntryBinding.title.getText().toString().trim());
            intent.putExtra(ENTRY_DESC,activityCreateEntryBinding.description.getText().toString().trim());

            // Only an edited entry that has an id sends the "id" extra; a new entry returns just
            // title and description.
            if(entryModel!=null && entryModel.getId()!=null){
                intent.putExtra(ID,entryModel.getId());
            }

            setResult(RESULT_OK,intent);

            finish();
        }
    }
    public void recordTitle() {
        Intent intent = new Intent(
                RecognizerIntent.ACTION_RECOGNIZE_SPEECH);
        // The recognizer is launched only if some installed app can handle the intent; otherwise
        // the tap does nothing.
        if (intent.resolveActivity(getPackageManager()) != null) {
            startActivityForResult(intent, SPEECH_REQUEST_TITLE);
        }
    }
    public void recordDesc() {
        Intent intent = new Intent(
                RecognizerIntent.ACTION_RECOGNIZE_SPEECH);
        if (intent.resolveActivity(getPackageManager()) != null) {
            startActivityForResult(intent, SPEECH_REQUEST_DESC);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == SPEECH_REQUEST_TITLE && resultCode == RESULT_OK && data != null) {
            ArrayList<String> results = data.getStringArrayListExtra(
                    RecognizerIntent.EXTRA_RESULTS);
            // Only the first, highest-ranked candidate is used, prefixed with a space so it joins
            // text already typed instead of replacing it.
            if(results.size()>0)
            activityCreateEntryBinding.title.append(" "+results.get(0));
        }
        else if (requestCode == SPEECH_REQUEST_DESC && resultCode == RESULT_OK && data != null) {
            ArrayList<String> results = data.getStringArrayListExtra(
                    RecognizerIntent.EXTRA_RESULTS);
            if(results.size()>0)
                activityCreateEntryBinding.description.append(" "+results.get(0));
        }
    }

}

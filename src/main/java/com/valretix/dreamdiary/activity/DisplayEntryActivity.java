/*
 * Shows one diary entry passed in as JSON and lets the user share or export it. Sharing builds a
 * plain-text body of date, title and content and opens the system chooser with an ACTION_SEND
 * intent. Export opens a popup menu. The chosen format is stored in isJson and the write-storage
 * permission is checked: if it is held the file is written at once, otherwise it is requested and
 * onRequestPermissionsResult resumes the chosen export once granted. Both exports write a
 * pretty-printed StringModel to a timestamped file under the mydiary folder on external storage.
 */
package com.valretix.dreamdiary.activity;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.Environment;
import android.view.MenuItem;
import android.view.View;
import android.widget.PopupMenu;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.valretix.dreamdiary.R;
import com.valretix.dreamdiary.Utils.SessionManagement;
import com.valretix.dreamdiary.Utils.Utils;
import com.valretix.dreamdiary.databinding.ActivityDisplayEntryBinding;
import com.valretix.dreamdiary.model.EntryModel;
import com.valretix.dreamdiary.model.StringModel;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;

public class DisplayEntryActivity extends AppCompatActivity implements PopupMenu.OnMenuItemClickListener {

    private static final String ENTRY = "entry";
    /**
     * The leading and trailing slashes let this be concatenated directly between the storage root
     * path and the file name.
     */
    private static final String DIRFILEPATH = "/mydiary/";
    private static final String FILE_NAME_PREFIX = "my_diary_entry_";
    /**
     * Matched in onRequestPermissionsResult to pick out the reply to the storage permission
     * request.
     */
    private static final int REQUEST_WRITE_STORAGE_REQUEST_CODE = 1001;

    private ActivityDisplayEntryBinding activityDisplayEntryBinding;
    private SessionManagement sessionManagement;
    private EntryModel entryModel;
    /**
     * Remembers the picked export format so the export can resume after the asynchronous
     * permission dialog returns.
     */
    private  boolean isJson=false;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        sessionManagement=new SessionManagement(this);
        Utils.setTheme(this,sessionManagement.getFont());
        activityDisplayEntryBinding= DataBindingUtil.setContentView(this,R.layout.activity_display_entry);

        activityDisplayEntryBinding.clear.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });

        String model=getIntent().getStringExtra(ENTRY);

        // Gson yields null for a null or empty string, so a launch without the extra leaves
        // entryModel null; share then does nothing and exports show "no item present".
        entryModel=new Gson().fromJson(model,EntryModel.class);
        if(entryModel!=null)
        activityDisplayEntryBinding.setEntry(entryModel);

        activityDisplayEntryBinding.export.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                PopupMenu popupMenu=new PopupMenu(v.getContext(),v);
                popupMenu.setOnMenuItemClickListener(DisplayEntryActivity.this);
                popupMenu.inflate(R.menu.export_menu);
                popupMenu.show();
            }
        });
        activityDisplayEntryBinding.share.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(entryModel!=null){
                    // Three labelled lines, one per field; EXTRA_TITLE also carries the title on
                    // its own for receiving apps that display it.
                    String shareBody= "Date - "+Utils.timeToDate(entryModel.getTime())
                            +"\n"+"Title - "+entryModel.getTitle()+"\n"+
                            "Content - "+entryModel.getDescription();
                    Intent sendIntent = new Intent();
                    sendIntent.setAction(Intent.ACTION_SEND);
                    sendIntent.setType("text/plain");
                    sendIntent.putExtra(Intent.EXTRA_TITLE, entryModel.getTitle());
                    sendIntent.putExtra(Intent.EXTRA_TEXT, shareBody);

                    startActivity(Intent.createChooser(sendIntent, "Select app to share your entry"));
                }
            }
        });

    }

    @Override
    public boolean onMenuItemClick(MenuItem item) {
        // Reset first so a menu item that matches neither case leaves the flag false.
        isJson=false;
        switch (item.getItemId()){
            case R.id.json_file:

                isJson=true;
                // When permission is missing, the export is deferred rather than dropped:
                // onRequestPermissionsResult reads isJson to finish it.
                if(checkForWriteExternalStoragePermission())
                createJson();
                break;
            case R.id.txt_file:
                isJson=false;
                if(checkForWriteExternalStoragePermission())
                    createTxt();
                break;
        }
        // Returning false reports the click as not consumed by this listener.
        return false;
    }
    /**
     * Returns true only when the permission is already held; otherwise it sends the request and
     * returns false, and the caller must not write yet.
     */
    public boolean checkForWriteExternalStoragePermission() {
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(this,
                    new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE},
                    REQUEST_WRITE_STORAGE_REQUEST_CODE);
            return false;
        }else {
            return true;
        }
    }
    private void createJson() {

        if(entryModel!=null) {

            // Carries the date as a formatted string instead of the raw time, so the exported file
            // reads without conversion.
            StringModel stringModel=new StringModel();


                stringModel.setDate(Utils.timeToDate(entryModel.getTime()));
            stringModel.setTitle(entryModel.getTitle());
            stringModel.setDescription(entryModel.getDescription());
            Gson gson = new GsonBuilder().setPrettyPrinting().create();

                File root = new File(Environment.getExternalStorageDirectory().getPath() + DIRFILEPATH);
                // mkdirs also creates missing parent folders; if it fails, opening the stream
                // below throws FileNotFoundException and the not-saved toast is shown.
                if (!root.exists()) root.mkdirs();


                // The millisecond timestamp gives each export its own name, e.g.
                // my_diary_entry_<millis>.json, so earlier exports are normally kept.
                String filePath = Environment.getExternalStorageDirectory().getPath()+ DIRFILEPATH+ FILE_NAME_PREFIX+System.currentTimeMillis()+".json";
                FileOutputStream fileOutputStream = null;
                try {
                    fileOutputStream = new FileOutputStream(new File(filePath));
                    // getBytes uses the platform default charset, which is UTF-8 on Android.
                    fileOutputStream.write(gson.toJson(stringModel).getBytes());
                    Toast.makeText(this, "file saved", Toast.LENGTH_LONG).show();
                } catch (FileNotFoundException e) {
                    e.printStackTrace();
                    Toast.makeText(this, "file not saved", Toast.LENGTH_LONG).show();
                } catch (IOException e) {
                    e.printStackTrace();
                    Toast.makeText(this, "file not saved", Toast.LENGTH_LONG).show();
                } finally {
                    if (fileOutputStream != null) {
                        try {
                            fileOutputStream.close();
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                    }
                }
        }else {
            Toast.makeText(this,"no item present",Toast.LENGTH_LONG).show();
        }

    }
    private void createTxt() {

        if(entryModel!=null) {

            StringModel stringModel=new StringModel();


            stringModel.setDate(Utils.timeToDate(entryModel.getTime()));
            stringModel.setTitle(entryModel.getTitle());
            stringModel.setDescription(entryModel.getDescription());
            Gson gson = new GsonBuilder().setPrettyPrinting().create();

            File root = new File(Environment.getExternalStorageDirectory().getPath() + DIRFILEPATH);
            if (!root.exists()) root.mkdirs();


            // Same steps as createJson; only the file extension differs.
            String filePath = Environment.getExternalStorageDirectory().getPath()+ DIRFILEPATH+ FILE_NAME_PREFIX+System.currentTimeMillis()+".txt";
            FileOutputStream fileOutputStream = null;
            try {
                fileOutputStream = new FileOutputStream(new File(filePath));
                fileOutputStream.write(gson.toJson(stringModel).getBytes());
                Toast.makeText(this, "file saved", Toast.LENGTH_LONG).show();
            } catch (FileNotFoundException e) {
                e.printStackTrace();
                Toast.makeText(this, "file not saved", Toast.LENGTH_LONG).show();
            } catch (IOException e) {
                e.printStackTrace();
                Toast.makeText(this, "file not saved", Toast.LENGTH_LONG).show();
            } finally {
                if (fileOutputStream != null) {
                    try {
                        fileOutputStream.close();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
            }
        }else {
            Toast.makeText(this,"no item present",Toast.LENGTH_LONG).show();
        }
    }



    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if(requestCode==REQUEST_WRITE_STORAGE_REQUEST_CODE){
            // An empty grantResults means the request was interrupted; an interrupted or denied
            // request ends here without exporting.
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                if (ActivityCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {

                    return;
                }
                // Resumes whichever export was chosen before the permission dialog appeared.
                if(isJson)
                createJson();
                else
                    createTxt();

            }

        }
    }
}

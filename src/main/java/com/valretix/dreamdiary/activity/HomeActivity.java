/*
 * Runs the diary's home screen: it lists entries from the view model's LiveData, filters them by
 * title text and an optional date range, and handles swipe-to-delete, create and edit round trips,
 * file export, font choice and a daily reminder. onCreate first applies the stored font theme and,
 * when a password is set, sends the user to verification unless the intent carries the current
 * session token. Two observers feed one adapter: the full-list observer also refreshes the cached
 * list field, while filtered query results only replace what is shown. Child activities and
 * dialogs report back through onActivityResult and the callback methods, which reset the search
 * and date filter after each insert or edit.
 */
package com.valretix.dreamdiary.activity;

import android.Manifest;
import android.app.AlarmManager;
import android.app.PendingIntent;
import android.app.TimePickerDialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.Environment;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.MenuItem;
import android.view.View;
import android.widget.PopupMenu;
import android.widget.TimePicker;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.valretix.dreamdiary.Adapter.HomeAdapter;
import com.valretix.dreamdiary.Entity.Entry;
import com.valretix.dreamdiary.Interface.ConfirmationCallback;
import com.valretix.dreamdiary.Interface.DateFilterCallback;
import com.valretix.dreamdiary.Interface.EditEntryCallback;
import com.valretix.dreamdiary.R;
import com.valretix.dreamdiary.Utils.AlarmHandler;
import com.valretix.dreamdiary.Utils.ConfirmationDialog;
import com.valretix.dreamdiary.Utils.DateFilterDialog;
import com.valretix.dreamdiary.Utils.SessionManagement;
import com.valretix.dreamdiary.Utils.Utils;
import com.valretix.dreamdiary.ViewModel.HomeActivityViewModel;
import com.valretix.dreamdiary.converter.ModelConverter;
import com.valretix.dreamdiary.databinding.HomeLayoutBinding;
import com.valretix.dreamdiary.model.EntryModel;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

/**
 * shows home screen to view all Entry item
 */
public class HomeActivity extends AppCompatActivity implements EditEntryCallback, PopupMenu.OnMenuItemClickListener, ConfirmationCallback, DateFilterCallback {
    private HomeActivityViewModel homeActivityViewModel;
    /**
     * Mirrors the last emission of getAllEntries; exports, the 1000-entry limit and clearing a
     * filter all read this cache rather than querying again.
     */
    private List<Entry> list=new ArrayList<>();
    /**
     * Date filter bounds in epoch seconds, matching the times stored on entries; a null fromDate
     * means no date filter is active.
     */
    private Long fromDate,toDate,singleDate;
    /**
     * Remembers which export was chosen so onRequestPermissionsResult can resume the same export
     * once permission is granted.
     */
    private boolean isJson=false;
    private boolean filteredMode=false;
    private HomeLayoutBinding homeLayoutBinding;
    private SessionManagement sessionManagement;
    /**
     * Seconds since midnight of the last time picked in the reminder clock.
     */
    private long reminderTime;
    @Override
    public void editEntry(EntryModel entryModel) {
        // The entry travels to the editor as a JSON string; request code 2 routes the reply to the
        // edit branch of onActivityResult.
        Intent intent = new Intent(this, CreateEntryActivity.class);
        intent.putExtra("entry", new Gson().toJson(entryModel));
        startActivityForResult(intent, 2);
    }

    private void restartActivity(){
        // Reusing the current intent keeps its loggedin extra, so the restarted screen passes the
        // password gate in onCreate without asking again.
        Intent intent = getIntent();
        finish();
        startActivity(intent);
    }

    @Override
    public boolean onMenuItemClick(MenuItem item) {
        // isJson is reset first so a non-export item never leaves a stale JSON choice behind.
        isJson=false;
        switch (item.getItemId()){
            case R.id.txt_export:
                isJson=false;
                // When permission is missing the export is not run here; it is requested and
                // onRequestPermissionsResult runs createTxt or createJson later.
                if(checkForWriteExternalStoragePermission()) createTxt();
                break;
            case R.id.json_export:
                isJson=true;
                if(checkForWriteExternalStoragePermission()) createJson();
                break;
            case R.id.delete_all:
                 // The user's answer comes back through setConfirmation.
                 new ConfirmationDialog(this).show(getSupportFragmentManager(),"warning");
                break;
            case R.id.dancing_script:
                // Each font item stores its font name, applies the matching theme and restarts the
                // screen so its layout is inflated again with the new theme.
                sessionManagement.setFont("dancing_script");
                Utils.setTheme(this,sessionManagement.getFont());
                restartActivity();
                break;
            case R.id.lato_regular:
                sessionManagement.setFont("lato_regular");
                Utils.setTheme(this,sessionManagement.getFont());
                restartActivity();
                break;
            case R.id.lato_thin:
                sessionManagement.setFont("lato_thin");
                Utils.setTheme(this,sessionManagement.getFont());
                restartActivity();
                break;
            case R.id.mali:
                sessionManagement.setFont("mali");
                Utils.setTheme(this,sessionManagement.getFont());
                restartActivity();
                break;
            case R.id.mono_italic:
                sessionManagement.setFont("mono_italic");
                Utils.setTheme(this,sessionManagement.getFont());
                restartActivity();
                break;
            case R.id.mono_regular:
                sessionManagement.setFont("mono_regular");
                Utils.setTheme(this,sessionManagement.getFont());
                restartActivity();
                break;
            case R.id.open_sans:
                sessionManagement.setFont("open_sans");
                Utils.setTheme(this,sessionManagement.getFont());
                restartActivity();
                break;
            case R.id.lock:
                startActivity(new Intent(this,SetPasswordActivity.class));
                break;
            case R.id.add_reminder:
                showClock();
                break;
        }
        // Returning false leaves the click unmarked as consumed.
        return false;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        sessionManagement=new SessionManagement(this);
        // The theme must be set before setContentView, otherwise the stored font would not apply
        // to this layout.
        Utils.setTheme(HomeActivity.this,sessionManagement.getFont());
        // The gate runs only when a password is stored: a missing loggedin extra, or one that
        // differs from the token made in PasswordVerificationActivity, opens verification and
        // finishes this screen.
        if(!TextUtils.isEmpty(sessionManagement.getPassword())){
           if(getIntent()==null || getIntent().getStringExtra("loggedin")==null){
                startActivity(new Intent(this,PasswordVerificationActivity.class));
                finish();
           }else {
               if(!getIntent().getStringExtra("loggedin").equals(PasswordVerificationActivity.sessionToken)){
                   startActivity(new Intent(this,PasswordVerificationActivity.class));
                   finish();
               }
           }
        }

        homeLayoutBinding= DataBindingUtil.setContentView(this,R.layout.home_layout);
        homeActivityViewModel= ViewModelProviders.of(this).get(HomeActivityViewModel.class);
        final HomeAdapter adapter=new HomeAdapter(this);
        LinearLayoutManager linearLayoutManager=new LinearLayoutManager(this);
        homeLayoutBinding.recView.setLayoutManager(linearLayoutManager);
        // Tells the RecyclerView that adapter changes do not resize the list view itself, so it
        // skips a layout pass.
        homeLayoutBinding.recView.setHasFixedSize(true);
        homeLayoutBinding.recView.setAdapter(adapter);
        //swipe left or right to delete
        ItemTouchHelper itemTouchHelper= new ItemTouchHelper(new ItemTouchHelper.SimpleCallback(0,ItemTouchHelper.LEFT| ItemTouchHelper.RIGHT) {
            @Override
            public boolean onMove(@NonNull  RecyclerView recyclerView, @NonNull  RecyclerView.ViewHolder viewHolder, @NonNull  RecyclerView.ViewHolder target) {
                // Reordering is disabled, so no move is ever accepted.
                return false;
            }

            @Override
            public void onSwiped(@NonNull RecyclerView.ViewHolder viewHolder, int direction) {
                //delete when swiped
                Entry entry=adapter.getEntry(viewHolder.getAdapterPosition());
                // Deleting through the view model makes the full-list observer emit again, which
                // refreshes the adapter and the list cache.
                homeActivityViewModel.delete(entry);
                // After a delete the search box closes, its text empties and the date filter is
                // cleared, so the screen returns to the unfiltered list.
                homeLayoutBinding.titleBox.setVisibility(View.VISIBLE);
                homeLayoutBinding.searchBox.setVisibility(View.GONE);
                homeLayoutBinding.dateCard.setVisibility(View.GONE);
                clearDateFilter();
                homeLayoutBinding.searchTitle.setText("");
                Toast.makeText(getApplicationContext(),"Entry deleted",Toast.LENGTH_LONG).show();

            }
        });
        itemTouchHelper.attachToRecyclerView(homeLayoutBinding.recView);

        homeActivityViewModel.getAllEntries().observe(this, new Observer<List<Entry>>() {
            @Override
            public void onChanged(List<Entry> entries) {
                // Also decides the empty state: an empty list shows the no-entry message, any
                // entry hides it.
                list=entries;
                adapter.setData(entries);
                if(entries.size()!=0) {
                    homeLayoutBinding.noEntryAvailable.setVisibility(View.GONE);
                }else {
                    homeLayoutBinding.noEntryAvailable.setVisibility(View.VISIBLE);
                }
            }
        });
        //popup menu
        homeLayoutBinding.settings.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                PopupMenu menu = new PopupMenu(v.getContext(), v);
                menu.setOnMenuItemClickListener(HomeActivity.this);
                menu.inflate(R.menu.activity_main_drawer);
                menu.show();
            }
        });

        homeLayoutBinding.search.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opening search only shows the box and focuses it; the query runs from the text
                // watcher as the user types.
                filteredMode=true;
                homeLayoutBinding.searchBox.setVisibility(View.VISIBLE);
                homeLayoutBinding.titleBox.setVisibility(View.GONE);
                homeLayoutBinding.searchTitle.requestFocus();
            }
        });
        homeLayoutBinding.clear.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                filteredMode=false;
                homeLayoutBinding.searchBox.setVisibility(View.GONE);
                homeLayoutBinding.titleBox.setVisibility(View.VISIBLE);
                // Emptying the text fires afterTextChanged, which queries with "%%" and the
                // current dates; the branch below then either queries again with the date range or
                // restores the cached full list.
                homeLayoutBinding.searchTitle.setText("");
                if(fromDate!=null){
                    homeActivityViewModel.executeFilteredQuery("%"+homeLayoutBinding.searchTitle.getText().toString().trim()+"%",fromDate,toDate);
                }else {
                    adapter.setData(list);
                }
            }
        });
        homeLayoutBinding.dateFilter.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //result comes back through setDateFilter
                new DateFilterDialog(HomeActivity.this).show(getSupportFragmentManager(),"dialog");
            }
        });

        homeLayoutBinding.searchTitle.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // The text is wrapped in % wildcards for a contains match, e.g. "fly" becomes
                // "%fly%"; an empty box gives "%%", which keeps every title, and the current date
                // bounds, possibly null, are passed along.
                homeActivityViewModel.executeFilteredQuery("%"+s.toString()+"%",fromDate,toDate);
            }
        });

        homeActivityViewModel.getSearchedFilteredEntries().observe(this, new Observer<List<Entry>>() {
            @Override
            public void onChanged(List<Entry> entries) {
                // Filtered results replace the adapter data but leave the list cache untouched, so
                // the full list can be shown again without a query.
                adapter.setData(entries);

            }
        });

        homeLayoutBinding.clearDateFilter.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // With no date range left, an empty search shows the cached list; otherwise the
                // text query runs again with null dates.
                clearDateFilter();
                if(TextUtils.isEmpty(homeLayoutBinding.searchTitle.getText().toString().trim())){
                    adapter.setData(list);
                }else {
                    homeActivityViewModel.executeFilteredQuery("%"+homeLayoutBinding.searchTitle.getText().toString().trim()+"%",fromDate,toDate);
                }
            }
        });

    }

    //goto create activity
    public void create(View view) {
          // Request code 1 routes the editor's reply to the create branch of onActivityResult.
          startActivityForResult(new Intent(this,CreateEntryActivity.class),1);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if(requestCode==1 && resultCode==RESULT_OK && data!=null){
            String title=data.getStringExtra("title");
            String description=data.getStringExtra("desc");
            Entry entry=new Entry();
            // Entry times are stored in seconds, the same unit the date filter uses.
            entry.setTime(System.currentTimeMillis()/1000);
            entry.setTitle(title);
            entry.setDescription(description);
            // The limit counts the cached full list, so at 1000 entries the new one is dropped and
            // only a message is shown.
            if(list.size()<1000){ //max item limit is 1000
                homeActivityViewModel.insert(entry);
                homeLayoutBinding.titleBox.setVisibility(View.VISIBLE);
                homeLayoutBinding.searchBox.setVisibility(View.GONE);
                homeLayoutBinding.searchTitle.setText("");
                Toast.makeText(this,"entry saved ",Toast.LENGTH_LONG).show();
                clearDateFilter();
            }else {
                Toast.makeText(this,"max entry limit is 1000 at a time ",Toast.LENGTH_LONG).show();
            }

        }else if(requestCode==2 && resultCode==RESULT_OK && data!=null){
            String title=data.getStringExtra("title");
            String description=data.getStringExtra("desc");
            // -1 is the default when no id was returned; without an id nothing is updated.
            long id=data.getLongExtra("id",-1);
            if(id!=-1){
                Entry entry=new Entry();
                // An edited entry gets the current time, so it is stamped as of its last edit.
                entry.setTime(System.currentTimeMillis()/1000);
                entry.setTitle(title);
                entry.setId(id);
                entry.setDescription(description);
                homeActivityViewModel.update(entry);
                //entry updated
                homeLayoutBinding.titleBox.setVisibility(View.VISIBLE);
                homeLayoutBinding.searchBox.setVisibility(View.GONE);
                homeLayoutBinding.searchTitle.setText("");
                clearDateFilter();
                Toast.makeText(this,"entry updated ",Toast.LENGTH_LONG).show();
            }

        }
    }

    @Override
    public void setConfirmation(boolean confirmed) {
        // Only a confirmed answer deletes; a declined dialog does nothing.
        if(confirmed) homeActivityViewModel.deleteAll();
    }

    //create json file export
    private void createJson(){
        // An empty list stops before any folder or file is made.
        if(list.size()==0){
            Toast.makeText(this,"No item  present",Toast.LENGTH_LONG).show();
            return;
        }
        List jsonList=new ArrayList<>();
        for(Entry entry:list){
            // Each entry is converted with ModelConverter.getStringModel, and the list is written
            // as pretty-printed JSON.
            jsonList.add(ModelConverter.getStringModel(entry));
        }
        Gson gson = new GsonBuilder()
                .setPrettyPrinting()
                .create();
        // Files go into a mydiary folder at the root of external storage, created on first use.
        String path= Environment.getExternalStorageDirectory().getPath()+ "/mydiary/";
        File file=new File(path);
        if(!file.exists()){
            file.mkdirs();
        }
        // The millisecond timestamp in the name gives each export its own file, e.g.
        // my_diary_entries_1700000000000.json.
        path=path+"my_diary_entries_"+System.currentTimeMillis()+".json";
        FileOutputStream fileOutputStream = null;
        try {
            fileOutputStream = new FileOutputStream(new File(path));
            fileOutputStream.write(gson.toJson(jsonList).getBytes());
            Toast.makeText(this,"file saved",Toast.LENGTH_LONG).show();
        } catch (FileNotFoundException e) {
            e.printStackTrace();
            Toast.makeText(this,"file not saved",Toast.LENGTH_LONG).show();
        } catch (IOException e) {
            e.printStackTrace();
            Toast.makeText(this,"file not saved",Toast.LENGTH_LONG).show();
        } finally {
            // The stream is closed in every case, including after a failed write.
            if (fileOutputStream != null) {
                try {
                    fileOutputStream.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }



    }

    //create text export
    private void createTxt(){
        // Writes the same pretty-printed JSON as createJson, only under a .txt name; an empty list
        // stops before anything is written.
        if(list.size()==0){
            Toast.makeText(this,"No item  present",Toast.LENGTH_LONG).show();
            return;
        }
        List jsonList=new ArrayList<>();
        for(Entry entry:list){
            jsonList.add(ModelConverter.getStringModel(entry));
        }
        Gson gson = new GsonBuilder()
                .setPrettyPrinting()
                .create();
        String path= Environment.getExternalStorageDirectory().getPath()+ "/mydiary/";
        File file=new File(path);
        if(!file.exists()){
            file.mkdirs();
        }
        path=path+"my_diary_entries_"+System.currentTimeMillis()+".txt";
        FileOutputStream fileOutputStream = null;
        try {
            fileOutputStream = new FileOutputStream(new File(path));
            fileOutputStream.write(gson.toJson(jsonList).getBytes());
            Toast.makeText(this,"file saved",Toast.LENGTH_LONG).show();
        } catch (FileNotFoundException e) {
            e.printStackTrace();
            Toast.makeText(this,"file not saved",Toast.LENGTH_LONG).show();
        } catch (IOException e) {
            e.printStackTrace();
            Toast.makeText(this,"file not saved",Toast.LENGTH_LONG).show();
        } finally {
            if (fileOutputStream != null) {
                try {
                    fileOutputStream.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }



    }

    //check for permission
    public  boolean checkForWriteExternalStoragePermission() {
        // Returns true only when write permission is already held; otherwise it asks with request
        // code 1001 and returns false, leaving the export to onRequestPermissionsResult.
        if (ContextCompat.checkSelfPermission(this,
                Manifest.permission.WRITE_EXTERNAL_STORAGE)
                != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(this,
                    new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE},
                    1001);
            return false;
        } else {
            return true;
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Only replies to the 1001 request are handled; a denied or empty result ends here without
        // exporting.
        if (requestCode == 1001) {
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                if (ActivityCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                    return;
                }
                // isJson, set when the menu item was picked, chooses which export to resume.
                if(isJson){
                    createJson();
                }else {
                    createTxt();
                }

            }
        }
    }
    //clock
    private void showClock() {
        // The picker opens at the current time and shows a 12-hour clock because is24HourView is
        // false.
        final Calendar calendar=Calendar.getInstance();
        final int hour=calendar.get(Calendar.HOUR_OF_DAY);
        int minute=calendar.get(Calendar.MINUTE);
        TimePickerDialog timePickerDialog=new TimePickerDialog(this, new TimePickerDialog.OnTimeSetListener() {
            @Override
            public void onTimeSet(TimePicker timePicker, int hour, int minute) {
                //seconds since midnight
                reminderTime = (hour * 60 * 60) + (minute * 60);
                setAlarm(reminderTime);
            }
        },hour,minute, false );
        timePickerDialog.show();
    }
    //set alarm
    private void setAlarm(long seconds) {
        Calendar calendar = Calendar.getInstance();
        // Clearing every field below the day gives today's midnight, the base for the offset in
        // seconds.
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        // With 27000 seconds this is midnight plus 27,000,000 ms, i.e. 07:30 today.
        long futureInMillis = calendar.getTimeInMillis() + seconds * 1000;
        //a time already past today is due tomorrow
        if (futureInMillis < System.currentTimeMillis()) futureInMillis += AlarmManager.INTERVAL_DAY;
        AlarmManager alarmManager = (AlarmManager) getSystemService(ALARM_SERVICE);
        // The broadcast always uses request code 2 and the same intent, so a new reminder replaces
        // the one set before it; RTC_WAKEUP fires at that wall-clock time even when the device is
        // asleep.
        alarmManager.setExact(AlarmManager.RTC_WAKEUP, futureInMillis, PendingIntent.getBroadcast(this, 2, new Intent(this, AlarmHandler.class), 0));
    }

    @Override
    public void setDateFilter(Long fromDate, Long toDate) {
        // The date card is shown even if a bound is null, but the filter is only applied when both
        // bounds are present.
        homeLayoutBinding.dateCard.setVisibility(View.VISIBLE);
        if(fromDate!=null && toDate!=null){
            // Moves the end bound to the last second of that day so the range includes the whole
            // day, e.g. a toDate of 1000000 becomes 1000000 + 86400 - 1 = 1086399.
            toDate=toDate+(3600 * 24) - 1;
            this.fromDate=fromDate;
            this.toDate=toDate;
            homeLayoutBinding.dateTv.setText(Utils.cvtTime3(fromDate)+" to "+Utils.cvtTime3(toDate));
            // Runs the same contains match as the search box, now limited to the date range.
            homeActivityViewModel.executeFilteredQuery("%"+homeLayoutBinding.searchTitle.getText().toString().trim()+"%",fromDate,toDate);
        }

    }
    private void clearDateFilter(){
        // Only resets the state and hides the card; callers choose whether to show the cached list
        // or query again.
        homeLayoutBinding.dateCard.setVisibility(View.GONE);
        toDate=null;
        fromDate=null;
    }
}

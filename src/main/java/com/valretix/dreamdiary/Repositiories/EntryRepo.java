/*
 * Opens the entry_database file through Room and hands out its DAO results. All-entry reads come
 * straight from Room as LiveData. Inserts, updates, deletes and filtered queries are queued on one
 * single-thread executor, so they run one at a time in call order. Filtered results are not
 * returned by the call: fetchFilteredEntries posts them into filteredEntries, which callers
 * observe through getFilteredEntries.
 */
package com.valretix.dreamdiary.Repositiories;

import android.app.Application;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.room.Room;

import com.valretix.dreamdiary.Dao.EntryDao;
import com.valretix.dreamdiary.Database.EntryDatabase;
import com.valretix.dreamdiary.Entity.Entry;

import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Reads and writes entries through Room; writes and filtered queries run off the main thread.
 */
public class EntryRepo {
    private final EntryDao entryDao;
    /**
     * With one worker thread, a filter fetched after an insert sees that insert, since both run in
     * submission order.
     */
    private final ExecutorService executor = Executors.newSingleThreadExecutor();
    private final MutableLiveData<List<Entry>> filteredEntries = new MutableLiveData<>();

    public EntryRepo(Application application) {
        entryDao = Room.databaseBuilder(application, EntryDatabase.class, "entry_database").build().entryDao();
    }

    public LiveData<List<Entry>> getAllEntries() {
        return entryDao.getAllEntries();
    }

    public MutableLiveData<List<Entry>> getFilteredEntries() {
        return filteredEntries;
    }

    public void insert(final Entry entry) {
        executor.execute(new Runnable() {
            @Override
            public void run() {
                entryDao.insert(entry);
            }
        });
    }

    public void update(final Entry entry) {
        executor.execute(new Runnable() {
            @Override
            public void run() {
                entryDao.update(entry);
            }
        });
    }

    public void delete(final Entry entry) {
        executor.execute(new Runnable() {
            @Override
            public void run() {
                entryDao.delete(entry);
            }
        });
    }

    public void deleteAllEntries() {
        executor.execute(new Runnable() {
            @Override
            public void run() {
                entryDao.deleteAllEntries();
            }
        });
    }

    /**
     * Filters by title (query is a LIKE pattern) and, when both times are given, by time too.
     */
    public void fetchFilteredEntries(final String query, final Long fromTime, final Long toTime) {
        executor.execute(new Runnable() {
            @Override
            public void run() {
                // Both bounds are needed for the time filter; if either is null, only the title
                // pattern applies.
                if (fromTime == null || toTime == null) {
                    // Uses postValue because this runs on the executor thread. When several
                    // results arrive before the main thread takes one, observers get only the
                    // latest.
                    filteredEntries.postValue(entryDao.getFilteredEntries(query));
                } else {
                    filteredEntries.postValue(entryDao.getFilteredEntries(query, fromTime, toTime));
                }
            }
        });
    }
}

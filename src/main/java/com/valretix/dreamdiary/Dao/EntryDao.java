/*
 * Room data access for the entry table. Update and delete find the row by the Entry's id, and
 * every read returns entries newest first by time. getAllEntries gives LiveData that Room
 * refreshes after table changes, while the filtered reads run synchronously and return plain
 * lists.
 */
package com.valretix.dreamdiary.Dao;

import androidx.lifecycle.LiveData;
import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.Query;
import androidx.room.Update;

import com.valretix.dreamdiary.Entity.Entry;

import java.util.List;

@Dao
public interface EntryDao {
    @Insert
    void insert(Entry entry);

    @Update
    void update(Entry entry);

    @Delete
    void delete(Entry entry);

    @Query("DELETE FROM entry")
    void deleteAllEntries();

    @Query("SELECT * FROM entry ORDER BY time DESC")
    LiveData<List<Entry>> getAllEntries();

    @Query("SELECT * FROM entry WHERE title LIKE :query ORDER BY time DESC")
    List<Entry> getFilteredEntries(String query);

    /**
     * BETWEEN includes both bounds, which are compared in the same seconds unit as the stored
     * time.
     */
    @Query("SELECT * FROM entry WHERE title LIKE :query AND time BETWEEN :fromTime AND :toTime ORDER BY time DESC")
    List<Entry> getFilteredEntries(String query, long fromTime, long toTime);
}

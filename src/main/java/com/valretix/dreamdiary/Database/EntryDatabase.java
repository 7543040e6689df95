/*
 * Room database holding only the entry table at schema version 1, with no schema file exported;
 * entryDao returns its DAO.
 */
package com.valretix.dreamdiary.Database;

import androidx.room.Database;
import androidx.room.RoomDatabase;

import com.valretix.dreamdiary.Dao.EntryDao;
import com.valretix.dreamdiary.Entity.Entry;

@Database(entities = {Entry.class}, version = 1, exportSchema = false)
public abstract class EntryDatabase extends RoomDatabase {
    public abstract EntryDao entryDao();
}

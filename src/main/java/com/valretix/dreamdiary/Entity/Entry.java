/*
 * Room row of the entry table; Room reads and fills the private fields through these getters and
 * setters.
 */
package com.valretix.dreamdiary.Entity;

import androidx.room.Entity;
import androidx.room.PrimaryKey;

/**
 * One diary entry as stored by Room; time is in seconds since the epoch.
 */
@Entity(tableName = "entry")
public class Entry {
    /**
     * Left at 0 before insert so autoGenerate lets SQLite assign the next id; update and delete
     * match rows by this value.
     */
    @PrimaryKey(autoGenerate = true)
    private long id;
    private String title;
    private String description;
    private long time;

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public long getTime() {
        return time;
    }

    public void setTime(long time) {
        this.time = time;
    }
}

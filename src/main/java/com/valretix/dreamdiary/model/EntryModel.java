/*
 * Holds an entry's id, title, description and time in boxed fields, so each can be null when
 * unset. The getters and setters read and write the fields directly, with no checks or
 * conversions.
 */
package com.valretix.dreamdiary.model;

/**
 * An entry as handed between screens (as Gson JSON) and bound to the layouts.
 */
public class EntryModel {
    private Long id;
    private String title;
    private String description;
    private Long time;

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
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

    public Long getTime() {
        return time;
    }

    public void setTime(Long time) {
        this.time = time;
    }
}

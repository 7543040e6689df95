package com.valretix.dreamdiary.converter;

import com.valretix.dreamdiary.Entity.Entry;
import com.valretix.dreamdiary.Utils.Utils;
import com.valretix.dreamdiary.model.EntryModel;
import com.valretix.dreamdiary.model.StringModel;

/**
 * A simple class to convert an object to different form of object i.e Entity to Model
 */
public class ModelConverter {
    //Converts Entity into EntryModel for databinding
    public static EntryModel getEntryModel(Entry entry){
        // Only id, description, title and time are copied; other Entry fields are not carried
        // over.
        EntryModel entryModel = new EntryModel();
        entryModel.setId(entry.getId());
        entryModel.setDescription(entry.getDescription());
        entryModel.setTitle(entry.getTitle());
        entryModel.setTime(entry.getTime());
        return entryModel;
    }

    //Converts Entity object to StringModel
    public static StringModel getStringModel(Entry entry){
        // Null in gives null out, unlike getEntryModel, which would throw on null.
        if(entry == null)return null;

        StringModel stringModel = new StringModel();
        // Time becomes display text here, so StringModel holds no raw timestamp.
        stringModel.setDate(Utils.timeToDate(entry.getTime()));
        stringModel.setTitle(entry.getTitle());
        stringModel.setDescription(entry.getDescription());
        return stringModel;
    }
}

/*
 * Connects the home screen to EntryRepo. Writes (insert, update, delete, deleteAll) pass straight
 * through, and the full entry list is a LiveData taken once at construction. Searching takes two
 * steps: executeFilteredQuery starts a fetch, and its results arrive on the MutableLiveData
 * returned by getSearchedFilteredEntries.
 */
package com.valretix.dreamdiary.ViewModel;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.valretix.dreamdiary.Entity.Entry;
import com.valretix.dreamdiary.Repositiories.EntryRepo;

import java.util.List;

public class HomeActivityViewModel  extends AndroidViewModel {
    private EntryRepo entryRepo;
    /**
     * Fetched once in the constructor, so every call to getAllEntries hands back this same
     * LiveData instance.
     */
    private LiveData<List<Entry>> liveEntries;

    public HomeActivityViewModel(@NonNull Application application) {
        super(application);
        entryRepo=new EntryRepo(application);
        this.liveEntries=entryRepo.getAllEntries();
    }
    public void insert(Entry entry){
        entryRepo.insert(entry);
    }
    public void update(Entry entry){
        entryRepo.update(entry);
    }
    public void delete(Entry entry){
        entryRepo.delete(entry);
    }
    public void deleteAll(){
        entryRepo.deleteAllEntries();
    }
    public LiveData<List<Entry>> getAllEntries(){
        return liveEntries;
    }
    public MutableLiveData<List<Entry>> getSearchedFilteredEntries(){
        return entryRepo.getFilteredEntries();
    }
    public void executeFilteredQuery(String query, Long fromTime, Long toTime){
        entryRepo.fetchFilteredEntries(query,fromTime,toTime);
    }
}

/*
 * Feeds a RecyclerView with diary entries, one row per Entry showing its title and its time
 * formatted by Utils.timeToDate. setData swaps in the caller's list and redraws. getItemCount and
 * onBindViewHolder then read that same list, so row positions equal list indexes. Tapping a row
 * converts the entry to a model through ModelConverter, serializes it with Gson and opens
 * DisplayEntryActivity with it. The edit button passes the same model to the hosting activity
 * instead.
 */
package com.valretix.dreamdiary.Adapter;

import android.app.Activity;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.valretix.dreamdiary.Entity.Entry;
import com.valretix.dreamdiary.Interface.EditEntryCallback;
import com.valretix.dreamdiary.R;
import com.valretix.dreamdiary.Utils.Utils;
import com.valretix.dreamdiary.activity.DisplayEntryActivity;
import com.valretix.dreamdiary.converter.ModelConverter;

import java.util.ArrayList;
import java.util.List;

/**
 * Lists entries on the home screen: a tap opens the entry, the edit control hands it to the
 * activity, which must implement EditEntryCallback.
 */
public class HomeAdapter extends RecyclerView.Adapter<HomeAdapter.EntryViewHolder> {
    /**
     * Used both as the Context for starting DisplayEntryActivity and, through a cast, as the
     * EditEntryCallback. An activity that lacks that interface throws ClassCastException on the
     * first edit tap.
     */
    private final Activity activity;
    private List<Entry> entries = new ArrayList<>();

    public HomeAdapter(Activity activity) {
        this.activity = activity;
    }

    public void setData(List<Entry> entries) {
        // The list is kept by reference, not copied. notifyDataSetChanged rebinds every visible
        // row because no per-item change is worked out.
        this.entries = entries;
        notifyDataSetChanged();
    }

    public Entry getEntry(int position) {
        return entries.get(position);
    }

    @NonNull
    @Override
    public EntryViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the row itself. Passing parent still
        // lets the row's layout params be resolved.
        return new EntryViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.entry_item, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull EntryViewHolder holder, int position) {
        final Entry entry = entries.get(position);
        holder.title.setText(entry.getTitle());
        holder.date.setText(Utils.timeToDate(entry.getTime()));
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(activity, DisplayEntryActivity.class);
                intent.putExtra("entry", new Gson().toJson(ModelConverter.getEntryModel(entry)));
                activity.startActivity(intent);
            }
        });
        holder.edit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ((EditEntryCallback) activity).editEntry(ModelConverter.getEntryModel(entry));
            }
        });
    }

    @Override
    public int getItemCount() {
        return entries.size();
    }

    static class EntryViewHolder extends RecyclerView.ViewHolder {
        final TextView title;
        final TextView date;
        final Button edit;

        EntryViewHolder(@NonNull View itemView) {
            super(itemView);
            title = itemView.findViewById(R.id.entry_title);
            date = itemView.findViewById(R.id.entry_date);
            edit = itemView.findViewById(R.id.edit);
        }
    }
}

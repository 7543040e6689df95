/*
 * Shows two DatePickers from dialog_date_filter. Filter reads both and passes the start of each
 * chosen day, in seconds, to the callback, while Cancel closes without calling it. The two days
 * are passed as picked.
 */
package com.valretix.dreamdiary.Utils;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.View;
import android.widget.DatePicker;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;

import com.valretix.dreamdiary.Interface.DateFilterCallback;
import com.valretix.dreamdiary.R;

import java.util.Calendar;

/**
 * Lets the user choose a from day and a to day; each goes to the callback as its local midnight
 * in seconds.
 */
public class DateFilterDialog extends DialogFragment {
    private final DateFilterCallback dateFilterCallback;

    public DateFilterDialog(DateFilterCallback dateFilterCallback) {
        this.dateFilterCallback = dateFilterCallback;
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // Inflated with no parent since AlertDialog hosts it; the listener reads the pickers from
        // this view only when Filter is pressed.
        final View view = View.inflate(requireContext(), R.layout.dialog_date_filter, null);
        return new AlertDialog.Builder(requireContext())
                .setView(view)
                .setPositiveButton("Filter", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dateFilterCallback.setDateFilter(midnight((DatePicker) view.findViewById(R.id.from_date)),
                                midnight((DatePicker) view.findViewById(R.id.to_date)));
                    }
                })
                .setNegativeButton("Cancel", null)
                .create();
    }

    private static Long midnight(DatePicker datePicker) {
        Calendar calendar = Calendar.getInstance();
        // clear zeroes every field, hours through milliseconds, so set leaves the calendar at
        // 00:00:00.000 local time of the picked day. DatePicker months are zero-based like
        // Calendar's, so they pass through unchanged.
        calendar.clear();
        calendar.set(datePicker.getYear(), datePicker.getMonth(), datePicker.getDayOfMonth());
        // Converts milliseconds to seconds to match Entry time; for example, 86,400,000 becomes
        // 86,400.
        return calendar.getTimeInMillis() / 1000;
    }
}

/*
 * Robolectric tests of Home's title search and date-range filter, and of the repository query
 * behind them. The UI tests create entries through App.addEntry, open the search box or the date
 * dialog, and then await the list's titles. The repository test inserts entries with fixed times
 * and checks each result that its filtered LiveData posts.
 */
package com.valretix.dreamdiary;

import static com.valretix.dreamdiary.App.*;
import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.content.DialogInterface;
import android.view.View;
import android.widget.DatePicker;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.lifecycle.Observer;

import com.valretix.dreamdiary.Entity.Entry;
import com.valretix.dreamdiary.Repositiories.EntryRepo;
import com.valretix.dreamdiary.Utils.Utils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Collections;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class FilterTest {
    private static List<String> sorted(List<String> titles) {
        // The copy is sorted so the checks do not depend on the order in which the list shows
        // matches.
        List<String> copy = new ArrayList<>(titles);
        Collections.sort(copy);
        return copy;
    }

    @Test
    public void searchShowsMatchingTitlesAndClearShowsAll() throws Exception {
        Activity home = home();
        addEntry(home, "Flying high", "a");
        addEntry(home, "Falling", "b");
        addEntry(home, "Flying low", "c");
        home.findViewById(R.id.search).performClick();
        assertEquals(View.VISIBLE, home.findViewById(R.id.search_box).getVisibility());
        // "ying" matches only inside the titles, so the search matches substrings, not prefixes.
        // "Falling" does not match and is dropped.
        type(home, R.id.search_title, "ying");
        await(() -> sorted(titles(home)).equals(Arrays.asList("Flying high", "Flying low")));
        home.findViewById(R.id.clear).performClick();
        assertEquals(View.GONE, home.findViewById(R.id.search_box).getVisibility());
        // Clearing the search hides the box and brings back all three entries.
        assertEquals(3, titles(home).size());
    }

    /** Picks the days in the date filter dialog: offsets in days from today. */
    private static void filterDays(Activity home, int from, int to) {
        home.findViewById(R.id.date_filter).performClick();
        idle();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        pick((DatePicker) dialog.findViewById(R.id.from_date), from);
        pick((DatePicker) dialog.findViewById(R.id.to_date), to);
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
    }

    /**
     * Calendar.add rolls over month and year ends, so an offset of -3 on the 2nd gives the last
     * days of the previous month.
     */
    private static void pick(DatePicker picker, int days) {
        Calendar day = Calendar.getInstance();
        day.add(Calendar.DAY_OF_MONTH, days);
        picker.updateDate(day.get(Calendar.YEAR), day.get(Calendar.MONTH), day.get(Calendar.DAY_OF_MONTH));
    }

    @Test
    public void dateFilterKeepsEntriesOfChosenDaysWithSearchText() throws Exception {
        Activity home = home();
        addEntry(home, "Flying", "a");
        addEntry(home, "Falling", "b");
        // The entries were created today, and a range ending yesterday (offset -1) leaves the list
        // empty.
        filterDays(home, -3, -1);
        await(() -> titles(home).isEmpty());
        Calendar midnight = Calendar.getInstance();
        midnight.set(Calendar.HOUR_OF_DAY, 0);
        midnight.set(Calendar.MINUTE, 0);
        midnight.set(Calendar.SECOND, 0);
        midnight.add(Calendar.DAY_OF_MONTH, -3);
        // Times are given to cvtTime3 in seconds, so the milliseconds are divided by 1000. The
        // label runs from midnight three days ago to midnight one day ago (-3, then +2).
        String from = Utils.cvtTime3(midnight.getTimeInMillis() / 1000);
        midnight.add(Calendar.DAY_OF_MONTH, 2);
        String to = Utils.cvtTime3(midnight.getTimeInMillis() / 1000);
        assertEquals(View.VISIBLE, home.findViewById(R.id.date_card).getVisibility());
        assertEquals(from + " to " + to, ((TextView) home.findViewById(R.id.date_tv)).getText().toString());

        home.findViewById(R.id.search).performClick();
        type(home, R.id.search_title, "Fly");
        // The search text stays set while the date filter changes, so today's range with "Fly"
        // keeps only "Flying": the two filters combine.
        filterDays(home, 0, 0);
        await(() -> titles(home).equals(Collections.singletonList("Flying")));
        filterDays(home, -3, -1);
        await(() -> titles(home).isEmpty());
        // Removing the date filter hides its card, but the search text stays, so only "Flying"
        // comes back.
        home.findViewById(R.id.clear_date_filter).performClick();
        assertEquals(View.GONE, home.findViewById(R.id.date_card).getVisibility());
        await(() -> titles(home).equals(Collections.singletonList("Flying")));
    }

    @Test
    public void repositoryFiltersByTitleAndByTimeWhenGiven() throws Exception {
        EntryRepo repo = new EntryRepo(RuntimeEnvironment.getApplication());
        for (long time : new long[]{1000, 2000, 3000}) {
            Entry entry = new Entry();
            entry.setTitle("dream " + time);
            entry.setDescription("d");
            entry.setTime(time);
            repo.insert(entry);
        }
        final List<List<Entry>> results = new ArrayList<>();
        // observeForever needs no lifecycle owner. Each fetch posts one new list, so the size of
        // results counts completed fetches.
        repo.getFilteredEntries().observeForever(new Observer<List<Entry>>() {
            @Override
            public void onChanged(List<Entry> entries) {
                results.add(entries);
            }
        });
        // Null bounds apply no time limit, so all three entries match.
        repo.fetchFilteredEntries("%dream%", null, null);
        await(() -> results.size() == 1);
        assertEquals(3, results.get(0).size());
        // Times 2000 and 3000 are kept and 1000 is dropped, so the upper bound 3000 is inclusive.
        repo.fetchFilteredEntries("%dream%", 1500L, 3000L);
        await(() -> results.size() == 2);
        assertEquals(2, results.get(1).size());
        // Only "dream 1000" matches the title, but its time falls outside 1500 to 3000, so both
        // conditions must hold for an entry to be kept.
        repo.fetchFilteredEntries("%1000%", 1500L, 3000L);
        await(() -> results.size() == 3);
        assertEquals(0, results.get(2).size());
    }
}

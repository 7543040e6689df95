/*
 * Robolectric tests of the entry flows on Home, driven through App's helpers. Each test starts at
 * Home with the intro marked as seen, creates entries through the create screen and checks the
 * list, the toasts and the screens that open. Room and the repository work off the main thread, so
 * list checks go through await, which idles the main looper until the condition holds.
 */
package com.valretix.dreamdiary;

import static com.valretix.dreamdiary.App.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.valretix.dreamdiary.Adapter.HomeAdapter;
import com.valretix.dreamdiary.Utils.Utils;
import com.valretix.dreamdiary.activity.DisplayEntryActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;
import java.util.Collections;
import java.util.concurrent.TimeUnit;

@RunWith(RobolectricTestRunner.class)
public class EntriesTest {
    @Test
    public void createdEntryIsListedAndKept() throws Exception {
        Activity home = home();
        assertEquals(View.VISIBLE, home.findViewById(R.id.no_entry_available).getVisibility());
        // The title is padded with spaces and the row below expects "Flying", so saving trims the
        // title.
        addEntry(home, " Flying ", "Over the sea");
        // The expected toast includes its trailing space exactly as the app shows it.
        assertEquals("entry saved ", ShadowToast.getTextOfLatestToast());
        assertEquals(View.GONE, home.findViewById(R.id.no_entry_available).getVisibility());
        View row = row(home, 0);
        assertEquals("Flying", ((TextView) row.findViewById(R.id.entry_title)).getText().toString());
        HomeAdapter adapter = (HomeAdapter) ((RecyclerView) home.findViewById(R.id.rec_view)).getAdapter();
        // The row's date must be the stored time formatted by Utils.timeToDate, not a fresh clock
        // reading.
        assertEquals(Utils.timeToDate(adapter.getEntry(0).getTime()), ((TextView) row.findViewById(R.id.entry_date)).getText().toString());

        // A second start inside the same test reads the same database, so this shows the entry was
        // persisted rather than only held in memory.
        Activity again = home();
        await(() -> titles(again).equals(Collections.singletonList("Flying")));
    }

    @Test
    public void blankTitleOrDescriptionSavesNothing() {
        Activity home = home();
        click(home, "Create");
        Activity create = nextForResult(home);
        type(create, R.id.title, "   ");
        type(create, R.id.description, "text");
        click(create, "Save");
        assertFalse(create.isFinishing());
        type(create, R.id.title, "title");
        type(create, R.id.description, " ");
        click(create, "Save");
        assertFalse(create.isFinishing());
    }

    @Test
    public void tappingRowShowsEntry() throws Exception {
        Activity home = home();
        addEntry(home, "Flying", "Over the sea");
        // A row tap starts the display screen with a plain start, so next is used here instead of
        // nextForResult.
        row(home, 0).performClick();
        Activity display = next(home);
        assertTrue(display instanceof DisplayEntryActivity);
        HomeAdapter adapter = (HomeAdapter) ((RecyclerView) home.findViewById(R.id.rec_view)).getAdapter();
        String date = Utils.timeToDate(adapter.getEntry(0).getTime());
        for (String text : Arrays.asList(date, "Flying", "Over the sea")) {
            assertTrue(text, shows(display, text));
        }
    }

    @Test
    public void editChangesSameEntry() throws Exception {
        Activity home = home();
        addEntry(home, "Flying", "Over the sea");
        HomeAdapter adapter = (HomeAdapter) ((RecyclerView) home.findViewById(R.id.rec_view)).getAdapter();
        // The id is taken before editing so the test can show that the edit updates this row
        // instead of inserting a new one.
        long id = adapter.getEntry(0).getId();
        row(home, 0).findViewById(R.id.edit).performClick();
        Activity edit = nextForResult(home);
        assertEquals("Edit Entry", ((TextView) edit.findViewById(R.id.header)).getText().toString());
        assertEquals("Flying", ((TextView) edit.findViewById(R.id.title)).getText().toString());
        assertEquals("Over the sea", ((TextView) edit.findViewById(R.id.description)).getText().toString());
        type(edit, R.id.title, "Falling");
        click(edit, "Save");
        // The edit screen returns the entry's id under "id". The default of -1 would fail the
        // check if the extra were missing.
        assertEquals(id, shadowOf(edit).getResultIntent().getLongExtra("id", -1));
        returnResult(home, edit);
        await(() -> titles(home).equals(Collections.singletonList("Falling")));
        assertEquals(id, adapter.getEntry(0).getId());
    }

    @Test
    public void swipingRowDeletesThatEntryOnly() throws Exception {
        Activity home = home();
        addEntry(home, "One", "a");
        addEntry(home, "Two", "b");
        String swiped = titles(home).get(0);
        View row = row(home, 0);
        RecyclerView list = home.findViewById(R.id.rec_view);
        // The gesture runs along the row's vertical middle. It moves from x 10 to 1010 in steps of
        // 100 across the 1080-pixel width that row() lays out, which is a full right swipe.
        float y = row.getTop() + row.getHeight() / 2f;
        long t = SystemClock.uptimeMillis();
        list.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 10, y, 0));
        for (int i = 1; i <= 10; i++) {
            list.dispatchTouchEvent(MotionEvent.obtain(t, t + i * 10, MotionEvent.ACTION_MOVE, 10 + i * 100, y, 0));
        }
        list.dispatchTouchEvent(MotionEvent.obtain(t, t + 110, MotionEvent.ACTION_UP, 1010, y, 0));
        // Advancing the clock one second lets the swipe-away animation end before the delete is
        // awaited.
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        await(() -> titles(home).size() == 1);
        // Comparing against the title captured before the swipe shows that the swiped row was
        // removed, not just any row.
        assertFalse(titles(home).contains(swiped));
        assertEquals("Entry deleted", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void deleteAllAsksFirst() throws Exception {
        Activity home = home();
        addEntry(home, "One", "a");
        addEntry(home, "Two", "b");
        menu(home.findViewById(R.id.settings), R.id.delete_all);
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((AlertDialog) dialog).getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        // The pause and idle give a background delete time to run if Cancel had started one, so
        // the count of 2 shows that Cancel deleted nothing.
        Thread.sleep(200);
        idle();
        assertEquals(2, titles(home).size());
        menu(home.findViewById(R.id.settings), R.id.delete_all);
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        await(() -> titles(home).isEmpty());
        assertEquals(View.VISIBLE, home.findViewById(R.id.no_entry_available).getVisibility());
    }
}

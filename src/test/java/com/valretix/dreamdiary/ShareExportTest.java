/*
 * Robolectric tests drive the diary screens through the static helpers from App. They check that
 * sharing an entry sends it as plain text and that exporting writes JSON files into a "mydiary"
 * folder on external storage. One export covers a single entry and waits for the storage
 * permission; the other covers all entries and shows a toast when there are none. display() saves
 * and opens an entry and records its date in the field date, which the share and single-export
 * tests compare against.
 */
package com.valretix.dreamdiary;

import static com.valretix.dreamdiary.App.*;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Environment;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.valretix.dreamdiary.Adapter.HomeAdapter;
import com.valretix.dreamdiary.Utils.Utils;
import com.valretix.dreamdiary.model.StringModel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;

@RunWith(RobolectricTestRunner.class)
public class ShareExportTest {
    /**
     * Folder where the exports are expected to appear; the tests check whether it exists and what
     * it holds.
     */
    private final File dir = new File(Environment.getExternalStorageDirectory(), "mydiary");

    /**
     * Reads the whole file as UTF-8 so it can be given to Gson.
     */
    private static String read(File file) throws Exception {
        return new String(Files.readAllBytes(file.toPath()), "UTF-8");
    }

    /**
     * Call this only after an export has created the folder, because listFiles gives null for a
     * missing directory.
     */
    private File only(String prefix, String suffix) {
        File[] files = dir.listFiles();
        assertEquals(1, files.length);
        // The file name is the failure message, so a wrong name shows up in the report.
        assertTrue(files[0].getName(), files[0].getName().startsWith(prefix) && files[0].getName().endsWith(suffix));
        return files[0];
    }

    /**
     * Set by display(), so the expected text uses whatever format Utils.timeToDate produces.
     */
    private String date;

    /** Saves an entry and opens it from Home's list. */
    private Activity display() throws Exception {
        Activity home = home();
        addEntry(home, "Flying", "Over the sea");
        HomeAdapter adapter = (HomeAdapter) ((RecyclerView) home.findViewById(R.id.rec_view)).getAdapter();
        // The date comes from the stored entry's time rather than the clock, so the test does not
        // depend on when it runs.
        date = Utils.timeToDate(adapter.getEntry(0).getTime());
        row(home, 0).performClick();
        // The row click starts the entry screen, and next returns that activity.
        return next(home);
    }

    @Test
    public void shareSendsEntryAsText() throws Exception {
        Activity display = display();
        display.findViewById(R.id.share).performClick();
        Intent chooser = shadowOf(display).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals("text/plain", send.getType());
        // Expected layout is the date, title and content, each with a "Label - " prefix and
        // separated by newlines.
        assertEquals("Date - " + date + "\nTitle - Flying\nContent - Over the sea", send.getStringExtra(Intent.EXTRA_TEXT));
    }

    @Test
    public void exportOneWritesFileAfterPermissionIsGranted() throws Exception {
        Activity display = display();
        menu(display.findViewById(R.id.export), R.id.json_file);
        // Picking JSON only asks for permission at first, so nothing may be written before the
        // grant.
        assertFalse(dir.exists());
        String[] asked = {Manifest.permission.WRITE_EXTERNAL_STORAGE};
        assertArrayEquals(asked, shadowOf(display).getLastRequestedPermission().requestedPermissions);
        shadowOf(display.getApplication()).grantPermissions(asked);
        // Grants the permission in the shadow application, then delivers the result by hand with
        // request code 1001.
        display.onRequestPermissionsResult(1001, asked, new int[]{PackageManager.PERMISSION_GRANTED});
        // A single-entry export is named my_diary_entry_*.json and holds one StringModel.
        StringModel saved = new Gson().fromJson(read(only("my_diary_entry_", ".json")), StringModel.class);
        assertEquals(date, saved.getDate());
        assertEquals("Flying", saved.getTitle());
        assertEquals("Over the sea", saved.getDescription());

        menu(display.findViewById(R.id.export), R.id.txt_file);
        // The permission is already granted, so the text export writes at once, giving two files.
        assertEquals(2, dir.listFiles().length);
    }

    @Test
    public void exportAllWritesEveryEntryOrToastsWhenEmpty() throws Exception {
        // Granted up front, so export-all writes without prompting.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        Activity home = home();
        menu(home.findViewById(R.id.settings), R.id.txt_export);
        // Matched exactly, including the double space.
        assertEquals("No item  present", ShadowToast.getTextOfLatestToast());
        // Accepts either no folder or an empty one.
        assertFalse(dir.exists() && dir.list().length > 0);
        addEntry(home, "One", "a");
        addEntry(home, "Two", "b");
        menu(home.findViewById(R.id.settings), R.id.json_export);
        // The all-entries file uses the plural prefix and holds an array with one element per
        // entry.
        StringModel[] saved = new Gson().fromJson(read(only("my_diary_entries_", ".json")), StringModel[].class);
        assertEquals(2, saved.length);
    }
}

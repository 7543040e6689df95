/*
 * Checks that the first launch shows the intro screen before Home, and that a later launch in the
 * same test goes straight to Home.
 */
package com.valretix.dreamdiary;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;

import com.valretix.dreamdiary.activity.HelperScreenActivity;
import com.valretix.dreamdiary.activity.HomeActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class StartTest {
    @Test
    public void firstRunShowsIntroThenHomeLaterRunsGoStraightHome() throws Exception {
        Activity intro = App.start();
        assertTrue(intro instanceof HelperScreenActivity);
        // Next finishes the intro and starts Home.
        intro.findViewById(R.id.next).performClick();
        assertTrue(intro.isFinishing());
        final Activity home = App.next(intro);
        assertTrue(home instanceof HomeActivity);
        // Waits until Home shows its empty-list message.
        App.await(() -> home.findViewById(R.id.no_entry_available).getVisibility() == View.VISIBLE);

        // The second start sees the first run's state and forwards to Home at once.
        Activity second = App.start();
        assertTrue(second.isFinishing());
        assertEquals(HomeActivity.class, App.next(second).getClass());
    }
}

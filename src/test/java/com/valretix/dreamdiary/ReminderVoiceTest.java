/*
 * Robolectric tests of the daily reminder and of voice input on the create screen. The reminder
 * test sets a time in the dialog, checks the alarm that was scheduled, fires its PendingIntent and
 * checks the notification's tap target. The voice test first has no speech recognizer installed,
 * then registers one and feeds canned recognition results back to the create screen.
 */
package com.valretix.dreamdiary;

import static com.valretix.dreamdiary.App.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlarmManager;
import android.app.Notification;
import android.app.NotificationManager;
import android.app.TimePickerDialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.speech.RecognizerIntent;
import android.widget.TextView;

import com.valretix.dreamdiary.Utils.AlarmHandler;
import com.valretix.dreamdiary.activity.HelperScreenActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlarmManager;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;

@RunWith(RobolectricTestRunner.class)
public class ReminderVoiceTest {
    @Test
    public void reminderAlarmPostsNotificationThatOpensApp() throws Exception {
        // Midnight has always passed today, so the reminder is due tomorrow.
        Activity home = home();
        menu(home.findViewById(R.id.settings), R.id.add_reminder);
        TimePickerDialog dialog = (TimePickerDialog) ShadowDialog.getLatestDialog();
        dialog.updateTime(0, 0);
        dialog.getButton(TimePickerDialog.BUTTON_POSITIVE).performClick();

        AlarmManager alarmManager = (AlarmManager) context().getSystemService(Context.ALARM_SERVICE);
        ShadowAlarmManager.ScheduledAlarm alarm = shadowOf(alarmManager).getNextScheduledAlarm();
        Calendar at = Calendar.getInstance();
        at.set(Calendar.HOUR_OF_DAY, 0);
        at.set(Calendar.MINUTE, 0);
        at.set(Calendar.SECOND, 0);
        at.set(Calendar.MILLISECOND, 0);
        assertEquals(AlarmManager.RTC_WAKEUP, alarm.getType());
        // The alarm must be due at today's midnight plus AlarmManager.INTERVAL_DAY, that is, the
        // next midnight.
        assertEquals(at.getTimeInMillis() + AlarmManager.INTERVAL_DAY, alarm.getTriggerAtMs());
        // The alarm's PendingIntent targets AlarmHandler, and firing it with send makes that
        // handler post the notification.
        assertEquals(AlarmHandler.class.getName(), shadowOf(alarm.operation).getSavedIntent().getComponent().getClassName());

        alarm.operation.send();
        ShadowLooper.idleMainLooper();
        NotificationManager notificationManager = (NotificationManager) context().getSystemService(Context.NOTIFICATION_SERVICE);
        Notification notification = shadowOf(notificationManager).getAllNotifications().get(0);
        Intent open = shadowOf(notification.contentIntent).getSavedIntent();
        // Tapping the notification opens HelperScreenActivity.
        assertEquals(HelperScreenActivity.class.getName(), open.getComponent().getClassName());
    }

    @Test
    public void voiceResultIsAppendedToItsField() {
        Activity home = home();
        click(home, "Create");
        Activity create = nextForResult(home);
        // Earlier starts are cleared so that the null check below sees only what the microphone
        // click started.
        shadowOf(create).clearNextStartedActivities();
        create.findViewById(R.id.title_audio).performClick();
        // With no app able to handle speech recognition, the click starts nothing.
        assertNull(shadowOf(create).getNextStartedActivity());

        ResolveInfo recognizer = new ResolveInfo();
        recognizer.activityInfo = new ActivityInfo();
        recognizer.activityInfo.packageName = "speech.recognizer";
        recognizer.activityInfo.name = "Recognizer";
        // Registering a handler for the speech action makes the microphone click start
        // recognition.
        shadowOf(context().getPackageManager()).addResolveInfoForIntent(new Intent(RecognizerIntent.ACTION_RECOGNIZE_SPEECH), recognizer);
        type(create, R.id.title, "Dream");
        // title_audio fills the title field and title_desc fills the description field.
        int[] fields = {R.id.title_audio, R.id.title_desc};
        for (int field : fields) {
            create.findViewById(field).performClick();
            Intent asked = shadowOf(create).getNextStartedActivityForResult().intent;
            assertEquals(RecognizerIntent.ACTION_RECOGNIZE_SPEECH, asked.getAction());
            // The result holds two candidates, and only the first, "of flying", is used.
            Intent heard = new Intent().putStringArrayListExtra(RecognizerIntent.EXTRA_RESULTS, new ArrayList<>(Arrays.asList("of flying", "of frying")));
            shadowOf(create).receiveResult(asked, Activity.RESULT_OK, heard);
        }
        // Heard text is appended after a space: "Dream" becomes "Dream of flying", and the empty
        // description becomes " of flying".
        assertEquals("Dream of flying", ((TextView) create.findViewById(R.id.title)).getText().toString());
        assertEquals(" of flying", ((TextView) create.findViewById(R.id.description)).getText().toString());
    }
}

/*
 * Robolectric tests of the settings menu's font choice and password lock. The font test reads the
 * theme's fontFamily on each screen it opens. The lock tests drive the set-password screen and the
 * verification screen and check each toast, whether the screen finishes, and the password stored
 * by SessionManagement.
 */
package com.valretix.dreamdiary;

import static com.valretix.dreamdiary.App.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.util.TypedValue;
import android.view.View;

import com.valretix.dreamdiary.Utils.SessionManagement;
import com.valretix.dreamdiary.activity.PasswordVerificationActivity;
import com.valretix.dreamdiary.activity.SetPasswordActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class LockFontTest {
    private static int font(Activity activity) {
        TypedValue value = new TypedValue();
        // Resolving with true follows references, so resourceId is the font resource that the
        // theme applies.
        activity.getTheme().resolveAttribute(android.R.attr.fontFamily, value, true);
        return value.resourceId;
    }

    @Test
    public void fontItemRestartsHomeInThatFontOnEveryStart() {
        Activity home = home();
        // Choosing a font finishes Home and starts it again so the new font takes effect.
        menu(home.findViewById(R.id.settings), R.id.mali);
        assertTrue(home.isFinishing());
        Activity restarted = next(home);
        assertEquals(R.font.mali, font(restarted));
        click(restarted, "Create");
        // The create screen also uses the chosen font.
        assertEquals(R.font.mali, font(nextForResult(restarted)));
        // A fresh start still shows the font, so the choice is stored and not held only by the
        // restarted screen.
        assertEquals(R.font.mali, font(home()));
    }

    private static Activity setPassword(Activity home) {
        menu(home.findViewById(R.id.settings), R.id.lock);
        Activity lock = next(home);
        assertTrue(lock instanceof SetPasswordActivity);
        return lock;
    }

    private static void trySet(Activity lock, String one, String two, String toast) {
        type(lock, R.id.password_one, one);
        type(lock, R.id.password_two, two);
        lock.findViewById(R.id.set_password).performClick();
        assertEquals(toast, ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void setPasswordChecksEachRuleThenStoresIt() {
        Activity lock = setPassword(home());
        // With no password stored, the option to remove the lock is hidden.
        assertEquals(View.GONE, lock.findViewById(R.id.remove_password_lock).getVisibility());
        // The rules are checked in order: empty password, empty confirmation, fewer than 6
        // characters, then a mismatch. Each attempt shows its own toast.
        trySet(lock, "", "secret1", "Please enter password");
        trySet(lock, "secret1", "", "Please enter confirm password");
        trySet(lock, "abc", "abc", "Password must contain at least 6 characters");
        trySet(lock, "secret1", "secret2", "Confirm password does not match");
        assertFalse(lock.isFinishing());
        // No failed attempt stores anything; only the valid pair below sets the password.
        assertNull(new SessionManagement(context()).getPassword());
        trySet(lock, "secret1", "secret1", "Password set ");
        assertTrue(lock.isFinishing());
        assertEquals("secret1", new SessionManagement(context()).getPassword());
    }

    @Test
    public void removeLockNeedsCurrentPassword() {
        // The password is stored before the start, so the screen after the launcher is the
        // verification screen, not Home.
        new SessionManagement(context()).setPassword("secret1");
        Activity verify = next(home());
        type(verify, R.id.password, "secret1");
        verify.findViewById(R.id.enter).performClick();
        // After a correct password the verification screen starts Home, whose menu then opens the
        // lock screen.
        Activity lock = setPassword(next(verify));
        // When a password exists, the lock screen hides the set-password fields.
        assertEquals(View.GONE, lock.findViewById(R.id.set_password_box).getVisibility());
        lock.findViewById(R.id.remove_password_lock).performClick();
        assertEquals(View.VISIBLE, lock.findViewById(R.id.clear_password_box).getVisibility());
        type(lock, R.id.password_current, "wrong");
        lock.findViewById(R.id.check_password).performClick();
        assertEquals("Wrong password", ShadowToast.getTextOfLatestToast());
        assertFalse(lock.isFinishing());
        type(lock, R.id.password_current, "secret1");
        lock.findViewById(R.id.check_password).performClick();
        assertEquals("Password lock removed", ShadowToast.getTextOfLatestToast());
        assertNull(new SessionManagement(context()).getPassword());
        // Once the lock is removed, a new start reaches Home directly and Home stays open.
        assertFalse(home().isFinishing());
    }

    @Test
    public void lockedStartAsksPasswordBeforeHome() throws Exception {
        Activity home = home();
        addEntry(home, "Secret dream", "a");
        new SessionManagement(context()).setPassword("secret1");
        Activity gate = home();
        // With a password stored, the screen after the launcher finishes itself and hands over to
        // verification.
        assertTrue(gate.isFinishing());
        Activity verify = next(gate);
        assertTrue(verify instanceof PasswordVerificationActivity);
        type(verify, R.id.password, "secret2");
        verify.findViewById(R.id.enter).performClick();
        assertEquals("Wrong password", ShadowToast.getTextOfLatestToast());
        // A wrong password keeps the user on the verification screen.
        assertFalse(verify.isFinishing());
        type(verify, R.id.password, "secret1");
        verify.findViewById(R.id.enter).performClick();
        final Activity unlocked = next(verify);
        assertFalse(unlocked.isFinishing());
        await(() -> titles(unlocked).contains("Secret dream"));
    }
}

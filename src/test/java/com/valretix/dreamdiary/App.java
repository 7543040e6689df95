package com.valretix.dreamdiary;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.RecyclerView;

import com.valretix.dreamdiary.Adapter.HomeAdapter;
import com.valretix.dreamdiary.Entity.Entry;
import com.valretix.dreamdiary.Utils.SessionManagement;
import com.valretix.dreamdiary.ViewModel.HomeActivityViewModel;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowPopupMenu;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Drives the app as a user does: from the launcher intent, through the intents the screens start.
 */
public class App {
    public static Context context() {
        return RuntimeEnvironment.getApplication();
    }

    /** Starts the launcher activity that the manifest names. */
    public static Activity start() {
        try {
            // Each test has a new Application, but the view model factory that lifecycle keeps in
            // a static field holds the first one, and with it the first test's database.
            Field factory = ViewModelProvider.AndroidViewModelFactory.class.getDeclaredField("sInstance");
            factory.setAccessible(true);
            factory.set(null, null);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
        return launch(context().getPackageManager().getLaunchIntentForPackage(context().getPackageName()));
    }

    /** A later run: the intro was seen, so the start leads to the screen after it. */
    public static Activity home() {
        new SessionManagement(context()).setFirstTime();
        return next(start());
    }

    public static Activity launch(Intent intent) {
        try {
            Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
            return Robolectric.buildActivity(type, intent).setup().get();
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    /** Opens the screen that the given one started last. */
    public static Activity next(Activity from) {
        return launch(shadowOf(from).getNextStartedActivity());
    }

    /** Hands the result of a finished screen back to the one that started it. */
    public static void returnResult(Activity caller, Activity callee) {
        shadowOf(caller).receiveResult(callee.getIntent(), shadowOf(callee).getResultCode(), shadowOf(callee).getResultIntent());
    }

    /** Opens the screen that the given one started for a result last. */
    public static Activity nextForResult(Activity from) {
        ShadowActivity.IntentForResult started = shadowOf(from).getNextStartedActivityForResult();
        return launch(started.intent);
    }

    /** Opens the popup menu of the anchor and picks an item in it. */
    public static void menu(View anchor, int itemId) {
        anchor.performClick();
        ShadowPopupMenu.getLatestPopupMenu().getMenu().performIdentifierAction(itemId, 0);
        idle();
    }

    public static void type(Activity activity, int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }

    /** Clicks the view that shows this text, as the layout wires it. */
    public static void click(Activity activity, String text) {
        View view = find(activity.getWindow().getDecorView(), text);
        assertTrue("no view shows " + text, view != null);
        view.performClick();
        idle();
    }

    public static boolean shows(Activity activity, String text) {
        return find(activity.getWindow().getDecorView(), text) != null;
    }

    private static View find(View view, String text) {
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) return view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = find(((ViewGroup) view).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    /** Creates an entry through Home's create button and the create screen. */
    public static void addEntry(Activity home, String title, String description) throws Exception {
        final int before = titles(home).size();
        click(home, "Create");
        Activity create = nextForResult(home);
        type(create, R.id.title, title);
        type(create, R.id.description, description);
        click(create, "Save");
        returnResult(home, create);
        // The list shows the entry once either query brings it; the exports read the full list.
        LiveData<List<Entry>> all = ViewModelProviders.of((FragmentActivity) home).get(HomeActivityViewModel.class).getAllEntries();
        await(() -> titles(home).size() == before + 1 && all.getValue() != null && all.getValue().size() == before + 1);
    }

    /** The row at this position of Home's list, laid out. */
    public static View row(Activity home, int position) {
        RecyclerView list = home.findViewById(R.id.rec_view);
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /** The titles that Home's list shows now. */
    public static List<String> titles(Activity home) {
        HomeAdapter adapter = (HomeAdapter) ((RecyclerView) home.findViewById(R.id.rec_view)).getAdapter();
        List<String> titles = new ArrayList<>();
        for (int i = 0; i < adapter.getItemCount(); i++) titles.add(adapter.getEntry(i).getTitle());
        return titles;
    }

    public static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Runs the main looper until the condition holds: Room and the repository work on other threads. */
    public static void await(Callable<Boolean> condition) throws Exception {
        for (int i = 0; i < 500; i++) {
            idle();
            if (condition.call()) return;
            Thread.sleep(10);
        }
        assertTrue("condition not met in time", condition.call());
    }
}

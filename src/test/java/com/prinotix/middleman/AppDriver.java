/*
 * Keeps its own back stack of activity controllers, with each entry's request code in a parallel
 * list, and settles after every action. Settling runs the main looper, starts the activities and
 * services the app asked for, and drops finished activities while handing their results down. It
 * also waits while RxJava work is pending, then advances virtual time to the next timer within a
 * budget. A static RxJava schedule hook records each background task so settle can tell when
 * network or disk work is outstanding. Lookups and taps act on the top activity's window or the
 * last showing dialog, and fail with an AssertionError.
 */
package com.prinotix.middleman;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.os.Message;
import android.os.MessageQueue;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.TextView;

import io.reactivex.plugins.RxJavaPlugins;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowView;

import java.io.File;
import java.io.FileOutputStream;
import java.lang.reflect.Field;
import java.time.Duration;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.function.BooleanSupplier;

/**
 * Drives the app in its host as a user would: launches the manifest's launcher activity, runs the main looper and
 * its timers, starts each activity the app starts (resolving implicit intents through the manifest), and hands
 * results back to the activity that asked for them.
 */
public final class AppDriver {

    /**
     * Activities this driver started, bottom to top; requestCodes holds each one's request code at
     * the same index, -1 when no result was asked for, so both lists are always pushed and removed
     * together.
     */
    private final List<ActivityController<? extends Activity>> stack = new ArrayList<>();
    private final List<Integer> requestCodes = new ArrayList<>();
    /**
     * Activities paused and stopped because another was started over them; membership decides
     * whether tearing one down needs pause and stop first, and whether it is restarted when it
     * becomes top again.
     */
    private final Set<Activity> stopped = new HashSet<>();
    /**
     * Implicit intents that no manifest activity resolves, kept in the order the app sent them
     * instead of being started.
     */
    private final List<Intent> outside = new ArrayList<>();
    /**
     * Start id for each service start, incremented before use so the first start gets 1.
     */
    private int serviceStarts;

    /**
     * RxJava tasks scheduled on background threads and not yet done (the app's requests run in them), with the time
     * they were scheduled: a task disposed before it ran never ends, so one counts as pending for 10 s at most.
     */
    private static final Map<Runnable, Long> PENDING = new ConcurrentHashMap<>();

    static {
        // View animations advance as on a device, when the view is drawn: the host draws nothing, so an endless
        // animation (a carousel, a spinner) does not keep the main looper busy for ever.
        ShadowView.setUseRealViewAnimations(true);
        // Every task RxJava schedules is swapped for a wrapper that is recorded when scheduled and
        // removes itself when it ends. The removal sits in finally, so a task that throws is not
        // left pending; the wrapper itself is the map key, so each scheduling counts once.
        RxJavaPlugins.setScheduleHandler(task -> {
            Runnable tracked = new Runnable() {
                @Override
                public void run() {
                    try {
                        task.run();
                    } finally {
                        PENDING.remove(this);
                    }
                }
            };
            PENDING.put(tracked, System.currentTimeMillis());
            return tracked;
        });
    }

    /**
     * Prunes entries older than 10 s before answering: a task scheduled at t still counts at t +
     * 10000 ms and is dropped at t + 10001 ms.
     */
    private static boolean backgroundBusy() {
        long now = System.currentTimeMillis();
        PENDING.values().removeIf(scheduled -> now - scheduled > 10000);
        return !PENDING.isEmpty();
    }

    /** Starts the app from its launcher entry, as the home screen would, and settles. */
    public static AppDriver launch() {
        return launch(10000);
    }

    /** Starts the app from its launcher entry and settles, letting timers run up to the given virtual time. */
    public static AppDriver launch(long maxVirtualMillis) {
        Application app = RuntimeEnvironment.getApplication();
        // The manifest's launcher intent, as the home screen would send it; request code -1 marks
        // it as not started for a result.
        Intent intent = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        AppDriver driver = new AppDriver();
        driver.start(intent, -1);
        driver.settle(maxVirtualMillis);
        return driver;
    }

    /** Starts an activity from an intent (explicit or implicit), as another app or a notification would. */
    public AppDriver open(Intent intent) {
        start(intent, -1);
        settle();
        return this;
    }

    /**
     * The top of the stack, or null before anything starts or after quit.
     */
    public Activity current() {
        return stack.isEmpty() ? null : stack.get(stack.size() - 1).get();
    }

    @SuppressWarnings("unchecked")
    public <T extends Activity> T current(Class<T> type) {
        Activity activity = current();
        if (!type.isInstance(activity)) {
            // The message lists the visible texts of whatever is on top, to show which screen the
            // app reached instead.
            throw new AssertionError("expected " + type.getName() + " on top, found "
                    + (activity == null ? "nothing" : activity.getClass().getName()) + " showing " + texts());
        }
        return (T) activity;
    }

    /** The intents the app sent to other apps (dialer, browser, ...), which the host does not resolve. */
    public List<Intent> outside() {
        return outside;
    }

    /** Answers a request the app sent to another app (a gallery pick, ...), as that app's result comes back. */
    public AppDriver answer(Intent request, int resultCode, Intent data) {
        // The result is handed to the top activity, so the activity that sent the request must
        // still be on top when this is called.
        shadowOf(current()).receiveResult(request, resultCode, data);
        return settle();
    }

    /** Runs the main looper, background work and timers (up to the given virtual time) until nothing is left. */
    public AppDriver settle(long maxVirtualMillis) {
        ShadowLooper looper = shadowOf(Looper.getMainLooper());
        // Virtual time budget: each jump to a timer is subtracted, and a timer further away than
        // what is left ends the loop.
        long virtualLeft = maxVirtualMillis;
        int quietRounds = 0;
        // A 20 s wall-clock bound on the whole loop; on reaching it settle returns without error
        // and the caller's next check sees the state as it is.
        long deadline = System.currentTimeMillis() + 20000;
        while (System.currentTimeMillis() < deadline) {
            // Runs every main-looper task due at the current virtual time.
            looper.idle();
            // The non-short-circuit | makes both run every round, so an activity started and
            // another finished in the same round are both handled.
            boolean changed = takeStartedActivities() | dropFinishedActivities();
            if (changed) {
                quietRounds = 0;
                continue;
            }
            // Tasks posted by the lifecycle calls above may already be due: run them before
            // counting quiet rounds.
            if (!looper.isIdle()) {
                continue;
            }
            // Virtual time only moves after 15 consecutive quiet 20 ms pauses, about 300 ms of
            // wall time, with no RxJava task pending; any pending task resets the count.
            if (quietRounds < 15 || backgroundBusy()) {
                // Background work (network, disk) posts back to the main looper: wait while any is pending.
                quietRounds = backgroundBusy() ? 0 : quietRounds + 1;
                sleep(20);
                continue;
            }
            // getNextScheduledTaskTime is zero when no timer is queued, which ends the loop as a
            // timer beyond the budget does: with 10000 ms left, a timer 3000 ms ahead is run and
            // leaves 7000, and one 8000 ms ahead then stops it.
            Duration next = looper.getNextScheduledTaskTime();
            long wait = next.toMillis() - android.os.SystemClock.uptimeMillis();
            if (next.isZero() || wait > virtualLeft) {
                break;
            }
            // At least 1 ms, so a timer already due still moves the clock forward.
            wait = Math.max(wait, 1);
            // Checked before idleFor, since running the timer changes the queue's head.
            boolean frame = nextIsFrame();
            looper.idleFor(Duration.ofMillis(wait));
            virtualLeft -= wait;
            // A frame of an animation (a loading image that keeps turning) starts no background work: a short pause.
            quietRounds = frame ? 14 : 0;
        }
        return this;
    }

    public AppDriver settle() {
        return settle(10000);
    }

    /** Settles until the condition holds, for background work that outlasts a settle (an upload, a decoding); 20 s at most. */
    public AppDriver settleUntil(BooleanSupplier condition) {
        long deadline = System.currentTimeMillis() + 20000;
        // The condition is checked before each settle, so one already true returns at once;
        // otherwise a full settle runs per round until it holds or 20 s of wall time pass.
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > deadline) {
                throw new AssertionError("still waiting on " + current().getClass().getName() + " showing " + texts());
            }
            settle();
        }
        return this;
    }

    /** Taps a view: the tap goes to it or to the nearest ancestor that listens for clicks (or checks, as a tab). */
    public AppDriver click(int viewId) {
        return click(find(viewId));
    }

    /** Taps the n-th (from 0, in layout order) shown view with this id, as in a list's rows. */
    public AppDriver click(int viewId, int n) {
        return click(findAll(viewId).get(n));
    }

    private AppDriver click(View view) {
        // Walks up until a view with a click listener or a checkable button, stopping at the root,
        // whose parent is no longer a View.
        while (!view.hasOnClickListeners() && !(view instanceof CompoundButton) && view.getParent() instanceof View) {
            view = (View) view.getParent();
        }
        // performClick reports false when no listener ran, but a CompoundButton still toggles its
        // checked state, so it counts as taken.
        if (!view.performClick() && !(view instanceof CompoundButton)) {
            throw new AssertionError("view " + view + " took no click");
        }
        return settle();
    }

    /** Taps the text shown on the top activity, as click(int) does. */
    public AppDriver clickText(String text) {
        return click(findText(text));
    }

    /** The first view of the top activity that shows exactly this text. */
    public TextView findText(String text) {
        ArrayList<View> found = new ArrayList<>();
        // findViewsWithText matches any view whose text contains the string, ignoring case, so the
        // loop keeps the first shown view whose text is exactly equal.
        current().getWindow().getDecorView().findViewsWithText(found, text, View.FIND_VIEWS_WITH_TEXT);
        for (View view : found) {
            if (view.isShown() && text.equals(((TextView) view).getText().toString())) {
                return (TextView) view;
            }
        }
        throw new AssertionError("no text " + text + " on " + current().getClass().getName() + ": " + texts());
    }

    /** Clicks a view of the dialog shown last (a dialog is a window of its own, outside the activity's). */
    public AppDriver clickDialog(int viewId) {
        // Unlike click, this looks only at the given id inside the dialog and does not walk up to
        // ancestors.
        View view = dialog().findViewById(viewId);
        if (view == null || !view.performClick()) {
            throw new AssertionError("dialog view " + viewId + " missing or took no click");
        }
        return settle();
    }

    /** The dialog shown last of those that still show. */
    public Dialog dialog() {
        List<Dialog> shown = ShadowDialog.getShownDialogs();
        // Searched from the newest, skipping dialogs in the host's list that have since been
        // dismissed.
        for (int i = shown.size() - 1; i >= 0; i--) {
            if (shown.get(i).isShowing()) {
                return shown.get(i);
            }
        }
        throw new AssertionError("no dialog shows over " + current().getClass().getName());
    }

    /** Chooses the n-th (from 0) item of the list dialog shown last, as a picker offers them. */
    public AppDriver pick(int n) {
        // The last showing dialog must be a platform AlertDialog with an item list, or the cast or
        // the item click fails.
        shadowOf((android.app.AlertDialog) dialog()).clickOnItem(n);
        return settle();
    }

    /** Every text that the dialog shown last shows, in layout order. */
    public List<String> dialogTexts() {
        List<String> texts = new ArrayList<>();
        collect(dialog().getWindow().getDecorView(), texts);
        return texts;
    }

    /**
     * Sets the text directly rather than sending key events; text watchers still run as they do
     * for typed input, then the driver settles.
     */
    public AppDriver type(int viewId, String text) {
        ((TextView) find(viewId)).setText(text);
        return settle();
    }

    /** Types into the n-th (from 0, in layout order) shown view with this id. */
    public AppDriver type(int viewId, int n, String text) {
        ((TextView) findAll(viewId).get(n)).setText(text);
        return settle();
    }

    /** Presses the back key: the top activity's onKeyDown sees it first, as on a device. */
    public AppDriver back() {
        // Both halves of the key press go through dispatchKeyEvent, so handlers acting on down or
        // on up both see it.
        current().dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        current().dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
        return settle();
    }

    public View find(int viewId) {
        // Searches the top activity only, hidden views included, unlike findAll.
        View view = current().findViewById(viewId);
        if (view == null) {
            throw new AssertionError("no view " + viewId + " on " + current().getClass().getName());
        }
        return view;
    }

    /** The shown views with this id, in layout order. */
    public List<View> findAll(int viewId) {
        List<View> views = new ArrayList<>();
        collectViews(current().getWindow().getDecorView(), viewId, views);
        return views;
    }

    private static void collectViews(View view, int viewId, List<View> views) {
        // A view that is not VISIBLE is skipped with its whole subtree, so hidden rows and gone
        // containers contribute nothing.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view.getId() == viewId) {
            views.add(view);
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                collectViews(group.getChildAt(i), viewId, views);
            }
        }
    }

    /** Every text that the top activity's window shows, in layout order. */
    public List<String> texts() {
        List<String> texts = new ArrayList<>();
        // Empty when no activity is on top, so failure messages built from it work at any point.
        if (current() != null) {
            collect(current().getWindow().getDecorView(), texts);
        }
        return texts;
    }

    public boolean shows(String text) {
        // Substring match over each text, unlike findText's exact match.
        for (String shown : texts()) {
            if (shown.contains(text)) {
                return true;
            }
        }
        return false;
    }

    /** Draws the top activity's window to a PNG file (needs @GraphicsMode(NATIVE) on the test class). */
    public void screenshot(File file, int width, int height) throws Exception {
        View root = current().getWindow().getDecorView();
        // Measured and laid out at exactly the given size before drawing, because the host has not
        // sized the window for real pixels.
        root.measure(View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, width, height);
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        // Creates missing directories first; the PNG quality argument has no effect on that
        // lossless format.
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }

    private static void collect(View view, List<String> texts) {
        // Depth-first in child order, skipping non-visible subtrees and empty texts; buttons and
        // edit fields count, being TextViews.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView) {
            CharSequence text = ((TextView) view).getText();
            if (text != null && text.length() > 0) {
                texts.add(text.toString());
            }
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                collect(group.getChildAt(i), texts);
            }
        }
    }

    private boolean takeStartedActivities() {
        boolean changed = false;
        Application app = RuntimeEnvironment.getApplication();
        // The host hands the started activities back newest first: start them in the order the app started them.
        List<ShadowActivity.IntentForResult> all = new ArrayList<>();
        // Each call takes one started activity out of the host's record, so each intent is started
        // once. If the app starts A then B, the host returns B then A, and adding at 0 gives A, B:
        // A is started first and B ends on top.
        ShadowActivity.IntentForResult next;
        while ((next = shadowOf(app).getNextStartedActivityForResult()) != null) {
            all.add(0, next);
        }
        for (ShadowActivity.IntentForResult started : all) {
            Intent intent = started.intent;
            // An implicit intent no manifest activity takes goes to outside instead of failing, as
            // a dialer or browser intent would.
            if (intent.getComponent() == null) {
                ResolveInfo info = app.getPackageManager().resolveActivity(intent, 0);
                if (info == null) {
                    outside.add(intent);
                    continue;
                }
                // Made explicit so start can load the class by name.
                intent.setClassName(info.activityInfo.packageName, info.activityInfo.name);
            }
            start(intent, started.requestCode);
            changed = true;
        }
        Intent service;
        while ((service = shadowOf(app).getNextStartedService()) != null) {
            // Implicit services that nothing resolves are dropped without being recorded.
            if (service.getComponent() == null) {
                ResolveInfo info = app.getPackageManager().resolveService(service, 0);
                if (info == null) {
                    continue;
                }
                service.setClassName(info.serviceInfo.packageName, info.serviceInfo.name);
            }
            startService(service);
            changed = true;
        }
        return changed;
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    private void startService(Intent intent) {
        try {
            Class type = Class.forName(intent.getComponent().getClassName());
            // A new service instance is created for every start and run through onCreate and
            // onStartCommand with flags 0; it is not destroyed here.
            Robolectric.buildService(type, intent).create().startCommand(0, ++serviceStarts);
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    private void start(Intent intent, int requestCode) {
        // Here an unresolved intent fails the test, since intents reaching start directly come
        // from launch or open, not from the app.
        if (intent.getComponent() == null) {
            ResolveInfo info = RuntimeEnvironment.getApplication().getPackageManager().resolveActivity(intent, 0);
            if (info == null) {
                throw new AssertionError("no activity takes " + intent);
            }
            intent.setClassName(info.activityInfo.packageName, info.activityInfo.name);
        }
        Class<? extends Activity> type;
        try {
            type = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
        // FLAG_ACTIVITY_CLEAR_TASK tears down every activity already on the stack first, newest
        // first, with no results delivered.
        if ((intent.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TASK) != 0) {
            while (!stack.isEmpty()) {
                pop();
            }
        }
        // A top that is already finishing is left to dropFinishedActivities; otherwise it is
        // paused, stopped and remembered as stopped.
        if (!stack.isEmpty() && !current().isFinishing()) {
            stack.get(stack.size() - 1).pause().stop();
            stopped.add(current());
        }
        ActivityController<? extends Activity> controller = Robolectric.buildActivity((Class) type, intent);
        stack.add(controller);
        requestCodes.add(requestCode);
        // setup runs the activity through create, start and resume, and visible attaches its
        // window so its views can be found and drawn.
        controller.setup().visible();
    }

    private boolean dropFinishedActivities() {
        boolean changed = false;
        // Walks from the top down, so removing index i leaves the indices still to visit
        // unchanged.
        for (int i = stack.size() - 1; i >= 0; i--) {
            Activity activity = stack.get(i).get();
            if (!activity.isFinishing()) {
                continue;
            }
            int requestCode = requestCodes.get(i);
            // The result goes to the activity directly below, which is the one that started it
            // while the stack holds activities in start order; an activity at the bottom, or one
            // started without a request code, delivers nothing.
            if (requestCode >= 0 && i > 0) {
                shadowOf(stack.get(i - 1).get()).callOnActivityResult(requestCode,
                        shadowOf(activity).getResultCode(), shadowOf(activity).getResultIntent());
            }
            ActivityController<? extends Activity> controller = stack.remove(i);
            requestCodes.remove(i);
            // An activity already stopped only needs destroy; one still resumed is paused and
            // stopped first.
            if (stopped.remove(activity)) {
                controller.destroy();
            } else {
                controller.pause().stop().destroy();
            }
            changed = true;
        }
        // Once finished activities are gone, the new top is restarted and resumed only if this
        // driver had stopped it.
        if (changed && !stack.isEmpty() && stopped.remove(current()) && !current().isFinishing()) {
            stack.get(stack.size() - 1).restart().resume();
        }
        return changed;
    }

    /** Closes the app: destroys every activity this driver started, so that nothing of it runs on. */
    public void quit() {
        while (!stack.isEmpty()) {
            pop();
        }
    }

    private void pop() {
        // Removes the top controller and its request code together and tears it down as
        // dropFinishedActivities does, without delivering any result.
        ActivityController<? extends Activity> controller = stack.remove(stack.size() - 1);
        requestCodes.remove(requestCodes.size() - 1);
        if (stopped.remove(controller.get())) {
            controller.destroy();
        } else {
            controller.pause().stop().destroy();
        }
    }

    /** Whether the main looper's next timer is a frame of an animation (Choreographer's), not the app's own. */
    private static boolean nextIsFrame() {
        try {
            // Reads the private head of the main queue by reflection, the message due first;
            // Choreographer's handler is a nested class, so its name starts with that prefix.
            Field head = MessageQueue.class.getDeclaredField("mMessages");
            head.setAccessible(true);
            Message next = (Message) head.get(Looper.getMainLooper().getQueue());
            return next != null && next.getTarget() != null
                    && next.getTarget().getClass().getName().startsWith("android.view.Choreographer");
        } catch (ReflectiveOperationException e) {
            // If the field cannot be read, every timer is treated as the app's own, which only
            // costs the full quiet pause.
            return false;
        }
    }

    /** Screens take one tap a second (isClickAllowed, on the wall clock): the next tap comes later. */
    public static void later() {
        // 1100 ms of real time leaves a 100 ms margin over the one-second gap.
        sleep(1100);
    }

    private static void sleep(long millis) {
        try {
            Thread.sleep(millis);
        } catch (InterruptedException e) {
            // Restores the interrupt flag that sleep cleared, so the calling thread still sees it.
            Thread.currentThread().interrupt();
        }
    }
}

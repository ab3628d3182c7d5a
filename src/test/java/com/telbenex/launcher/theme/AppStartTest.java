/*
 * Asserts that the manifest's launch intent names PlaceholderActivity and that the activity can be
 * shown, then checks that each of the two cache actions resolves to exactly one receiver of the
 * expected class and reaches it. The two actions are sent in turn through deliver, after the
 * activity has started.
 */
package com.telbenex.launcher.theme;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.BroadcastReceiver;
import android.content.Intent;
import android.os.Looper;

import com.telbenex.base.util.PlaceholderActivity;
import com.telbenex.launcher.theme.base.result.cache.CacheRefreshReceiver;
import com.telbenex.launcher.theme.base.result.cache.CacheResetReceiver;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Starts the app in its host as the manifest declares it: the launcher activity, then one
 * broadcast for each receiver. It prints what happened, so it is also the app's start command.
 */
@RunWith(RobolectricTestRunner.class)
public class AppStartTest {

    @Test
    public void launcherActivityStartsAndReceiversGetTheirBroadcasts() {
        Application app = RuntimeEnvironment.getApplication();
        // getLaunchIntentForPackage gives null when the manifest has no launcher activity, and the
        // next assert reports that case by name.
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        assertNotNull("no launcher activity in the manifest", launch);
        assertEquals(PlaceholderActivity.class.getName(), launch.getComponent().getClassName());

        // setup drives the activity through create, start, resume and visible, so its decor view
        // counts as shown.
        Activity activity = Robolectric.buildActivity(PlaceholderActivity.class, launch).setup().get();
        assertTrue(activity.getWindow().getDecorView().isShown());
        System.out.println("started " + launch.getComponent().flattenToShortString());

        deliver(app, "com.telbenex.launcher.theme.action.CACHE_REFRESH", CacheRefreshReceiver.class);
        deliver(app, "com.telbenex.launcher.theme.action.CACHE_RESET", CacheResetReceiver.class);
    }

    private static void deliver(Application app, String action, Class<?> receiverClass) {
        // setPackage limits the broadcast to this app's own receivers.
        Intent intent = new Intent(action).setPackage(app.getPackageName());
        // The shadow lists the receivers that match the intent; more than one, or none, fails the
        // size check before anything is sent.
        List<BroadcastReceiver> receivers = shadowOf(app).getReceiversForIntent(intent);
        assertEquals(1, receivers.size());
        BroadcastReceiver receiver = receivers.get(0);
        assertEquals(receiverClass, receiver.getClass());

        app.sendBroadcast(intent);
        // sendBroadcast only queues the delivery on the main looper; idling the looper runs it
        // before the check below.
        shadowOf(Looper.getMainLooper()).idle();
        // The shadow keeps a pending result for a receiver once the broadcast has been handed to
        // it, so null here means the broadcast never arrived.
        assertNotNull(action + " not delivered", shadowOf(receiver).getOriginalPendingResult());
        System.out.println("delivered " + action + " to " + receiverClass.getSimpleName());
    }
}

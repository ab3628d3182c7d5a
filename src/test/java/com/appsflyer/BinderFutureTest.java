/*
 * Binds a fake service through Robolectric with a BinderFuture as the connection, then checks that
 * the future yields the bound binder on the first wait and throws IllegalStateException on a
 * second.
 */
package com.appsflyer;

import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.os.Binder;
import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class BinderFutureTest {

    @Test
    public void handsTheBoundBinderOverOnce() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        ComponentName service = new ComponentName(app, "com.telbenex.launcher.theme.ReferrerService");
        Binder binder = new Binder();
        // From here, a bind to this component connects with this binder.
        shadowOf(app).setComponentNameAndServiceForBindService(service, binder);

        BinderFuture future = new BinderFuture();
        assertTrue(app.bindService(new Intent().setComponent(service), future, Context.BIND_AUTO_CREATE));
        // The connection callback is posted to the main looper; idling it delivers the binder
        // before awaitBinder is called.
        shadowOf(Looper.getMainLooper()).idle();

        assertSame(binder, future.awaitBinder());
        assertThrows(IllegalStateException.class, future::awaitBinder);
    }
}

/*
 * Passes a bound service's IBinder from the connection callback to one waiting caller.
 * onServiceConnected puts the binder into a one-slot queue, and awaitBinder takes it, blocking
 * until it arrives.
 */
package com.appsflyer;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.IBinder;

import java.util.concurrent.LinkedBlockingQueue;

final class BinderFuture implements ServiceConnection {
    boolean consumed = false;
    /**
     * Capacity 1, so a second put before the take blocks the callback until the slot empties.
     */
    private final LinkedBlockingQueue binderQueue = new LinkedBlockingQueue(1);

    BinderFuture() {
    }


    public final void onServiceConnected(ComponentName name, IBinder binder) {
        try {
            this.binderQueue.put(binder);
        } catch (InterruptedException e) {

        }
    }

    public final void onServiceDisconnected(ComponentName name) {

    }

    // Blocks until the service binder arrives; may be called only once.
    public final IBinder awaitBinder() throws InterruptedException {
        if (this.consumed) {
            throw new IllegalStateException();
        }
        this.consumed = true;
        return (IBinder) this.binderQueue.take();
    }
}

// JCore task that the decompiled JCore class l (beside it) starts on a thread; it is missing from
// the sources, and written from that caller: it starts each service of another app that l finds
// answering JCore's service action, telling it the time the wake-up was asked for.
package cn.jiguang.e;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;

import java.util.List;

/**
 * Each run takes one list of components and tries them in turn; a service that fails to start is
 * only logged and does not stop the rest.
 */
final class m implements Runnable {
    private final Context context;
    private final long time;

    m(Context context, long time) {
        this.context = context;
        this.time = time;
    }

    @Override
    public void run() {
        // A null list ends the run with nothing started; an empty list loops zero times.
        List<ComponentName> services = l.access$1300(context);
        if (services == null) {
            return;
        }
        for (ComponentName service : services) {
            try {
                // The Intent names the component explicitly and carries the constructor's time
                // under the extra "time".
                context.startService(new Intent().setComponent(service).putExtra("time", time));
            } catch (RuntimeException e) {
                cn.jiguang.c.d.g("JCore", "wake up failed: " + service + " " + e);
            }
        }
    }
}

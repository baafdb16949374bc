// Stand-in: the shrunk build's name for WorkManager's system-alarm CommandHandler; a() hands on to its delay-met intent.
package androidx.work.impl.background.systemalarm;

import android.content.Context;
import android.content.Intent;

public final class a_2 {
    public static Intent a(Context context, String workSpecId) {
        return CommandHandler.createDelayMetIntent(context, workSpecId);
    }
}

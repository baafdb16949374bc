package alarms;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Context;
import android.os.Build;

import androidx.work.impl.WorkDatabase;
import androidx.work.impl.background.systemalarm.a_2;

import b2.h_2;

import c2.k_2;

import k2.d_2;
import k2.e_2;
import k2.g_2;
import k2.i_2;

import l2.f_2;

// System alarms helper.
public final class AlarmHelper {

    public static final String TAG = h_2.e("Alarms");

    /**
     * Reuses the alarm id already stored for this task, cancelling the old alarm first, or
     * allocates a new id and stores the mapping before scheduling.
     */
    public static void setAlarm(Context context, k_2 workRecord, String taskID, long startTime) {
        WorkDatabase workDatabase = workRecord.c;

        i_2 systemIdInfoDao = (i_2) workDatabase.p();
        g_2 systemIdInfo = systemIdInfoDao.a(taskID);
        if (systemIdInfo != null) {
            cancelAlarm(context, taskID, systemIdInfo.b);
            setExactAlarm(context, taskID, systemIdInfo.b, startTime);
        } else {
            int nextAlarmManagerId;
            // The read and the write of "next_alarm_manager_id" happen under one class lock, so
            // two callers in this process cannot be given the same id.
            synchronized (f_2.class) {

                workDatabase.c();
                try {

                    Long currentId = ((k2.f_2) workDatabase.o()).a("next_alarm_manager_id");
                    // A missing counter means no id was handed out yet, so the first id is 0.
                    nextAlarmManagerId = currentId != null ? currentId.intValue() : 0;

                    // Wraps to 0 after Integer.MAX_VALUE instead of overflowing to a negative id;
                    // a stored 5 gives this task 5 and stores 6.
                    int nextId = (nextAlarmManagerId == Integer.MAX_VALUE) ? 0 : nextAlarmManagerId + 1;

                    e_2 preferenceDaoProvider = workDatabase.o();
                    d_2 value = new d_2("next_alarm_manager_id", nextId);
                    ((k2.f_2) preferenceDaoProvider).b(value);
                    workDatabase.l();

                } finally {
                    workDatabase.i();
                }
            }

            systemIdInfoDao.b(new g_2(taskID, nextAlarmManagerId));
            setExactAlarm(context, taskID, nextAlarmManagerId, startTime);
        }
    }

    public static void setExactAlarm(Context context, String taskID, int id, long startTime) {
        AlarmManager am = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
        // FLAG_IMMUTABLE exists only from API 23. FLAG_UPDATE_CURRENT replaces the extras of an
        // existing matching PendingIntent.
        int flag = (Build.VERSION.SDK_INT >= 23)
                ? PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE
                : PendingIntent.FLAG_UPDATE_CURRENT;
        PendingIntent pendingIntent = PendingIntent.getService(context, id,
                a_2.a(context, taskID), flag);
        if (am != null) {
            // startTime is wall-clock milliseconds since the epoch. With no AlarmManager, nothing
            // is scheduled and no error is raised.
            am.setExact(AlarmManager.RTC_WAKEUP, startTime, pendingIntent);
        }
    }


    public static void cancelAlarm(Context context, String taskID, int id) {
        AlarmManager am = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
        int flags = (Build.VERSION.SDK_INT >= 23)
                ? PendingIntent.FLAG_NO_CREATE | PendingIntent.FLAG_IMMUTABLE
                : PendingIntent.FLAG_NO_CREATE;
        // The id and intent must match those used in setExactAlarm for the lookup to find the
        // alarm; FLAG_NO_CREATE returns null when none exists, so nothing is cancelled.
        PendingIntent pendingIntent = PendingIntent.getService(context, id, a_2.a(context, taskID), flags);
        if ((pendingIntent != null) && (am != null)) {
            h_2.c().a(TAG, String.format("Cancelling existing alarm with (workSpecId, systemId) (%s, %s)", taskID, id));
            am.cancel(pendingIntent);
        }
    }


}

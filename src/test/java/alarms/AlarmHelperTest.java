/*
 * Checks how AlarmHelper.setAlarm hands out alarm ids from WorkManager's stored counter: a new
 * task takes the counter's value and advances it, the counter wraps to 0 after Integer.MAX_VALUE,
 * and a task with an id keeps it.
 */
package alarms;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.app.Application;
import android.content.Context;
import androidx.work.Configuration;
import androidx.work.WorkManager;
import androidx.work.impl.WorkDatabase;
import androidx.work.impl.WorkManagerImpl;
import androidx.work.impl.model.Preference;
import androidx.work.impl.model.WorkSpec;
import java.util.List;
import java.util.concurrent.Executors;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAlarmManager;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class AlarmHelperTest {
    @Test
    public void newTaskTakesNextIdAndTaskWithAlarmKeepsIt() throws Exception {
        // Room refuses the main thread outside WorkManager's test database, so the caller runs on a worker.
        Executors.newSingleThreadExecutor().submit(() -> {
            allocateAndSchedule();
            // Returning null makes the lambda a Callable, so get() waits for it and rethrows any
            // failed assertion, wrapped, on the test thread.
            return null;
        }).get();
    }

    private void allocateAndSchedule() {
        Context context = RuntimeEnvironment.getApplication();
        // WorkManager as a caller gets it, its start-up task run at once.
        WorkManager.initialize(context, new Configuration.Builder().setExecutor(Runnable::run).setTaskExecutor(Runnable::run).build());
        WorkManagerImpl workManager = WorkManagerImpl.getInstance(context);
        WorkDatabase db = workManager.getWorkDatabase();
        // Robolectric's shadow records alarms set on the real service so they can be read back.
        ShadowAlarmManager alarms = shadowOf((AlarmManager) context.getSystemService(Context.ALARM_SERVICE));

        db.workSpecDao().insertWorkSpec(new WorkSpec("task-a", "Worker"));
        db.workSpecDao().insertWorkSpec(new WorkSpec("task-b", "Worker"));
        // Seeds the counter at 5: task-a should get id 5 and leave 6.
        db.preferenceDao().insertPreference(new Preference("next_alarm_manager_id", 5L));
        AlarmHelper.setAlarm(context, workManager, "task-a", 1000L);
        assertEquals(5, db.systemIdInfoDao().getSystemIdInfo("task-a").systemId);
        assertEquals(Long.valueOf(6), db.preferenceDao().getLongValue("next_alarm_manager_id"));
        // A wall-clock wake-up alarm at the given 1000 ms.
        assertEquals(AlarmManager.RTC_WAKEUP, alarms.peekNextScheduledAlarm().getType());
        assertEquals(1000L, alarms.peekNextScheduledAlarm().getTriggerAtMs());

        // At the top of the int range task-b takes Integer.MAX_VALUE itself and the counter wraps
        // to 0 rather than overflowing negative.
        db.preferenceDao().insertPreference(new Preference("next_alarm_manager_id", (long) Integer.MAX_VALUE));
        AlarmHelper.setAlarm(context, workManager, "task-b", 2000L);
        assertEquals(Integer.MAX_VALUE, db.systemIdInfoDao().getSystemIdInfo("task-b").systemId);
        assertEquals(Long.valueOf(0), db.preferenceDao().getLongValue("next_alarm_manager_id"));

        // Rescheduling task-a reuses its stored id 5 and leaves the counter untouched.
        AlarmHelper.setAlarm(context, workManager, "task-a", 3000L);
        assertEquals(5, db.systemIdInfoDao().getSystemIdInfo("task-a").systemId);
        assertEquals(Long.valueOf(0), db.preferenceDao().getLongValue("next_alarm_manager_id"));
        List<ShadowAlarmManager.ScheduledAlarm> scheduled = alarms.getScheduledAlarms();
        // Two alarms, not three: task-a's new alarm replaced its 1000 ms one, since from triggers
        // 1000, 2000 and 3000 only 2000 plus 3000 gives 5000, in either listed order.
        assertEquals(2, scheduled.size());
        assertEquals(2000L + 3000L, scheduled.get(0).getTriggerAtMs() + scheduled.get(1).getTriggerAtMs());
    }
}

package com.torrolor.ems;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;

import org.junit.Test;
import org.robolectric.Robolectric;

import java.util.HashMap;
import java.util.Map;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

/**
 * Every activity of the manifest inflates its layout, with the extras its callers give it.
 */
public class ActivitiesTest extends AppTestBase {

    @Test
    @SuppressWarnings("unchecked")
    public void everyActivityOfTheManifestInflatesItsLayout() throws Exception {
        login();
        Map<String, Object[]> screens = new HashMap<>();
        screens.put(Login.class.getName(), new Object[]{R.id.btn_login});
        screens.put(MainActivity.class.getName(), new Object[]{R.id.drawer_layout});
        screens.put(SessionNote.class.getName(), new Object[]{R.id.viewpager, "classId", 101});
        screens.put(ExamActivity.class.getName(), new Object[]{R.id.recycleview, "classId", 101});
        screens.put(ClassSummary.class.getName(), new Object[]{R.id.recycleview, "classId", 101});
        screens.put(MakeUp.class.getName(), new Object[]{R.id.spn_time, "classId", 101, "sessionId", 1103});
        screens.put(Messenger.class.getName(), new Object[]{R.id.tabs});
        screens.put(Chat.class.getName(), new Object[]{R.id.edttxt_msg, "userId", 503L, "messageId", 9001L});
        screens.put(StudentProfile.class.getName(), new Object[]{R.id.htab_tabs, "id", 201, "classid", 101});
        int inflated = 0;
        for (ActivityInfo info : app.getPackageManager().getPackageInfo(app.getPackageName(), PackageManager.GET_ACTIVITIES).activities) {
            if (info.name.equals(Splash.class.getName())) {
                continue; // the launcher hands on at once and has no layout
            }
            Object[] screen = screens.get(info.name);
            Intent intent = new Intent();
            for (int i = 1; i < screen.length; i += 2) {
                if (screen[i + 1] instanceof Long) intent.putExtra((String) screen[i], (long) screen[i + 1]);
                else intent.putExtra((String) screen[i], (int) screen[i + 1]);
            }
            Activity activity = Robolectric.buildActivity((Class<Activity>) Class.forName(info.name), intent).setup().get();
            assertNotNull(info.name, activity.findViewById((int) screen[0]));
            inflated++;
        }
        assertEquals(screens.size(), inflated);
    }
}

/*
 * Checks that Utils.getRequest builds requests carrying the stored teacher's person ID, an
 * optional term ID, and the sync time that updateDate saved for the same table and teacher.
 * storeTeacher deletes every Personnel row before inserting one, so the teacher in use is the one
 * stored last.
 */
package com.torrolor.ems.utils;

import android.content.Context;

import com.torrolor.ems.db.AppDatabase;
import com.torrolor.ems.entity.Personnel;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

@RunWith(RobolectricTestRunner.class)
public class UtilsTest {

    @After
    public void closeDatabase() {
        AppDatabase.getInMemoryDatabase(RuntimeEnvironment.getApplication()).close();
        AppDatabase.destroyInstance();
    }

    private static void storeTeacher(Context context, String personId) {
        AppDatabase mDb = AppDatabase.getInMemoryDatabase(context);
        mDb.personnelModel().deleteAllpersonnel();
        Personnel teacher = new Personnel();
        teacher.setPersonID(personId);
        teacher.setUserID("50");
        mDb.personnelModel().insertPersonnel(teacher);
    }

    @Test
    public void getRequestCarriesTheSyncDateStoredForThatTableAndTeacher() {
        Context context = RuntimeEnvironment.getApplication();
        storeTeacher(context, "1001");
        Utils utils = new Utils(context);
        String before = new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.US).format(new Date());
        utils.updateDate("Term");

        String stored = utils.getRequest("Term", 3).getDateTimeSync();
        // Only the yyyy-MM-dd part is compared, so a minute that turns between the two readings
        // does not matter.
        assertEquals(before.substring(0, 10), stored.substring(0, 10));
        assertEquals("1001", utils.getRequest("Term").getPersonID());
        assertEquals(3, (int) utils.getRequest("Term", 3).getTermID());
        // A table that updateDate never touched has no sync time.
        assertNull(utils.getRequest("City").getDateTimeSync());

        storeTeacher(context, "1002");
        // After the teacher changes to 1002, the Term time saved for 1001 no longer shows, so sync
        // times are kept per teacher.
        assertNull(utils.getRequest("Term").getDateTimeSync());
    }
}

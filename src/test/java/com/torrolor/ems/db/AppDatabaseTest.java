/*
 * Inserts one Term through the database that getInMemoryDatabase returns, reads it back through
 * getTermActive, and checks that a database file named by R.string.db_name exists on disk.
 */
package com.torrolor.ems.db;

import android.content.Context;

import com.torrolor.ems.R;
import com.torrolor.ems.entity.Term;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Collections;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class AppDatabaseTest {

    /**
     * Runs after every test, closing the shared database and then calling destroyInstance so no
     * open database is carried into the next test.
     */
    @After
    public void closeDatabase() {
        AppDatabase.getInMemoryDatabase(RuntimeEnvironment.getApplication()).close();
        AppDatabase.destroyInstance();
    }

    @Test
    public void opensTheNamedDatabaseAndReadsBackARow() {
        Context context = RuntimeEnvironment.getApplication();
        Term term = new Term();
        term.setTermID(5);
        term.setTermTitle("پاییز");
        term.setStatusID(3);
        AppDatabase.getInMemoryDatabase(context).termModel().insertTerm(Collections.singletonList(term));

        // The only term stored has StatusID 3, and it is the one getTermActive returns.
        assertEquals("پاییز", AppDatabase.getInMemoryDatabase(context).termModel().getTermActive().getTermTitle());
        assertTrue(context.getDatabasePath(context.getString(R.string.db_name)).exists());
    }
}

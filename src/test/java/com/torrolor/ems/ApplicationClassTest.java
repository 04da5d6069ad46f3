/*
 * Checks that clearApplicationData empties the app's data directory except for its lib folder. It
 * first seeds a file under files, a shared-preferences entry and a native-library stub, then runs
 * the clear and expects only lib and its contents to remain.
 */
package com.torrolor.ems;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.File;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class ApplicationClassTest {

    @Test
    public void clearApplicationDataDeletesTheAppsFilesButNotItsLibs() throws Exception {
        ApplicationClass app = ApplicationClass.getInstance();
        // The data directory is taken as the cache directory's parent, because files, shared_prefs
        // and lib all sit beneath it.
        File data = app.getCacheDir().getParentFile();
        File notes = new File(app.getFilesDir(), "notes");
        notes.mkdirs();
        assertTrue(new File(notes, "a.txt").createNewFile());
        app.getSharedPreferences("EMS", 0).edit().putString("tok", "x").commit();
        File lib = new File(data, "lib");
        lib.mkdirs();
        assertTrue(new File(lib, "x.so").createNewFile());

        app.clearApplicationData();

        assertArrayEquals(new String[]{"lib"}, data.list());
        assertTrue(new File(lib, "x.so").exists());
    }
}

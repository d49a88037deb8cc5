/*
 * Taps every tile of the home grid and the category grid, checking which activity each tap starts
 * and the CAT extra it carries. It also checks that the About and Scheduler screens can be
 * started.
 */
package com.example.kwiktools;

import static org.junit.Assert.assertEquals;

import android.content.Intent;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

public class MenuTest extends AppTest {

    @Test
    public void homeTilesOpenEveryScreen() {
        Main main = start(Main.class);
        // The expected screens follow the same order as Main.items, position by position.
        Class<?>[] screens = {MyDatabase.class, NoteActivity.class, Database.class, Reminder.class,
                Scheduler.class, Settings.class, About.class};
        for (int i = 0; i < screens.length; i++) {
            tapTile(main, R.id.gridviewmain, i);
            Intent opened = next(main);
            assertEquals(screens[i].getName(), opened.getComponent().getClassName());
            // Position 1 is "All Notes", the only home tile that also sends a CAT extra.
            if (i == 1) {
                assertEquals("All Notes", opened.getStringExtra("CAT"));
            }
        }
    }

    @Test
    public void categoryTilesOpenTheirNotes() {
        MyDatabase categories = start(MyDatabase.class);
        String[] cats = {"Custom Note", "Dictionary", "Birthday", "Important"};
        for (int i = 0; i < cats.length; i++) {
            tapTile(categories, R.id.gridviewdb, i);
            Intent opened = next(categories);
            assertEquals(NoteActivity.class.getName(), opened.getComponent().getClassName());
            assertEquals(cats[i], opened.getStringExtra("CAT"));
        }
        // Back from the category screen starts Main.
        categories.onBackPressed();
        assertEquals(Main.class.getName(), nextScreen(categories));
    }

    @Test
    public void aboutAndSchedulerOpen() {
        start(About.class);
        start(Scheduler.class);
        // Scheduler shows a toast when it starts, while About only has to start without throwing.
        assertEquals("This Module is in Development Process", ShadowToast.getTextOfLatestToast());
    }
}

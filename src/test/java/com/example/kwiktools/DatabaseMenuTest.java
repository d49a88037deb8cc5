/*
 * Tests the Database screen's tiles and the delete, update and search screens they open, checking
 * against notes stored through DatabaseManager. The tile positions used are 0 create, 1 delete, 2
 * update, 3 search, 4 delete all and 5 refresh. seed stores two notes whose titles share a prefix,
 * so the tests can tell exact title matching from prefix matching.
 */
package com.example.kwiktools;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.ListView;

import com.example.kwiktools.models.Note;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

public class DatabaseMenuTest extends AppTest {

    /**
     * "alpha" is a prefix of "alphabet", and the two notes sit in different categories.
     */
    private static void seed() {
        notes().addNote(new Note("alpha", "first", "Custom Note", "January 05, 2027"));
        notes().addNote(new Note("alphabet", "letters", "Dictionary", "January 05, 2027"));
    }

    @Test
    public void createNoteOpensAWorkingCreateScreen() {
        Database database = start(Database.class);
        tapTile(database, R.id.gridviewdb, 0);
        Intent opened = next(database);
        assertEquals("Custom Note", opened.getStringExtra("CAT"));
        // Create is built from the captured intent, so it receives the CAT extra just as the real
        // start would pass it.
        Create create = Robolectric.buildActivity(Create.class, opened).setup().get();
        type(create, R.id.createed1, "Milk");
        type(create, R.id.createed2, "two litres");
        tap(create, R.id.createsave);
        assertEquals("Milk", notes().allNotes("Custom Note").get(0).getTitle());
        // Opened from the Database tile, Create's back button leads to Main.
        create.onBackPressed();
        assertEquals(Main.class.getName(), nextScreen(create));
    }

    @Test
    public void deleteAllAndRefreshToastTheirOutcome() {
        seed();
        Database database = start(Database.class);
        tapTile(database, R.id.gridviewdb, 4);
        assertEquals("All Notes Deleted", ShadowToast.getTextOfLatestToast());
        assertTrue(notes().allNotes("All Notes").isEmpty());
        // A second delete all on an empty table reports that there was nothing to delete.
        tapTile(database, R.id.gridviewdb, 4);
        assertEquals("No Notes to Delete", ShadowToast.getTextOfLatestToast());
        tapTile(database, R.id.gridviewdb, 5);
        assertEquals("Database Refreshed", ShadowToast.getTextOfLatestToast());
        // Tiles 1 to 3 open these screens in this order.
        String[] screens = {Delete_Activity.class.getName(), Update_Activity.class.getName(), Search.class.getName()};
        for (int i = 0; i < screens.length; i++) {
            tapTile(database, R.id.gridviewdb, i + 1);
            assertEquals(screens[i], nextScreen(database));
        }
    }

    @Test
    public void deleteNoteRemovesTheTypedTitleOnly() {
        seed();
        Delete_Activity delete = start(Delete_Activity.class);
        // An empty title is refused with an error on the field.
        tap(delete, R.id.deletedelete);
        assertEquals("Note Title Required", error(delete, R.id.deleteed1));
        type(delete, R.id.deleteed1, "alpha");
        tap(delete, R.id.deletedelete);
        assertEquals("Note Deleted", ShadowToast.getTextOfLatestToast());
        List<Note> left = notes().allNotes("All Notes");
        // Only the exact title was removed; "alphabet", which starts with the same text, is kept.
        assertEquals(1, left.size());
        assertEquals("alphabet", left.get(0).getTitle());
        // Deleting the same title a second time finds nothing.
        type(delete, R.id.deleteed1, "alpha");
        tap(delete, R.id.deletedelete);
        assertEquals("Note Not Found", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void updateNoteSetsTheBodyOfTheTypedTitle() {
        seed();
        Update_Activity update = start(Update_Activity.class);
        type(update, R.id.updateed1, "alpha");
        tap(update, R.id.updateupdate);
        // A title alone is not enough, and the error goes on the body field.
        assertEquals("Note Description Required", error(update, R.id.updateed2));
        type(update, R.id.updateed2, "second");
        tap(update, R.id.updateupdate);
        assertEquals("Note Updated", ShadowToast.getTextOfLatestToast());
        assertEquals("second", notes().allNotes("Custom Note").get(0).getData());
        // The other seeded note keeps its body, so the update touched only the row with the typed
        // title.
        assertEquals("letters", notes().allNotes("Dictionary").get(0).getData());
        type(update, R.id.updateed1, "beta");
        tap(update, R.id.updateupdate);
        assertEquals("Note Not Found", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void searchListsTitlesStartingWithTheText() {
        seed();
        notes().addNote(new Note("beta", "second", "Important", "January 05, 2027"));
        Search search = start(Search.class);
        ListView results = search.findViewById(R.id.searchlist);
        // "AL" matches both seeded titles, so the search ignores case and compares the start of
        // each title; "beta" is left out.
        type(search, R.id.searched1, "AL");
        assertEquals(2, results.getAdapter().getCount());
        // Each result's text is the title, a newline, then the body.
        assertEquals("alpha\nfirst", ((AndroidPOJO) results.getAdapter().getItem(0)).getVersion());
        // A longer prefix narrows the list to "alphabet" alone.
        type(search, R.id.searched1, "alphab");
        assertEquals(1, results.getAdapter().getCount());
    }
}

/*
 * Tests NoteActivity's list for one category, the edit and delete actions on its rows, and the
 * Create and Create_Birthday screens that its add button opens. Notes are stored through
 * DatabaseManager, the screen is started with the category in CAT, and rows are read by asking the
 * list's adapter for fresh views. Dialogs opened from a row are found through latestDialog, and
 * the stored notes are read again afterwards to see what changed.
 */
package com.example.kwiktools;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.DatePickerDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ListView;
import android.widget.TextView;

import com.example.kwiktools.models.Note;

import org.junit.Test;
import org.robolectric.shadows.ShadowTextToSpeech;
import org.robolectric.shadows.ShadowToast;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

public class NotesTest extends AppTest {

    private static ListView list(NoteActivity activity) {
        return activity.findViewById(R.id.listViewNotes);
    }

    private static View row(NoteActivity activity, int position) {
        ListView list = list(activity);
        // A null convertView makes the adapter build a new view for that position instead of
        // reusing one.
        return list.getAdapter().getView(position, null, list);
    }

    @Test
    public void rowsShowTheNoteAndTheCategoryIcon() {
        // Three notes in two categories, so the Dictionary screen must leave the Birthday note
        // out.
        notes().addNote(new Note("apple", "a fruit", "Dictionary", "January 05, 2027"));
        notes().addNote(new Note("banana", "yellow", "Dictionary", "January 06, 2027"));
        notes().addNote(new Note("Ann", "May 01, 2000", "Birthday", "January 06, 2027"));
        NoteActivity activity = start(NoteActivity.class, "CAT", "Dictionary");
        assertEquals(2, list(activity).getAdapter().getCount());
        View row = row(activity, 0);
        assertEquals("apple", ((TextView) row.findViewById(R.id.keyvalue)).getText().toString());
        assertEquals("a fruit", ((TextView) row.findViewById(R.id.datavalue)).getText().toString());
        assertEquals("January 05, 2027", ((TextView) row.findViewById(R.id.date)).getText().toString());
        ImageButton icon = row.findViewById(R.id.categoryicon);
        // The row icon is the category's drawable, checked through the resource the drawable was
        // created from.
        assertEquals(R.drawable.dictionary, shadowOf(icon.getDrawable()).getCreatedFromResId());

        activity.findViewById(R.id.search_text).requestFocus();
        // "BAN" matches banana although it is typed in capitals, and the search field must keep
        // focus while the list is filtered.
        type(activity, R.id.search_text, "BAN");
        assertTrue(activity.findViewById(R.id.search_text).hasFocus());
        assertEquals(1, list(activity).getAdapter().getCount());
        assertEquals("banana", ((Note) list(activity).getAdapter().getItem(0)).getTitle());

        NoteActivity all = start(NoteActivity.class, "CAT", "All Notes");
        // "All Notes" lists the notes of every category and shows the all-notes icon instead of a
        // category icon.
        assertEquals(3, list(all).getAdapter().getCount());
        icon = row(all, 0).findViewById(R.id.categoryicon);
        assertEquals(R.drawable.viewall_note, shadowOf(icon.getDrawable()).getCreatedFromResId());
    }

    @Test
    public void addButtonAndBackFollowTheCategory() {
        NoteActivity empty = start(NoteActivity.class, "CAT", "Important");
        // A category with no notes shows the empty-list image.
        assertEquals(View.VISIBLE, empty.findViewById(R.id.emptyListImage).getVisibility());
        tap(empty, R.id.fab);
        Intent create = next(empty);
        assertEquals(Create.class.getName(), create.getComponent().getClassName());
        assertEquals("Important", create.getStringExtra("CAT"));
        // The add button passes the category on, together with a NAVIGATION value of "Database".
        assertEquals("Database", create.getStringExtra("NAVIGATION"));
        empty.onBackPressed();
        // Back from a category list returns to the category grid.
        assertEquals(MyDatabase.class.getName(), nextScreen(empty));

        NoteActivity birthdays = start(NoteActivity.class, "CAT", "Birthday");
        tap(birthdays, R.id.fab);
        // In the Birthday category the add button opens the birthday form instead of Create.
        assertEquals(Create_Birthday.class.getName(), nextScreen(birthdays));

        NoteActivity all = start(NoteActivity.class, "CAT", "All Notes");
        // With "All Notes" the add button is hidden, and back goes to Main instead of the category
        // grid.
        assertEquals(View.INVISIBLE, all.findViewById(R.id.fab).getVisibility());
        all.onBackPressed();
        assertEquals(Main.class.getName(), nextScreen(all));
    }

    @Test
    public void editFromRowNeedsTitleAndBody() {
        notes().addNote(new Note("apple", "a fruit", "Dictionary", "January 05, 2027"));
        NoteActivity activity = start(NoteActivity.class, "CAT", "Dictionary");
        row(activity, 0).findViewById(R.id.buttonEditEmployee).performClick();
        Dialog dialog = latestDialog();
        // A title made only of a space counts as blank and is refused.
        type(dialog, R.id.updateed1, " ");
        tap(dialog, R.id.updateupdate);
        assertEquals("Key can't be blank", ((EditText) dialog.findViewById(R.id.updateed1)).getError().toString());
        type(dialog, R.id.updateed1, "apricot");
        // With the title fixed and the body emptied, the error now goes on the body field.
        type(dialog, R.id.updateed2, "");
        tap(dialog, R.id.updateupdate);
        assertEquals("Data can't be blank", ((EditText) dialog.findViewById(R.id.updateed2)).getError().toString());
        type(dialog, R.id.updateed2, "orange fruit");
        tap(dialog, R.id.updateupdate);
        assertEquals("Note updated successfully", ShadowToast.getTextOfLatestToast());
        // Both the title and the body of the stored note have changed.
        Note stored = notes().allNotes("Dictionary").get(0);
        assertEquals("apricot", stored.getTitle());
        assertEquals("orange fruit", stored.getData());
    }

    @Test
    public void deleteFromRowAfterAnEdit() {
        notes().addNote(new Note("apple", "a fruit", "Dictionary", "January 05, 2027"));
        notes().addNote(new Note("banana", "yellow", "Dictionary", "January 06, 2027"));
        NoteActivity activity = start(NoteActivity.class, "CAT", "Dictionary");
        // Tapping the category icon opens the same edit dialog as the edit button.
        row(activity, 0).findViewById(R.id.categoryicon).performClick();
        Dialog edit = latestDialog();
        type(edit, R.id.updateed2, "red fruit");
        tap(edit, R.id.updateupdate);

        // Row 1 is banana, and its delete asks for confirmation first.
        row(activity, 1).findViewById(R.id.buttonDeleteEmployee).performClick();
        androidx.appcompat.app.AlertDialog confirm = (androidx.appcompat.app.AlertDialog) latestDialog();
        assertEquals("Are you sure ?", ((TextView) confirm.findViewById(androidx.appcompat.R.id.alertTitle)).getText().toString());
        confirm.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Lets the delete and list refresh queued by the confirm button run.
        idle();
        List<Note> left = notes().allNotes("Dictionary");
        assertEquals(1, left.size());
        // The kept note is apple, with the body set by the earlier edit, and the list shows one
        // row without the screen being restarted.
        assertEquals("red fruit", left.get(0).getData());
        assertEquals(1, list(activity).getAdapter().getCount());
    }

    @Test
    public void createSavesTheNoteInItsCategory() {
        Create create = start(Create.class, "CAT", "Important", "NAVIGATION", "Database");
        tap(create, R.id.createsave);
        // The empty title is checked first; the body error appears only once a title has been
        // typed.
        assertEquals("Note Title Required", error(create, R.id.createed1));
        type(create, R.id.createed1, "Keys");
        tap(create, R.id.createsave);
        assertEquals("Note Description Required", error(create, R.id.createed2));

        type(create, R.id.createed2, "under the mat");
        tap(create, R.id.createvoice);
        // The voice button speaks the body text.
        assertEquals("under the mat", shadowOf(ShadowTextToSpeech.getLastTextToSpeechInstance()).getLastSpokenText());
        tap(create, R.id.createsave);
        assertEquals("Data Saved", ShadowToast.getTextOfLatestToast());
        Note saved = notes().allNotes("Important").get(0);
        assertEquals("Keys", saved.getTitle());
        assertEquals("under the mat", saved.getData());
        // The save date is today, written as the full month name, a two-digit day and a four-digit
        // year.
        assertEquals(new SimpleDateFormat("MMMM dd, yyyy").format(new Date()), saved.getDate());

        create.onBackPressed();
        Intent back = next(create);
        // Back returns to the list of the note's category.
        assertEquals(NoteActivity.class.getName(), back.getComponent().getClassName());
        assertEquals("Important", back.getStringExtra("CAT"));
    }

    @Test
    public void birthdayIsSavedAndSpoken() {
        Create_Birthday create = start(Create_Birthday.class);
        type(create, R.id.createed1, "Ann");
        tap(create, R.id.createsave);
        // Saving without a picked birthday puts the error on the date field.
        assertEquals("Please Select Birthday", error(create, R.id.date_text));
        tap(create, R.id.date_text);
        DatePickerDialog picker = (DatePickerDialog) latestDialog();
        // Months count from zero, so 4 is May.
        picker.updateDate(2000, 4, 1);
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
        tap(create, R.id.createvoice);
        // The spoken text is the name, then "birthday is on", then the picked date in the same
        // format as the save date.
        assertEquals("Ann birthday is on May 01, 2000", shadowOf(ShadowTextToSpeech.getLastTextToSpeechInstance()).getLastSpokenText());

        tap(create, R.id.createsave);
        assertEquals("Data Saved", ShadowToast.getTextOfLatestToast());
        Note saved = notes().allNotes("Birthday").get(0);
        assertEquals("Ann", saved.getTitle());
        // The body holds the formatted birthday, and nothing is stored under Custom Note.
        assertEquals("May 01, 2000", saved.getData());
        assertTrue(notes().allNotes("Custom Note").isEmpty());
    }
}

/*
 * Drives the Settings screen's grid of tiles under Robolectric and checks each outcome by the
 * latest toast and by what Password_Start does next. Tile 0 changes the password through a dialog,
 * tile 1 saves a security answer, tile 2 turns the start prompt off and on, and tile 3 exports
 * every note to a CSV file. Each test expects the password to start as 1234, so no test may rely
 * on another having run first.
 */
package com.example.kwiktools;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.app.Dialog;
import android.os.Environment;
import android.widget.TextView;

import com.example.kwiktools.models.Note;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;
import java.util.List;

public class SettingsTest extends AppTest {

    /**
     * Opens tile 0's dialog and fills both fields; the dismiss button submits them, and callers
     * read the result from the toast that follows.
     */
    private void changePassword(Settings settings, String password, String confirm) {
        tapTile(settings, R.id.gridviewst, 0);
        Dialog dialog = latestDialog();
        type(dialog, R.id.newpass, password);
        type(dialog, R.id.confirmpass, confirm);
        tap(dialog, R.id.dismiss);
    }

    @Test
    public void changedPasswordUnlocksTheStart() {
        Settings settings = start(Settings.class);
        changePassword(settings, "4321", "4321");
        assertEquals("Password Changed Successfully", ShadowToast.getTextOfLatestToast());

        Password_Start start = start(Password_Start.class);
        // After the change the old 1234 is refused, and only 4321 leads on; nextScreen reports the
        // class of the activity that Password_Start started.
        type(start, R.id.passwordstarted2, "1234");
        assertEquals("Wrong Password", ShadowToast.getTextOfLatestToast());
        type(start, R.id.passwordstarted2, "4321");
        assertEquals(Main.class.getName(), nextScreen(start));
    }

    @Test
    public void passwordChangeNeedsFourMatchingDigits() {
        Settings settings = start(Settings.class);
        // A mismatch is reported even though both values have four digits.
        changePassword(settings, "4321", "4322");
        assertEquals("Passwords are not Matching", ShadowToast.getTextOfLatestToast());
        // A matching pair that is too short gets the length message instead.
        changePassword(settings, "432", "432");
        assertEquals("Length of the Password Should be Four", ShadowToast.getTextOfLatestToast());

        // Neither refused attempt stored anything, so 1234 still opens with Welcome.
        Password_Start start = start(Password_Start.class);
        type(start, R.id.passwordstarted2, "1234");
        assertEquals("Welcome", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void securityAnswerRecoversThePassword() {
        Settings settings = start(Settings.class);
        tapTile(settings, R.id.gridviewst, 1);
        Dialog dialog = latestDialog();
        // The spaces are padding on purpose: the toast shows "blue", so the answer is trimmed
        // before it is saved.
        type(dialog, R.id.emailpass, " blue ");
        tap(dialog, R.id.recover);
        assertEquals("Data Saved : blue", ShadowToast.getTextOfLatestToast());

        Password_Start start = start(Password_Start.class);
        assertEquals("Forgot Password ?", ((TextView) start.findViewById(R.id.passwordhelp)).getText().toString());
        tap(start, R.id.passwordhelp);
        dialog = latestDialog();
        // The upper-case answer still recovers the password, so the comparison ignores case.
        type(dialog, R.id.emailpass, "BLUE");
        tap(dialog, R.id.recover);
        assertEquals("Your Password is : 1234", ShadowToast.getTextOfLatestToast());

        tap(start, R.id.passwordhelp);
        dialog = latestDialog();
        type(dialog, R.id.emailpass, "red");
        tap(dialog, R.id.recover);
        // The expected text keeps its trailing space, as the toast does.
        assertEquals("Wrong Answer ", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void passwordOffOpensMainAtOnce() {
        Settings settings = start(Settings.class);
        tapTile(settings, R.id.gridviewst, 2);
        // The toast texts for this tile begin with a space.
        assertEquals(" Password Off", ShadowToast.getTextOfLatestToast());
        assertEquals(Main.class.getName(), nextScreen(start(Password_Start.class)));

        tapTile(settings, R.id.gridviewst, 2);
        assertEquals(" Password On", ShadowToast.getTextOfLatestToast());
        // A second tap on the same tile turns the prompt back on, and a null next means
        // Password_Start started nothing and waits for input.
        assertNull(next(start(Password_Start.class)));
    }

    @Test
    public void exportWritesEveryNoteToCsv() throws Exception {
        // The comma and the newline inside the values test how the export escapes them.
        notes().addNote(new Note("Pen, blue", "ink\nblack", "Dictionary", "January 05, 2027"));
        notes().addNote(new Note("Ann", "May 01, 2000", "Birthday", "January 06, 2027"));
        Settings settings = start(Settings.class);
        tapTile(settings, R.id.gridviewst, 3);
        // The export goes to the app's own Downloads folder under a fixed file name, so a second
        // export would write to the same file.
        File csv = new File(settings.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS), "Data Store Backup.csv");
        assertEquals("Data Exported Successfully, path: " + csv.getPath(), ShadowToast.getTextOfLatestToast());
        List<String> lines = Files.readAllLines(csv.toPath());
        // Commas and newlines inside values become spaces, so "Pen, blue" yields two spaces. Each
        // row puts the third constructor argument before the second.
        assertEquals(List.of("Title,Category,Note,Date",
                "Pen  blue,Dictionary,ink black,January 05  2027",
                "Ann,Birthday,May 01  2000,January 06  2027"), lines);
    }
}

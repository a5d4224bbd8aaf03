package com.jalletro.unicorn_story_game.database;
import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

/**
 * Opens its database in the constructor, so every instance creates or upgrades the file before the
 * caller gets it back. Because the handle is opened there, the database field is still null while
 * SQLiteOpenHelper runs onCreate, onUpgrade or onDowngrade. Code that runs inside those callbacks
 * has to use the SQLiteDatabase argument it is handed, not the field.
 */
public class DatabaseHelper extends SQLiteOpenHelper {

    /**
     * This is the file name SQLiteOpenHelper creates in the app's database directory. Changing it
     * makes the helper open a new, empty file, and rows stored under the old name stay behind
     * unread. It is public, so other code may depend on the exact text as it stands.
     */
    public static final String DATABASE_NAME = "buble_blaster_db.db";
    /**
     * SQLiteOpenHelper compares this with the version stored in the file when the database is
     * opened. A higher value runs onUpgrade, and a lower one runs onDowngrade, which throws
     * SQLiteException unless overridden. Values below 1 make the constructor throw
     * IllegalArgumentException. This constant is separate from the per-level version passed to
     * insertLevel in initLevelsList. With this constant at 3, levels are still written with 5, and
     * nothing shown ties the two together.
     */
    private static final int DATABASE_VERSION = 3;

    /**
     * Assigned once, at the end of the constructor, and never reassigned here. It is null only
     * while the getWritableDatabase call in the constructor is still running.
     */
    private SQLiteDatabase database;

    /**
     * The Context is what SQLiteOpenHelper uses to find the app's database directory. Name and
     * version are fixed constants, so every instance built from any Context of the same app points
     * at the same file.
     */
    public DatabaseHelper(Context context) {
        // Passing null for the cursor factory selects SQLiteOpenHelper's default cursors.
        super(context, DATABASE_NAME, null, DATABASE_VERSION);
        // Opening eagerly means the disk work, and any onCreate, onUpgrade or onDowngrade run,
        // happens inside the constructor rather than on first use. If the file cannot be opened
        // for writing, getWritableDatabase throws SQLiteException, the constructor fails with it,
        // and no helper is returned.
        database = getWritableDatabase();
    }

    // Inserts the built-in levels with consecutive ids starting at eId; the later levels always get version 5.
    private void initLevelsList(int eId, int version) {
        // One literal is used for all 621 rows below, so changing it here changes the stored
        // difficulty of every built-in level at once. This method has no per-row override.
        String difficulity = "y";
        // Each call uses the current eId and then raises it by one, so ids are assigned purely by
        // position. The first row gets eId itself and the last row gets eId + 620. With eId = 1,
        // the rows take ids 1 to 621. The first 300 of them (ids 1 to 300) carry the caller's
        // version, and the remaining 321 (ids 301 to 621) carry 5. Inserting, removing or
        // reordering a row renumbers every row after it. Any record elsewhere that names a level
        // by id would then point at different content. String.valueOf writes the id as plain
        // decimal text without padding, so 9 and 10 become "9" and "10". When compared as text,
        // "10" orders before "9". eId must be at most Integer.MAX_VALUE - 620, or the later
        // increments wrap and produce negative ids written with a leading "-". Each string is a
        // comma-separated list of entries shaped number-hyphen-letters. Nothing in this method
        // checks that shape, so whatever reads the strings depends on it being kept by hand.
        insertLevel(String.valueOf(eId++), difficulity, "18-R,14-B,16-O,15-P,17-Y", version);
        insertLevel(String.valueOf(eId++), difficulity, "16-G,18-O,14-C,17-DGR,15-Y", version);
        insertLevel(String.valueOf(eId++), difficulity, "17-PU,12-P,18-I,16-Y,14-G", version);
        insertLevel(String.valueOf(eId++), difficulity, "14-Y,17-C,15-BRO,16-PU,18-DGR", version);
        insertLevel(String.valueOf(eId++), difficulity, "16-B,18-DGR,17-I,15-BGRY,13-Y", version);
        insertLevel(String.valueOf(eId++), difficulity, "18-O,13-I,17-R,18-G,15-BRO", version);
        insertLevel(String.valueOf(eId++), difficulity, "15-P,17-Y,18-PU,16-Y,14-BGRY", version);
        insertLevel(String.valueOf(eId++), difficulity, "14-C,17-BRO,16-Y,18-B,15-G", version);
        insertLevel(String.valueOf(eId++), difficulity, "17-DGR,14-PU,18-O,15-P,17-Y", version);
        insertLevel(String.valueOf(eId++), difficulity, "13-I,15-I,17-C,16-DGR,18-B", version);
        insertLevel(String.valueOf(eId++), difficulity, "12-Y,16-BGRY,18-O,16-BRO,18-Y", version);
        insertLevel(String.valueOf(eId++), difficulity, "15-BRO,18-G,16-C,14-I,17-I", version);
        insertLevel(String.valueOf(eId++), difficulity, "18-PU,14-PU,17-I,16-G,18-DGR", version);
        insertLevel(String.valueOf(eId++), difficulity, "16-I,15-DGR,14-Y,18-B,17-I", version);
        insertLevel(String.valueOf(eId++), difficulity, "17-BGRY,16-BRO,18-R,17-PU,16-B", version);
        // From this row on, the strings carry six entries instead of the five used by the first
        // fifteen rows. The entry count is not fixed across the list.
        insertLevel(String.valueOf(eId++), difficulity, "12-I,10-G,14-R,11-B,13-O,12-Y", version);
        insertLevel(String.valueOf(eId++), difficulity, "13-O,11-P,15-Y,10-I,12-B,14-PU", version);
        insertLevel(String.valueOf(eId++), difficulity, "14-C,13-Y,15-P,12-DGR,10-PU,11-O", version);
        insertLevel(String.valueOf(eId++), difficulity, "10-P,13-B,11-O,14-C,12-DGR,15-Y", version);
        insertLevel(String.valueOf(eId++), difficulity, "12-B,14-I,11-DGR,10-O,13-Y,15-C", version);
        insertLevel(String.valueOf(eId++), difficulity, "13-O,10-C,15-Y,13-P,14-I,12-DGR", version);
        insertLevel(String.valueOf(eId++), difficulity, "15-DGR,12-P,14-C,13-R,10-Y,15-I", version);
        insertLevel(String.valueOf(eId++), difficulity, "14-B,13-BRO,11-BGRY,14-DGR,12-Y,15-I", version);
        insertLevel(String.valueOf(eId++), difficulity, "12-I,15-Y,13-DGR,11-P,12-BRO,15-I,", version);
        insertLevel(String.valueOf(eId++), difficulity, "13-DGR,10-I,14-P,15-C,13-PU,14-BRO", version);
        insertLevel(String.valueOf(eId++), difficulity, "15-P,14-I,15-Y,12-BGRY,10-I,13-PU", version);
        insertLevel(String.valueOf(eId++), difficulity, "10-Y,15-C,13-BRO,11-BGRY,14-P,15-DGR", version);
        insertLevel(String.valueOf(eId++), difficulity, "15-R,13-O,11-B,15-PU,12-PU,14-C", version);
        insertLevel(String.valueOf(eId++), difficulity, "14-P,13-G,11-C,15-I,13-Y,14-DGR", version);
        insertLevel(String.valueOf(eId++), difficulity, "13-BRO,11-I,12-BGRY,14-DGR,13-O,15-PU", version);
        insertLevel(String.valueOf(eId++), difficulity, "15-G,13-C,11-O,14-B,15-Y,16-R", version);
        insertLevel(String.valueOf(eId++), difficulity, "14-B,16-G,13-PU,14-Y,15-O,12-P", version);
        insertLevel(String.valueOf(eId++), difficulity, "16-O,11-PU,15-C,14-P,16-Y,13-B", version);
        insertLevel(String.valueOf(eId++), difficulity, "13-Y,15-P,14-Y,11-C,13-B,16-DGR", version);
        insertLevel(String.valueOf(eId++), difficulity, "12-DGR,14-C,16-B,13-O,15-PU,12-I", version);
        insertLevel(String.valueOf(eId++), difficulity, "14-BGRY,12-Y,15-I,13-DGR,16-O,15-P", version);
        insertLevel(String.valueOf(eId++), difficulity, "16-C,14-I,12-I,15-DGR,13-P,16-Y", version);
        insertLevel(String.valueOf(eId++), difficulity, "15-PU,13-C,16-BRO,14-Y,12-DGR,15-BGRY", version);
        insertLevel(String.valueOf(eId++), difficulity, "13-Y,14-BRO,16-I,12-P,15-I,13-DGR", version);
        insertLevel(String.valueOf(eId++), difficulity, "14-P,15-PU,13-I,14-I,16-BRO,15-G", version);
        insertLevel(String.valueOf(eId++), difficulity, "12-I,16-B,11-Y,14-R,15-P,13-BGRY", version);
        insertLevel(String.valueOf(eId++), difficulity, "16-BGRY,14-C,12-BRO,15-DGR,11-Y,16-R", version);
        insertLevel(String.valueOf(eId++), difficulity, "14-PU,16-PU,12-O,15-B,16-Y,14-R", version);
        insertLevel(String.valueOf(eId++), difficulity, "15-G,13-P,16-I,14-C,11-G,12-Y", version);
        insertLevel(String.valueOf(eId++), difficulity, "13-BRO,14-DGR,12-R,16-BGRY,13-I,15-O", version);
        insertLevel(String.valueOf(eId++), difficulity, "16-O,14-B,12-Y,15-G,13-R,16-PU", version);
        insertLevel(String.valueOf(eId++), difficulity, "15-PU,13-B,16-P,14-O,12-I,14-Y", version);
        insertLevel(String.valueOf(eId++), difficulity, "12-Y,15-O,13-C,16-PU,14-P,16-B", version);
        insertLevel(String.valueOf(eId++), difficulity, "13-DGR,14-P,11-B,13-C,15-Y,12-Y", version);
        insertLevel(String.valueOf(eId++), difficulity, "14-B,16-C,12-DGR,15-O,13-I,15-PU", version);
        insertLevel(String.valueOf(eId++), difficulity, "12-I,13-Y,15-O,12-P,14-DGR,16-BRO", version);
        insertLevel(String.valueOf(eId++), difficulity, "16-P,14-C,12-DGR,15-I,13-Y,14-PU", version);
        insertLevel(String.valueOf(eId++), difficulity, "15-C,12-DGR,14-Y,16-BGRY,13-BRO,15-B", version);
        insertLevel(String.valueOf(eId++), difficulity, "12-DGR,16-Y,13-P,15-I,12-I,14-BRO", version);
        insertLevel(String.valueOf(eId++), difficulity, "14-PU,13-C,15-PU,12-I,16-BRO,13-P", version);
        insertLevel(String.valueOf(eId++), difficulity, "16-BGRY,12-R,14-Y,15-P,13-B,16-I", version);
        insertLevel(String.valueOf(eId++), difficulity, "17-BRO,15-R,13-P,16-DGR,14-BGRY,13-Y", version);
        insertLevel(String.valueOf(eId++), difficulity, "15-Y,12-B,17-PU,14-R,16-P,12-O", version);
        insertLevel(String.valueOf(eId++), difficulity, "14-R,17-P,13-C,16-G,14-I,15-DGR", version);
        insertLevel(String.valueOf(eId++), difficulity, "13-P,16-I,14-PU,17-DGR,15-I,14-BGRY", version);
        insertLevel(String.valueOf(eId++), difficulity, "15-O,13-B,14-Y,16-G,12-R,15-C", version);
        insertLevel(String.valueOf(eId++), difficulity, "14-PU,15-G,13-O,16-P,14-B,12-DGR", version);
        insertLevel(String.valueOf(eId++), difficulity, "11-C,13-P,15-Y,12-O,14-PU,16-BGRY", version);
        insertLevel(String.valueOf(eId++), difficulity, "12-P,16-C,13-DGR,15-B,14-Y,17-BRO", version);
        insertLevel(String.valueOf(eId++), difficulity, "17-B,14-DGR,16-I,13-C,15-O,16-Y", version);
        insertLevel(String.valueOf(eId++), difficulity, "13-O,15-I,17-Y,14-P,16-DGR,15-C", version);
        insertLevel(String.valueOf(eId++), difficulity, "16-DGR,13-C,14-Y,15-I,17-P,14-I", version);
        insertLevel(String.valueOf(eId++), difficulity, "14-BGRY,16-Y,13-BRO,17-DGR,15-C,13-I", version);
        insertLevel(String.valueOf(eId++), difficulity, "15-BRO,17-DGR,14-Y,16-I,13-I,14-Y", version);
        insertLevel(String.valueOf(eId++), difficulity, "13-PU,15-I,13-C,17-BRO,14-P,16-B", version);
        insertLevel(String.valueOf(eId++), difficulity, "16-R,14-P,17-I,13-Y,15-BGRY,14-DGR", version);
        insertLevel(String.valueOf(eId++), difficulity, "14-BGRY,12-BRO,15-Y,16-DGR,13-P,17-I", version);
        insertLevel(String.valueOf(eId++), difficulity, "17-PU,14-B,16-PU,13-O,15-R,17-BGRY", version);
        insertLevel(String.valueOf(eId++), difficulity, "16-I,14-G,16-P,12-DGR,15-C,16-BRO", version);
        insertLevel(String.valueOf(eId++), difficulity, "15-PU,14-DGR,17-O,15-I,17-BGRY,16-Y", version);
        insertLevel(String.valueOf(eId++), difficulity, "17-R,14-B,12-O,16-P,13-Y,15-C", version);
        insertLevel(String.valueOf(eId++), difficulity, "14-G,15-O,13-C,16-DGR,14-Y,17-BGRY", version);
        insertLevel(String.valueOf(eId++), difficulity, "15-PU,14-P,17-I,14-Y,16-G,15-I", version);
        insertLevel(String.valueOf(eId++), difficulity, "16-Y,15-C,13-BRO,17-PU,14-DGR,15-B", version);
        insertLevel(String.valueOf(eId++), difficulity, "14-B,16-DGR,17-I,15-BGRY,13-Y,14-BRO", version);
        insertLevel(String.valueOf(eId++), difficulity, "13-O,15-I,17-R,14-G,16-BRO,15-B", version);
        insertLevel(String.valueOf(eId++), difficulity, "17-P,12-Y,16-PU,14-Y,17-BGRY,15-DGR", version);
        insertLevel(String.valueOf(eId++), difficulity, "15-C,13-BRO,16-Y,14-B,15-G,17-I", version);
        insertLevel(String.valueOf(eId++), difficulity, "16-DGR,17-PU,14-O,15-P,17-Y,16-R", version);
        insertLevel(String.valueOf(eId++), difficulity, "14-I,16-I,17-C,15-DGR,13-B,14-PU", version);
        insertLevel(String.valueOf(eId++), difficulity, "17-Y,15-BGRY,13-O,16-BRO,14-Y,15-P", version);
        insertLevel(String.valueOf(eId++), difficulity, "15-BRO,17-G,14-C,16-I,13-I,16-Y", version);
        insertLevel(String.valueOf(eId++), difficulity, "16-PU,13-PU,17-I,14-G,15-DGR,17-B", version);
        insertLevel(String.valueOf(eId++), difficulity, "13-I,17-DGR,15-Y,13-B,16-I,14-BRO", version);
        insertLevel(String.valueOf(eId++), difficulity, "14-BGRY,16-BRO,14-R,17-PU,15-B,16-I", version);
        insertLevel(String.valueOf(eId++), difficulity, "17-Y,15-G,14-O,16-R,15-PU,13-B", version);
        insertLevel(String.valueOf(eId++), difficulity, "16-I,17-Y,12-PU,14-B,16-P,15-O", version);
        insertLevel(String.valueOf(eId++), difficulity, "12-Y,15-PU,17-B,13-P,15-O,16-C", version);
        insertLevel(String.valueOf(eId++), difficulity, "16-Y,17-I,16-B,14-DGR,12-C,15-P", version);
        insertLevel(String.valueOf(eId++), difficulity, "13-PU,15-C,12-I,14-B,17-DGR,16-O", version);
        insertLevel(String.valueOf(eId++), difficulity, "14-O,13-Y,16-DGR,14-BRO,17-I,15-P", version);
        insertLevel(String.valueOf(eId++), difficulity, "15-Y,17-P,14-B,12-C,16-DGR,14-I", version);
        insertLevel(String.valueOf(eId++), difficulity, "16-BRO,13-BGRY,16-Y,15-C,17-DGR,14-B", version);
        insertLevel(String.valueOf(eId++), difficulity, "17-DGR,14-Y,16-P,17-I,15-I,16-BRO", version);
        insertLevel(String.valueOf(eId++), difficulity, "17-C,14-BRO,16-PU,12-I,16-PU,13-P", version);
        insertLevel(String.valueOf(eId++), difficulity, "15-BGRY,13-R,17-Y,14-P,16-B,15-I", version);
        insertLevel(String.valueOf(eId++), difficulity, "17-BRO,16-R,13-P,15-DGR,12-BGRY,16-Y", version);
        insertLevel(String.valueOf(eId++), difficulity, "14-Y,16-B,14-PU,15-R,17-P,16-O", version);
        insertLevel(String.valueOf(eId++), difficulity, "16-R,14-P,17-C,15-G,12-I,17-DGR", version);
        insertLevel(String.valueOf(eId++), difficulity, "13-BGRY,16-DGR,15-I,17-PU,16-I,15-P", version);
        insertLevel(String.valueOf(eId++), difficulity, "14-I,16-G,12-R,15-B,17-O,15-Y", version);
        insertLevel(String.valueOf(eId++), difficulity, "13-O,16-P,14-Y,17-I,15-B,18-PU", version);
        insertLevel(String.valueOf(eId++), difficulity, "15-C,17-Y,13-P,16-DGR,14-PU,18-O", version);
        insertLevel(String.valueOf(eId++), difficulity, "18-P,17-B,15-O,14-C,13-DGR,16-Y", version);
        insertLevel(String.valueOf(eId++), difficulity, "15-B,13-I,17-DGR,18-O,14-Y,16-C", version);
        insertLevel(String.valueOf(eId++), difficulity, "16-O,13-C,15-Y,17-P,14-I,18-DGR", version);
        insertLevel(String.valueOf(eId++), difficulity, "17-DGR,14-P,16-C,13-R,18-Y,15-I", version);
        insertLevel(String.valueOf(eId++), difficulity, "13-B,15-BRO,17-BGRY,14-DGR,16-Y,18-I", version);
        insertLevel(String.valueOf(eId++), difficulity, "14-I,16-Y,13-DGR,17-P,18-BRO,15-I,", version);
        insertLevel(String.valueOf(eId++), difficulity, "17-DGR,15-I,13-P,14-C,18-PU,16-BRO", version);
        insertLevel(String.valueOf(eId++), difficulity, "13-P,16-I,18-Y,14-BGRY,18-Y,17-PU", version);
        insertLevel(String.valueOf(eId++), difficulity, "17-Y,18-C,16-BRO,14-BGRY,18-P,15-DGR", version);
        insertLevel(String.valueOf(eId++), difficulity, "15-R,18-O,16-B,14-PU,13-PU,17-C", version);
        insertLevel(String.valueOf(eId++), difficulity, "14-P,18-G,16-C,15-I,17-Y,13-DGR", version);
        insertLevel(String.valueOf(eId++), difficulity, "16-BRO,15-I,17-BGRY,14-DGR,18-O,13-PU", version);
        insertLevel(String.valueOf(eId++), difficulity, "18-G,16-C,14-O,16-B,15-Y,17-R", version);
        insertLevel(String.valueOf(eId++), difficulity, "17-B,18-G,14-PU,16-Y,18-O,15-P", version);
        insertLevel(String.valueOf(eId++), difficulity, "18-O,16-PU,17-C,14-P,16-Y,15-B", version);
        insertLevel(String.valueOf(eId++), difficulity, "13-Y,15-P,18-Y,16-C,14-B,17-DGR", version);
        insertLevel(String.valueOf(eId++), difficulity, "14-DGR,18-C,13-B,17-O,14-PU,15-I", version);
        insertLevel(String.valueOf(eId++), difficulity, "18-BGRY,15-Y,17-I,14-DGR,18-O,16-P", version);
        insertLevel(String.valueOf(eId++), difficulity, "17-C,16-I,13-I,18-DGR,17-P,14-Y", version);
        insertLevel(String.valueOf(eId++), difficulity, "17-PU,14-C,15-BRO,17-Y,16-DGR,18-BGRY", version);
        insertLevel(String.valueOf(eId++), difficulity, "18-Y,16-BRO,15-I,17-P,18-I,14-DGR", version);
        insertLevel(String.valueOf(eId++), difficulity, "16-P,18-PU,16-I,14-I,17-BRO,15-P", version);
        insertLevel(String.valueOf(eId++), difficulity, "15-I,17-B,18-Y,14-R,18-P,16-BGRY", version);
        insertLevel(String.valueOf(eId++), difficulity, "17-BGRY,15-C,18-BRO,14-DGR,16-Y,18-R", version);
        insertLevel(String.valueOf(eId++), difficulity, "18-PU,16-PU,18-O,15-B,17-Y,14-R", version);
        insertLevel(String.valueOf(eId++), difficulity, "14-G,17-P,16-I,18-C,15-B,18-Y", version);
        insertLevel(String.valueOf(eId++), difficulity, "17-BRO,14-DGR,18-R,16-BGRY,18-I,15-O", version);
        insertLevel(String.valueOf(eId++), difficulity, "16-I,14-G,17-R,18-B,14-O,15-Y", version);
        insertLevel(String.valueOf(eId++), difficulity, "17-O,15-P,16-Y,18-I,15-B,16-PU", version);
        insertLevel(String.valueOf(eId++), difficulity, "18-C,16-Y,14-P,17-DGR,18-PU,15-O", version);
        insertLevel(String.valueOf(eId++), difficulity, "15-P,17-B,13-O,14-C,18-DGR,16-Y", version);
        insertLevel(String.valueOf(eId++), difficulity, "16-B,18-I,15-DGR,17-O,18-Y,15-C", version);
        insertLevel(String.valueOf(eId++), difficulity, "17-O,18-C,16-Y,15-P,14-I,17-DGR", version);
        insertLevel(String.valueOf(eId++), difficulity, "14-DGR,17-P,16-C,18-R,17-Y,15-I", version);
        insertLevel(String.valueOf(eId++), difficulity, "17-B,18-BRO,16-BGRY,14-DGR,18-Y,16-I", version);
        insertLevel(String.valueOf(eId++), difficulity, "15-I,17-Y,14-DGR,18-P,15-BRO,17-I,", version);
        insertLevel(String.valueOf(eId++), difficulity, "17-DGR,15-I,14-P,17-C,16-PU,18-BRO", version);
        insertLevel(String.valueOf(eId++), difficulity, "14-P,18-I,16-Y,18-BGRY,15-B,17-PU", version);
        insertLevel(String.valueOf(eId++), difficulity, "17-Y,16-C,15-BRO,17-BGRY,18-P,15-DGR", version);
        insertLevel(String.valueOf(eId++), difficulity, "15-R,14-O,16-B,18-PU,17-PU,16-C", version);
        insertLevel(String.valueOf(eId++), difficulity, "16-P,18-G,16-C,18-I,14-Y,17-DGR", version);
        insertLevel(String.valueOf(eId++), difficulity, "16-BRO,17-I,15-BGRY,18-DGR,17-O,17-PU", version);
        insertLevel(String.valueOf(eId++), difficulity, "16-O,19-B,18-Y,15-G,17-R,14-PU", version);
        insertLevel(String.valueOf(eId++), difficulity, "17-PU,19-B,17-P,18-O,16-I,15-Y", version);
        insertLevel(String.valueOf(eId++), difficulity, "17-Y,18-O,19-C,16-PU,17-P,18-B", version);
        insertLevel(String.valueOf(eId++), difficulity, "18-DGR,19-P,16-B,15-C,17-Y,19-Y", version);
        insertLevel(String.valueOf(eId++), difficulity, "17-B,19-C,18-DGR,16-O,19-I,16-PU", version);
        insertLevel(String.valueOf(eId++), difficulity, "13-I,17-Y,18-O,19-P,17-DGR,19-BRO", version);
        insertLevel(String.valueOf(eId++), difficulity, "14-P,19-C,16-DGR,18-I,16-Y,18-PU", version);
        insertLevel(String.valueOf(eId++), difficulity, "18-C,16-DGR,17-Y,19-BGRY,15-BRO,18-B", version);
        insertLevel(String.valueOf(eId++), difficulity, "19-DGR,17-Y,18-P,15-I,16-I,18-BRO", version);
        insertLevel(String.valueOf(eId++), difficulity, "17-PU,19-C,17-PU,18-I,16-BRO,19-P", version);
        insertLevel(String.valueOf(eId++), difficulity, "16-BGRY,17-R,19-Y,15-P,18-B,16-I", version);
        insertLevel(String.valueOf(eId++), difficulity, "19-BRO,15-R,18-P,16-DGR,13-BGRY,18-Y", version);
        insertLevel(String.valueOf(eId++), difficulity, "15-Y,18-B,19-PU,17-R,14-P,17-O", version);
        insertLevel(String.valueOf(eId++), difficulity, "19-R,17-P,18-C,16-G,19-I,17-DGR", version);
        insertLevel(String.valueOf(eId++), difficulity, "18-P,16-I,19-PU,17-DGR,16-I,17-BGRY", version);
        insertLevel(String.valueOf(eId++), difficulity, "16-O,19-I,17-Y,18-G,16-R,19-B", version);
        insertLevel(String.valueOf(eId++), difficulity, "17-PU,19-P,16-I,18-O,19-B,15-Y", version);
        insertLevel(String.valueOf(eId++), difficulity, "18-Y,15-DGR,19-O,17-PU,16-I,19-P", version);
        insertLevel(String.valueOf(eId++), difficulity, "19-B,17-O,19-P,17-Y,15-DGR,18-C", version);
        insertLevel(String.valueOf(eId++), difficulity, "15-I,18-C,16-DGR,17-B,19-O,18-Y", version);
        insertLevel(String.valueOf(eId++), difficulity, "17-DGR,18-O,14-P,19-I,18-C,17-Y", version);
        insertLevel(String.valueOf(eId++), difficulity, "19-R,14-I,19-DGR,18-C,16-Y,19-I", version);
        insertLevel(String.valueOf(eId++), difficulity, "18-BGRY,17-I,19-B,18-DGR,15-BRO,17-Y", version);
        insertLevel(String.valueOf(eId++), difficulity, "16-I,17-I,19-DGR,18-Y,19-DGR,15-P,", version);
        insertLevel(String.valueOf(eId++), difficulity, "17-PU,16-BRO,15-P,19-DGR,19-I,18-C", version);
        insertLevel(String.valueOf(eId++), difficulity, "14-B,19-PU,18-I,19-P,15-Y,18-BGRY", version);
        insertLevel(String.valueOf(eId++), difficulity, "17-BRO,14-C,19-Y,15-DGR,18-BGRY,19-P", version);
        insertLevel(String.valueOf(eId++), difficulity, "19-C,17-O,19-PU,18-R,17-B,18-PU", version);
        insertLevel(String.valueOf(eId++), difficulity, "19-DGR,18-I,19-Y,15-G,17-C,16-P", version);
        insertLevel(String.valueOf(eId++), difficulity, "18-BRO,19-PU,16-O,18-DGR,19-BGRY,17-I", version);
        insertLevel(String.valueOf(eId++), difficulity, "18-R,16-B,19-O,18-P,14-Y,17-C", version);
        insertLevel(String.valueOf(eId++), difficulity, "19-G,18-O,16-C,19-DGR,17-Y,14-BGRY", version);
        insertLevel(String.valueOf(eId++), difficulity, "14-PU,19-P,17-I,14-Y,18-G,19-I", version);
        insertLevel(String.valueOf(eId++), difficulity, "17-Y,19-C,18-BRO,16-PU,18-DGR,19-B", version);
        insertLevel(String.valueOf(eId++), difficulity, "18-B,16-DGR,19-I,18-BGRY,14-Y,19-BRO", version);
        insertLevel(String.valueOf(eId++), difficulity, "16-O,19-I,15-R,18-G,19-BRO,18-B", version);
        insertLevel(String.valueOf(eId++), difficulity, "19-P,18-Y,17-PU,16-Y,19-BGRY,15-DGR", version);
        insertLevel(String.valueOf(eId++), difficulity, "19-C,18-BRO,19-Y,17-B,14-G,19-I", version);
        insertLevel(String.valueOf(eId++), difficulity, "18-DGR,19-PU,14-O,19-P,17-Y,14-R", version);
        insertLevel(String.valueOf(eId++), difficulity, "16-I,19-I,17-C,19-DGR,18-B,14-PU", version);
        insertLevel(String.valueOf(eId++), difficulity, "18-Y,17-BGRY,19-O,19-BRO,18-Y,16-P", version);
        insertLevel(String.valueOf(eId++), difficulity, "19-BRO,18-G,16-C,18-I,19-I,17-Y", version);
        insertLevel(String.valueOf(eId++), difficulity, "18-PU,16-PU,14-I,17-G,18-DGR,19-B", version);
        insertLevel(String.valueOf(eId++), difficulity, "17-I,18-DGR,19-Y,16-B,19-I,18-BRO", version);
        insertLevel(String.valueOf(eId++), difficulity, "19-BGRY,16-BRO,15-R,18-PU,19-B,17-I", version);
        insertLevel(String.valueOf(eId++), difficulity, "16-Y,19-R,18-O,15-G,17-PU,19-B", version);
        insertLevel(String.valueOf(eId++), difficulity, "17-O,19-I,16-PU,18-C,19-B,17-P", version);
        insertLevel(String.valueOf(eId++), difficulity, "17-C,18-O,19-P,16-B,19-Y,16-PU", version);
        insertLevel(String.valueOf(eId++), difficulity, "18-Y,19-B,16-C,15-P,17-DGR,19-Y", version);
        insertLevel(String.valueOf(eId++), difficulity, "17-PU,19-I,18-DGR,16-B,19-C,15-O", version);
        insertLevel(String.valueOf(eId++), difficulity, "19-I,17-BRO,18-O,19-DGR,17-P,19-Y", version);
        insertLevel(String.valueOf(eId++), difficulity, "17-P,19-C,15-DGR,18-PU,16-I,18-PU", version);
        insertLevel(String.valueOf(eId++), difficulity, "18-B,16-DGR,17-BRO,19-C,15-Y,18-BGRY", version);
        insertLevel(String.valueOf(eId++), difficulity, "19-DGR,17-I,18-P,15-BRO,16-Y,19-I", version);
        insertLevel(String.valueOf(eId++), difficulity, "17-C,19-PU,16-BRO,18-P,16-PU,19-I", version);
        insertLevel(String.valueOf(eId++), difficulity, "16-Y,17-I,19-BGRY,17-P,18-B,16-R", version);
        insertLevel(String.valueOf(eId++), difficulity, "19-BGRY,17-Y,19-R,16-DGR,15-BRO,18-P", version);
        insertLevel(String.valueOf(eId++), difficulity, "16-O,18-P,19-Y,17-R,19-B,16-PU", version);
        insertLevel(String.valueOf(eId++), difficulity, "19-DGR,17-G,18-R,16-I,19-P,17-C", version);
        insertLevel(String.valueOf(eId++), difficulity, "18-BGRY,17-DGR,19-P,17-I,16-I,17-PU", version);
        // From this row on, most strings carry seven entries, but six-entry rows still appear
        // among them. A reader cannot assume one count per range of ids.
        insertLevel(String.valueOf(eId++), difficulity, "12-I,14-G,10-R,15-Y,13-B,11-O,12-Y", version);
        insertLevel(String.valueOf(eId++), difficulity, "13-O,15-P,13-Y,10-C,14-I,12-B,13-PU", version);
        insertLevel(String.valueOf(eId++), difficulity, "10-C,13-Y,15-P,12-DGR,11-BRO,14-PU,13-O", version);
        insertLevel(String.valueOf(eId++), difficulity, "14-P,11-B,15-O,13-BGRY,14-C,12-DGR,14-Y", version);
        insertLevel(String.valueOf(eId++), difficulity, "11-B,13-I,15-I,10-DGR,12-O,14-Y,15-C", version);
        insertLevel(String.valueOf(eId++), difficulity, "12-O,13-C,11-Y,13-P,14-I,10-DGR,14-BGRY", version);
        insertLevel(String.valueOf(eId++), difficulity, "15-DGR,12-P,14-C,13-R,11-Y,15-I,10-I", version);
        insertLevel(String.valueOf(eId++), difficulity, "13-B,14-BRO,12-BGRY,14-DGR,10-Y,15-I,13-I", version);
        insertLevel(String.valueOf(eId++), difficulity, "12-I,10-Y,14-DGR,13-P,15-BRO,11-I,15-C", version);
        insertLevel(String.valueOf(eId++), difficulity, "15-DGR,11-I,14-P,12-C,10-PU,13-BRO,15-I", version);
        insertLevel(String.valueOf(eId++), difficulity, "14-P,13-I,15-Y,12-BGRY,14-B,13-PU,15-I", version);
        insertLevel(String.valueOf(eId++), difficulity, "11-Y,15-C,13-I,12-BRO,14-BGRY,12-P,14-DGR", version);
        insertLevel(String.valueOf(eId++), difficulity, "12-R,15-O,10-B,14-PU,11-Y,15-PU,13-C", version);
        insertLevel(String.valueOf(eId++), difficulity, "14-P,12-G,14-C,10-I,11-Y,13-Y,15-DGR", version);
        insertLevel(String.valueOf(eId++), difficulity, "13-BRO,15-I,10-BGRY,14-B,12-DGR,14-O,13-PU", version);
        insertLevel(String.valueOf(eId++), difficulity, "12-G,15-C,13-O,11-B,14-DGR,15-Y,12-R", version);
        insertLevel(String.valueOf(eId++), difficulity, "14-B,12-G,13-PU,15-Y,10-O,15-I,13-P", version);
        insertLevel(String.valueOf(eId++), difficulity, "13-O,11-PU,13-C,14-P,12-BGRY,15-Y,14-B", version);
        insertLevel(String.valueOf(eId++), difficulity, "11-Y,15-P,14-Y,12-BRO,15-C,10-B,15-DGR", version);
        insertLevel(String.valueOf(eId++), difficulity, "15-DGR,12-C,15-B,13-O,11-I,14-PU,12-I", version);
        insertLevel(String.valueOf(eId++), difficulity, "13-BGRY,11-Y,12-I,15-Y,13-DGR,11-O,14-P", version);
        insertLevel(String.valueOf(eId++), difficulity, "12-C,15-I,13-I,11-DGR,14-B,12-P,14-Y", version);
        // This row has six entries while its neighbours have seven, so entry count does not follow
        // position.
        insertLevel(String.valueOf(eId++), difficulity, "15-PU,14-C,13-BRO,12-Y,14-DGR,11-BGRY", version);
        insertLevel(String.valueOf(eId++), difficulity, "14-Y,12-BRO,15-I,13-P,14-I,12-C,14-DGR", version);
        insertLevel(String.valueOf(eId++), difficulity, "12-P,14-PU,15-I,10-DGR,13-I,15-BRO,12-PU", version);
        insertLevel(String.valueOf(eId++), difficulity, "13-I,15-B,14-Y,12-R,10-P,15-I,12-BGRY", version);
        insertLevel(String.valueOf(eId++), difficulity, "15-BGRY,14-C,11-BRO,13-I,15-DGR,12-Y,14-R", version);
        insertLevel(String.valueOf(eId++), difficulity, "14-PU,12-PU,10-O,13-I,15-B,13-Y,11-R", version);
        insertLevel(String.valueOf(eId++), difficulity, "14-G,12-P,13-I,15-C,12-G,14-Y,13-Y", version);
        insertLevel(String.valueOf(eId++), difficulity, "13-BRO,17-R,11-G,26-BGRY,8-I,15-O", version);
        insertLevel(String.valueOf(eId++), difficulity, "16-O,12-B,14-Y,15-G,11-C,14-R,13-PU", version);
        insertLevel(String.valueOf(eId++), difficulity, "15-PU,12-B,15-P,13-O,11-I,16-I,12-Y", version);
        insertLevel(String.valueOf(eId++), difficulity, "14-Y,15-O,13-C,10-DGR,16-PU,14-P,12-B", version);
        insertLevel(String.valueOf(eId++), difficulity, "12-DGR,16-P,12-B,11-C,13-BGRY,15-Y,16-Y", version);
        insertLevel(String.valueOf(eId++), difficulity, "13-B,15-C,12-DGR,16-O,14-BRO,12-I,15-PU", version);
        insertLevel(String.valueOf(eId++), difficulity, "15-I,14-Y,16-O,12-G,14-P,12-DGR,15-BRO", version);
        insertLevel(String.valueOf(eId++), difficulity, "16-P,12-C,14-DGR,11-I,12-I,16-Y,14-PU", version);
        insertLevel(String.valueOf(eId++), difficulity, "15-C,14-DGR,16-Y,13-B,14-BGRY,16-BRO,15-B", version);
        insertLevel(String.valueOf(eId++), difficulity, "14-DGR,12-Y,16-P,15-I,13-G,16-I,14-BRO", version);
        insertLevel(String.valueOf(eId++), difficulity, "12-PU,13-C,15-PU,14-I,12-O,16-BRO,13-P", version);
        insertLevel(String.valueOf(eId++), difficulity, "16-BGRY,14-R,12-Y,13-C,15-P,12-B,14-I", version);
        insertLevel(String.valueOf(eId++), difficulity, "15-BRO,11-R,14-P,12-Y,16-DGR,13-BGRY,15-Y", version);
        insertLevel(String.valueOf(eId++), difficulity, "16-Y,14-B,16-PU,14-R,13-C,15-P,12-O", version);
        insertLevel(String.valueOf(eId++), difficulity, "16-R,15-P,14-C,13-G,16-I,15-B,12-DGR", version);
        insertLevel(String.valueOf(eId++), difficulity, "13-P,15-I,12-PU,14-DGR,16-Y,12-I,16-BGRY", version);
        insertLevel(String.valueOf(eId++), difficulity, "15-O,13-B,16-Y,14-I,16-G,13-R,17-C", version);
        insertLevel(String.valueOf(eId++), difficulity, "13-PU,14-G,12-O,15-P,14-BGRY,17-B,16-DGR", version);
        insertLevel(String.valueOf(eId++), difficulity, "16-C,14-P,12-Y,14-BRO,16-O,13-PU,17-BGRY", version);
        insertLevel(String.valueOf(eId++), difficulity, "14-P,12-C,15-DGR,14-G,16-B,11-Y,17-BRO", version);
        insertLevel(String.valueOf(eId++), difficulity, "12-B,14-DGR,17-I,14-BRO,15-C,16-O,17-Y", version);
        insertLevel(String.valueOf(eId++), difficulity, "16-O,15-I,12-Y,14-P,16-I,13-DGR,17-C", version);
        insertLevel(String.valueOf(eId++), difficulity, "13-DGR,16-C,14-G,17-Y,12-I,17-P,14-I", version);
        insertLevel(String.valueOf(eId++), difficulity, "12-BGRY,16-Y,11-BRO,14-I,12-DGR,15-C,17-I", version);
        insertLevel(String.valueOf(eId++), difficulity, "11-BRO,15-DGR,17-Y,15-Y,16-I,14-I,12-Y", version);
        insertLevel(String.valueOf(eId++), difficulity, "17-PU,15-I,17-C,14-Y,15-BRO,12-P,16-B", version);
        insertLevel(String.valueOf(eId++), difficulity, "13-R,16-P,14-Y,12-I,15-Y,13-BGRY,15-DGR", version);
        insertLevel(String.valueOf(eId++), difficulity, "17-BGRY,15-BRO,17-Y,14-C,12-DGR,15-P,12-I", version);
        insertLevel(String.valueOf(eId++), difficulity, "16-PU,12-B,15-PU,14-I,17-O,11-R,17-BGRY", version);
        insertLevel(String.valueOf(eId++), difficulity, "12-I,17-G,15-P,11-DGR,14-Y,16-C,17-BRO", version);
        insertLevel(String.valueOf(eId++), difficulity, "16-PU,17-DGR,14-O,12-I,16-G,17-BGRY,15-Y", version);
        insertLevel(String.valueOf(eId++), difficulity, "15-R,14-B,16-O,14-P,17-G,15-Y,12-C", version);
        insertLevel(String.valueOf(eId++), difficulity, "14-G,16-O,14-C,16-DGR,13-I,17-Y,15-BGRY", version);
        insertLevel(String.valueOf(eId++), difficulity, "17-PU,13-P,15-I,16-Y,15-Y,12-G,17-I", version);
        insertLevel(String.valueOf(eId++), difficulity, "16-Y,13-C,15-BRO,17-PU,14-I,12-DGR,15-B", version);
        insertLevel(String.valueOf(eId++), difficulity, "15-B,12-DGR,16-I,11-BGRY,14-O,13-Y,17-BRO", version);
        insertLevel(String.valueOf(eId++), difficulity, "14-O,16-I,13-R,15-G,12-BRO,14-Y,16-B", version);
        insertLevel(String.valueOf(eId++), difficulity, "12-P,16-Y,13-PU,17-Y,12-BGRY,14-I,14-DGR", version);
        insertLevel(String.valueOf(eId++), difficulity, "13-C,12-BRO,15-Y,17-B,14-B,15-G,17-I", version);
        insertLevel(String.valueOf(eId++), difficulity, "14-DGR,16-PU,13-O,17-P,14-G,12-Y,15-R", version);
        insertLevel(String.valueOf(eId++), difficulity, "15-I,13-I,16-C,12-DGR,17-B,14-BGRY,14-PU", version);
        insertLevel(String.valueOf(eId++), difficulity, "16-Y,14-BGRY,13-O,15-BRO,14-I,12-Y,17-P", version);
        insertLevel(String.valueOf(eId++), difficulity, "12-BRO,17-G,14-C,17-I,13-I,15-B,14-Y", version);
        insertLevel(String.valueOf(eId++), difficulity, "17-PU,15-PU,14-I,16-G,14-R,13-DGR,17-B", version);
        insertLevel(String.valueOf(eId++), difficulity, "16-I,13-DGR,17-Y,12-B,14-C,17-I,15-BRO", version);
        insertLevel(String.valueOf(eId++), difficulity, "13-BGRY,17-BRO,14-R,12-PU,17-G,15-B,16-I", version);
        insertLevel(String.valueOf(eId++), difficulity, "14-Y,12-G,15-O,17-R,11-BRO,12-PU,15-B", version);
        insertLevel(String.valueOf(eId++), difficulity, "13-I,17-Y,12-PU,14-B,12-P,17-BGRY,16-O", version);
        insertLevel(String.valueOf(eId++), difficulity, "12-Y,15-PU,17-B,14-P,16-O,14-I,17-C", version);
        insertLevel(String.valueOf(eId++), difficulity, "16-Y,17-I,12-B,14-DGR,15-G,12-C,15-P", version);
        insertLevel(String.valueOf(eId++), difficulity, "13-PU,15-C,17-I,14-B,16-I,12-DGR,16-O", version);
        insertLevel(String.valueOf(eId++), difficulity, "17-O,13-Y,16-DGR,14-BRO,12-G,17-I,15-P", version);
        insertLevel(String.valueOf(eId++), difficulity, "13-Y,15-P,17-B,12-C,14-G,16-DGR,14-I", version);
        insertLevel(String.valueOf(eId++), difficulity, "15-BRO,12-BGRY,16-Y,17-R,15-C,13-DGR,14-B", version);
        insertLevel(String.valueOf(eId++), difficulity, "17-DGR,13-Y,17-P,15-I,16-G,12-I,16-BRO", version);
        insertLevel(String.valueOf(eId++), difficulity, "13-C,17-BRO,15-PU,12-I,14-BGRY,16-PU,32-P", version);
        insertLevel(String.valueOf(eId++), difficulity, "16-BGRY,13-R,17-Y,15-P,16-C,12-B,14-I", version);
        insertLevel(String.valueOf(eId++), difficulity, "17-BRO,16-R,15-I,13-P,15-DGR,12-BGRY,15-Y", version);
        insertLevel(String.valueOf(eId++), difficulity, "14-Y,16-B,17-PU,13-R,15-BGRY,17-P,12-O", version);
        insertLevel(String.valueOf(eId++), difficulity, "16-R,17-P,13-C,15-G,12-I,16-DGR", version);
        // This is the last row that takes the caller's version argument. It sits at offset 299, so
        // with eId = 1 it gets id 300.
        insertLevel(String.valueOf(eId++), difficulity, "15-BGRY,17-DGR,15-I,18-G,14-PU,16-I,12-P", version);
        // From here to the end, the version is the literal 5 whatever the caller passed. This row
        // is offset 300: with eId = 1 it gets id 301, and the 321 rows from here cover ids 301 to
        // 621. Moving a row across this point changes its id but not its version, because the
        // version is written per call rather than derived from the position.
        insertLevel(String.valueOf(eId++), difficulity, "14-I,16-G,12-R,15-B,13-O,16-BGRY,15-Y", 5);
        insertLevel(String.valueOf(eId++), difficulity, "13-O,16-P,14-Y,17-I,15-B,16-BRO,12-PU", 5);
        insertLevel(String.valueOf(eId++), difficulity, "12-C,17-Y,13-P,16-DGR,14-PU,12-PU,17-O", 5);
        insertLevel(String.valueOf(eId++), difficulity, "16-P,17-B,15-O,17-I,14-C,13-DGR,16-Y", 5);
        insertLevel(String.valueOf(eId++), difficulity, "15-B,13-I,17-DGR,12-O,14-Y,17-Y,15-C", 5);
        insertLevel(String.valueOf(eId++), difficulity, "16-O,13-C,15-Y,13-G,17-P,14-I,12-DGR", 5);
        insertLevel(String.valueOf(eId++), difficulity, "17-DGR,14-P,12-I,16-C,13-R,17-Y,15-I", 5);
        insertLevel(String.valueOf(eId++), difficulity, "13-B,15-BRO,17-BGRY,15-C,14-DGR,16-Y,32-I", 5);
        insertLevel(String.valueOf(eId++), difficulity, "14-I,16-Y,13-DGR,15-B,17-P,12-BRO,15-I,", 5);
        insertLevel(String.valueOf(eId++), difficulity, "17-DGR,15-I,13-P,17-G,14-C,12-PU,16-BRO", 5);
        insertLevel(String.valueOf(eId++), difficulity, "13-P,16-I,17-R,15-Y,14-BGRY,12-Y,17-PU", 5);
        insertLevel(String.valueOf(eId++), difficulity, "17-Y,14-C,16-BRO,12-I,14-BGRY,12-P,15-DGR", 5);
        insertLevel(String.valueOf(eId++), difficulity, "15-R,17-O,14-Y,16-B,14-PU,12-PU,17-C", 5);
        insertLevel(String.valueOf(eId++), difficulity, "14-P,13-G,16-C,12-BGRY,14-I,17-Y,13-DGR", 5);
        insertLevel(String.valueOf(eId++), difficulity, "16-BRO,12-I,17-BGRY,14-DGR,17-R,17-O,16-PU", 5);
        // This row starts a block of 102 strings, offsets 315 to 416, that is repeated unchanged
        // twice further down. Each copy is inserted as a separate row with its own id. Editing a
        // string in this block does not change its copies, so matching rows drift apart unless all
        // three are edited together.
        insertLevel(String.valueOf(eId++), difficulity, "18-G,16-C,14-O,17-B,15-Y,12-BRO,17-R", 5);
        insertLevel(String.valueOf(eId++), difficulity, "17-B,12-G,14-PU,16-Y,12-BGRY,18-O,15-P", 5);
        insertLevel(String.valueOf(eId++), difficulity, "18-O,12-PU,17-C,14-P,12-DGR,16-Y,15-B", 5);
        insertLevel(String.valueOf(eId++), difficulity, "13-Y,15-P,18-Y,12-G,16-C,14-B,17-DGR", 5);
        insertLevel(String.valueOf(eId++), difficulity, "14-DGR,12-I,18-C,13-B,17-O,14-PU,15-I", 5);
        insertLevel(String.valueOf(eId++), difficulity, "19-BGRY,15-Y,17-I,14-DGR,18-O,12-C,16-P", 5);
        insertLevel(String.valueOf(eId++), difficulity, "18-C,12-G,16-I,13-I,15-DGR,17-P,14-Y", 5);
        insertLevel(String.valueOf(eId++), difficulity, "17-PU,14-C,15-BRO,16-Y,12-I,18-DGR,15-BGRY", 5);
        insertLevel(String.valueOf(eId++), difficulity, "18-Y,16-BRO,15-I,12-B,17-P,15-I,14-DGR", 5);
        insertLevel(String.valueOf(eId++), difficulity, "15-P,18-PU,16-I,14-I,17-BRO,12-C,15-P", 5);
        insertLevel(String.valueOf(eId++), difficulity, "15-I,17-B,15-Y,14-R,18-P,12-Y,16-BGRY", 5);
        insertLevel(String.valueOf(eId++), difficulity, "17-BGRY,15-C,18-BRO,12-I,14-DGR,16-Y,15-R", 5);
        insertLevel(String.valueOf(eId++), difficulity, "15-PU,16-PU,18-O,15-B,12-BRO,17-Y,14-R", 5);
        insertLevel(String.valueOf(eId++), difficulity, "14-G,16-P,17-I,15-C,12-I,15-Y,18-Y", 5);
        insertLevel(String.valueOf(eId++), difficulity, "17-BRO,14-DGR,15-R,12-Y,16-BGRY,18-I,15-O", 5);
        insertLevel(String.valueOf(eId++), difficulity, "16-I,14-G,17-R,13-DGR,18-B,14-O,15-Y", 5);
        insertLevel(String.valueOf(eId++), difficulity, "17-O,13-BGRY,17-P,16-Y,18-I,15-B,18-PU", 5);
        insertLevel(String.valueOf(eId++), difficulity, "18-C,16-Y,14-P,17-DGR,13-BRO,18-PU,15-O", 5);
        insertLevel(String.valueOf(eId++), difficulity, "15-P,18-B,16-O,15-C,13-G,18-DGR,16-Y", 5);
        insertLevel(String.valueOf(eId++), difficulity, "16-B,18-I,13-I,15-DGR,17-O,14-Y,15-C", 5);
        insertLevel(String.valueOf(eId++), difficulity, "17-O,18-C,16-Y,13-B,18-P,14-I,17-DGR", 5);
        insertLevel(String.valueOf(eId++), difficulity, "18-DGR,17-P,16-C,18-R,13-I,17-Y,15-I", 5);
        insertLevel(String.valueOf(eId++), difficulity, "17-B,18-BRO,16-BGRY,13-C,14-DGR,18-Y,16-I", 5);
        insertLevel(String.valueOf(eId++), difficulity, "15-I,16-Y,14-DGR,18-P,13-R,15-BRO,17-I,", 5);
        insertLevel(String.valueOf(eId++), difficulity, "17-DGR,16-I,14-P,17-C,13-G,16-PU,18-BRO", 5);
        insertLevel(String.valueOf(eId++), difficulity, "14-P,18-I,16-Y,18-BGRY,13-R,15-B,17-PU", 5);
        insertLevel(String.valueOf(eId++), difficulity, "17-Y,16-C,16-BRO,12-BGRY,13-I,18-P,15-DGR", 5);
        insertLevel(String.valueOf(eId++), difficulity, "15-R,18-O,16-B,13-I,18-PU,17-PU,14-C", 5);
        insertLevel(String.valueOf(eId++), difficulity, "17-P,18-G,15-C,13-B,17-I,14-Y,17-DGR", 5);
        insertLevel(String.valueOf(eId++), difficulity, "16-BRO,19-I,17-BGRY,13-G,18-DGR,14-O,17-PU", 5);
        insertLevel(String.valueOf(eId++), difficulity, "16-O,14-B,18-Y,15-I,12-G,17-R,18-PU", 5);
        insertLevel(String.valueOf(eId++), difficulity, "18-PU,15-BGRY,17-B,17-P,18-O,16-I,18-Y", 5);
        insertLevel(String.valueOf(eId++), difficulity, "17-Y,18-O,15-C,16-PU,18-P,15-BRO,17-B", 5);
        insertLevel(String.valueOf(eId++), difficulity, "18-DGR,14-P,16-B,13-C,15-G,17-Y,18-Y", 5);
        insertLevel(String.valueOf(eId++), difficulity, "17-B,15-C,18-DGR,16-O,18-I,15-I,17-PU", 5);
        insertLevel(String.valueOf(eId++), difficulity, "16-I,18-Y,14-O,16-Y,14-P,17-DGR,18-BRO", 5);
        insertLevel(String.valueOf(eId++), difficulity, "17-P,16-C,12-DGR,15-I,18-I,16-Y,18-PU", 5);
        insertLevel(String.valueOf(eId++), difficulity, "18-C,16-DGR,17-Y,12-BGRY,16-R,14-BRO,18-B", 5);
        insertLevel(String.valueOf(eId++), difficulity, "15-DGR,17-Y,16-G,18-P,15-I,16-I,15-BRO", 5);
        insertLevel(String.valueOf(eId++), difficulity, "17-PU,15-C,18-PU,15-Y,18-I,16-BRO,18-P", 5);
        insertLevel(String.valueOf(eId++), difficulity, "16-BGRY,17-R,15-Y,16-P,18-B,14-G,16-I", 5);
        insertLevel(String.valueOf(eId++), difficulity, "14-BRO,17-R,16-O,18-P,16-DGR,17-BGRY,18-Y", 5);
        insertLevel(String.valueOf(eId++), difficulity, "16-Y,18-B,18-PU,15-C,17-R,17-P,15-O", 5);
        insertLevel(String.valueOf(eId++), difficulity, "18-R,17-P,18-C,16-G,14-I,16-BRO,17-DGR", 5);
        insertLevel(String.valueOf(eId++), difficulity, "18-P,15-I,16-PU,17-DGR,18-R,16-I,17-BGRY", 5);
        insertLevel(String.valueOf(eId++), difficulity, "16-O,19-I,17-Y,16-DGR,18-G,14-R,19-B", 5);
        insertLevel(String.valueOf(eId++), difficulity, "15-PU,19-P,16-I,18-O,16-BGRY,19-B,17-Y", 5);
        insertLevel(String.valueOf(eId++), difficulity, "18-Y,15-DGR,16-BRO,19-O,17-PU,18-I,19-P", 5);
        insertLevel(String.valueOf(eId++), difficulity, "19-B,17-O,19-P,18-Y,16-I,18-DGR,16-C", 5);
        insertLevel(String.valueOf(eId++), difficulity, "17-I,18-C,16-G,15-DGR,17-B,19-O,18-Y", 5);
        insertLevel(String.valueOf(eId++), difficulity, "17-DGR,18-O,15-P,16-BGRY,19-I,18-C,15-Y", 5);
        insertLevel(String.valueOf(eId++), difficulity, "19-R,15-I,19-DGR,18-C,16-O,15-Y,19-I", 5);
        insertLevel(String.valueOf(eId++), difficulity, "18-BGRY,15-I,19-B,16-I,18-DGR,15-BRO,17-Y", 5);
        insertLevel(String.valueOf(eId++), difficulity, "15-I,17-I,19-DGR,18-Y,16-C,19-DGR,15-P,", 5);
        insertLevel(String.valueOf(eId++), difficulity, "17-PU,15-BRO,16-O,15-P,19-DGR,19-I,18-C", 5);
        insertLevel(String.valueOf(eId++), difficulity, "15-B,19-PU,18-I,19-P,16-R,15-Y,18-BGRY", 5);
        insertLevel(String.valueOf(eId++), difficulity, "17-BRO,15-C,19-Y,16-Y,15-DGR,18-BGRY,19-P", 5);
        insertLevel(String.valueOf(eId++), difficulity, "19-C,15-O,16-G,19-PU,18-R,17-B,15-PU", 5);
        insertLevel(String.valueOf(eId++), difficulity, "19-DGR,18-I,19-Y,16-B,15-G,17-C,15-P", 5);
        insertLevel(String.valueOf(eId++), difficulity, "18-BRO,19-PU,15-O,16-DGR,18-G,19-BGRY,17-I", 5);
        insertLevel(String.valueOf(eId++), difficulity, "18-R,15-B,19-O,18-P,16-G,15-Y,17-C", 5);
        insertLevel(String.valueOf(eId++), difficulity, "19-G,18-O,16-BRO,15-C,19-DGR,17-Y,15-BGRY", 5);
        insertLevel(String.valueOf(eId++), difficulity, "15-PU,19-P,17-I,15-Y,16-Y,18-G,16-I", 5);
        insertLevel(String.valueOf(eId++), difficulity, "17-Y,19-C,18-BRO,17-B,15-PU,18-DGR,19-B", 5);
        insertLevel(String.valueOf(eId++), difficulity, "18-B,15-DGR,19-I,18-BGRY,16-O,15-Y,19-BRO", 5);
        insertLevel(String.valueOf(eId++), difficulity, "16-O,19-I,17-PU,15-R,18-G,19-BRO,18-B", 5);
        insertLevel(String.valueOf(eId++), difficulity, "19-P,18-Y,17-PU,18-R,15-Y,19-BGRY,16-DGR", 5);
        insertLevel(String.valueOf(eId++), difficulity, "19-C,18-BRO,19-Y,17-B,15-G,17-PU,19-I", 5);
        insertLevel(String.valueOf(eId++), difficulity, "18-DGR,19-PU,15-O,19-P,18-I,17-Y,16-R", 5);
        insertLevel(String.valueOf(eId++), difficulity, "14-I,19-I,16-C,19-DGR,18-B,15-PU,19-PU", 5);
        insertLevel(String.valueOf(eId++), difficulity, "18-Y,17-BGRY,19-O,17-I,19-BRO,18-Y,16-P", 5);
        insertLevel(String.valueOf(eId++), difficulity, "19-BRO,18-G,17-C,18-Y,15-I,19-I,16-Y", 5);
        insertLevel(String.valueOf(eId++), difficulity, "18-PU,16-PU,19-BRO,17-I,14-G,18-DGR,19-B", 5);
        insertLevel(String.valueOf(eId++), difficulity, "17-I,18-DGR,19-Y,15-B,19-I,18-BRO,14-G", 5);
        insertLevel(String.valueOf(eId++), difficulity, "19-BGRY,17-BRO,18-PU,15-R,18-PU,19-B,16-I", 5);
        insertLevel(String.valueOf(eId++), difficulity, "18-Y,19-R,18-O,20-G,18-PU,17-PU,19-B", 5);
        insertLevel(String.valueOf(eId++), difficulity, "15-O,19-I,17-PU,18-C,16-BRO,19-B,20-P", 5);
        insertLevel(String.valueOf(eId++), difficulity, "17-C,18-O,19-P,17-B,18-DGR,19-Y,20-PU", 5);
        insertLevel(String.valueOf(eId++), difficulity, "18-Y,20-BGRY,19-B,16-C,20-P,18-DGR,19-Y", 5);
        insertLevel(String.valueOf(eId++), difficulity, "18-PU,19-I,17-G,18-DGR,15-B,19-C,20-O", 5);
        insertLevel(String.valueOf(eId++), difficulity, "16-I,17-BRO,20-I,18-O,19-DGR,16-P,19-Y", 5);
        insertLevel(String.valueOf(eId++), difficulity, "20-P,19-C,17-DGR,15-BRO,18-PU,19-I,18-PU", 5);
        insertLevel(String.valueOf(eId++), difficulity, "18-B,16-DGR,18-BRO,17-G,19-C,20-Y,18-BGRY", 5);
        insertLevel(String.valueOf(eId++), difficulity, "19-DGR,20-I,18-P,17-BRO,18-Y,15-I,19-Y", 5);
        insertLevel(String.valueOf(eId++), difficulity, "18-C,19-PU,17-BRO,16-P,20-PU,19-I,17-R", 5);
        insertLevel(String.valueOf(eId++), difficulity, "18-O,17-B,19-Y,16-I,18-G,20-R,19-C", 5);
        insertLevel(String.valueOf(eId++), difficulity, "17-PU,14-G,20-O,15-P,19-BGRY,18-B,20-DGR", 5);
        insertLevel(String.valueOf(eId++), difficulity, "16-C,20-P,17-Y,19-BRO,18-O,16-PU,17-BGRY", 5);
        insertLevel(String.valueOf(eId++), difficulity, "20-P,18-C,15-DGR,19-G,16-B,18-Y,17-BRO", 5);
        insertLevel(String.valueOf(eId++), difficulity, "20-B,18-DGR,17-I,20-BRO,18-C,16-O,19-Y", 5);
        insertLevel(String.valueOf(eId++), difficulity, "16-O,15-I,20-Y,18-P,19-I,20-DGR,17-C", 5);
        insertLevel(String.valueOf(eId++), difficulity, "18-DGR,16-C,19-G,17-Y,20-I,17-P,20-I", 5);
        insertLevel(String.valueOf(eId++), difficulity, "19-BGRY,16-Y,18-BRO,20-I,17-DGR,20-C,17-I", 5);
        insertLevel(String.valueOf(eId++), difficulity, "20-BRO,18-DGR,17-Y,20-Y,18-I,16-I,17-Y", 5);
        insertLevel(String.valueOf(eId++), difficulity, "17-PU,20-I,17-C,18-Y,19-BRO,16-P,18-B", 5);
        insertLevel(String.valueOf(eId++), difficulity, "20-R,18-P,19-Y,20-I,19-Y,18-BGRY,17-DGR", 5);
        insertLevel(String.valueOf(eId++), difficulity, "19-BGRY,17-BRO,18-Y,20-C,18-DGR,20-P,19-I", 5);
        insertLevel(String.valueOf(eId++), difficulity, "20-PU,18-B,20-PU,18-I,19-O,20-R,17-BGRY", 5);
        insertLevel(String.valueOf(eId++), difficulity, "20-I,18-G,19-P,20-DGR,18-Y,20-C,19-BRO", 5);
        insertLevel(String.valueOf(eId++), difficulity, "20-PU,20-DGR,18-O,20-I,19-G,20-BGRY,19-Y", 5);
        insertLevel(String.valueOf(eId++), difficulity, "20-BGRY,22-Y,18-DGR,16-C,19-G,21-I,20-BRO", 5);
        // This is the last row of the 102-string block. It sits at offset 416, so with eId = 1 it
        // gets id 417.
        insertLevel(String.valueOf(eId++), difficulity, "41-P,39-PU,40-DGR,41-P,40-PU,39-I,41-R", 5);
        // This row begins the first copy of the block that starts at offset 315. It holds the same
        // string as that row but sits at offset 417, so with eId = 1 it gets id 418 where the
        // original got id 316. The copy runs to offset 518, giving ids 418 to 519 with eId = 1.
        insertLevel(String.valueOf(eId++), difficulity, "18-G,16-C,14-O,17-B,15-Y,12-BRO,17-R", 5);
        insertLevel(String.valueOf(eId++), difficulity, "17-B,12-G,14-PU,16-Y,12-BGRY,18-O,15-P", 5);
        insertLevel(String.valueOf(eId++), difficulity, "18-O,12-PU,17-C,14-P,12-DGR,16-Y,15-B", 5);
        insertLevel(String.valueOf(eId++), difficulity, "13-Y,15-P,18-Y,12-G,16-C,14-B,17-DGR", 5);
        insertLevel(String.valueOf(eId++), difficulity, "14-DGR,12-I,18-C,13-B,17-O,14-PU,15-I", 5);
        insertLevel(String.valueOf(eId++), difficulity, "19-BGRY,15-Y,17-I,14-DGR,18-O,12-C,16-P", 5);
        insertLevel(String.valueOf(eId++), difficulity, "18-C,12-G,16-I,13-I,15-DGR,17-P,14-Y", 5);
        insertLevel(String.valueOf(eId++), difficulity, "17-PU,14-C,15-BRO,16-Y,12-I,18-DGR,15-BGRY", 5);
        insertLevel(String.valueOf(eId++), difficulity, "18-Y,16-BRO,15-I,12-B,17-P,15-I,14-DGR", 5);
        insertLevel(String.valueOf(eId++), difficulity, "15-P,18-PU,16-I,14-I,17-BRO,12-C,15-P", 5);
        insertLevel(String.valueOf(eId++), difficulity, "15-I,17-B,15-Y,14-R,18-P,12-Y,16-BGRY", 5);
        insertLevel(String.valueOf(eId++), difficulity, "17-BGRY,15-C,18-BRO,12-I,14-DGR,16-Y,15-R", 5);
        insertLevel(String.valueOf(eId++), difficulity, "15-PU,16-PU,18-O,15-B,12-BRO,17-Y,14-R", 5);
        insertLevel(String.valueOf(eId++), difficulity, "14-G,16-P,17-I,15-C,12-I,15-Y,18-Y", 5);
        insertLevel(String.valueOf(eId++), difficulity, "17-BRO,14-DGR,15-R,12-Y,16-BGRY,18-I,15-O", 5);
        insertLevel(String.valueOf(eId++), difficulity, "16-I,14-G,17-R,13-DGR,18-B,14-O,15-Y", 5);
        insertLevel(String.valueOf(eId++), difficulity, "17-O,13-BGRY,17-P,16-Y,18-I,15-B,18-PU", 5);
        insertLevel(String.valueOf(eId++), difficulity, "18-C,16-Y,14-P,17-DGR,13-BRO,18-PU,15-O", 5);
        insertLevel(String.valueOf(eId++), difficulity, "15-P,18-B,16-O,15-C,13-G,18-DGR,16-Y", 5);
        insertLevel(String.valueOf(eId++), difficulity, "16-B,18-I,13-I,15-DGR,17-O,14-Y,15-C", 5);
        insertLevel(String.valueOf(eId++), difficulity, "17-O,18-C,16-Y,13-B,18-P,14-I,17-DGR", 5);
        insertLevel(String.valueOf(eId++), difficulity, "18-DGR,17-P,16-C,18-R,13-I,17-Y,15-I", 5);
        insertLevel(String.valueOf(eId++), difficulity, "17-B,18-BRO,16-BGRY,13-C,14-DGR,18-Y,16-I", 5);
        insertLevel(String.valueOf(eId++), difficulity, "15-I,16-Y,14-DGR,18-P,13-R,15-BRO,17-I,", 5);
        insertLevel(String.valueOf(eId++), difficulity, "17-DGR,16-I,14-P,17-C,13-G,16-PU,18-BRO", 5);
        insertLevel(String.valueOf(eId++), difficulity, "14-P,18-I,16-Y,18-BGRY,13-R,15-B,17-PU", 5);
        insertLevel(String.valueOf(eId++), difficulity, "17-Y,16-C,16-BRO,12-BGRY,13-I,18-P,15-DGR", 5);
        insertLevel(String.valueOf(eId++), difficulity, "15-R,18-O,16-B,13-I,18-PU,17-PU,14-C", 5);
        insertLevel(String.valueOf(eId++), difficulity, "17-P,18-G,15-C,13-B,17-I,14-Y,17-DGR", 5);
        insertLevel(String.valueOf(eId++), difficulity, "16-BRO,19-I,17-BGRY,13-G,18-DGR,14-O,17-PU", 5);
        insertLevel(String.valueOf(eId++), difficulity, "16-O,14-B,18-Y,15-I,12-G,17-R,18-PU", 5);
        insertLevel(String.valueOf(eId++), difficulity, "18-PU,15-BGRY,17-B,17-P,18-O,16-I,18-Y", 5);
        insertLevel(String.valueOf(eId++), difficulity, "17-Y,18-O,15-C,16-PU,18-P,15-BRO,17-B", 5);
        insertLevel(String.valueOf(eId++), difficulity, "18-DGR,14-P,16-B,13-C,15-G,17-Y,18-Y", 5);
        insertLevel(String.valueOf(eId++), difficulity, "17-B,15-C,18-DGR,16-O,18-I,15-I,17-PU", 5);
        insertLevel(String.valueOf(eId++), difficulity, "16-I,18-Y,14-O,16-Y,14-P,17-DGR,18-BRO", 5);
        insertLevel(String.valueOf(eId++), difficulity, "17-P,16-C,12-DGR,15-I,18-I,16-Y,18-PU", 5);
        insertLevel(String.valueOf(eId++), difficulity, "18-C,16-DGR,17-Y,12-BGRY,16-R,14-BRO,18-B", 5);
        insertLevel(String.valueOf(eId++), difficulity, "15-DGR,17-Y,16-G,18-P,15-I,16-I,15-BRO", 5);
        insertLevel(String.valueOf(eId++), difficulity, "17-PU,15-C,18-PU,15-Y,18-I,16-BRO,18-P", 5);
        insertLevel(String.valueOf(eId++), difficulity, "16-BGRY,17-R,15-Y,16-P,18-B,14-G,16-I", 5);
        insertLevel(String.valueOf(eId++), difficulity, "14-BRO,17-R,16-O,18-P,16-DGR,17-BGRY,18-Y", 5);
        insertLevel(String.valueOf(eId++), difficulity, "16-Y,18-B,18-PU,15-C,17-R,17-P,15-O", 5);
        insertLevel(String.valueOf(eId++), difficulity, "18-R,17-P,18-C,16-G,14-I,16-BRO,17-DGR", 5);
        insertLevel(String.valueOf(eId++), difficulity, "18-P,15-I,16-PU,17-DGR,18-R,16-I,17-BGRY", 5);
        insertLevel(String.valueOf(eId++), difficulity, "16-O,19-I,17-Y,16-DGR,18-G,14-R,19-B", 5);
        insertLevel(String.valueOf(eId++), difficulity, "15-PU,19-P,16-I,18-O,16-BGRY,19-B,17-Y", 5);
        insertLevel(String.valueOf(eId++), difficulity, "18-Y,15-DGR,16-BRO,19-O,17-PU,18-I,19-P", 5);
        insertLevel(String.valueOf(eId++), difficulity, "19-B,17-O,19-P,18-Y,16-I,18-DGR,16-C", 5);
        insertLevel(String.valueOf(eId++), difficulity, "17-I,18-C,16-G,15-DGR,17-B,19-O,18-Y", 5);
        insertLevel(String.valueOf(eId++), difficulity, "17-DGR,18-O,15-P,16-BGRY,19-I,18-C,15-Y", 5);
        insertLevel(String.valueOf(eId++), difficulity, "19-R,15-I,19-DGR,18-C,16-O,15-Y,19-I", 5);
        insertLevel(String.valueOf(eId++), difficulity, "18-BGRY,15-I,19-B,16-I,18-DGR,15-BRO,17-Y", 5);
        insertLevel(String.valueOf(eId++), difficulity, "15-I,17-I,19-DGR,18-Y,16-C,19-DGR,15-P,", 5);
        insertLevel(String.valueOf(eId++), difficulity, "17-PU,15-BRO,16-O,15-P,19-DGR,19-I,18-C", 5);
        insertLevel(String.valueOf(eId++), difficulity, "15-B,19-PU,18-I,19-P,16-R,15-Y,18-BGRY", 5);
        insertLevel(String.valueOf(eId++), difficulity, "17-BRO,15-C,19-Y,16-Y,15-DGR,18-BGRY,19-P", 5);
        insertLevel(String.valueOf(eId++), difficulity, "19-C,15-O,16-G,19-PU,18-R,17-B,15-PU", 5);
        insertLevel(String.valueOf(eId++), difficulity, "19-DGR,18-I,19-Y,16-B,15-G,17-C,15-P", 5);
        insertLevel(String.valueOf(eId++), difficulity, "18-BRO,19-PU,15-O,16-DGR,18-G,19-BGRY,17-I", 5);
        insertLevel(String.valueOf(eId++), difficulity, "18-R,15-B,19-O,18-P,16-G,15-Y,17-C", 5);
        insertLevel(String.valueOf(eId++), difficulity, "19-G,18-O,16-BRO,15-C,19-DGR,17-Y,15-BGRY", 5);
        insertLevel(String.valueOf(eId++), difficulity, "15-PU,19-P,17-I,15-Y,16-Y,18-G,16-I", 5);
        insertLevel(String.valueOf(eId++), difficulity, "17-Y,19-C,18-BRO,17-B,15-PU,18-DGR,19-B", 5);
        insertLevel(String.valueOf(eId++), difficulity, "18-B,15-DGR,19-I,18-BGRY,16-O,15-Y,19-BRO", 5);
        insertLevel(String.valueOf(eId++), difficulity, "16-O,19-I,17-PU,15-R,18-G,19-BRO,18-B", 5);
        insertLevel(String.valueOf(eId++), difficulity, "19-P,18-Y,17-PU,18-R,15-Y,19-BGRY,16-DGR", 5);
        insertLevel(String.valueOf(eId++), difficulity, "19-C,18-BRO,19-Y,17-B,15-G,17-PU,19-I", 5);
        insertLevel(String.valueOf(eId++), difficulity, "18-DGR,19-PU,15-O,19-P,18-I,17-Y,16-R", 5);
        insertLevel(String.valueOf(eId++), difficulity, "14-I,19-I,16-C,19-DGR,18-B,15-PU,19-PU", 5);
        insertLevel(String.valueOf(eId++), difficulity, "18-Y,17-BGRY,19-O,17-I,19-BRO,18-Y,16-P", 5);
        insertLevel(String.valueOf(eId++), difficulity, "19-BRO,18-G,17-C,18-Y,15-I,19-I,16-Y", 5);
        insertLevel(String.valueOf(eId++), difficulity, "18-PU,16-PU,19-BRO,17-I,14-G,18-DGR,19-B", 5);
        insertLevel(String.valueOf(eId++), difficulity, "17-I,18-DGR,19-Y,15-B,19-I,18-BRO,14-G", 5);
        insertLevel(String.valueOf(eId++), difficulity, "19-BGRY,17-BRO,18-PU,15-R,18-PU,19-B,16-I", 5);
        insertLevel(String.valueOf(eId++), difficulity, "18-Y,19-R,18-O,20-G,18-PU,17-PU,19-B", 5);
        insertLevel(String.valueOf(eId++), difficulity, "15-O,19-I,17-PU,18-C,16-BRO,19-B,20-P", 5);
        insertLevel(String.valueOf(eId++), difficulity, "17-C,18-O,19-P,17-B,18-DGR,19-Y,20-PU", 5);
        insertLevel(String.valueOf(eId++), difficulity, "18-Y,20-BGRY,19-B,16-C,20-P,18-DGR,19-Y", 5);
        insertLevel(String.valueOf(eId++), difficulity, "18-PU,19-I,17-G,18-DGR,15-B,19-C,20-O", 5);
        insertLevel(String.valueOf(eId++), difficulity, "16-I,17-BRO,20-I,18-O,19-DGR,16-P,19-Y", 5);
        insertLevel(String.valueOf(eId++), difficulity, "20-P,19-C,17-DGR,15-BRO,18-PU,19-I,18-PU", 5);
        insertLevel(String.valueOf(eId++), difficulity, "18-B,16-DGR,18-BRO,17-G,19-C,20-Y,18-BGRY", 5);
        insertLevel(String.valueOf(eId++), difficulity, "19-DGR,20-I,18-P,17-BRO,18-Y,15-I,19-Y", 5);
        insertLevel(String.valueOf(eId++), difficulity, "18-C,19-PU,17-BRO,16-P,20-PU,19-I,17-R", 5);
        insertLevel(String.valueOf(eId++), difficulity, "18-O,17-B,19-Y,16-I,18-G,20-R,19-C", 5);
        insertLevel(String.valueOf(eId++), difficulity, "17-PU,14-G,20-O,15-P,19-BGRY,18-B,20-DGR", 5);
        insertLevel(String.valueOf(eId++), difficulity, "16-C,20-P,17-Y,19-BRO,18-O,16-PU,17-BGRY", 5);
        insertLevel(String.valueOf(eId++), difficulity, "20-P,18-C,15-DGR,19-G,16-B,18-Y,17-BRO", 5);
        insertLevel(String.valueOf(eId++), difficulity, "20-B,18-DGR,17-I,20-BRO,18-C,16-O,19-Y", 5);
        insertLevel(String.valueOf(eId++), difficulity, "16-O,15-I,20-Y,18-P,19-I,20-DGR,17-C", 5);
        insertLevel(String.valueOf(eId++), difficulity, "18-DGR,16-C,19-G,17-Y,20-I,17-P,20-I", 5);
        insertLevel(String.valueOf(eId++), difficulity, "19-BGRY,16-Y,18-BRO,20-I,17-DGR,20-C,17-I", 5);
        insertLevel(String.valueOf(eId++), difficulity, "20-BRO,18-DGR,17-Y,20-Y,18-I,16-I,17-Y", 5);
        insertLevel(String.valueOf(eId++), difficulity, "17-PU,20-I,17-C,18-Y,19-BRO,16-P,18-B", 5);
        insertLevel(String.valueOf(eId++), difficulity, "20-R,18-P,19-Y,20-I,19-Y,18-BGRY,17-DGR", 5);
        insertLevel(String.valueOf(eId++), difficulity, "19-BGRY,17-BRO,18-Y,20-C,18-DGR,20-P,19-I", 5);
        insertLevel(String.valueOf(eId++), difficulity, "20-PU,18-B,20-PU,18-I,19-O,20-R,17-BGRY", 5);
        insertLevel(String.valueOf(eId++), difficulity, "20-I,18-G,19-P,20-DGR,18-Y,20-C,19-BRO", 5);
        insertLevel(String.valueOf(eId++), difficulity, "20-PU,20-DGR,18-O,20-I,19-G,20-BGRY,19-Y", 5);
        insertLevel(String.valueOf(eId++), difficulity, "20-BGRY,22-Y,18-DGR,16-C,19-G,21-I,20-BRO", 5);
        insertLevel(String.valueOf(eId++), difficulity, "41-P,39-PU,40-DGR,41-P,40-PU,39-I,41-R", 5);
        // This row begins the second copy of the same 102-string block, offsets 519 to 620. With
        // eId = 1 these rows take ids 520 to 621. Ids 316, 418 and 520 therefore all hold the same
        // string.
        insertLevel(String.valueOf(eId++), difficulity, "18-G,16-C,14-O,17-B,15-Y,12-BRO,17-R", 5);
        insertLevel(String.valueOf(eId++), difficulity, "17-B,12-G,14-PU,16-Y,12-BGRY,18-O,15-P", 5);
        insertLevel(String.valueOf(eId++), difficulity, "18-O,12-PU,17-C,14-P,12-DGR,16-Y,15-B", 5);
        insertLevel(String.valueOf(eId++), difficulity, "13-Y,15-P,18-Y,12-G,16-C,14-B,17-DGR", 5);
        insertLevel(String.valueOf(eId++), difficulity, "14-DGR,12-I,18-C,13-B,17-O,14-PU,15-I", 5);
        insertLevel(String.valueOf(eId++), difficulity, "19-BGRY,15-Y,17-I,14-DGR,18-O,12-C,16-P", 5);
        insertLevel(String.valueOf(eId++), difficulity, "18-C,12-G,16-I,13-I,15-DGR,17-P,14-Y", 5);
        insertLevel(String.valueOf(eId++), difficulity, "17-PU,14-C,15-BRO,16-Y,12-I,18-DGR,15-BGRY", 5);
        insertLevel(String.valueOf(eId++), difficulity, "18-Y,16-BRO,15-I,12-B,17-P,15-I,14-DGR", 5);
        insertLevel(String.valueOf(eId++), difficulity, "15-P,18-PU,16-I,14-I,17-BRO,12-C,15-P", 5);
        insertLevel(String.valueOf(eId++), difficulity, "15-I,17-B,15-Y,14-R,18-P,12-Y,16-BGRY", 5);
        insertLevel(String.valueOf(eId++), difficulity, "17-BGRY,15-C,18-BRO,12-I,14-DGR,16-Y,15-R", 5);
        insertLevel(String.valueOf(eId++), difficulity, "15-PU,16-PU,18-O,15-B,12-BRO,17-Y,14-R", 5);
        insertLevel(String.valueOf(eId++), difficulity, "14-G,16-P,17-I,15-C,12-I,15-Y,18-Y", 5);
        insertLevel(String.valueOf(eId++), difficulity, "17-BRO,14-DGR,15-R,12-Y,16-BGRY,18-I,15-O", 5);
        insertLevel(String.valueOf(eId++), difficulity, "16-I,14-G,17-R,13-DGR,18-B,14-O,15-Y", 5);
        insertLevel(String.valueOf(eId++), difficulity, "17-O,13-BGRY,17-P,16-Y,18-I,15-B,18-PU", 5);
        insertLevel(String.valueOf(eId++), difficulity, "18-C,16-Y,14-P,17-DGR,13-BRO,18-PU,15-O", 5);
        insertLevel(String.valueOf(eId++), difficulity, "15-P,18-B,16-O,15-C,13-G,18-DGR,16-Y", 5);
        insertLevel(String.valueOf(eId++), difficulity, "16-B,18-I,13-I,15-DGR,17-O,14-Y,15-C", 5);
        insertLevel(String.valueOf(eId++), difficulity, "17-O,18-C,16-Y,13-B,18-P,14-I,17-DGR", 5);
        insertLevel(String.valueOf(eId++), difficulity, "18-DGR,17-P,16-C,18-R,13-I,17-Y,15-I", 5);
        insertLevel(String.valueOf(eId++), difficulity, "17-B,18-BRO,16-BGRY,13-C,14-DGR,18-Y,16-I", 5);
        insertLevel(String.valueOf(eId++), difficulity, "15-I,16-Y,14-DGR,18-P,13-R,15-BRO,17-I,", 5);
        insertLevel(String.valueOf(eId++), difficulity, "17-DGR,16-I,14-P,17-C,13-G,16-PU,18-BRO", 5);
        insertLevel(String.valueOf(eId++), difficulity, "14-P,18-I,16-Y,18-BGRY,13-R,15-B,17-PU", 5);
        insertLevel(String.valueOf(eId++), difficulity, "17-Y,16-C,16-BRO,12-BGRY,13-I,18-P,15-DGR", 5);
        insertLevel(String.valueOf(eId++), difficulity, "15-R,18-O,16-B,13-I,18-PU,17-PU,14-C", 5);
        insertLevel(String.valueOf(eId++), difficulity, "17-P,18-G,15-C,13-B,17-I,14-Y,17-DGR", 5);
        insertLevel(String.valueOf(eId++), difficulity, "16-BRO,19-I,17-BGRY,13-G,18-DGR,14-O,17-PU", 5);
        insertLevel(String.valueOf(eId++), difficulity, "16-O,14-B,18-Y,15-I,12-G,17-R,18-PU", 5);
        insertLevel(String.valueOf(eId++), difficulity, "18-PU,15-BGRY,17-B,17-P,18-O,16-I,18-Y", 5);
        insertLevel(String.valueOf(eId++), difficulity, "17-Y,18-O,15-C,16-PU,18-P,15-BRO,17-B", 5);
        insertLevel(String.valueOf(eId++), difficulity, "18-DGR,14-P,16-B,13-C,15-G,17-Y,18-Y", 5);
        insertLevel(String.valueOf(eId++), difficulity, "17-B,15-C,18-DGR,16-O,18-I,15-I,17-PU", 5);
        insertLevel(String.valueOf(eId++), difficulity, "16-I,18-Y,14-O,16-Y,14-P,17-DGR,18-BRO", 5);
        insertLevel(String.valueOf(eId++), difficulity, "17-P,16-C,12-DGR,15-I,18-I,16-Y,18-PU", 5);
        insertLevel(String.valueOf(eId++), difficulity, "18-C,16-DGR,17-Y,12-BGRY,16-R,14-BRO,18-B", 5);
        insertLevel(String.valueOf(eId++), difficulity, "15-DGR,17-Y,16-G,18-P,15-I,16-I,15-BRO", 5);
        insertLevel(String.valueOf(eId++), difficulity, "17-PU,15-C,18-PU,15-Y,18-I,16-BRO,18-P", 5);
        insertLevel(String.valueOf(eId++), difficulity, "16-BGRY,17-R,15-Y,16-P,18-B,14-G,16-I", 5);
        insertLevel(String.valueOf(eId++), difficulity, "14-BRO,17-R,16-O,18-P,16-DGR,17-BGRY,18-Y", 5);
        insertLevel(String.valueOf(eId++), difficulity, "16-Y,18-B,18-PU,15-C,17-R,17-P,15-O", 5);
        insertLevel(String.valueOf(eId++), difficulity, "18-R,17-P,18-C,16-G,14-I,16-BRO,17-DGR", 5);
        insertLevel(String.valueOf(eId++), difficulity, "18-P,15-I,16-PU,17-DGR,18-R,16-I,17-BGRY", 5);
        insertLevel(String.valueOf(eId++), difficulity, "16-O,19-I,17-Y,16-DGR,18-G,14-R,19-B", 5);
        insertLevel(String.valueOf(eId++), difficulity, "15-PU,19-P,16-I,18-O,16-BGRY,19-B,17-Y", 5);
        insertLevel(String.valueOf(eId++), difficulity, "18-Y,15-DGR,16-BRO,19-O,17-PU,18-I,19-P", 5);
        insertLevel(String.valueOf(eId++), difficulity, "19-B,17-O,19-P,18-Y,16-I,18-DGR,16-C", 5);
        insertLevel(String.valueOf(eId++), difficulity, "17-I,18-C,16-G,15-DGR,17-B,19-O,18-Y", 5);
        insertLevel(String.valueOf(eId++), difficulity, "17-DGR,18-O,15-P,16-BGRY,19-I,18-C,15-Y", 5);
        insertLevel(String.valueOf(eId++), difficulity, "19-R,15-I,19-DGR,18-C,16-O,15-Y,19-I", 5);
        insertLevel(String.valueOf(eId++), difficulity, "18-BGRY,15-I,19-B,16-I,18-DGR,15-BRO,17-Y", 5);
        insertLevel(String.valueOf(eId++), difficulity, "15-I,17-I,19-DGR,18-Y,16-C,19-DGR,15-P,", 5);
        insertLevel(String.valueOf(eId++), difficulity, "17-PU,15-BRO,16-O,15-P,19-DGR,19-I,18-C", 5);
        insertLevel(String.valueOf(eId++), difficulity, "15-B,19-PU,18-I,19-P,16-R,15-Y,18-BGRY", 5);
        insertLevel(String.valueOf(eId++), difficulity, "17-BRO,15-C,19-Y,16-Y,15-DGR,18-BGRY,19-P", 5);
        insertLevel(String.valueOf(eId++), difficulity, "19-C,15-O,16-G,19-PU,18-R,17-B,15-PU", 5);
        insertLevel(String.valueOf(eId++), difficulity, "19-DGR,18-I,19-Y,16-B,15-G,17-C,15-P", 5);
        insertLevel(String.valueOf(eId++), difficulity, "18-BRO,19-PU,15-O,16-DGR,18-G,19-BGRY,17-I", 5);
        insertLevel(String.valueOf(eId++), difficulity, "18-R,15-B,19-O,18-P,16-G,15-Y,17-C", 5);
        insertLevel(String.valueOf(eId++), difficulity, "19-G,18-O,16-BRO,15-C,19-DGR,17-Y,15-BGRY", 5);
        insertLevel(String.valueOf(eId++), difficulity, "15-PU,19-P,17-I,15-Y,16-Y,18-G,16-I", 5);
        insertLevel(String.valueOf(eId++), difficulity, "17-Y,19-C,18-BRO,17-B,15-PU,18-DGR,19-B", 5);
        insertLevel(String.valueOf(eId++), difficulity, "18-B,15-DGR,19-I,18-BGRY,16-O,15-Y,19-BRO", 5);
        insertLevel(String.valueOf(eId++), difficulity, "16-O,19-I,17-PU,15-R,18-G,19-BRO,18-B", 5);
        insertLevel(String.valueOf(eId++), difficulity, "19-P,18-Y,17-PU,18-R,15-Y,19-BGRY,16-DGR", 5);
        insertLevel(String.valueOf(eId++), difficulity, "19-C,18-BRO,19-Y,17-B,15-G,17-PU,19-I", 5);
        insertLevel(String.valueOf(eId++), difficulity, "18-DGR,19-PU,15-O,19-P,18-I,17-Y,16-R", 5);
        insertLevel(String.valueOf(eId++), difficulity, "14-I,19-I,16-C,19-DGR,18-B,15-PU,19-PU", 5);
        insertLevel(String.valueOf(eId++), difficulity, "18-Y,17-BGRY,19-O,17-I,19-BRO,18-Y,16-P", 5);
        insertLevel(String.valueOf(eId++), difficulity, "19-BRO,18-G,17-C,18-Y,15-I,19-I,16-Y", 5);
        insertLevel(String.valueOf(eId++), difficulity, "18-PU,16-PU,19-BRO,17-I,14-G,18-DGR,19-B", 5);
        insertLevel(String.valueOf(eId++), difficulity, "17-I,18-DGR,19-Y,15-B,19-I,18-BRO,14-G", 5);
        insertLevel(String.valueOf(eId++), difficulity, "19-BGRY,17-BRO,18-PU,15-R,18-PU,19-B,16-I", 5);
        insertLevel(String.valueOf(eId++), difficulity, "18-Y,19-R,18-O,20-G,18-PU,17-PU,19-B", 5);
        insertLevel(String.valueOf(eId++), difficulity, "15-O,19-I,17-PU,18-C,16-BRO,19-B,20-P", 5);
        insertLevel(String.valueOf(eId++), difficulity, "17-C,18-O,19-P,17-B,18-DGR,19-Y,20-PU", 5);
        insertLevel(String.valueOf(eId++), difficulity, "18-Y,20-BGRY,19-B,16-C,20-P,18-DGR,19-Y", 5);
        insertLevel(String.valueOf(eId++), difficulity, "18-PU,19-I,17-G,18-DGR,15-B,19-C,20-O", 5);
        insertLevel(String.valueOf(eId++), difficulity, "16-I,17-BRO,20-I,18-O,19-DGR,16-P,19-Y", 5);
        insertLevel(String.valueOf(eId++), difficulity, "20-P,19-C,17-DGR,15-BRO,18-PU,19-I,18-PU", 5);
        insertLevel(String.valueOf(eId++), difficulity, "18-B,16-DGR,18-BRO,17-G,19-C,20-Y,18-BGRY", 5);
        insertLevel(String.valueOf(eId++), difficulity, "19-DGR,20-I,18-P,17-BRO,18-Y,15-I,19-Y", 5);
        insertLevel(String.valueOf(eId++), difficulity, "18-C,19-PU,17-BRO,16-P,20-PU,19-I,17-R", 5);
        insertLevel(String.valueOf(eId++), difficulity, "18-O,17-B,19-Y,16-I,18-G,20-R,19-C", 5);
        insertLevel(String.valueOf(eId++), difficulity, "17-PU,14-G,20-O,15-P,19-BGRY,18-B,20-DGR", 5);
        insertLevel(String.valueOf(eId++), difficulity, "16-C,20-P,17-Y,19-BRO,18-O,16-PU,17-BGRY", 5);
        insertLevel(String.valueOf(eId++), difficulity, "20-P,18-C,15-DGR,19-G,16-B,18-Y,17-BRO", 5);
        insertLevel(String.valueOf(eId++), difficulity, "20-B,18-DGR,17-I,20-BRO,18-C,16-O,19-Y", 5);
        insertLevel(String.valueOf(eId++), difficulity, "16-O,15-I,20-Y,18-P,19-I,20-DGR,17-C", 5);
        insertLevel(String.valueOf(eId++), difficulity, "18-DGR,16-C,19-G,17-Y,20-I,17-P,20-I", 5);
        insertLevel(String.valueOf(eId++), difficulity, "19-BGRY,16-Y,18-BRO,20-I,17-DGR,20-C,17-I", 5);
        insertLevel(String.valueOf(eId++), difficulity, "20-BRO,18-DGR,17-Y,20-Y,18-I,16-I,17-Y", 5);
        insertLevel(String.valueOf(eId++), difficulity, "17-PU,20-I,17-C,18-Y,19-BRO,16-P,18-B", 5);
        insertLevel(String.valueOf(eId++), difficulity, "20-R,18-P,19-Y,20-I,19-Y,18-BGRY,17-DGR", 5);
        insertLevel(String.valueOf(eId++), difficulity, "19-BGRY,17-BRO,18-Y,20-C,18-DGR,20-P,19-I", 5);
        insertLevel(String.valueOf(eId++), difficulity, "20-PU,18-B,20-PU,18-I,19-O,20-R,17-BGRY", 5);
        insertLevel(String.valueOf(eId++), difficulity, "20-I,18-G,19-P,20-DGR,18-Y,20-C,19-BRO", 5);
        insertLevel(String.valueOf(eId++), difficulity, "20-PU,20-DGR,18-O,20-I,19-G,20-BGRY,19-Y", 5);
        insertLevel(String.valueOf(eId++), difficulity, "20-BGRY,22-Y,18-DGR,16-C,19-G,21-I,20-BRO", 5);
        // This is the last row, at offset 620. eId ends at its starting value plus 621, but Java
        // passes the int by value, so the caller's variable is unchanged. A caller that needs the
        // next free id has to compute its own start plus 621, for example 622 when it started at
        // 1.
        insertLevel(String.valueOf(eId++), difficulity, "41-P,39-PU,40-DGR,41-P,40-PU,39-I,41-R", 5);
    }
}

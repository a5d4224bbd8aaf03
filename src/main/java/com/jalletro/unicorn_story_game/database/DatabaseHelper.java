/*
 * Stores the game's level list and gun catalogue in one SQLite file, and serves reads and writes
 * on them to the rest of the app. The constructor opens the file at once. On a first open,
 * onCreate creates three tables and seeds 1005 level rows and 37 gun rows. When the stored version
 * is older, onUpgrade rebuilds and reseeds the level rows but restores the previous gun rows. The
 * seeding methods write through the shared database field, while the query and update methods ask
 * SQLiteOpenHelper for a handle on each call. Readers turn cursor rows into LevelItem, ShopItem or
 * LevelConfig objects by column position.
 */
package com.jalletro.unicorn_story_game.database;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.util.Log;

import com.jalletro.unicorn_story_game.model.LevelConfig;
import com.jalletro.unicorn_story_game.model.LevelItem;
import com.jalletro.unicorn_story_game.model.ShopItem;

import java.util.ArrayList;


/**
 * Opens its database in the constructor, so every instance creates or upgrades the file before the
 * caller gets it back. Because the handle is opened there, the database field is still null while
 * SQLiteOpenHelper runs onCreate, onUpgrade or onDowngrade. Code that runs inside those callbacks
 * has to use the SQLiteDatabase argument it is handed, not the field.
 */
// Local game database: gun and level queries and updates, plus table creation and upgrades.
public class DatabaseHelper extends SQLiteOpenHelper {

    /**
     * File name handed to SQLiteOpenHelper, which resolves it inside the app's database directory.
     * If it changes, the next open finds no file under the new name, so onCreate seeds a fresh
     * one. Rows left in the old file, including cleared levels and gun states, are then no longer
     * read by any method here.
     */
    public static final String DATABASE_NAME = "buble_blaster_db.db";
    /**
     * Schema version compared with the one stored in the file. Raising it makes existing installs
     * run onUpgrade on the next open, which resets every level's cleared flag and stars but keeps
     * the gun rows. A value below the stored one goes to onDowngrade, which is not overridden
     * here, and SQLiteOpenHelper's default onDowngrade throws.
     */
    private static final int DATABASE_VERSION = 3;

    /**
     * Handle used by insertLevel and insertGun. It is assigned inside onCreate, so seeding can run
     * while getWritableDatabase is still working, and again when the constructor's call returns.
     * The query and update methods do not read it and fetch their own handle instead.
     */
    private SQLiteDatabase database;

    /**
     * Construction can be slow on a first run or after a version bump, because onCreate inserts
     * all 1005 level rows and 37 gun rows before getWritableDatabase returns to this constructor.
     */
    public DatabaseHelper(Context context) {
        super(context, DATABASE_NAME, null, DATABASE_VERSION);
        // getWritableDatabase runs onCreate or onUpgrade as needed before it returns.
        // SQLiteOpenHelper keeps the opened instance, so later getWritableDatabase and
        // getReadableDatabase calls in the query methods get this same open handle back.
        database = getWritableDatabase();
    }

    // Inserts the built-in levels with consecutive ids starting at eId; the later levels always get version 5.
    private void initLevelsList(int eId, int version) {
        // Every row this method inserts gets the same "y" in the level_difficulty_can_miss column,
        // the same value insertLevels passes for its rows.
        String difficulity = "y";
        // String.valueOf(eId++) reads eId before incrementing it. With eId = 385 this row is named
        // "385" and the next call sees 386. The fourth argument is insertLevel's ballMissLimit
        // parameter, so version ends up in the ball_miss_limit column. With initLevelsList(385,
        // 4), the rows named 385 to 684 store 4.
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
        // From this row on, named "400" when the list starts at 385, the puzzle text has six
        // comma-separated entries instead of five.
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
        // Row "595" for a start of 385 is the first puzzle here with seven comma-separated
        // entries. A few later rows still have six.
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
        insertLevel(String.valueOf(eId++), difficulity, "15-BGRY,17-DGR,15-I,18-G,14-PU,16-I,12-P", version);
        // From this row the fourth argument is the literal 5 instead of version. With a start of
        // 385 that covers names 685 to 1005, 321 rows, each storing 5 in ball_miss_limit.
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
        // The 102 rows from here to the row whose counts all lie near 40 form a block that appears
        // three times in a row. With a start of 385 they are levels 700 to 801. Levels 802 to 903
        // and 904 to 1005 carry the same puzzle strings in the same order.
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
        // Every count in this row lies between 39 and 41, about twice the counts of the rows
        // around it. The same row closes each of the three copies of the block.
        insertLevel(String.valueOf(eId++), difficulity, "41-P,39-PU,40-DGR,41-P,40-PU,39-I,41-R", 5);
        // Start of the second copy of the block that began at level 700. This row's puzzle equals
        // that level's, and each later row matches the row 102 places earlier.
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
        // Start of the third copy of the same 102-row block, so levels 904 to 1005 repeat the
        // puzzles of 700 to 801 and of 802 to 903.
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
        // Last seed row, named "1005" for a start of 385. 621 calls run in this method: 300 pass
        // version and 321 pass 5. The final eId value is a local copy and is dropped when the
        // method returns.
        insertLevel(String.valueOf(eId++), difficulity, "41-P,39-PU,40-DGR,41-P,40-PU,39-I,41-R", 5);
    }

    // Database Information
    static final String TABLE_NAME = "game_levels";

    /**
     * Primary key of game_levels, filled by AUTOINCREMENT in insertion order. getAllLevels sorts
     * on the literal text "id" rather than this constant, so renaming the column means changing
     * both places.
     */
    static final String LEVEL_ID = "id";
    /**
     * The seed data puts the level number here as text, e.g. "1" or "385". findLevel and
     * markLevelCleared use this column as their lookup key with an exact string match.
     */
    static final String LEVEL_NAME = "levelName";
    /**
     * Holds the strings "true" or "false", not an integer. insertLevel writes "false",
     * markLevelCleared writes "true", and getAllLevels turns the text back into a boolean with
     * Boolean.valueOf.
     */
    static final String IS_LEVEL_CLEARED = "is_level_cleared";
    /**
     * Star count for a level. It is 0 when the row is inserted, and markLevelCleared is the only
     * method here that replaces it.
     */
    static final String LEVEL_STAR_INDEX = "level_star_obtain";
    /**
     * Text column that receives insertLevel's second argument. Every seeded row stores "y", and
     * findLevel returns the value to its caller unchanged.
     */
    static final String LEVEL_DIFF_IS_CAN_BE_MISSED = "level_difficulty_can_miss";
    /**
     * Integer per level taken from insertLevel's last argument. Seeded values run 8, then 7, 5 and
     * 4 through insertLevels, then 4 and 5 through initLevelsList. findLevel returns it to callers
     * at position 3.
     */
    static final String LEVEL_BALL_MISS_LIMIT = "ball_miss_limit";
    /**
     * Comma-separated entry text, stored exactly as given and returned unparsed by findLevel.
     * getAllLevels does not select it.
     */
    static final String LEVEL_PUZZLE = "level_puzzle";

    /**
     * Gun catalogue table. insertGuns seeds it, and onUpgrade keeps its rows by renaming the table
     * aside while onCreate runs.
     */
    static final String LEVEL_GUN_TABLE_NAME = "game_gun_table";

    /**
     * INTEGER PRIMARY KEY AUTOINCREMENT, so on a fresh table the seed order fixes the ids: gun_1
     * gets 1, up to gun_37 with 37. Every update method that takes an int row matches on this
     * column.
     */
    static final String LEVEL_GUN_ID = "gun_id";
    /**
     * Written from insertGun's isGiftGun argument. findUnlockableGun reads it at position 17.
     * findGun and getAllGuns do not select it, and their position 17 holds the upgrade value
     * instead.
     */
    static final String IS_GIFT_GUN = "is_gift_gun";
    /**
     * insertGun sets it to 0 and purchaseFireGun to 1. purchaseFireGun finds its rows through
     * gun_NAME_id rather than gun_id.
     */
    static final String IS_FIRE_GUN_PURCHASE = "is_fire_gun_purchase";
    /**
     * Level number compared against findUnlockableGun's argument. Seed values run from 0 to 550,
     * mostly in steps of 10 or 20, and five seed guns share 0.
     */
    static final String GUN_LEVEL_UNLOCK = "gun_level_unlock";
    /**
     * Diamond amount copied from gunPurchaseDiamond. For example, gun_4 is seeded with 80 here and
     * gun_37 with 8000; both have 0 in the coin column.
     */
    static final String GUN_PURCHASE_DIAMOND = "gun_purchase_diamond";
    /**
     * Copied from gunRequireAds. Seeded nonzero for gun_5 (80), gun_9 (150), gun_18 (380) and
     * gun_22 (800).
     */
    static final String GUN_ADS_REQUIRE_UNLOCK = "gun_ads_require_unlock";
    /**
     * Copied from nextGunArrowCount. Seed values are 1, 2 or 3.
     */
    static final String GUN_ARROW_COUNT = "gun_arrow_count";
    /**
     * Copied from nextGunType. The seed rows use 1 with category "first", 2 with "Second" and 3
     * with "Third".
     */
    static final String GUN_TYPE = "gun_type";
    /**
     * Holds "fire_" plus a tier from 1 to 7, computed in insertGun from the unlock level rather
     * than passed in.
     */
    static final String FIRE_GUN_NAME = "fire_gun_name";
    /**
     * Text key such as "gun_3", separate from the numeric gun_id. purchaseFireGun and
     * updateGunAcquired find rows by it, and the schema does not make it unique.
     */
    static final String LEVEL_GUN_NAME_ID = "gun_NAME_id";
    /**
     * Arrow name text such as "arrow_1", copied from insertGun's arrowName and read back as a
     * string at position 2.
     */
    static final String GUN_RESOURCE_ARROW_ID = "gun_res_arrow_id";
    /**
     * Copied from insertGun's third argument at seed time and later overwritten through
     * updateArrowCurrentPower.
     */
    static final String GUN_ARROW_CURRENT_POWER = "gun_arrow_current_power";
    /**
     * Receives insertGun's nextGunName and is read back as a string at position 11. The category
     * beside it comes from nextGunCategoryName and is read at 12.
     */
    static final String GUN_NAME = "gun_name";
    static final String GUN_CATEGORY_NAME = "gun_category";
    /**
     * Copied from gunRequireCoin, for example 1000 for gun_2 and 25000 for gun_16 and gun_18.
     */
    static final String GUN_REQUIRE_COIN_UNLOCK = "gun_require_coin_unlock";
    /**
     * Seeded as the square of nextGunPower divided by 50. updateGunPower later replaces it with
     * whatever value it is given.
     */
    static final String LEVEL_GUN_POWER = "gun_power";
    /**
     * Speed and intensity columns, seeded with the fixed values 150 and 300 in insertGun and
     * replaced through updateGunSpeed and updateGunIntensity.
     */
    static final String LEVEL_GUN_SPEED = "gun_speed";
    static final String LEVEL_GUN_INTENSITY = "gun_intensity";
    /**
     * Seeded with the same value as gun_power. None of the update methods here change it
     * afterwards.
     */
    static final String LEVEL_GUN_UP_POWER = "gun_upgrade_value";
    /**
     * Upgrade counters for the gun and its arrow. insertGun starts both at 1, and
     * updateGunUpdateCount and updateArrowUpdateCount overwrite them with the value given rather
     * than adding to it.
     */
    static final String LEVEL_GUN_UPDATE_COUNT = "gun_update_count";
    static final String GUN_ARROW_UPDATE_COUNT = "gun_arrow_update_count";
    /**
     * 0 on insert, and findUnlockableGun returns only rows where it is 0. Setting it through
     * updateGunObtained therefore removes the gun from that search.
     */
    static final String GUN_OBTAINED = "is_gun_obtain";
    /**
     * 0 on insert, set by name through updateGunAcquired. findUnlockableGun also requires 0 here.
     */
    static final String IS_GUN_ACQUIRED = "is_gun_aquired";

    static final String LEVEL_INI_GUN_TABLE = "game_ini_gun_table";
    static final String LEVEL_INI_GUN_ID = "ini_gun_id";
    static final String LEVEL_INI_GUN_POWER = "ini_gun_power";
    static final String LEVEL_INI_GUN_INITIAL_LEVEL = "ini_gun_initial_level";
    static final String LEVEL_INI_PREV_GUN_POWER = "ini_prev_gun_power";
    static final String LEVEL_INI_GUN_MAX_LEVEL = "ini_gun_max_level";
    static final String LEVEL_INI_GUN_ARROW_POWER = "ini_gun_arrow_power";


    /**
     * Appends one level row through the database field, so it only works once that field is set:
     * inside onCreate, or after the constructor returns. Nothing prevents duplicate names. Calling
     * it twice with "5" gives two rows, and findLevel would then read whichever one SQLite returns
     * first.
     */
    public void insertLevel(String levelName,String isLevelCanBeMissed, String levelPuzzle, int ballMissLimit){
        ContentValues cv = new ContentValues();
        // The name is stored exactly as given. Lookups compare it as text, so "007" and "7" would
        // be treated as different levels.
        cv.put(LEVEL_NAME, levelName);
        cv.put(LEVEL_DIFF_IS_CAN_BE_MISSED, isLevelCanBeMissed);
        // Stored as the text "false" so that getAllLevels' Boolean.valueOf reads it back as false.
        // Boolean.valueOf gives true only for "true" in any letter case, and false for anything
        // else, null included.
        cv.put(IS_LEVEL_CLEARED, "false");
        // New levels start with zero stars, and markLevelCleared later replaces this value.
        cv.put(LEVEL_STAR_INDEX, 0);
        cv.put(LEVEL_PUZZLE, levelPuzzle);
        // Stored as an int. insertLevels and initLevelsList pass only 4, 5, 7 or 8.
        cv.put(LEVEL_BALL_MISS_LIMIT, ballMissLimit);

        // Writes through the field rather than getWritableDatabase. Calling getWritableDatabase
        // while onCreate is running makes SQLiteOpenHelper throw an IllegalStateException for
        // recursive access, so seeding from onCreate depends on this.
        database.insert(TABLE_NAME, null, cv);


    }

    /**
     * Sets the gun's update counter to upCount for the row whose gun_id equals row. It returns how
     * many rows changed: 1 when the id exists and 0 when it does not, since gun_id is the primary
     * key.
     */
    public int updateGunUpdateCount(int row, int upCount){
        SQLiteDatabase db = this.getWritableDatabase();
        // The ContentValues holds only the one column, so the update leaves every other column of
        // the row as it was. The other single-column update methods follow the same shape.
        ContentValues values = new ContentValues();
        values.put(LEVEL_GUN_UPDATE_COUNT, upCount);
        // row + "" binds the id as text. SQLite applies the column's INTEGER affinity when
        // comparing, so "12" still matches gun_id 12. Every update below that is keyed by gun_id
        // uses the same pattern.
        return db.update(LEVEL_GUN_TABLE_NAME, values, LEVEL_GUN_ID + " = ?", new String[]{row + ""});
    }

    /**
     * Returns a LevelConfig for a gun tied to the given level, or null. On a fresh database,
     * findUnlockableGun(10) gives gun_2, the only seed gun with unlock level 10. Level 0 matches
     * five seed guns, and levels with no gun, such as 5, give null.
     */
    public LevelConfig findUnlockableGun(int level){

        SQLiteDatabase db = this.getWritableDatabase();

        // Stays null unless a full row is read, which is the only way callers can tell that no gun
        // was found.
        LevelConfig gun = null;
        Cursor cur = null;

        try{

            // The WHERE clause matches guns whose unlock level equals level exactly and which
            // are neither obtained nor acquired. level is an int, so concatenating it cannot
            // inject text.
            cur = db.rawQuery( "SELECT " +
                    LEVEL_GUN_ID + "," +                      //pos = 0
                    LEVEL_GUN_NAME_ID + "," +                 //pos = 1
                    GUN_RESOURCE_ARROW_ID + "," +             //pos = 2
                    GUN_ARROW_CURRENT_POWER + "," +           //pos = 3
                    GUN_OBTAINED + "," +                      //pos = 4
                    LEVEL_GUN_POWER + "," +                    //pos = 5
                    GUN_LEVEL_UNLOCK  + "," +                 //pos = 6
                    GUN_REQUIRE_COIN_UNLOCK+ ","+             //pos = 7
                    GUN_ADS_REQUIRE_UNLOCK + ","+             //pos = 8
                    GUN_ARROW_COUNT + ","+                    //pos = 9
                    GUN_TYPE + ","+                           //pos = 10
                    GUN_NAME + ","+                           //pos = 11
                    GUN_CATEGORY_NAME + "," +                 //pos = 12
                    IS_GUN_ACQUIRED + "," +                   //pos = 13
                    GUN_PURCHASE_DIAMOND + "," +              //pos = 14
                    LEVEL_GUN_UPDATE_COUNT + "," +            //pos = 15
                    GUN_ARROW_UPDATE_COUNT + "," +            //pos = 16
                    IS_GIFT_GUN + "," +                       //pos = 17
                    LEVEL_GUN_UP_POWER + "," +                //pos = 18
                    LEVEL_GUN_SPEED + "," +                   //pos = 19
                    LEVEL_GUN_INTENSITY + "," +               //pos = 20
                    IS_FIRE_GUN_PURCHASE + "," +              //pos = 21
                    FIRE_GUN_NAME +                           //pos = 22
                    " FROM " + LEVEL_GUN_TABLE_NAME +
                    " WHERE " +
                    GUN_LEVEL_UNLOCK +"=" + level +
                    " AND " + GUN_OBTAINED + "=0" +
                    " AND " + IS_GUN_ACQUIRED + "=0"
                    ,null);

            // The boolean from moveToFirst is not checked. With no match the cursor has no current
            // row, the getInt calls below throw, the catch logs it, and gun stays null. With
            // several matches, as for level 0, the first row returned is used. The query has no
            // ORDER BY, so SQLite decides which row that is.
            cur.moveToFirst();

            // Builds the 23-argument LevelConfig in the order of the pos comments in the query,
            // with the gift flag at 17. Adding or moving a column in the SELECT shifts every later
            // index, so the query text and these getX calls must change together.
            gun = new LevelConfig(cur.getInt(0), cur.getString(1),cur.getString(2),
                    cur.getInt(3),cur.getInt(4),cur.getInt(5),
                    cur.getInt(6),cur.getInt(7), cur.getInt(8),
                    cur.getInt(9),cur.getInt(10),cur.getString(11),
                    cur.getString(12),cur.getInt(13),cur.getInt(14),
                    cur.getInt(15),cur.getInt(16),cur.getInt(17),
                    cur.getInt(18),cur.getInt(19),
                    cur.getInt(20), cur.getInt(21), cur.getString(22));


        }catch(Throwable t){
            // Any failure ends here, including the empty result described above. The stack trace
            // is printed and execution falls through to the return of null.
            t.printStackTrace();
        }
        // Closing after the try block covers both the success and the failure path, because cur is
        // set as soon as rawQuery returns.
        if(cur != null) cur.close();

        return gun;
    }

    /**
     * Overwrites, for one gun_id, the intensity that insertGun seeded as 300. Returns 1 when the
     * id exists and 0 otherwise.
     */
    public int updateGunIntensity(int row, int gunIntensity){
        SQLiteDatabase db = this.getWritableDatabase();
        ContentValues values = new ContentValues();
        values.put(LEVEL_GUN_INTENSITY, gunIntensity);
        return db.update(LEVEL_GUN_TABLE_NAME, values, LEVEL_GUN_ID + " = ?", new String[]{row + ""});
    }

    /**
     * Looks a gun up by its numeric gun_id passed as text, e.g. "3", and does not return null.
     * When no row matches or the query throws, the caller gets the object from LevelConfig's
     * no-argument constructor. findUnlockableGun reports the same cases with null instead.
     */
    public LevelConfig findGun(String gunId){
        LevelConfig gun = new LevelConfig();
        // Same column set as getAllGuns: 22 columns without the gift flag, so position 17 here is
        // the upgrade value. The getX indexes below depend on this array order, not on the table's
        // column order.
        String[] columns = new String[]{
                LEVEL_GUN_ID,
                LEVEL_GUN_NAME_ID,
                GUN_RESOURCE_ARROW_ID,
                GUN_ARROW_CURRENT_POWER,
                GUN_OBTAINED,
                LEVEL_GUN_POWER,
                GUN_LEVEL_UNLOCK,
                GUN_REQUIRE_COIN_UNLOCK,
                GUN_ADS_REQUIRE_UNLOCK,
                GUN_ARROW_COUNT,
                GUN_TYPE,
                GUN_NAME,
                GUN_CATEGORY_NAME,
                IS_GUN_ACQUIRED,
                GUN_PURCHASE_DIAMOND,
                LEVEL_GUN_UPDATE_COUNT,
                GUN_ARROW_UPDATE_COUNT,
                LEVEL_GUN_UP_POWER,
                LEVEL_GUN_SPEED,
                LEVEL_GUN_INTENSITY,
                IS_FIRE_GUN_PURCHASE,
                FIRE_GUN_NAME
        };

        // Only reads are done. SQLiteOpenHelper hands back the already open instance from the
        // constructor rather than opening a new one.
        SQLiteDatabase db = this.getReadableDatabase();

        try{
            // The id is bound as a selection argument. gun_id is the primary key, so at most one
            // row comes back, and the do-while body runs once or not at all.
            Cursor cur = db.query(LEVEL_GUN_TABLE_NAME, columns, LEVEL_GUN_ID +" = ?", new String[]{gunId}, null, null, null, null);

            // Counts rows only for the log message and has no effect on the result.
            int iRow = 0;
            if(cur.moveToFirst()) {
                do {
                    Log.e("dskfjksdf", "gun list " + iRow++);
                    // Builds a 22-argument LevelConfig by position from the array above. If more
                    // than one row ever matched, each would replace the previous one and the last
                    // would be returned.
                    gun = new LevelConfig(cur.getInt(0), cur.getString(1),cur.getString(2),
                            cur.getInt(3),cur.getInt(4),cur.getInt(5),
                            cur.getInt(6),cur.getInt(7), cur.getInt(8),
                            cur.getInt(9),cur.getInt(10),cur.getString(11),
                            cur.getString(12),cur.getInt(13),cur.getInt(14),
                            cur.getInt(15),cur.getInt(16),cur.getInt(17),
                            cur.getInt(18),cur.getInt(19),
                            cur.getInt(20), cur.getString(21));
                } while (cur.moveToNext());
            }
            cur.close();


        }catch(Throwable t){
            t.printStackTrace();
        }

        // Either the populated object or the default one created at the top of the method.
        return gun;
    }

    /**
     * Replaces a gun's stored power with the value given, for one gun_id. The seeded value came
     * from insertGun's squared formula, and no such conversion happens here.
     */
    public int updateGunPower(int row, int power){
        SQLiteDatabase db = this.getWritableDatabase();
        ContentValues values = new ContentValues();
        values.put(LEVEL_GUN_POWER, power);
        return db.update(LEVEL_GUN_TABLE_NAME, values, LEVEL_GUN_ID + " = ?", new String[]{row + ""});
    }

    /**
     * Replaces, for one gun_id, the speed seeded as 150. Returns 1 if that id exists and 0
     * otherwise.
     */
    public int updateGunSpeed(int row, int speed){
        SQLiteDatabase db = this.getWritableDatabase();
        ContentValues values = new ContentValues();
        values.put(LEVEL_GUN_SPEED, speed);
        return db.update(LEVEL_GUN_TABLE_NAME, values, LEVEL_GUN_ID + " = ?", new String[]{row + ""});
    }

    /**
     * Reads every gun row into a new list, using the 22-column layout shared with findGun. The
     * list is empty, not null, when the table has no rows or the query fails. With unchanged seed
     * data it holds 37 entries.
     */
    public ArrayList<LevelConfig> getAllGuns(){
        ArrayList<LevelConfig> gunList = new ArrayList<>();
        String[] columns = new String[]{
                LEVEL_GUN_ID,
                LEVEL_GUN_NAME_ID,
                GUN_RESOURCE_ARROW_ID,
                GUN_ARROW_CURRENT_POWER,
                GUN_OBTAINED,
                LEVEL_GUN_POWER,
                GUN_LEVEL_UNLOCK,
                GUN_REQUIRE_COIN_UNLOCK,
                GUN_ADS_REQUIRE_UNLOCK,
                GUN_ARROW_COUNT,
                GUN_TYPE,
                GUN_NAME,
                GUN_CATEGORY_NAME,
                IS_GUN_ACQUIRED,
                GUN_PURCHASE_DIAMOND,
                LEVEL_GUN_UPDATE_COUNT,
                GUN_ARROW_UPDATE_COUNT,
                LEVEL_GUN_UP_POWER,
                LEVEL_GUN_SPEED,
                LEVEL_GUN_INTENSITY,
                IS_FIRE_GUN_PURCHASE,
                FIRE_GUN_NAME
        };
        // A readable handle is enough here. Like the other getters, it receives the instance the
        // constructor already opened.
        SQLiteDatabase db = this.getReadableDatabase();

        try{
            // No selection and no ORDER BY, so SQLite chooses the row order. Callers that need
            // gun_id order must sort the list themselves or use each entry's id.
            Cursor cur = db.query(LEVEL_GUN_TABLE_NAME, columns, null, null, null, null, null, null);


            int iRow = 0;
            if(cur.moveToFirst()) {
                do {
                    // Logs one line per row at error level with a running count, so a full read of
                    // the seed data writes 37 log lines.
                    Log.e("dskfjksdf", "gun list " + iRow++);
                    // Each row becomes a new 22-argument LevelConfig with the same column mapping
                    // as findGun.
                    gunList.add(new LevelConfig(cur.getInt(0), cur.getString(1),cur.getString(2),
                            cur.getInt(3),cur.getInt(4),cur.getInt(5),
                            cur.getInt(6),cur.getInt(7), cur.getInt(8),
                            cur.getInt(9),cur.getInt(10),cur.getString(11),
                            cur.getString(12),cur.getInt(13),cur.getInt(14),
                            cur.getInt(15),cur.getInt(16),cur.getInt(17),
                            cur.getInt(18),cur.getInt(19),
                            cur.getInt(20), cur.getString(21)));
                } while (cur.moveToNext());
            }
            cur.close();
        }catch(Throwable t){
            t.printStackTrace();
        }
        // Holds every row read before any failure, since entries added before an exception stay in
        // the list.
        return gunList;
    }

    /**
     * Returns each level's name, cleared flag and stars, one LevelItem per row in id order, or an
     * empty list if the query fails. With the seed data that is 1005 items, from "1" to "1005".
     */
    public ArrayList<LevelItem> getAllLevels(){
        ArrayList<LevelItem> levelList = new ArrayList<>();
        // Only three columns are read. Puzzle text and miss limit are fetched per level through
        // findLevel.
        String[] columns = new String[]{LEVEL_NAME, IS_LEVEL_CLEARED, LEVEL_STAR_INDEX};
        SQLiteDatabase db = this.getReadableDatabase();
        try{
            // Sorting on the numeric id keeps the seeded names in numeric order. A text sort on
            // levelName would put "10" before "2".
            Cursor cur = db.query(TABLE_NAME, columns, null, null, null, null, "id ASC", null);
            if(cur.moveToFirst()) {
                do {
                    // The cleared flag is stored as text: Boolean.valueOf maps "true" to true, and
                    // "false", any other text or null to false. Stars come back as an int.
                    levelList.add(new LevelItem(cur.getString(0), Boolean.valueOf(cur.getString(1)), cur.getInt(2)));
                } while (cur.moveToNext());
            }
            cur.close();
        }catch(Throwable t){
            t.printStackTrace();
        }
        return levelList;
    }

    /**
     * Builds the three tables and fills the first two. SQLiteOpenHelper runs this inside a
     * transaction, together with writing the new version number. If anything here throws, nothing
     * is committed and the next open runs onCreate again from scratch.
     */
    @Override
    public void onCreate(SQLiteDatabase db) {

        // Create a table to store levels
        String CREATE_TABLE = "CREATE TABLE "+ TABLE_NAME+" (" +
                LEVEL_ID  +" INTEGER PRIMARY KEY AUTOINCREMENT,  TEXT, " +
                LEVEL_NAME  +" TEXT, " + //level name
                IS_LEVEL_CLEARED  +" TEXT, " + //level cleared
                LEVEL_STAR_INDEX  +" INTEGER, " +   //level star obtain index
                LEVEL_DIFF_IS_CAN_BE_MISSED+" TEXT, " +  //level difficulty i.e., if it can be missed or not.
                LEVEL_BALL_MISS_LIMIT+" INTEGER, " +
                LEVEL_PUZZLE +" TEXT);";

        // game_levels gets an autoincrement id plus the columns that getAllLevels, findLevel and
        // markLevelCleared use.
        db.execSQL(CREATE_TABLE);

        String CREATE_GUN_TABLE = "CREATE TABLE "+ LEVEL_GUN_TABLE_NAME+" ("
                +LEVEL_GUN_ID + " INTEGER PRIMARY KEY AUTOINCREMENT, "
                + LEVEL_GUN_NAME_ID+ " TEXT, "
                + GUN_RESOURCE_ARROW_ID+ " TEXT, "
                + GUN_ARROW_CURRENT_POWER+ " INTEGER, "
                + GUN_OBTAINED + " INTEGER, "
                + LEVEL_GUN_POWER + " INTEGER, "
                + LEVEL_GUN_UP_POWER + " INTEGER, "
                + LEVEL_GUN_UPDATE_COUNT + " INTEGER, "
                + GUN_ARROW_UPDATE_COUNT + " INTEGER, "
                + GUN_LEVEL_UNLOCK + " INTEGER, "
                + GUN_ARROW_COUNT + " INTEGER, "
                + GUN_TYPE + " INTEGER, "
                + FIRE_GUN_NAME + " TEXT, "
                + GUN_NAME + " TEXT, "
                + GUN_CATEGORY_NAME + " TEXT, "
                + IS_GUN_ACQUIRED + " INTEGER, "
                + IS_GIFT_GUN + " INTEGER, "
                + IS_FIRE_GUN_PURCHASE + " INTEGER, "
                + GUN_PURCHASE_DIAMOND+ " INTEGER, "
                + LEVEL_GUN_SPEED+ " INTEGER, "
                + LEVEL_GUN_INTENSITY+ " INTEGER, "
                + GUN_REQUIRE_COIN_UNLOCK+ " INTEGER, "
                + GUN_ADS_REQUIRE_UNLOCK + " INTEGER);";

        // The column order here differs from the order the readers use. This does no harm, because
        // every gun query names its columns explicitly and indexes into that list rather than into
        // the table layout.
        db.execSQL(CREATE_GUN_TABLE);

        String CREATE_GUN_INI = "CREATE TABLE "+ LEVEL_INI_GUN_TABLE +" ("
                +LEVEL_INI_GUN_ID + " INTEGER PRIMARY KEY AUTOINCREMENT, "
                + LEVEL_INI_GUN_POWER + " INTEGER, "
                + LEVEL_INI_GUN_INITIAL_LEVEL + " INTEGER, "
                + LEVEL_INI_PREV_GUN_POWER + " INTEGER, "
                + LEVEL_INI_GUN_MAX_LEVEL + " INTEGER, "
                + LEVEL_INI_GUN_ARROW_POWER+" INTEGER);";

        db.execSQL(CREATE_GUN_INI);

        // The constructor is still inside getWritableDatabase() when this runs,
        // so the field is null until it is set here; insertLevel and insertGun write through this
        // field and would fail without it.
        database = db;
        // Levels are seeded before guns, but the two tables share no keys, so swapping the two
        // calls would change only the order of inserts. Both calls run inside the onCreate
        // transaction and write through the field just assigned.
        insertLevels();
        insertGuns();
    }

    /**
     * Runs on open whenever the stored version is below DATABASE_VERSION, whatever the old number
     * is. Nothing branches on oldVersion or newVersion, so upgrades from 1 and from 2 do the same
     * steps.
     */
    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        // The levels table is dropped and onCreate rebuilds and reseeds it, so cleared flags and
        // stars are lost on any version change. The gun rows are set aside while onCreate creates
        // and seeds the gun tables, then put back, so bought and acquired guns stay; the initial
        // gun table holds no rows and is created anew.
        db.execSQL("DROP TABLE IF EXISTS " + TABLE_NAME);
        // The rename must come before onCreate, because onCreate's CREATE TABLE for the gun table
        // would fail while a table of that name still exists. If the rename itself fails, for
        // example because the file has no gun table, execSQL throws and SQLiteOpenHelper rolls
        // back the whole upgrade.
        db.execSQL("ALTER TABLE " + LEVEL_GUN_TABLE_NAME + " RENAME TO kept_" + LEVEL_GUN_TABLE_NAME);
        db.execSQL("DROP TABLE IF EXISTS " + LEVEL_INI_GUN_TABLE);
        // Recreates the level table with 1005 fresh rows, a gun table with the 37 seed guns, and
        // the empty third table. It also points the database field at this handle.
        onCreate(db);
        // The gun table that onCreate just seeded is dropped so the kept table can take its name
        // back. Without this step, the rename below would collide with an existing table.
        db.execSQL("DROP TABLE " + LEVEL_GUN_TABLE_NAME);
        // The restored table keeps its old rows, gun_id values and column layout, so purchases,
        // flags and upgrade counters survive. Any column added to CREATE_GUN_TABLE after the kept
        // table was first created would be missing from it.
        db.execSQL("ALTER TABLE kept_" + LEVEL_GUN_TABLE_NAME + " RENAME TO " + LEVEL_GUN_TABLE_NAME);
    }

    /**
     * Marks every row with this exact name as cleared and stores the given star count, replacing
     * the old count whatever it was. Returns the number of rows updated: 0 for an unknown name, 1
     * for a seeded name.
     */
    public int markLevelCleared(String levelName, int totalStarObtained){

        SQLiteDatabase db = this.getWritableDatabase();
        ContentValues values = new ContentValues();
        // Written as the text "true" so that getAllLevels' Boolean.valueOf reads it as true.
        values.put(IS_LEVEL_CLEARED, "true");
        values.put(LEVEL_STAR_INDEX, totalStarObtained);
        return db.update(TABLE_NAME, values, LEVEL_NAME + " = ?", new String[]{levelName});
    }

    /**
     * Looks a level up by exact name, e.g. "12", and returns its name, miss flag, puzzle text,
     * miss limit and stars as one ShopItem. Unlike findGun, it gives callers no default object, so
     * they must be ready for the null case.
     */
    public ShopItem findLevel(String levelName){
        ShopItem level = null;
        String[] columns = new String[]{
                LEVEL_NAME,
                LEVEL_DIFF_IS_CAN_BE_MISSED,
                LEVEL_PUZZLE,
                LEVEL_BALL_MISS_LIMIT,
                LEVEL_STAR_INDEX};

        SQLiteDatabase db = this.getReadableDatabase();

        try{
            // The lookup is by level name. Null is returned when no
            // level matches or the query fails.
            Cursor cur = db.query(TABLE_NAME, columns, LEVEL_NAME+" = ? ", new String[]{levelName}, null, null, null, null);

            // Only the first matching row is read. Any further rows with the same name are
            // ignored.
            if ( cur.moveToFirst() && cur!= null ) {

                // Arguments go in selection order: name, miss flag and puzzle as text, then miss
                // limit and stars as ints. The getX indexes must move with any change to the
                // columns array.
                level = new ShopItem(cur.getString(0), cur.getString(1),
                        cur.getString(2), cur.getInt(3), cur.getInt(4));
            }
            cur.close();

        }catch(Throwable t){
            t.printStackTrace();
        }
        return level;
    }

    /**
     * Sets the fire-gun purchase flag on every row whose gun_NAME_id equals the given text, e.g.
     * "gun_4", and returns how many rows changed. gunNameId + "" turns null into the text "null",
     * which matches no seeded row, so null gives 0 instead of an exception.
     */
    public int purchaseFireGun(String gunNameId){
        SQLiteDatabase db = this.getWritableDatabase();
        ContentValues values = new ContentValues();
        values.put(IS_FIRE_GUN_PURCHASE, 1);
        return db.update(LEVEL_GUN_TABLE_NAME, values, LEVEL_GUN_NAME_ID + " = ?", new String[]{gunNameId + ""});
    }

    /**
     * Sets the arrow upgrade counter, seeded as 1, to count for one gun_id. The new value replaces
     * the old one rather than being added to it.
     */
    public int updateArrowUpdateCount(int row, int count){
        SQLiteDatabase db = this.getWritableDatabase();
        ContentValues values = new ContentValues();
        values.put(GUN_ARROW_UPDATE_COUNT, count);
        return db.update(LEVEL_GUN_TABLE_NAME, values, LEVEL_GUN_ID + " = ?", new String[]{row + ""});
    }


    /**
     * Appends one gun row through the database field, so, like insertLevel, it needs onCreate or
     * the constructor to have set that field. Power and upgrade value come from nextGunPower and
     * the fire name from unlockLevel. Counters, speed, intensity and the owned and purchase flags
     * get fixed starting values.
     */
    public void insertGun(String gunName, String arrowName, int gunArrowCurrentPower, String nextGunName, String nextGunCategoryName, int nextGunArrowPower, int nextGunPower, int prevGunArrowPower, int unlockLevel, int prevGunPower, int gunRequireCoin, int gunPurchaseDiamond, int gunRequireAds, int nextGunArrowCount, int nextGunType, int isGiftGun, int isFireGunPurchase){
        Integer.parseInt(extractNumber(gunName));
        ContentValues cv = new ContentValues();
        // Both upgrade counters start at 1, not 0.
        cv.put(LEVEL_GUN_UPDATE_COUNT, 1);
        cv.put(GUN_ARROW_UPDATE_COUNT, 1);

        // The caller's gunName becomes the gun_NAME_id text key, and arrowName goes to the arrow
        // column unchanged.
        cv.put(LEVEL_GUN_NAME_ID, gunName);
        cv.put(GUN_RESOURCE_ARROW_ID, arrowName);
        cv.put(GUN_ARROW_CURRENT_POWER, gunArrowCurrentPower);
        cv.put(GUN_NAME, nextGunName);
        cv.put(GUN_CATEGORY_NAME, nextGunCategoryName);
        // Seeded as not obtained, so the gun stays visible to findUnlockableGun until
        // updateGunObtained changes this.
        cv.put(GUN_OBTAINED, 0);
        cv.put(LEVEL_GUN_SPEED, 150); //Default Gun speed on initialization
        cv.put(LEVEL_GUN_INTENSITY, 300); //Default Gun intensity on initialization
        // Power grows with the square of nextGunPower: 10 gives 100 / 50 = 2, 30 gives 900 / 50 =
        // 18, and 750 gives 562500 / 50 = 11250. Integer division drops remainders, so 15 gives
        // 225 / 50 = 4. The product stays within int range for inputs up to 46340.
        cv.put(LEVEL_GUN_POWER, (nextGunPower * nextGunPower) / 50);
        // The upgrade value starts equal to the power just computed.
        cv.put(LEVEL_GUN_UP_POWER, (nextGunPower * nextGunPower) / 50);
        cv.put(GUN_LEVEL_UNLOCK, unlockLevel);
        // Coin, diamond and ad amounts, arrow count, type and gift flag are copied from the
        // arguments without change.
        cv.put(GUN_REQUIRE_COIN_UNLOCK, gunRequireCoin);
        cv.put(GUN_PURCHASE_DIAMOND, gunPurchaseDiamond);
        cv.put(GUN_ADS_REQUIRE_UNLOCK, gunRequireAds);
        cv.put(GUN_ARROW_COUNT, nextGunArrowCount);
        cv.put(GUN_TYPE, nextGunType);
        cv.put(IS_GIFT_GUN, isGiftGun);
        // Starts at 0 whatever isFireGunPurchase was passed. purchaseFireGun is what sets it to 1.
        cv.put(IS_FIRE_GUN_PURCHASE, 0);
        // Integer division groups unlock levels in steps of 70. Levels 0 to 69 give 1, 70 gives 2,
        // 120 gives 1 + 1 = 2, and 550 gives 1 + 7 = 8.
        int gun_level = 1+(unlockLevel/70);
        // Results of 8 and above fold to 7. So 550 stores "fire_7", as does any unlock level from
        // 420 upward, while 419 gives 1 + 5 = 6.
        if(gun_level>=7) gun_level=7;
        cv.put(FIRE_GUN_NAME, "fire_"+gun_level); //Fire gun tier grows every 70 unlock levels, capped at 7
        // Seeded as not acquired, which together with the obtained flag keeps the gun matchable by
        // findUnlockableGun.
        cv.put(IS_GUN_ACQUIRED, 0);
        // Same reason as in insertLevel: getWritableDatabase cannot be called while onCreate runs,
        // so the insert goes through the field.
        database.insert(LEVEL_GUN_TABLE_NAME, null, cv);
    }

    /**
     * Overwrites, for one gun_id, the arrow power that insertGun copied from its third argument.
     */
    public int updateArrowCurrentPower(int row, int power){
        SQLiteDatabase db = this.getWritableDatabase();
        ContentValues values = new ContentValues();
        values.put(GUN_ARROW_CURRENT_POWER, power);
        return db.update(LEVEL_GUN_TABLE_NAME, values, LEVEL_GUN_ID + " = ?", new String[]{row + ""});
    }

    /**
     * Writes the obtained flag for one gun_id. Any nonzero value takes the gun out of
     * findUnlockableGun's results, and writing 0 makes it eligible again.
     */
    public int updateGunObtained(int row, int gunObtained){
        SQLiteDatabase db = this.getWritableDatabase();
        ContentValues values = new ContentValues();
        values.put(GUN_OBTAINED, gunObtained);
        return db.update(LEVEL_GUN_TABLE_NAME, values, LEVEL_GUN_ID + " = ?", new String[]{row + ""});
    }

    /**
     * Sets the acquired flag on every row with this gun_NAME_id. gunNameId is bound as given, and
     * Android's SQLite binding rejects a null bind argument with an IllegalArgumentException.
     */
    public int updateGunAcquired(String gunNameId, int gunAcquired){
        SQLiteDatabase db = this.getWritableDatabase();
        ContentValues values = new ContentValues();
        values.put(IS_GUN_ACQUIRED, gunAcquired);
        return db.update(LEVEL_GUN_TABLE_NAME, values, LEVEL_GUN_NAME_ID + " = ?", new String[]{gunNameId});
    }


    /**
     * Reduces a string to its runs of digits, separated by single spaces, and returns "-1" when
     * there are none. "gun_12" gives "12", "a1b22c" gives "1 22", and "abc" or "" gives "-1". A
     * null str throws a NullPointerException at the first replaceAll.
     */
    public static String extractNumber(final String str){
        // Each non-digit character becomes a space, then trim drops the spaces at both ends:
        // "gun_12" becomes "    12" and then "12".
        String digitsOnly = str.replaceAll("[^\\d]", " ").trim();
        // Collapses inner runs of spaces so that separate digit groups are split by exactly one
        // space. For example, "1   22" becomes "1 22".
        digitsOnly = digitsOnly.replaceAll(" +", " ");
        // After trimming, the text is empty exactly when the input held no digits.
        if(digitsOnly.equals(""))
            return "-1";
        return digitsOnly;
    }


    // Seeds the table with the initial gun rows.
    private void insertGuns() {

        // Arguments in order for gun_1: gunName gun_1, arrowName arrow_1, arrow power 10, then
        // name and category. Next come 1 and 10 for nextGunArrowPower and nextGunPower, 0 for
        // prevGunArrowPower, unlock level 0 and prevGunPower 10. Then 0 for gunRequireCoin,
        // gunPurchaseDiamond and gunRequireAds, arrow count 1, type 1, gift 0 and
        // isFireGunPurchase 1. On a fresh table this row gets gun_id 1 and power 10 * 10 / 50 = 2.
        insertGun("gun_1", "arrow_1", 10, "Aga", "first", 1, 10, 0, 0, 10, 0, 0, 0, 1, 1, 0, 1);
        Log.e("kjdhsfjksfs", "current gun power " + 10);
        // gun_2 has unlock level 10 and gunRequireCoin 1000. Its stored power is 30 * 30 / 50 =
        // 18, and its fire tier is 1 + 10 / 70 = 1.
        insertGun("gun_2", "arrow_1", 10, "Aga Mitra", "first", 0, 30, 10, 10, 20, 1000, 0, 0, 1, 1, 0, 0);
        Log.e("kjdhsfjksfs", "current gun power " + 50);
        // First seeded gun with isGiftGun 1. Its unlock level is 20 and its stored power is 50 *
        // 50 / 50 = 50.
        insertGun("gun_3", "arrow_1", 10, "Aga Dhyeha", "first", 0, 50, 30, 20, 40, 0, 0, 0, 2, 1, 1, 0);
        Log.e("kjdhsfjksfs", "current gun power " + 80);
        insertGun("gun_4", "arrow_10", 20, "Arpa", "first", 0, 80, 50, 40, 70, 0, 80, 0, 3, 1, 0, 0);
        Log.e("kjdhsfjksfs", "current gun power " + 110);
        // Unlock level 0 with gunRequireAds 80 and 0 for coin and diamond. Stored power is 110 *
        // 110 / 50 = 242. It is one of the five level-0 seed guns, with gun_1, gun_9, gun_16 and
        // gun_22.
        insertGun("gun_5", "arrow_10", 20, "Arpa Sura", "first", 0, 110, 80, 0, 0, 0, 0, 80, 1, 1, 0, 0);
        Log.e("kjdhsfjksfs", "current gun power " + 140);
        // gun_6 has unlock level 60 and gunRequireCoin 5000. Its stored power is 140 * 140 / 50 =
        // 392, and 60 / 70 = 0 gives tier 1.
        insertGun("gun_6", "arrow_10", 20, "Jyoti Agna", "first", 0, 140, 110, 60, 100, 5000, 0, 0, 1, 1, 0, 0);
        Log.e("kjdhsfjksfs", "current gun power " + 160);
        // gun_7 has unlock level 70, the first to reach fire tier 2, since 1 + 70 / 70 = 2.
        insertGun("gun_7", "arrow_11", 10, "Vayu Wagre", "first", 0, 160, 140, 70, 130, 8000, 0, 0, 1, 1, 0, 0);
        Log.e("kjdhsfjksfs", "current gun power " + 180);
        insertGun("gun_8", "arrow_11", 10, "Ushna Wagre", "first", 0, 180, 160, 80, 170, 0, 0, 0, 1, 1, 1, 0);
        Log.e("kjdhsfjksfs", "current gun power " + 200);
        insertGun("gun_9", "arrow_11", 10, "Sharu Aharthe", "first", 0, 200, 180, 0, 0, 0, 0, 150, 2, 1, 0, 0);
        Log.e("kjdhsfjksfs", "current gun power " + 230);
        insertGun("gun_10", "arrow_11", 20, "Sharu Abhedam", "first", 0, 230, 200, 100, 220, 0, 500, 0, 2, 1, 0, 0);
        Log.e("kjdhsfjksfs", "current gun power " + 250);
        insertGun("gun_11", "arrow_9", 50, "Ashani Vidhohe", "first", 0, 250, 230, 110, 240, 15000, 0, 0, 1, 1, 0, 0);
        Log.e("kjdhsfjksfs", "current gun power " + 300);
        insertGun("gun_12", "arrow_9", 50, "Ashani Prachande", "first", 0, 300, 250, 120, 260, 17000, 0, 0, 3, 1, 0, 0);
        Log.e("kjdhsfjksfs", "current gun power " + 320);
        insertGun("gun_13", "arrow_9", 50, "Agneha", "first", 0, 320, 300, 130, 280, 18000, 0, 0, 1, 1, 0, 0);
        Log.e("kjdhsfjksfs", "current gun power " + 340);
        insertGun("gun_14", "arrow_10", 40, "Agneha Vimukte", "first", 0, 340, 320, 140, 300, 0, 1000, 0, 2, 1, 0, 0);
        Log.e("kjdhsfjksfs", "current gun power " + 360 + " gun number " + 1);
        insertGun("gun_15", "arrow_10", 40, "Agneha Prachande", "first", 0, 360, 340, 150, 340, 22000, 0, 0, 2, 1, 0, 0);
        Log.e("kjdhsfjksfs", "current gun power " + 380 + " gun number " + 1);
        // gun_16 has unlock level 0, gunRequireCoin 25000 and arrow count 3. Its power is 380 *
        // 380 / 50 = 2888.
        insertGun("gun_16", "arrow_11", 30, "Falkagre", "first", 0, 380, 360, 0, 0, 25000, 0, 0, 3, 1, 0, 0);
        Log.e("kjdhsfjksfs", "current gun power " + 380 + " gun number " + 1);
        // gun_17 is a gift gun with the same nextGunPower 380, so its stored power is also 2888.
        // Its unlock level is 170, giving tier 1 + 2 = 3.
        insertGun("gun_17", "arrow_10", 40, "Warya Samsthe", "first", 0, 380, 380, 170, 360, 0, 0, 0, 2, 1, 1, 0);
        Log.e("kjdhsfjksfs", "current gun power " + 380 + " gun number " + 1);
        insertGun("gun_18", "arrow_10", 40, "Warya Vimukte", "first", 0, 380, 380, 180, 380, 25000, 0, 380, 2, 1, 0, 0);
        Log.e("kjdhsfjksfs", "current gun power " + 400 + " gun number " + 1);
        insertGun("gun_19", "arrow_9", 50, "Warya Bhijuhe", "first", 0, 400, 380, 200, 400, 0, 1500, 0, 2, 1, 0, 0);
        Log.e("kjdhsfjksfs", "current gun power " + 420 + " gun number " + 1);
        insertGun("gun_20", "arrow_9", 50, "Warya Suvarte", "first", 0, 420, 400, 220, 420, 0, 2000, 0, 3, 1, 0, 0);
        Log.e("kjdhsfjksfs", "current gun power " + 440 + " gun number " + 1);
        // First gun in category "Second" with type 2. Unlock level 240 gives fire tier 1 + 240 /
        // 70 = 4, and power 440 * 440 / 50 = 3872.
        insertGun("gun_21", "arrow_9", 50, "Waandig Suniste", "Second", 0, 440, 420, 240, 460, 0, 2200, 0, 1, 2, 0, 0);
        Log.e("kjdhsfjksfs", "current gun power " + 300 + " gun number " + 1);
        // nextGunPower 300 is lower than gun_21's 440, so this gun's stored power, 300 * 300 / 50
        // = 1800, is below the 3872 of the gun seeded before it.
        insertGun("gun_22", "arrow_9", 50, "Waandig Aheram", "Second", 0, 300, 440, 0, 0, 0, 0, 800, 2, 2, 0, 0);
        Log.e("kjdhsfjksfs", "current gun power " + 460 + " gun number " + 1);
        insertGun("gun_23", "arrow_6", 120, "Praharnatham", "Second", 0, 460, 300, 260, 480, 32000, 0, 0, 1, 2, 0, 0);
        Log.e("kjdhsfjksfs", "current gun power " + 480 + " gun number " + 1);
        // gun_24 is a gift gun with unlock level 280, which gives tier 1 + 4 = 5.
        insertGun("gun_24", "arrow_6", 120, "Vidhwansh Prachande", "Second", 0, 480, 460, 280, 500, 0, 0, 0, 3, 2, 1, 0);
        insertGun("gun_25", "arrow_6", 120, "Vidhwansh Vimukte", "Second", 0, 500, 460, 300, 520, 0, 2800, 0, 1, 2, 0, 0);
        Log.e("kjdhsfjksfs", "current gun power " + 520 + " gun number " + 1);
        insertGun("gun_26", "arrow_5", 100, "Vidhwansh Jayate", "Second", 0, 520, 500, 320, 540, 0, 3500, 0, 2, 2, 0, 0);
        Log.e("kjdhsfjksfs", "current gun power " + 540 + " gun number " + 1);
        insertGun("gun_27", "arrow_5", 100, "Sastra Nartkam Vehe", "Second", 0, 540, 520, 340, 560, 0, 4000, 0, 3, 2, 0, 0);
        Log.e("kjdhsfjksfs", "current gun power " + 560 + " gun number " + 1);
        insertGun("gun_28", "arrow_6", 120, "Sastra Nartkam Sule", "Second", 0, 560, 540, 360, 580, 0, 4500, 0, 3, 2, 1, 0);
        Log.e("kjdhsfjksfs", "current gun power " + 580 + " gun number " + 1);
        insertGun("gun_29", "arrow_7", 150, "Sastra Nartkam Dehe", "Second", 0, 580, 560, 380, 600, 0, 5000, 0, 3, 2, 0, 0);
        Log.e("kjdhsfjksfs", "current gun power " + 600 + " gun number " + 1);
        // First "Third" category gun, with type 3 and gift flag 1. Unlock level 400 gives tier 1 +
        // 400 / 70 = 6, and power 600 * 600 / 50 = 7200.
        insertGun("gun_30", "arrow_4", 250, "Agnahi Vakram", "Third", 0, 600, 580, 400, 620, 0, 0, 0, 1, 3, 1, 0);
        Log.e("kjdhsfjksfs", "current gun power " + 600 + " gun number " + 1);
        insertGun("gun_31", "arrow_7", 250, "Agnahi Prachandam", "Third", 0, 600, 600, 420, 640, 0, 5500, 0, 3, 3, 0, 0);
        Log.e("kjdhsfjksfs", "current gun power " + 640 + " gun number " + 1);
        insertGun("gun_32", "arrow_3", 220, "Agnahi Vlupte", "Third", 0, 640, 600, 440, 660, 0, 5700, 0, 2, 3, 0, 0);
        Log.e("kjdhsfjksfs", "current gun power " + 660 + " gun number " + 1);
        insertGun("gun_33", "arrow_3", 220, "Agnahi Abhedam", "Third", 0, 660, 640, 460, 680, 0, 5800, 0, 2, 3, 0, 0);
        Log.e("kjdhsfjksfs", "current gun power " + 680 + " gun number " + 1);
        insertGun("gun_34", "arrow_3", 250, "Agnahi Trahastam", "Third", 0, 680, 660, 480, 700, 0, 6000, 0, 3, 3, 0, 0);
        Log.e("kjdhsfjksfs", "current gun power " + 700 + " gun number " + 1);
        insertGun("gun_35", "arrow_4", 380, "Vajund Vegam", "Third", 0, 700, 680, 500, 730, 0, 6500, 0, 1, 3, 0, 0);
        Log.e("kjdhsfjksfs", "current gun power " + 730 + " gun number " + 1);
        insertGun("gun_36", "arrow_2", 400, "Vajund Shakhe", "Third", 0, 730, 700, 520, 750, 0, 7000, 0, 2, 3, 0, 0);
        Log.e("kjdhsfjksfs", "current gun power " + 750 + " gun number " + 1);
        // Last seed gun, gun_id 37 on a fresh table. Unlock level 550 gives 1 + 550 / 70 = 8,
        // capped to "fire_7", and nextGunPower 750 gives stored power 11250.
        insertGun("gun_37", "arrow_2", 500, "Vajund Vinasham", "Third", 0, 750, 730, 550, 1000, 0, 8000, 0, 3, 3, 0, 0);
    }




    // Inserts the built-in levels: id, open flag, bubble targets ("count-colour" pairs) and a per-level value
    private void insertLevels() {
        // First level row, named "1". Its last argument, 8, is stored as the ball miss limit, and
        // levels "1" to "3" all use 8.
        insertLevel("" + 1, "y", "5-R", 8);
        insertLevel("" + 2, "y", "5-G", 8);
        insertLevel("" + 3, "y", "6-PU", 8);
        // From level "4" the stored limit is 7, and it stays 7 through level "162".
        insertLevel("" + 4, "y", "7-Y", 7);
        insertLevel("" + 5, "y", "8-B", 7);
        // The number of puzzle entries grows with the level. Levels 1 to 5 have one entry, 6 to 30
        // two, and 31 to 53 three.
        insertLevel("" + 6, "y", "5-O,4-R", 7);
        insertLevel("" + 7, "y", "5-P,5-G", 7);
        insertLevel("" + 8, "y", "6-C,4-PU", 7);
        insertLevel("" + 9, "y", "7-DGR,5-Y", 7);
        insertLevel("" + 10, "y", "7-I,5-B", 7);
        insertLevel("" + 11, "y", "7-Y,6-O", 7);
        insertLevel("" + 12, "y", "8-BRO,7-P", 7);
        insertLevel("" + 13, "y", "8-PU,6-C", 7);
        insertLevel("" + 14, "y", "8-I,7-DGR", 7);
        insertLevel("" + 15, "y", "7-BGRY,4-I", 7);
        insertLevel("" + 16, "y", "9-R,3-G", 7);
        insertLevel("" + 17, "y", "4-PU,9-Y", 7);
        insertLevel("" + 18, "y", "5-B,9-O", 7);
        insertLevel("" + 19, "y", "8-P,8-C", 7);
        insertLevel("" + 20, "y", "7-DGR,9-I", 7);
        insertLevel("" + 21, "y", "8-Y,9-BRO", 7);
        insertLevel("" + 22, "y", "9-PU,10-I", 7);
        insertLevel("" + 23, "y", "8-BGRY,10-R", 7);
        insertLevel("" + 24, "y", "8-G,8-PU", 7);
        insertLevel("" + 25, "y", "7-Y,10-B", 7);
        insertLevel("" + 26, "y", "8-O,9-P", 7);
        insertLevel("" + 27, "y", "7-C,9-DGR", 7);
        insertLevel("" + 28, "y", "10-I,8-Y", 7);
        insertLevel("" + 29, "y", "6-BRO,10-PU", 7);
        insertLevel("" + 30, "y", "10-I,10-BGRY", 7);
        insertLevel("" + 31, "y", "6-R,5-PU,7-Y", 7);
        insertLevel("" + 32, "y", "5-G,4-Y,8-B", 7);
        insertLevel("" + 33, "y", "6-PU,5-B,7-O", 7);
        insertLevel("" + 34, "y", "7-Y,6-O,5-P", 7);
        insertLevel("" + 35, "y", "8-B,6-P,5-C", 7);
        insertLevel("" + 36, "y", "7-O,7-C,8-DGR", 7);
        insertLevel("" + 37, "y", "6-P,8-DGR,7-I", 7);
        insertLevel("" + 38, "y", "8-C,9-I,7-Y", 7);
        insertLevel("" + 39, "y", "10-DGR,6-Y,7-BRO", 7);
        insertLevel("" + 40, "y", "8-I,6-BRO,8-PU", 7);
        insertLevel("" + 41, "y", "7-Y,9-PU,6-I", 7);
        insertLevel("" + 42, "y", "8-BRO,9-I,6-BGRY", 7);
        insertLevel("" + 43, "y", "10-PU,6-BGRY,7-R", 7);
        insertLevel("" + 44, "y", "8-I,7-R,10-G", 7);
        insertLevel("" + 45, "y", "7-BGRY,8-G,7-PU", 7);
        insertLevel("" + 46, "y", "6-R,7-Y,8-B", 7);
        insertLevel("" + 47, "y", "8-G,6-B,7-O", 7);
        insertLevel("" + 48, "y", "9-PU,7-O,8-P", 7);
        insertLevel("" + 49, "y", "8-Y,9-P,6-C", 7);
        insertLevel("" + 50, "y", "9-B,6-C,7-DGR", 7);
        insertLevel("" + 51, "y", "8-O,7-DGR,6-I", 7);
        insertLevel("" + 52, "y", "6-P,9-I,9-Y", 7);
        insertLevel("" + 53, "y", "8-C,7-Y,7-DGR", 7);
        // Level "54" is the first with four puzzle entries. Four entries stay the pattern through
        // level "249".
        insertLevel("" + 54, "y", "9-DGR,6-BRO,7-I,5-Y", 7);
        insertLevel("" + 55, "y", "7-I,6-PU,5-BRO,8-C", 7);
        insertLevel("" + 56, "y", "6-Y,7-I,5-P,6-BGRY", 7);
        insertLevel("" + 57, "y", "5-BRO,7-BGRY,6-Y,8-DGR", 7);
        insertLevel("" + 58, "y", "6-PU,7-R,8-B,5-O", 7);
        insertLevel("" + 59, "y", "6-I,6-G,7-P,8-C", 7);
        insertLevel("" + 60, "y", "5-BGRY,6-PU,7-DGR,5-I", 7);
        insertLevel("" + 61, "y", "7-R,6-B,5-O,8-P", 7);
        insertLevel("" + 62, "y", "5-G,7-O,6-C,7-DGR", 7);
        insertLevel("" + 63, "y", "6-PU,4-P,8-I,8-Y", 7);
        insertLevel("" + 64, "y", "4-Y,7-C,9-BRO,6-PU", 7);
        insertLevel("" + 65, "y", "6-B,8-DGR,9-I,7-BGRY", 7);
        insertLevel("" + 66, "y", "7-O,6-I,7-R,8-G", 7);
        insertLevel("" + 67, "y", "4-P,7-Y,9-PU,6-Y", 7);
        insertLevel("" + 68, "y", "6-C,7-BRO,8-Y,9-B", 7);
        insertLevel("" + 69, "y", "7-DGR,8-PU,6-O,5-P", 7);
        insertLevel("" + 70, "y", "5-I,6-I,7-C,9-DGR", 7);
        insertLevel("" + 71, "y", "8-Y,6-BGRY,7-O,9-BRO", 7);
        insertLevel("" + 72, "y", "5-BRO,6-G,7-C,8-I", 7);
        insertLevel("" + 73, "y", "8-PU,7-PU,9-I,6-G", 7);
        insertLevel("" + 74, "y", "6-I,7-DGR,8-Y,7-B", 7);
        insertLevel("" + 75, "y", "4-BGRY,6-BRO,8-R,10-PU", 7);

        insertLevel("" + 76, "y", "7-R,5-O,8-C,7-I", 7);
        insertLevel("" + 77, "y", "9-G,6-P,5-DGR,7-BRO", 7);
        insertLevel("" + 78, "y", "5-PU,7-BGRY,9-C,6-I", 7);
        insertLevel("" + 79, "y", "8-Y,7-DGR,6-Y,10-BRO", 7);
        insertLevel("" + 80, "y", "7-B,5-I,6-BRO,8-DGR", 7);

        insertLevel("" + 81, "y", "6-O,7-Y,8-PU,6-B", 7);
        insertLevel("" + 82, "y", "7-P,6-BRO,9-I,5-I", 7);
        insertLevel("" + 83, "y", "6-C,8-PU,7-BGRY,9-Y", 7);
        insertLevel("" + 84, "y", "5-DGR,8-I,7-B,6-Y", 7);
        insertLevel("" + 85, "y", "7-I,7-BGRY,5-PU,6-I", 7);
        insertLevel("" + 86, "y", "6-Y,7-B,9-R,10-DGR", 7);
        insertLevel("" + 87, "y", "7-BRO,6-PU,5-DGR,8-C", 7);
        insertLevel("" + 88, "y", "8-PU,5-B,7-I,9-I", 7);
        insertLevel("" + 89, "y", "5-I,6-P,8-PU,10-G", 7);
        insertLevel("" + 90, "y", "10-BGRY,5-DGR,7-P,8-O", 7);

        insertLevel("" + 91, "y", "5-P,7-R,9-DGR,6-I", 7);
        insertLevel("" + 92, "y", "4-C,6-G,8-BRO,7-PU", 7);
        insertLevel("" + 93, "y", "6-PU,8-DGR,7-I,10-BGRY", 7);
        insertLevel("" + 94, "y", "9-I,6-Y,7-P,8-R", 7);
        insertLevel("" + 95, "y", "5-Y,6-B,8-G,7-C", 7);
        insertLevel("" + 96, "y", "7-BRO,6-O,8-DGR,7-PU", 7);
        insertLevel("" + 97, "y", "7-PU,8-P,6-I,7-Y", 7);
        insertLevel("" + 98, "y", "8-I,6-C,7-Y,7-B", 7);
        insertLevel("" + 99, "y", "6-BGRY,8-DGR,7-BRO,9-O", 7);
        insertLevel("" + 100, "y", "7-R,5-I,6-PU,8-P", 7);

        insertLevel("" + 101, "y", "5-C,8-BRO,7-I,9-Y", 7);
        insertLevel("" + 102, "y", "7-Y,6-PU,9-I,8-R", 7);
        insertLevel("" + 103, "y", "8-O,6-I,7-PU,5-B", 7);
        insertLevel("" + 104, "y", "7-BGRY,6-BRO,8-Y,10-C", 7);
        insertLevel("" + 105, "y", "6-DGR,8-P,7-I,5-R", 7);
        insertLevel("" + 106, "y", "6-PU,9-BRO,8-G,7-C", 7);
        insertLevel("" + 107, "y", "5-I,9-BGRY,8-DGR,6-PU", 7);
        insertLevel("" + 108, "y", "7-P,9-R,8-Y,6-I", 7);
        insertLevel("" + 109, "y", "6-B,9-Y,7-C,8-G", 7);
        insertLevel("" + 110, "y", "9-BRO,7-DGR,7-O,8-PU", 7);
        insertLevel("" + 111, "y", "8-P,7-PU,10-Y,7-I", 7);
        insertLevel("" + 112, "y", "8-Y,7-C,9-B,6-I", 7);
        insertLevel("" + 113, "y", "8-DGR,7-O,9-BGRY,6-BRO", 7);
        insertLevel("" + 114, "y", "9-P,7-I,8-R,6-PU", 7);

        insertLevel("" + 115, "y", "7-Y,8-I,6-C,9-BRO", 7);
        insertLevel("" + 116, "y", "9-I,7-R,8-PU,6-Y", 7);
        insertLevel("" + 117, "y", "7-B,6-O,9-I,8-PU", 7);
        insertLevel("" + 118, "y", "8-C,7-BRO,9-Y,6-BGRY", 7);
        insertLevel("" + 119, "y", "5-I,7-DGR,9-P,6-R", 7);
        insertLevel("" + 120, "y", "4-BRO,6-PU,8-C,7-G", 7);
        insertLevel("" + 121, "y", "6-DGR,8-I,7-PU,10-BGRY", 7);
        insertLevel("" + 122, "y", "9-Y,6-I,7-P,8-R", 7);
        insertLevel("" + 123, "y", "5-G,6-B,8-C,7-Y", 7);
        insertLevel("" + 124, "y", "7-PU,6-BRO,8-PU,7-DGR", 7);

        insertLevel("" + 125, "y", "7-I,8-Y,6-PU,7-P", 7);
        insertLevel("" + 126, "y", "8-B,6-Y,7-C,7-I", 7);
        insertLevel("" + 127, "y", "6-DGR,8-BGRY,7-O,9-BRO", 7);
        insertLevel("" + 128, "y", "7-PU,5-R,6-P,8-I", 7);
        insertLevel("" + 129, "y", "5-C,8-BRO,7-I,9-Y", 7);
        insertLevel("" + 130, "y", "7-PU,6-I,9-Y,8-R", 7);
        insertLevel("" + 131, "y", "8-PU,6-B,7-O,5-I", 7);
        insertLevel("" + 132, "y", "7-Y,6-BGRY,8-C,10-BRO", 7);
        insertLevel("" + 133, "y", "9-I,7-R,8-O,7-C", 7);
        insertLevel("" + 134, "y", "9-P,6-BRO,5-G,7-DGR", 7);

        insertLevel("" + 135, "y", "5-C,9-PU,6-I,7-BGRY", 7);
        insertLevel("" + 136, "y", "8-BRO,7-Y,6-DGR,10-Y", 7);
        insertLevel("" + 137, "y", "7-DGR,5-BRO,6-B,8-I", 7);
        insertLevel("" + 138, "y", "6-Y,7-PU,8-B,6-O", 7);
        insertLevel("" + 139, "y", "7-P,6-BRO,9-I,5-I", 7);
        insertLevel("" + 140, "y", "6-BGRY,8-Y,7-C,9-PU", 7);
        insertLevel("" + 141, "y", "5-Y,8-B,7-DGR,6-I", 7);
        insertLevel("" + 142, "y", "7-PU,7-I,5-I,6-BGRY", 7);
        insertLevel("" + 143, "y", "8-R,7-DGR,9-Y,10-B", 7);
        insertLevel("" + 144, "y", "8-DGR,6-BRO,7-C,9-PU", 7);
        insertLevel("" + 145, "y", "8-I,9-I,10-PU,9-B", 7);

        insertLevel("" + 146, "y", "9-G,8-PU,9-P,10-I", 7);
        insertLevel("" + 147, "y", "10-BGRY,9-DGR,8-P,8-O", 7);
        insertLevel("" + 148, "y", "8-P,9-O,8-R,10-B", 7);
        insertLevel("" + 149, "y", "9-DGR,10-C,8-O,9-G", 7);
        insertLevel("" + 150, "y", "10-P,9-Y,10-I,8-PU", 7);
        insertLevel("" + 151, "y", "9-PU,10-Y,9-C,8-BRO", 7);
        insertLevel("" + 152, "y", "10-BGRY,8-I,9-B,7-DGR", 7);
        insertLevel("" + 153, "y", "9-R,8-G,10-I,11-O", 7);
        insertLevel("" + 154, "y", "11-PU,12-Y,10-Y,9-P", 7);
        insertLevel("" + 155, "y", "10-Y,9-BRO,12-B,9-C", 7);

        insertLevel("" + 156, "y", "12-O,10-PU,9-P,9-DGR", 7);
        insertLevel("" + 157, "y", "9-DGR,10-I,11-I,13-C", 7);
        insertLevel("" + 158, "y", "10-BRO,11-O,13-Y,11-BGRY", 7);
        insertLevel("" + 159, "y", "10-I,11-C,11-BRO,12-G", 7);
        insertLevel("" + 160, "y", "12-I,10-G,11-PU,13-PU", 7);
        insertLevel("" + 161, "y", "11-B,10-Y,13-DGR,10-I", 7);
        insertLevel("" + 162, "y", "13-PU,11-R,14-BRO,13-BGRY", 7);

        // Level "163" starts a run stored with 5, which lasts through level "201".
        insertLevel("" + 163, "y", "10-I,7-DGR,9-R,6-PU", 5);
        insertLevel("" + 164, "y", "9-PU,6-BRO,8-C,10-G", 5);
        insertLevel("" + 165, "y", "8-PU,9-DGR,7-I,10-BGRY", 5);
        insertLevel("" + 166, "y", "9-P,8-I,7-R,8-Y", 5);
        insertLevel("" + 167, "y", "10-Y,7-B,8-G,9-C", 5);
        insertLevel("" + 168, "y", "7-PU,9-BRO,8-DGR,10-O", 5);
        insertLevel("" + 169, "y", "10-Y,8-I,9-PU,7-P", 5);
        insertLevel("" + 170, "y", "8-B,10-I,7-C,9-Y", 5);
        insertLevel("" + 171, "y", "10-BGRY,8-O,7-BRO,9-DGR", 5);
        insertLevel("" + 172, "y", "7-P,10-PU,9-R,8-I", 5);

        insertLevel("" + 173, "y", "10-BRO,8-I,11-C,9-Y", 5);
        insertLevel("" + 174, "y", "10-PU,8-I,9-R,11-Y", 5);
        insertLevel("" + 175, "y", "8-B,11-I,9-O,10-PU", 5);
        insertLevel("" + 176, "y", "11-Y,9-C,8-BRO,10-BGRY", 5);
        insertLevel("" + 177, "y", "12-P,10-R,9-DGR,7-I", 5);
        insertLevel("" + 178, "y", "9-C,11-G,12-BRO,10-PU", 5);
        insertLevel("" + 179, "y", "11-PU,9-DGR,12-I,10-BGRY", 5);
        insertLevel("" + 180, "y", "12-I,9-Y,11-P,8-R", 5);
        insertLevel("" + 181, "y", "11-Y,9-B,10-G,12-C", 5);
        insertLevel("" + 182, "y", "10-BRO,12-O,9-DGR,11-PU", 5);

        insertLevel("" + 183, "y", "11-PU,9-P,12-I,10-Y", 5);
        insertLevel("" + 184, "y", "13-I,9-C,12-Y,11-B", 5);
        insertLevel("" + 185, "y", "11-BGRY,9-DGR,12-BRO,10-O", 5);
        insertLevel("" + 186, "y", "12-R,10-I,13-PU,9-P", 5);
        insertLevel("" + 187, "y", "12-C,10-BRO,13-I,9-Y", 5);
        insertLevel("" + 188, "y", "13-Y,10-PU,11-I,9-R", 5);
        insertLevel("" + 189, "y", "13-O,9-I,12-PU,10-B", 5);
        insertLevel("" + 190, "y", "10-BGRY,13-BRO,9-Y,12-C", 5);
        // Levels "191" to "204" reuse the puzzle strings of levels "61" to "74" in the same order,
        // stored with limits of 5 and then 4 instead of 7.
        insertLevel("" + 191, "y", "7-R,6-B,5-O,8-P", 5);
        insertLevel("" + 192, "y", "5-G,7-O,6-C,7-DGR", 5);
        insertLevel("" + 193, "y", "6-PU,4-P,8-I,8-Y", 5);
        insertLevel("" + 194, "y", "4-Y,7-C,9-BRO,6-PU", 5);
        insertLevel("" + 195, "y", "6-B,8-DGR,9-I,7-BGRY", 5);
        insertLevel("" + 196, "y", "7-O,6-I,7-R,8-G", 5);
        insertLevel("" + 197, "y", "4-P,7-Y,9-PU,6-Y", 5);
        insertLevel("" + 198, "y", "6-C,7-BRO,8-Y,9-B", 5);
        insertLevel("" + 199, "y", "7-DGR,8-PU,6-O,5-P", 5);
        insertLevel("" + 200, "y", "5-I,6-I,7-C,9-DGR", 5);
        insertLevel("" + 201, "y", "8-Y,6-BGRY,7-O,9-BRO", 5);
        // From level "202" the stored value drops to 4. It stays 4 through level "384" and through
        // the first 300 rows of initLevelsList.
        insertLevel("" + 202, "y", "5-BRO,6-G,7-C,8-I", 4);
        insertLevel("" + 203, "y", "8-PU,7-PU,9-I,6-G", 4);
        insertLevel("" + 204, "y", "6-I,7-DGR,8-Y,7-B", 4);
        insertLevel("" + 205, "y", "4-BRO,6-BGRY,8-R,10-PU", 4);
        insertLevel("" + 206, "y", "13-R,15-O,12-C,11-I", 4);
        insertLevel("" + 207, "y", "12-G,10-P,9-DGR,11-BRO", 4);
        insertLevel("" + 208, "y", "9-PU,12-BGRY,11-C,10-I", 4);
        insertLevel("" + 209, "y", "10-Y,8-DGR,10-Y,11-BRO", 4);
        insertLevel("" + 210, "y", "12-B,10-I,9-BRO,11-DGR", 4);

        insertLevel("" + 211, "y", "8-O,11-Y,9-PU,12-B", 4);
        insertLevel("" + 212, "y", "11-P,9-BRO,8-I,10-I", 4);
        insertLevel("" + 213, "y", "10-C,11-PU,8-BGRY,12-Y", 4);
        insertLevel("" + 214, "y", "10-DGR,12-I,9-B,11-Y", 4);
        insertLevel("" + 215, "y", "12-I,8-BGRY,10-PU,11-I", 4);
        insertLevel("" + 216, "y", "10-Y,11-B,9-R,12-DGR", 4);
        insertLevel("" + 217, "y", "12-BRO,10-PU,9-DGR,11-C", 4);
        insertLevel("" + 218, "y", "11-PU,9-B,10-I,12-I", 4);
        insertLevel("" + 219, "y", "9-I,11-P,10-PU,11-G", 4);
        insertLevel("" + 220, "y", "9-BGRY,8-DGR,10-P,12-O", 4);
        insertLevel("" + 221, "y", "11-P,12-R,10-DGR,9-I", 4);
        insertLevel("" + 222, "y", "12-C,9-G,12-BRO,10-PU", 4);
        insertLevel("" + 223, "y", "10-PU,12-DGR,11-I,9-BGRY", 4);
        insertLevel("" + 224, "y", "12-I,11-Y,8-P,10-R", 4);
        insertLevel("" + 225, "y", "9-Y,10-B,11-G,12-C", 4);
        insertLevel("" + 226, "y", "12-BRO,11-O,12-DGR,8-PU", 4);

        insertLevel("" + 227, "y", "9-PU,10-P,12-I,11-Y", 4);
        insertLevel("" + 228, "y", "9-I,10-C,11-Y,12-B", 4);
        insertLevel("" + 229, "y", "8-BGRY,10-DGR,12-BRO,11-O", 4);
        insertLevel("" + 230, "y", "11-R,9-I,8-PU,12-P", 4);
        insertLevel("" + 231, "y", "11-C,12-BRO,10-I,8-Y", 4);
        insertLevel("" + 232, "y", "12-Y,9-PU,12-I,10-R", 4);
        insertLevel("" + 233, "y", "9-O,10-I,8-PU,12-B", 4);
        insertLevel("" + 234, "y", "10-BGRY,12-BRO,10-Y,13-C", 4);
        insertLevel("" + 235, "y", "12-R,10-B,13-O,11-P", 4);
        insertLevel("" + 236, "y", "11-G,13-O,12-C,9-DGR", 4);
        insertLevel("" + 237, "y", "10-PU,8-P,11-I,25-Y", 4);
        insertLevel("" + 238, "y", "12-Y,10-C,9-BRO,13-PU", 4);
        insertLevel("" + 239, "y", "10-B,11-DGR,9-I,12-BGRY", 4);
        insertLevel("" + 240, "y", "11-O,12-I,13-R,9-G", 4);
        insertLevel("" + 241, "y", "9-P,11-Y,10-PU,13-Y", 4);
        insertLevel("" + 242, "y", "12-C,13-BRO,8-Y,9-B", 4);
        insertLevel("" + 243, "y", "9-DGR,11-PU,12-O,13-P", 4);
        insertLevel("" + 244, "y", "13-I,8-I,12-C,9-DGR", 4);
        insertLevel("" + 245, "y", "11-Y,8-BGRY,13-O,9-BRO", 4);
        insertLevel("" + 246, "y", "11-BRO,10-G,13-C,12-I", 4);
        insertLevel("" + 247, "y", "13-PU,11-PU,9-I,12-G", 4);
        insertLevel("" + 248, "y", "14-I,13-DGR,12-Y,9-B", 4);
        insertLevel("" + 249, "y", "12-BGRY,14-BRO,9-R,10-PU", 4);
        // Level "250" is the first with five puzzle entries. Five entries stay the pattern through
        // level "399", where initLevelsList moves to six.
        insertLevel("" + 250, "y", "8-R,7-Y,8-B,9-G,10-O", 4);
        insertLevel("" + 251, "y", "8-G,9-B,7-O,8-PU,6-P", 4);
        insertLevel("" + 252, "y", "9-PU,7-O,8-P,10-Y,9-C", 4);
        insertLevel("" + 253, "y", "8-Y,9-P,7-C,8-B,10-DGR", 4);
        insertLevel("" + 254, "y", "9-B,8-C,7-DGR,10-O,8-I", 4);
        insertLevel("" + 255, "y", "8-O,7-DGR,6-I,10-P,9-Y", 4);

        insertLevel("" + 256, "y", "10-P,8-I,9-Y,7-C,10-DGR", 4);
        insertLevel("" + 257, "y", "8-C,7-Y,9-DGR,8-BRO,10-BGRY", 4);
        insertLevel("" + 258, "y", "9-DGR,10-BRO,9-I,11-Y,10-I", 4);
        insertLevel("" + 259, "y", "10-I,7-PU,9-BRO,8-C,10-P", 4);
        insertLevel("" + 260, "y", "11-Y,7-I,10-P,8-BGRY,9-R", 4);
        insertLevel("" + 261, "y", "11-BRO,9-BGRY,10-Y,11-DGR,8-P", 4);
        insertLevel("" + 262, "y", "9-PU,11-R,10-B,11-O,9-PU", 4);
        insertLevel("" + 263, "y", "10-I,11-G,10-P,9-C,11-DGR", 4);
        insertLevel("" + 264, "y", "11-BGRY,9-PU,10-DGR,8-I,12-O", 4);
        insertLevel("" + 265, "y", "10-G,11-R,12-O,9-Y,10-B", 4);

        insertLevel("" + 266, "y", "8-O,9-G,7-B,8-P,11-PU", 4);
        insertLevel("" + 267, "y", "9-O,7-Y,8-C,10-PU,9-P", 4);
        insertLevel("" + 268, "y", "8-DGR,9-B,7-Y,8-P,10-C", 4);
        insertLevel("" + 269, "y", "9-I,8-O,7-C,10-B,12-DGR", 4);
        insertLevel("" + 270, "y", "8-Y,7-P,9-DGR,10-I,11-O", 4);
        insertLevel("" + 271, "y", "10-DGR,9-P,9-I,11-Y,12-C", 4);
        insertLevel("" + 272, "y", "8-BRO,7-DGR,9-C,12-BGRY,10-Y", 4);
        insertLevel("" + 273, "y", "9-I,10-Y,9-I,11-DGR,12-BRO", 4);
        insertLevel("" + 274, "y", "10-BRO,12-P,9-I,8-PU,13-C", 4);
        insertLevel("" + 275, "y", "12-R,7-Y,11-BGRY,13-I,9-P", 4);
        insertLevel("" + 276, "y", "11-BGRY,13-DGR,10-P,12-BRO,8-Y", 4);
        insertLevel("" + 277, "y", "13-PU,12-O,10-R,11-B,8-PU", 4);
        insertLevel("" + 278, "y", "10-C,11-DGR,13-I,9-P,11-G", 4);
        insertLevel("" + 279, "y", "11-O,13-I,10-BGRY,8-PU,12-DGR", 4);
        insertLevel("" + 280, "y", "12-O,11-B,13-Y,9-G,10-R", 4);
        insertLevel("" + 281, "y", "11-PU,9-G,10-O,13-P,11-B", 4);
        insertLevel("" + 282, "y", "13-C,12-P,9-Y,10-O,11-PU", 4);
        insertLevel("" + 283, "y", "11-P,10-C,13-DGR,9-B,12-Y", 4);
        insertLevel("" + 284, "y", "12-B,13-DGR,11-I,9-C,12-O", 4);
        insertLevel("" + 285, "y", "13-O,10-I,9-Y,8-P,11-DGR", 4);
        insertLevel("" + 286, "y", "12-DGR,8-C,13-Y,11-I,12-P", 4);
        insertLevel("" + 287, "y", "10-BGRY,13-Y,11-BRO,9-DGR,10-C", 4);
        insertLevel("" + 288, "y", "9-BRO,12-DGR,10-Y,13-I,11-I", 4);
        insertLevel("" + 289, "y", "11-PU,9-I,10-C,12-BRO,13-P", 4);
        insertLevel("" + 290, "y", "12-R,13-P,11-I,10-Y,9-BGRY", 4);
        insertLevel("" + 291, "y", "13-BGRY,12-BRO,9-Y,12-DGR,10-P", 4);

        insertLevel("" + 292, "y", "15-PU,13-B,10-PU,11-O,13-R", 4);
        insertLevel("" + 293, "y", "14-I,13-G,11-P,12-DGR,11-C", 4);
        insertLevel("" + 294, "y", "12-PU,13-DGR,15-O,14-I,12-BGRY", 4);
        insertLevel("" + 295, "y", "12-Y,11-R,13-O,9-G,10-B", 4);
        insertLevel("" + 296, "y", "11-B,14-P,10-PU,13-G,11-O", 4);
        insertLevel("" + 297, "y", "13-P,12-C,14-PU,10-Y,11-O", 4);
        insertLevel("" + 298, "y", "14-Y,10-DGR,13-B,9-P,12-C", 4);
        insertLevel("" + 299, "y", "12-O,13-DGR,11-I,14-C,12-B", 4);
        insertLevel("" + 300, "y", "13-Y,10-I,9-O,14-DGR,11-P", 4);
        insertLevel("" + 301, "y", "12-C,14-DGR,13-Y,11-P,12-I", 4);

        insertLevel("" + 302, "y", "10-BRO,13-Y,11-BGRY,14-DGR,12-I", 4);
        insertLevel("" + 303, "y", "14-DGR,12-Y,10-I,13-BRO,12-I", 4);
        insertLevel("" + 304, "y", "13-P,11-BRO,10-PU,14-I,13-C", 4);
        insertLevel("" + 305, "y", "12-I,13-Y,11-BGRY,13-R,14-P", 4);
        insertLevel("" + 306, "y", "13-DGR,12-BGRY,14-P,12-Y,11-BRO", 4);
        insertLevel("" + 307, "y", "14-R,13-PU,10-B,11-PU,13-O", 4);
        insertLevel("" + 308, "y", "13-DGR,12-C,11-I,14-P,11-G", 4);
        insertLevel("" + 309, "y", "12-BGRY,13-I,10-PU,14-O,12-DGR", 4);
        insertLevel("" + 310, "y", "12-O,11-B,13-G,14-Y,10-R", 4);
        insertLevel("" + 311, "y", "11-O,14-PU,10-P,13-B,11-I", 4);

        insertLevel("" + 312, "y", "13-PU,12-O,14-P,12-C,11-Y", 4);
        insertLevel("" + 313, "y", "14-P,10-C,13-Y,11-DGR,12-B", 4);
        insertLevel("" + 314, "y", "14-B,13-C,11-O,14-DGR,12-I", 4);
        insertLevel("" + 315, "y", "13-DGR,12-O,14-P,10-Y,14-I", 4);
        insertLevel("" + 316, "y", "12-P,14-Y,13-I,11-C,12-DGR", 4);
        insertLevel("" + 317, "y", "11-DGR,13-I,10-BRO,14-BGRY,12-Y", 4);
        insertLevel("" + 318, "y", "14-Y,12-I,10-DGR,13-I,12-BRO", 4);
        insertLevel("" + 319, "y", "13-BRO,11-P,15-PU,14-I,13-C", 4);
        insertLevel("" + 320, "y", "12-R,13-I,15-Y,11-P,14-BGRY", 4);
        insertLevel("" + 321, "y", "13-DGR,12-BGRY,14-BRO,15-P,11-Y", 4);

        insertLevel("" + 322, "y", "15-O,13-B,10-R,11-PU,14-PU", 4);
        insertLevel("" + 323, "y", "14-P,13-I,15-G,12-DGR,11-C", 4);
        insertLevel("" + 324, "y", "11-DGR,13-O,15-I,14-BGRY,12-PU", 4);
        insertLevel("" + 325, "y", "15-O,12-B,13-G,11-Y,14-R", 4);
        insertLevel("" + 326, "y", "12-PU,15-G,13-P,11-B,14-PU", 4);
        insertLevel("" + 327, "y", "13-C,15-P,12-O,14-PU,13-Y", 4);
        insertLevel("" + 328, "y", "12-DGR,15-P,13-C,11-B,14-Y", 4);
        insertLevel("" + 329, "y", "16-B,13-O,15-DGR,12-I,14-C", 4);
        insertLevel("" + 330, "y", "16-I,14-DGR,12-P,11-Y,15-O", 4);
        insertLevel("" + 331, "y", "15-DGR,14-P,16-I,13-Y,12-C", 4);

        insertLevel("" + 332, "y", "14-BGRY,13-DGR,15-C,12-I,16-Y", 4);
        insertLevel("" + 333, "y", "12-I,13-I,11-Y,15-BRO,14-DGR", 4);
        insertLevel("" + 334, "y", "13-PU,15-P,11-I,14-BRO,16-C", 4);
        insertLevel("" + 335, "y", "12-P,16-I,15-BGRY,16-Y,14-R", 4);
        insertLevel("" + 336, "y", "11-DGR,13-BGRY,16-P,14-Y,16-BRO", 4);
        insertLevel("" + 337, "y", "14-PU,13-O,15-R,11-B,16-PU", 4);
        insertLevel("" + 338, "y", "15-I,12-P,15-C,13-DGR,16-G", 4);
        insertLevel("" + 339, "y", "16-O,14-PU,12-BGRY,14-I,13-DGR", 4);
        insertLevel("" + 340, "y", "16-O,12-B,15-Y,13-G,15-R", 4);
        insertLevel("" + 341, "y", "15-PU,13-B,16-P,14-O,13-I", 4);

        insertLevel("" + 342, "y", "14-Y,15-O,13-C,16-PU,14-P", 4);
        insertLevel("" + 343, "y", "16-DGR,14-P,12-B,16-C,15-Y", 4);
        insertLevel("" + 344, "y", "12-B,15-C,13-DGR,14-O,16-I", 4);
        insertLevel("" + 345, "y", "14-I,12-Y,16-O,13-P,15-DGR", 4);
        insertLevel("" + 346, "y", "13-P,16-C,13-DGR,15-I,14-Y", 4);
        insertLevel("" + 347, "y", "15-C,13-DGR,16-Y,12-BGRY,16-BRO", 4);
        insertLevel("" + 348, "y", "16-Y,14-BRO,12-I,15-DGR,14-I", 4);
        insertLevel("" + 349, "y", "12-I,16-BRO,14-PU,16-P,15-C", 4);
        insertLevel("" + 350, "y", "14-Y,13-BGRY,15-R,13-I,16-P", 4);
        insertLevel("" + 351, "y", "15-DGR,12-Y,16-BGRY,14-BRO,16-P", 4);

        insertLevel("" + 352, "y", "16-O,14-B,12-R,15-PU,16-P", 4);
        insertLevel("" + 353, "y", "13-C,16-G,14-DGR,13-I,15-P", 4);
        insertLevel("" + 354, "y", "15-PU,13-BGRY,16-I,14-I,16-DGR", 4);
        insertLevel("" + 355, "y", "17-G,14-R,16-Y,12-O,15-B", 4);
        insertLevel("" + 356, "y", "14-P,12-G,15-B,17-PU,14-O", 4);
        insertLevel("" + 357, "y", "16-O,14-P,17-PU,15-C,13-Y", 4);
        insertLevel("" + 358, "y", "15-P,14-C,16-DGR,15-B,17-Y", 4);
        insertLevel("" + 359, "y", "17-B,14-C,16-I,13-DGR,15-O", 4);
        insertLevel("" + 360, "y", "15-DGR,17-I,13-O,15-P,16-Y", 4);

        insertLevel("" + 361, "y", "13-DGR,16-P,14-Y,16-I,17-C", 4);
        insertLevel("" + 362, "y", "16-BRO,15-DGR,17-BGRY,14-Y,13-C", 4);
        insertLevel("" + 363, "y", "14-I,17-DGR,13-I,16-BRO,15-Y", 4);
        insertLevel("" + 364, "y", "17-C,13-BRO,15-PU,17-I,14-P", 4);
        insertLevel("" + 365, "y", "15-Y,12-P,17-BGRY,16-R,14-I", 4);
        insertLevel("" + 366, "y", "14-BGRY,16-DGR,13-P,15-BRO,17-Y", 4);
        insertLevel("" + 367, "y", "15-R,12-B,17-PU,14-O,16-PU", 4);
        insertLevel("" + 368, "y", "16-I,13-DGR,15-C,17-G,14-P", 4);
        insertLevel("" + 369, "y", "17-BGRY,12-I,17-O,15-DGR,16-R", 4);

        insertLevel("" + 370, "y", "16-R,14-B,17-Y,15-G,14-O", 4);
        insertLevel("" + 371, "y", "13-I,17-PU,14-Y,16-P,17-B", 4);
        insertLevel("" + 372, "y", "15-Y,17-C,14-P,16-O,14-PU", 4);
        insertLevel("" + 373, "y", "14-C,16-P,13-B,15-Y,17-DGR", 4);
        insertLevel("" + 374, "y", "17-B,14-DGR,17-I,15-C,13-O", 4);
        insertLevel("" + 375, "y", "12-O,17-DGR,15-I,17-P,15-Y", 4);
        insertLevel("" + 376, "y", "15-Y,16-P,17-C,14-I,16-DGR", 4);
        insertLevel("" + 377, "y", "14-I,15-DGR,17-BGRY,14-BRO,16-Y", 4);
        insertLevel("" + 378, "y", "16-DGR,13-I,17-Y,15-BRO,17-I", 4);
        insertLevel("" + 379, "y", "17-P,14-PU,15-BRO,17-C,16-I", 4);

        insertLevel("" + 380, "y", "12-Y,16-R,14-I,15-BGRY,17-P", 4);
        insertLevel("" + 381, "y", "15-Y,13-BRO,17-BGRY,14-P,16-DGR", 4);
        insertLevel("" + 382, "y", "13-PU,16-O,14-PU,17-B,16-R", 4);
        insertLevel("" + 383, "y", "14-P,17-I,16-C,17-G,13-DGR", 4);
        insertLevel("" + 384, "y", "16-BGRY,17-O,14-PU,15-DGR,17-I", 4);

        // Continues numbering right after the last hand-written level, 384, so names stay
        // consecutive. The 4 given here is stored for levels 385 to 684, and the remaining 321
        // rows get 5. This call must stay last, because getAllLevels returns rows in id order and
        // ids follow insertion order.
        initLevelsList(385, 4);
    }
}

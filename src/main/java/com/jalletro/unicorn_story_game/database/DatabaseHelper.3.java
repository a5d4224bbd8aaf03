package com.jalletro.unicorn_story_game.database;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

/**
 * Level rows are written through the SQLiteOpenHelper this class extends. The handle below is
 * fetched once and kept for the life of the object.
 */
public class DatabaseHelper extends SQLiteOpenHelper {

    /**
     * Field initializers run right after the SQLiteOpenHelper constructor returns and before any
     * constructor body here. Building this helper therefore already opens the database file, and
     * SQLiteOpenHelper creates or upgrades it inside this call when needed. Until the call
     * returns, this field still holds null.
     */
    private SQLiteDatabase database = getWritableDatabase();


    // Inserts the built-in levels: id, open flag, bubble targets ("count-colour" pairs) and a per-level value
    private void insertLevels() {
        // The target string is a comma-separated list of count-code pairs with no spaces; here a
        // single pair, 5 of R. Levels 1 to 5 have one pair, 6 to 30 two, 31 to 53 three, 54 to 249
        // four, and 250 to 384 five. Every row passes "y", so all built-in levels get the same
        // open flag. The last argument is 8 only for levels 1 to 3.
        insertLevel("" + 1, "y", "5-R", 8);
        insertLevel("" + 2, "y", "5-G", 8);
        insertLevel("" + 3, "y", "6-PU", 8);
        // The per-level value drops from 8 to 7 here and stays 7 through level 162.
        insertLevel("" + 4, "y", "7-Y", 7);
        insertLevel("" + 5, "y", "8-B", 7);
        // First two-pair level: "5-O,4-R" asks for 5 of O and 4 of R, 9 in all.
        insertLevel("" + 6, "y", "5-O,4-R", 7);
        insertLevel("" + 7, "y", "5-P,5-G", 7);
        insertLevel("" + 8, "y", "6-C,4-PU", 7);
        insertLevel("" + 9, "y", "7-DGR,5-Y", 7);
        insertLevel("" + 10, "y", "7-I,5-B", 7);
        insertLevel("" + 11, "y", "7-Y,6-O", 7);
        insertLevel("" + 12, "y", "8-BRO,7-P", 7);
        insertLevel("" + 13, "y", "8-PU,6-C", 7);
        insertLevel("" + 14, "y", "8-I,7-DGR", 7);
        // A code can be longer than one letter. In "7-BGRY,4-I" the count is the part before the
        // hyphen and the code is everything after it, giving 7 of BGRY plus 4 of I, 11 in all.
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
        // Three pairs per level start here and run through level 53.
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
        // Four pairs per level from here through level 249.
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
        // A row may name the same code in two pairs, as "5-I,6-I" here. The pairs are written
        // separately in the string rather than merged into one "11-I".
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
        // This row carries the same targets as level 101, and level 139 repeats level 82. Each row
        // is its own literal, so editing one leaves its twin unchanged.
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

        // The per-level value drops to 5 for levels 163 through 201, while the target lists stay
        // at four pairs.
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
        // Levels 191 to 204 repeat the target strings of levels 61 to 74 with a lower per-level
        // value (5 through 201, then 4). Level 205 keeps the counts of level 75 but swaps the
        // positions of the BRO and BGRY codes.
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
        // The per-level value drops to 4 here and is 4 for every remaining explicit row.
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
        // Five pairs per level from here through level 384, the last explicit row.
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
        insertLevel("" + 314, "y", "114-B,13-C,11-O,14-DGR,12-I", 4);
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

        // The first argument, 385, is one past the highest id inserted above; the second, 4,
        // equals the per-level value of the last explicit tier. An explicit level 385 added above
        // would carry the same id that is passed here.
        insertSeedRows(385, 4);
    }

}

package com.jalletro.unicorn_story_game.database;

import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.util.Log;

public class DatabaseHelper extends SQLiteOpenHelper {
    /**
     * Opens the database as soon as the helper is built, right after the superclass constructor
     * returns. If the file is new or its version changed, onCreate or onUpgrade runs here, before
     * the rest of this class is constructed, and the disk work happens on the constructing thread.
     */
    private SQLiteDatabase database = getWritableDatabase();

    // Seeds the table with the initial gun rows.
    private void insertGuns() {

        // Rows go in from gun_1 to gun_37, one call each, and each string id is used once. The
        // sixth and seventeenth arguments are 1 only on this first row and 0 on every other row.
        // The sixteenth is always 0 or 1.
        insertGun("gun_1", "arrow_1", 10, "Aga", "first", 1, 10, 0, 0, 10, 0, 0, 0, 1, 1, 0, 1);
        // These Log.e calls only write to logcat and change no rows. Their numbers are typed
        // literals, not read from the row, so they need not match it.
        Log.e("kjdhsfjksfs", "current gun power " + 10);
        // The eighth argument usually repeats the seventh argument of the row before it. Here 10
        // matches gun_1's 10, and gun_3 then carries this row's 30.
        insertGun("gun_2", "arrow_1", 10, "Aga Mitra", "first", 0, 30, 10, 10, 20, 1000, 0, 0, 1, 1, 0, 0);
        Log.e("kjdhsfjksfs", "current gun power " + 50);
        insertGun("gun_3", "arrow_1", 10, "Aga Dhyeha", "first", 0, 50, 30, 20, 40, 0, 0, 0, 2, 1, 1, 0);
        Log.e("kjdhsfjksfs", "current gun power " + 80);
        insertGun("gun_4", "arrow_10", 20, "Arpa", "first", 0, 80, 50, 40, 70, 0, 80, 0, 3, 1, 0, 0);
        Log.e("kjdhsfjksfs", "current gun power " + 110);
        insertGun("gun_5", "arrow_10", 20, "Arpa Sura", "first", 0, 110, 80, 0, 0, 0, 0, 80, 1, 1, 0, 0);
        Log.e("kjdhsfjksfs", "current gun power " + 140);
        insertGun("gun_6", "arrow_10", 20, "Jyoti Agna", "first", 0, 140, 110, 60, 100, 5000, 0, 0, 1, 1, 0, 0);
        Log.e("kjdhsfjksfs", "current gun power " + 160);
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
        insertGun("gun_16", "arrow_11", 30, "Falkagre", "first", 0, 380, 360, 0, 0, 25000, 0, 0, 3, 1, 0, 0);
        Log.e("kjdhsfjksfs", "current gun power " + 380 + " gun number " + 1);
        insertGun("gun_17", "arrow_10", 40, "Warya Samsthe", "first", 0, 380, 380, 170, 360, 0, 0, 0, 2, 1, 1, 0);
        Log.e("kjdhsfjksfs", "current gun power " + 380 + " gun number " + 1);
        insertGun("gun_18", "arrow_10", 40, "Warya Vimukte", "first", 0, 380, 380, 180, 380, 25000, 0, 380, 2, 1, 0, 0);
        Log.e("kjdhsfjksfs", "current gun power " + 400 + " gun number " + 1);
        insertGun("gun_19", "arrow_9", 50, "Warya Bhijuhe", "first", 0, 400, 380, 200, 400, 0, 1500, 0, 2, 1, 0, 0);
        Log.e("kjdhsfjksfs", "current gun power " + 420 + " gun number " + 1);
        insertGun("gun_20", "arrow_9", 50, "Warya Suvarte", "first", 0, 420, 400, 220, 420, 0, 2000, 0, 3, 1, 0, 0);
        Log.e("kjdhsfjksfs", "current gun power " + 440 + " gun number " + 1);
        // From here the tier string is "Second", with a capital letter, and the fifteenth argument
        // is 2. From gun_30 on it is "Third" and 3. Rows before this use "first" and 1, so compare
        // these strings exactly as written.
        insertGun("gun_21", "arrow_9", 50, "Waandig Suniste", "Second", 0, 440, 420, 240, 460, 0, 2200, 0, 1, 2, 0, 0);
        Log.e("kjdhsfjksfs", "current gun power " + 300 + " gun number " + 1);
        insertGun("gun_22", "arrow_9", 50, "Waandig Aheram", "Second", 0, 300, 440, 0, 0, 0, 0, 800, 2, 2, 0, 0);
        Log.e("kjdhsfjksfs", "current gun power " + 460 + " gun number " + 1);
        insertGun("gun_23", "arrow_6", 120, "Praharnatham", "Second", 0, 460, 300, 260, 480, 32000, 0, 0, 1, 2, 0, 0);
        Log.e("kjdhsfjksfs", "current gun power " + 480 + " gun number " + 1);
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
        // The last row is the only one whose tenth argument, 1000, breaks the steady rise of about
        // 20 per row seen since gun_29.
        insertGun("gun_37", "arrow_2", 500, "Vajund Vinasham", "Third", 0, 750, 730, 550, 1000, 0, 8000, 0, 3, 3, 0, 0);
    }
}

package com.jalletro.unicorn_story_game.database;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.util.Log;

import com.jalletro.unicorn_story_game.model.LevelConfig;
import com.jalletro.unicorn_story_game.model.LevelItem;
import com.jalletro.unicorn_story_game.model.ShopItem;

import java.util.ArrayList;

// Local game database: gun and level queries and updates, plus table creation and upgrades.
public class DatabaseHelper extends SQLiteOpenHelper {
    // Database Information
    static final String TABLE_NAME = "game_levels";

    /**
     * These strings are column names in databases already on devices. Changing one, including the
     * spelling in "is_gun_aquired", breaks reads of existing data unless the table is recreated.
     */
    static final String LEVEL_COL_1 = "id";
    static final String LEVEL_COL_2 = "levelName";
    static final String LEVEL_COL_3 = "is_level_cleared";
    static final String LEVEL_STAR_INDEX = "level_star_obtain";
    static final String LEVEL_DIFF_IS_CAN_BE_MISSED = "level_difficulty_can_miss";
    static final String LEVEL_BALL_MISS_LIMIT = "ball_miss_limit";
    static final String LEVEL_PUZZLE = "level_puzzle";

    static final String LEVEL_GUN_TABLE_NAME = "game_gun_table";

    static final String LEVEL_GUN_ID = "gun_id";
    static final String IS_GIFT_GUN = "is_gift_gun";
    static final String IS_FIRE_GUN_PURCHASE = "is_fire_gun_purchase";
    static final String GUN_LEVEL_UNLOCK = "gun_level_unlock";
    static final String GUN_PURCHASE_DIAMOND = "gun_purchase_diamond";
    static final String GUN_ADS_REQUIRE_UNLOCK = "gun_ads_require_unlock";
    static final String GUN_ARROW_COUNT = "gun_arrow_count";
    static final String GUN_TYPE = "gun_type";
    static final String FIRE_GUN_NAME = "fire_gun_name";
    static final String LEVEL_GUN_NAME_ID = "gun_NAME_id";
    static final String GUN_RESOURCE_ARROW_ID = "gun_res_arrow_id";
    static final String GUN_ARROW_CURRENT_POWER = "gun_arrow_current_power";
    static final String GUN_NAME = "gun_name";
    static final String GUN_CATEGORY_NAME = "gun_category";
    static final String GUN_REQUIRE_COIN_UNLOCK = "gun_require_coin_unlock";
    static final String LEVEL_GUN_POWER = "gun_power";
    static final String LEVEL_GUN_SPEED = "gun_speed";
    static final String LEVEL_GUN_INTENSITY = "gun_intensity";
    static final String LEVEL_GUN_UP_POWER = "gun_upgrade_value";
    static final String LEVEL_GUN_UPDATE_COUNT = "gun_update_count";
    static final String GUN_ARROW_UPDATE_COUNT = "gun_arrow_update_count";
    static final String GUN_OBTAINED = "is_gun_obtain";
    static final String IS_GUN_ACQUIRED = "is_gun_aquired";

    static final String LEVEL_INI_GUN_TABLE = "game_ini_gun_table";
    static final String LEVEL_INI_GUN_ID = "ini_gun_id";
    static final String LEVEL_INI_GUN_POWER = "ini_gun_power";
    static final String LEVEL_INI_GUN_INITIAL_LEVEL = "ini_gun_initial_level";
    static final String LEVEL_INI_PREV_GUN_POWER = "ini_prev_gun_power";
    static final String LEVEL_INI_GUN_MAX_LEVEL = "ini_gun_max_level";
    static final String LEVEL_INI_GUN_ARROW_POWER = "ini_gun_arrow_power";

    private SQLiteDatabase database = getWritableDatabase();

    /**
     * New levels start uncleared as the text "false" with 0 stars, the same text format that
     * markLevelCleared and getAllLevels rely on.
     */
    public void insertLevel(String levelName,String isLevelCanBeMissed, String levelPuzzle, int ballMissLimit){
        ContentValues cv = new ContentValues();
        cv.put(LEVEL_COL_2, levelName);
        cv.put(LEVEL_DIFF_IS_CAN_BE_MISSED, isLevelCanBeMissed);
        cv.put(LEVEL_COL_3, "false");
        cv.put(LEVEL_STAR_INDEX, 0);
        cv.put(LEVEL_PUZZLE, levelPuzzle);
        cv.put(LEVEL_BALL_MISS_LIMIT, ballMissLimit);

        database.insert(TABLE_NAME, null, cv);


    }

    /**
     * Like the other update methods keyed by gun_id, this returns the number of rows changed,
     * which is 0 when no gun has that id.
     */
    public int updateGunUpdateCount(int row, int upCount){
        SQLiteDatabase db = this.getWritableDatabase();
        ContentValues values = new ContentValues();
        values.put(LEVEL_GUN_UPDATE_COUNT, upCount);
        return db.update(LEVEL_GUN_TABLE_NAME, values, LEVEL_GUN_ID + " = ?", new String[]{row + ""});
    }

    public LevelConfig findUnlockableGun(int levelCount){

        SQLiteDatabase db = this.getReadableDatabase();
        db = this.getWritableDatabase();

        LevelConfig cursor = null;
        Cursor cur = null;

        try{

            // The WHERE clause matches guns whose unlock level equals levelCount exactly and which
            // are neither obtained nor acquired. levelCount is an int, so concatenating it cannot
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
                    GUN_LEVEL_UNLOCK +"=" + levelCount +
                    " AND " + GUN_OBTAINED + "=0" +
                    " AND " + IS_GUN_ACQUIRED + "=0"
                    ,null);

            // The moveToFirst() result is not checked. When no gun matches, the reads below throw,
            // the catch swallows it and null is returned.
            cur.moveToFirst();

            // Only the first matching row is used when several guns share the unlock level.
            // Arguments follow the pos numbers in the SELECT, so reordering the column list means
            // reordering these reads.
            cursor = new LevelConfig(cur.getInt(0), cur.getString(1),cur.getString(2),
                    cur.getInt(3),cur.getInt(4),cur.getInt(5),
                    cur.getInt(6),cur.getInt(7), cur.getInt(8),
                    cur.getInt(9),cur.getInt(10),cur.getString(11),
                    cur.getString(12),cur.getInt(13),cur.getInt(14),
                    cur.getInt(15),cur.getInt(16),cur.getInt(17),
                    cur.getInt(18),cur.getInt(19),
                    cur.getInt(20), cur.getInt(21), cur.getString(22));


        }catch(Throwable t){
            t.printStackTrace();
        }

        return cursor;
    }

    public int updateGunIntensity(int row, int gunIntensity){
        SQLiteDatabase db = this.getWritableDatabase();
        ContentValues values = new ContentValues();
        values.put(LEVEL_GUN_INTENSITY, gunIntensity);
        return db.update(LEVEL_GUN_TABLE_NAME, values, LEVEL_GUN_ID + " = ?", new String[]{row + ""});
    }

    public LevelConfig findGun(String gunId){
        LevelConfig cursor = new LevelConfig();
        // IS_GIFT_GUN is not among these 22 columns, so index 17 is LEVEL_GUN_UP_POWER here,
        // unlike findUnlockableGun. This list and the constructor reads must change together.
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

        SQLiteDatabase db = this.getReadableDatabase();

        try{
            // The gun_id primary key means at most one row matches. When none matches, the
            // default-constructed LevelConfig is returned, never null.
            Cursor cur = db.query(LEVEL_GUN_TABLE_NAME, columns, LEVEL_GUN_ID +" = ?", new String[]{gunId}, null, null, null, null);

            int iRow = 0;
            if(cur.moveToFirst()) {
                do {
                    Log.e("dskfjksdf", "gun list " + iRow++);
                    cursor = new LevelConfig(cur.getInt(0), cur.getString(1),cur.getString(2),
                            cur.getInt(3),cur.getInt(4),cur.getInt(5),
                            cur.getInt(6),cur.getInt(7), cur.getInt(8),
                            cur.getInt(9),cur.getInt(10),cur.getString(11),
                            cur.getString(12),cur.getInt(13),cur.getInt(14),
                            cur.getInt(15),cur.getInt(16),cur.getInt(17),
                            cur.getInt(18),cur.getInt(19),
                            cur.getInt(20), cur.getString(21));
                } while (cur.moveToNext());
            }


        }catch(Throwable t){
            t.printStackTrace();
        }

        return cursor;
    }

    public int updateGunPower(int row, int power){
        SQLiteDatabase db = this.getWritableDatabase();
        ContentValues values = new ContentValues();
        values.put(LEVEL_GUN_POWER, power);
        return db.update(LEVEL_GUN_TABLE_NAME, values, LEVEL_GUN_ID + " = ?", new String[]{row + ""});
    }

    public int updateGunSpeed(int row, int power){
        SQLiteDatabase db = this.getWritableDatabase();
        ContentValues values = new ContentValues();
        values.put(LEVEL_GUN_SPEED, power);
        return db.update(LEVEL_GUN_TABLE_NAME, values, LEVEL_GUN_ID + " = ?", new String[]{row + ""});
    }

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
        SQLiteDatabase db = this.getReadableDatabase();

        try{
            // No ORDER BY is given, so the list order is whatever SQLite returns. An empty table
            // or an error yields an empty list.
            Cursor cur = db.query(LEVEL_GUN_TABLE_NAME, columns, null, null, null, null, null, null);


            int iRow = 0;
            if(cur.moveToFirst()) {
                do {
                    Log.e("dskfjksdf", "gun list " + iRow++);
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
        }catch(Throwable t){
            t.printStackTrace();
        }
        return gunList;
    }

    public ArrayList<LevelItem> getAllLevels(){
        ArrayList<LevelItem> levelList = new ArrayList<>();
        String[] columns = new String[]{LEVEL_COL_2, LEVEL_COL_3, LEVEL_STAR_INDEX};
        SQLiteDatabase db = this.getReadableDatabase();
        try{
            // Ordering by id keeps levels in insertion order. An empty table or any error yields
            // an empty list, never null.
            Cursor cur = db.query(TABLE_NAME, columns, null, null, null, null, "id ASC", null);
            if(cur.moveToFirst()) {
                do {
                    // Cleared is stored as the text "true" or "false". Boolean.valueOf treats null
                    // or any other text as false.
                    levelList.add(new LevelItem(cur.getString(0), Boolean.valueOf(cur.getString(1)).booleanValue(), cur.getInt(2)));
                } while (cur.moveToNext());
            }
        }catch(Throwable t){
            t.printStackTrace();
        }
        return levelList;
    }

    @Override
    public void onCreate(SQLiteDatabase db) {

        // Create a table to store levels
        String CREATE_TABLE = "CREATE TABLE "+ TABLE_NAME+" (" +
                LEVEL_COL_1  +" INTEGER PRIMARY KEY AUTOINCREMENT,  TEXT, " +
                LEVEL_COL_2  +" TEXT, " + //level name
                LEVEL_COL_3  +" TEXT, " + //level cleared
                LEVEL_STAR_INDEX  +" INTEGER, " +   //level star obtain index
                LEVEL_DIFF_IS_CAN_BE_MISSED+" TEXT, " +  //level difficulty i.e., if it can be missed or not.
                LEVEL_BALL_MISS_LIMIT+" INTEGER, " +
                LEVEL_PUZZLE +" TEXT);";

        // Tables are created before the seeding calls below, which insert into them.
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

        db.execSQL(CREATE_GUN_TABLE);

        String CREATE_GUN_INI = "CREATE TABLE "+ LEVEL_INI_GUN_TABLE +" ("
                +LEVEL_INI_GUN_ID + " INTEGER PRIMARY KEY AUTOINCREMENT, "
                + LEVEL_INI_GUN_POWER + " INTEGER, "
                + LEVEL_INI_GUN_INITIAL_LEVEL + " INTEGER, "
                + LEVEL_INI_PREV_GUN_POWER + " INTEGER, "
                + LEVEL_INI_GUN_MAX_LEVEL + " INTEGER, "
                + LEVEL_INI_GUN_ARROW_POWER+" INTEGER);";

        db.execSQL(CREATE_GUN_INI);

        // The field initializer at line 63 is still inside getWritableDatabase() when this runs,
        // so the field is null until it is set here; insertLevel and insertGun write through this
        // field and would fail without it.
        database = db;
        // Levels are seeded before guns, and both writes go through the field set above.
        insertLevels();
        insertGuns();
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        // Only the levels table is dropped before onCreate rebuilds the schema, so cleared flags
        // and stars are lost on any version change.
        db.execSQL("DROP TABLE IF EXISTS " + TABLE_NAME);
        onCreate(db);
    }

    public int markLevelCleared(String levelName, int totalStarObtained){

        SQLiteDatabase db = this.getWritableDatabase();
        ContentValues values = new ContentValues();
        values.put(LEVEL_COL_3, "true");
        values.put(LEVEL_STAR_INDEX, totalStarObtained);
        // Every row with this level name is updated. Stars are overwritten, not kept at the best
        // value, and 0 is returned when the name is unknown.
        return db.update(TABLE_NAME, values, LEVEL_COL_2 + " = ?", new String[]{levelName});
    }

    public ShopItem findLevel(String id){
        ShopItem cursor = null;
        String[] columns = new String[]{
                LEVEL_COL_2,
                LEVEL_DIFF_IS_CAN_BE_MISSED,
                LEVEL_PUZZLE,
                LEVEL_BALL_MISS_LIMIT,
                LEVEL_STAR_INDEX};

        SQLiteDatabase db = this.getReadableDatabase();

        try{
            // The lookup is by level name, despite the parameter name. Null is returned when no
            // level matches or the query fails.
            Cursor cur = db.query(TABLE_NAME, columns, LEVEL_COL_2+" = ? ", new String[]{id}, null, null, null, null);

            if ( cur.moveToFirst() && cur!= null ) {

                // Argument order is name, can-miss flag, puzzle, miss limit and stars, matching
                // the columns array.
                cursor = new ShopItem(cur.getString(0), cur.getString(1),
                        cur.getString(2), cur.getInt(3), cur.getInt(4));
            }

        }catch(Throwable t){
            t.printStackTrace();
        }
        return cursor;
    }

    /**
     * This matches on the gun name id text column rather than gun_id, so every row sharing that
     * name is marked purchased.
     */
    public int purchaseFireGun(String row){
        SQLiteDatabase db = this.getWritableDatabase();
        ContentValues values = new ContentValues();
        values.put(IS_FIRE_GUN_PURCHASE, 1);
        return db.update(LEVEL_GUN_TABLE_NAME, values, LEVEL_GUN_NAME_ID + " = ?", new String[]{row + ""});
    }

    public int updateArrowUpdateCount(int row, int count){
        SQLiteDatabase db = this.getWritableDatabase();
        ContentValues values = new ContentValues();
        values.put(GUN_ARROW_UPDATE_COUNT, count);
        return db.update(LEVEL_GUN_TABLE_NAME, values, LEVEL_GUN_ID + " = ?", new String[]{row + ""});
    }


    public void insertGun(String gunName, String arrowName, int gunArrowCurrentPower, String nextGunName, String nextGunCategoryName, int nextGunArrowPower, int nextGunPower, int prevGunArrowPower, int unlockLevel, int prevGunPower, int gunRequireCoin, int gunPurchaseDiamond, int gunRequireAds, int nextGunArrowCount, int nextGunType, int isGiftGun, int isFireGunPurchase){
        // The parsed value is discarded. The call matters only because it throws
        // NumberFormatException, aborting the insert, when the name has two separate digit runs.
        // For example, "g1_2" becomes "1 2".
        Integer.parseInt(extractNumber(gunName));
        ContentValues cv = new ContentValues();
        // Both update counters start at 1. Obtained, acquired and fire purchase flags start at 0,
        // so a new gun is a candidate for findUnlockableGun at its unlock level.
        cv.put(LEVEL_GUN_UPDATE_COUNT, 1);
        cv.put(GUN_ARROW_UPDATE_COUNT, 1);

        cv.put(LEVEL_GUN_NAME_ID, gunName);
        cv.put(GUN_RESOURCE_ARROW_ID, arrowName);
        cv.put(GUN_ARROW_CURRENT_POWER, gunArrowCurrentPower);
        cv.put(GUN_NAME, nextGunName);
        cv.put(GUN_CATEGORY_NAME, nextGunCategoryName);
        cv.put(GUN_OBTAINED, 0);
        cv.put(LEVEL_GUN_SPEED, 150); //Default Gun speed on initialization
        cv.put(LEVEL_GUN_INTENSITY, 300); //Default Gun intensity on initialization
        // Power is the square of nextGunPower divided by 50 with integer division. 20 gives 400/50
        // = 8, while 7 gives 49/50 = 0. Values above 46340 overflow int.
        cv.put(LEVEL_GUN_POWER, (nextGunPower * nextGunPower) / 50);
        cv.put(LEVEL_GUN_UP_POWER, (nextGunPower * nextGunPower) / 50);
        // findUnlockableGun matches this value for equality against the level count.
        cv.put(GUN_LEVEL_UNLOCK, unlockLevel);
        cv.put(GUN_REQUIRE_COIN_UNLOCK, gunRequireCoin);
        cv.put(GUN_PURCHASE_DIAMOND, gunPurchaseDiamond);
        cv.put(GUN_ADS_REQUIRE_UNLOCK, gunRequireAds);
        cv.put(GUN_ARROW_COUNT, nextGunArrowCount);
        cv.put(GUN_TYPE, nextGunType);
        cv.put(IS_GIFT_GUN, isGiftGun);
        cv.put(IS_FIRE_GUN_PURCHASE, 0);
        // Tiers are 70 unlock levels wide. Level 150 gives 1+2 = 3, and level 500 gives 8, which
        // is capped to 7.
        int gun_level = 1+(unlockLevel/70);
        if(gun_level>=7) gun_level=7;
        cv.put(FIRE_GUN_NAME, "fire_"+gun_level); //Fire gun tier grows every 70 unlock levels, capped at 7
        cv.put(IS_GUN_ACQUIRED, 0);
        database.insert(LEVEL_GUN_TABLE_NAME, null, cv);
    }

    public int updateArrowCurrentPower(int row, int power){
        SQLiteDatabase db = this.getWritableDatabase();
        ContentValues values = new ContentValues();
        values.put(GUN_ARROW_CURRENT_POWER, power);
        return db.update(LEVEL_GUN_TABLE_NAME, values, LEVEL_GUN_ID + " = ?", new String[]{row + ""});
    }

    public int updateGunObtained(int row, int gunObtained){
        SQLiteDatabase db = this.getWritableDatabase();
        ContentValues values = new ContentValues();
        values.put(GUN_OBTAINED, gunObtained);
        return db.update(LEVEL_GUN_TABLE_NAME, values, LEVEL_GUN_ID + " = ?", new String[]{row + ""});
    }

    /**
     * This is keyed by gun name id like purchaseFireGun, whereas updateGunObtained is keyed by
     * gun_id.
     */
    public int updateGunAcquired(String row, int gunObtained){
        SQLiteDatabase db = this.getWritableDatabase();
        ContentValues values = new ContentValues();
        values.put(IS_GUN_ACQUIRED, gunObtained);
        return db.update(LEVEL_GUN_TABLE_NAME, values, LEVEL_GUN_NAME_ID + " = ?", new String[]{row});
    }


    /**
     * Non-digits become spaces, then the ends are trimmed and inner runs collapse. "gun_12" gives
     * "12", "a1b22" gives "1 22", and a name with no digits gives "-1". A null str throws
     * NullPointerException.
     */
    private String extractNumber(final String str){
        String digitsOnly = str.replaceAll("[^\\d]", " ").trim();
        digitsOnly = digitsOnly.replaceAll(" +", " ");
        if(digitsOnly.equals(""))
            return "-1";
        return digitsOnly;
    }

}

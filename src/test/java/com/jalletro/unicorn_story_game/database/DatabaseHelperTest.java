/*
 * Checks the level and gun tables that DatabaseHelper seeds when it first opens, lookups by name,
 * updates that read back, and that a version upgrade reseeds the levels while keeping gun state.
 */
package com.jalletro.unicorn_story_game.database;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import org.robolectric.RuntimeEnvironment;

import com.jalletro.unicorn_story_game.model.LevelItem;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;

@RunWith(RobolectricTestRunner.class)
public class DatabaseHelperTest {

    /**
     * JUnit builds a new test instance for each test method, so each test gets its own helper.
     */
    private final DatabaseHelper db = new DatabaseHelper(RuntimeEnvironment.getApplication());

    @Test
    public void firstOpenSeedsLevelsAndGunsAndReadsBackWrites() {
        ArrayList<LevelItem> levels = db.getAllLevels();
        // insertLevels writes 1..384, initLevelsList(385, 4) the 621 rows after them
        assertEquals(1005, levels.size());
        for (int i = 0; i < levels.size(); i++) {
            // Names are the 1-based position as text, so index 0 is "1" and the last level is
            // "1005".
            assertEquals(String.valueOf(i + 1), levels.get(i).getName());
        }
        assertEquals("5-R", db.findLevel("1").getDescription());
        assertEquals(8, db.findLevel("1").getPrice());
        assertEquals(7, db.findLevel("4").getPrice());
        assertEquals(4, db.findLevel("385").getPrice());
        assertEquals(5, db.findLevel("685").getPrice());
        assertEquals("14-B,13-C,11-O,14-DGR,12-I", db.findLevel("314").getDescription());
        // One past the last level gives null rather than an exception.
        assertNull(db.findLevel("1006"));
        assertEquals(37, db.getAllGuns().size());

        db.markLevelCleared("7", 3);
        // Level "7" sits at index 6.
        LevelItem seventh = db.getAllLevels().get(6);
        assertTrue(seventh.isCleared());
        assertEquals(3, seventh.getStars());

        db.updateGunPower(5, 777);
        assertEquals("gun_5", db.findGun("5").getTitle());
        assertEquals(777, db.findGun("5").getGoalCount());
    }

    @Test
    public void findUnlockableGunOnlyAtItsLevelAndUntilAcquired() {
        // gun_31 is offered only at level 420: one level later gives null, and once acquired, 420
        // gives null while another gun is still offered at 220.
        assertEquals("gun_31", db.findUnlockableGun(420).getTitle());
        assertNull(db.findUnlockableGun(421));
        db.updateGunAcquired("gun_31", 1);
        assertNull(db.findUnlockableGun(420));
        assertNotNull(db.findUnlockableGun(220));
    }

    @Test
    public void upgradeReseedsTheLevelsAndKeepsTheGuns() {
        db.updateGunAcquired("gun_31", 1);
        // Lowering the stored version to 2 and closing makes the next helper find an older schema
        // on open; the levels come back at full count and gun_31 stays acquired.
        db.getWritableDatabase().setVersion(2);
        db.close();
        DatabaseHelper upgraded = new DatabaseHelper(RuntimeEnvironment.getApplication());
        assertEquals(1005, upgraded.getAllLevels().size());
        assertEquals(37, upgraded.getAllGuns().size());
        assertNull(upgraded.findUnlockableGun(420));
    }
}

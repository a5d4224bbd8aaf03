/*
 * Plays game levels under Robolectric and checks World's rules: hits, lives and shields, timed
 * power-ups, restarts and boss building. Each test calls start, which runs a GameScreen in an
 * AndroidApplication and waits until its World has drawn two frames; stop tears it down
 * afterwards. Steps that change World state run on the game thread through onGameThread, and
 * private lists are reached by reflection in list. Events records which ending the game reported
 * and its totals.
 */
package com.jalletro.unicorn_story_game;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import com.badlogic.gdx.Application;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.backends.android.AndroidApplication;
import com.badlogic.gdx.backends.android.AndroidApplicationConfiguration;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.glutils.FileTextureData;
import com.badlogic.gdx.math.Rectangle;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.lang.reflect.Field;
import java.util.Arrays;
import java.util.LinkedList;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

/**
 * Levels played as AndroidLauncher starts them: a GameScreen with the launcher's arguments, run
 * through the backend stand-in.
 */
@RunWith(RobolectricTestRunner.class)
public class GameScreenTest {

    /** What the game reported last. */
    static class Events implements GameEventListener {
        /**
         * Written on the game thread and read by the test thread, so volatile keeps each read
         * current.
         */
        volatile String last;
        volatile long score;
        volatile int diamonds, coins;

        /**
         * Keeps only the first report: once last is set, later calls change nothing. onLeaveGame
         * alone overwrites last.
         */
        private void report(String name, long score, int diamonds, int coins) {
            if (last == null) {
                this.score = score;
                this.diamonds = diamonds;
                this.coins = coins;
                last = name;
            }
        }

        public void onStoryLevelComplete(long score, int diamonds, int coins) { report("onStoryLevelComplete", score, diamonds, coins); }
        public void onLevelComplete(long score, int diamonds, int coins) { report("onLevelComplete", score, diamonds, coins); }
        public void onGameOver(long score, int diamonds, int coins) { report("onGameOver", score, diamonds, coins); }
        public void onGameLoaded() { } // the game has loaded
        public void onLeaveGame() { last = "onLeaveGame"; }
        public void onPauseClicked() { }
    }

    interface GameStep {
        void run(World world) throws Exception;
    }

    private final Events events = new Events();
    private ActivityController<AndroidApplication> controller;
    private View view;
    private GameScreen game;

    /** As AndroidLauncher.startGame: gun 31, dart 7, fire gun 1 not owned, 3 arrows, power 1 and 1. */
    private World start(int level, float intensity) throws InterruptedException {
        return start(level, intensity, false);
    }

    private World start(int level, float intensity, boolean hardMode) throws InterruptedException {
        // setup() takes the activity through create, start and resume before the game view is set
        // on it.
        controller = Robolectric.buildActivity(AndroidApplication.class).setup();
        game = new GameScreen(31, 7, 1, false, 3, level, 1, 1, intensity, 200f, false, hardMode, events);
        view = controller.get().initializeForView(game, new AndroidApplicationConfiguration());
        controller.get().setContentView(view);
        shadowOf(Looper.getMainLooper()).idle();
        // frameCounter above 1 means at least two frames have run, so World has built its level
        // before a test touches it. The wait gives up after 30 seconds.
        waitFor(() -> game.world != null && game.world.frameCounter > 1, 30);
        Gdx.app.setLogLevel(Application.LOG_NONE);
        return game.world;
    }

    @After
    public void stop() {
        // Ends the activity's game before the next test builds a new one. controller is null if
        // start never ran.
        if (controller != null) controller.pause().stop().destroy();
    }

    @Test
    public void bossLevelPlayedToItsEndReportsTheScore() throws Exception {
        World world = start(15, 10f);
        LinkedList<Bubble> enemies = list(world, "enemies");
        // Waiting until the first enemy moves or disappears shows the game loop is running before
        // the finger goes down.
        waitFor(() -> !enemies.isEmpty(), 5);
        Rectangle first = new Rectangle(enemies.peek().bounds);
        waitFor(() -> enemies.isEmpty() || !enemies.peek().bounds.equals(first), 5);

        // Hold the finger below the boss: the ship follows it and fires until the boss falls.
        touch(MotionEvent.ACTION_DOWN, 36, 30);
        // Every 30 ms the finger moves under the boss's centre, for at most 30 seconds or until
        // the level is won.
        for (long end = System.currentTimeMillis() + 30000; !world.gameCompleted && System.currentTimeMillis() < end; ) {
            Rectangle boss = world.bossShip.bounds;
            touch(MotionEvent.ACTION_MOVE, boss.x + boss.width / 2, 30);
            Thread.sleep(30);
        }
        touch(MotionEvent.ACTION_UP, 36, 30);
        assertTrue(world.gameCompleted);

        touch(MotionEvent.ACTION_DOWN, 36, 56); // NEXT
        waitFor(() -> events.last != null, 5);
        assertEquals("onLevelComplete", events.last);
        assertEquals(world.score, events.score);
        assertEquals(world.diamondCount, events.diamonds);
        assertEquals(world.coinCount, events.coins);
    }

    @Test
    public void hitsLowerAnEnemysLifeAndTheLastRemovesItWithItsScore() throws Exception {
        onGameThread(start(1, 150f), world -> {
            LinkedList<Bubble> enemies = list(world, "enemies");
            LinkedList<RegionBlock> shots = list(world, "playerShots");
            enemies.clear();
            // Frozen enemies stay where they are put, so every shot placed on the bubble hits it.
            world.enemiesFrozen = true;
            Bubble bubble = bubble(30, 60, 5);
            enemies.add(bubble);
            long score = world.score;

            // shot power is gun 1 + arrow 1
            float[] lifeAfter = {3, 1};
            // render(0) runs one frame with no time passed, so an arrow placed on the bubble hits
            // it there. With power 2, life 5 drops to 3 and then to 1.
            for (float life : lifeAfter) {
                shots.add(new Arrow(bubble.bounds.x, bubble.bounds.y, 0, 4, 0, bubble.bodyTexture));
                world.render(0);
                assertEquals(life, bubble.currentLife, 0);
                assertTrue(enemies.contains(bubble));
                assertTrue(shots.isEmpty());
            }
            // The third hit ends the remaining life of 1: life reads 0 afterwards, the bubble is
            // removed and the score rises by 2 at level 1.
            shots.add(new Arrow(bubble.bounds.x, bubble.bounds.y, 0, 4, 0, bubble.bodyTexture));
            world.render(0);
            assertEquals(0, bubble.currentLife, 0);
            assertFalse(enemies.contains(bubble));
            assertEquals(score + 2, world.score); // level * 2
        });
    }

    @Test
    public void collisionsCostALifeThenEndTheGame() throws Exception {
        onGameThread(start(1, 150f), world -> {
            LinkedList<Bubble> enemies = list(world, "enemies");
            enemies.clear();
            world.enemiesFrozen = true;
            Rectangle ship = world.playerShip.bounds;
            // The bubble is placed 10 units right of the ship at the ship's height, so the two
            // meet on the next frame.
            enemies.add(bubble(ship.x + 10, ship.y, 5));

            // While the shield is up a collision is harmless; once it is down, one costs a life
            // and raises the shield again.
            new ShieldResetTask(world).run();
            world.render(0);
            world.render(0);
            assertEquals(0, world.playerShip.shieldCount);
            assertTrue(World.shieldActive);
            assertNull(events.last);

            new ShieldResetTask(world).run();
            world.render(0);
            world.render(0);
        });
        // Checked after the step returns, once the frames after the second shield reset have run
        // on the game thread.
        assertEquals("onGameOver", events.last);
    }

    @Test
    public void timedPowerUpsEndWhenTheirTasksRun() throws Exception {
        onGameThread(start(1, 150f), world -> {
            LinkedList<Bubble> enemies = list(world, "enemies");
            enemies.clear();
            Bubble bubble = bubble(30, 60, 5);
            enemies.add(bubble);

            // While frozen, a frame leaves the bubble's bounds unchanged; after the reset, a frame
            // moves it.
            world.freezeEnemies();
            Rectangle before = new Rectangle(bubble.bounds);
            world.render(0);
            assertEquals(before, bubble.bounds);
            // Running a reset task directly ends its power-up at once instead of waiting for its
            // timer.
            new FreezeResetTask(world).run();
            world.render(0);
            assertNotEquals(before, bubble.bounds);

            // The power bullet raises shot power from 2 to 20 until its reset task restores it.
            world.activatePowerBullet();
            assertEquals(20f, world.playerShip.shotPower(), 0);
            new PowerBulletResetTask(world).run();
            assertEquals(2f, world.playerShip.shotPower(), 0);
        });
    }

    @Test
    public void aRestartWithAnotherGunAndArrowDrawsTheirOwnPictures() throws Exception {
        World world = start(1, 150f);
        // Restarts the same World with gun 5 and arrow 3. The checks read the file names of the
        // textures its ship now holds.
        game.restartLevel(5, 3, false, 3, 1, 1, 1, 150f, 200f, false);
        onGameThread(world, restarted -> {
            assertEquals("gun_5.png", ((FileTextureData) restarted.playerShip.bodyTexture.getTextureData()).getFileHandle().name());
            assertEquals("arrow_3.png", ((FileTextureData) restarted.playerShip.laserTexture.getTextureData()).getFileHandle().name());
        });
    }

    @Test
    public void playedOnFromLevelOneTheLevel50BossIsBuilt() throws Exception {
        World world = start(1, 150f);
        // NEXT after level 49 restarts the same World at level 50.
        game.restartLevel(31, 7, false, 3, 50, 1, 1, 150f, 200f, false);
        onGameThread(world, restarted -> assertNotNull(restarted.bossShip));
    }

    @Test
    public void aLaterHardModeBossHasTheLifeOfItsOwnLevel() throws Exception {
        onGameThread(start(40, 150f, true), world -> {
            // From level 40 the boss levels are 50, 75, ...; frame 5000 brings the second, 75.
            Field timer = World.class.getDeclaredField("bossTimer");
            timer.setAccessible(true);
            timer.set(world, 4999L);
            world.render(0);
            // (75 / 5 + 360) times 3 shots * power 2 * 3 / 4
            assertEquals((75 / 5 + 360) * 4, world.bossShip.maxLife, 0);
        });
    }

    private static Bubble bubble(float x, float y, long life) {
        Texture texture = new Texture("image/candy_1.png");
        // All 29 entries of the frame array share the one candy texture.
        Texture[] frames = new Texture[29];
        Arrays.fill(frames, texture);
        return new Bubble(x, y, 10, 10, life, 70, 1, 0.3f, 5, 50, 0.8f, texture, false, 0, 10, texture, texture, frames, 2);
    }

    /** A touch at a point of the 72 x 128 world. */
    private void touch(int action, float x, float y) {
        long now = SystemClock.uptimeMillis();
        // World y grows upward while view y grows downward, so y is flipped. On a 720 x 1280 view,
        // world point (36, 30) maps to x 360 and y (1 - 30/128) * 1280 = 980.
        view.dispatchTouchEvent(MotionEvent.obtain(now, now, action, x / 72 * view.getWidth(), (1 - y / 128) * view.getHeight(), 0));
    }

    /** Runs the step on the game's thread, between two frames. */
    private static void onGameThread(World world, GameStep step) throws Exception {
        CountDownLatch done = new CountDownLatch(1);
        Throwable[] failure = new Throwable[1];
        Gdx.app.postRunnable(() -> {
            // Any failure, assertion errors included, is caught here and rethrown on the test
            // thread; otherwise it would not fail the test.
            try {
                step.run(world);
            } catch (Throwable t) {
                failure[0] = t;
            }
            done.countDown();
        });
        // The step must finish within 10 seconds, or the test fails here.
        assertTrue(done.await(10, TimeUnit.SECONDS));
        if (failure[0] instanceof Exception) throw (Exception) failure[0];
        if (failure[0] != null) throw (Error) failure[0];
    }

    private static void waitFor(BooleanSupplier condition, int seconds) throws InterruptedException {
        // seconds * 1000L is computed as a long. The loop polls every 20 ms until the condition
        // holds or the deadline passes, and the final assert fails the test on timeout.
        long end = System.currentTimeMillis() + seconds * 1000L;
        while (!condition.getAsBoolean() && System.currentTimeMillis() < end) {
            Thread.sleep(20);
        }
        assertTrue(condition.getAsBoolean());
    }

    @SuppressWarnings("unchecked")
    private static <T> LinkedList<T> list(World world, String name) throws ReflectiveOperationException {
        // Reads a private list of World by name. The returned list is the World's own, so clearing
        // or adding to it changes the game.
        Field field = World.class.getDeclaredField(name);
        field.setAccessible(true);
        return (LinkedList<T>) field.get(world);
    }
}

/*
 * Runs a dart-throwing game on a SurfaceView. A background thread, started once the surface
 * exists, locks the canvas about every 32 ms. Each pass it calls tickLogic to cull and refill the
 * list of target sprites, then renderFrame to draw the targets, a bonus ball, the player, aim
 * guides, darts and dropped collectibles. Touch input on the UI thread sets the static dart-fired
 * flags and moves centerX; drawDarts then moves the darts, and the collision helpers apply damage,
 * report progress and score to the hosting NewDualGameActivity, and clear the flags. setUsers must
 * supply a template sprite and a drawable map before anything is ticked or drawn, and pause,
 * resume and stopDrawThread coordinate with the loop through pauseLock.
 */
package com.jalletro.unicorn_story_game.GamePackage;

import android.content.Context;
import android.content.res.AssetManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.Typeface;
import android.os.Handler;
import android.util.AttributeSet;
import android.util.Log;
import android.view.MotionEvent;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.widget.Toast;

import com.jalletro.unicorn_story_game.Activities.MainActivity;
import com.jalletro.unicorn_story_game.GameConstants;
import com.jalletro.unicorn_story_game.R;
import com.jalletro.unicorn_story_game.UserPreferences;
import com.jalletro.unicorn_story_game.Utils;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Random;

/**
 * Acts as its own SurfaceHolder.Callback and as the draw thread's Runnable, so surface lifecycle
 * events start and stop the loop in run() directly.
 */
public class NewDualGameView extends SurfaceView implements SurfaceHolder.Callback, Runnable {
    private final int initialLimit = 500;
    private int tickCounter = 0;
    /**
     * Counts progress steps while darts fly: drawDarts reports it and increments it every 8th
     * frame, and a hit or a miss resets it to 0.
     */
    private int throwCount = 0;
    private int bottomOffset = 0;
    private boolean isInitialized = false;
    /**
     * Holds one player image, read at playerIndex 0; loadResources fills slot 0 from an asset and
     * recycleBitmaps releases it.
     */
    private Bitmap[] playerBitmaps = new Bitmap[1];
    int playerIndex = 0;
    /**
     * Padding added on every side of the player hit rect in drawArrowLines: a lane 1 collectible
     * sets it to +8 dp (larger catch area) and lane 0 sets it to -8 dp.
     */
    int offsetX = 0;
    /**
     * Extra damage added to hitPower in hitUser; it stays 0 until a lane 6 collectible sets it to
     * 1000.
     */
    int timeBonus = 0;
    /**
     * Live target sprites. The draw thread removes, adds and draws them, removing entries while it
     * walks the list, so every loop over it goes by index rather than by iterator.
     */
    private ArrayList<UserSprite> users = new ArrayList<>();

    /**
     * Number of refill passes in a row in updateUserLogic that removed nothing; any pass that
     * removes a sprite resets it to 0.
     */
    private int missCount = 0;
    private final int maxLives = 3;
    /**
     * Y threshold in pixels past which a sprite or the extra item counts as gone; renderFrame
     * resets it to screen height minus 68 dp every frame, so 800 applies only before the first
     * frame.
     */
    private int invisibleLength = 800;
    private boolean isReady = false;
    /**
     * Distance of the most recent icon-sprite kill, in 20 dp steps measured up from the screen
     * bottom; it is sent to the activity through updateScore.
     */
    private int lastDistance = 0;
    private int lastHitK = -1;
    private int lastHitL = -1;
    private int lastHitM = -1;

    private int correctBallPoints = 30;
    private int wrongBallPoints = 5;

    private Paint whitePaint = new Paint();
    private Paint sparePaint = new Paint();

    private Paint wowPaint = new Paint();
    private Paint awesomePaint = new Paint();
    private Paint massivePaint = new Paint();
    private Paint perfectPaint = new Paint();
    private Paint outstandingPaint = new Paint();
    private Paint greatPaint = new Paint();


    /**
     * Banner texts for successive icon-sprite hits, picked in setExpression by imageHitCount and
     * paired with the paint of the same name.
     */
    String wowText = "!! WOW !!";
    String awesomeText = "!! AWESOME !!";
    String massiveText = "!! MASSIVE !!";
    String outstandingText = "!! OUTSTANDING !!";
    String perfectText = "!! PERFECT !!";
    String greatText = "!! GREAT !!";

    private int score = 0;
    /**
     * Count of lane 3 collectibles picked up, sent to the activity as the diamond total.
     */
    private int bonusCount = 0;
    /**
     * Damage per dart hit. loadResources sets it from the gun and arrow upgrade counts, and
     * setUsers then overwrites it with 1000.
     */
    private int hitPower = 10;

    /**
     * Map supplied by setUsers; updateUserLogic looks up keys from 0 to size - 1 when it spawns
     * the extra item.
     */
    private HashMap<Integer, Integer> drawableIds = new HashMap<Integer, Integer>();

    private Paint rectPaint = new Paint();

    /**
     * Horizontal centre of the player in pixels. Drag moves update it, and drawArrowLines and
     * drawDarts build the player rect, the guides and the dart launch points from it.
     */
    private int centerX;
    private int aimY;
    /**
     * When true, drag moves no longer steer centerX; renderFrame sets it every frame to true only
     * when NewDualGameActivity.maxPlayers is 1.
     */
    private boolean isSensorControl = false;
    private Context context;
    private int spareCounter = 0;
    /**
     * Darts per throw, read from preferences: 2 launches left and right, 3 launches all three, and
     * drawDarts places only the centre dart for any other value.
     */
    private int arrowCount = 1;

    /**
     * Collectibles dropped by a destroyed extra item; renderFrame moves them, ages them and
     * applies their effect when they touch the player.
     */
    private ArrayList<CollectibleItem> fallingItems = new ArrayList<CollectibleItem>();

    int maxFallDelay = 2000;
    /**
     * Thirteen splatter frames played over a destroyed sprite or extra item, each frame shown for
     * two draws.
     */
    Bitmap[] splashBitmaps = new Bitmap[13];
    /**
     * True between surfaceCreated and surfaceDestroyed; startDrawThread starts a thread only while
     * it is set.
     */
    private boolean isSurfaceReady = false;

    /**
     * Static screen size visible to other classes; loadResources seeds it from the stored device
     * size and renderFrame overwrites it with the canvas size every frame.
     */
    public static int screenWidth = 400;
    public static int screenHeight = 600;

    private Paint paint = new Paint();

    private SoundPlayer soundPlayer;

    /**
     * Static in-flight flags, one per dart. Touch input on the UI thread sets all three together;
     * the draw thread clears each on a hit, when its dart passes the top, or all at once when none
     * is set.
     */
    public static boolean isCenterDartFired = false;
    public static boolean isLeftDartFired = false;
    public static boolean isRightDartFired = false;
    /**
     * Static combo counter of dart hits on sprites that carry an icon; setExpression ranks the
     * banner by it and a miss resets it to 0.
     */
    public static int imageHitCount = 0;
    /**
     * The single bonus ball: spawned during a refill while null, and cleared once it falls past
     * invisibleLength, finishes its splash, or fails to draw.
     */
    private FallingBall extraItem;
    private AssetImageSprite centerDart;
    private AssetImageSprite leftDart;
    private AssetImageSprite rightDart;
    private RectF leftBounds;
    private RectF rightBounds;
    private Random random;
    /**
     * Template whose name, title, tag, image key, icon and overlay are copied into each
     * icon-carrying sprite; blank sprites copy only its overlay.
     */
    private UserSprite userTemplate;

    private Bitmap healthBarBitmap;
    UserPreferences settings;

    /**
     * isDrawing keeps run() looping; clearing it and joining drawThread is how stopDrawThread and
     * surfaceCreated end a running loop.
     */
    private Thread drawThread;
    private boolean isDrawing;

    private SurfaceHolder surfaceHolder;

    int spareCounterC = 0;
    /**
     * bonusMode 1 damages only sprites whose getMaxWidth equals bonusTargetId, 2 damages every
     * sprite, and 0 is normal play; RewardRunnable resets both to 0 on the UI thread.
     */
    int bonusTargetId = 0;
    int bonusMode = 0;

    private Bitmap sunRaysBitmap;
    private final int maxDelayUnused = 15000;
    private final int minDelayUnused = 500;

    /**
     * run() blocks on pauseLock while isPaused is true; pause sets the flag, and resume and
     * stopDrawThread clear it under the same lock and notify the waiter.
     */
    private boolean isPaused;

    private Object pauseLock;

    private Bitmap bottomBubbleBitmap;
    private Bitmap backgroundBitmap;
    /**
     * Player rectangle rebuilt in drawArrowLines every frame; collectibles are caught when they
     * overlap it, so it is null until the first frame reaches that call.
     */
    private Rect hitRect;
    private Rect collisionZone;

    /**
     * Frame counter while darts fly, wrapping at 64; every 8th frame pushes one progress step to
     * the activity.
     */
    private int frameIndex = 0;

    /**
     * Set by setUsers; until then tickLogic and renderFrame do nothing and resume does not wake
     * the loop.
     */
    private boolean isGameStarted = false;

    /**
     * Each of the four constructors hands off to loadResources, which registers the surface
     * callback and loads every asset the frame loop reads.
     */
    public NewDualGameView(Context context) {
        super(context);
        loadResources(context);
    }

    /**
     * Shows the reward toast on the UI thread. context must be a NewDualGameActivity here,
     * otherwise the cast throws ClassCastException.
     */
    private void showRewardOnUi() {
        RewardRunnable rewardNotifier = new RewardRunnable();
        ((NewDualGameActivity) context).runOnUiThread(rewardNotifier);
    }

    private void scheduleNextRound() {
        // new Handler() with no Looper argument binds to the calling thread's Looper, so this must
        // run on a thread that has one; onTouchEvent calls it on the UI thread.
        Handler handler = new Handler();
        Runnable roundStart = new Runnable() {
            @Override
            public void run() {
            }
        };

        // Delay for 200 milliseconds
        handler.postDelayed(roundStart, 200);
    }

    /**
     * These three helpers post the runnables below to the UI thread after an item effect, with the
     * same requirement as showRewardOnUi that context is a NewDualGameActivity.
     */
    private void updateScoreOnUi() {
        BounceScoreRunnable scoreAnimator = new BounceScoreRunnable();
        ((NewDualGameActivity) context).runOnUiThread(scoreAnimator);
    }

    private void updateSpeedOnUi() {
        BounceSpeedRunnable speedAnimator = new BounceSpeedRunnable();
        ((NewDualGameActivity) context).runOnUiThread(speedAnimator);
    }

    private void updateBounceOnUi() {
        BounceViewRunnable bounceAnimator = new BounceViewRunnable();
        ((NewDualGameActivity) context).runOnUiThread(bounceAnimator);
    }

    class BounceViewRunnable implements Runnable {
        public void run() {
        }
    }

    class BounceScoreRunnable implements Runnable {
        public void run() {
        }
    }

    class BounceSpeedRunnable implements Runnable {
        public void run() {
        }
    }

    /**
     * Runs on the UI thread, so the bonus damage sweep in drawUsers lasts only for the frames
     * drawn between applyItemEffect posting this and the UI thread executing it.
     */
    class RewardRunnable implements Runnable {
        public void run() {
            bonusMode = 0;
            bonusTargetId = 0;
            Toast.makeText(context, "You have reward for this round", Toast.LENGTH_SHORT).show();

        }
    }

    /**
     * Culls and refills the target list once per tick on the draw thread. A sprite leaves the list
     * when its lowerBound passes invisibleLength or is 0, or when it is hidden after its splash; a
     * refill can then spawn the extra item and appends new sprites.
     */
    private void updateUserLogic() {
        if (NewDualGameActivity.isGameRunning) {
            // destroy sets the list to null, so it is recreated here before it is read.
            if (users == null) {
                users = new ArrayList<>();
            }

            // The extra item is dropped by the same fall-out test as the sprites, or once its
            // splash has finished and drawExtraItem set active.
            if (extraItem != null && (extraItem.bottomLimit > invisibleLength || extraItem.bottomLimit == 0 || extraItem.active)) {
                extraItem = null;
            }

            if (users != null) {
                Log.e("kdjskfsfssfd", "outside of loop inside thread  list size " + users.size());
                int removedCount = 0;
                int index = 0;
                // After remove(index) the next sprite shifts into the same slot, so index advances
                // only when nothing was removed at it.
                while (index < users.size()) {
                    Log.e("kdjskfsfssfd", "this is current list size " + users.size() + "  is isExploded position " + index + " " + users.get(index).hidden + " is destroyed " + users.get(index).respawning + " this is bottom back " + users.get(index).lowerBound + " invisible length " + invisibleLength);

                    Log.e("fskfsdfdf", "this is ueser satus at position " + index + ", " + users.get(index).hidden);

                    if (users.get(index).lowerBound > invisibleLength || users.get(index).lowerBound == 0 || users.get(index).hidden) {
                        Log.e("fskfsdfdf", "removing the ball " + index + ", " + users.get(index).hidden);

                        users.remove(index);
                        removedCount++;
                    } else {
                        index++;
                    }
                }

                // Refilling happens only while fewer than GameConstants.minBallCount sprites remain
                // after the sweep.
                if (users.size() < GameConstants.minBallCount) {
                    Log.d("kjdshfkjsdf", "random ball adding current ball list size  " + users.size() + " remove item no " + removedCount);
                    int startIndex = 0, endIndex = 2;

                    // Any removal in this pass resets the run of empty passes; otherwise it grows
                    // by one.
                    if (removedCount == 0) {
                        missCount++;
                    } else {
                        missCount = 0;
                    }

                    if (missCount > 6) {
                        int size = GameConstants.minBallCount;
                        users.size();
                    }

                    // A new extra item gets a random id from 1 to 16 and a random drawableIds key.
                    // nextInt throws IllegalArgumentException when drawableIds is empty, so
                    // setUsers must have supplied a non-empty map.
                    if (extraItem == null) {
                        Log.e("kdjskfsfssfd", " current extra item is null ");
                        Random rn = new Random();
                        int id = rn.nextInt(16) + 1;
                        int size = rn.nextInt(drawableIds.size());
                        // Key 7 becomes 6 and key 9 becomes 1, then anything at or past the map
                        // size is clamped to size - 1. With 12 keys, a draw of 9 uses key 1; with
                        // 8 keys, 9 cannot be drawn and 7 uses key 6.
                        if (size == 7) {
                            size--;
                        }
                        if (size == 9) {
                            size = 1;
                        }
                        if (drawableIds.size() <= size) {
                            size = drawableIds.size() - 1;
                        }

                        extraItem = new FallingBall(this.context, id, soundPlayer, drawableIds.get(size), size, true);
                    } else {
                        Log.e("kdjskfsfssfd", " current extra item is not null ");
                    }

                    this.random = new Random();

                    try {
                        // nextInt(5) - 5 is always negative, so the range ends at 4
                        endIndex = random.nextInt(5);
                        int shifted = endIndex - 5;
                        if (shifted < 0) {
                            endIndex = 4;
                        } else {
                            startIndex = shifted;
                        }

                    } catch (Exception e) {
                        Log.e("ksdjfkdsfsdf", "this is error " + e.getMessage());
                    }

                    // With startIndex 0 and endIndex 4 this appends four sprites whenever at most
                    // six remain after the sweep, so 3 survivors become 7.
                    if (users.size()<=6) {
                        for (int i = startIndex; (i < endIndex && i >= 0); i++) {
                            Log.e("fskfsdsdfdf", "adding user to list starting is " + startIndex + " ending is " + endIndex + " current list size " + users.size());

                            // nextInt(5) % 3 is 0 for draws 0 and 3, so about two in five new
                            // sprites copy the template with its icon; the rest have empty text
                            // and a null icon, draw only their overlay, and add nothing to
                            // imageHitCount or the score.
                            if (new Random().nextInt(5) % 3 == 0) {
                                users.add(new UserSprite(userTemplate.getName(), userTemplate.getTitle(), userTemplate.getTag(), userTemplate.getImageKey(), userTemplate.getIcon(), userTemplate.getOverlay(), soundPlayer, whitePaint));
                            } else {
                                users.add(new UserSprite("", "", "", "", null, userTemplate.getOverlay(), soundPlayer, whitePaint));
                            }
                        }
                    }

                }
            }
        }
    }

    private void setExpression(int index) {
        // imageHitCount is at least 1 when this is called from hitUser. The first hit shows the
        // wow text, the second awesome, and so on; from the sixth hit onward the great text is
        // drawn with greatPaint.
        if (imageHitCount < 2) {
            users.get(index).start(wowText, wowPaint);
        } else if (imageHitCount < 3) {
            users.get(index).start(awesomeText, awesomePaint);
        } else if (imageHitCount < 4) {
            users.get(index).start(massiveText, massivePaint);
        } else if (imageHitCount < 5) {
            users.get(index).start(perfectText, perfectPaint);
        } else if (imageHitCount < 6) {
            users.get(index).start(outstandingText, outstandingPaint);
        } else {
            users.get(index).start(greatText, greatPaint);
        }
    }

    /**
     * Ends the draw loop and waits for it; clearing isDrawing makes run() leave after its current
     * pass.
     */
    public void stopDrawThread() {
        if (drawThread == null) {
            Log.d("surface", "DrawThread is null");
            return;
        }
        isDrawing = false;
        // A thread blocked in pauseLock.wait() is woken, so it sees isDrawing false and ends.
        synchronized (pauseLock) {
            isPaused = false;
            pauseLock.notifyAll();
        }

        // join(500) waits at most 500 ms and the loop repeats only if join throws, so after a
        // timeout drawThread is set to null while the old thread may still be finishing its pass.
        while (true) {
            try {
                Log.d("surface", "Request last frame");
                drawThread.join(500);
                break;
            } catch (Exception e) {
                Log.e("surface", "Could not join with draw thread");
            }
        }
        drawThread = null;
    }

    /**
     * Called from run() on the draw thread under the holder lock, before renderFrame, so the frame
     * always draws the list as just culled and refilled.
     */
    public void tickLogic() {
        Log.e("kjfjkdfsdf", "on logic tick");
        if (isDrawing) {
            if (isGameStarted) {
                updateUserLogic();
            }
        }
    }



    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Lifting a finger in the lower half of the screen fires a throw, but only when no dart is
        // in flight. All three flags are set together, and drawDarts decides from arrowCount which
        // darts actually launch.
        if (event.getAction() == MotionEvent.ACTION_UP) {
            Log.e("sdjfhksfsf","action up");
            if (event.getY()>screenHeight/2) {
                if (!isCenterDartFired && !isRightDartFired && !isLeftDartFired) {
                    isCenterDartFired = true;
                    isRightDartFired = true;
                    isLeftDartFired = true;
                    if (context instanceof NewDualGameActivity) {
                        if (NewDualGameActivity.screenDensity == 2) {
                            ((NewDualGameActivity) context).doNothing();
                        }
                    }

                    // Progress restarts from 0 for the new throw.
                    if (context instanceof NewDualGameActivity) {
                        ((NewDualGameActivity) context).updateProgress(0);
                    }

                    scheduleNextRound();
                }
            }
        }

        // Dragging moves the player horizontally to the finger's x, unless sensor control is on.
        if (event.getAction() == MotionEvent.ACTION_MOVE) {
            Log.e("sdjfhksfsf","action MOVE");
            if (!isSensorControl) {
                Log.e("sdjfhksfsf","not sensor move ");
                centerX = Math.round(event.getX());
            }
        }

        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            Log.e("sdjfhksfsf","action down");
        }
        // Returning true consumes the gesture, so MOVE and UP events keep arriving after DOWN.
        return true;
    }

    @Override
    public void run() {
        Log.d("surface", "Draw thread started");
        Log.e("kjfjkdfsdf", "on run isrunning " + isDrawing + " isgamestart " +isGameStarted);
        // Each pass locks the canvas, ticks and draws under the holder lock, posts the frame,
        // blocks while paused, then sleeps out the rest of a 32 ms budget.
        while (isDrawing) {
            long startTime = System.nanoTime();
            // lockCanvas returns null when the surface is not available; that pass skips ticking
            // and drawing but still honours pause and pacing.
            Canvas canvas = getHolder().lockCanvas();
            if (canvas != null) {
                try {
                    synchronized (getHolder()) {
                        tickLogic();
                        renderFrame(canvas);
                        Log.e("jdsfsfsdf", "inside synchronized method");
                    }
                } finally {
                    Log.e("jdsfsfsdf", "inside finally method");
                    getHolder().unlockCanvasAndPost(canvas);
                }
            }

            // Waiting comes after the frame is posted, so the last frame stays on screen while
            // paused; an interrupt only makes it re-check isPaused.
            synchronized (pauseLock) {
                while (isPaused) {
                    try {
                        Log.e("kjhdfksdfsddf", "pause state");
                        pauseLock.wait();
                    } catch (InterruptedException e) {
                    }
                }
            }

            long elapsedTime = System.nanoTime() - startTime;
            long MAX_FRAME_TIME = 32;
            long elapsedMillis = elapsedTime / 1000000;
            Log.e("kdhfksfjsdf", "MAX_FRAME_TIME "+MAX_FRAME_TIME+" frameTime "+elapsedMillis);
            // A pass that took 12 ms sleeps 20 ms, so frames start about 32 ms apart; a pass
            // slower than 32 ms starts the next one at once.
            if (elapsedMillis < MAX_FRAME_TIME) {
                try {
                    long sleepTime = MAX_FRAME_TIME - elapsedMillis;
                    Log.e("kdhfksfjsdf", "sleep time "+sleepTime);
                    Thread.sleep(MAX_FRAME_TIME - elapsedMillis);
                } catch (InterruptedException e) {
                }
            }
            Log.d("surface", "Draw thread finished");
        }
    }

    @Override
    public void surfaceChanged(SurfaceHolder arg0, int arg1, int arg2, int arg3) {
        Log.e("kjfjkdfsdf", "on surfaceChanged");
    }

    @Override
    public void surfaceCreated(SurfaceHolder surfaceHolder) {

        this.surfaceHolder = surfaceHolder;
        Log.e("kjhdfksdfsddf", "on surfaceCreated isrunning " + isDrawing + " isgamestart " +isGameStarted);
        // При возобновлении рисования, поток рисования еще существует
        if (drawThread != null) {
            Log.d("surface", "draw thread still active..");
            // The old loop is told to stop and is joined with no timeout before a new one is
            // started.
            isDrawing = false;
            try {
                drawThread.join();
            } catch (InterruptedException e) {
            }
        }
        // startDrawThread creates a thread only when the surface is ready and drawThread is null.
        isSurfaceReady = true;
        startDrawThread();
        Log.d("surface", "Created");
    }

    @Override
    public void surfaceDestroyed(SurfaceHolder surfaceHolder) {
        // Остановить поток рисования
        stopDrawThread();
        // The surface is released only after stopDrawThread has returned, so the draw thread is no
        // longer expected to hold a canvas from it.
        surfaceHolder.getSurface().release();
        Log.e("kjhdfksdfsddf", "on surfaceDestroyed");
        this.surfaceHolder = null;
        isSurfaceReady = false;
        Log.d("surface", "Destroyed");
    }

    /**
     * Final teardown: stops sound, releases bitmaps and drops context and users. Helpers that
     * check context for null then skip their activity calls.
     */
    public void destroy() {
        soundPlayer.stop();

        recycleBitmaps();
        context = null;
        users = null;
    }

    public void reset() {
    }

    public void addScore(int points) {
        score += points;
    }

    /**
     * Only sets the flag; run() blocks at its next pause check, after finishing and posting the
     * frame in progress.
     */
    public void pause() {
        Log.e("kjhdfksdfsddf", "pause is called");
        synchronized (pauseLock) {
            isPaused = true;
        }
    }

    /**
     * Recycles the player and bottom bubble bitmaps before dropping the references, and empties
     * the sprite list. drawArrowLines and renderFrame read these bitmaps, so no frame should be
     * drawn after this.
     */
    public void recycleBitmaps() {
        if (playerBitmaps != null && playerBitmaps[0] != null) {
            playerBitmaps[0].recycle();
        }

        if (bottomBubbleBitmap != null) {
            bottomBubbleBitmap.recycle();
        }

        if (playerBitmaps != null) {
            playerBitmaps[0] = null;
        }

        if (users != null) {
            users.clear();
        }

        playerBitmaps = null;
        splashBitmaps = null;
        bottomBubbleBitmap = null;
    }

    /**
     * Wakes the loop only once setUsers has started the game; before that a paused loop stays
     * blocked.
     */
    public void resume() {
        if (isGameStarted) {
            synchronized (pauseLock) {
                isPaused = false;
                pauseLock.notifyAll();
            }
        }
    }

    /**
     * Guarded by drawThread == null, so repeated calls while a loop exists start no second thread.
     */
    public void startDrawThread() {
        Log.e("kjhdfksdfsddf", "startDrawThread is called ");
        if (isSurfaceReady && drawThread == null) {
            drawThread = new Thread(this, "Draw thread");
            isDrawing = true;
            drawThread.start();
        } else {
            Log.e("kjhdfksdfsddf", "else part startDrawThread is called ");
        }
    }

    /**
     * Draws each sprite and advances its state. A respawning sprite plays the splatter frames with
     * its kill banner over them; any other sprite moves, has its overlay and life bar drawn, and
     * is tested against darts in flight. In bonus modes a matching sprite is damaged instead of
     * drawn.
     */
    private void drawUsers(Canvas canvas){
        Log.e("fskfsdsdfdf", "calling draw ball user list " + users.size());

        int i = 0;
        while (i < users.size()) {
            Log.e("jkdfkjsfsd", "inside loop calling draw ball i = " + i);
            if (users.get(i).respawning) {
                Log.e("jkdfkjsfsd", "if destoryed at position " + i + " explosive frame is " + users.get(i).phase + " explosive length " + splashBitmaps.length);
                // score doubles as a per-sprite frame counter: phase advances every second draw,
                // so the 13 splatter frames take 26 draws before the sprite is hidden and the next
                // tick removes it.
                if (users.get(i).phase < splashBitmaps.length) {
                    canvas.drawBitmap(splashBitmaps[users.get(i).phase], null, users.get(i).getHitBox(), null);
                    users.get(i).score++;
                    if (users.get(i).score % 2 == 0) {
                        users.get(i).phase++;
                    }

                    if (users.get(i).isActive()) {

                        // The banner is drawn only for sprites with an icon, using the text and
                        // paint given to start in setExpression.
                        if (users.get(i).icon != null) {
                            Matrix matrix = new Matrix();
                            long timeMillis = System.currentTimeMillis();
                            // The angle makes a full turn every 500 ms of wall-clock time: 250 ms
                            // into the cycle gives 180 degrees.
                            float angle = timeMillis % 500 / 500f * 360;
                            matrix.reset();
                            users.get(i).frames++;

                            Log.e("kjdfskfsf", "current angle is " + angle);
                            Rect textBounds = new Rect();
                            users.get(i).paint.getTextBounds(users.get(i).text, 0, users.get(i).text.length(), textBounds);
                            int textX = 0, centerX = 0, textDiff = 0;
                            // Centres the text over the hit box. Text 120 px wide over an 80 px
                            // box overflows by 40, so it starts 20 px left of the box; 60 px text
                            // in the same box starts 10 px right of its left edge. The local
                            // centerX is the rotation pivot offset, shadowing the player field.
                            if (textBounds.width() > users.get(i).getHitBox().right - users.get(i).getHitBox().left) {
                                int difference = textBounds.width() - (users.get(i).getHitBox().right - users.get(i).getHitBox().left);
                                int margin = difference / 2;
                                textX = users.get(i).getHitBox().left - margin;

                                centerX = textBounds.width() / 2;
                            } else {
                                textDiff = users.get(i).getHitBox().right - users.get(i).getHitBox().left - textBounds.width();
                                textX = users.get(i).getHitBox().left + textDiff / 2;

                                centerX = (users.get(i).getHitBox().right - users.get(i).getHitBox().left) / 2;
                            }
                            Log.e("ksdfksdf", "diff is " + textDiff);
                            int textY = users.get(i).getHitBox().top;
                            // the text spins during its first frames
                            if (users.get(i).frames < 8) {
                                // save and restore keep the rotation from leaking into later draws
                                // on the same canvas; the spin lasts while frames is below 8.
                                canvas.save();
                                canvas.rotate(angle, users.get(i).getHitBox().left + centerX, users.get(i).getHitBox().top);
                                canvas.drawText(users.get(i).text, textX, textY, users.get(i).paint);
                                canvas.restore();
                            } else {
                                canvas.drawText(users.get(i).text, textX, textY, users.get(i).paint);
                            }

                        }


                    }
                } else {
                    // Past the last splatter frame the sprite is hidden, which the next sweep in
                    // updateUserLogic removes.
                    Log.e("kjhdfkjsfsdf", "ball explode set at position " + i);
                    users.get(i).hidden = true;
                }

            } else {
                if (bonusMode == 1 && bonusTargetId == users.get(i).getMaxWidth()){
                    // the same user is hit again until it is destroyed
                    users.get(i).damage(true, hitPower * 100);
                    if (users.get(i).health <= 0) {
                        // Distance is (screenHeight - bottom) / (20 * MainActivity.density),
                        // rounded: with screenHeight 1920, bottom 1520 and density 2, 400 / 40
                        // gives 10.
                        lastDistance = Math.round((screenHeight - users.get(i).getBounds().bottom) / (20f * MainActivity.density));
                    }
                    continue;
                }else if (bonusMode == 2){
                    // In bonus mode 2 every sprite that is not yet respawning takes hitPower * 100
                    // damage. The continue keeps hitting the same index until it flips to
                    // respawning.
                    users.get(i).damage(true, hitPower * 100);
                    if (users.get(i).health <= 0) {
                        lastDistance = Math.round((screenHeight - users.get(i).getBounds().bottom) / (20f * MainActivity.density));
                    }
                    continue;
                }else {
                    Log.e("jkdfkjsfsd", "else not destoryed at position " + i);
                    Rect bounds = users.get(i).getBounds();
                    if (bounds != null && users.get(i).overlay != null) {
                        // update moves the sprite; lowerBound and upperBound are then set 5 dp
                        // beyond its bounds, and updateUserLogic culls on lowerBound.
                        users.get(i).update();

                        users.get(i).lowerBound = bounds.bottom + Utils.dpToPx(5);
                        users.get(i).upperBound = bounds.top - Utils.dpToPx(5);

                        Paint dialogBoxPaint = new Paint(Paint.ANTI_ALIAS_FLAG | Paint.LINEAR_TEXT_FLAG);
                        Rect rect = users.get(i).getBounds();
                        if (users.get(i).icon != null) {
                            canvas.drawBitmap(users.get(i).icon, null, rect, null);
                            Log.e("jkdfkjsfsd", " drawing image " );
                        }else {
                            Log.e("jdhfsdfsfsdf"," current user image is null at " + i);
                        }

                        // The overlay is drawn 4 dp larger on each side, on top of the icon.
                        Rect moneyRect = new Rect(bounds.left - Utils.dpToPx(4), bounds.top - Utils.dpToPx(4), bounds.right + Utils.dpToPx(4), bounds.bottom + Utils.dpToPx(4));
                        canvas.drawBitmap(users.get(i).overlay, null, moneyRect, null);

                        // Life bar width scales with health: an inner width of 92 px at 500 of
                        // 1000 health gives 46 px. Multiplying before dividing keeps integer
                        // precision, and capacity must be non-zero.
                        int progress = (bounds.right - Utils.dpToPx(2) - (bounds.left + Utils.dpToPx(2))) * users.get(i).health / users.get(i).capacity;
                        Log.e("jsdfhskf", "life progress " + progress);
                        Rect progressRect = new Rect(bounds.left + Utils.dpToPx(2), bounds.top - Utils.dpToPx(6), bounds.left + Utils.dpToPx(2) + progress, bounds.top - Utils.dpToPx(4));
                        canvas.drawBitmap(healthBarBitmap, null, progressRect, null);

                        // Collision is tested only while a dart is in flight; one call may hit
                        // this sprite with several darts.
                        if (isCenterDartFired|| isRightDartFired||isLeftDartFired) {
                            checkUserCollision(canvas, users.get(i).getBounds(), i, 0);
                        }
                    }else{
                        Log.e("jkdfkjsfsd", "user rect is null at " + i);
                        // A sprite without bounds or overlay switches to respawning, so it plays
                        // the splatter frames and is then removed.
                        users.get(i).respawning = true;
                    }

                }
            }
            i++;
        }
    }
    /**
     * Shared setup for all constructors: registers this view as its surface callback, starts the
     * sound player, reads preferences, loads fonts, paints and bitmaps, and lays out fixed
     * rectangles from the stored screen size. It runs before the surface exists, so renderFrame
     * later refreshes the sizes from the canvas.
     */
    public void loadResources(final Context context) {
        this.context = context;
        // Created before the draw thread can start, because run(), pause, resume and
        // stopDrawThread all synchronize on it.
        pauseLock = new Object();
        Log.e("kjfjkdfsdf", "on init here");

        getHolder().addCallback(this);

        setFocusable(true);

        Log.e("ksdfnsfsfd", " calling dual dart game constrctor ");

        this.soundPlayer = new SoundPlayer(context);
        soundPlayer.start();

        this.settings = new UserPreferences(context);
        screenHeight = settings.getDeviceHeight();
        screenWidth = settings.getDeviceWidth();
        arrowCount = settings.getCurrentGunArrowCount();
        if (NewDualGameActivity.maxPlayers == 1) {
            isSensorControl = true;
        } else {
            isSensorControl = false;
        }

        // The choice made from maxPlayers is overwritten here, so touch steering starts enabled;
        // renderFrame recomputes isSensorControl every frame.
        isSensorControl = false;
        correctBallPoints = settings.getCorrectBallHitBonus();
        wrongBallPoints = settings.getWrongBallHitBonus();

        bottomBubbleBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.bottom_bubble);
        backgroundBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.game_background);

        sunRaysBitmap = BitmapFactory.decodeResource(context.getResources(), R.drawable.sun_rays);
        sunRaysBitmap = Bitmap.createScaledBitmap(sunRaysBitmap, Utils.dpToPx(52), Utils.dpToPx(52),false);

        random = new Random();
        centerDart = new AssetImageSprite(context);
        leftDart = new AssetImageSprite(context);
        rightDart = new AssetImageSprite(context);

        tickCounter = 0;
        isInitialized = false;

        Typeface heart_font = Typeface.createFromAsset(getContext().getAssets(), "fonts/baveuse.ttf");

        // Banner paints, one per rank in setExpression, growing from 14 dp for the first hit to 18
        // dp for the highest ranks.
        wowPaint = new Paint(Paint.ANTI_ALIAS_FLAG | Paint.LINEAR_TEXT_FLAG);
        wowPaint.setColor(0xFFFFB74D);
        wowPaint.setTextSize(Utils.dpToPx(14));
        wowPaint.setTypeface(heart_font);
        wowPaint.setAntiAlias(true);

        awesomePaint = new Paint(Paint.ANTI_ALIAS_FLAG | Paint.LINEAR_TEXT_FLAG);
        awesomePaint.setColor(0xFF673AB7);
        awesomePaint.setTextSize(Utils.dpToPx(16));
        awesomePaint.setTypeface(heart_font);
        awesomePaint.setAntiAlias(true);

        massivePaint = new Paint(Paint.ANTI_ALIAS_FLAG | Paint.LINEAR_TEXT_FLAG);
        massivePaint.setColor(0xE9EC407A);
        massivePaint.setTextSize(Utils.dpToPx(16));
        massivePaint.setTypeface(heart_font);
        massivePaint.setAntiAlias(true);

        perfectPaint = new Paint(Paint.ANTI_ALIAS_FLAG | Paint.LINEAR_TEXT_FLAG);
        perfectPaint.setColor(0xFF7C4DFF);
        perfectPaint.setTextSize(Utils.dpToPx(16));
        perfectPaint.setTypeface(heart_font);
        perfectPaint.setAntiAlias(true);

        outstandingPaint = new Paint(Paint.ANTI_ALIAS_FLAG | Paint.LINEAR_TEXT_FLAG);
        outstandingPaint.setColor(0xFFC873F4);
        outstandingPaint.setTextSize(Utils.dpToPx(18));
        outstandingPaint.setTypeface(heart_font);
        outstandingPaint.setAntiAlias(true);

        greatPaint = new Paint(Paint.ANTI_ALIAS_FLAG | Paint.LINEAR_TEXT_FLAG);
        greatPaint.setColor(0xFFE04F5F);
        greatPaint.setTextSize(Utils.dpToPx(18));
        greatPaint.setTypeface(heart_font);
        greatPaint.setAntiAlias(true);

        Typeface face = Typeface.createFromAsset(getContext().getAssets(), "fonts/baveuse.ttf");

        whitePaint = new Paint(Paint.ANTI_ALIAS_FLAG | Paint.LINEAR_TEXT_FLAG);
        whitePaint.setColor(0xffffffff);
        whitePaint.setTextSize(Utils.dpToPx(14));
        whitePaint.setTypeface(face);
        whitePaint.setAntiAlias(true);

        this.healthBarBitmap = BitmapFactory.decodeResource(getResources(),
                R.drawable.health_red);
        this.healthBarBitmap = Bitmap.createScaledBitmap(healthBarBitmap, Utils.dpToPx(68), Utils.dpToPx(16), false);

        AssetManager assets = context.getAssets();

        InputStream istr;

        try {
            istr = assets.open("image/" + settings.getCurrentSelectedGun() + ".png");
            playerBitmaps[0] = BitmapFactory.decodeStream(istr);
            // Scales the player image in whole steps: where dpToPx(4) is 12 and dpToPx(2) is 6, a
            // 100 px wide image becomes 100 / 12 = 8, times 6 = 48 px. If the asset cannot be
            // read, the catch leaves playerBitmaps[0] null.
            playerBitmaps[0] = Bitmap.createScaledBitmap(playerBitmaps[0], (playerBitmaps[0].getWidth() / Utils.dpToPx(4)) * Utils.dpToPx(2), (playerBitmaps[0].getHeight() / Utils.dpToPx(4)) * Utils.dpToPx(2), false);
            istr.close();
        } catch (IOException e) {
        }

        // Stored in playback order; drawUsers indexes this array by phase and drawExtraItem by
        // pauseTicks.
        splashBitmaps[0] = BitmapFactory.decodeResource(context.getResources(), R.drawable.dart_splater_1);
        splashBitmaps[1] = BitmapFactory.decodeResource(context.getResources(), R.drawable.dart_splater_2);
        splashBitmaps[2] = BitmapFactory.decodeResource(context.getResources(), R.drawable.dart_splater_3);
        splashBitmaps[3] = BitmapFactory.decodeResource(context.getResources(), R.drawable.dart_splater_4);
        splashBitmaps[4] = BitmapFactory.decodeResource(context.getResources(), R.drawable.dart_splater_5);
        splashBitmaps[5] = BitmapFactory.decodeResource(context.getResources(), R.drawable.dart_splater_6);
        splashBitmaps[6] = BitmapFactory.decodeResource(context.getResources(), R.drawable.dart_splater_7);
        splashBitmaps[7] = BitmapFactory.decodeResource(context.getResources(), R.drawable.dart_splater_8);
        splashBitmaps[8] = BitmapFactory.decodeResource(context.getResources(), R.drawable.dart_splater_9);
        splashBitmaps[9] = BitmapFactory.decodeResource(context.getResources(), R.drawable.dart_splater_10);
        splashBitmaps[10] = BitmapFactory.decodeResource(context.getResources(), R.drawable.dart_splater_11);
        splashBitmaps[11] = BitmapFactory.decodeResource(context.getResources(), R.drawable.dart_splater_12);
        splashBitmaps[12] = BitmapFactory.decodeResource(context.getResources(), R.drawable.dart_splater_13);

        // Band across the full width from a quarter to half of the stored screen height.
        this.collisionZone = new Rect(0, screenHeight / 4, screenWidth, screenHeight / 2);

        rectPaint.setAntiAlias(true);
        rectPaint.setColor(context.getResources().getColor(R.color.heading_icon_back));

        paint.setAntiAlias(true);
        paint.setColor(context.getResources().getColor(R.color.overlay_light_70));

        // Small rectangles near the bottom-left and bottom-right corners, 13 dp wide and 9 dp
        // tall, their bottoms 18 dp above the screen bottom.
        this.leftBounds = new RectF(Utils.dpToPx(3), screenHeight - Utils.dpToPx(27), Utils.dpToPx(16), screenHeight - Utils.dpToPx(18));
        this.rightBounds = new RectF(screenWidth - Utils.dpToPx(16), screenHeight - Utils.dpToPx(27), screenWidth - Utils.dpToPx(3), screenHeight - Utils.dpToPx(18));

        // The player starts horizontally centred, and aimY sits 100 dp above the bottom.
        centerX = screenWidth / 2;
        aimY = screenHeight - Utils.dpToPx(100);

        hitPower = settings.getGunUpdateCount() + settings.getArrowUpdateCount();
    }

    /**
     * Starts a round: stores the template and drawable map that refills use, builds seven sprites
     * with the same two-in-five icon chance as updateUserLogic, and sets isGameStarted so ticks
     * and frames begin. It clears isPaused without notifying pauseLock, so a loop already waiting
     * there continues on the next notify, such as from resume.
     */
    public void setUsers(final Context context, UserSprite userTemplate, HashMap<Integer, Integer> drawableIds) {
        this.userTemplate = userTemplate;
        this.drawableIds = drawableIds;

        // 1000 damage per dart from here on.
        hitPower = 1000;
        // The list is replaced rather than cleared, so sprites from an earlier round are dropped.
        this.users = new ArrayList<>();

        Random random = new Random();
        for (int i = 0; i < 7; i++) {
            Log.e("fsadfdfsaff", "adding items to list " + i+" current user size "+ users.size());
            if (random.nextInt(5) % 3 == 0) {
                users.add(new UserSprite(userTemplate.getName(), userTemplate.getTitle(),
                        userTemplate.getTag(), userTemplate.getImageKey(), userTemplate.getIcon(), userTemplate.getOverlay(), soundPlayer, whitePaint));
            } else {
                users.add(new UserSprite("", "", "", "", null, userTemplate.getOverlay(), soundPlayer, whitePaint));
            }
        }

        isGameStarted = true;
        isPaused = false;
    }

    /**
     * Draws one frame in layers: background, sprites, extra item, bottom bubble, darts with guides
     * and player, then collectibles. Screen size and invisibleLength are refreshed from the canvas
     * first, so the later steps and the next tick use current sizes.
     */
    public void renderFrame(Canvas canvas) {
        Log.e("kjfjkdfsdf", "on render isRunning " + isDrawing + " isGameStart " + isGameStarted);
        if (isDrawing) {
            if (isGameStarted) {
                if (NewDualGameActivity.maxPlayers == 1) {
                    isSensorControl = true;
                } else {
                    isSensorControl = false;
                }

                screenWidth = canvas.getWidth();
                screenHeight = canvas.getHeight();
                invisibleLength = screenHeight-Utils.dpToPx(68);

                // The bubble is rescaled every frame to the screen width and 160 dp high, starting
                // from the previous scaled copy.
                bottomBubbleBitmap = Bitmap.createScaledBitmap(bottomBubbleBitmap, screenWidth, Utils.dpToPx(160), false);

                canvas.drawBitmap(backgroundBitmap, null, new Rect(0, 0, screenWidth, screenHeight), null);
                drawUsers(canvas);

                if (extraItem != null) {
                    drawExtraItem(canvas);
                }

                canvas.drawBitmap(bottomBubbleBitmap, 0, screenHeight - Utils.dpToPx(160), null);
                // drawArrowLines rebuilds hitRect, which the collectible loop below tests against,
                // so it must run before that loop.
                drawArrowLines(canvas);

                // continue skips i++ after a removal because the next item shifts into slot i.
                int i = 0;
                while (i < fallingItems.size()) {
                    canvas.drawBitmap(fallingItems.get(i).bitmap, null, fallingItems.get(i).getBounds(), null);

                    // Items fall until they are within 40 dp of the bottom edge and then rest
                    // there.
                    if (canvas.getHeight() - Utils.dpToPx(40) > fallingItems.get(i).y) {
                        fallingItems.get(i).moveDown();
                    }
                    fallingItems.get(i).tier++;
                    // tier counts frames alive; past 1000 frames, roughly 32 s or more at the 32
                    // ms budget, an uncaught item is removed.
                    if (fallingItems.get(i).tier > 1000) {
                        fallingItems.remove(i);
                        continue;
                    }
                    // On overlap with the player, reportLane runs, the lane's effect is applied
                    // and the item is removed in the same frame.
                    if (intersectsHitRect(fallingItems.get(i).getBounds())) {
                        fallingItems.get(i).reportLane();
                        Log.e("kjhdfdskfdsf", "item id is " + fallingItems.get(i).getLane());
                        applyItemEffect(fallingItems.get(i));
                        fallingItems.remove(i);
                        continue;
                    }
                    i++;
                }
            }

        }
    }

    /**
     * Rect.intersect narrows the passed rectangle to the overlap when it returns true, so the
     * caller's rect is changed on a hit; hitRect itself is left as is.
     */
    private boolean intersectsHitRect(Rect intersection) {
        boolean isInRange = false;
        if(intersection.intersect(hitRect)){
            isInRange = true;
        }

        return isInRange;
    }

    private void applyItemEffect(CollectibleItem item) {
        // Lanes: 6 adds 1000 damage per hit, 0 and 1 shrink or grow the player hit rect by 8 dp, 4
        // and 5 set GameConstants.extraFallSpeed to +3 dp or -3 dp, 2 adds a random score, 3 adds a diamond,
        // 9 and 8 start the two bonus modes, and 7 does nothing.
        if (item.getLane() == 6) {
            timeBonus = 1000;
            updateScoreOnUi();
        } else if (item.getLane() == 0) {
            offsetX = -Utils.dpToPx(8);
            updateBounceOnUi();
        } else if (item.getLane() == 1) {
            offsetX = Utils.dpToPx(8);
            updateBounceOnUi();
        } else if (item.getLane() == 4) {
            Log.e("dshkjfsf", "speed increase");
            GameConstants.extraFallSpeed = Utils.dpToPx(3);
            updateSpeedOnUi();
        } else if (item.getLane() == 5) {
            Log.e("dshkjfsf", "speed descrease");
            GameConstants.extraFallSpeed = -Utils.dpToPx(3);
            updateSpeedOnUi();
        } else if (item.getLane() == 2) {
            Random rn = new Random();
            // Adds 2 to 27 points and sends the running total, not the increment, to updateCoins.
            int scoreToAdd = rn.nextInt(26) + 2;
            score += scoreToAdd;

            if (context != null && context instanceof NewDualGameActivity) {
                ((NewDualGameActivity) context).updateCoins(score);
            }


        } else if (item.getLane() == 3) {
            bonusCount++;
            if (context != null && context instanceof NewDualGameActivity) {
                ((NewDualGameActivity) context).updateDiamonds(bonusCount);
            }
        } else if (item.getLane() == 7) {
            if (context != null && context instanceof NewDualGameActivity) {

            }
        }else if (item.getLane() == 9) {
            // Bonus mode 1 targets only sprites whose getMaxWidth equals the ball id of the
            // collected item.
            bonusMode = 1;
            bonusTargetId = item.getBallId();
            showRewardOnUi();
        } else if (item.getLane() == 8) {
            bonusMode = 2;
            showRewardOnUi();
        }
    }

    /**
     * Draws the extra item and its effects. After landing it plays the splatter frames, two draws
     * per frame, then sets active so the next tick clears it; while falling it is moved, drawn as
     * circle, ball, sun rays and question image, and tested against darts in flight.
     */
    private void drawExtraItem(Canvas canvas) {
        try {
            if (extraItem.landed) {
                if (extraItem.pauseTicks < splashBitmaps.length) {
                    canvas.drawBitmap(splashBitmaps[extraItem.pauseTicks], null, extraItem.getBounds(), null);
                    extraItem.hitCount++;
                    if (extraItem.hitCount % 2 == 0) {
                        extraItem.pauseTicks++;
                    }
                } else {
                    extraItem.active = true;
                }
            } else {
                Rect bounds = extraItem.getHitRect();

                if (bounds != null && extraItem.ballBitmap != null) {
                    extraItem.update();

                    // bottomLimit is what updateUserLogic compares with invisibleLength to drop
                    // the item.
                    extraItem.bottomLimit = bounds.bottom + Utils.dpToPx(5);
                    extraItem.topLimit = bounds.top - Utils.dpToPx(5);

                    Paint dialogBoxPaint = new Paint(Paint.ANTI_ALIAS_FLAG | Paint.LINEAR_TEXT_FLAG);
                    dialogBoxPaint.setColor(0xFF7648B6);
                    canvas.drawCircle(bounds.left + Utils.dpToPx(17), bounds.top + Utils.dpToPx(16), Utils.dpToPx(23), dialogBoxPaint);

                    // Layers share one centre: the ball is drawn 12 dp larger than the bounds, the
                    // sun rays 8 dp larger, and the question image 2 dp inset.
                    canvas.drawBitmap(extraItem.ballBitmap, null, new Rect(bounds.left - Utils.dpToPx(12), bounds.top - Utils.dpToPx(12), bounds.right + Utils.dpToPx(12), bounds.bottom + Utils.dpToPx(12)), null);

                    String lifeText = extraItem.lives + "";
                    int lifeWidth = bounds.right - bounds.left;
                    int startX = bounds.left + (lifeWidth / 2);
                    int Y = bounds.bottom;

                    canvas.drawBitmap(sunRaysBitmap, null, new Rect(bounds.left - Utils.dpToPx(8), bounds.top - Utils.dpToPx(8), bounds.right + Utils.dpToPx(8), bounds.bottom+Utils.dpToPx(8)), null);
                    canvas.drawBitmap(extraItem.questionBitmap, null, new Rect(bounds.left + Utils.dpToPx(2), bounds.top + Utils.dpToPx(2), bounds.right - Utils.dpToPx(2), bounds.bottom - Utils.dpToPx(2)), null);

                    if (NewDualGameView.isCenterDartFired || isRightDartFired || isLeftDartFired) {
                        checkDartCollision(canvas, extraItem.getHitRect());
                    }
                } else {
                    // An item with no bounds or no ball bitmap is dropped instead of drawn.
                    extraItem = null;
                }
            }
        }catch (Exception e){
            // Any exception while drawing discards the item, so the rest of the frame still draws.
            extraItem = null;
            Log.e("jkdfkjsfsd", "this is error " + e.getMessage());
        }
    }

    /**
     * Builds the player rect, draws the darts, then the aim guides, and the player image last, on
     * top. Guides follow arrowCount: one dotted line from y equal to the player image height down
     * to the bottom; two lines splaying outward 2 dp per 20 dp step from 5 dp either side; three
     * lines with the outer pair starting 10 dp out; or longer dashes every 50 dp for any other
     * count.
     */
    private void drawArrowLines(Canvas canvas) {
        // A positive offsetX widens the rect on all four sides and a negative one shrinks it; at 0
        // it is the player bitmap size, centred on centerX and resting bottomOffset above the
        // screen bottom.
        hitRect = new Rect(centerX - (playerBitmaps[playerIndex].getWidth() / 2) - offsetX, screenHeight - (playerBitmaps[playerIndex].getHeight()) - bottomOffset - offsetX, centerX + (playerBitmaps[playerIndex].getWidth() / 2) + offsetX, screenHeight - bottomOffset + offsetX);
        drawDarts(canvas);

        int xPos = centerX - Utils.dpToPx(2);
        Log.e("kjdhfksfs", "number of arrow " + arrowCount);
        if (arrowCount == 1) {
            for (int i = playerBitmaps[playerIndex].getHeight(); i < canvas.getHeight(); i += Utils.dpToPx(20)) {
                canvas.drawRoundRect(new RectF(xPos, i, xPos + Utils.dpToPx(6), i + Utils.dpToPx(8)), Utils.dpToPx(3), Utils.dpToPx(3), rectPaint);
                Log.e("sdkfjhsdks", "drawng rectangle " + i + " canvas height " + canvas.getHeight());
            }
        } else if (arrowCount == 2) {
            int startX = centerX - Utils.dpToPx(2);
            startX = startX + Utils.dpToPx(5);
            for (int i = canvas.getHeight(); i > 0; i -= Utils.dpToPx(20)) {
                Log.e("jdsfkdsfsfs", "xpos in left " + startX);
                canvas.drawRoundRect(new RectF(startX, i, startX + Utils.dpToPx(6), i + Utils.dpToPx(8)), Utils.dpToPx(3), Utils.dpToPx(3), rectPaint);
                startX += Utils.dpToPx(2);
            }

            xPos = centerX - Utils.dpToPx(2);
            xPos = xPos - Utils.dpToPx(5);
            Log.e("kjhdfjksfs", "xpos is " + xPos);
            for (int i = canvas.getHeight(); i > 0; i -= Utils.dpToPx(20)) {
                canvas.drawRoundRect(new RectF(xPos, i, xPos + Utils.dpToPx(6), i + Utils.dpToPx(8)), Utils.dpToPx(3), Utils.dpToPx(3), rectPaint);
                xPos -= Utils.dpToPx(2);
            }
        } else if (arrowCount == 3) {
            Log.e("kjhdfjksfs", "xpos is " + xPos);
            for (int i = canvas.getHeight(); i > 0; i -= Utils.dpToPx(20)) {
                Log.d("jdsfkdsfsfs", "xpos in center " + xPos);
                canvas.drawRoundRect(new RectF(xPos, i, xPos + Utils.dpToPx(6), i + Utils.dpToPx(8)), Utils.dpToPx(3), Utils.dpToPx(3), rectPaint);
            }

            Log.e("kjhdfjksfs", "xpos is " + xPos);
            int startX = centerX - Utils.dpToPx(2);
            startX = startX + Utils.dpToPx(10);
            for (int i = canvas.getHeight(); i > 0; i -= Utils.dpToPx(20)) {
                Log.e("jdsfkdsfsfs", "xpos in left " + startX);
                canvas.drawRoundRect(new RectF(startX, i, startX + Utils.dpToPx(6), i + Utils.dpToPx(8)), Utils.dpToPx(3), Utils.dpToPx(3), rectPaint);
                startX += Utils.dpToPx(2);
            }

            xPos = centerX - Utils.dpToPx(2);
            xPos = xPos - Utils.dpToPx(10);
            Log.e("kjhdfjksfs", "xpos is " + xPos);
            for (int i = canvas.getHeight(); i > 0; i -= Utils.dpToPx(20)) {
                canvas.drawRoundRect(new RectF(xPos, i, xPos + Utils.dpToPx(6), i + Utils.dpToPx(8)), Utils.dpToPx(3), Utils.dpToPx(3), rectPaint);
                xPos -= Utils.dpToPx(2);
            }

        } else {
            for (int i = playerBitmaps[playerIndex].getHeight(); i < canvas.getHeight(); i += Utils.dpToPx(50)) {
                canvas.drawRoundRect(new RectF(xPos, i, xPos + Utils.dpToPx(6), i + Utils.dpToPx(30)), Utils.dpToPx(3), Utils.dpToPx(3), rectPaint);
                Log.e("sdkfjhsdks", "drawng rectangle " + i + " canvas height " + canvas.getHeight());
            }
        }

        canvas.drawBitmap(this.playerBitmaps[playerIndex], null, hitRect, null);
    }

    /**
     * Advances the darts by one frame. With a flag set and no dart visible yet, it places each
     * flagged dart at its launch point above the player; after that it moves each flagged dart up
     * by its padding and the side darts outward. A dart whose y reaches 0 or less is reset and, if
     * still flagged, reported as a miss. With no flag set, it resets progress and clears all
     * flags.
     */
    private void drawDarts(Canvas canvas) {
        if (isCenterDartFired || isRightDartFired || isLeftDartFired) {
            Log.e("jdfjkdsfsf", "inside 840 "+isCenterDartFired);
            if (this.centerDart.visible || this.leftDart.visible || this.rightDart.visible) {
                Log.e("jdfjkdsfsf", "inside 903 moving dart ");
                Log.e("ksdjfkldsfd", "moving dart");

                // Progress rises one step every 8 frames while darts fly; frameIndex wraps at 64
                // to keep the counter small.
                frameIndex++;
                if (frameIndex % 8 == 0) {
                    if (context != null && context instanceof NewDualGameActivity) {
                        ((NewDualGameActivity) context).updateProgress(throwCount++);
                    }
                }

                if (frameIndex == 64) {
                    frameIndex = 0;
                }

                Log.e("sdfsfsfsfsf", "right dart y " + rightDart.y + " left dart y " + leftDart.y + " center dart " + centerDart.y);

                // Right dart past the top: a miss resets the combo counters imageHitCount and
                // spareCounter. The flag is cleared only when context is a NewDualGameActivity.
                if (this.rightDart.y <= 0) {
                    this.rightDart.reset();
                    if (isRightDartFired) {
                        if (context != null && context instanceof NewDualGameActivity) {
                            ((NewDualGameActivity) context).updateProgress(100);
                            ((NewDualGameActivity) context).onDartMissed();
                            imageHitCount = 0;
                            spareCounter = 0;
                            isRightDartFired = false;
                            throwCount = 0;
                        }
                    }
                } else {
                    // Side darts drift outward 2 dp every second frame in two-dart throws and
                    // every third frame in three-dart throws, so the three-dart spread widens more
                    // slowly.
                    if (arrowCount == 2) {
                        Log.e("jkdhsfsfsf","nnumb of arrow two isRightDartFired "+isRightDartFired+" dart x "+rightDart.x);
                        if (isRightDartFired) {
                            this.rightDart.y -= this.rightDart.padding;
                            this.rightDart.frame++;
                            if (this.rightDart.frame % 2 == 0) {
                                this.rightDart.x += Utils.dpToPx(2);
                            }
                            Log.e("jkdhsfsfsf","inside if condition getInDp(6) "+Utils.dpToPx(6)+" dart x "+rightDart.x);
                            this.rightDart.bounds = new Rect(this.rightDart.x, this.rightDart.y, this.rightDart.x + this.rightDart.bitmap.getWidth(), this.rightDart.y + this.rightDart.bitmap.getHeight());
                            canvas.drawBitmap(this.rightDart.bitmap, null, this.rightDart.bounds, null);
                        }
                    } else if (arrowCount == 3) {
                        if (isRightDartFired) {
                            this.rightDart.y -= this.rightDart.padding;
                            this.rightDart.frame++;

                            if (this.rightDart.frame % 3 == 0) {
                                this.rightDart.x += Utils.dpToPx(2);
                            }
                            this.rightDart.bounds = new Rect(this.rightDart.x, this.rightDart.y, this.rightDart.x + this.rightDart.bitmap.getWidth(), this.rightDart.y + this.rightDart.bitmap.getHeight());
                            canvas.drawBitmap(this.rightDart.bitmap, null, this.rightDart.bounds, null);
                        }
                    }
                }


                // Mirrors the right dart: a miss past the top resets the combo, and the drift goes
                // left.
                if (this.leftDart.y <= 0) {
                    this.leftDart.reset();
                    if (isLeftDartFired) {
                        if (context != null && context instanceof NewDualGameActivity) {
                            ((NewDualGameActivity) context).updateProgress(100);
                            ((NewDualGameActivity) context).onDartMissed();
                            imageHitCount = 0;
                            spareCounter = 0;
                            isLeftDartFired = false;
                            throwCount = 0;
                        }
                    }
                } else {

                    if (arrowCount == 2) {
                        Log.e("jkdhsfsfsf","nnumb of arrow two isLeftDartFired "+isLeftDartFired+" dart x "+rightDart.x);
                        if (isLeftDartFired) {
                            this.leftDart.y -= this.leftDart.padding;
                            this.leftDart.frame++;
                            if (this.leftDart.frame % 2 == 0) {
                                this.leftDart.x -= Utils.dpToPx(2);
                            }
                            this.leftDart.bounds = new Rect(this.leftDart.x, this.leftDart.y, this.leftDart.x + this.leftDart.bitmap.getWidth(), this.leftDart.y + this.leftDart.bitmap.getHeight());
                            canvas.drawBitmap(this.leftDart.bitmap, null, this.leftDart.bounds, null);
                        }
                    } else if (arrowCount == 3) {
                        if (isLeftDartFired) {
                            this.leftDart.y -= this.leftDart.padding;
                            this.leftDart.frame++;
                            if (this.leftDart.frame % 3 == 0) {
                                this.leftDart.x -= Utils.dpToPx(2);
                            }
                            this.leftDart.bounds = new Rect(this.leftDart.x, this.leftDart.y, this.leftDart.x + this.leftDart.bitmap.getWidth(), this.leftDart.y + this.leftDart.bitmap.getHeight());
                            canvas.drawBitmap(this.leftDart.bitmap, null, this.leftDart.bounds, null);
                        }
                    }


                }

                if (this.centerDart.y <= 0) {
                    this.centerDart.reset();
                    if (isCenterDartFired) {
                        if (context != null && context instanceof NewDualGameActivity) {
                            ((NewDualGameActivity) context).updateProgress(100);
                            ((NewDualGameActivity) context).onDartMissed();
                            imageHitCount = 0;
                            spareCounter = 0;
                            Log.e("ksdfjhksfsf", "before set on screen cross isCenterDartFired " + isCenterDartFired);
                            isCenterDartFired = false;
                            Log.e("ksdfjhksfsf", "after set on screen cross isCenterDartFired " + isCenterDartFired);
                            throwCount = 0;
                        }
                    }
                } else {
                    // The centre dart moves straight up with no sideways drift.
                    if (isCenterDartFired) {
                        this.centerDart.y -= this.centerDart.padding;

                        this.centerDart.bounds = new Rect(this.centerDart.x, this.centerDart.y, this.centerDart.x + this.centerDart.bitmap.getWidth(), this.centerDart.y + this.centerDart.bitmap.getHeight());
                        canvas.drawBitmap(this.centerDart.bitmap, null, this.centerDart.bounds, null);
                    }
                }

            } else {
                Log.e("jdfjkdsfsf", "inside 841");
                Log.e("ksdjfkldsfd", "draw first time dart");
                // Marking all three visible sends later frames to the moving branch above.
                this.centerDart.visible = true;
                this.leftDart.visible = true;
                this.rightDart.visible = true;

                if (arrowCount == 2) {
                    if (isLeftDartFired) {
                        this.leftDart.x = centerX - Utils.dpToPx(6);
                        // Launch height puts the dart's bottom 20 dp below the top of the player
                        // image (with bottomOffset 0), so it starts overlapping the player.
                        this.leftDart.y = screenHeight - playerBitmaps[playerIndex].getHeight() - leftDart.bitmap.getHeight() + Utils.dpToPx(20);
                        this.leftDart.bounds = new Rect(this.leftDart.x, this.leftDart.y, this.leftDart.x + this.leftDart.bitmap.getWidth(), this.leftDart.y + this.leftDart.bitmap.getHeight());
                        canvas.drawBitmap(this.leftDart.bitmap, null, this.leftDart.bounds, null);
                    }

                    if (isRightDartFired) {
                        this.rightDart.x = centerX + Utils.dpToPx(6);
                        this.rightDart.y = screenHeight - playerBitmaps[playerIndex].getHeight() - rightDart.bitmap.getHeight() + Utils.dpToPx(20);
                        this.rightDart.bounds = new Rect(this.rightDart.x, this.rightDart.y, this.rightDart.x + this.rightDart.bitmap.getWidth(), this.rightDart.y + this.rightDart.bitmap.getHeight());
                        canvas.drawBitmap(this.rightDart.bitmap, null, this.rightDart.bounds, null);
                    }
                } else if (arrowCount == 3) {
                    Log.e("sdfsfsfsfsf", "inside arrow 3 initializing isCenterDartFired " + isCenterDartFired + " isLeftDartFired " + isLeftDartFired + " isRightDartFired " + isRightDartFired);
                    // Three-dart launch points sit at centerX - 3 dp for the centre, - 24 dp for
                    // the left and + 15 dp for the right dart.
                    if (isCenterDartFired) {
                        this.centerDart.x = centerX - Utils.dpToPx(3);
                        this.centerDart.y = screenHeight - playerBitmaps[playerIndex].getHeight() - centerDart.bitmap.getHeight() + Utils.dpToPx(20);
                        this.centerDart.bounds = new Rect(this.centerDart.x, this.centerDart.y, this.centerDart.x + this.centerDart.bitmap.getWidth(), this.centerDart.y + this.centerDart.bitmap.getHeight());
                        canvas.drawBitmap(this.centerDart.bitmap, null, this.centerDart.bounds, null);
                    }

                    if (isLeftDartFired) {
                        this.leftDart.x = centerX - Utils.dpToPx(24);
                        this.leftDart.y = screenHeight - playerBitmaps[playerIndex].getHeight() - leftDart.bitmap.getHeight() + Utils.dpToPx(20);
                        this.leftDart.bounds = new Rect(this.leftDart.x, this.leftDart.y, this.leftDart.x + this.leftDart.bitmap.getWidth(), this.leftDart.y + this.leftDart.bitmap.getHeight());
                        canvas.drawBitmap(this.leftDart.bitmap, null, this.leftDart.bounds, null);
                    }

                    if (isRightDartFired) {
                        this.rightDart.x = centerX + Utils.dpToPx(15);
                        this.rightDart.y = screenHeight - playerBitmaps[playerIndex].getHeight() - rightDart.bitmap.getHeight() + Utils.dpToPx(20);
                        this.rightDart.bounds = new Rect(this.rightDart.x, this.rightDart.y, this.rightDart.x + this.rightDart.bitmap.getWidth(), this.rightDart.y + this.rightDart.bitmap.getHeight());
                        canvas.drawBitmap(this.rightDart.bitmap, null, this.rightDart.bounds, null);
                    }

                    Log.e("sdfsfsfsfsf", "arrow 3 initializing right dart y " + rightDart.y + " left dart y " + leftDart.y + " center dart " + centerDart.y);

                } else {
                    Log.e("sdfsfsfsfsf", "center arrow initializing right dart y " + rightDart.y + " left dart y " + leftDart.y + " center dart " + centerDart.y);
                    // For any other count only the centre dart is placed, even though onTouchEvent
                    // flagged all three.
                    if (isCenterDartFired) {
                        this.centerDart.x = centerX - Utils.dpToPx(3);
                        this.centerDart.y = screenHeight - playerBitmaps[playerIndex].getHeight() - centerDart.bitmap.getHeight() + Utils.dpToPx(20);
                        this.centerDart.bounds = new Rect(this.centerDart.x, this.centerDart.y, this.centerDart.x + this.centerDart.bitmap.getWidth(), this.centerDart.y + this.centerDart.bitmap.getHeight());
                        canvas.drawBitmap(this.centerDart.bitmap, null, this.centerDart.bounds, null);
                    }
                }


                Log.e("sdfsfsfsfsf", "initializing right dart y " + rightDart.y + " left dart y " + leftDart.y + " center dart " + centerDart.y);

            }


        } else {
            // Runs every frame while nothing is flying, keeping progress at 100 and throwCount at
            // 0.
            Log.e("jdfjkdsfsf", " this is else part draw dart "+"isCenterDartFired "+isCenterDartFired);
            Context context = this.context;
            if (context != null) {
                if (context instanceof NewDualGameActivity) {

                    ((NewDualGameActivity) context).updateProgress(100);

                    throwCount = 0;

                    isCenterDartFired = false;
                    isLeftDartFired = false;
                    isRightDartFired = false;
                }
            }
        }


    }

    /**
     * Layout inflation constructors; each runs the same loadResources setup as the single-argument
     * one.
     */
    public NewDualGameView(Context context, AttributeSet attrs) {
        super(context, attrs);
        loadResources(context);
    }

    public NewDualGameView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        loadResources(context);
    }

    public NewDualGameView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        loadResources(context);
    }

    /**
     * Applies a dart hit to the extra item, reports progress and the last kill distance, then
     * resets the dart that hit. id 1 is the left dart, 2 the centre, and any other value the
     * right.
     */
    private void hitDart(int id) {
        if (extraItem != null) {
            // The extra item loses hitPower lives per hit. Once it reaches 0 or less, a collectible
            // spawns at its position and falls toward the player.
            extraItem.lives -= hitPower;

            if (this.extraItem.lives <= 0) {
                fallingItems.add(new CollectibleItem(context, extraItem.getIndex(), extraItem.getSlot(), soundPlayer, extraItem.xPos, extraItem.yPos, extraItem.getRow()));
                Log.e("kjhdfdskfdsf", "extra item " + extraItem.getRow());
            }
            this.extraItem.onTapped(true, hitPower);
        }

        // Each dart not in flight counts 33, and 99 is shown as 100. The hitting dart is still
        // flagged here: with all three flying and the centre one hitting, progress is 0; if the
        // other two have already landed, it is 66.
        int percentage = 0;

        if (!isLeftDartFired) {
            percentage += 33;
        } else {
            percentage = 0;
        }

        if (!isCenterDartFired) {
            percentage += 33;
        }

        if (!isRightDartFired) {
            percentage += 33;
        }

        // updateScore receives the distance of the last sprite kill, which a hit on the extra item
        // does not change.
        if (context != null && context instanceof NewDualGameActivity) {
            if (percentage > 90) {
                ((NewDualGameActivity) context).updateProgress(100);
            } else {
                ((NewDualGameActivity) context).updateProgress(percentage);
            }
            ((NewDualGameActivity) context).updateScore(lastDistance);
            throwCount = 0;
        }

        if (id == 1) {
            isLeftDartFired = false;
            this.leftDart.reset();
        } else if (id == 2) {

            this.centerDart.reset();
            isCenterDartFired = false;
        } else {
            this.rightDart.reset();
            isRightDartFired = false;
        }
    }

    /**
     * Tests right, left, then centre. Each successful intersect narrows ballBounds to the overlap,
     * so later tests in this call compare against the narrowed rect.
     */
    private void checkDartCollision(Canvas canvas, Rect ballBounds) {
        if (ballBounds.intersect(this.rightDart.bounds)) {
            hitDart(3);
        }

        if (ballBounds.intersect(this.leftDart.bounds)) {
            hitDart(1);
        }

        if (ballBounds.intersect(this.centerDart.bounds)) {
            hitDart(2);
        }
    }

    /**
     * Same order and narrowing as checkDartCollision, with each hit going to hitUser for sprite
     * userId.
     */
    private void checkUserCollision(Canvas canvas, Rect userBounds, int userId, int blockId) {
        if (userBounds.intersect(this.rightDart.bounds)) {
            hitUser(userId, 3);
        }

        if (userBounds.intersect(this.leftDart.bounds)) {
            hitUser(userId, 1);
        }

        if (userBounds.intersect(this.centerDart.bounds)) {
            hitUser(userId, 2);
        }
    }

    /**
     * Applies one dart hit to sprite id: counts icon hits toward the combo, deals hitPower +
     * timeBonus damage, records the kill distance and starts the banner when an icon sprite dies,
     * reports progress and score, then resets the dart. dartId uses the same 1, 2, other mapping
     * as hitDart.
     */
    private void hitUser(int id, int dartId) {
        int percentage = 0;
        if (users.get(id).icon != null) {
            // Counts every dart hit on an icon sprite, not only kills, so the banner rank grows
            // with hits in the current combo.
            imageHitCount++;
        }
        if (users.size() > id) {
            // Same distance rule as in drawUsers, read where the sprite was hit: a kill moves it
            // back to its spawn row.
            int distance = Math.round((screenHeight - users.get(id).getBounds().bottom) / (20f * MainActivity.density));
            // With hitPower 1000 from setUsers, each hit deals 1000 damage, or 2000 after a lane 6
            // item.
            users.get(id).damage(true, hitPower + timeBonus);
            if (users.get(id).health <= 0 && users.get(id).icon != null) {
               // It is only recorded when the killed sprite carries an icon, and only then is the
               // score sent.
               lastDistance = distance;
               setExpression(id);
            }
        }

        if (!isLeftDartFired) {
            percentage += 33;
        } else {
            percentage += 0;
        }

        if (!isCenterDartFired) {
            percentage += 33;
        }

        if (!isRightDartFired) {
            percentage += 33;
        }

        if (context != null && context instanceof NewDualGameActivity) {
            if (percentage > 90) {
                ((NewDualGameActivity) context).updateProgress(100);
            } else {
                ((NewDualGameActivity) context).updateProgress(percentage);
            }
            Log.e("khjdsfsfsfdf", "dart collision " + lastDistance);
            // The score goes out only for icon sprites; if this hit did not kill, lastDistance
            // still holds an earlier kill's value.
            if (users.get(id).icon != null) {
                ((NewDualGameActivity) context).updateScore(lastDistance);
            }
            throwCount = 0;
        }

        Log.e("ksdfjhksfsf", "before set on dart collision isCenterDartFired " + isCenterDartFired);
        if (dartId == 1) {
            isLeftDartFired = false;
            this.leftDart.reset();
        } else if (dartId == 2) {
            this.centerDart.reset();
            isCenterDartFired = false;
        } else {
            this.rightDart.reset();
            isRightDartFired = false;
        }
        Log.e("ksdfjhksfsf", "after set on dart collision isCenterDartFired " + isCenterDartFired);
    }


}

/*
 * Runs a falling-ball dart game on a SurfaceView: balls and an occasional bonus item drop down the
 * screen while the player steers a launcher along the bottom edge and fires one, two or three
 * darts upward to pop them. A separate draw thread (run) repeats a frame about every 32 ms, and
 * under the holder's lock it calls onLogicTick to prune and refill the ball list and then render
 * to paint the background, balls, bonus item, launcher, darts and collectibles. Dart state lives
 * in three static fired flags: onTouchEvent sets them, drawDarts moves the darts and clears a flag
 * when its dart leaves the top, and hitBall or finishDart clear a flag on a hit. start must supply
 * the ball ids, colors and bonus drawables before anything is drawn, surfaceCreated starts the
 * thread, and pauseDrawing, resumeDrawing and stopDrawThread coordinate with it through pauseLock.
 * Scores, throw power, misses and hits are pushed to the host only when the context is a
 * NewGameActivity.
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

import com.jalletro.unicorn_story_game.GameConstants;
import com.jalletro.unicorn_story_game.R;
import com.jalletro.unicorn_story_game.UserPreferences;
import com.jalletro.unicorn_story_game.Utils;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Random;

public class GameView extends SurfaceView implements SurfaceHolder.Callback, Runnable {
    /**
     * Start-up defaults only: init replaces both values with the device size stored in
     * UserPreferences, and render overwrites them with the canvas size on every frame.
     */
    public static int viewWidth = 400;
    public static int viewHeight = 600;
    private Paint overlayPaint = new Paint();
    private Bitmap[] pieceBitmaps = new Bitmap[8];
    private int maxPieces = 8;
    private ArrayList<AssetImageSprite> dartPoolA = new ArrayList<AssetImageSprite>();
    private ArrayList<AssetImageSprite> dartPoolB = new ArrayList<>();
    private ArrayList<AssetImageSprite> dartPoolC = new ArrayList<>();
    /**
     * Pixels the launcher is raised by; once setLevelCompleted has run, drawArrow adds 18 dp on
     * each frame, so the launcher climbs off the screen.
     */
    private int arrowLift = 0;
    private boolean levelCompleted = false;
    private RectF bottomRect;
    private RectF rightBottomRect;
    private RectF leftBottomRect;
    /**
     * Launcher rectangle, rebuilt on every drawArrow call; intersects tests collectibles against
     * it, so it must be built before the collectible loop in render runs.
     */
    private Rect arrowBounds;
    private Bitmap[] arrowBitmaps = new Bitmap[1];
    /**
     * arrowBitmaps is created with one slot, so 0 is the only index that can be read from it.
     */
    int arrowIndex = 0;
    /**
     * Added to the launcher rectangle on each side: collectible lane 1 sets +8 dp to enlarge it
     * and lane 0 sets -8 dp to shrink it.
     */
    int arrowOffsetX = 0;
    /**
     * Extra damage added to hitPower for each dart that hits a ball; collectible lane 6 sets it to
     * 10 times the current level.
     */
    int bonusPower = 0;
    private Context context;
    private int arrowX;
    private int arrowBaseY;
    private Bitmap backgroundBitmap;
    private Bitmap sunRaysBitmap;
    private Bitmap bottomBubble;
    private Bitmap healthBitmap;
    /**
     * Live ball sprites: start replaces the list, updateFallingBalls removes and adds entries, and
     * drawBalls moves and paints them; releaseBitmaps sets it to null.
     */
    private ArrayList<BallSprite> balls = new ArrayList<>();
    private final int initialValue = 3;
    /**
     * Y coordinate that a sprite's lower bound must pass to count as gone; render recomputes it as
     * the view height minus 68 dp.
     */
    private int missLine = 800;
    private UserPreferences userPrefs;
    private int points = 0;
    /**
     * The three target fields stay at -1 until setTargetBall is called, so before that no real
     * ball id matches and every pop scores as a wrong ball.
     */
    private int targetBallId = -1;
    private int targetRemaining = -1;
    private int targetIndex = -1;
    private Rect horizonRect;
    private AssetImageSprite centerDart, leftDart, rightDart;
    /**
     * Static and shared by every instance: true while that dart is in flight, and a new throw is
     * accepted only when all three are false.
     */
    public static boolean centerDartFired, rightDartFired, leftDartFired;
    private Random random;
    private int correctBallPoints = 30;
    private int wrongBallPoints = 5;
    private SurfaceHolder surfaceHolder;   // info used to edit the surface
    private Thread drawThread;          // rendering update thread
    private boolean isDrawing;            // rendering thread ready switch
    private boolean isPaused;
    /**
     * The single bonus item that may be falling at once; updateFallingBalls creates it while the
     * ball count is low and drops it once it has burst or passed missLine.
     */
    private FallingBall extraItem;
    private Paint labelPaint = new Paint();
    /**
     * Six animation frames for the character beside the launcher; drawArrow moves faugiFrame
     * forward on every second call and wraps it to 0.
     */
    private Bitmap[] faugiBitmaps = new Bitmap[6];
    private int faugiFrame = 0;
    private long faugiTicks = 0;
    // Define the paintbrush for writing text on the screen
    private Paint wowPaint = new Paint();
    private Paint awesomePaint = new Paint();
    private Paint massivePaint = new Paint();
    private Paint perfectPaint = new Paint();
    private Paint outstandingPaint = new Paint();
    private Paint greatPaint = new Paint();

    String wowText = "!! WOW !!";
    String awesomeText = "!! AWESOME !!";
    String massiveText = "!! MASSIVE !!";
    String outstandingText = "!! OUTSTANDING !!";
    String perfectText = "!! PERFECT !!";
    String greatText = "!! GREAT !!";

    /**
     * bonusScore is the running coin total from collectible lane 2, and bonusCount the diamond
     * total from lane 3; each change is pushed to the UI.
     */
    private int bonusScore = 0;
    private int bonusCount = 0;
    /**
     * Created in init; guards isPaused and is the monitor that run waits on while the game is
     * paused.
     */
    private Object pauseLock;
    /**
     * Damage each dart does, set in init to the sum of the two upgrade counts from
     * UserPreferences.
     */
    private int hitPower = 10;
    private Paint trailPaint = new Paint();
    /**
     * True means the launcher follows moveLeft and moveRight from tilt input and touch drags are
     * ignored; render reassigns it on every frame.
     */
    private boolean sensorControlled = false;
    /**
     * Number of balls popped since the last dart flew off the top unhit; setExpression uses it to
     * pick the burst word, and a missed dart resets it to 0.
     */
    private int hitStreak = 0;
    private int correctHits = 0;
    /**
     * Darts per throw, read from preferences: 1 fires the center dart, 2 the left and right darts,
     * and 3 all three.
     */
    private int arrowMode = 1;
    private int spawnDelay = 2000;
    private SoundPlayer soundPlayer;
    /**
     * Thirteen burst frames; balls and the bonus item each show one frame for two draw passes, so
     * a burst lasts 26 frames.
     */
    private Bitmap[] splatBitmaps = new Bitmap[13];
    private int missedBalls = 0;
    /**
     * Counts refill passes in a row that removed nothing; see updateFallingBalls.
     */
    private int idleTicks = 0;
    /**
     * Stays false until start runs; while false, render and onLogicTick return without doing
     * anything.
     */
    private boolean gameStarted = false;
    private ArrayList<Integer> ballIds = new ArrayList<>();
    private ArrayList<CollectibleItem> collectibles = new ArrayList<>();
    /**
     * Maps a ball id to its fill color; drawBalls drops any ball whose id has no entry here.
     */
    private HashMap<Integer, Integer> ballColors = new HashMap<>();
    /**
     * Maps a side key to the drawable id used for a new bonus item.
     */
    private HashMap<Integer, Integer> extraDrawables = new HashMap<>();
    private boolean isEndless = false;
    /**
     * Set by surfaceCreated and cleared by surfaceDestroyed; startDrawThread starts a thread only
     * while it is true.
     */
    private boolean surfaceReady = false;
    int dartLimit = 10;
    /**
     * effectMode 1 destroys every ball whose id equals effectBallId, and 2 destroys every ball;
     * they are set by collectible lanes 9 and 8.
     */
    int effectBallId = 0;
    int effectMode = 0;
    private final int timeoutMs = 15000;
    private final int bonusTimeoutMs = 500;
    private final int retryDelayMs = 500;
    /**
     * Value sent as throw power while darts fly; it goes up by one every 8 frames and is reset to
     * 0 when a dart hits or misses.
     */
    private int throwIndex = 0;
    /**
     * Frame count during a throw, wrapped back to 0 at 64.
     */
    private int frameCounter = 0;

    /**
     * Handles a dart that hit the bonus item: hitPower is taken from the item's lives, and when
     * they reach zero or below a CollectibleItem is spawned at the item's position with its index,
     * slot and row. The throw power is then set from the darts not in flight, and the dart of the
     * given side is reset so it can be fired again.
     */
    private void finishDart(int side) {
        if (extraItem != null) {
            extraItem.lives -= hitPower;
            if (extraItem.lives <= 0) {
                collectibles.add(new CollectibleItem(context, extraItem.getIndex(), extraItem.getSlot(), soundPlayer, extraItem.xPos, extraItem.yPos, extraItem.getRow()));
                Log.e("kjhdfdskfdsf", "extra item " + extraItem.getRow());
            }
            extraItem.onTapped(true, hitPower);
        }
        // Update the timeout bar
        int position = 0;
        // Adds 33 for each dart not in flight; the dart that just hit is still flagged at this
        // point. For a single center throw, left and right add 33 each, giving 66; with nothing in
        // flight the sum is 99, which the next check reports as 100.
        if (!leftDartFired) {
            position = position + 33;
        }
        if (!centerDartFired) {
            position = position + 33;
        }
        if (!rightDartFired) {
            position = position + 33;
        }

        if (context != null && context instanceof NewGameActivity) {
            if (position > 90) {
                ((NewGameActivity) context).updateThrowPower(100);
            } else {
                ((NewGameActivity) context).updateThrowPower(position);
            }
            ((NewGameActivity) context).updateScoreOnUi(points);
            // The in-flight counter starts over so the next throw begins its progress from 0.
            throwIndex = 0;
        }

        // Reset the dart
        if (side == 1) {
            // Side 1 is the left dart and 2 the center; any other value, as 3 passed by
            // checkDartHits, resets the right dart.
            leftDartFired = false;
            leftDart.reset();
        } else if (side == 2) {
            centerDart.reset();
            centerDartFired = false;
        } else {
            rightDart.reset();
            rightDartFired = false;
        }
    }

    /**
     * Begins a round: stores the ball ids, colors, bonus drawables and endless flag, then builds
     * six fresh balls, each with a random id from ballIds plus one. ballIds must not be empty,
     * since Random.nextInt(0) throws. It clears isPaused without notifying pauseLock, so a draw
     * thread already waiting there wakes only on resumeDrawing or stopDrawThread.
     */
    public void start(ArrayList<Integer> ballIds, HashMap<Integer, Integer> colors, HashMap<Integer, Integer> extraDrawables, boolean isEndless) {
        Log.e("kjfjkdfsdf", "start init is called");
        this.isEndless = isEndless;
        this.ballIds = ballIds;
        ballColors = colors;
        this.extraDrawables = extraDrawables;
        balls = new ArrayList<>();
        Random random = new Random();
        for (int x = 0; x < 6; x++) {
            int ballId = ballIds.get(random.nextInt(ballIds.size())) + 1;
            BallSprite bs = new BallSprite(context, ballId, soundPlayer, isEndless);
            balls.add(bs);
        }
        gameStarted = true;
        isPaused = false;
    }

    /**
     * All four constructors hand over to init, so callbacks, bitmaps, paints and preferences are
     * set up the same way whether the view is built in code or inflated from a layout.
     */
    public GameView(Context context) {
        super(context);
        init(context);
    }

    public GameView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public GameView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    public GameView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init(context);
    }

    // Draws one frame of the running game
    public void render(Canvas canvas) {
        Log.e("kjfjkdfsdf", "on render isRunning " + isDrawing + " isGameStart " + gameStarted);
        // Nothing is drawn until start has set gameStarted, or once stopDrawThread has cleared
        // isDrawing; run still posts the locked canvas in both cases.
        if (!isDrawing || !gameStarted)
            return;

        // Tilt control is chosen again on every frame from the stored steering choice (STATE_OFF
        // is tilt), which overrides the false value set in init.
        if (NewGameActivity.stage == GameConstants.STATE_OFF)
            sensorControlled = true;
        else
            sensorControlled = false;


        // Set the width/height
        viewWidth = canvas.getWidth();
        // Taking the size from the canvas on each frame keeps missLine tied to the surface
        // actually shown rather than to the stored device size.
        viewHeight = canvas.getHeight();
        missLine = viewHeight - Utils.dpToPx(68);
        // The bottom strip is rescaled on every frame to the full canvas width and 160 dp high,
        // starting from the bitmap scaled on the previous frame.
        bottomBubble = Bitmap.createScaledBitmap(bottomBubble, viewWidth, Utils.dpToPx(160), false);
        // Set background
        canvas.drawBitmap(backgroundBitmap, null, new Rect(0, 0, viewWidth, viewHeight), null);
        // Writes the contents of each bubble to the screen
        drawBalls(canvas);

        if (extraItem != null) {
            drawExtraItem(canvas);
        }
        // Draws a nice bubble at the bottom of the screen
        canvas.drawBitmap(bottomBubble, 0, viewHeight - Utils.dpToPx(160), null);
        // Drawing order decides overlap: background, balls and bonus item first, then the bottom
        // strip over them, then the launcher and darts, and collectibles last on top.
        drawArrow(canvas);
        // The index advances only when the current item stays; after a removal, continue re-reads
        // the same index, which now holds the next item.
        int i = 0;
        while (i < collectibles.size()) {
            canvas.drawBitmap(collectibles.get(i).bitmap, null, collectibles.get(i).getBounds(), null);
            // A collectible falls until its y is within 40 dp of the bottom, then rests there.
            if (canvas.getHeight() - Utils.dpToPx(40) > collectibles.get(i).y) {
                collectibles.get(i).moveDown();
            }
            // tier counts frames since the item appeared; past 1000 frames it is removed, which at
            // the 32 ms frame pace is at least about 32 seconds.
            collectibles.get(i).tier = collectibles.get(i).tier + 1;
            if (collectibles.get(i).tier > 1000) {
                collectibles.remove(i);
                continue;
            }
            // A collectible touching the launcher is applied at once and taken off the list, so
            // each one takes effect a single time.
            if (intersects(collectibles.get(i).getBounds())) {
                collectibles.get(i).reportLane();
                Log.e("kjhdfdskfdsf", "item id is " + collectibles.get(i).getLane());
                applyCollectible(collectibles.get(i));
                collectibles.remove(i);
                continue;
            }
            i++;
        }
    }

    /**
     * Tilt steering only: each call moves the launcher right by the size of x times 2 dp, ignoring
     * its sign, so x = -1.5 with 2 dp = 4 px moves it 6 px. Movement stops once the launcher
     * center is within half its width of the right edge; at that edge, tutorial step 1 is
     * advanced.
     */
    public void moveRight(float x) {
        if (sensorControlled) {
            if (arrowX < (viewWidth - arrowBitmaps[arrowIndex].getWidth() / 2)) {
                arrowX += Math.abs(x) * Utils.dpToPx(2);
            } else if (context instanceof NewGameActivity) {
                if (NewGameActivity.tutorialStep == 1) {
                    ((NewGameActivity) context).advanceTutorial();
                }
            }

        }
    }

    /**
     * Mirror of moveRight: moves left by the size of x times 2 dp until the launcher center is
     * half its width from the left edge, and at the edge advances tutorial step 1.
     */
    public void moveLeft(float x) {
        if (sensorControlled) {
            if (arrowX > 0 + arrowBitmaps[arrowIndex].getWidth() / 2) {
                arrowX -= Math.abs(x) * Utils.dpToPx(2);
            } else if (context instanceof NewGameActivity) {
                if (NewGameActivity.tutorialStep == 1)
                    ((NewGameActivity) context).advanceTutorial();
            }
        }

    }

    /**
     * This helper and the power, speed and offset helpers below post their runner to the
     * activity's UI thread; they cast context without checking, so they expect a NewGameActivity
     * host.
     */
    private void runEffectOnUi() {
        ((NewGameActivity) context).runOnUiThread(new GameViewEffectScheduler(this));
    }

    private void postResetDelayed() {
        // new Handler() binds to the looper of the calling thread; it is called from onTouchEvent
        // on the UI thread, so the reset runs there 200 ms after a throw.
        new Handler().postDelayed(new GameViewPlayerIndexReset(GameView.this), 200);
    }

    private void runPowerOnUi() {
        ((NewGameActivity) context).runOnUiThread(new GameViewPowerScheduler(GameView.this));
    }

    private void runSpeedOnUi() {
        ((NewGameActivity) context).runOnUiThread(new GameViewSpeedScheduler(GameView.this));
    }

    private void runOffsetOnUi() {
        ((NewGameActivity) context).runOnUiThread(new GameViewOffsetScheduler(GameView.this));
    }

    /**
     * Called from onLogicTick on the draw thread just before render. It drops the bonus item and
     * any balls that have left the screen or finished bursting, counting removals in diff, then
     * tops the list back up when it falls below GameConstants.minBallCount. Usually it adds
     * exactly diff balls, so a pass that removed 2 and left 4 adds 2 even if the minimum is
     * higher.
     */
    private void updateFallingBalls() {
        // Process each falling item
        {
            if (extraItem != null) {
                // The item is dropped when its lower edge passes missLine, when bottomLimit is 0,
                // or when active has been set by drawExtraItem at the end of its burst.
                if (extraItem.bottomLimit > missLine || extraItem.bottomLimit == 0 || extraItem.active) {
                    Log.e("kdjskfhjgsfssfd", "current extra item set to null item bottom " + extraItem.bottomLimit + " isexploded " + extraItem.active);
                    extraItem = null;
                }
            }


            if (balls != null) {
                Log.e("kdjskfsfssfd", "outside of loop inside thread");
                int pos = 0;
                int diff = 0;
                // pos advances only when the ball is kept, so removing an entry does not skip the
                // one that slides into its slot.
                while (pos < balls.size()) {
                    Log.e("kdjskfsfssfd", "this is current list size " + balls.size() + "  is isExploded position " + pos + " " + balls.get(pos).exploded + " is destroyed " + balls.get(pos).falling + " this is bottom back " + balls.get(pos).lowerBound + " invisible length " + missLine);
                    Log.e("fskfsdfdf", "this is ueser satus at position " + pos + ", " + balls.get(pos).exploded);
                    // Only a ball of the target id that slips past missLine without exploding
                    // counts as a miss. The count sent to the UI includes this miss.
                    if (balls.get(pos).lowerBound > missLine && !balls.get(pos).exploded && balls.get(pos).getIndex() == targetBallId) {
                        if (context != null && context instanceof NewGameActivity) {
                            ((NewGameActivity) context).updateMissCountOnUi(++missedBalls);
                            Log.e("kjdsfkffsf", "miss ball count 792 " + missedBalls);
                        }
                    }
                    // The same three removal tests as for the bonus item, using the ball's
                    // lowerBound and exploded flag.
                    if (balls.get(pos).lowerBound > missLine || balls.get(pos).lowerBound == 0 || balls.get(pos).exploded) {
                        balls.remove(pos);
                        diff = diff + 1;
                    } else {
                        pos++;
                    }
                }

                // Add bubbles back to the array if they get low
                if (balls.size() < GameConstants.minBallCount) {
                    Log.d("kjdshfkjsdf", "random ball adding current ball list size  " + balls.size() + " remove item no " + diff);
                    // idleTicks counts refill passes in which nothing was removed. After more than
                    // 6 such passes in a row, diff is raised to the full shortfall so the list
                    // tops back up to GameConstants.minBallCount.
                    if (diff == 0) {
                        idleTicks = idleTicks + 1;
                    } else {
                        idleTicks = 0;
                    }
                    if (idleTicks > 6) {
                        diff = GameConstants.minBallCount - balls.size();
                    }
                    // A bonus item is created only while none exists and ids are present; its ball
                    // id is a random entry from ballIds plus one.
                    if (extraItem == null && ballIds.size() > 0) {
                        Log.e("kdjskfhjgsfssfd", "creating extra item ");
                        Random random = new Random();
                        int randomBallId = ballIds.get(random.nextInt(ballIds.size())) + 1;
                        // side is drawn from 1 to size, then clamped to size - 1 so it stays below
                        // the map size. With 4 entries a draw of 4 becomes 3. extraDrawables.get must
                        // hold an entry for the result, or unboxing it into int throws.
                        int side = random.nextInt(extraDrawables.size()) + 1;
                        if (extraDrawables.size() <= side) {
                            side = extraDrawables.size() - 1;
                        }
                        // The drawable chosen for this side becomes the image of the new bonus
                        // item.
                        int itemDrawable = extraDrawables.get(side);

                        extraItem = new FallingBall(context, randomBallId, soundPlayer, itemDrawable, side, isEndless);
                        Log.e("kdjskfhjgsfssfd", "created extra item randomballId " + extraItem.getIndex());
                    } else {
                        Log.e("kdjskfsfssfd", "current extra item is not null ");
                    }
                    // Adds diff balls; idleTicks is reset whenever at least one ball is added.
                    for (int pos2 = 0; pos2 < diff; pos2++) {
                        idleTicks = 0;
                        Random random = new Random();
                        int randomBallId;
                        // With ids present, the new id is taken from ballIds without the +1 used
                        // in start; otherwise it is a random number below the color map size, and
                        // 0 is raised to 1.
                        if (ballIds.size() > 0)
                            randomBallId = ballIds.get(random.nextInt(ballIds.size()));
                        else
                            randomBallId = random.nextInt(ballColors.size());

                        if (randomBallId == 0)
                            randomBallId = 1;
                        Log.v("kjdshfkjsdf", "adding ball id  " + randomBallId);
                        BallSprite bs = new BallSprite(context, randomBallId, soundPlayer, isEndless);
                        balls.add(bs);
                        Log.e("kjdfdsfhfks", "adding item to list " + balls.size());
                    }
                }
            }
        }
    }

    /**
     * The streak picks the burst text: below 2 gives WOW, up through 5 gives rising words, and 6
     * or more gives GREAT, drawn with the great paint.
     */
    private void setExpression(int ballHit) {
        if (hitStreak < 2) {
            balls.get(ballHit).start(wowText, wowPaint);
        } else if (hitStreak < 3) {
            balls.get(ballHit).start(awesomeText, awesomePaint);
        } else if (hitStreak < 4) {
            balls.get(ballHit).start(massiveText, massivePaint);
        } else if (hitStreak < 5) {
            balls.get(ballHit).start(perfectText, perfectPaint);
        } else if (hitStreak < 6) {
            balls.get(ballHit).start(outstandingText, outstandingPaint);
        } else {
            balls.get(ballHit).start(greatText, greatPaint);
        }
    }

    /**
     * Starts the draw thread only when the surface exists and no thread is held. isDrawing is set
     * before start so run's loop condition is already true at its first check; a call before
     * surfaceCreated only logs.
     */
    public void startDrawThread() {
        Log.e("kjhdfksdfsddf", "startDrawThread is called ");
        if (surfaceReady && drawThread == null) {
            drawThread = new Thread(this, "Draw thread");
            isDrawing = true;
            drawThread.start();

        } else {
            Log.e("kjhdfksdfsddf", "else part startDrawThread is called ");
        }
    }

    public void stopDrawThread() {
        if (drawThread == null) {
            Log.d("surface", "DrawThread is null");
            return;
        }
        // isPaused is cleared and a thread waiting on pauseLock woken, so it can see isDrawing
        // false. The loop breaks after the first join call even if the thread is still running
        // after 500 ms.
        isDrawing = false;
        synchronized (pauseLock) {
            isPaused = false;
            pauseLock.notifyAll();
        }
        // A join that throws is retried; a join that returns, whether or not the thread ended
        // within 500 ms, leaves the loop.
        while (true) {
            try {
                Log.d("surface", "Request last frame");
                drawThread.join(500);
                break;
            } catch (Exception e) {
                Log.e("surface", "Could not join with draw thread");
            }
        }
        // Clearing the reference lets startDrawThread create a new thread the next time the
        // surface is created.
        drawThread = null;
    }


    /**
     * Runs on the draw thread inside the holder lock, just before render, so list changes never
     * overlap with drawing.
     */
    public void onLogicTick() {
        Log.e("kjfjkdfsdf", "on logic tick");
        if (isDrawing && gameStarted) {
            updateFallingBalls();
        }
    }

    /**
     * Frames are drawn by run on the holder's canvas; this override only calls super and logs.
     */
    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        Log.e("kjdfhsfsdf", "this is ondraw method");
    }

    /**
     * Returning true on every event keeps the rest of each gesture coming to this view. Lifting a
     * finger in the lower half of the view starts a throw if no dart is in flight; dragging sets
     * the launcher x to the finger x unless tilt steering is on.
     */
    @Override
    public boolean onTouchEvent(MotionEvent motionEvent) {
        // Decide what to do based on the original touch
        if (motionEvent.getAction() == MotionEvent.ACTION_UP) {
            Log.e("sdjfhksfsf", " action up isCenterDartFired " + centerDartFired + " isRightDartFired " + rightDartFired + " isLeftDartFired " + leftDartFired);
            if (motionEvent.getY() > viewHeight / 2) {
                // A throw is accepted only when all three darts are idle, so one throw must end
                // before the next can start.
                if (!centerDartFired && !rightDartFired && !leftDartFired) {
                    if (arrowMode == 1) {
                        centerDartFired = true;
                    } else if (arrowMode == 2) {
                        rightDartFired = true;
                        leftDartFired = true;
                    } else {
                        centerDartFired = true;
                        rightDartFired = true;
                        leftDartFired = true;
                    }
                    if (context instanceof NewGameActivity && NewGameActivity.tutorialStep == 2) {
                        ((NewGameActivity) context).advanceTutorial();
                    }
                    // Throw power drops to 0 at launch; drawDarts raises it again while the darts
                    // fly.
                    if (context instanceof NewGameActivity) {
                        ((NewGameActivity) context).updateThrowPower(0);
                    }
                    postResetDelayed();
                }
            }
        }
        if (motionEvent.getAction() == MotionEvent.ACTION_MOVE) {
            Log.e("sdjfhksfsf", "action MOVE");
            if (!sensorControlled) {
                Log.e("sdjfhksfsf", "not sensor move ");
                // The finger x is used as the launcher center with no clamping to the view edges.
                arrowX = Math.round(motionEvent.getX());
            }
        }
        return true;
    }

    /**
     * Frame loop of the draw thread: it repeats until isDrawing is cleared, each time locking the
     * canvas, running logic and drawing, posting, waiting while paused, and sleeping to keep the
     * frame pace.
     */
    @Override
    public void run() {
        Log.d("surface", "Draw thread started");
        Log.e("kjfjkdfsdf", "on run isrunning " + isDrawing + " isgamestart " + gameStarted);
        // Repeat this until something stops us
        while (isDrawing) {
            // Store the time we started this, so we can know how long the drawing took
            long started = System.nanoTime();
            // lockCanvas returns null when no surface is available; that frame is skipped, but the
            // pause and timing steps still run.
            Canvas canvas = getHolder().lockCanvas();
            if (canvas != null) try {
                // Render to the canvas, inside of a sync block, so we avoid interference
                synchronized (getHolder()) {
                    onLogicTick();
                    render(canvas);
                    Log.e("jdsfsfsdf", "inside synchronized method");
                }
            } finally {
                Log.e("jdsfsfsdf", "inside finally method");
                // Posting in finally returns the canvas to the surface even if logic or drawing
                // throws.
                getHolder().unlockCanvasAndPost(canvas);
            }
            // Pause, if game is paused
            synchronized (pauseLock) {
                // The pause check comes after the frame is posted, so the last frame shown before
                // a pause is complete; isPaused is re-read in a loop to handle wakeups that come
                // before it is cleared.
                while (isPaused) {
                    try {
                        Log.e("kjhdfksdfsddf", "pause state");
                        pauseLock.wait();
                    } catch (InterruptedException ie) {
                    }
                }
            }
            // Time this frame took, in millis
            long elapsed = (System.nanoTime() - started) / 1000000;
            Log.e("kdhfksfjsdf", "MAX_FRAME_TIME 32 frameTime " + elapsed);
            // If we finished early, sleep for the rest of the 32 ms frame to keep a steady rate
            if (elapsed < 32) {
                try {
                    long sleep = 32 - elapsed;
                    Log.e("kdhfksfjsdf", "sleep time " + sleep);
                    Thread.sleep(sleep);
                } catch (InterruptedException e) {
                    // Do nothing
                }
            }
            Log.d("surface", "Draw thread finished");
        }
    }

    @Override
    public void surfaceChanged(SurfaceHolder surfaceHolder, int format,
                               int width, int height) {
        Log.e("kjfjkdfsdf", "on surfaceChanged");
    }

    @Override
    public void surfaceCreated(SurfaceHolder surfaceHolder) {
        this.surfaceHolder = surfaceHolder;
        Log.e("kjhdfksdfsddf", "on surfaceCreated isrunning " + isDrawing + " isgamestart " + gameStarted);
        // An earlier thread still referenced is told to stop and waited for without a time limit
        // before the surface is marked ready.
        if (drawThread != null) {
            Log.d("surface", "draw thread still active..");
            isDrawing = false;
            try {
                drawThread.join();
            } catch (InterruptedException e) {
            }
        }

        surfaceReady = true;
        startDrawThread();
        Log.d("surface", "Created");
    }

    /**
     * The draw thread is stopped before the surface is released, so run cannot be locking or
     * posting a canvas on a released surface.
     */
    @Override
    public void surfaceDestroyed(SurfaceHolder surfaceHolder) {
        // Stop drawing thread
        stopDrawThread();
        // Release Surface and Holder
        surfaceHolder.getSurface().release();
        Log.e("kjhdfksdfsddf", "on surfaceDestroyed");
        this.surfaceHolder = null;
        surfaceReady = false;
        Log.d("surface", "Destroyed");
    }

    /**
     * Moves and draws each ball and applies hits. A ball whose id has no color is dropped; a
     * bursting ball shows its splat frames with its burst word, and is marked exploded after the
     * last frame so updateFallingBalls removes it. Any other ball is destroyed by an active effect
     * mode, or moved, drawn with a health bar and checked against flying darts. An exception on
     * one ball is logged and the loop goes on with pos unchanged.
     */
    private void drawBalls(Canvas canvas) {
        // Loops through the array of bubbles calling the draw method for each of them
        Log.e("kjsfffdlfs", "ball and its color size " + ballColors.size());
        Log.e("kjsfffdlfs", "current ball list size " + balls.size());

        int pos = 0;
        while (pos < balls.size()) {
            // Writes the contents of each bubble to the screen
            try {
                if (balls.get(pos) == null || ballColors == null || ballColors.get(balls.get(pos).getIndex()) == null) {
                    balls.remove(pos);
                    Log.e("ksdjfjkdss", "this is else condition ball id typ not exist " + balls.get(pos).getIndex());
                    continue;
                }
                if (balls.get(pos).falling) {
                    Log.e("jkdfkjsfsd", "if destoryed at position " + pos);
                    // phase selects the splat frame and grows every second draw through pops, so
                    // each of the 13 frames shows for two passes.
                    if (balls.get(pos).phase < splatBitmaps.length) {
                        canvas.drawBitmap(splatBitmaps[balls.get(pos).phase], null, balls.get(pos).getBlastBounds(), null);
                        balls.get(pos).pops++;
                        if (balls.get(pos).pops % 2 == 0) {
                            balls.get(pos).phase++;
                        }
                        if (balls.get(pos).isActive()) {
                            Matrix matrix = new Matrix();
                            // One full turn every 500 ms: a clock value of 125 ms past the last
                            // multiple of 500 gives 90 degrees.
                            float degrees = (System.currentTimeMillis() % 500) / 500.0f * 360.0f;
                            matrix.reset();
                            // hits counts frames that showed the word; the first seven draw it
                            // spinning, later ones draw it flat.
                            balls.get(pos).hits++;

                            Log.e("kjdfskfsf", "current angle is " + degrees);
                            Rect textSizeBounds = new Rect();
                            balls.get(pos).paint.getTextBounds(balls.get(pos).label, 0, balls.get(pos).label.length(), textSizeBounds);
                            int x;
                            float centerX;
                            int diff;
                            // Centers the word over the splat: text 120 px wide over an 80 px
                            // splat gives an overflow of 40, so it starts 20 px left of the splat;
                            // text 50 px wide over 80 px gives diff 30 and starts 15 px to the
                            // right.
                            if (textSizeBounds.width() > balls.get(pos).getBlastBounds().right - balls.get(pos).getBlastBounds().left) {
                                int overflow = textSizeBounds.width() - (balls.get(pos).getBlastBounds().right - balls.get(pos).getBlastBounds().left);
                                x = balls.get(pos).getBlastBounds().left - overflow / 2;
                                centerX = textSizeBounds.width() / 2;
                                diff = 0;
                            } else {
                                diff = balls.get(pos).getBlastBounds().right - balls.get(pos).getBlastBounds().left - textSizeBounds.width();
                                x = (balls.get(pos).getBlastBounds().left + diff / 2);
                                // centerX is the horizontal pivot for the spin, measured from the
                                // splat's left edge.
                                centerX = (balls.get(pos).getBlastBounds().right - balls.get(pos).getBlastBounds().left) / 2;
                            }
                            Log.e("ksdfksdf", "diff is " + diff);
                            if (balls.get(pos).hits < 8) {
                                canvas.save();
                                canvas.rotate(degrees, balls.get(pos).getBlastBounds().left + centerX, balls.get(pos).getBlastBounds().top);
                                canvas.drawText(balls.get(pos).label, x, balls.get(pos).getBlastBounds().top, balls.get(pos).paint);
                                canvas.restore();
                            } else {
                                canvas.drawText(balls.get(pos).label, x, balls.get(pos).getBlastBounds().top, balls.get(pos).paint);

                            }
                        }
                    } else {
                        Log.e("kjhdfkjsfsdf", "ball explode set at position " + pos);
                        balls.get(pos).exploded = true;

                    }

                } else {
                    // Effect 1 deals hitPower times 100 damage to each ball of effectBallId, and
                    // points are added on every visit in which the ball's life is zero or below.
                    if (effectMode == 1 && effectBallId == balls.get(pos).getIndex()) {
                        balls.get(pos).damage(true, hitPower * 100);
                        if (balls.get(pos).life <= 0) {
                            int tId = balls.get(pos).getIndex();
                            if (tId == targetBallId) {

                                targetRemaining--;
                                if (context != null && context instanceof NewGameActivity) {
                                    ((NewGameActivity) context).onBallHit(targetIndex, targetRemaining);
                                }
                                points += NewGameActivity.level * correctBallPoints;
                            } else {
                                points += NewGameActivity.level * wrongBallPoints;
                            }

                        }
                        // Stay on the same ball; it is handled again on the next pass
                        continue;
                    } else if (effectMode == 2) {
                        // Effect 2 applies the same damage and scoring to every ball not yet
                        // bursting, whatever its id.
                        balls.get(pos).damage(true, hitPower * 100);
                        if (balls.get(pos).life <= 0) {
                            int tId = balls.get(pos).getIndex();
                            if (tId == targetBallId) {

                                targetRemaining--;
                                if (context != null && context instanceof NewGameActivity) {
                                    ((NewGameActivity) context).onBallHit(targetIndex, targetRemaining);
                                }
                                points += NewGameActivity.level * correctBallPoints;
                            } else {
                                points += NewGameActivity.level * wrongBallPoints;
                            }

                        }
                        // Stay on the same ball; it is handled again on the next pass
                        continue;
                    } else {
                        Log.e("jkdfkjsfsd", "else not destoryed at position " + pos);
                        Rect userRect = balls.get(pos).getBounds();
                        if (userRect != null && balls.get(pos).bitmap != null) {
                            balls.get(pos).update();

                            // The bounds are stored 5 dp outside the sprite rectangle;
                            // updateFallingBalls compares lowerBound with missLine.
                            balls.get(pos).lowerBound = userRect.bottom + Utils.dpToPx(5);
                            balls.get(pos).upperBound = userRect.top - Utils.dpToPx(5);
                            Paint p = new Paint(Paint.ANTI_ALIAS_FLAG | Paint.LINEAR_TEXT_FLAG);
                            if (balls.get(pos) != null && ballColors.size() > 0) {
                                p.setColor(ballColors.get(balls.get(pos).getIndex()));
                                // A colored disc of 23 dp radius, taken from ballColors for this
                                // ball's id, is drawn behind the sprite; the sprite bitmap is then
                                // drawn 12 dp larger than its bounds on every side.
                                canvas.drawCircle(userRect.left + (Utils.dpToPx(17)), userRect.top + Utils.dpToPx(16), (Utils.dpToPx(23)), p);
                            }
                            Log.e("jkdfkjsfsd", "else part this is user rect " + userRect + " at position " + pos);
                            canvas.drawBitmap(balls.get(pos).bitmap, null, new Rect(userRect.left - Utils.dpToPx(12), userRect.top - Utils.dpToPx(12), userRect.right + Utils.dpToPx(12), userRect.bottom + Utils.dpToPx(12)), null);
                            String lifeText = "" + balls.get(pos).life;
                            Log.e("jsdhfksdfsdf", "life is ball char no " + lifeText);
                            // A life of three or more digits is shortened by formatNumber, so 999
                            // stays "999" and 1500 becomes "1.5 k".
                            if (lifeText.length() >= 3) {
                                lifeText = formatNumber(balls.get(pos).life).trim();
                                Log.e("jsdhfksdfsdf", "life is greater then 3");
                            }
                            Rect textSizeBounds = new Rect();
                            labelPaint.getTextBounds(lifeText, 0, lifeText.length(), textSizeBounds);
                            int x = userRect.left + (userRect.right - userRect.left - textSizeBounds.width()) / 2;
                            int y = userRect.top + (userRect.bottom - userRect.top) / 2;
                            int y_pos = userRect.top + Utils.dpToPx(3);
                            int maxlength = (userRect.right - Utils.dpToPx(4)) - (userRect.left + Utils.dpToPx(4));
                            // Health bar length is the inner width times life divided by
                            // initialLife in long arithmetic: with 60 px of room, life 30 and
                            // initial life 120, the bar is 15 px.
                            Long current = (maxlength * balls.get(pos).life) / balls.get(pos).initialLife;
                            Log.e("jsdfhskf", "life progress " + current);
                            canvas.drawBitmap(healthBitmap, null, new Rect(userRect.left + Utils.dpToPx(4), userRect.top - Utils.dpToPx(12), userRect.left + Utils.dpToPx(4) + current.intValue(), userRect.top - Utils.dpToPx(8)), null);
                            // Collision is tested only while some dart is in flight, so idle darts
                            // at their reset place cannot pop balls.
                            if (centerDartFired || rightDartFired || leftDartFired) {
                                checkBallDartHits(canvas, balls.get(pos).getBounds(), pos, 0);
                            }

                        } else {
                            Log.e("jkdfkjsfsd", "user rect is null at " + pos);
                            // A ball without bounds or bitmap is switched to the bursting path,
                            // which ends with it being removed.
                            balls.get(pos).falling = true;

                        }
                    }
                }
                pos++;
            } catch (Exception e) {
                Log.e("jkdfkjsfsd", "this is error " + e.getMessage());
            }
        }
    }

    /**
     * Sets which ball id counts as correct, how many remain, and the target's index in the
     * puzzle, which the hit reports carry.
     */
    public void setTargetBall(int ballId, int remaining, int index) {
        Log.e("kjdfhsdfsdf", "this is current ball id " + ballId);
        Log.e("kjdfhsdfsdf", "this is current ball id " + ballId);
        targetBallId = ballId;
        targetRemaining = remaining;
        targetIndex = index;

    }

    /**
     * run sees the flag only after finishing its current frame, then waits on pauseLock until
     * resumeDrawing or stopDrawThread notify it.
     */
    public void pauseDrawing() {
        // Sets the paused state, which the drawing loop reads and waits on
        Log.e("kjhdfksdfsddf", "pause is called");
        synchronized (pauseLock) {

            isPaused = true;
        }
    }

    /**
     * Recycles the launcher and bottom strip bitmaps and clears the ball list, launcher array,
     * splat array and strip reference; render and drawBalls cannot run after this, so destroy
     * stops the draw thread first.
     */
    public void releaseBitmaps() {
        if (arrowBitmaps != null && arrowBitmaps[0] != null) {
            arrowBitmaps[0].recycle();
        }
        if (bottomBubble != null) {
            bottomBubble.recycle();
        }
        if (arrowBitmaps != null)
            arrowBitmaps[0] = null;

        balls.clear();
        arrowBitmaps = null;
        splatBitmaps = null;
        bottomBubble = null;
        balls = null;
    }

    /**
     * Has no effect before start; afterwards it clears isPaused and wakes a draw thread waiting on
     * pauseLock.
     */
    public void resumeDrawing() {
        if (!gameStarted)
            return;
        // Unpause the drawing thread
        synchronized (pauseLock) {
            isPaused = false;
            pauseLock.notifyAll();
        }
    }

    /**
     * Builds the launcher rectangle, draws the darts, then the aiming dots for the current dart
     * count, the character sprite and finally the launcher itself, so the launcher covers the
     * darts.
     */
    private void drawArrow(Canvas canvas) {
        if (levelCompleted)
            arrowLift = arrowLift + Utils.dpToPx(18);
        // Draws the arrow to the screen
        arrowBounds = new Rect(arrowX - arrowBitmaps[arrowIndex].getWidth() / 2 - arrowOffsetX,
                viewHeight - arrowBitmaps[arrowIndex].getHeight() - arrowLift - arrowOffsetX,
                arrowX + arrowBitmaps[arrowIndex].getWidth() / 2 + arrowOffsetX,
                viewHeight - arrowLift + arrowOffsetX
        );
        drawDarts(canvas);
        int space = 20;
        int xpos = arrowX - Utils.dpToPx(2);
        Log.e("kjdhfksfs", "number of arrow " + this.arrowMode);
        if (arrowMode == 1) {
            for (int x1 = arrowBitmaps[arrowIndex].getHeight(); x1 < canvas.getHeight(); x1 = x1 + Utils.dpToPx(space)) {
                canvas.drawRoundRect(new RectF(xpos, x1, xpos + Utils.dpToPx(6), x1 + Utils.dpToPx(8)), Utils.dpToPx(3), Utils.dpToPx(3), trailPaint);
                Log.e("sdkfjhsdks", "drawng rectangle " + x1 + " canvas height " + canvas.getHeight());
            }
        } else if (arrowMode == 2) {
            int xpos2 = arrowX - Utils.dpToPx(2) + Utils.dpToPx(5);
            for (int x2 = canvas.getHeight(); x2 > 0; x2 = x2 - Utils.dpToPx(space)) {
                Log.e("jdsfkdsfsfs", "xpos in left " + xpos2);
                canvas.drawRoundRect(new RectF(xpos2, x2, xpos2 + Utils.dpToPx(6), x2 + Utils.dpToPx(8)), Utils.dpToPx(3), Utils.dpToPx(3), trailPaint);
                xpos2 = xpos2 + Utils.dpToPx(2);
            }
            int xpos3 = arrowX - Utils.dpToPx(2) - Utils.dpToPx(5);
            Log.e("kjhdfjksfs", "xpos is " + xpos3);

            for (int x2 = canvas.getHeight(); x2 > 0; x2 = x2 - Utils.dpToPx(space)) {
                canvas.drawRoundRect(new RectF(xpos3, x2, xpos3 + Utils.dpToPx(6), x2 + Utils.dpToPx(8)), Utils.dpToPx(3), Utils.dpToPx(3), trailPaint);
                xpos3 = xpos3 - Utils.dpToPx(2);
            }


        } else if (arrowMode == 3) {
            Log.e("kjhdfjksfs", "xpos is " + xpos);
            for (int x2 = canvas.getHeight(); x2 > 0; x2 = x2 - Utils.dpToPx(space)) {
                Log.d("jdsfkdsfsfs", "xpos in center " + xpos);
                canvas.drawRoundRect(new RectF(xpos, x2, xpos + Utils.dpToPx(6), x2 + Utils.dpToPx(8)), Utils.dpToPx(3), Utils.dpToPx(3), trailPaint);

            }
            Log.e("kjhdfjksfs", "xpos is " + xpos);
            int xpos2 = arrowX - Utils.dpToPx(2) + Utils.dpToPx(10);
            for (int x2 = canvas.getHeight(); x2 > 0; x2 = x2 - Utils.dpToPx(space)) {
                Log.e("jdsfkdsfsfs", "xpos in left " + xpos2);
                canvas.drawRoundRect(new RectF(xpos2, x2, xpos2 + Utils.dpToPx(6), x2 + Utils.dpToPx(8)), Utils.dpToPx(3), Utils.dpToPx(3), trailPaint);
                xpos2 = xpos2 + Utils.dpToPx(2);
            }
            int xpos3 = arrowX - Utils.dpToPx(2) - Utils.dpToPx(10);
            Log.e("kjhdfjksfs", "xpos is " + xpos3);
            for (int x2 = canvas.getHeight(); x2 > 0; x2 = x2 - Utils.dpToPx(space)) {
                canvas.drawRoundRect(new RectF(xpos3, x2, xpos3 + Utils.dpToPx(6), x2 + Utils.dpToPx(8)), Utils.dpToPx(3), Utils.dpToPx(3), trailPaint);
                xpos3 = xpos3 - Utils.dpToPx(2);
            }
        } else {
            for (int x1 = arrowBitmaps[arrowIndex].getHeight(); x1 < canvas.getHeight(); x1 = x1 + Utils.dpToPx(50)) {
                canvas.drawRoundRect(new RectF(xpos, x1, xpos + Utils.dpToPx(6), x1 + Utils.dpToPx(30)), Utils.dpToPx(3), Utils.dpToPx(3), trailPaint);
                Log.e("sdkfjhsdks", "drawng rectangle " + x1 + " canvas height " + canvas.getHeight());
            }
        }
        // The frame moves forward when the tick count is even, so each frame holds for two calls,
        // and after frame 5 both frame and ticks return to 0.
        if ((faugiBitmaps.length - 1) > faugiFrame) {
            if (faugiTicks % 2 == 0) {
                faugiFrame = faugiFrame + 1;
            }
            faugiTicks = faugiTicks + 1;
        } else {
            faugiFrame = 0;
            faugiTicks = 0;
        }
        // The character is 32 dp wide and 52 dp tall, standing on the launcher's bottom edge and
        // starting 16 dp left of the launcher.
        int top = arrowBounds.bottom + Utils.dpToPx(0);
        int left = arrowBounds.left - Utils.dpToPx(16);
        Rect faugiBounds = new Rect(left, top - Utils.dpToPx(52), left + Utils.dpToPx(32), top);
        canvas.drawBitmap(faugiBitmaps[faugiFrame], null, faugiBounds, null);
        canvas.drawBitmap(arrowBitmaps[arrowIndex], null, arrowBounds, null);

    }

    /**
     * Draws the bonus item like a ball: once landed it plays the splat frames and then sets
     * active, which lets updateFallingBalls drop it. Otherwise it is moved and drawn with its
     * color disc, image, sun rays, question overlay and health bar, and flying darts are checked
     * against it through finishDart. Missing bounds or bitmap, or any exception, drops the item.
     */
    private void drawExtraItem(Canvas canvas) {
        try {
            if (extraItem != null) {
                if (extraItem.landed) {
                    // Hit, burst the bubble
                    if (extraItem.pauseTicks < splatBitmaps.length) {
                        //Draw splater
                        canvas.drawBitmap(splatBitmaps[extraItem.pauseTicks], null, extraItem.getHitRect(), null);
                        extraItem.hitCount++;
                        if (extraItem.hitCount % 2 == 0) {
                            extraItem.pauseTicks++;
                        }
                    } else {
                        extraItem.active = true;
                    }
                } else {
                    Rect userRect = extraItem.getBounds();
                    if (userRect == null) {
                        Log.e("kjdhfksdsdf", "ball rect is null");
                    }
                    if (extraItem.ballBitmap == null) {
                        Log.e("kjdhfksdsdf", "ball backgroundBitmap is null");
                    }
                    if (userRect != null && extraItem.ballBitmap != null) {
                        extraItem.update();
                        extraItem.bottomLimit = userRect.bottom + Utils.dpToPx(5);
                        extraItem.topLimit = userRect.top - Utils.dpToPx(5);
                        Paint p = new Paint(Paint.ANTI_ALIAS_FLAG | Paint.LINEAR_TEXT_FLAG);
                        // containsKey is checked before unboxing, so an item id without a color is
                        // drawn without its disc instead of failing.
                        if (extraItem != null && ballColors.containsKey(extraItem.getIndex())) {
                            p.setColor(ballColors.get(extraItem.getIndex()));
                            canvas.drawCircle(userRect.left + (Utils.dpToPx(17)), userRect.top + Utils.dpToPx(16), (Utils.dpToPx(23)), p);
                        }
                        canvas.drawBitmap(extraItem.ballBitmap, null, new Rect(userRect.left - Utils.dpToPx(12), userRect.top - Utils.dpToPx(12), userRect.right + Utils.dpToPx(12), userRect.bottom + Utils.dpToPx(12)), null);
                        canvas.drawBitmap(sunRaysBitmap, null, new Rect(userRect.left - Utils.dpToPx(8), userRect.top - Utils.dpToPx(8), userRect.right + Utils.dpToPx(8), userRect.bottom + Utils.dpToPx(8)), null);
                        canvas.drawBitmap(extraItem.questionBitmap, null, new Rect(userRect.left + Utils.dpToPx(2), userRect.top + Utils.dpToPx(2), userRect.right - Utils.dpToPx(2), userRect.bottom - Utils.dpToPx(2)), null);
                        int maxlength = (userRect.right - Utils.dpToPx(4)) - (userRect.left + Utils.dpToPx(4));

                        // Same health bar formula as for balls: inner width times lives divided by
                        // initialLives.
                        Long current = (maxlength * extraItem.lives) / extraItem.initialLives;
                        Log.e("jsdfhskf", "life progress " + current);
                        canvas.drawBitmap(healthBitmap, null, new Rect(userRect.left + Utils.dpToPx(4), userRect.top - Utils.dpToPx(12), userRect.left + Utils.dpToPx(4) + current.intValue(), userRect.top - Utils.dpToPx(8)), null);
                        if (centerDartFired || rightDartFired || leftDartFired) {
                            checkDartHits(canvas, extraItem.getBounds());
                        }

                    } else {
                        Log.e("kdjskfhjgsfssfd", "else part current extra item set to null item bottom ");
                        extraItem = null;
                    }
                }
            } else {
                Log.e("kdjskfhjgsfssfd", "else part currentite null");
            }
        } catch (Exception e) {
            if (extraItem == null) {
                Log.e("kdjskfhjgsfssfd", "if part current extra item is null ");
            } else {
                Log.e("kdjskfhjgsfssfd", "else part block current extra item set to null item bottom " + extraItem.bottomLimit + " isexploded " + extraItem.active);
            }

            extraItem = null;
            Log.e("jkdfkjsfsd", "this is error " + e.getMessage());
        }
    }

    /**
     * Order matters: sound stops, the draw thread is joined before bitmaps are recycled so run
     * cannot draw with them, and context is cleared last, after which every instanceof
     * NewGameActivity check fails.
     */
    public void destroy() {
        soundPlayer.stop();
        stopDrawThread();
        releaseBitmaps();
        this.context = null;
    }

    /**
     * Shared setup for every constructor: registers the surface callback, starts the sound player,
     * reads size, dart count, scoring and hit power from UserPreferences, and builds the paints,
     * bitmaps and fixed rectangles. pauseLock is made here, so stopDrawThread, pauseDrawing and
     * resumeDrawing need init to have run.
     */
    public void init(Context context) {
        this.context = context;
        pauseLock = new Object();
        Log.e("kjfjkdfsdf", "on init here");
        // Register for surface callbacks
        getHolder().addCallback(this);
        // Make this view focusable
        setFocusable(true);
        Log.e("ksdfnsfsfd", " calling dual dart game constrctor ");
        soundPlayer = new SoundPlayer(context);
        soundPlayer.start();
        userPrefs = new UserPreferences(context);
        viewHeight = userPrefs.getDeviceHeight();
        viewWidth = userPrefs.getDeviceWidth();
        arrowMode = userPrefs.getCurrentGunArrowCount();
        if (NewDualGameActivity.maxPlayers == 1)
            sensorControlled = true;
        else
            sensorControlled = false;

        sensorControlled = false;
        correctBallPoints = userPrefs.getCorrectBallHitBonus();
        wrongBallPoints = userPrefs.getWrongBallHitBonus();

        bottomBubble = BitmapFactory.decodeResource(getResources(), R.drawable.bottom_bubble);
        backgroundBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.game_background);
        sunRaysBitmap = BitmapFactory.decodeResource(context.getResources(), R.drawable.sun_rays);
        sunRaysBitmap = Bitmap.createScaledBitmap(sunRaysBitmap, Utils.dpToPx(52), Utils.dpToPx(52), false);
        random = new Random();
        centerDart = new AssetImageSprite(context);
        leftDart = new AssetImageSprite(context);
        rightDart = new AssetImageSprite(context);
        arrowLift = 0;
        levelCompleted = false;
        Typeface font = Typeface.createFromAsset(getContext().getAssets(), "fonts/baveuse.ttf");
        // Set up the paintbrush
        wowPaint = new Paint(Paint.ANTI_ALIAS_FLAG | Paint.LINEAR_TEXT_FLAG);
        wowPaint.setColor(0xFFFFB74D);
        wowPaint.setTextSize(Utils.dpToPx(14));
        wowPaint.setTypeface(font);
        wowPaint.setAntiAlias(true);
        // Set up the paintbrush
        awesomePaint = new Paint(Paint.ANTI_ALIAS_FLAG | Paint.LINEAR_TEXT_FLAG);
        awesomePaint.setColor(0xFF673AB7);
        awesomePaint.setTextSize(Utils.dpToPx(16));
        awesomePaint.setTypeface(font);
        awesomePaint.setAntiAlias(true);

        // Set up the paintbrush
        massivePaint = new Paint(Paint.ANTI_ALIAS_FLAG | Paint.LINEAR_TEXT_FLAG);
        massivePaint.setColor(0xE9EC407A);
        massivePaint.setTextSize(Utils.dpToPx(16));
        massivePaint.setTypeface(font);
        massivePaint.setAntiAlias(true);

        // Set up the paintbrush
        perfectPaint = new Paint(Paint.ANTI_ALIAS_FLAG | Paint.LINEAR_TEXT_FLAG);
        perfectPaint.setColor(0xFF7C4DFF);
        perfectPaint.setTextSize(Utils.dpToPx(16));
        perfectPaint.setTypeface(font);
        perfectPaint.setAntiAlias(true);

        // Set up the paintbrush
        outstandingPaint = new Paint(Paint.ANTI_ALIAS_FLAG | Paint.LINEAR_TEXT_FLAG);
        outstandingPaint.setColor(0xFFC873F4);
        outstandingPaint.setTextSize(Utils.dpToPx(18));
        outstandingPaint.setTypeface(font);
        outstandingPaint.setAntiAlias(true);

        // Set up the paintbrush
        greatPaint = new Paint(Paint.ANTI_ALIAS_FLAG | Paint.LINEAR_TEXT_FLAG);
        greatPaint.setColor(0xFFE04F5F);
        greatPaint.setTextSize(Utils.dpToPx(18));
        greatPaint.setTypeface(font);
        greatPaint.setAntiAlias(true);

        Typeface myTypeface = Typeface.createFromAsset(getContext().getAssets(), "fonts/baveuse.ttf");
        // Set up the paintbrush
        labelPaint = new Paint(Paint.ANTI_ALIAS_FLAG | Paint.LINEAR_TEXT_FLAG);
        labelPaint.setColor(0xffffffff);
        labelPaint.setTextSize(Utils.dpToPx(14));
        labelPaint.setTypeface(myTypeface);
        labelPaint.setAntiAlias(true);


        faugiBitmaps[0] = BitmapFactory.decodeResource(context.getResources(), R.drawable.faugi);
        faugiBitmaps[1] = BitmapFactory.decodeResource(context.getResources(), R.drawable.faugi);
        faugiBitmaps[2] = BitmapFactory.decodeResource(context.getResources(), R.drawable.faugi);
        faugiBitmaps[3] = BitmapFactory.decodeResource(context.getResources(), R.drawable.faugi_2);
        faugiBitmaps[4] = BitmapFactory.decodeResource(context.getResources(), R.drawable.faugi_2);
        faugiBitmaps[5] = BitmapFactory.decodeResource(context.getResources(), R.drawable.faugi_2);

        healthBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.health_red);
        healthBitmap = Bitmap.createScaledBitmap(healthBitmap, Utils.dpToPx(68), Utils.dpToPx(16), false);
        AssetManager mngr = context.getAssets();
        InputStream stream = null;
        try {
            // The launcher image comes from an asset whose name is taken from the selected gun
            // preference.
            stream = mngr.open("image/" + userPrefs.getCurrentSelectedGun() + ".png");
            arrowBitmaps[0] = BitmapFactory.decodeStream(stream);
            // Each side is divided by 4 dp and multiplied by 2 dp in integer math, roughly halving
            // it and rounding down to a multiple of 2 dp: with 4 dp = 12 px and a 130 px width,
            // 130 / 12 = 10 and 10 * 6 = 60.
            arrowBitmaps[0] = Bitmap.createScaledBitmap(arrowBitmaps[0], (arrowBitmaps[0].getWidth() / Utils.dpToPx(4)) * Utils.dpToPx(2), (arrowBitmaps[0].getHeight() / Utils.dpToPx(4)) * Utils.dpToPx(2), false);
            stream.close();
        } catch (IOException e) {
            // handle exception
        }
        splatBitmaps[0] = BitmapFactory.decodeResource(context.getResources(), R.drawable.dart_splater_1);
        splatBitmaps[1] = BitmapFactory.decodeResource(context.getResources(), R.drawable.dart_splater_2);
        splatBitmaps[2] = BitmapFactory.decodeResource(context.getResources(), R.drawable.dart_splater_3);
        splatBitmaps[3] = BitmapFactory.decodeResource(context.getResources(), R.drawable.dart_splater_4);
        splatBitmaps[4] = BitmapFactory.decodeResource(context.getResources(), R.drawable.dart_splater_5);
        splatBitmaps[5] = BitmapFactory.decodeResource(context.getResources(), R.drawable.dart_splater_6);
        splatBitmaps[6] = BitmapFactory.decodeResource(context.getResources(), R.drawable.dart_splater_7);
        splatBitmaps[7] = BitmapFactory.decodeResource(context.getResources(), R.drawable.dart_splater_8);
        splatBitmaps[8] = BitmapFactory.decodeResource(context.getResources(), R.drawable.dart_splater_9);
        splatBitmaps[9] = BitmapFactory.decodeResource(context.getResources(), R.drawable.dart_splater_10);
        splatBitmaps[10] = BitmapFactory.decodeResource(context.getResources(), R.drawable.dart_splater_11);
        splatBitmaps[11] = BitmapFactory.decodeResource(context.getResources(), R.drawable.dart_splater_12);
        splatBitmaps[12] = BitmapFactory.decodeResource(context.getResources(), R.drawable.dart_splater_13);
        // These rectangles use the preference size from above and are not rebuilt when render
        // later takes the canvas size.
        horizonRect = new Rect(0, viewHeight / 4, viewWidth, viewHeight / 2);
        trailPaint.setAntiAlias(true);
        trailPaint.setColor(context.getResources().getColor(R.color.heading_icon_back));
        overlayPaint.setAntiAlias(true);
        overlayPaint.setColor(context.getResources().getColor(R.color.overlay_light_70));
        bottomRect = new RectF(Utils.dpToPx(20), viewHeight - Utils.dpToPx(24), viewWidth - Utils.dpToPx(20), viewHeight - Utils.dpToPx(22));
        leftBottomRect = new RectF(Utils.dpToPx(3), viewHeight - Utils.dpToPx(27), Utils.dpToPx(16), viewHeight - Utils.dpToPx(18));
        rightBottomRect = new RectF(viewWidth - Utils.dpToPx(16), viewHeight - Utils.dpToPx(27), viewWidth - Utils.dpToPx(3), viewHeight - Utils.dpToPx(18));
        balls = new ArrayList<BallSprite>();
        // The launcher starts centered horizontally.
        arrowX = viewWidth / 2;
        arrowBaseY = viewHeight - Utils.dpToPx(100);
        // Damage per dart is the gun upgrade count plus the arrow upgrade count.
        hitPower = userPrefs.getGunUpdateCount() + userPrefs.getArrowUpdateCount();
    }

    // Loop through each dart and draw the object to the canvas
    private void drawDarts(Canvas canvas) {

        if (!centerDartFired && !rightDartFired && !leftDartFired) {
            if (context != null && context instanceof NewGameActivity) {
                ((NewGameActivity) context).updateThrowPower(100);
                throwIndex = 0;
                centerDartFired = false;
                leftDartFired = false;
                rightDartFired = false;
            }
        } else if (!centerDart.visible && !leftDart.visible && !rightDart.visible) {
            Log.e("jdfjkdsfsf", "inside 840");
            Log.e("jdfjkdsfsf", "inside 841");
            Log.e("ksdjfkldsfd", "draw first time dart");
            // Marking all three visible moves the next frames into the flying branch, even for
            // darts that were not fired.
            centerDart.visible = leftDart.visible = rightDart.visible = true;
            // @comment only draw dart when its fired
            if (arrowMode == 2) {
                if (leftDartFired) {
                    leftDart.x = arrowX - Utils.dpToPx(6);
                    // A dart starts with its bottom 20 dp below the launcher's top edge, so it
                    // overlaps the launcher when it appears; two darts sit 6 dp either side of
                    // center.
                    leftDart.y = viewHeight - arrowBitmaps[arrowIndex].getHeight() - leftDart.bitmap.getHeight() + Utils.dpToPx(20);
                    leftDart.bounds = new Rect(leftDart.x, leftDart.y, leftDart.x + leftDart.bitmap.getWidth(), leftDart.y + leftDart.bitmap.getHeight());
                    canvas.drawBitmap(leftDart.bitmap, null, leftDart.bounds, null);
                }
                if (rightDartFired) {
                    rightDart.x = arrowX + Utils.dpToPx(6);
                    rightDart.y = viewHeight - arrowBitmaps[arrowIndex].getHeight() - rightDart.bitmap.getHeight() + Utils.dpToPx(20);
                    rightDart.bounds = new Rect(rightDart.x, rightDart.y, rightDart.x + rightDart.bitmap.getWidth(), rightDart.y + rightDart.bitmap.getHeight());
                    canvas.drawBitmap(rightDart.bitmap, null, rightDart.bounds, null);
                }

            } else if (arrowMode == 3) {
                Log.e("sdfsfsfsfsf", "inside arrow 3 initializing isCenterDartFired " + centerDartFired + " isLeftDartFired " + leftDartFired + " isRightDartFired " + rightDartFired);
                if (centerDartFired) {
                    // With three darts the center one starts 3 dp left of center, the left one 24
                    // dp left and the right one 15 dp right.
                    centerDart.x = arrowX - Utils.dpToPx(3);
                    centerDart.y = viewHeight - arrowBitmaps[arrowIndex].getHeight() - centerDart.bitmap.getHeight() + Utils.dpToPx(20);
                    centerDart.bounds = new Rect(centerDart.x, centerDart.y, centerDart.x + centerDart.bitmap.getWidth(), centerDart.y + centerDart.bitmap.getHeight());
                    canvas.drawBitmap(centerDart.bitmap, null, centerDart.bounds, null);
                }
                if (leftDartFired) {
                    leftDart.x = arrowX - Utils.dpToPx(24);
                    leftDart.y = viewHeight - arrowBitmaps[arrowIndex].getHeight() - leftDart.bitmap.getHeight() + Utils.dpToPx(20);
                    leftDart.bounds = new Rect(leftDart.x, leftDart.y, leftDart.x + leftDart.bitmap.getWidth(), leftDart.y + leftDart.bitmap.getHeight());
                    canvas.drawBitmap(leftDart.bitmap, null, leftDart.bounds, null);
                }
                if (rightDartFired) {
                    rightDart.x = arrowX + Utils.dpToPx(15);
                    rightDart.y = viewHeight - arrowBitmaps[arrowIndex].getHeight() - rightDart.bitmap.getHeight() + Utils.dpToPx(20);
                    rightDart.bounds = new Rect(rightDart.x, rightDart.y, rightDart.x + rightDart.bitmap.getWidth(), rightDart.y + rightDart.bitmap.getHeight());
                    canvas.drawBitmap(rightDart.bitmap, null, rightDart.bounds, null);
                }

                Log.e("sdfsfsfsfsf", "arrow 3 initializing right dart y " + rightDart.y + " left dart y " + leftDart.y + " center dart " + centerDart.y);
            } else {
                if (centerDartFired) {
                    centerDart.x = arrowX - Utils.dpToPx(3);
                    centerDart.y = viewHeight - arrowBitmaps[arrowIndex].getHeight() - centerDart.bitmap.getHeight() + Utils.dpToPx(20);
                    centerDart.bounds = new Rect(centerDart.x, centerDart.y, centerDart.x + centerDart.bitmap.getWidth(), centerDart.y + centerDart.bitmap.getHeight());
                    canvas.drawBitmap(centerDart.bitmap, null, centerDart.bounds, null);
                }
            }
            Log.e("sdfsfsfsfsf", "initializing right dart y " + rightDart.y + " left dart y " + leftDart.y + " center dart " + centerDart.y);

        } else {
            Log.e("jdfjkdsfsf", "inside 903 moving dart ");
            Log.e("ksdjfkldsfd", "moving dart");
            frameCounter = frameCounter + 1;

            // Every 8th frame sends throwIndex and then increments it, so frames 8, 16, ... 64
            // send 0 through 7 before the counter wraps.
            if (frameCounter % 8 == 0) {
                if (context != null && context instanceof NewGameActivity) {
                    ((NewGameActivity) context).updateThrowPower(throwIndex++);
                }
            }
            if (frameCounter == 64) {
                frameCounter = 0;
            }
            Log.e("sdfsfsfsfsf", "right dart y " + rightDart.y + " left dart y " + leftDart.y + " center dart " + centerDart.y);
            // A dart at or above the top edge is reset; if it was in flight, that is a miss: the
            // host counts it, throw power goes back to 100, and the streak and correct-hit count
            // return to 0.
            if (rightDart.y <= 0) {
                rightDart.reset();
                if (rightDartFired) {
                    // Update the timeout bar
                    if (context != null && context instanceof NewGameActivity) {
                        ((NewGameActivity) context).updateThrowPower(100);
                        ((NewGameActivity) context).countDartMiss();
                        hitStreak = 0;
                        correctHits = 0;
                        rightDartFired = false;
                        throwIndex = 0;
                    }
                }
            } else {
                // Update the dart's Y position
                if (arrowMode == 2) {
                    Log.e("jkdhsfsfsf", "nnumb of arrow two isRightDartFired " + rightDartFired + " dart x " + rightDart.x);
                    if (rightDartFired) {
                        rightDart.y -= rightDart.padding;
                        rightDart.frame++;
                        if (rightDart.frame % 2 == 0) {
                            rightDart.x = rightDart.x + Utils.dpToPx(2);
                        }
                        Log.e("jkdhsfsfsf", "inside if condition getInDp(6) " + Utils.dpToPx(6) + " dart x " + rightDart.x);
                        rightDart.bounds = new Rect(rightDart.x, rightDart.y, rightDart.x + rightDart.bitmap.getWidth(), rightDart.y + rightDart.bitmap.getHeight());
                        canvas.drawBitmap(rightDart.bitmap, null, rightDart.bounds, null);
                    }
                } else {
                    if (arrowMode == 3) {
                        if (rightDartFired) {
                            rightDart.y -= rightDart.padding;
                            rightDart.frame++;
                            if (rightDart.frame % 3 == 0) {
                                rightDart.x = rightDart.x + Utils.dpToPx(2);
                            }
                            rightDart.bounds = new Rect(rightDart.x, rightDart.y, rightDart.x + rightDart.bitmap.getWidth(), rightDart.y + rightDart.bitmap.getHeight());
                            canvas.drawBitmap(rightDart.bitmap, null, rightDart.bounds, null);
                        }
                    }
                }

            }

            if (leftDart.y <= 0) {
                // Stops the dart from moving
                leftDart.reset();
                if (leftDartFired) {
                    // Update the timeout bar
                    if (context != null && context instanceof NewGameActivity) {
                        ((NewGameActivity) context).updateThrowPower(100);
                        ((NewGameActivity) context).countDartMiss();
                        hitStreak = 0;
                        correctHits = 0;
                        leftDartFired = false;
                        throwIndex = 0;
                    }
                }
            } else {
                // Update the dart's Y position
                if (arrowMode == 2) {
                    Log.e("jkdhsfsfsf", "nnumb of arrow two isLeftDartFired " + leftDartFired + " dart x " + rightDart.x);
                    if (leftDartFired) {
                        leftDart.y -= leftDart.padding;
                        leftDart.frame++;
                        if (leftDart.frame % 2 == 0) {
                            leftDart.x = leftDart.x - Utils.dpToPx(2);
                        }
                        leftDart.bounds = new Rect(leftDart.x, leftDart.y, leftDart.x + leftDart.bitmap.getWidth(), leftDart.y + leftDart.bitmap.getHeight());
                        canvas.drawBitmap(leftDart.bitmap, null, leftDart.bounds, null);
                    }
                } else {
                    if (arrowMode == 3) {
                        if (leftDartFired) {
                            leftDart.y -= leftDart.padding;
                            leftDart.frame++;
                            if (leftDart.frame % 3 == 0) {
                                leftDart.x = leftDart.x - Utils.dpToPx(2);
                            }
                            leftDart.bounds = new Rect(leftDart.x, leftDart.y, leftDart.x + leftDart.bitmap.getWidth(), leftDart.y + leftDart.bitmap.getHeight());
                            canvas.drawBitmap(leftDart.bitmap, null, leftDart.bounds, null);
                        }
                    }
                }

            }

            if (centerDart.y <= 0) {
                // Stops the dart from moving
                centerDart.reset();
                if (centerDartFired) {
                    // Update the timeout bar
                    if (context != null && context instanceof NewGameActivity) {
                        ((NewGameActivity) context).updateThrowPower(100);
                        ((NewGameActivity) context).countDartMiss();
                        hitStreak = 0;
                        correctHits = 0;
                        centerDartFired = false;
                        throwIndex = 0;
                    }
                }
            } else {
                // Update the dart's Y position
                if (centerDartFired) {
                    centerDart.y -= centerDart.padding;
                    centerDart.bounds = new Rect(centerDart.x, centerDart.y, centerDart.x + centerDart.bitmap.getWidth(), centerDart.y + centerDart.bitmap.getHeight());
                    canvas.drawBitmap(centerDart.bitmap, null, centerDart.bounds, null);
                }
            }
        }
    }

    /**
     * Applies a caught collectible by its lane: 6 sets bonus power, 0 and 1 shrink or enlarge the
     * launcher, 4 and 5 raise or lower the shared fall speed by 3 dp, 2 adds coins, 3 adds a
     * diamond, 7 shows a miss count four lower, 9 starts destroying one ball id and 8 starts
     * destroying all balls. Any other lane does nothing.
     */
    private void applyCollectible(CollectibleItem item) {
        if (item.getLane() == 6) {
            bonusPower = 10 * NewGameActivity.level;
            runPowerOnUi();
        } else if (item.getLane() == 0) {
            arrowOffsetX = -Utils.dpToPx(8);
            runOffsetOnUi();
        } else if (item.getLane() == 1) {
            arrowOffsetX = Utils.dpToPx(8);
            runOffsetOnUi();
        } else if (item.getLane() == 4) {
            Log.e("dshkjfsf", "speed increase");
            GameConstants.extraFallSpeed = Utils.dpToPx(3);
            runSpeedOnUi();
        } else if (item.getLane() == 5) {
            Log.e("dshkjfsf", "speed descrease");
            GameConstants.extraFallSpeed = -Utils.dpToPx(3);
            runSpeedOnUi();
        } else if (item.getLane() == 2) {
            Random timerRandom = new Random();
            // Coins added range from 2 to level / 2 + 2: at level 5, nextInt(3) + 2 gives 2, 3 or
            // 4.
            int inc = timerRandom.nextInt(NewGameActivity.level / 2 + 1) + 2;
            bonusScore = bonusScore + inc;
            if (context != null && context instanceof NewGameActivity) {
                ((NewGameActivity) context).updateCoinsOnUi(bonusScore);
            }
        } else if (item.getLane() == 3) {
            bonusCount = bonusCount + 1;
            if (context != null && context instanceof NewGameActivity) {
                ((NewGameActivity) context).updateDiamondsOnUi(bonusCount);
            }
        } else if (item.getLane() == 7) {
            // @comment remove four balls from missed ball list
            if (context != null && context instanceof NewGameActivity) {
                ((NewGameActivity) context).updateMissCountOnUi(missedBalls - 4);
                Log.e("kjdsfkffsf", "miss ball count 957 " + missedBalls);
            }
        } else if (item.getLane() == 9) {
            effectMode = 1;
            // Only the balls with this collectible's ball id are destroyed under effect 1.
            effectBallId = item.getBallId();
            runEffectOnUi();
        } else if (item.getLane() == 8) {
            effectMode = 2;
            runEffectOnUi();
        }
    }

    /**
     * Rect.intersect returns whether the rectangles overlap and, when they do, also sets rect to
     * the overlap, so the caller's rectangle is changed by the test.
     */
    private boolean intersects(Rect rect) {

        if (rect.intersect(arrowBounds)) {
            return true;
        }
        return false;
    }

    /**
     * Numbers below 1000 are returned as they are; larger ones are scaled by the power of 1000
     * below them and given a one-letter suffix, so 1500 gives "1.5 k" and 2,500,000 gives "2.5 M".
     * The decimal sign follows the default locale.
     */
    private String formatNumber(long count) {
        String text;
        if (count < 1000) return "" + count;
        int exp = (int) (Math.log(count) / Math.log(1000));
        text = String.format("%.1f %c", (double) count / Math.pow(1000, exp), "kMGTPE".charAt(exp - 1));
        Log.e("kjhfkdsfsf", "this is life " + text);
        return text;

    }

    /**
     * Each dart overlapping the bonus item calls finishDart with its side: 3 for right, 1 for left
     * and 2 for center, so several darts can hit in one frame.
     */
    private void checkDartHits(Canvas canvas, Rect bounds) {
        if (bounds.intersect(rightDart.bounds)) {
            finishDart(3);
        }
        if (bounds.intersect(leftDart.bounds)) {
            finishDart(1);
        }
        if (bounds.intersect(centerDart.bounds)) {
            finishDart(2);
        }
    }

    /**
     * Same test for a ball, passing its list position to hitBall with the same side numbers.
     */
    private void checkBallDartHits(Canvas canvas, Rect bounds, int pos, int x) {
        if (bounds.intersect(rightDart.bounds)) {
            hitBall(pos, 3);
        }
        if (bounds.intersect(leftDart.bounds)) {
            hitBall(pos, 1);
        }

        if (bounds.intersect(centerDart.bounds)) {
            hitBall(pos, 2);
        }
    }

    public void reset() {
    }

    /**
     * Lowers the stored miss count without updating the UI; a negative value raises it.
     */
    public void reduceMissed(int miss) {
        missedBalls = missedBalls - miss;
        Log.e("kjdsfkffsf", " after update missed ball count " + miss);
    }

    /**
     * Deals hitPower plus bonusPower damage to the ball at pos. When its life reaches zero or
     * below, the streak grows and points are added at level times the correct or wrong reward, so
     * at level 3 with a reward of 30 a target pop adds 90. The burst word, throw power and dart
     * reset then follow the same way as in finishDart.
     */
    private void hitBall(int pos, int side) {
        if (balls.size() > pos) {
            balls.get(pos).damage(true, hitPower + bonusPower);
            if (balls.get(pos).life <= 0) {
                hitStreak = hitStreak + 1;
                Log.e("kdfskdfsdf", "hit correct ball " + hitStreak);
                int tId = balls.get(pos).getIndex();
                // Only a pop of the target id lowers the remaining count and reports the hit with
                // the target's puzzle index.
                if (tId == targetBallId) {
                    Log.e("kdfskdfsdf", "hit correct ball");
                    correctHits++;
                    targetRemaining--;
                    if (context != null && context instanceof NewGameActivity) {
                        ((NewGameActivity) context).onBallHit(targetIndex, targetRemaining);
                    }
                    points += NewGameActivity.level * correctBallPoints;
                } else {
                    Log.e("kdfskdfsdf", "hit wrong ball");
                    points += NewGameActivity.level * wrongBallPoints;
                }
            }
        }
        setExpression(pos);
        int position = 0;
        if (!leftDartFired) position += 33;
        if (!centerDartFired) position = position + 33;
        if (!rightDartFired) position = position + 33;


        // Update the timeout bar
        if (context != null && context instanceof NewGameActivity) {
            if (position > 90) {
                ((NewGameActivity) context).updateThrowPower(100);
            } else {
                ((NewGameActivity) context).updateThrowPower(position);
            }
            ((NewGameActivity) context).updateScoreOnUi(points);
            throwIndex = 0;
        }

        // Reset the dart
        if (side == 1) {
            leftDartFired = false;
            leftDart.reset();
        } else if (side == 2) {
            centerDart.reset();
            centerDartFired = false;
        } else {
            rightDart.reset();
            rightDartFired = false;
        }
    }

    /**
     * After this drawArrow lifts the launcher 18 dp on each frame.
     */
    public void setLevelCompleted() {
        Log.e("skdfsfshskd", "set level completed");
        levelCompleted = true;
    }
}

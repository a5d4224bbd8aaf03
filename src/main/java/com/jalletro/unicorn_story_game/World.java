/*
 * Runs one level of a libGDX shooting game in a 72 by 128 world-unit viewport: candy bubbles
 * bounce around the screen, a ship along the ground fires upward, and destroyed bubbles drop
 * coins, power-ups and blast effects. The constructor loads every texture, sound and font, sizes
 * the level through setDifficulty and, on boss levels, builds bossShip, while restartLevel resets
 * the same state for another level, reloading only what changed. Each render call draws the
 * background, then either advances play (spawning, movement, touch steering and firing, hit tests,
 * pickups, HUD) or, once gameCompleted is set, shows a star and a NEXT button that calls
 * gameScreen.onNextLevel. Power-ups change flags or Player values and schedule a Timer task
 * holding this World, which runs actionDelay seconds later. A hit with the shield down calls
 * gameScreen.onGameOver, and the static currentLevel and shieldActive are shared with any other
 * code that reads World directly.
 */
package com.jalletro.unicorn_story_game;

import com.badlogic.gdx.Application;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.InputAdapter;
import com.badlogic.gdx.Screen;
import com.badlogic.gdx.audio.Sound;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.graphics.OrthographicCamera;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.graphics.g2d.freetype.FreeTypeFontGenerator;
import com.badlogic.gdx.graphics.glutils.ShapeRenderer;
import com.badlogic.gdx.math.MathUtils;
import com.badlogic.gdx.math.Matrix4;
import com.badlogic.gdx.math.Rectangle;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.math.Vector3;
import com.badlogic.gdx.utils.Align;
import com.badlogic.gdx.utils.Timer;
import com.badlogic.gdx.utils.viewport.FitViewport;

import java.util.Arrays;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.ListIterator;
import java.util.Locale;
import java.util.Random;

class World extends InputAdapter implements Screen {
    // power-up type ranges
    private final int lifeTypeLimit = 10;
    private final int coinBlastTypeLimit = 40;
    private final int powerBulletTypeLimit = 50;
    private final int shieldTypeLimit = 60;
    private final int diamondTypeLimit = 80;

    private final int freezeTypeLimit = 90;

    private final int bulletSpeedTypeLimit = 120;
    private final int fireRateTypeLimit = 140;
    private final int firePowerTypeLimit = 150;
    private final int lastTypeLimit = 150;
    /**
     * Static, so every World and any other class reading World.currentLevel see the same value.
     * The constructor and restartLevel write it before setDifficulty, loadBossImages and the spawn
     * formulas read it.
     */
    public static int currentLevel;
    /**
     * Static and shared. While it is true, contact with bubbles or boss shots neither plays the
     * hit sound nor reaches onGameOver. enableShield sets it and schedules ShieldResetTask, and
     * checkPowerUps leaves a shield pickup in place while it is already true.
     */
    public static boolean shieldActive = true;
    /**
     * Copied into playerShip.shieldStrength by each enableShield call that finds a Player.
     */
    public static int shieldTime = 40;
    /**
     * Chosen by isBossLevel(int) at construction and restart, set again by updateGame when a
     * hard-mode boss appears, and cleared after a practice-mode boss kill. It lowers the spawn
     * cap, blocks score-based completion, and turns on the boss update and the smoke updates in
     * render.
     */
    private boolean isBossLevel = false;
    /**
     * Set once per boss, by spawnBossDiamonds or by touching the level-5 boss. While it is set,
     * render still advances the boss but no longer fires, draws or moves it, except in the level-5
     * ending branch.
     */
    private boolean bossKilled = false;
    /**
     * Turned on by render every 1000th frame and off by updateBossMovement once the boss has
     * dropped to groundY and climbed back up.
     */
    private boolean bossDiveMode=false;
    private HashMap<Integer,String>levelLabels=new HashMap<Integer,String>();
    /**
     * Target for levelScore. The start value is always replaced by setDifficulty before play, and
     * drawProgress and checkBulletHits compare against it.
     */
    private long milestoneScore=10;
    /**
     * Sum of the candyType index of each bubble destroyed this level, so bubbles drawn with higher
     * candy image indexes move the progress bar further.
     */
    private long levelScore=0;
    // --- Spare Item State ---
    private int spareCounter = 0;
    private final int spareLimit15 = 15;
    private final int spareLimit25 = 25;
    private final int spareLimit35 = 35;
    private int gunArrowCount;
    /**
     * Frame counter for the hard-mode boss cadence in updateGame. It is set back to 50 after a
     * boss is placed or a practice boss dies.
     */
    private long bossTimer = 0;
    /**
     * Frames since the auto-pilot last flipped the ship's direction; a flip needs more than 10.
     */
    private long directionTimer = 0;
    /**
     * Next index into bossLevels for hard-mode bosses, and also the divisor of bossTimer in
     * updateGame's trigger.
     */
    private long nextLevelIndex = 1;
    int bonusCounter = 0;
    // scaling variables
    private int animFrame = 0;
    /**
     * Null until a boss level is set up. Once built it is not cleared, so the code that uses it
     * also tests isBossLevel.
     */
    LaserBallEnemy bossShip;


    int gunPower;
    int arrowPower;
    // star scale divisor, shrinks from 20 down to 10
    private int displayScale = 20;
    /**
     * Boss texture for each level registered by loadBossImages. Every boss setup reads
     * bossImages.get(level) and needs the entry to be present.
     */
    HashMap<Integer,Texture>bossImages=new HashMap<>();
    /**
     * Boss levels in registration order. In hard mode updateGame takes entries from index 1
     * onward.
     */
    LinkedList<Integer>bossLevels=new LinkedList<>();

    boolean practiceMode = false;
    boolean hardMode = false;
    /**
     * Filled once by fillColorPalette with 39 integers in a fixed order.
     */
    public LinkedList<Integer> colorPalette = new LinkedList<>();
    private int lastSelected = -1;
    public  boolean gameRunning=true;

    private final float baseX = 0;
    /**
     * Seconds before each power-up's reset task runs. The two end-of-level tasks use 3 seconds
     * instead.
     */
    private float actionDelay = 10f;

    
    /**
     * Milliseconds between shots. It is divided by 1000 to become the Player's cooldown in
     * seconds, and boostFireRate derives a shorter cooldown from it.
     */
    float gunIntensity;
    float arrowSpeed;
    /**
     * Frames spent on the level-end screen; render counts it and restartLevel resets it.
     */
    private int backgroundCounter=0;

    /**
     * X positions of the two cloud layers, both starting at baseX.
     */
    private float[] bgOffsets = {baseX, baseX};
    Player playerShip;

    /**
     * Candy bubbles in play. spawn keeps their count at or below a per-level cap plus two.
     */
    private LinkedList<Bubble> enemies;
    /**
     * Holds at most one bonus bubble, because spawn only adds one when the list is empty.
     * Destroying it drops a power-up.
     */
    private LinkedList<Bubble> bonusItems;
    private LinkedList<Object> bulletList;
    /**
     * Explosion effects played on the level-end screen. checkBulletHits only adds to it while it
     * holds fewer than 15.
     */
    private LinkedList<ExplosionEffect> endBlasts;
    private LinkedList<String> encouragementTexts;

    /**
     * Coins falling after a kill, updated and collected in updateItemFall.
     */
    private LinkedList<SpriteItem>coinPickups;
    /**
     * Power-ups dropped by bonus bubbles. They fall in movePowerUp and are collected in
     * checkPowerUps.
     */
    private LinkedList<RegionSprite>powerUpItems;
    /**
     * Diamonds dropped by a killed boss, handled like coins in updateItemFall.
     */
    private LinkedList<SpriteItem>bossDiamonds;
    /**
     * Kill explosions drawn during play by updateEndBlasts and removed when finished.
     */
    private LinkedList<ExplosionEffect>blastEffects;
    /**
     * Smoke puffs added by kills and by the level-5 boss contact. updateSmokeEffects only advances
     * them on boss levels.
     */
    private LinkedList<AnimatedSprite>smokeEffects;
    /**
     * Player shots moving up. moveAndDrawPowerBullets adds them and drops those past the top, and
     * checkBulletHits removes the ones that hit.
     */
    private LinkedList<RegionBlock>playerShots;
    /**
     * Boss laser shots moving down.
     */
    private LinkedList<RegionBlock> bossShots;
    private SpriteBatch batch;
    /**
     * Seconds between bubble spawns while under the cap.
     */
    private float spawnInterval = 0.3f;
    private float spawnTimer = 0f;
    /**
     * Frames between bonus-bubble chances; see spawn.
     */
    private int bonusInterval = 1200;
    /**
     * Render frames since this World was built. restartLevel does not reset it, so the boss-dive
     * rhythm of every 1000 frames carries across levels.
     */
    int frameCounter = 0;
    /**
     * Set when levelScore reaches milestoneScore on a normal level. render then switches to the
     * level-end screen.
     */
    public boolean gameCompleted=false;
    int coinCount=0;
    int diamondCount =0;
    /**
     * Game-over hits this level. drawNextScreen picks the star image from it.
     */
    int hitCount=0;
    /**
     * Per-frame budget counter for endBlasts, reset near the end of render.
     */
    int endBlastCount=0;
    // Fit screen
    private float screenWidth = 72;
    private float screenHeight = 128;
    /**
     * Height of the bottom bar. It is also the floor the ship sits on and that bubbles, items and
     * the diving boss bounce from or rest on.
     */
    private float groundY = 20;
    private float topLimit = 100;
    private SpawnState levelRandomizer;
    /**
     * Completed boss dives. On level 5 the first completed dive switches the boss to chasing the
     * player.
     */
    int diveCount=0;
    private Texture[] unicornFrames = new Texture[2]; // animation frames
    /**
     * The constructor's loading loop runs over this array's length of 29 and fills the shorter
     * frame arrays through index guards.
     */
    private Texture[] collideFrames = new Texture[29];
    private Texture[] blastFrames = new Texture[28];
    private Texture[] newBlastFrames = new Texture[12];
    private Texture[] starFrames = new Texture[3];
    private Texture[] extraFrames = new Texture[4];
    private Texture[] rippleFrames = new Texture[3];
    private Texture[] spareFrames = new Texture[10];

    // Camera
    private OrthographicCamera camera;
    private int arrowIndex;
    private int fireIndex;
    // ===== Power-ups =====
    boolean enemiesFrozen = false;
    /**
     * While true, every destroyed bubble drops coins.
     */
    boolean coinBlastActive = false;
    /**
     * Exclusive bound of the coin roll in checkBulletHits. With 10, rolls 0 to 6 pass, which is 7
     * chances in 10.
     */
    private int coinBlastLimit = 10;
    /**
     * Set when a hit reaches onGameOver, so later contacts in the same frame do not repeat it.
     * render clears it at the start of the next frame.
     */
    boolean shieldBroken = false;
    private int gunIndex;
    private int bossPower =0;
    private int bossLaserSpeed = 0;
    private float bossFireInterval =0;
    private int bossRate=10;
    // Graphics
    private ShapeRenderer shapeRenderer;
    private Sound playerHitSound,bigExplosionSound,coinSound;

    private Sound virusSound;
    Sound levelCompleteSound;
    GameScreen gameScreen;
    private TextureAtlas atlas;
    private Texture bossArrowImage;
    private Texture boatImage,gunImage,arrowImage,fireImage;




    // Background clouds
    private Texture[] cloudImages;
    /**
     * Base cloud speed, screenWidth / 8 = 9 units per second, which drawBackground divides again
     * for each layer.
     */
    private float bgSpeed;
    private Texture whiteOverlay;
    private Texture[] candyImages;

    private Texture bonusItemImage;
    private Texture smokeBlast;
    private Texture ballOverlay;
    private Texture blankBlue;
    private Texture unicornHappy;
    private Texture background,bottomBar,pauseButton;
    private Texture progressBar,healthRed,backShield;
    private Texture coinImage,diamondImage,hiddenCoinImage,hiddenDiamondImage;
    private Texture freezePowerImage,firePowerImage,powerBulletImage,shieldPowerImage,bulletSpeedPowerImage,bulletFrequencyImage;
    private Texture lifeHealthImage,lifeHeartImage;
    /**
     * Pause touch area. At 100 by 100 from (60, 116) it reaches past the screen edge, so any touch
     * right of x 60 and above y 116 pauses.
     */
    private Rectangle pauseBounds;
    private FitViewport viewport;
    /**
     * Rebuilt by drawNextScreen each frame and tested by handleNextTouch.
     */
    private Rectangle nextBounds;
    private Rectangle bottomBounds;
    Matrix4 matrix;

    // Font
    BitmapFont bigFont;
    BitmapFont smallFont;
    // helper constants
    float halfFontHeight ;
    float marginX ;   // distance from screen's left/top

    float scoreX;           // right-align score on first row
    float thirdWidth;   // width for each column
    float topY ;
    float scoreY ;

    /**
     * screenWidth / 3 = 24. It is passed as the target-width argument of BitmapFont.draw, not as a
     * scale.
     */
    float labelScale;

    /**
     * Total score, passed to onGameOver and onNextLevel and zeroed by restartLevel.
     */
    long score = 0;
    private Sound itemSound;
    private Sound bubbleSound;
    private Sound bulletSound;
    private float elapsedTime = 0f;
    private boolean justSpawned = false;



    private TextureRegion shieldOverlay;

    /**
     * Offsets shared by every bubble and the boss. bounceOffset moves the bubbles' left turning
     * point and rightOffset pulls in the right one for bubbles and boss; each is redrawn from 0 to
     * 14 when a bubble bounces. leftOffset (0 to 29) lowers the top of a boss dive's climb.
     */
    private int bounceOffset =0,leftOffset=0,rightOffset =0;

    /**
     * Passed to the Player's draw call each frame; activateFirePower turns it on.
     */
    boolean sideLasersActive = false;
    // Cleared by ClearWaitingTask and ClearWaitingTaskAlt.
    boolean isWaiting = false;
    /**
     * Build order matters here. currentLevel is stored before setDifficulty and loadBossImages
     * read it, and the Player is created before the boss because getBossLife reads its shot power.
     * enableShield comes last so that the new Player receives shieldStrength.
     */
    World(int iArrow, int iGun, int iFire, boolean sideLasersActive, int gunArrowCount, int currentLevel, int gunPower, int arrowPower, float gunIntensity, float arrowSpeed,boolean practiceMode,boolean hardMode, GameScreen gameScreen) {
        this.practiceMode=practiceMode;
        this.hardMode=hardMode;
        levelRandomizer = new SpawnState();
        camera = new OrthographicCamera();
        this.arrowIndex = iArrow;
        this.gunIndex = iGun;
        this.fireIndex = iFire;
        this.sideLasersActive = sideLasersActive;
        this.gunArrowCount = gunArrowCount;
        World.currentLevel = currentLevel;
        fillColorPalette();

        this.gunIntensity=gunIntensity;
        this.arrowSpeed=arrowSpeed;
        this.gunPower=gunPower;
        this.arrowPower=arrowPower;
        nextBounds=new Rectangle();
        matrix = new Matrix4();
        Gdx.app.log("sdhjfkjksf","arrow speed " + arrowSpeed);
        // Needs currentLevel and hardMode, both set just above.
        setDifficulty();
        screenWidth = 72;
        screenHeight = 128;
        this.gameScreen=gameScreen;
        // The FitViewport keeps the 72 by 128 aspect ratio, and the batch only uses its camera
        // once resize has run.
        viewport = new FitViewport(screenWidth, screenHeight, camera);
        playerHitSound =Gdx.audio.newSound(Gdx.files.internal("music/soundeffects/player_hit.mp3"));
        bigExplosionSound =Gdx.audio.newSound(Gdx.files.internal("music/soundeffects/big_explosion.mp3"));
        coinSound =Gdx.audio.newSound(Gdx.files.internal("music/soundeffects/coin_pickup.mp3"));
        itemSound =Gdx.audio.newSound(Gdx.files.internal("music/soundeffects/item_pickup.mp3"));
        bubbleSound =Gdx.audio.newSound(Gdx.files.internal("music/soundeffects/bubble_pop.mp3"));
        bulletSound =Gdx.audio.newSound(Gdx.files.internal("music/soundeffects/bullet_fire.mp3"));
        virusSound =Gdx.audio.newSound(Gdx.files.internal("music/soundeffects/virus_fall.mp3"));
        levelCompleteSound=Gdx.audio.newSound(Gdx.files.internal("music/level_completed.mp3"));
        shapeRenderer = new ShapeRenderer();
        bulletSound.setVolume(0L,0.1f);
        // Load atlas and textures
        atlas = new TextureAtlas("image.atlas");
        // Must run before the boss block below, which reads bossImages.get(currentLevel).
        // loadBossImages starts its search at the current level itself, so a boss level always
        // gets its own entry.
        loadBossImages();
        bossArrowImage = new Texture("boss_arrow.png");
        boatImage = new Texture("image/game_boat.png");
        // The gun, arrow and fire art is chosen by index; for example, gun index 3 loads
        // image/gun_3.png.
        gunImage = new Texture("image/gun_" + gunIndex + ".png");
        arrowImage = new Texture("image/arrow_" + arrowIndex + ".png");
        fireImage = new Texture("image/fire_" + fireIndex + ".png");
        cloudImages = new Texture[]{new Texture("clouds.png"), new Texture("clouds.png")};
        bgSpeed = screenWidth / 8;

        whiteOverlay = new Texture("white_overlay.png");

        bonusItemImage = new Texture("image/bonus_item.png");

        int candyImageCount=30;
        if (currentLevel>=500){
            candyImageCount=61;
        }
        if(hardMode){
            candyImageCount=61;
        }

        candyImages=new Texture[candyImageCount];
        for (int i=0;i<candyImages.length;i++) {
            candyImages[i] = new Texture("image/candy_" + (i + 1) + ".png");
        }
        smokeBlast = new Texture("explosion/smoke_blast.png");

        // One loop over the 29 collide frames also fills the 28 blast, 12 newbast, 3 star, 3
        // ripple and 2 unicorn frames through index guards. File numbers start at 1.
        for (int i = 0; i < collideFrames.length; i++) {
            collideFrames[i] = new Texture("explosion/collide_" + (i + 1) + ".png");
            if (i<blastFrames.length)blastFrames[i] = new Texture("explosion/blast_" + ( i + 1) + ".png");
            if (i<newBlastFrames.length)newBlastFrames[i] = new Texture("explosion/newbast_" + ( i + 1) + ".png");
            if (i < 3) {
                starFrames[i] = new Texture("star_" + (i + 1) + ".png");
                rippleFrames[i] = new Texture("image/ripple_ring_" + (i + 1) + ".png");
            }
            if(i<2) unicornFrames[i] = new Texture("image/unicorn_" + (i + 1) + ".png");
        }


        ballOverlay = new Texture("ball_overlay.png");
        blankBlue = new Texture("blank_blue.png");
        unicornHappy = new Texture("unicorn_happy.png");

        background = new Texture("background.png");
        bottomBar = new Texture("bottom.png");
        pauseButton = new Texture("round_pause.png");
        progressBar = new Texture("progress_bar.png");
        healthRed = new Texture("health_red.png");
        backShield = new Texture("back_shield.png");
        coinImage = new Texture("extraItem/coin.png");
        diamondImage = new Texture("extraItem/diamond.png");
        hiddenCoinImage = new Texture("extraItem/hidden_coin.png");
        hiddenDiamondImage = new Texture("extraItem/hidden_diamond.png");
        freezePowerImage = new Texture("extraItem/freeze_power.png");
        firePowerImage = new Texture("extraItem/fire_power.png");
        powerBulletImage = new Texture("extraItem/power_bullet.png");
        shieldPowerImage = new Texture("extraItem/shield_power.png");
        bulletSpeedPowerImage = new Texture("extraItem/bullet_speed_power.png");
        bulletFrequencyImage = new Texture("extraItem/bullet_frequency.png");
        shieldOverlay = atlas.findRegion("shield_overlay");

        lifeHealthImage = new Texture("extraItem/life_health.png");
        lifeHeartImage = new Texture("extraItem/life_heart.png");



        pauseBounds = new Rectangle(screenWidth - 12, screenHeight - 12, 100, 100);

        Gdx.app.log("kdehdsjfsjf", " arrow speed "+arrowSpeed +" gun intensity "+gunIntensity);
        // For example, a gunIntensity of 500 gives a cooldown of 0.5 s.
        float shootingInterval = gunIntensity / 1000;//  0-1 seconds
        Gdx.app.log("kdjfsfkjfsws", " arrow movement speed "+arrowSpeed +" time interval between "+shootingInterval);
        // Initialize player
        int playerLives=1;
        // These overwrite only the parameters. The fields stored above keep the values passed in,
        // while the Player gets gun power 5, arrow power 2 and 3 lives.
        if (practiceMode){
             gunPower=5;
             arrowPower=2;
             playerLives=3;
        }
        // Uses the parameters gunPower and arrowPower, which practice mode may have replaced
        // above, together with the field gunArrowCount.
        playerShip = new Player(this,screenWidth / 2, groundY, 10, 14, 300, playerLives, 1.5f, 4, arrowSpeed, shootingInterval, gunPower, arrowPower, this.gunArrowCount, gunImage, arrowImage, unicornFrames);
        enemies = new LinkedList<>();
        bonusItems = new LinkedList<>();
        bulletList = new LinkedList<>();
        endBlasts = new LinkedList<>();
        encouragementTexts=new LinkedList<>();
        coinPickups=new LinkedList<>();
        powerUpItems=new LinkedList<>();
        playerShots=new LinkedList<>();
        bossDiamonds=new LinkedList<>();
        bossShots=new LinkedList<>();
        blastEffects=new LinkedList<>();
        smokeEffects=new LinkedList<>();

        encouragementTexts.add("Nice");
        encouragementTexts.add("Awesome");
        encouragementTexts.add("Cool");
        encouragementTexts.add("Fantastic!!");
        encouragementTexts.add("Wooaaa!!");
        encouragementTexts.add("Jordar!!");

        // The batch gets its world-unit projection in resize.
        batch = new SpriteBatch();

        Gdx.app.setLogLevel(Application.LOG_DEBUG);

        // setupBoss and restartLevel repeat this boss construction. Size and position come from
        // texture pixels with integer division; for example, a 240 by 150 texture gives x = (72 -
        // 20) / 2 = 26 and y = 128 - 30 = 98.
        isBossLevel=isBossLevel(currentLevel);
        if(isBossLevel) {

            bossPower=getBossPower(currentLevel);
            bossLaserSpeed=getBossLaserSpeed(currentLevel);
            bossFireInterval=getBossFireInterval(currentLevel);
            bossRate=getBossRate(currentLevel);
            // 1200 ms / 1000 gives 1.2 s between boss volleys.
            float bossCooldown =bossFireInterval/1000;
            Texture bossImage=bossImages.get(currentLevel);
            float bossX = (screenWidth - (bossImage.getWidth()/12)) / 2;
            float bossY = screenHeight - (bossImage.getHeight() / 5);
            long bossLife = getBossLife(currentLevel);
            bossShip = new LaserBallEnemy(bossX, bossY, 10, 10, bossLife, 70, 1, 1.5f, 4, bossLaserSpeed, bossCooldown, bossImages.get(currentLevel), false, 0,10 ,healthRed,backShield,collideFrames,bossArrowImage);
        }
        loadFonts();
        // Every level starts with the shield up and its reset task pending.
        enableShield();

    }
    /**
     * Fires when the player allows it. Shots rise by speed*delta and are dropped once bounds.y
     * passes screenHeight.
     */
    private void moveAndDrawPowerBullets(float delta) {
        // This method is called from handleTouchMove while the screen is touched and from
        // updateGame in hard mode, so outside hard mode the ship only shoots while a finger is
        // down.
        if (playerShip.isReady()) {
            RegionBlock[] shots = playerShip.shoot(delta);
            playerShots.addAll(Arrays.asList(shots));
            // One sound plays per volley, however many shots it holds.
            bulletSound.play();
        }
        ListIterator<RegionBlock>it=playerShots.listIterator();
        while (it.hasNext()){
            RegionBlock block=it.next();
            // Each shot is drawn at its old position and then moved, so the removal test uses the
            // new y.
            block.draw(batch);
            block.bounds.y+=block.speed*delta;
            if(block.bounds.y>screenHeight){
                it.remove();
            }
        }

    }
    /**
     * Called once per play frame. It rolls a candy range, caps the number of bubbles for the level
     * and derives a life, then adds at most one bubble once spawnTimer passes spawnInterval. A
     * bonus bubble may be added on its own schedule.
     */
    private void spawn(float delta) {
        Gdx.app.log("ajskfjslkfdf", "calling spawn current level " + currentLevel);
        spawnTimer += delta;

        int candyRange;
        // About half the time the range is the level's randomLimit(); otherwise only the first
        // three candy images can appear. nextInt() can be negative, in which case % 2 gives 0 or
        // -1.
        if (new Random().nextInt() % 2 == 0) {
            candyRange = randomLimit();
        }
        else candyRange = 3;

        // For example, level 10 allows 2, level 20 allows 3 and hard mode 4, while boss level 50
        // ends at 4 - 1 = 3.
        int maxEnemiesOnScreen;
        if (currentLevel < 16) {
            maxEnemiesOnScreen = 2;
        } else if (currentLevel < 50) {
            maxEnemiesOnScreen = 3;
        } else {
            maxEnemiesOnScreen = 4;
        }
        if(hardMode){
            maxEnemiesOnScreen=4;
        }
        // boss levels get one enemy less
        if(isBossLevel){
            maxEnemiesOnScreen=maxEnemiesOnScreen-1;
        }

        Random r = new Random();
        long initialBallLife = computeBallLife(candyRange);
        Gdx.app.log("jdhjkfsdwdsf"," this is ball life "+initialBallLife);
        // Draws 0 to 149. The 11 draws from 80 to 90 become type 5, a life, so 22 of 150 draws
        // give a life.
        int bonusRandomItem =r.nextInt(150);
        if(bonusRandomItem>=80&&bonusRandomItem<=90)bonusRandomItem=5;
        // With a bonusInterval of 1200, the first chance is frame 1200 and then every 1200 frames,
        // and only if no bonus bubble is on screen. The frameCounter > 1100 test only excludes
        // frame 0.
        if (frameCounter > bonusInterval - 100 && frameCounter % bonusInterval == 0&&bonusItems.size()==0) {
            bonusItems.add(new Bubble(GameScreen.random.nextFloat() * (screenWidth - 10) + 5, screenHeight + 5, 10, 10, currentLevel*2, 70, 1, 0.3f, 5, 50, 0.8f, bonusItemImage, true, bonusRandomItem,10 ,healthRed,backShield,collideFrames,0));
        }
        // This indexes candyImages. candyRange exceeds 30 only from level 520 or in hard mode
        // (up to 56), and both of those cases load 61 images.
        int randomCandyImage = r.nextInt(candyRange);
        // Lower candy indexes get less life. With candyRange 10, index 2 leaves 8, so life / 8,
        // while index 8 leaves 2, which is below 3, so the bubble gets full life.
        int enemyRemaining = candyRange - randomCandyImage;
        long enemy_life = initialBallLife;
        if (enemyRemaining >= 3) {
            enemy_life = initialBallLife / enemyRemaining;
        }
        if (spawnTimer > spawnInterval) {
            // Under the cap a bubble gets twice the computed life. Above the cap, up to two more
            // bubbles may appear with normal life, except on boss levels.
            if (enemies.size() < maxEnemiesOnScreen) {
                enemies.add(new Bubble(GameScreen.random.nextFloat() * (screenWidth - 10) + 5, screenHeight - new Random().nextInt(8), 10, 10, enemy_life * 2L, 70, 1, 0.3f, 5, 50, 0.8f, candyImages[randomCandyImage], false, 0,10 ,healthRed,backShield,collideFrames,randomCandyImage));
                // Subtracting instead of zeroing keeps leftover time. While the cap blocks a spawn
                // the timer keeps growing, so a spawn follows right after a kill.
                spawnTimer -= spawnInterval;
                justSpawned = true;
            } else if (enemies.size() < maxEnemiesOnScreen + 2&&!isBossLevel) {
                enemies.add(new Bubble(GameScreen.random.nextFloat() * (screenWidth - 10) + 5, screenHeight - new Random().nextInt(8), 10, 10, enemy_life, 70, 1, 0.3f, 5, 50, 0.8f, candyImages[randomCandyImage], false, 0,10 ,healthRed,backShield,collideFrames,randomCandyImage));
                spawnTimer -= spawnInterval;
                justSpawned = true;
            }
        }
    }
    /**
     * Runs each play frame from checkBulletHits.
     */
    private void checkCollisions() {
        // On level 5 the boss's life is 99999999 (see getBossLife), so shots never kill it.
        // Touching it without a broken shield is what ends the fight.
        if(bossShip!=null&&isBossLevel&&currentLevel==5) {
            // Once bossKilled is set, render takes its level-5 branch, which never calls
            // checkBulletHits, so this block acts for only one frame.
            if (playerShip.overlaps(bossShip.bounds)) {
                if (!shieldBroken) {
                    bossKilled=true;
                    bigExplosionSound.play();
                    smokeEffects.add(new AnimatedSprite(smokeBlast,new Rectangle(playerShip.bounds),0.7f));
                    smokeEffects.add(new AnimatedSprite(smokeBlast,new Rectangle(bossShip.bounds),0.7f));
                    scheduleBossBlast();

                }
            }
        }
        // Player vs Enemies
        for (int i = 0; i < enemies.size(); i++) {
            Bubble enemy = enemies.get(i);
            // takeHit() runs on every overlap, shield or not, because it is the first operand of
            // the && chain.
            if (playerShip.overlaps(enemy.bounds)) {
                if(shieldActive==false){
                playerHitSound.play();}

                Gdx.app.log("fksfsdfgd", "shiedl status  "+shieldActive);
                if (playerShip.takeHit()&&!shieldBroken&&shieldActive==false) {
                    shieldBroken = true;
                    // Game over needs takeHit() to be true, the shield to be down and shieldBroken
                    // to be clear. shieldBroken is set first, so a second contact in this frame
                    // cannot call onGameOver again.
                    gameScreen.onGameOver(score,diamondCount,coinCount);
                    hitCount++;
                }
            }
        }

        // Bonus bubbles hurt the ship exactly as candy bubbles do.
        for (int i = 0; i < bonusItems.size(); i++) {
            Bubble bonus = bonusItems.get(i);
            if (playerShip.overlaps(bonus.bounds)) {
                if(shieldActive==false){
                    playerHitSound.play();}

                Gdx.app.log("fksfsdfgd", "shiedl status  "+shieldActive);
                if (playerShip.takeHit()&&!shieldBroken&&shieldActive==false) {
                    shieldBroken = true;
                    gameScreen.onGameOver(score,diamondCount,coinCount);
                    hitCount++;
                }
            }
        }

    }

    /**
     * Hard-mode auto-pilot and boss scheduler, called each play frame from render. It fires,
     * sometimes inserts a boss from bossLevels, wanders the ship left and right, and tops up
     * shieldCount.
     */
    private void updateGame(float delta) {
        bossTimer++;
        moveAndDrawPowerBullets(delta);
        // One roll from 0 to 9 per frame. A direction flip needs random % 5 == 0 (0 or 5, 2 in 10)
        // and a step needs random % 3 == 0 (0, 3, 6 or 9, 4 in 10).
        int random=new Random().nextInt(10);
        // This only runs in hard mode. The first trigger is at frame 5000 (bossTimer starts
        // at 0 and is incremented first). Since nextLevelIndex starts at 1, bossLevels entry 0 is
        // never picked here. The divisor grows with each boss, so the second trigger needs
        // bossTimer/2 to hit 5000.
        if(bossTimer/nextLevelIndex%5000==0&&isBossLevel==false){
            bossTimer=50;
            if(nextLevelIndex<bossLevels.size()){
                isBossLevel=true;
                bossKilled=false;
                // Reads the current index, then advances it.
                long  value =bossLevels.get((int) nextLevelIndex++).intValue();
                Gdx.app.log("jhdfssfsfsdsdf","this is current level "+value);
               setupBoss((int)value);
            }
        }

        // Flips only while fewer than 7 coins are falling and more than 10 frames have passed
        // since the last flip.
        if(random%5==0&&coinPickups.size()<7&&directionTimer>10){
            directionTimer=0;
            playerShip.facingLeft =!playerShip.facingLeft;
        }
        directionTimer++;

        Gdx.app.log("skdfhjsdfdf","this is x postition "+playerShip.bounds.x +  "  playerShip.isRightDirection "+playerShip.facingLeft +" diff ");
        // A step is forced every frame while 7 or more coins fall or boss diamonds exist.
        // facingLeft true moves toward larger x, and each wall reverses it.
        if(random%3==0||coinPickups.size()>=7||bossDiamonds.size()>0){
            if(playerShip.facingLeft){
                if(playerShip.bounds.x<screenWidth - playerShip.bounds.width){
                    playerShip.bounds.x+=1;
                }
                else playerShip.facingLeft =false;
            }
            else {
                if(playerShip.bounds.x>0){
                    playerShip.bounds.x-=1;
                }
                else playerShip.facingLeft=true;
            }

        }

        // Whenever shieldCount drops below 12 it is replaced by 0 to 499 plus double the old
        // value; for example, 3 becomes 6 to 505.
        if(playerShip.shieldCount<12){
            playerShip.shieldCount = new Random().nextInt(500) + playerShip.shieldCount * 2;
        }
    }

    private void drawEncouragement() {

    }

    /**
     * Hard-mode boss setup from a bossLevels entry; levels of 900 and above are ignored. The
     * parameter hides the static currentLevel, but computeBallLife and randomLimit inside
     * getBossLife still read the static field, so the boss's life mixes the played level with the
     * boss level.
     */
    private void setupBoss(int currentLevel){
        Gdx.app.log("jhdfssfsfsdsdf","boss setup is current level "+currentLevel);
        if(currentLevel<900) {
            bossPower = getBossPower(currentLevel);
            bossLaserSpeed = getBossLaserSpeed(currentLevel);
            bossFireInterval = getBossFireInterval(currentLevel);
            bossRate = getBossRate(currentLevel);
            float bossCooldown = bossFireInterval / 1000;
            Texture bossImage = bossImages.get(currentLevel);
            float bossX = (screenWidth - (bossImage.getWidth() / 12)) / 2;
            float bossY = screenHeight - (bossImage.getHeight() / 5);
            long bossLife = getBossLife(currentLevel);
            Gdx.app.log("jhdfssfsfsdsdf", "boss setup is current line 294 " + currentLevel);
            bossShip = new LaserBallEnemy(bossX, bossY, 10, 10, bossLife, 70, 1, 1.5f, 4, bossLaserSpeed, bossCooldown, bossImages.get(currentLevel), false, 0, 10, healthRed, backShield, collideFrames, bossArrowImage);
            Gdx.app.log("jhdfssfsfsdsdf", "boss setup is current line 302 ");
        }
    }

    /**
     * Type limits are inclusive upper bounds checked in ascending order. 10 or less gives a life,
     * 11–40 a coin blast, 41–50 a power bullet, 51–60 a shield, 61–80 a diamond, 81–90 a freeze,
     * 91–120 bullet speed, 121–140 fire rate, and 141–150 fire power.
     */
    private void checkPowerUps() {
        // A ListIterator lets collected items be removed during the loop.
        ListIterator<RegionSprite> iterator = powerUpItems.listIterator();
        while (iterator.hasNext()) {
            RegionSprite item = iterator.next();
            if (playerShip.overlaps(item.bounds)) {
                int type = item.type;
                boolean collected = true;
                if (type <= lifeTypeLimit) {
                    // A life pickup raises shieldCount, which the HUD shows as the life count.
                    playerShip.shieldCount++;
                } else if (type <= coinBlastTypeLimit) {
                    activateCoinBlast();
                } else if (type <= powerBulletTypeLimit) {
                    activatePowerBullet();
                } else if (type <= shieldTypeLimit) {
                    // While the shield is already up, the pickup stays in the list and can be
                    // taken after the shield drops.
                    if (!shieldActive) {
                        enableShield();
                    } else {
                        collected = false;
                    }
                } else if (type <= diamondTypeLimit) {
                    diamondCount++;
                } else if (type <= freezeTypeLimit) {
                    freezeEnemies();
                } else if (type <= bulletSpeedTypeLimit) {
                    boostBulletSpeed();
                } else if (type <= fireRateTypeLimit) {
                    boostFireRate();
                } else if (type <= firePowerTypeLimit) {
                    activateFirePower();
                } else {
                    // Types above 150 match no range, so such an item stays in the list.
                    collected = false;
                }
                if (collected) {
                    itemSound.play();
                    iterator.remove();
                }
            }
        }
    }

    /**
     * Drawn last in render, over the lowest 20 units.
     */
    private void drawBottomBar() {
        batch.draw(bottomBar, 0, 0, screenWidth, groundY);
    }

    /**
     * The bar width reduces to 20 * levelScore / milestoneScore. For example, a milestone of 400
     * with levelScore 100 leaves 300, 300 * 100 / 400 = 75, and 20 - 0.2 * 75 = 5. The width is at
     * least 1 and shows full at 20 once the milestone is reached.
     */
    private void drawProgress() {
        double remaining = milestoneScore - levelScore;
        Gdx.app.log("dkjfhskfsdf", "this is diff " + remaining + " level milestone " + milestoneScore);
        double barWidth;
        if (remaining <= 0) {
            barWidth = 20;
        } else {
            double milestone = milestoneScore;
            barWidth = 20 - 0.2 * (remaining * 100 / milestone);
            if (barWidth <= 1) {
                barWidth = 1;
            }
        }
        // Practice mode has no milestone target, so the bar and its backing are skipped.
        if (!practiceMode) {
            batch.draw(backShield, screenWidth / 2 - 8, screenHeight - 11, 20, 2);
            batch.draw(progressBar, screenWidth / 2 - 8, screenHeight - 11, (float) barWidth, 2);
        }
        batch.draw(pauseButton, screenWidth - 12, screenHeight - 12, 10, 10);
        // The icons stack in the top-left: the coin 8 units below the top, the diamond at 16 and
        // the heart at 24. drawScores writes the counts beside them at x 9.
        batch.draw(lifeHeartImage, 2, screenHeight - 24, 6, 6);
        batch.draw(coinImage, 2, screenHeight - 8, 6, 6);
        batch.draw(diamondImage, 2, screenHeight - 16, 6, 6);
    }

    /**
     * Level-end screen, drawn each frame after gameCompleted. It pauses the music and shrinks
     * displayScale from 20 to 10 over the first 30 frames (on frames 0, 3, ..., 27), which doubles
     * the star's size. hitCount picks the star: none gives starFrames[2], one to three
     * starFrames[1], more starFrames[0], all sized from starFrames[0].
     */
    private void drawNextScreen() {
        gameScreen.pauseMusic();

        // shrink the star every 3 frames
        if (displayScale > 10) {
            if (animFrame % 3 == 0) {
                displayScale--;
            }
        }
        animFrame++;

        // --- STAR ---
        float ox = (screenWidth - (starFrames[0].getWidth() / displayScale)) / 2f;
        float oy = (screenHeight - (starFrames[0].getHeight() / displayScale)) / 2f;

        if (hitCount == 0) batch.draw(starFrames[2], ox, oy, starFrames[0].getWidth() / displayScale, starFrames[0].getHeight() / displayScale);
        else if (hitCount <= 3) batch.draw(starFrames[1], ox, oy, starFrames[0].getWidth() / displayScale, starFrames[0].getHeight() / displayScale);
        else batch.draw(starFrames[0],ox, oy, starFrames[0].getWidth() / displayScale, starFrames[0].getHeight() / displayScale);


        // Uses integer division twice, on getWidth() / displayScale and on the / 4.
        float uox= ox-((unicornHappy.getWidth()/displayScale)-2)/4;
        float uoy= groundY+15;
        int uWidth = unicornHappy.getWidth() / (displayScale - 2);
        int uHeigth = unicornHappy.getHeight() / (displayScale - 2);

        //DRAW UNICORN
        batch.draw(unicornHappy,uox,uoy,uWidth,uHeigth);

        // --- Button position (X-centered) ---
        float buttonW = 26;
        float buttonH = 10;

        float bx = (screenWidth - buttonW) / 2f;
        // The button sits 4 units below the star's bottom edge.
        float by = (screenHeight - (starFrames[0].getHeight() / displayScale)) / 2f - 4;

        // Rebuilt every frame, so handleNextTouch tests the button's current size.
        nextBounds = new Rectangle(bx, by, buttonW, buttonH);
        batch.draw(blankBlue,bx, by,  nextBounds.getWidth(), nextBounds.getHeight());

        // labelScale (24) is the target width, so centring within 24 units from bx + 1 puts the
        // text's centre at bx + 13, the middle of the 26-unit button.
        smallFont.draw(batch,"NEXT",bx+1, by+8,labelScale, Align.center,false);
    }

    private void drawScores() {
        // Draw level at top
        if(!practiceMode) {
            // The level is shown with two digits; for example, 7 appears as "07".
            String text11 = String.format(Locale.getDefault(), "%02d", currentLevel);
            smallFont.draw(batch, text11, screenWidth / 2 - 10, screenHeight - 3, labelScale, Align.center, false);
        }

        String text=formatScore(score);
        String text1= "" + text;
        // The formatted text is used as the pattern of String.format, so it must not contain %.
        // None of formatScore's outputs do.
        String score_result=String.format(Locale.getDefault(),text1);
        int align= Align.right;


        smallFont.draw(batch, score_result, scoreX, scoreY, labelScale, align, false);

        //Draw Coin
        String coinCo=formatScore(coinCount);
        text1= "" + coinCo;
        score_result=String.format(Locale.getDefault(),text1);
        bigFont.draw(batch, score_result, 9, screenHeight-3, labelScale, Align.left, false);

        //Draw diamond
        String diamond=formatScore(diamondCount);
        text1= "" + diamond;
        score_result=String.format(Locale.getDefault(),text1);
        bigFont.draw(batch, score_result, 9, screenHeight-11, labelScale, Align.left, false);

        //Draw Life
        if(playerShip!=null) {
            // shieldCount is shown as the life count, with two digits.
            int life = playerShip.shieldCount;
            score_result = String.format(Locale.getDefault(), "%02d", life);
            bigFont.draw(batch, score_result, 9, screenHeight-18, labelScale, Align.left, false);
        }
    }

    /**
     * Draws the background and two drifting cloud layers, then the white overlay over everything
     * drawn so far.
     */
    private void drawBackground(float delta) {
        batch.draw(background, 0, 0, screenWidth, screenHeight);
        bottomBounds=new Rectangle(screenWidth -10,50,screenWidth,2);
        Gdx.app.log("fsfdsadadasdfewrsf"," bottomBoundingBox = "+bottomBounds);


        bgOffsets[0] += delta * bgSpeed/8f;   // near layer
        bgOffsets[1] += delta * bgSpeed / 2;  // far layer

        // Once a layer's x passes 72, it wraps to minus its drawn width (texture width / 50), so
        // it re-enters from the left edge.
        for (int i = 0; i < bgOffsets.length; i++) {
            // Reset when offscreen
            if (bgOffsets[i] > screenWidth) {
                bgOffsets[i] = -cloudImages[i].getWidth()/50;
            }

            int yOff=40;
            if (i==0)yOff=25;
            // Both layers use the same cloud texture. Layer 0 sits texture height / 25 below the
            // top and layer 1 texture height / 40.
            batch.draw(cloudImages[i], bgOffsets[i], screenHeight - cloudImages[i].getHeight() / yOff, cloudImages[i].getWidth() / 50, cloudImages[i].getHeight() / 50);
        }


        batch.draw(whiteOverlay, 0, 0, screenWidth, screenHeight);
    }


    /**
     * Boss shots fall by speed*delta and are dropped once fully below 0.
     */
    private void updateBossBullets(float delta) {
        // The boss fires when its cooldown allows, and each shot is drawn before it moves.
        if (bossShip != null&&bossShip.isReady()) {
            RegionBlock[] shots = bossShip.fireLasers();
            bossShots.addAll(Arrays.asList(shots));
        }
        ListIterator<RegionBlock>iterator=bossShots.listIterator();
        while (iterator.hasNext()){
            RegionBlock block=iterator.next();
            block.draw(batch);
            block.bounds.y-=block.speed*delta;
            if(block.bounds.y+block.bounds.height<0){
                iterator.remove();
            }
        }
    }
    /**
     * Bubble life from the level and candy range; currentLevel must be at least 1, since
     * Random.nextInt(currentLevel) rejects 0. Example at level 10 with range 4 and rounded shot
     * power 8: result2 = 100 / 20 = 5 and 5 * 4 * (4 / 20 + 1) = 20. Adding 0 to 9 and 1 * 8 * 3 /
     * 4 = 6 gives 26 to 35, and dividing by 3 for levels 6 to 15 gives 8 to 11.
     */
    private long computeBallLife(long randomLimit) {
        long result2;
        if(currentLevel<=15) {
            result2 = (currentLevel * currentLevel)/20;
        }
        else if(currentLevel<=30){
            result2=(currentLevel *currentLevel)/50;
        }
          else if(currentLevel<=150){
              result2=(currentLevel *currentLevel)/40;
        }
        else {
              result2=(currentLevel *currentLevel)/30;
        }
        // mul examples: level 80 gives 6, level 150 gives 10 + 50 / 20 = 12, level 250 gives 20 +
        // 50 / 16 = 23, level 350 gives 25 + 50 / 14 = 28 and level 450 gives 25 + 50 / 12 = 29.
        int mul=1;
        if (currentLevel>50){
            if(currentLevel<100){
                mul=6;
            }
             else if(currentLevel<200){
                 mul=10+((currentLevel-100)/20);
            }
            else if(currentLevel<300){
                  mul=20+((currentLevel-200)/16);
            }
            else if(currentLevel<400){
                  mul=25+((currentLevel-300)/14);
              }
            else{
                  mul=25+((currentLevel-400)/12);
             }
        }

        long ball_life;
        if(currentLevel<6&&currentLevel>7) {
            ball_life = randomLimit*2L;
            if(result2<=1){
                result2=2;
            }
        }
        else {
            ball_life = randomLimit * 1L;
            if (result2<=1){
                result2=1;
            }
        }
        long lifefactor=result2*ball_life*((ball_life/20L)+1L)+new Random().nextInt(currentLevel)+mul*Math.round(playerShip.shotPower())*3/4;

        Gdx.app.log("kjdfhdsffsd"," random limit "+ball_life+" gun power "+playerShip.shotPower()+" ball life "+lifefactor+" divisibleFactor  multiple value "+result2+" Level dificulty "+milestoneScore);

        // Levels 1 to 5 get double life, and levels 6 to 15 a third.
        if(currentLevel<=5){
            lifefactor *=2L;
        }
        if(currentLevel > 5 && currentLevel <= 15) return lifefactor / 3L;
        return lifefactor;
    }

    /**
     * Called each play frame. While any touch is held it fires first, then converts the touch
     * point to world units, and the pause test uses the same point.
     */
    private void handleTouchMove(float deltaTime) {
        if(Gdx.input.isTouched()) {
            moveAndDrawPowerBullets(deltaTime);
            Vector3 touchPos = new Vector3();
            touchPos.set(Gdx.input.getX(), Gdx.input.getY(), 0);
            // unproject maps window pixels, with y counted downward, into the 72 by 128 world
            // through the viewport's camera.
            camera.unproject(touchPos);
            // Only touches in the lower half of the world (y below 64) steer. The ship is centred
            // on the touch and clamped so bounds.x stays within 0..screenWidth - bounds.width.
            if(touchPos.y<screenHeight/2){
                playerShip.bounds.x =touchPos.x-playerShip.bounds.width/2;
                if (playerShip.bounds.x < 0) playerShip.bounds.x = 0;
                if (playerShip.bounds.x > screenWidth - playerShip.bounds.width) playerShip.bounds.x = screenWidth - playerShip.bounds.width;
                playerShip.moveBy(0, 0);
            }


            if (pauseBounds.contains(touchPos.x, touchPos.y))
                gameScreen.pauseGame();
        }

    }

    /**
     * Moves the boss each frame it is active. Sideways speed is 10 to 19 and dive speed 30 to 39
     * units per second, redrawn on each call. The moves outside the chase use
     * Gdx.graphics.getDeltaTime() rather than delta.
     */
    private void updateBossMovement(float delta){
        elapsedTime+=delta;

        Random r = new Random();
        float speedX = 10 + r.nextInt(10);
        float speedY = 30 + r.nextInt(10);
        if(diveCount>=1&&currentLevel==5){
            // slide the boss toward the player
            float leftDif=-bossShip.bounds.x;
            float downLimit=-bossShip.bounds.y;
            float rightDif=screenWidth-bossShip.bounds.x-bossShip.bounds.width;
            float upLimit=screenHeight-bossShip.bounds.y-bossShip.bounds.height;
            // The target is the ship's x at groundY + 4 = 24. The boss vector uses the boss's
            // bounds.x and bounds.y.
            Vector2 tp = new Vector2(playerShip.bounds.x, groundY + 4);
            Vector2 bossCenter = new Vector2(bossShip.bounds.x, bossShip.bounds.y);
            float d = tp.dst(bossCenter);
            float xt = (tp.x - bossCenter.x);
            float yt = (tp.y - bossCenter.y);
            // The normalised direction is scaled by 25 units per second; at 60 frames per second
            // each step is about 0.42 units.
            float xMove = ((xt) / d) * 25 * delta;
            float yMove = ((yt) / d) * 25 * delta;
            Gdx.app.log("kjdhsfsfsfd"," targetPoint.y ="+tp.y+" bigBossCenter.y "+bossCenter.y+" yMove "+yMove);
            // leftDif and downLimit are the negative room left before bounds.x or bounds.y reach
            // 0. rightDif and upLimit are the room before the far edges, so the step never carries
            // the boss off screen.
            if(xMove>0)xMove=Math.min(xMove,rightDif);
            else xMove=Math.max(xMove,leftDif);
            if(yMove>0)yMove=Math.min(yMove,upLimit);
            else yMove=Math.max(yMove,downLimit);

            Gdx.app.log( "kjdhsfsfsfd"," xmove ="+xMove+" ymove "+yMove+" xTouchDifference "+xt+" yTouchDifference "+yt+" downLimit "+downLimit);

            bossShip.moveBy(xMove,yMove);

        }
        else {
            // bossShip.active is used as the sideways direction. True moves toward larger x until
            // the right edge less rightOffset, then reverses; false moves left down to x 0.
            if(bossShip.active){
                if(bossShip.bounds.x<screenWidth- bossShip.bounds.width-rightOffset)bossShip.bounds.x+=speedX*Gdx.graphics.getDeltaTime();
                else {bossShip.active=false;
                    bossShip.bounds.x-=speedX*Gdx.graphics.getDeltaTime();
                }
            }
            else {
                if(bossShip.bounds.x>0)bossShip.bounds.x-=speedX*Gdx.graphics.getDeltaTime();
                else {bossShip.active=true;
                    bossShip.bounds.x+=speedX*Gdx.graphics.getDeltaTime();
                }

            }

            // During a dive, while the boss is visible and above the ground it falls, with
            // hitFlash growing by 10 per frame up to 50. At the ground it turns invisible, sets
            // hitFlash to 80, hitShake to 10 to 24 and leftOffset to 0 to 29, and starts climbing.
            if(bossDiveMode)
            {
                if(bossShip.visible){
                    if(bossShip.bounds.y>groundY){
                        if(bossShip.hitFlash<50)bossShip.hitFlash+=10;
                        leftOffset=0;
                        bossShip.bounds.y-= ((speedY +bossShip.hitFlash)+bossShip.hitShake)*Gdx.graphics.getDeltaTime();
                    }
                    else {
                        bossShip.visible=false;
                        bossShip.hitShake=10+new Random().nextInt(15);
                        bossShip.hitFlash=80;
                        leftOffset =r.nextInt(30);
                        bossShip.bounds.y+=((speedY +bossShip.hitFlash)+bossShip.hitShake)*Gdx.graphics.getDeltaTime();}
                }
                else {
                    // During the climb hitFlash falls by 15 per frame (80, 65, ..., 5, -10) and is
                    // set to 0 on the frame after it goes negative.
                    if(bossShip.hitFlash!=0){
                        if(bossShip.hitFlash>0)bossShip.hitFlash-=15;
                        else if(bossShip.hitFlash<0)bossShip.hitFlash=0;}

                    bossShip.visible=false;
                    // The climb ends at screenHeight - 30 - leftOffset, that is 98 down to 69. The
                    // dive then ends, diveCount rises and the boss is visible again.
                    if(bossShip.bounds.y<screenHeight-30-leftOffset&&bossShip.visible==false){
                        bossShip.bounds.y+=((speedY +bossShip.hitFlash)+bossShip.hitShake)*Gdx.graphics.getDeltaTime();}
                    else{
                        bossDiveMode=false;
                        diveCount++;
                        bossShip.hitShake=20+new Random().nextInt(15);
                        bossShip.visible=true;
                        bossShip.bounds.y-=((speedY +bossShip.hitFlash)+bossShip.hitShake)*Gdx.graphics.getDeltaTime();}
                }

            }
            bossShip.moveBy(0,0);
        }

    }

    /**
     * For falling pickups, speedX is the sideways speed and speedY the vertical speed. speedY
     * loses 200 per second as gravity, and posY only changes above groundY, so items come to rest
     * on the ground.
     */
    private void updateItemFall(float delta) {
        // Both lists are processed inside one try, so an exception skips the rest of both lists
        // for this frame and is only logged.
        try {
            ListIterator<SpriteItem>iterator=coinPickups.listIterator();
            while (iterator.hasNext()){
                SpriteItem item=iterator.next();
                item.posX+=item.speedX*delta;
                item.speedY+=-200f*delta; // downward acceleration
                // Position changes only above groundY, so an item comes to rest at or just below
                // the ground while its speedY keeps decreasing.
                if(item.posY>groundY)
                item.posY+=item.speedY*delta;
                // Items that leave the screen sideways are dropped without a pickup.
                if (item.posX < 0 || item.posX > screenWidth) { iterator.remove(); continue; }
                // The overlap test uses a rectangle rebuilt from posX and posY, not the position
                // stored in item.bounds.
                Rectangle bounds = new Rectangle(item.posX, item.posY, item.bounds.width, item.bounds.height);
                if (playerShip.overlaps(bounds)) {
                    iterator.remove();
                    coinSound.play();
                    // Each coin adds level / 100 + 1; for example, 3 at level 250.
                    coinCount += currentLevel / 100 + 1;
                }
                item.update(delta);
                item.draw(coinImage,batch);

            }
            ListIterator<SpriteItem>iterator1=bossDiamonds.listIterator();
            while (iterator1.hasNext()){
                SpriteItem item=iterator1.next();
                item.posX+=item.speedX*delta;
                item.speedY+=delta*-200f;
                if(item.posY>groundY)
                    item.posY+=item.speedY*delta;
                if (item.posX < 0 || item.posX > screenWidth) { iterator1.remove(); continue; }
                Rectangle bounds = new Rectangle(item.posX, item.posY, item.bounds.width, item.bounds.height);
                if (playerShip.overlaps(bounds)) {
                    iterator1.remove();
                    coinSound.play();
                    // Each diamond adds level / 200 + 1; for example, 3 at level 450.
                    diamondCount += currentLevel / 200 + 1;
                }
                item.update(delta);
                item.draw(diamondImage,batch);

            }
        }
        catch (Exception exception){
            Gdx.app.log("ksdfskdfesdf","this is error "+exception.getMessage());
        }
    }

    /**
     * Levels 15 and 30 give 1 and 2. Multiples of 25 above 25 give level/25, one less than
     * bossImageNumber. All other levels give 0.
     */
    private int bossCycleIndex(){
        int value=0;
        if(currentLevel==15){
            value=1;
        }
        else if(currentLevel==30){
            value=2;
        }
        else if(currentLevel%25==0&&currentLevel>25){
            value=0+currentLevel/25;
        }
        return value;
    }
    /**
     * Image number of a boss level: 35 for level 5, 1 for 15, 2 for 30, and level / 25 + 1 for
     * multiples of 25 from 50 (50 gives 3, 75 gives 4). A result of 0 marks a level without a
     * boss, which loadBossImages uses in its search.
     */
    private int bossImageNumber(int level){
        if(level==5){
            return 35;
        }
        if(level==15){
            return 1;
        }
        if(level==30){
            return 2;
        }
        if(level%25==0&&level>25){
            return level/25+1;
        }
        return 0;
    }

    /**
     * Number of candy images a level draws from. Higher indexes get more life in spawn and add
     * more to levelScore. Hard mode always returns 56, and, for example, level 40 gives 9. Levels
     * 150 to 164 match no branch and keep the starting 20.
     */
    private int randomLimit() {
        Gdx.app.log("ajskfjslkfdf", "current level " + currentLevel);
        int res = 20;
        int bonusLimit = 30;

        if (hardMode) {
            res = 56;
        }
        else if (currentLevel < 6) {
            res = 3;
        }
        else if (currentLevel < 12) {
            res = 4;
        }
        else if (currentLevel < 15) {
            res = 5;
        }
        else if (currentLevel < 20) {
            res = 6;
        }
        else if (currentLevel < 30) {
            res = 7;
        }
        else if (currentLevel < 38) {
            res = 8;
        }
        else if (currentLevel < 44) {
            res = 9;
        }
        else if (currentLevel < 56) {
            res = 10;
        }
        else if (currentLevel < 65) {
            res = 11;
        }
        else if (currentLevel < 75) {
            res = 12;
        }
        else if (currentLevel < 82) {
            res = 13;
        }
        else if (currentLevel < 92) {
            res = 14;
        }
        else if (currentLevel < 102) {
            res = 15;
        }
        else if (currentLevel < 112) {
            res = 16;
        }
        else if (currentLevel < 125) {
            res = 17;
        }
        else if (currentLevel < 135) {
            res = 18;
        }
        else if (currentLevel < 150) {
            res = 19;
        }
        else if (currentLevel >= 165) {
            if (currentLevel < 175) {
                res = 21;
            }
            else if (currentLevel < 185) {
                res = 22;
            }
            else if (currentLevel < 195) {
                res = 23;
            }
            else if (currentLevel < 210) {
                res = 24;
            }
            else if (currentLevel < 225) {
                res = 25;
            }
            else if (currentLevel < 235) {
                res = 26;
            }
            else if (currentLevel < 250) {
                res = 28;
            }
            else if (currentLevel < 280) {
                res = 29;
            }
            else if (currentLevel < 520) {
                res = 30;
            }
            else if (currentLevel < 550) {
                res = 31;
            }
            // from level 550 on, +1 for every 30 levels past 500, capped at 56
            else {
                // For example, level 700 gives (700 - 500) / 30 = 6 steps, so 36. The cap of 56 is
                // reached at 26 steps, at level 1280.
                int steps = (currentLevel - 500) / 30;
                for (int i = 0; i < steps; i++){
                    if(bonusLimit<56)bonusLimit++;
                }
                res = bonusLimit;
            }
        }

        Gdx.app.log("ajskfjslkfdf", "current level " + currentLevel + " random limit " + res);
        return res;
    }

    /**
     * Appends 39 fixed integers in this order. A second call would append duplicates, so only the
     * constructor runs it.
     */
    private void fillColorPalette() {
        colorPalette.add(-5552196);
        colorPalette.add(-458507);
        colorPalette.add(-11922292);
        colorPalette.add(-14244198);
        colorPalette.add(-14816842);
        colorPalette.add(-3735808);
        colorPalette.add(-3285959);
        colorPalette.add(-8227049);
        colorPalette.add(-5632);
        colorPalette.add(-7860657);
        colorPalette.add(-720809);
        colorPalette.add(-2614432);
        colorPalette.add(-13615201);
        colorPalette.add(-13611010);
        colorPalette.add(-16729900);
        colorPalette.add(-16732991);
        colorPalette.add(-21760);
        colorPalette.add(-8825528);
        colorPalette.add(-12939);
        colorPalette.add(-5267810);
        colorPalette.add(-26624);
        colorPalette.add(-1683200);
        colorPalette.add(-10011977);
        colorPalette.add(-10354454);
        colorPalette.add(-16689253);
        colorPalette.add(-16739862);
        colorPalette.add(-688361);
        colorPalette.add(-36776);
        colorPalette.add(-8978432);
        colorPalette.add(-4838617);
        colorPalette.add(-50130);
        colorPalette.add(-14522093);
        colorPalette.add(-13050049);
        colorPalette.add(-7340079);
        colorPalette.add(-15406337);
        colorPalette.add(-3640332);
        colorPalette.add(-13396481);
        colorPalette.add(-14626117);
        colorPalette.add(-635789);
    }
    /**
     * Both fonts come from the same TrueType file at size 72 with a border and are scaled by 0.08,
     * to about 5.76 units. The generator is disposed once both exist, and the layout values below
     * are in world units and depend on that scale.
     */
    private void loadFonts() {
        FreeTypeFontGenerator generator= new FreeTypeFontGenerator(Gdx.files.internal("fonts/baveuse.ttf"));
        FreeTypeFontGenerator.FreeTypeFontParameter parms=new FreeTypeFontGenerator.FreeTypeFontParameter();
        parms.size= 72;
        parms.borderWidth=3.6f;
        parms.color= new Color(1f, 1f, 1f, 0.8f);
        parms.borderColor= new Color(0f, 0f, 0f, 0.3f);

        bigFont =generator.generateFont(parms);
        bigFont.getData().setScale( 0.08f);

        smallFont =generator.generateFont(parms);
        smallFont.getData().setScale( 0.08f);
        generator.dispose();


        //Calculate reference Constants...
        halfFontHeight = bigFont.getCapHeight() / 2f;
        marginX  = halfFontHeight;

        // 2 * 72 / 3 - marginX, that is 48 - marginX.
        scoreX = (2f* screenWidth  / 3f) - marginX;
    thirdWidth = screenWidth  / 3f;
    topY  = screenHeight - marginX;
     // scoreY sits two and a half cap heights below topY.
     scoreY  = topY - (bigFont.getCapHeight() * 2f) - (halfFontHeight );

        labelScale = screenWidth  / 3;
        Gdx.app.log("kjdsfgegs"," this is arrow index "+arrowIndex+" this is gun index "+gunIndex);
    }

    /**
     * Three seconds after a boss kill outside practice mode, GameCompleteSoundTask runs with this
     * World.
     */
    private void scheduleGameComplete(){
        Timer.schedule(new GameCompleteSoundTask(this),3);

    }
    /**
     * Three seconds after the level-5 boss contact, GameCompleteTask runs with this World.
     */
    private void scheduleBossBlast() {
        Timer.schedule(new GameCompleteTask(this), 3);
    }
    /**
     * Sets milestoneScore, the levelScore needed to finish. Example for level 40 outside hard
     * mode: randomLimit() gives 9, doubled above level 15 to 18; the base is 40 / 2 + 30 = 50 and
     * the random add 0 to 4, so the result is 900 to 972. From level 300 the base is level / 20 +
     * 30.
     */
    private void setDifficulty() {
        Gdx.app.log("dskfsfdegssg", "setting level dificulty for CURRENT_LEVEL_PLAYING " + currentLevel);
        int monsterScale = randomLimit();


        // Level 5 is a boss level that cannot end through score.
        if(currentLevel==5){
            milestoneScore=99999999;
        }
        else {
            if (currentLevel > 15) monsterScale *= 2;
            int milestone;
            if (currentLevel >= 300) {
                milestone = currentLevel / 20;
            } else {
                milestone = currentLevel / 2;
            }
            milestone += 30;

            // Multiply by monster size
            milestoneScore = (milestone + new Random().nextInt(currentLevel / 10 + 1)) * monsterScale;

            Gdx.app.log("dskfsfdegssg", " level milestone " + milestoneScore + " monsterType " + monsterScale);
        }


    }

    /**
     * Registers boss textures and levels. It walks up from currentLevel to the first level with a
     * boss image number, so a boss level finds itself. Levels 5, 15 and 30 get special entries,
     * then a loop adds 9 more levels (32 in hard mode), 25 apart and below 870, with image numbers
     * restarting at 3. From level 7: keys 15 and 30, then 40, 65, ..., 240, with bossLevels
     * holding 30, 40, 65, ..., 240.
     */
    private void loadBossImages() {
        Texture bossImage;
        int bossLevelCycle=0;
        int level=0;
        int i=0;
        // find the next boss level from the current level
        while (bossLevelCycle == 0) {
             level = currentLevel + i;
            bossLevelCycle=bossImageNumber(level);
            i++;
        }
        // Cycle values come from bossImageNumber. Level 900 gives 900/25+1 = 37, which is above
        // 35, so that boss gets a random image numbered 0..29.
        if(bossLevelCycle<=35){
            bossImage = new Texture("boss/boss_" + bossLevelCycle + ".png");
        }
        else {
            bossImage = new Texture("boss/boss_" + (new Random().nextInt(30)) + ".png");
        }
    Gdx.app.log("sdhjkhsdfsdfsdf"," itrating level "+level+" bossLevel "+bossLevelCycle);

    if(level>0){
        if(level==5){
            bossImages.put(level, bossImage);
            bossLevels.add(level);

            Texture secondBoss = new Texture("boss/boss_1.png");
            // For level 5 the extra entries are 15 and 20, with images 1 and 2. The loop then
            // counts from 5, adding 30, 55 and so on with images from 3 upward.
            int secondLevel=level+10;
            bossImages.put(secondLevel, secondBoss);
            bossLevels.add(secondLevel);

            Texture thirdBoss = new Texture("boss/boss_2.png");
            int thirdLevel=level+15;
            bossImages.put(thirdLevel, thirdBoss);
            bossLevels.add(thirdLevel);

        }
        else if(level==15) {
            bossImages.put(level, bossImage);
            // Level 15 itself is not added to bossLevels; only 30 is.
            Texture secondBoss = new Texture("boss/boss_2.png");
            int secondLevel=level+15;
            bossImages.put(secondLevel, secondBoss);
            bossLevels.add(secondLevel);

        }
        else if(level==30){
            bossImages.put(level, bossImage);
            bossLevels.add(level);

    }
        else{
            bossImages.put(level, bossImage);
            bossLevels.add(level);
        }
        int max=10;
        if(hardMode)max=33;
        for(i=1;i<max&&level<870 ;i++){
            int imageNumber = i + 2;
            if (imageNumber < 35) {
                Texture bossImage1 = new Texture("boss/boss_" + (imageNumber) + ".png");
                level = level + 25;

                bossImages.put(level, bossImage1);
                bossLevels.add(level);
                Gdx.app.log("fksdjksfdes", "this is boos img " + bossLevels.size());

            }

        }

        }

    }

    /**
     * Unlike the constructor, this always builds a one-life Player and ignores practice settings. A
     * boss level that is not yet a key in bossImages has its images loaded as in construction.
     */
    public void restartLevel(int iArrow, int iGun, boolean sideLasersActive, int gunArrowCount, int currentLevel, int gunPower, int arrowPower, float gunIntensity, float arrowSpeed) {
        bossKilled = false;
        enemiesFrozen = false;
        coinBlastActive = false;
        shieldActive = true;
        this.sideLasersActive = sideLasersActive;
        levelScore = 0;
        displayScale = 20;
        animFrame = 0;
        hitCount = 0;
        // enableShield below runs while this is null, so it only sets the static flag and
        // schedules the reset task. The new Player gets no shieldStrength from it.
        playerShip = null;
        backgroundCounter = 0;
        bulletList.clear();
        enemies.clear();
        bonusItems.clear();
        playerShots.clear();
        blastEffects.clear();
        smokeEffects.clear();
        powerUpItems.clear();
        coinPickups.clear();
        bossDiamonds.clear();
        gameRunning = true;
        gameCompleted = false;
        diamondCount = 0;
        coinCount = 0;
        World.currentLevel = currentLevel;
        this.gunArrowCount = gunArrowCount;
        this.gunIntensity = gunIntensity;
        this.arrowSpeed = arrowSpeed;
        this.gunPower = gunPower;
        this.arrowPower = arrowPower;
        // Textures are reloaded only when the index has changed.
        if (arrowIndex != iArrow) {
            arrowIndex = iArrow;
            arrowImage = new Texture("image/arrow_" + arrowIndex + ".png");
        }
        if (gunIndex != iGun) {
            gunIndex = iGun;
            gunImage = new Texture("image/gun_" + gunIndex + ".png");
        }
        enableShield();
        score = 0;
        playerShip = new Player(this, screenWidth / 2, groundY, 10, 14, 300, 1, 1.5f, 4, arrowSpeed, gunIntensity / 1000, gunPower, arrowPower, this.gunArrowCount, gunImage, arrowImage, unicornFrames);
        isBossLevel = isBossLevel(World.currentLevel);
        if (isBossLevel) {
            bossPower = getBossPower(currentLevel);
            bossLaserSpeed = getBossLaserSpeed(currentLevel);
            bossFireInterval = getBossFireInterval(currentLevel);
            bossRate = getBossRate(currentLevel);
            float bossCooldown = bossFireInterval / 1000;
            // A missing entry reruns loadBossImages, which also appends more levels to bossLevels.
            if (!bossImages.containsKey(World.currentLevel)) loadBossImages();
            Texture bossImage = bossImages.get(World.currentLevel);
            float bossX = (screenWidth - (bossImage.getWidth() / 12)) / 2;
            float bossY = screenHeight - (bossImage.getHeight() / 5);
            long bossLife = getBossLife(currentLevel);
            bossShip = new LaserBallEnemy(bossX, bossY, 10, 10, bossLife, 70, 1, 1.5f, 4, bossLaserSpeed, bossCooldown, bossImages.get(World.currentLevel), false, 0, 10, healthRed, backShield, collideFrames, bossArrowImage);
        }
        // Runs after currentLevel has been set for the new level.
        setDifficulty();
        Gdx.app.log("sdhjfksf", "restart current level " + World.currentLevel);
    }

    /**
     * Only weapons with more than 250 ms between shots are sped up. The cooldown becomes
     * (intensity - 200) / 1000; for example, 600 ms becomes 0.4 s. Otherwise the pickup is still
     * consumed and nothing changes.
     */
    public void boostFireRate() {
        float intensity = gunIntensity;
        if (intensity > 250) {
            playerShip.cooldown = (intensity - 200) / 1000;
            Gdx.app.log("ksdfksjfsdff", "outside of timer " + shieldActive);
            Timer.schedule(new FireRateResetTask(this), actionDelay);
        }
    }

    /**
     * Shot power becomes ten times the current shotPower(), and PowerBulletResetTask runs
     * actionDelay seconds later.
     */
    public void activatePowerBullet() {
        playerShip.power = playerShip.shotPower() * 10;
        Gdx.app.log("ksdfksjfsdff", "outside of timer " + shieldActive);
        Timer.schedule(new PowerBulletResetTask(this), actionDelay);
    }

    /**
     * Boss life for a level. Level 5 gets the fixed 99999999; other levels multiply a level-band
     * multiplier by shots per volley and rounded shot power, with side lasers adding two shots.
     * Example at level 50 with one shot and shot power 8: 50 / 5 + 360 = 370 and 1 * 8 * 3 / 4 =
     * 6, so 2220. The values computed before the multiplier are only logged.
     */
    private long getBossLife(int currentLevel) {
        if (currentLevel == 5) {
            return 99999999L;
        }
        bossCycleIndex();
        long baseLife = computeBallLife((long) (randomLimit() + currentLevel / 200));
        long factor = 30L * baseLife + currentLevel * baseLife / 15L;
        Gdx.app.log("sdkhjfjsdff", "this is fact value " + factor + " gun strength " + Math.round(playerShip.shotPower()) + " new factor " + baseLife);
        int multiplier;
        if (currentLevel < 20) {
            multiplier = 200;
        } else if (currentLevel < 100) {
            multiplier = currentLevel / 5 + 360;
        } else if (currentLevel < 200) {
            multiplier = (currentLevel - 100) / 5 + 500;
        } else if (currentLevel < 300) {
            multiplier = (currentLevel - 200) / 5 + 800;
        } else if (currentLevel < 400) {
            multiplier = (currentLevel - 300) / 5 + 1500;
        } else {
            multiplier = (currentLevel - 400) / 5 + 3000;
        }
        long shots = playerShip.hasSideLasers ? playerShip.shotsPerFire + 2 : playerShip.shotsPerFire;
        return multiplier * (shots * (Math.round(playerShip.shotPower()) * 3) / 4L);
    }

    /**
     * Any touch inside the button calls onNextLevel, on each frame the touch lasts.
     */
    private void handleNextTouch() {
        if (Gdx.input.isTouched()) {
            Vector3 touchPos = new Vector3();
            touchPos.set(Gdx.input.getX(), Gdx.input.getY(), 0);
            camera.unproject(touchPos);
            if (nextBounds != null && nextBounds.contains(touchPos.x, touchPos.y)) {
                gameScreen.onNextLevel(score, diamondCount, coinCount);
            }
        }
    }

    /**
     * While the flag is set every kill drops coins, and CoinBlastResetTask runs actionDelay
     * seconds later.
     */
    public void activateCoinBlast() {
        coinBlastActive = true;
        Gdx.app.log("ksdfksjfsdff", "outside of timer " + shieldActive);
        Timer.schedule(new CoinBlastResetTask(this), actionDelay);
    }

    /**
     * 3 to 7 coins start together above the kill point, with sideways speed -30 to 30 and upward
     * speed 0 to 100. They then spread out under updateItemFall's gravity.
     */
    private void spawnCoins(float x, float y) {
        int count = new Random().nextInt(5) + 3;
        float startX = x + 5;
        float startY = y + 10;
        for (int i = 0; i < count; i++) {
            Rectangle coinBounds = new Rectangle(startX, startY, 6, 6);
            coinPickups.add(new SpriteItem(coinBounds, startX, startY, MathUtils.random(-30f, 30f), MathUtils.random(0f, 100f)));
        }
    }

    /**
     * Kill blasts are always advanced; endBlasts only once the level is complete.
     */
    private void updateEndBlasts(float delta) {
        ListIterator<ExplosionEffect> iterator = blastEffects.listIterator();
        while (iterator.hasNext()) {
            ExplosionEffect effect = iterator.next();
            effect.update(delta);
            if (effect.isFinished()) {
                iterator.remove();
                continue;
            }
            effect.draw(batch);
        }
        if (gameCompleted) {
            // at most 10 end blasts per frame
            ListIterator<ExplosionEffect> iterator1 = endBlasts.listIterator();
            // endBlastCount is only reset by render(float), so the budget of 10 covers the whole frame.
            while (iterator1.hasNext() && endBlastCount < 10) {
                Gdx.app.log("kjdfhfesdfd", "this is count value " + endBlastCount + " isgame completed " + gameCompleted + " endScreenBlast size " + endBlasts.size());
                ExplosionEffect effect = iterator1.next();
                effect.update(delta);
                endBlastCount++;
                if (effect.isFinished()) {
                    iterator1.remove();
                    continue;
                }
                effect.draw(batch);
            }
        }
    }

    /**
     * One pass over player shots, tested against bubbles, then bonus bubbles, then the boss,
     * followed by boss shots against the ship. Each shot is spent on the first target it overlaps,
     * and a shot that overlaps nothing stays in flight. An exception ends the checks for this
     * frame and is only logged.
     */
    private void checkBulletHits() {
        try {
            Gdx.app.log("dfsfewdfgd", " OUTSIDE score is " + score + " level milestone " + milestoneScore);
            checkCollisions();
            Gdx.app.log("dfsfewdfgd", " line 1582 ");
            ListIterator<RegionBlock> iterator = playerShots.listIterator();
            // The label lets the inner loops move on to the next shot.
            bullets:
            while (iterator.hasNext()) {
                Gdx.app.log("dfsfewdfgd", " line 1586 ");
                RegionBlock bullet = iterator.next();
                ListIterator<Bubble> enemyIterator = enemies.listIterator();
                while (enemyIterator.hasNext()) {
                    Bubble enemy = enemyIterator.next();
                    Gdx.app.log("dfsfewdfgd", " line 1599 ");
                    if (!enemy.overlaps(bullet.bounds)) {
                        continue;
                    }
                    // The bullet is spent on the first enemy it overlaps, whether or not this hit
                    // destroys the enemy. The iterator.remove() and continue below run either way.
                    if (enemy.hit(bullet, playerShip.shotPower())) {
                        enemyIterator.remove();
                        float size;
                        // size is the larger side, and the blast is a square of 4 * size centred
                        // on the bubble. For example, a 10 by 10 bubble at (20, 40) gives a 40 by
                        // 40 blast from (5, 25).
                        if (enemy.bounds.width > enemy.bounds.height) {
                            size = enemy.bounds.width;
                        } else {
                            size = enemy.bounds.height;
                        }
                        float centerX = enemy.bounds.x + enemy.bounds.width / 2;
                        float centerY = enemy.bounds.y + enemy.bounds.height / 2;
                        float offset = size * 2;
                        float blastX = centerX - offset;
                        float blastY = centerY - offset;
                        float blastSize = size * 4;
                        Rectangle blastBounds = new Rectangle(blastX, blastY, blastSize, blastSize);
                        blastEffects.add(new ExplosionEffect(blastFrames, newBlastFrames, blastBounds, 0.7f));
                        if (coinBlastActive) {
                            Gdx.app.log("skdfjsfksdfsd", "if part this is the limit  MAX_BLAST_COIN_OCCUR_LIMIT " + coinBlastLimit);
                            spawnCoins(centerX, centerY);
                        } else {
                            // The roll is 0 to 9 with a limit of 10. Hard mode drops coins on 0, 3
                            // or 6, 3 in 10. Otherwise only bubbles whose candyType is at least
                            // randomLimit() - 3 qualify, with 3 in 10 below level 35 and 7 in 10
                            // from level 35.
                            int chance = new Random().nextInt(coinBlastLimit);
                            Gdx.app.log("skdfjsfksdfsd", "else part this is the limit " + chance + " MAX_BLAST_COIN_OCCUR_LIMIT " + coinBlastLimit);
                            if (chance <= 6) {
                                int typeGap = randomLimit() - enemy.candyType;
                                if (hardMode) {
                                    if (chance % 3 == 0) {
                                        spawnCoins(centerX, centerY);
                                    }
                                } else if (typeGap < 4) {
                                    if (currentLevel < 35) {
                                        if (chance % 3 == 0) {
                                            spawnCoins(centerX, centerY);
                                        }
                                    } else {
                                        spawnCoins(centerX, centerY);
                                    }
                                }
                            }
                        }
                        // The cap is tested before five puffs are added, so the list can reach 24.
                        if (smokeEffects.size() < 20) {
                            smokeEffects.add(new AnimatedSprite(smokeBlast, blastBounds, 0.7f));
                            float upperY = centerY + size;
                            smokeEffects.add(new AnimatedSprite(smokeBlast, new Rectangle(centerX + offset, upperY, size, size), 0.7f));
                            smokeEffects.add(new AnimatedSprite(smokeBlast, new Rectangle(blastX, blastY, size, size), 0.7f));
                            smokeEffects.add(new AnimatedSprite(smokeBlast, new Rectangle(centerX - size, upperY, size, size), 0.7f));
                            // blastBounds now holds the last smoke square, which also places the
                            // first end-screen blast below.
                            blastBounds = new Rectangle(centerX + size, centerY - size, size, size);
                            smokeEffects.add(new AnimatedSprite(smokeBlast, blastBounds, 0.7f));
                        }
                        if (endBlasts.size() < 15) {
                            endBlasts.add(new ExplosionEffect(blastFrames, newBlastFrames, blastBounds, 0.7f));
                            // x and y are multiplied by 0, 1 or 2, so the extra end blast can land
                            // near the origin or far from the bubble.
                            float randomX = enemy.bounds.x * new Random().nextInt(3);
                            float randomY = enemy.bounds.y * new Random().nextInt(3);
                            Rectangle extraBounds = new Rectangle(randomX - offset, randomY + size, blastSize, blastSize);
                            endBlasts.add(new ExplosionEffect(blastFrames, newBlastFrames, extraBounds, 0.7f));
                        }
                        bubbleSound.play();
                        // Each kill adds level * 2 plus maxLife / 100000, truncated; for example,
                        // level 10 with a small life adds 20.
                        score = (long) (score + (currentLevel * 2 + enemy.maxLife / 100000.0));
                        levelScore += (long) enemy.candyType;
                        Gdx.app.log("dfsfewdfgd", "score is " + score + " level milestone " + milestoneScore);
                        // Boss levels and practice mode never complete here; boss levels finish
                        // through scheduleGameComplete.
                        if (levelScore >= milestoneScore && !practiceMode && !isBossLevel) {
                            if (!gameCompleted) {
                                levelCompleteSound.play();
                            }
                            gameCompleted = true;
                        }
                    }
                    iterator.remove();
                    continue bullets;
                }
                ListIterator<Bubble> bonusIterator = bonusItems.listIterator();
                while (bonusIterator.hasNext()) {
                    Bubble bonus = bonusIterator.next();
                    if (!bonus.overlaps(bullet.bounds)) {
                        continue;
                    }
                    if (bonus.hit(bullet, playerShip.shotPower())) {
                        bonusIterator.remove();
                        float size;
                        if (bonus.bounds.width > bonus.bounds.height) {
                            size = bonus.bounds.width;
                        } else {
                            size = bonus.bounds.height;
                        }
                        float centerX = bonus.bounds.x + bonus.bounds.width / 2;
                        float centerY = bonus.bounds.y + bonus.bounds.height / 2;
                        float blastSize = size * 4;
                        Rectangle blastBounds = new Rectangle(centerX - size, centerY + size, blastSize, blastSize);
                        blastEffects.add(new ExplosionEffect(blastFrames, newBlastFrames, blastBounds, 0.7f));
                        bubbleSound.play();
                        Texture itemImage = getPowerUpImage(bonus.bonusType);
                        // The power-up is a 7 by 7 square in the bubble's top-right corner,
                        // carrying the bubble's bonus type and value.
                        float itemX = bonus.bounds.x + (bonus.bounds.width - 7);
                        float itemY = bonus.bounds.y + (bonus.bounds.height - 7);
                        Rectangle itemBounds = new Rectangle(itemX, itemY, 7, 7);
                        powerUpItems.add(new RegionSprite(itemBounds, itemImage, bonus.bonusType, bonus.bonusValue));
                    }
                    iterator.remove();
                    continue bullets;
                }
                Gdx.app.log("kdfjseddsf", "before checking boss enemy destoryed ");
                if (!isBossLevel || bossShip == null || !bossShip.overlaps(bullet.bounds)) {
                    continue;
                }
                Gdx.app.log("kdfjsedfsddsf", "player bullet intersect ");
                // spawnBossDiamonds sets bossKilled. This branch therefore runs once per boss, and
                // the boss stops updating in render(float).
                if (bossShip.hit(bullet, playerShip.shotPower()) && !bossKilled) {
                    Gdx.app.log("kdfjsedfsddsf", "boss killed bullet intersect ");
                    float centerX = bossShip.bounds.x + bossShip.bounds.width / 2;
                    float centerY = bossShip.bounds.y + bossShip.bounds.height / 2;
                    spawnBossDiamonds(centerX, centerY);
                    float size;
                    if (bossShip.bounds.width > bossShip.bounds.height) {
                        size = bossShip.bounds.width;
                    } else {
                        size = bossShip.bounds.height;
                    }
                    float blastSize = size * 4;
                    Rectangle blastBounds = new Rectangle(centerX - size, centerY + size, blastSize, blastSize);
                    blastEffects.add(new ExplosionEffect(blastFrames, newBlastFrames, blastBounds, 0.7f));
                    if (!practiceMode) {
                        scheduleGameComplete();
                    } else {
                        // Practice mode has no end screen. Resetting bossTimer to 50 restarts
                        // the hard-mode boss cadence in updateGame.
                        bossTimer = 50;
                        isBossLevel = false;
                        bossKilled = true;
                    }
                }
                // Shots that overlap the boss are spent even when they do not kill it.
                iterator.remove();
            }
            ListIterator<RegionBlock> bossShotIterator = bossShots.listIterator();
            while (bossShotIterator.hasNext()) {
                RegionBlock shot = bossShotIterator.next();
                // Boss shots that touch the ship are always removed, shield or not. Game over
                // needs the same three conditions as bubble contact.
                if (playerShip.overlaps(shot.bounds)) {
                    if (!shieldActive) {
                        playerHitSound.play();
                    }
                    Gdx.app.log("fksfsdfgd", "shiedl status  " + shieldActive);
                    if (playerShip.takeHit() && !shieldBroken && !shieldActive) {
                        shieldBroken = true;
                        gameScreen.onGameOver(score, diamondCount, coinCount);
                        hitCount++;
                    }
                    bossShotIterator.remove();
                }
            }
        } catch (Exception exception) {
            Gdx.app.log("kdsfjhsdfsd", "this is error  " + exception.getMessage());
        }
    }

    /**
     * Each call schedules its own ShieldResetTask actionDelay seconds later.
     */
    public void enableShield() {
        shieldActive = true;
        if (playerShip != null) {
            playerShip.shieldStrength = shieldTime;
        }
        Gdx.app.log("dsfkhsjdfksfdsfd", "enabled shield outside of timer " + shieldActive);
        Timer.schedule(new ShieldResetTask(this), actionDelay);
    }

    /**
     * Smoke puffs are only updated, drawn and removed on boss levels.
     */
    private void updateSmokeEffects(float delta) {
        if (isBossLevel) {
            ListIterator<AnimatedSprite> iterator = smokeEffects.listIterator();
            while (iterator.hasNext()) {
                AnimatedSprite smoke = iterator.next();
                smoke.update(delta);
                if (smoke.isFinished()) {
                    iterator.remove();
                    continue;
                }
                smoke.draw(batch);
            }
        }
    }

    /**
     * Each pickup adds 150 to arrowSpeed and schedules its own reset task.
     */
    public void boostBulletSpeed() {
        playerShip.arrowSpeed += 150;
        Gdx.app.log("ksdfksjfsdff", "outside of timer " + shieldActive);
        Timer.schedule(new BulletSpeedResetTask(this), actionDelay);
    }

    /**
     * Bubbles and bonus bubbles stop moving but are still advanced and drawn.
     */
    public void freezeEnemies() {
        enemiesFrozen = true;
        Gdx.app.log("ksdfksjfsdff", "outside of timer " + shieldActive);
        Timer.schedule(new FreezeResetTask(this), actionDelay);
    }

    /**
     * Boss levels are 5, 15, 30 and every multiple of 25 from 50.
     */
    private boolean isBossLevel(int level) {
        if (level == 5) {
            return true;
        }
        if (level == 15) {
            return true;
        }
        if (level == 30) {
            return true;
        }
        return level % 25 == 0 && level > 25;
    }

    /**
     * Called from dispose().
     */
    public void disposeResources() {
        batch.dispose();
        bubbleSound.dispose();
        bulletSound.dispose();
        virusSound.dispose();
    }

    @Override
    public void dispose() {
        disposeResources();
    }

    /**
     * Per-frame driver, with three branches. After the level-5 boss contact it only draws the ship
     * and the boss and moves the boss. During play it runs spawning, movement, input, hit tests,
     * the boss, pickups and the HUD in that order, drawing the ship after the bubbles and the boss
     * so it sits on top. Otherwise it shows the level-end screen.
     */
    @Override
    public void render(float delta) {
        Gdx.app.log("djhfkdsjfsdf", "this is isgamerunning " + gameRunning);
        // onGameOver is only reached with the shield down, so this raises the shield again, for
        // another actionDelay seconds, on the frame after a game-over hit.
        if (shieldBroken) {
            shieldBroken = false;
            if (!shieldActive) {
                enableShield();
            }
        }
        Gdx.gl.glClearColor(0.0F, 1.0F, 0.0F, 1.0F);
        // Only the colour buffer is cleared.
        Gdx.gl.glClear(GL20.GL_COLOR_BUFFER_BIT);
        boolean running = gameRunning;
        if (running || !running) {
            frameCounter++;
        }
        batch.begin();
        try {
            drawBackground(delta);
            drawEncouragement();
            if (isBossLevel && bossKilled && currentLevel == 5) {
                if (playerShip != null) {
                    playerShip.draw(batch, boatImage, shieldOverlay, fireImage, sideLasersActive, shieldActive);
                }
                bossShip.draw(batch);
                updateSmokeEffects(delta);
                updateBossMovement(delta);
            } else if (!gameCompleted && playerShip != null) {
                playerShip.addElapsed(delta);
                spawn(delta);
                if (hardMode) {
                    updateGame(delta);
                }
                ListIterator<Bubble> iterator = enemies.listIterator();
                while (iterator.hasNext()) {
                    Bubble enemy = iterator.next();
                    if (!enemiesFrozen) {
                        moveEnemy(enemy, delta);
                    }
                    enemy.advance(delta);
                    enemy.draw(batch, ballOverlay);
                }
                ListIterator<Bubble> iterator1 = bonusItems.listIterator();
                while (iterator1.hasNext()) {
                    Bubble bonus = iterator1.next();
                    if (!enemiesFrozen) {
                        moveEnemy(bonus, delta);
                    }
                    bonus.advance(delta);
                    bonus.draw(batch, ballOverlay);
                }
                ListIterator<RegionSprite> iterator2 = powerUpItems.listIterator();
                while (iterator2.hasNext()) {
                    RegionSprite item = iterator2.next();
                    movePowerUp(item, delta);
                    item.update(delta);
                    item.draw(batch);
                }
                updateItemFall(delta);
                handleTouchMove(delta);
                checkBulletHits();
                if (isBossLevel && bossShip != null) {
                    Gdx.app.log("jhdfssfsfsdsdf", "this is line 773 ");
                    bossShip.advance(delta);
                    if (!bossKilled) {
                        Gdx.app.log("jhdfssfsfsdsdf", "this is line 776 ");
                        // Every 1000th frame starts a dive if none is running.
                        if (frameCounter % 1000 == 0 && frameCounter > 0 && !bossDiveMode) {
                            bossDiveMode = true;
                        }
                        updateBossBullets(delta);
                        bossShip.draw(batch);
                        updateBossMovement(delta);
                        Gdx.app.log("jhdfssfsfsdsdf", "this is line 778 ");
                    }
                    Gdx.app.log("jhdfssfsfsdsdf", "this is line 787 ");
                }
                if (playerShip != null) {
                    playerShip.draw(batch, boatImage, shieldOverlay, fireImage, sideLasersActive, shieldActive);
                }
                checkPowerUps();
                updateEndBlasts(delta);
                drawScores();
                drawProgress();
            } else {
                updateEndBlasts(delta);
                drawNextScreen();
                handleNextTouch();
                backgroundCounter++;
            }
            endBlastCount = 0;
            drawBottomBar();
        } catch (Exception exception) {
            Gdx.app.log("ksdfhjfsfdfs", "this is error " + exception.getMessage());
        }
        batch.end();
    }

    /**
     * A pickup taken while side lasers are already on is still consumed by checkPowerUps.
     */
    public void activateFirePower() {
        // Only one fire-power reset task is pending at a time. sideLasersActive also selects the
        // ship's drawing mode.
        if (sideLasersActive) {
            return;
        }
        sideLasersActive = true;
        Timer.schedule(new FirePowerResetTask(this), actionDelay);
    }

    /** Shortens large counts, e.g. 1500 -> "1.5 k". */
    public static String formatScore(long n) {
        // exp is the largest power of 1000 not above n; for example, 2,500,000 gives exp 2 and
        // "2.5 M". Negative values return unchanged. %.1f uses the default locale, so the decimal
        // mark can be a comma.
        if (n < 1000L) {
            return "" + n;
        }
        double value = n;
        int exp = (int) (Math.log(value) / Math.log(1000.0));
        double pow = Math.pow(1000.0, exp);
        return String.format("%.1f %c", value / pow, "kMGTPE".charAt(exp - 1));
    }

    /**
     * Power-ups fall at 25 units per second until they reach groundY; for example, from y 100 to
     * 20 takes 3.2 s.
     */
    private void movePowerUp(RegionSprite item, float delta) {
        Rectangle bounds = item.bounds;
        float y = bounds.y;
        if (y > groundY) {
            bounds.y = y - Gdx.graphics.getDeltaTime() * 25;
        }
        item.moveBy(0, 0);
    }

    /**
     * Speeds are drawn on each call: speedX 10 to 19 and speedY 5 to 14. At each side wall a
     * bubble gets a speedBoost of 30, which decays by 2 per frame over 15 frames.
     */
    private void moveEnemy(Bubble enemy, float delta) {
        Random random = new Random();
        float speedX = random.nextInt(10) + 10;
        float speedY = random.nextInt(10) + 5;
        // horizontal bounce between the side offsets
        if (enemy.movingRight) {
            if (enemy.speedBoost > 0) {
                enemy.speedBoost -= 2;
            }
            if (enemy.bounds.x < screenWidth - enemy.bounds.width - rightOffset) {
                enemy.bounds.x += (speedX + enemy.speedBoost) * Gdx.graphics.getDeltaTime();
            } else {
                enemy.movingRight = false;
                bounceOffset = random.nextInt(15);
                enemy.speedBoost = 30;
                enemy.riseSpeed = new Random().nextInt(15) + 15;
                enemy.bounds.x -= speedX * Gdx.graphics.getDeltaTime();
            }
        } else {
            if (enemy.speedBoost > 0) {
                enemy.speedBoost -= 2;
            }
            if (enemy.bounds.x > bounceOffset + 0) {
                enemy.bounds.x -= (speedX + enemy.speedBoost) * Gdx.graphics.getDeltaTime();
            } else {
                enemy.movingRight = true;
                rightOffset = random.nextInt(15);
                enemy.riseSpeed = new Random().nextInt(15) + 15;
                enemy.speedBoost = 30;
                enemy.bounds.x += speedX * Gdx.graphics.getDeltaTime();
            }
        }
        // healthier enemies bounce higher
        double maxLife = enemy.maxLife;
        double life = enemy.currentLife;
        double lifePercent;
        if (maxLife - life <= 0) {
            lifePercent = 100;
        } else {
            lifePercent = life * 100 / maxLife;
        }
        double upMaxHeight = (screenHeight - 30) * lifePercent / 100;
        if (upMaxHeight < 70) {
            upMaxHeight = 70;
        }
        Gdx.app.log("kjdhfsfsf", " upMaxHeight " + upMaxHeight + " enemyShip.boundingBox.y " + enemy.bounds.y);
        // While falling, verticalBoost grows by 10 per frame up to 50, and percent / 3 adds to the
        // speed. At the ground the bubble bounces up with verticalBoost set to percent + 50 + 0 to
        // 79.
        if (enemy.movingDown) {
            if (enemy.bounds.y > groundY) {
                if (enemy.verticalBoost < 50) {
                    enemy.verticalBoost += 10;
                }
                leftOffset = 0;
                enemy.bounds.y = (float) (enemy.bounds.y - (speedY + enemy.verticalBoost + lifePercent / 3.0) * Gdx.graphics.getDeltaTime());
            } else {
                enemy.speedBoost = 20;
                enemy.movingDown = false;
                enemy.riseSpeed = new Random().nextInt(15) + 10;
                enemy.verticalBoost = (float) lifePercent + 50 + new Random().nextInt(80);
                leftOffset = random.nextInt(30);
                enemy.bounds.y += (speedY + enemy.verticalBoost + enemy.riseSpeed) * Gdx.graphics.getDeltaTime();
            }
        } else {
            // While rising, verticalBoost drops by 15 per frame and is set to 0 once it goes
            // negative.
            if (enemy.verticalBoost != 0) {
                if (enemy.verticalBoost > 0) {
                    enemy.verticalBoost -= 15;
                } else if (enemy.verticalBoost < 0) {
                    enemy.verticalBoost = 0;
                }
            }
            enemy.movingDown = false;
            float y = enemy.bounds.y;
            // A rising bubble found below the ground gets a new push of percent / 2 + 50 + 0 to
            // 79.
            if (y < groundY) {
                enemy.movingDown = false;
                enemy.riseSpeed = new Random().nextInt(15) + 10;
                enemy.verticalBoost = (float) lifePercent / 2 + 50 + new Random().nextInt(80);
                leftOffset = random.nextInt(30);
                enemy.bounds.y += (speedY + enemy.verticalBoost + enemy.riseSpeed) * Gdx.graphics.getDeltaTime();
            } else if (y < upMaxHeight) {
                enemy.bounds.y = (float) (y + (speedY + enemy.verticalBoost + enemy.riseSpeed + lifePercent / 18.0) * Gdx.graphics.getDeltaTime());
            } else {
                // At the turning height the bubble switches to falling, with a fresh speedBoost of
                // 20.
                enemy.speedBoost = 20;
                enemy.riseSpeed = new Random().nextInt(15) + 20;
                enemy.movingDown = true;
                enemy.bounds.y -= (speedY + enemy.verticalBoost + enemy.riseSpeed) * Gdx.graphics.getDeltaTime();
            }
        }
        enemy.moveBy(0, 0);
    }

    /**
     * Uses the same inclusive type limits as checkPowerUps. Types above 150 show the life image
     * but are never collected.
     */
    private Texture getPowerUpImage(int type) {
        if (type <= lifeTypeLimit) {
            return lifeHealthImage;
        }
        if (type <= coinBlastTypeLimit) {
            return hiddenCoinImage;
        }
        if (type <= powerBulletTypeLimit) {
            return powerBulletImage;
        }
        if (type <= shieldTypeLimit) {
            return shieldPowerImage;
        }
        if (type <= diamondTypeLimit) {
            return hiddenDiamondImage;
        }
        if (type <= freezeTypeLimit) {
            return freezePowerImage;
        }
        if (type <= bulletSpeedTypeLimit) {
            return bulletSpeedPowerImage;
        }
        if (type <= fireRateTypeLimit) {
            return bulletFrequencyImage;
        }
        if (type <= firePowerTypeLimit) {
            return firePowerImage;
        }
        return lifeHealthImage;
    }

    /**
     * Guarded by bossKilled, so a boss drops diamonds only once. The count is bossCycleIndex() +
     * 15 + 0 to level / 10; for example, level 50 gives 2 + 15 + 0 to 5, so 17 to 22.
     */
    private void spawnBossDiamonds(float x, float y) {
        if (!bossKilled) {
            bossKilled = true;
            Random random = new Random();
            int count = bossCycleIndex() + 15 + random.nextInt(currentLevel / 10 + 1);
            float startX = x + 5;
            float startY = y + 10;
            for (int i = 0; i < count; i++) {
                Rectangle coinBounds = new Rectangle(startX, startY, 6, 6);
                bossDiamonds.add(new SpriteItem(coinBounds, startX, startY, MathUtils.random(-30f, 30f), MathUtils.random(0f, 100f)));
            }
        }
    }

    /**
     * Passing true to viewport.update centres the camera. The batch's projection is set only here.
     */
    @Override
    public void resize(int width, int height) {
        viewport.update(width, height, true);
        batch.setProjectionMatrix(camera.combined);
    }

    /**
     * 1 below level 200, 2 below 500, 3 from 500.
     */
    private int getBossPower(int level) {
        if (level < 200) {
            return 1;
        }
        if (level < 500) {
            return 2;
        }
        return 3;
    }

    /**
     * A fixed 1200 ms, which becomes a 1.2 s cooldown after division by 1000.
     */
    private float getBossFireInterval(int level) {
        return 1200f;
    }

    /**
     * A fixed 50, the boss shots' speed in world units per second, since shots move by speed *
     * delta.
     */
    private int getBossLaserSpeed(int level) {
        return 50;
    }

    /**
     * 30 below level 8, then falling by band from 500 to 50; levels of 850 and above return 500
     * again.
     */
    private int getBossRate(int level) {
        if (level < 8) {
            return 30;
        }
        if (level < 50) {
            return 500;
        }
        if (level < 100) {
            return 450;
        }
        if (level < 200) {
            return 400;
        }
        if (level < 300) {
            return 300;
        }
        if (level < 500) {
            return 200;
        }
        if (level < 600) {
            return 150;
        }
        if (level < 700) {
            return 100;
        }
        if (level < 850) {
            return 50;
        }
        return 500;
    }

    @Override
    public void hide() {}

    @Override
    public void pause() {}

    @Override
    public void resume() {}

    @Override
    public void show() {}
}

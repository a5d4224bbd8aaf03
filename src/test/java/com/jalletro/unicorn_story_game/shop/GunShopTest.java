/*
 * Drives the gun shop that MainActivity opens when started with is_launch_upgrade, checking how
 * taps on gun rows and upgrade buttons change the coin and diamond balances in UserPreferences and
 * the gun rows read back through DatabaseHelper.findGun. openShop writes the balances before
 * building the activity so the shop shows them from the start, and tap clicks then drains the main
 * looper so dialogs, fragments and labels are up to date before asserting. In the rows these tests
 * use, adapter position n shows gun_(n+1): position 1 is gun_2 and position 3 is gun_4.
 */
package com.jalletro.unicorn_story_game.shop;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.jalletro.unicorn_story_game.Activities.MainActivity;
import com.jalletro.unicorn_story_game.Device;
import com.jalletro.unicorn_story_game.LibGDXClass.AndroidLauncher;
import com.jalletro.unicorn_story_game.R;
import com.jalletro.unicorn_story_game.UserPreferences;
import com.jalletro.unicorn_story_game.database.DatabaseHelper;
import com.jalletro.unicorn_story_game.fragments.GunShopFragment;
import com.jalletro.unicorn_story_game.fragments.StoreFragment;
import com.jalletro.unicorn_story_game.model.LevelConfig;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** J11: the gun shop as MainActivity opens it with is_launch_upgrade (selected gun: gun_31 by default). */
@RunWith(RobolectricTestRunner.class)
public class GunShopTest {

    private final UserPreferences prefs = new UserPreferences(RuntimeEnvironment.getApplication());
    /**
     * Gun rows come back as LevelConfig; a gun's lives of 1 marks it as owned, 0 as not owned.
     */
    private final DatabaseHelper guns = new DatabaseHelper(RuntimeEnvironment.getApplication());
    private MainActivity activity;

    /**
     * Balances are written before the activity is built, so the shop's labels and price checks use
     * them.
     */
    private void openShop(long coins, long diamonds) {
        Device.register();
        prefs.setFirstDayAppOpenTime(System.currentTimeMillis());
        prefs.setUserObtainCoin(coins);
        prefs.setUserObtainDiamond(diamonds);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MainActivity.class).putExtra("is_launch_upgrade", true);
        activity = Robolectric.buildActivity(MainActivity.class, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private void tap(View view) {
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private View gunRow(int position) {
        // findViewHolderForAdapterPosition gives null for positions not laid out, so only rows on
        // screen can be read.
        return ((RecyclerView) activity.findViewById(R.id.recycler_view)).findViewHolderForAdapterPosition(position).itemView;
    }

    private String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    @Test
    public void gunBoughtWithCoinsIsOwnedAndSelected() {
        openShop(1500, 0);
        assertEquals("Aga Mitra", text(gunRow(1), R.id.weapon_name));
        assertEquals("1000", text(gunRow(1), R.id.weapon_price));

        // 1500 coins against a 1000-coin price leaves 500.
        tap(gunRow(1));

        assertEquals(500, prefs.getUserObtainCoin());
        assertEquals(1, guns.findGun("2").getLives());
        assertEquals(2, prefs.getSelectedGunId());
        assertEquals("gun_2", prefs.getCurrentSelectedGun());
        assertEquals("Aga Mitra", ((TextView) activity.findViewById(R.id.gun_name)).getText().toString());
        assertEquals("500", ((TextView) activity.findViewById(R.id.coin_obtain)).getText().toString());
        // An owned gun's row hides its price.
        assertEquals(View.GONE, gunRow(1).findViewById(R.id.weapon_price).getVisibility());
    }

    @Test
    public void gunRefusedForWantOfCoinsTakesNothing() {
        // 999 coins is one short of the 1000-coin price.
        openShop(999, 0);

        tap(gunRow(1));

        // The refusal shows a dialog and changes no balance, no ownership and no selection; gun 31
        // stays selected.
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertEquals(999, prefs.getUserObtainCoin());
        assertEquals(0, guns.findGun("2").getLives());
        assertEquals(31, prefs.getSelectedGunId());
    }

    @Test
    public void upgradesAndFireGunChangeTheGunTableAndPreferences() {
        // gun_31: speed 150, intensity 300, arrow power 250, power and step 7200, unlock level 420
        openShop(300000, 100);

        tap(activity.findViewById(R.id.arrow_speed));          // 150 * 31 / 5 = 930 coins
        tap(activity.findViewById(R.id.gun_fire_intensity));   // (450 - 300) * 3 * 31 = 13950 coins
        tap(activity.findViewById(R.id.purchase_fire_gun));    // (420 + 1) * 10 * (31 + 1) * 2 = 269440 coins
        tap(activity.findViewById(R.id.gun_upgrade_btn));      // 10 diamonds
        tap(activity.findViewById(R.id.arrow_upgrade_btn));    // 2 diamonds

        // Arrow speed went from 150 to 175 and intensity from 300 to 250, the same values the
        // preferences hold below.
        LevelConfig gun = guns.findGun("31");
        assertEquals(175, gun.getScore());
        assertEquals(250, gun.getCoins());
        assertEquals(1, gun.getPieces());
        assertEquals(3, gun.getStarCount());
        assertEquals(7200 + 3 * 7200, gun.getGoalCount());
        assertEquals(2, gun.getTimeLimit());
        assertEquals(250 + 7200, gun.getRewardCoins());
        // 300000 − 930 − 13950 − 269440 leaves 15680 coins, so each coin purchase was charged
        // once.
        assertEquals(300000 - 930 - 13950 - 269440, prefs.getUserObtainCoin());
        assertEquals(100 - 10 - 2, prefs.getUserObtainDiamond());
        assertEquals(175f, prefs.getArrowCurrSpeed(), 0);
        assertEquals(250f, prefs.getArrowCurrIntensity(), 0);
        assertTrue(prefs.getIsExtraGunAcquired());
        // Max throw power is 1 + 3 × 7200 = 21601, while the gun row's goal count is 7200 + 3 ×
        // 7200 = 28800.
        assertEquals(1 + 3 * 7200, prefs.getMaxThrowPower());
        assertEquals(1 + 7200, prefs.getArrowMaxPower());
    }

    @Test
    public void gunPagerOpensAndClosesAndAddCoinsOpensTheStore() {
        openShop(0, 0);
        View pager = activity.findViewById(R.id.gun_show);

        // View on row 4 opens the pager at item 4; its own close button hides it again.
        tap(gunRow(4).findViewById(R.id.view_gun));
        assertEquals(View.VISIBLE, pager.getVisibility());
        assertEquals(4, ((ViewPager) pager).getCurrentItem());
        tap(pager.findViewById(R.id.close));
        assertEquals(View.GONE, pager.getVisibility());

        // Add coins opens the store fragment under the tag "store".
        tap(activity.findViewById(R.id.add_more_coin));
        assertTrue(activity.getSupportFragmentManager().findFragmentByTag("store") instanceof StoreFragment);
    }

    @Test
    public void startGameGoesToTheLoadingScreen() {
        openShop(0, 0);

        tap(activity.findViewById(R.id.start_game));

        // Start game finishes the shop's activity and launches the game.
        assertTrue(activity.isFinishing());
        assertEquals(AndroidLauncher.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void homeOpensTheShopOnlyPastLevelFive() {
        Device.register();
        prefs.setFirstDayAppOpenTime(System.currentTimeMillis());
        prefs.setCurrentUserLevel(5);
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();

        // At level 5 the upgrade button is refused with this toast.
        tap(activity.findViewById(R.id.upgrade));
        assertEquals("Need to complete level 5 to unlock weaponry", ShadowToast.getTextOfLatestToast());
        prefs.setCurrentUserLevel(6);
        // Once the level is raised to 6, tapping the home view leaves a GunShopFragment in place
        // under the tag ammunation.
        tap(activity.findViewById(R.id.home));
        assertTrue(activity.getSupportFragmentManager().findFragmentByTag("ammunation") instanceof GunShopFragment);
    }

    @Test
    public void aDiamondPriceIsPaidInDiamondsAnEqualBalanceIsEnoughAndAnOwnedGunIsOnlySelected() {
        openShop(1000, 80);
        // A diamond-priced gun shows its diamond price in the same price field.
        assertEquals("80", text(gunRow(3), R.id.weapon_price));

        // 80 diamonds exactly covers gun_4's 80-diamond price, and the 1000 coins cover gun_2 on
        // the next tap, so both balances reach 0.
        tap(gunRow(3));   // gun_4 "Arpa": 80 diamonds, no coin price
        tap(gunRow(1));   // gun_2 "Aga Mitra": 1000 coins
        assertEquals(0, prefs.getUserObtainDiamond());
        assertEquals(0, prefs.getUserObtainCoin());
        assertEquals(1, guns.findGun("4").getLives());
        assertEquals(2, prefs.getSelectedGunId());

        // Tapping an owned gun only selects it: nothing is charged and no refusal dialog shows.
        tap(gunRow(3));
        assertEquals(4, prefs.getSelectedGunId());
        assertEquals("gun_4", prefs.getCurrentSelectedGun());
        assertFalse(ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void upgradesStopAtTheirCapsAndWantOfDiamondsTakesNothing() {
        // Speed and intensity are preset to values these tests treat as the caps, so both coin
        // upgrades must do nothing.
        guns.updateGunSpeed(31, 500);
        guns.updateGunIntensity(31, 50);
        openShop(1000000, 0);

        tap(activity.findViewById(R.id.arrow_speed));
        tap(activity.findViewById(R.id.gun_fire_intensity));
        // With 0 diamonds, the gun and arrow upgrades are refused, and their levels stay at 1.
        tap(activity.findViewById(R.id.gun_upgrade_btn));
        tap(activity.findViewById(R.id.arrow_upgrade_btn));

        LevelConfig gun = guns.findGun("31");
        assertEquals(500, gun.getScore());
        assertEquals(50, gun.getCoins());
        assertEquals(1, gun.getStarCount());
        assertEquals(1, gun.getTimeLimit());
        // The coin balance is untouched, so no capped upgrade was charged.
        assertEquals(1000000, prefs.getUserObtainCoin());
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
    }
}

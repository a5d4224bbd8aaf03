/*
 * Typed getters and setters over one private SharedPreferences file for player progress, currency,
 * gear choices, settings, device size and login data. Every getter supplies a default that is used
 * until the key is first written, and most setters write one key and commit at once. The file
 * handle and editor are static, so all instances share them. A UserPreferences must have been
 * built with a real Context before any other method runs, or those fields are still null.
 */
package com.jalletro.unicorn_story_game;

import android.content.Context;
import android.content.SharedPreferences;

public class UserPreferences {

    /**
     * Passed to getSharedPreferences so the file is private to the app.
     */
    int mode = Context.MODE_PRIVATE;

    /**
     * Static: each constructor call with a Context replaces the handle that every instance reads
     * from.
     */
    static SharedPreferences prefs;

    static SharedPreferences.Editor editor;

    public UserPreferences(Context context) {
        // A null Context leaves the static fields as an earlier instance set them.
        if (context == null) {
            return;
        }

        // The file name must stay as it is, or values saved under it are no longer found.
        prefs = context.getSharedPreferences("3un45con3v#ee443r^4*sd43ch62a9T", mode);
        // One shared editor is used; commit writes synchronously on the calling thread, and its
        // result is not checked.
        editor = prefs.edit();
    }

    public long getUserObtainCoin(){
        return prefs.getLong("user_obtain_coin",0);
    }

    public long getUserObtainDiamond(){
        // A fresh player starts with 10 diamonds but 0 coins.
        return prefs.getLong("user_obtain_diamond",10);
    }

    public long getPreviouslyWatchAdTime(){
        // Reads 0 until setPreviouslyWatchAdTime stores a time.
        return prefs.getLong("previously_watch_ad_time", 0);
    }

    public int getSelectedGunId(){
        // Defaults to 31, the same number as the gun_31 default of getCurrentSelectedGun.
        return prefs.getInt("selected_gun_id",31);
    }

    public String getUniqueUser(){
        return  prefs.getString("set_unique_user", "");
    }

    public int getSoundOffOn(){
        // 2 is GameConstants.STATE_ON, so sound starts on; music uses the same values.
        return  prefs.getInt("sound_off_on", 2);
    }

    /**
     * Defaults to 2, STATE_ON, which the steering setting reads as slide.
     */
    public int  getStaffSteering(){
        return  prefs.getInt("staff_steering", 2);
    }

    public int getUserAge(){
      return  prefs.getInt("user_age", 0);
    }

    public int getUserDailyRewardCollected() {
        return prefs.getInt("user_daily_reward_collected", 1);
    }

    public int getDeviceHeight(){
        // Device height and width read 0 until setDeviceSize runs.
        return prefs.getInt("device_height",0);
    }

    public int getDeviceWidth(){
        return prefs.getInt("device_width",0);
    }

    public String getUserGender(){
       return prefs.getString("user_gender", "Male");
    }

    public String getUid(){
       // Null until saveLoginInfo stores an id, so callers must handle a missing login.
       return prefs.getString("uid", null);
    }

    public long getLevelHighestScore(){
        // The key, spelled as here, must match setLevelHighestScore exactly, or the score reads as
        // 0.
        return prefs.getLong("level_heighest_score",0);
    }

    public String  getUserName() {
        return prefs.getString("userName", null);
    }

    public int getUserNoOfTimeOpenApp() {
          return prefs.getInt("user_no_of_time_open_app", 0);
    }

    public String  getUserProfilePic() {
        // Shares its key with saveLoginInfo, which overwrites the picture on login.
        return prefs.getString("user_profile_pic", "empty.jpg");
    }

    public int getWrongBallHitBonus(){
        // Hit bonuses default to 5 for a wrong ball and 30 for a correct one. No method in this
        // class writes either key.
        return prefs.getInt("wrong_ball_hit_bonus",5);
    }

    public void setExtraGunAcquired(boolean bool){
        // The key text is shared with getIsExtraGunAcquired, so both must change together.
        editor.putBoolean("is_extra_gun_acuired", bool);
        editor.commit();
    }

    public void setExtraGunName(String gunName){
        editor.putString("extra_gun_name", gunName);
        editor.commit();
    }

    public void setInstagramCoinCollected(boolean bool){
        editor.putBoolean("is_instagram_coin_collected", bool);
        editor.commit();
    }

    public void setPintrestCoinCollected(boolean bool){
        editor.putBoolean("is_pintrest_coin_collected", bool);
        editor.commit();
    }

    public void setCurrentSelectedSeason(int i){
        editor.putInt("current_selected_season",i);
        editor.commit();
    }

    public void setTwitterCoinCollected(boolean bool){
        editor.putBoolean("is_twitter_coin_collected", bool);
        editor.commit();
    }

    public void setGunUpdateCount(int i){
        editor.putInt("gun_update_count",i);
        editor.commit();
    }

    public void setMaxThrowPower(int i){
        editor.putInt("max_throw_power",i);
        editor.commit();
    }

   public int getCurrentGunOpenLevel(){
        // Defaults to 3 here, while max throw power, arrow max power and the update counts default
        // to 1.
        return prefs.getInt("current_gun_open_level",3);
   }

    public void setSelectedGunId(int i){
        editor.putInt("selected_gun_id",i);
        editor.commit();
    }

    public int getCurrentSelectedSeason(){
      return prefs.getInt("current_selected_season",0);
   }

    public void setStaffSteering(int value){
        editor.putInt("staff_steering",value);
        editor.commit();
    }

    public void setUserDailyRewardCollected(int value) {
         editor.putInt("user_daily_reward_collected", value);
         editor.commit();
    }

    public String  getExtraGunName() {
        return prefs.getString("extra_gun_name", "fire_1");
    }

    /**
     * Reads 0 until setFirstDayAppOpenTime stores a time.
     */
    public long  getFirstDayAppOpenTime(){
         return prefs.getLong("first_day_app_open_time", 0);
     }

    public int  getGunUpdateCount(){
        return prefs.getInt("gun_update_count", 1);
    }

    public boolean getIsAdFree() {
        // No method in this class writes is_ad_free.
        return prefs.getBoolean("is_ad_free", false);
    }

    public boolean getIsExtraGunAcquired(){
         return prefs.getBoolean("is_extra_gun_acuired", false);
   }

    public boolean  getIsFacebookCoinCollected(){
        return prefs.getBoolean("is_facebook_coin_collected", false);
    }

    public boolean  getIsInstagramCoinCollected(){
        return prefs.getBoolean("is_instagram_coin_collected", false);
    }

    public boolean  getIsPintrestCoinCollected(){
        return prefs.getBoolean("is_pintrest_coin_collected", false);
    }

   public boolean getIsTutorialDone() {
        return prefs.getBoolean("is_tutorial_done", false);
   }

    public boolean  getIsTwitterCoinCollected(){
       return prefs.getBoolean("is_twitter_coin_collected", false);
    }

    public boolean  getIsUserPlayingGame() {
            return prefs.getBoolean("is_user_playing_game", false);
    }

    public int getMaxThrowPower(){
        return prefs.getInt("max_throw_power",1);
    }

    public int getMusicOffOn(){
       return  prefs.getInt("music_off_on", 2);
    }

    public void setMusicOffOn(int i){
        editor.putInt("music_off_on",i);
        editor.commit();
    }

    public void setSoundOffOn(int i){
        editor.putInt("sound_off_on",i);
        editor.commit();
    }

    public void setUserNoOfTimeOpenApp(int i){
        editor.putInt("user_no_of_time_open_app",i);
        editor.commit();
    }

    public void setCurrentSelectedDart(String itemName, int i){
        editor.putString("current_selected_dart",itemName);
        editor.commit();
    }

    public void setIsFacebookCoinCollected(boolean bool){
        editor.putBoolean("is_facebook_coin_collected", bool);
        editor.commit();
    }

    public void setCurrentGunArrowCount(int i){
        editor.putInt("current_gun_arrow_count",i);
        editor.commit();
    }

    public int  getArrowUpdateCount(){
        return prefs.getInt("arrow_update_count", 1);
    }

    public void setTutorialDone(boolean b){
        editor.putBoolean("is_tutorial_done", b);
        editor.commit();
    }

    public String getCurrentSelectedDart() {
        // The default arrow_7 names the dart used before any choice is saved.
        return prefs.getString("current_selected_dart", "arrow_7");
    }

    public String getCurrentGameSession() {
        return prefs.getString("current_game_session", "");
    }

    public int getCurrentGunArrowCount(){
        return prefs.getInt("current_gun_arrow_count",3);
    }

    public String getCurrentSelectedGun() {
        return prefs.getString("current_selected_gun", "gun_31");
    }

    public int getCurrentUserLevel() {
        // A new player starts at level 1.
        return prefs.getInt("current_user_level", 1);
    }

    public Float getUserDeviceDensity(){
        // Returns a boxed Float, which is 0 until a density is saved.
        return prefs.getFloat("user_device_density", 0.0f);
    }

    public void setCurrentGunOpenLevel(int i){
        editor.putInt("current_gun_open_level",i);
        editor.commit();
    }

    public void setCurrentUserLevel(int i) {
        editor.putInt("current_user_level",i);
        editor.commit();
    }

    public void setArrowMaxPower(int i) {
        editor.putInt("arrow_max_power",i);
        editor.commit();
    }

    public void setArrowUpdateCount(int b) {
        editor.putInt("arrow_update_count", b);
        editor.commit();
    }

    public void setUniqueUser(String string) {
        editor.putString("set_unique_user", string);
        editor.commit();
    }

    public int getCorrectBallHitBonus() {
        return prefs.getInt("correct_ball_hit_bonus",30);
    }

    public void setPreviouslyWatchAdTime(long currentTimeMillis) {
        editor.putLong("previously_watch_ad_time", currentTimeMillis);
        editor.commit();
    }

    public void setLevelHighestScore(long l){
        editor.putLong("level_heighest_score",l);
        editor.commit();
    }

   /**
    * Float keys read back by getArrowCurrIntensity and getArrowCurrSpeed, which default to 150 and
    * 200.
    */
   public void setArrowCurrIntensity(float currArrowIntensity) {
        editor.putFloat("arrow_curr_intensity", currArrowIntensity);
        editor.commit();
   }

    public void setCurrentSelectedGun(String itemName, int i) {
        editor.putString("current_selected_gun", itemName);
        editor.commit();
    }

    public int getArrowMaxPower(){
        return prefs.getInt("arrow_max_power",1);
    }

    public void setUserObtainDiamond(long l){
         editor.putLong("user_obtain_diamond", l);
         editor.commit();
    }

    public void setUserName(String user_name) {
         editor.putString("userName", user_name);
         editor.commit();
    }

    public void setUserProfilePic(String s) {
        editor.putString("user_profile_pic", s);
        editor.commit();
    }

    public float getArrowCurrIntensity() {
        return prefs.getFloat("arrow_curr_intensity", 150);
    }

    public void setArrowCurrSpeed(float Arrow_curr_speed) {
        editor.putFloat("arrow_curr_speed",Arrow_curr_speed);
        editor.commit();
    }

    public void setCurrentGameSession(String s) {
        editor.putString("current_game_session", s);
        editor.commit();
    }

    public boolean setUserDeviceDensity(float density){
        // Only stages the value on the shared editor. It reaches the file when any later setter
        // commits, and the method returns true either way.
        editor.putFloat("user_device_density",density);
        return true;
    }

   public float getArrowCurrSpeed() {
        return prefs.getFloat("arrow_curr_speed", 200);
   }

   public void setFirstDayAppOpenTime(long l) {
       editor.putLong("first_day_app_open_time", l);
       editor.commit();
   }

   public void setUserObtainCoin(long l) {
       editor.putLong("user_obtain_coin", l);
       editor.commit();
   }

    /**
     * Three keys go out in one commit. Density uses the same key as setUserDeviceDensity, so this
     * commit also flushes anything that method staged.
     */
    public boolean setDeviceSize(int width, int height,float density) {
        editor.putInt("device_height",height);
        editor.putInt("device_width",width);
        editor.putFloat("user_device_density", density);
        editor.commit();
        return true;
    }

    /**
     * All four values land in a single commit, so the login flag, picture, id and name are saved
     * together. userName, uid and user_profile_pic are the keys the matching getters read. Returns
     * true regardless of the commit outcome.
     */
    public boolean saveLoginInfo(String uid, String name, String photoUrl) {
        editor.putBoolean("IsLoggedIn",true);
        editor.putString("user_profile_pic", photoUrl);
        editor.putString("uid",uid);
        editor.putString("userName",name);
        editor.commit();
        return true;
    }
}

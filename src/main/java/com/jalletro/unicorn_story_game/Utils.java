/*
 * Each sound helper goes through playSound, which checks the stored sound setting and gives each
 * clip its own MediaPlayer that releases itself on completion. The time-span helpers build on one
 * another, each dividing the previous result, so every step truncates. Dialog, toast and animation
 * helpers build Android views, so they belong on the UI thread.
 */
package com.jalletro.unicorn_story_game;

import android.animation.ObjectAnimator;
import android.animation.PropertyValuesHolder;
import android.animation.ValueAnimator;
import android.app.Activity;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.media.MediaPlayer;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;

import com.jalletro.unicorn_story_game.database.DatabaseHelper;

import java.net.Inet4Address;
import java.net.InetAddress;
import java.net.NetworkInterface;
import java.util.Collections;
import java.util.Random;

/**
 * Small shared helpers: sizes, sounds, dialogs and toasts, time spans, device addresses.
 */
public class Utils {

    public static int dpToPx(int dp) {
        // Uses the system display density, e.g. 16 dp at density 2.75 gives 44 px after rounding.
        return Math.round(dp * Resources.getSystem().getDisplayMetrics().density);
    }

    // Sound effects play only while the stored sound setting is on.
    private static void playSound(Context context, int soundId) {
        // A null context also skips the sound.
        if (context == null || new UserPreferences(context).getSoundOffOn() != GameConstants.STATE_ON) {
            return;
        }
        // MediaPlayer.create returns null when the clip can't be prepared, so nothing plays then;
        // each call makes a new player, so clips can overlap.
        MediaPlayer player = MediaPlayer.create(context, soundId);
        if (player != null) {
            player.setOnCompletionListener(new SoundReleaseListener());
            player.start();
        }
    }

    public static void playTapSound(Context context) {
        playSound(context, R.raw.tap_sound);
    }

    public static void playClickSound(Context context) {
        playSound(context, R.raw.tap_sound);
    }

    public static void playMagicSound(Context context) {
        playSound(context, R.raw.power_up_sound);
    }

    public static void playErrorSound(Context context) {
        playSound(context, R.raw.error_sound);
    }

    public static void playLevelCompleteSound(Context context) {
        playSound(context, R.raw.completed_level);
    }

    // "gun_12" gives "12".
    public static String extractNumber(String text) {
        return DatabaseHelper.extractNumber(text);
    }

    // 950 stays "950", 1500 is "1.5K", 2000000 is "2M".
    public static String formatCount(long count) {
        if (count < 1000) {
            return "" + count;
        }
        // Divides by 1000 until below 1000 or the last unit is reached, so 5,000,000,000,000 gives
        // 5000 and "5000B".
        String[] units = {"K", "M", "B"};
        double value = count;
        int unit = -1;
        while (value >= 1000 && unit < units.length - 1) {
            value /= 1000;
            unit++;
        }
        // The tenths are floored, not rounded: 1999 gives 1.999, then 1.9, so "1.9K"; Locale.US
        // keeps "." as the separator that the ".0" removal relies on.
        String number = String.format(java.util.Locale.US, "%.1f", Math.floor(value * 10) / 10);
        return number.replace(".0", "") + units[unit];
    }

    public static AlertDialog showLoadingDialog(Activity activity) {
        // Not cancelable, so back presses and outside taps leave it up; close it with
        // dismissDialog.
        AlertDialog dialog = new AlertDialog.Builder(activity)
                .setView(new ProgressBar(activity))
                .setCancelable(false)
                .create();
        dialog.show();
        return dialog;
    }

    public static void dismissDialog(Activity activity, AlertDialog dialog) {
        // Dismisses only while the activity is not finishing and the dialog is showing; otherwise
        // it does nothing.
        if (activity != null && !activity.isFinishing() && dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
    }

    // Grows and shrinks the view without end, to draw the eye to it.
    public static void pulseView(View view) {
        ObjectAnimator pulse = ObjectAnimator.ofPropertyValuesHolder(view,
                PropertyValuesHolder.ofFloat("scaleX", 1.1f),
                PropertyValuesHolder.ofFloat("scaleY", 1.1f));
        // Each half of the cycle takes 500 ms, and REVERSE scales back to the start before growing
        // again.
        pulse.setDuration(500);
        pulse.setRepeatCount(ValueAnimator.INFINITE);
        pulse.setRepeatMode(ValueAnimator.REVERSE);
        pulse.start();
    }

    public static void showToast(Context context, String message, boolean success) {
        showStyledToast(context, Toast.LENGTH_SHORT, message, success);
    }

    // Green for a success, red for a failure.
    public static void showStyledToast(Context context, int duration, String message, boolean success) {
        TextView text = new TextView(context);
        text.setText(message);
        text.setTextColor(Color.WHITE);
        text.setPadding(dpToPx(16), dpToPx(8), dpToPx(16), dpToPx(8));
        text.setBackgroundColor(success ? 0xFF2E7D32 : 0xFFC62828);
        Toast toast = new Toast(context);
        toast.setDuration(duration);
        toast.setView(text);
        toast.show();
    }

    public static long secondsBetween(long startMillis, long endMillis) {
        // Integer division truncates toward zero: 59,999 ms gives 59; an end before the start
        // gives a negative count.
        return (endMillis - startMillis) / 1000;
    }

    public static long minutesBetween(long startMillis, long endMillis) {
        // Each step truncates the one before: 7,199,999 ms gives 7199 s, 119 min, then 1 h.
        return secondsBetween(startMillis, endMillis) / 60;
    }

    public static long hoursBetween(long startMillis, long endMillis) {
        return minutesBetween(startMillis, endMillis) / 60;
    }

    public static long daysBetween(long startMillis, long endMillis) {
        return hoursBetween(startMillis, endMillis) / 24;
    }

    public static String randomString(int length) {
        String chars = "abcdefghijklmnopqrstuvwxyz0123456789";
        // Each character is drawn uniformly from 36 letters and digits; a length of 0 or less
        // gives an empty string.
        Random random = new Random();
        StringBuilder text = new StringBuilder();
        for (int i = 0; i < length; i++) {
            text.append(chars.charAt(random.nextInt(chars.length())));
        }
        return text.toString();
    }

    // Decodes the drawable at a sample size that keeps it at least as large as asked.
    public static Bitmap decodeSampledBitmap(Resources res, int resId, int reqWidth, int reqHeight) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        // The first pass reads only the size into outWidth and outHeight, without allocating
        // pixels.
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeResource(res, resId, options);
        int sampleSize = 1;
        // Doubles the sample size while the halved image would still meet both limits: 2000x1000
        // asked at 400x300 stops at 2, since 4 would give 250 high, so it decodes at 1000x500.
        while (options.outWidth / (sampleSize * 2) >= reqWidth && options.outHeight / (sampleSize * 2) >= reqHeight) {
            sampleSize *= 2;
        }
        options.inSampleSize = sampleSize;
        options.inJustDecodeBounds = false;
        return BitmapFactory.decodeResource(res, resId, options);
    }

    // The hardware address of the named interface ("wlan0", "eth0") as "AA:BB:..", or "" when there is none.
    public static String getMacAddress(String interfaceName) {
        try {
            for (NetworkInterface networkInterface : Collections.list(NetworkInterface.getNetworkInterfaces())) {
                byte[] mac = networkInterface.getHardwareAddress();
                // The first interface whose name matches, ignoring case, and that has a hardware
                // address wins.
                if (networkInterface.getName().equalsIgnoreCase(interfaceName) && mac != null) {
                    StringBuilder address = new StringBuilder();
                    for (byte b : mac) {
                        // Each byte becomes two upper-case hex digits, so bytes 0x0A and 0xFF give
                        // "0A:FF".
                        address.append(address.length() > 0 ? ":" : "").append(String.format("%02X", b));
                    }
                    return address.toString();
                }
            }
        } catch (Exception ignored) {
        }
        return "";
    }

    // The first address of this device that is not a loopback one, IPv4 or IPv6 as asked, or "".
    public static String getIpAddress(boolean useIPv4) {
        try {
            for (NetworkInterface networkInterface : Collections.list(NetworkInterface.getNetworkInterfaces())) {
                for (InetAddress address : Collections.list(networkInterface.getInetAddresses())) {
                    // Keeps addresses whose family matches the flag, taking the first in the order
                    // the interfaces list them.
                    if (!address.isLoopbackAddress() && (address instanceof Inet4Address) == useIPv4) {
                        String text = address.getHostAddress();
                        // IPv6 text loses its zone suffix and is upper-cased: "fe80::1%wlan0"
                        // becomes "FE80::1".
                        return useIPv4 ? text : text.split("%")[0].toUpperCase();
                    }
                }
            }
        } catch (Exception ignored) {
        }
        return "";
    }
}

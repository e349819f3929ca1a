/*
 * Gathers unrelated static helpers that share no state, so each can be called on its own in any
 * order; they cover app versions, hashing, phone numbers, simple view text, intents and request
 * addresses.
 */
package com.elvivex.app_user.utils;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.TextView;

import com.elvivex.app_user.R;
import com.elvivex.app_user.api.DefaultUserParams;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.Map;

public class Utils {

    public static String getAppVersionName(Context context) {
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            return "";
        }
    }

    /**
     * Compares dotted version names part by part: 1 when version1 is newer, -1 when older, 0 when
     * the same.
     */
    public static int compareVersion(String version1, String version2) {
        // Splits on literal dots; a missing part counts as 0, so 1.2 equals 1.2.0, and 1.10 beats
        // 1.9 because parts compare as numbers, not text. Any part that is not a number makes
        // parseInt throw.
        String[] parts1 = version1.split("\\.");
        String[] parts2 = version2.split("\\.");
        for (int i = 0; i < Math.max(parts1.length, parts2.length); i++) {
            int part1 = i < parts1.length ? Integer.parseInt(parts1[i].trim()) : 0;
            int part2 = i < parts2.length ? Integer.parseInt(parts2[i].trim()) : 0;
            if (part1 != part2) {
                return part1 > part2 ? 1 : -1;
            }
        }
        return 0;
    }

    public static String md5(String text) {
        try {
            StringBuilder hex = new StringBuilder();
            // Hashes the UTF-8 bytes and writes each byte as two lowercase hex digits, giving 32
            // characters; %02x keeps leading zeros, so byte 0x0a becomes 0a.
            for (byte b : MessageDigest.getInstance("MD5").digest(text.getBytes(StandardCharsets.UTF_8))) {
                hex.append(String.format("%02x", b));
            }
            return hex.toString();
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }

    public static boolean isMobile(String mobile) {
        // Accepts exactly 11 digits starting with 1 and a second digit from 3 to 9; matches needs
        // the whole string, so spaces or a country prefix fail.
        return mobile != null && mobile.matches("1[3-9]\\d{9}");
    }

    /**
     * Hides the middle four digits of a phone number.
     */
    public static String mosaic(String phone) {
        if (phone == null || phone.length() < 11) {
            return phone;
        }
        // Keeps the first three digits and everything from index 7: 13812345678 becomes
        // 138****5678; shorter or null input comes back unchanged.
        return phone.substring(0, 3) + "****" + phone.substring(7);
    }

    /**
     * Shows the sex as its label: 0 man, 1 girl, nothing when unknown.
     */
    public static void getSex(Integer sex, TextView textView, Context context) {
        if (sex == null) {
            textView.setText("");
        } else {
            textView.setText(context.getString(sex == 1 ? R.string.girl : R.string.man));
        }
    }

    public static void callPhone(Context context, String phone) {
        // ACTION_DIAL only opens the dialer with the number filled in, so no call permission is
        // needed.
        Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + phone));
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    public static void hideSoftKeyboard(Context context, EditText editText) {
        InputMethodManager manager = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        manager.hideSoftInputFromWindow(editText.getWindowToken(), 0);
    }

    /**
     * Reads a text file of the app's assets.
     */
    public static String initAssets(String fileName, Context context) {
        try (InputStream in = context.getAssets().open(fileName)) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[4096];
            // Copies in 4 KB chunks until read reports the end of the stream; any IOException,
            // including a missing file, yields an empty string.
            for (int n; (n = in.read(buffer)) > 0; ) {
                out.write(buffer, 0, n);
            }
            return out.toString("UTF-8");
        } catch (IOException e) {
            return "";
        }
    }

    /**
     * The address with the parameters as its query.
     */
    public static String getUrl(String url, DefaultUserParams params) {
        StringBuilder builder = new StringBuilder(url);
        // Appends with & when the address already has a query, otherwise starts one with ?; only
        // values are URL-encoded, keys go in as they are. Example: "a?x=1" with k = "b c" gives
        // a?x=1&k=b+c.
        char separator = url.contains("?") ? '&' : '?';
        try {
            for (Map.Entry<String, Object> entry : params.entrySet()) {
                builder.append(separator).append(entry.getKey()).append('=')
                        .append(URLEncoder.encode(String.valueOf(entry.getValue()), "UTF-8"));
                separator = '&';
            }
        } catch (UnsupportedEncodingException e) {
            throw new IllegalStateException(e);
        }
        return builder.toString();
    }
}

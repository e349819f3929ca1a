/*
 * Starts driving directions to a coordinate in one of three map apps by building that app's own
 * URI scheme and sending it as a VIEW intent bound to the app's package. Each public method puts
 * latitude before longitude in its query and passes the caller's package name as the source; open
 * checks installation through the PackageManager first and shows a toast naming the app instead
 * when it is missing.
 */
package com.elvivex.app_user.utils;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;

import com.dranerex.lutilmodule.utils.ToastUtil;

/**
 * Opens a route to a place in the Baidu, Gaode (Amap) or Tencent map app, when it is installed.
 */
public class PackageUtil {
    private static final String BAIDU = "com.baidu.BaiduMap";
    private static final String GAODE = "com.autonavi.minimap";
    private static final String TENCENT = "com.tencent.map";

    /**
     * This scheme alone declares its coordinates as gcj02; the address is URI-encoded so spaces or
     * separators in it cannot break the query.
     */
    public static void goToBaiduActivity(Context context, String address, double longitude, double latitude) {
        open(context, BAIDU, "baidumap://map/direction?destination=name:" + Uri.encode(address)
                + "|latlng:" + latitude + "," + longitude + "&coord_type=gcj02&mode=driving&src="
                + context.getPackageName(), "百度地图");
    }

    public static void goToGaoDeMap(Context context, double longitude, double latitude) {
        open(context, GAODE, "amapuri://route/plan/?dlat=" + latitude + "&dlon=" + longitude
                + "&dev=0&t=0&sourceApplication=" + context.getPackageName(), "高德地图");
    }

    public static void goToTencentMap(Context context, String address, double longitude, double latitude) {
        open(context, TENCENT, "qqmap://map/routeplan?type=drive&to=" + Uri.encode(address)
                + "&tocoord=" + latitude + "," + longitude + "&referer=" + context.getPackageName(), "腾讯地图");
    }

    private static void open(Context context, String packageName, String uri, String appName) {
        if (!isInstalled(context, packageName)) {
            ToastUtil.show("您尚未安装" + appName);
            return;
        }
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(uri));
        intent.setPackage(packageName);
        // NEW_TASK lets a non-activity context, such as the application, start the map app.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    private static boolean isInstalled(Context context, String packageName) {
        try {
            context.getPackageManager().getPackageInfo(packageName, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }
}

/*
 * Exercises the hospital tab and the hospital info screen against the test server. The first test
 * pages the hospital list from 10 to 11 rows and opens the first hospital. It checks that
 * hospital's name, level, department, address, doctors and the introduction loaded into a WebView,
 * then opens a doctor. The second test answers the list call with only a total and expects the
 * empty view. The third checks that a chosen map app starts only once its package is installed,
 * and that the launch carries the hospital's coordinates.
 */
package com.elvivex.app_user.medical;

import android.content.Intent;
import android.content.pm.PackageInfo;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.elvivex.app_user.Crashes;
import com.elvivex.app_user.MainActivity;
import com.elvivex.app_user.R;
import com.elvivex.app_user.home.activity.HospitalInfoActivity;
import com.elvivex.app_user.home.fragment.HospitalFragment;
import com.elvivex.app_user.medical.activity.DoctorDetailsActivity;
import com.google.gson.JsonParser;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class HospitalTest extends MedicalTestBase {

    @Test
    public void hospitalListPagesAndOpensTheHospitalWithItsDoctors() {
        signIn();
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        ((ViewGroup) main.findViewById(R.id.tabBar)).getChildAt(1).performClick();
        View tab = tab(main, HospitalFragment.class);
        RecyclerView list = tab.findViewById(R.id.recyclerView);
        BaseQuickAdapter<?, ?> hospitals = (BaseQuickAdapter<?, ?>) list.getAdapter();
        // The first page holds 10 rows; asking the load-more module for more adds the one
        // remaining row, giving 11.
        waitUntil(() -> hospitals.getData().size() == 10);
        hospitals.getLoadMoreModule().loadMoreToLoading();
        waitUntil(() -> hospitals.getData().size() == 11);

        tapRow(main.getWindow().getDecorView(), list, 0);
        HospitalInfoActivity info = next(main, HospitalInfoActivity.class);
        // The doctors list belongs to the info activity built by next(), so its adapter is read
        // from that window, not from main.
        BaseQuickAdapter<?, ?> doctors = adapter(info.getWindow().getDecorView(), R.id.recyclerView);
        // Waits for the three doctors and for a non-empty hospital name before reading every text
        // on the screen.
        waitUntil(() -> doctors.getData().size() == 3 && texts(info.findViewById(R.id.tvHospitalName)).length() > 0);
        String shown = texts(info.getWindow().getDecorView());
        assertTrue(shown, shown.contains("市第一人民医院") && shown.contains("三级甲等") && shown.contains("心血管")
                && shown.contains("健康路1号") && shown.contains("李明"));
        // The introduction is shown in a WebView inside tvHospitalIntroduction, so its text is
        // checked through the data last loaded into it rather than through texts().
        assertTrue(shadowOf(first(info.findViewById(R.id.tvHospitalIntroduction), WebView.class)).getLastLoadData().data.contains("综合性三级甲等医院"));
        // Three doctors on a full first page get the "more" footer.
        assertTrue(doctors.hasFooterLayout());

        // Row 1 is the second doctor, whose id "102" must be passed as medicalWorkersId.
        tapRow(info, R.id.recyclerView, 1);
        Intent doctor = shadowOf(info).getNextStartedActivity();
        assertEquals(DoctorDetailsActivity.class.getName(), doctor.getComponent().getClassName());
        assertEquals("102", doctor.getStringExtra("medicalWorkersId"));
    }

    @Test
    public void aReplyWithNoHospitalRowsShowsTheEmptyList() {
        signIn();
        // Overrides the list endpoint with a reply that has a total of 0 and no rows field, so the
        // screen must cope with the missing rows.
        server.answer("GET", "platform/api2/getHospitalList", new JsonParser().parse("{\"total\":0}"));
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The tab switch and the wait run inside Crashes.failOn; the test passes once the adapter
        // reports its empty view.
        Crashes.failOn(() -> {
            ((ViewGroup) main.findViewById(R.id.tabBar)).getChildAt(1).performClick();
            BaseQuickAdapter<?, ?> hospitals = adapter(tab(main, HospitalFragment.class), R.id.recyclerView);
            waitUntil(hospitals::hasEmptyView);
        });
    }

    @Test
    public void mapChoiceOpensTheChosenMapAppOnlyWhenInstalled() {
        signIn();
        // Opens hospital 2 directly by its hospitalId extra and waits for its address to arrive.
        HospitalInfoActivity info = Robolectric.buildActivity(HospitalInfoActivity.class,
                new Intent().putExtra("hospitalId", "2")).setup().get();
        waitUntil(() -> texts(info.findViewById(R.id.tvAddress)).contains("杏林街"));

        info.findViewById(R.id.btMap).performClick();
        pick(0);
        // With no map package installed, picker row 0 only shows a toast and starts no activity.
        assertEquals("您尚未安装百度地图", ShadowToast.getTextOfLatestToast());
        assertEquals(null, shadowOf(info).getNextStartedActivity());

        PackageInfo baidu = new PackageInfo();
        baidu.packageName = "com.baidu.BaiduMap";
        // Installs a package under the name the app checks, then later() lets a second pass so the
        // repeated btMap tap is not ignored.
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(baidu);
        later();
        info.findViewById(R.id.btMap).performClick();
        pick(0);
        Intent map = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals("com.baidu.BaiduMap", map.getPackage());
        // The map intent must name the installed package and carry the hospital's coordinates
        // 39.9288,116.4167 in its data string.
        assertTrue(map.getDataString(), map.getDataString().contains("latlng:39.9288,116.4167"));
    }
}

/*
 * Tests the family member screens against the test server: the paged member list, member details,
 * the add and edit form, linking a referral person, and the personal file fragment. Form tests
 * fill in fields and pick options through dialogs. They then check both the toasts shown for
 * missing or wrong input and the record the server stores, looked up by a field value. Several
 * tests change the server's JSON first, or hold its monitor so that requests are answered late.
 */
package com.elvivex.app_user.family;

import android.content.Intent;
import android.widget.EditText;
import android.widget.NumberPicker;
import android.widget.TextView;

import com.elvivex.app_user.R;
import com.elvivex.app_user.home.activity.AddFamilyMemberActivity;
import com.elvivex.app_user.home.activity.CorrelationFamilyActivity;
import com.elvivex.app_user.home.activity.FamilyMemberActivity;
import com.elvivex.app_user.home.activity.MemberDetailsActivity;
import com.elvivex.app_user.home.fragment.PersonalFileFragment;
import com.elvivex.app_user.model.FamilyList;
import com.google.gson.Gson;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.io.InputStream;
import java.net.URL;
import java.time.LocalDate;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

public class FamilyMemberTest extends FamilyTest {

    @Test
    public void listPagesAndOpensDetailsAndAdd() {
        signIn();
        // The controller is kept so the same activity can be paused and resumed at the end of the
        // test.
        ActivityController<FamilyMemberActivity> shown = Robolectric.buildActivity(FamilyMemberActivity.class).setup();
        FamilyMemberActivity list = shown.get();
        waitUntil(() -> rows(list).getData().size() == 10);
        tap(row(list, 0).findViewById(R.id.btCheck));
        // The list must grow from its first page of 10 to 11 rows, with the eleventh row holding
        // the expected name. The tap also opens MemberDetailsActivity, which is checked below.
        waitUntil(() -> rows(list).getData().size() == 11);
        assertTrue(texts(row(list, 10)).contains("张敏"));

        MemberDetailsActivity details = next(MemberDetailsActivity.class);
        waitUntil(() -> shown(details).contains("张建国"));
        assertTrue(shown(details).contains("13800000011"));

        tap(list, R.id.btSave);
        // The add button opens the form with no familyId extra, which is how a new member is
        // added.
        assertNull(next(AddFamilyMemberActivity.class).getIntent().getStringExtra("familyId"));
        // Returned to after paging, the list reloads from its first page.
        shown.pause().resume();
        waitUntil(() -> rows(list).getData().size() == 10);
        assertTrue(texts(row(list, 0)).contains("张建国"));
    }

    @Test
    public void listReplyWithoutRowsShowsNoRows() {
        signIn();
        FamilyMemberActivity list = Robolectric.buildActivity(FamilyMemberActivity.class).setup().get();
        waitUntil(() -> rows(list).getData().size() == 10);
        // A reply whose JSON has only total 0 and no rows must leave the list empty. The previous
        // 10 rows must not remain.
        list.getFamilyList(new Gson().fromJson("{\"total\":0}", FamilyList.class));
        assertTrue(rows(list).getData().isEmpty());
    }

    /** Uploads a photo and picks what the form requires besides name, birthday and sex. */
    private static byte[] photoAndRequiredPicks(AddFamilyMemberActivity form) throws Exception {
        // The picks below use these three option fields, so all three must be set before
        // continuing.
        waitUntil(() -> ReflectionHelpers.getField(form, "pvCommonDiseaseOptions") != null
                && ReflectionHelpers.getField(form, "pvDwellTypeOptions") != null && ReflectionHelpers.getField(form, "pvHealthTypeOptions") != null);
        tap(form, R.id.btImg);
        // A small fixed byte array, returned so the caller can compare it byte for byte with the
        // image the server stores.
        byte[] photo = {(byte) 0xFF, (byte) 0xD8, 1, 2, 3};
        pickPhoto(form, photo);
        // imgUrl is set only once the upload has been answered. The dwell-type and health-type
        // picks come after that.
        waitUntil(() -> ReflectionHelpers.getField(form, "imgUrl") != null);
        pick(form, R.id.btDwellType, 1);
        pick(form, R.id.btHealthType, 2);
        return photo;
    }

    @Test
    public void addedMemberIsSavedAndListed() throws Exception {
        signIn();
        AddFamilyMemberActivity form = Robolectric.buildActivity(AddFamilyMemberActivity.class).setup().get();
        tap(form, R.id.btSave);
        // On an empty form, the photo is the first field checked. After the photo is supplied, the
        // name is checked next.
        assertEquals("请上传头像", ShadowToast.getTextOfLatestToast());

        byte[] photo = photoAndRequiredPicks(form);
        tap(form, R.id.btSave);
        assertEquals("请输入姓名", ShadowToast.getTextOfLatestToast());
        ((EditText) form.findViewById(R.id.etName)).setText("王秀兰");
        ((EditText) form.findViewById(R.id.etMobile)).setText("13800000041");
        ((EditText) form.findViewById(R.id.etOutpatientNo)).setText("MZ-88123");
        waitUntil(() -> ReflectionHelpers.getField(form, "pvEconomyOptions") != null);
        pick(form, R.id.btBirthday);
        pick(form, R.id.btSex, 1);
        pick(form, R.id.btBloodType, 1);
        pick(form, R.id.btCommunity, 0, 0, 1);
        pick(form, R.id.btEconomy, 3);
        tap(form, R.id.btSave);
        // Every field except the current disease is set, so the save is refused with that toast
        // and nothing is stored.
        assertEquals("请选择现在病症", ShadowToast.getTextOfLatestToast());
        assertNull(record("familyMembers", "familyName", "王秀兰"));

        pick(form, R.id.btCommonDisease, 3);
        tap(form, R.id.btSave);
        waitUntil(form::isFinishing);
        JsonObject m = record("familyMembers", "familyName", "王秀兰");
        // The birthday pick is expected to store today's date minus 20 years, in ISO form.
        assertEquals(LocalDate.now().minusYears(20).toString(), m.get("birthDate").getAsString());
        // Eight fields are joined by spaces into one string. sex is appended as the raw
        // JsonElement, so the expected 1 means it is stored as a JSON number, not a string.
        assertEquals("1 B MZ-88123 1101050102 1 2 3 3", m.get("sex") + " " + m.get("bloodType").getAsString() + " " + m.get("outpatientNo").getAsString() + " " + m.get("communityId").getAsString()
                + " " + m.get("livingSituation").getAsString() + " " + m.get("healthType").getAsString() + " "
                + m.get("familyBackground").getAsString() + " " + m.get("diseaseNow").getAsString());
        // Downloads the stored image from the server under prod-api. The bytes must equal the
        // uploaded ones.
        try (InputStream in = new URL(server.baseUrl() + "prod-api" + m.get("imgUrl").getAsString()).openStream()) {
            assertArrayEquals(photo, in.readAllBytes());
        }

        FamilyMemberActivity list = Robolectric.buildActivity(FamilyMemberActivity.class).setup().get();
        waitUntil(() -> rows(list).getData().size() == 10);
        row(list, 0);
        // The list must reach 12 rows after its first page of 10, with the new member last at
        // index 11.
        waitUntil(() -> rows(list).getData().size() == 12);
        assertTrue(texts(row(list, 11)).contains("王秀兰"));
    }

    @Test
    public void streetWithoutCommunitiesIsNoCommunity() {
        signIn();
        // Follows familyCommunity's tree two levels down to its second child and adds a street
        // that has no children array.
        JsonObject haidian = server.state().getAsJsonObject("familyCommunity").getAsJsonArray("children").get(0).getAsJsonObject()
                .getAsJsonArray("children").get(1).getAsJsonObject();
        haidian.getAsJsonArray("children").add(new Gson().fromJson("{\"label\":\"学院路街道\",\"value\":\"11010802\"}", JsonObject.class));
        AddFamilyMemberActivity form = Robolectric.buildActivity(AddFamilyMemberActivity.class).setup().get();
        waitUntil(() -> ReflectionHelpers.getField(form, "pvCommunityOptions") != null);
        // Picking that street (indexes 1, 1) must leave the community text empty rather than fail.
        pick(form, R.id.btCommunity, 1, 1);
        assertEquals("", ((TextView) form.findViewById(R.id.tvCommunity)).getText().toString());
    }

    @Test
    public void referralPersonPrefillsTheFormAndIsLinked() throws Exception {
        signIn();
        CorrelationFamilyActivity referral = Robolectric.buildActivity(CorrelationFamilyActivity.class).setup().get();
        // rows(referral) can be null before the list is ready, so it is checked for null before
        // its size is read.
        waitUntil(() -> rows(referral) != null && rows(referral).getData().size() == 2);
        tap(row(referral, 0).findViewById(R.id.btCorrelation));
        AddFamilyMemberActivity form = next(AddFamilyMemberActivity.class);
        assertEquals("王桂兰", ((TextView) form.findViewById(R.id.etName)).getText().toString());
        assertEquals("1956-02-14", ((TextView) form.findViewById(R.id.tvBirthday)).getText().toString());
        assertEquals("胸闷气短", ((TextView) form.findViewById(R.id.etExistingDisease)).getText().toString());

        photoAndRequiredPicks(form);
        pick(form, R.id.btCommonDisease, 0);
        tap(form, R.id.btSave);
        waitUntil(form::isFinishing);
        JsonObject m = record("familyMembers", "familyName", "王桂兰");
        // The saved record keeps the referral person's zbId and drug allergy. diseaseNow is 0 from
        // pick index 0, and bloodType is B although it was not picked on this form.
        assertEquals("ZB02 磺胺类 0 B", m.get("zbId").getAsString() + " " + m.get("drugAllergy").getAsString() + " " + m.get("diseaseNow").getAsString()
                + " " + m.get("bloodType").getAsString());

        // With everyone linked, the screen goes straight to an empty form.
        record("familyZB", "id", "ZB03").addProperty("userId", 2);
        Robolectric.buildActivity(CorrelationFamilyActivity.class).setup();
        assertNull(next(AddFamilyMemberActivity.class).getIntent().getExtras().get("familyInfoZB"));
    }

    @Test
    public void dictionaryAskedForTwiceIsListedOnce() {
        signIn();
        AddFamilyMemberActivity form;
        synchronized (server) { // the stand-in answers nothing until the tap: the dictionary comes twice
            form = Robolectric.buildActivity(AddFamilyMemberActivity.class, new Intent().putExtra("familyId", "101")).setup().get();
            tap(form, R.id.btDwellType);
        }
        waitUntil(() -> "与配偶同住".equals(((TextView) form.findViewById(R.id.tvDwellType)).getText().toString()));
        // A half-second pause (500_000_000 ns) gives the second dictionary reply time to arrive
        // before the picker is reopened.
        long settled = System.nanoTime() + 500_000_000L;
        waitUntil(() -> System.nanoTime() > settled);
        tap(form, R.id.btDwellType);
        // A maximum value of 4 is expected. A dictionary listed twice would give the picker a
        // larger range.
        assertEquals(4, views(ShadowDialog.getLatestDialog().getWindow().getDecorView(), NumberPicker.class).get(0).getMaxValue());
    }

    @Test
    public void personalFileShowsRecordAndEditsIt() {
        signIn();
        MemberDetailsActivity details = Robolectric.buildActivity(MemberDetailsActivity.class, new Intent().putExtra("familyId", "101")).setup().get();
        waitUntil(() -> shown(details).contains("张建国"));
        tap(details, R.id.btPersonalFile);
        PersonalFileFragment file = next(PersonalFileFragment.class);
        row(file, 1);
        String text = shown(file);
        assertTrue(text, text.contains("血型：A") && text.contains("青霉素") && text.contains("高血压10年") && text.contains("13800000013"));

        tap(file, R.id.btEditFile);
        AddFamilyMemberActivity form = next(AddFamilyMemberActivity.class);
        TextView dwell = form.findViewById(R.id.tvDwellType);
        waitUntil(() -> "与配偶同住".equals(dwell.getText().toString()));
        assertEquals("朝阳区望京街道望京西园社区", ((TextView) form.findViewById(R.id.tvCommunity)).getText().toString());
        ((EditText) form.findViewById(R.id.etName)).setText("张建华");
        ((EditText) form.findViewById(R.id.etMobile)).setText("1380000");
        // Blood type is picked at index 3. It is stored as O after the successful save below.
        pick(form, R.id.btBloodType, 3);
        tap(form, R.id.btSave);
        waitUntil(() -> "请输入正确的手机号".equals(ShadowToast.getTextOfLatestToast()));
        // A too-short mobile number is rejected. The save button stays enabled for a retry, and
        // the server record keeps the old name.
        assertTrue(form.findViewById(R.id.btSave).isEnabled());
        assertEquals("张建国", record("familyMembers", "familyId", "101").get("familyName").getAsString());

        ((EditText) form.findViewById(R.id.etMobile)).setText("13800000099");
        tap(form, R.id.btSave);
        waitUntil(form::isFinishing);
        JsonObject m = record("familyMembers", "familyId", "101");
        // The image URL and zbId are kept from the existing record, while the blood type changes.
        assertEquals("O /profile/avatar/101.png ZB01", m.get("bloodType").getAsString() + " " + m.get("imgUrl").getAsString() + " " + m.get("zbId").getAsString());
        MemberDetailsActivity again = Robolectric.buildActivity(MemberDetailsActivity.class, new Intent().putExtra("familyId", "101")).setup().get();
        // Reopened details must show the new name and mobile number and no longer the old name.
        waitUntil(() -> shown(again).contains("张建华"));
        assertTrue(shown(again).contains("13800000099"));
        assertFalse(shown(again).contains("张建国"));
    }
}

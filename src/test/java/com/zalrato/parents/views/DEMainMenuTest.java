/*
 * Robolectric tests that drive DEMainMenu end to end. launch seeds the DELogin preferences with a
 * menu updates JSON and login flags, then starts the activity through onCreate and onResume. The
 * other static helpers read titles, drawables and visibility, or click a view and capture the
 * started Intent. Each test launches fresh menus with different inputs and checks the tiles,
 * shortcuts, badges, click targets and sizing that the built flavor produces. The helpers are
 * public static so DEWhiteLabelRedeDaltroTest can reuse them.
 */
package com.zalrato.parents.views;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.zalrato.parents.R;
import com.zalrato.parents.whitelabel.DEWhiteLabelFactory;
import com.zalrato.parents.whitelabel.DEWhiteLabelFundamental;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The main menu of the default flavor build, with the saved login and menu updates as input.
 */
@RunWith(RobolectricTestRunner.class)
public class DEMainMenuTest {

    /** Replaces the saved login with the menu updates JSON and the named flags set, then opens the menu. */
    public static DEMainMenu launch(String menuUpdates, String... flags) {
        // clear() drops the flags and JSON left by an earlier launch, so only the flags passed in
        // are true; without it a flag from one case would leak into the next.
        SharedPreferences.Editor editor = RuntimeEnvironment.getApplication()
                .getSharedPreferences("DELogin", Context.MODE_PRIVATE).edit().clear();
        editor.putString("menuUpdates", menuUpdates);
        for (String flag : flags) {
            editor.putBoolean(flag, true);
        }
        // commit() writes synchronously, so the activity built on the next line reads these values
        // in its onResume.
        editor.commit();
        // setup() runs create, start and resume, so the white label has already filled the menu
        // when the activity is returned.
        return Robolectric.buildActivity(DEMainMenu.class).setup().get();
    }

    public static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    public static int image(Activity activity, int id) {
        // Compares by resource id: Robolectric's shadow records which drawable resource the image
        // was created from, which the Drawable itself does not expose.
        return shadowOf(((ImageView) activity.findViewById(id)).getDrawable()).getCreatedFromResId();
    }

    public static void assertShown(Activity activity, boolean shown, int... ids) {
        for (int id : ids) {
            // The resource entry name is the failure message, so a wrong view is reported by its
            // name rather than its number.
            assertEquals(activity.getResources().getResourceEntryName(id), shown,
                    activity.findViewById(id).getVisibility() == View.VISIBLE);
        }
    }

    public static Intent click(Activity activity, int id) {
        activity.findViewById(id).performClick();
        // Robolectric records the Intent instead of opening a screen; this takes the next recorded
        // one, or null if the click started nothing.
        return shadowOf(activity).getNextStartedActivity();
    }

    public static Intent assertOpens(Class<?> screen, Intent intent) {
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        return intent;
    }

    @Test
    public void tilesFollowTheLoginFlagsAndReportCardSetting() {
        // With "{}" and no flags, the centre and both bottom tiles show their defaults. The second
        // launch shows that the timeline and arriving flags plus MAIN_BUTTON change all three.
        DEMainMenu menu = launch("{}");
        assertEquals("Diário", text(menu, R.id.titleCenter));
        assertEquals("Atividades", text(menu, R.id.titleBottomLeft));
        assertEquals(R.drawable.ic_main_class, image(menu, R.id.imageBottomLeft));
        assertEquals("Saúde", text(menu, R.id.titleBottomRight));
        assertEquals(R.drawable.ic_main_health, image(menu, R.id.imageBottomRight));

        menu = launch("{\"reportCardIdButtonSetting\":\"MAIN_BUTTON\"}", "timelineEnabled", "arrivingEnabled");
        assertEquals("Linha do tempo", text(menu, R.id.titleCenter));
        assertEquals("Estou chegando", text(menu, R.id.titleBottomLeft));
        assertEquals(R.drawable.arriving_main_white, image(menu, R.id.imageBottomLeft));
        assertEquals("Boletim", text(menu, R.id.titleBottomRight));
        assertEquals(R.drawable.ic_main_report_card, image(menu, R.id.imageBottomRight));
    }

    @Test
    public void shortcutRowsForStudentAndParentLogins() {
        // A student login hides every parent shortcut even with the arriving and financial flags
        // set; only the class row stays.
        DEMainMenu student = launch("{\"studentLogin\":true,\"reportCardIdButtonSetting\":\"MAIN_LEFT\"}",
                "arrivingEnabled", "financialMuralFeedEnabled");
        assertShown(student, false, R.id.shortcut_reportcard, R.id.shortcut_financial, R.id.cars_shortcut,
                R.id.profile, R.id.shortcut_medicines, R.id.shortcut_change_login_1, R.id.shortcut_access);
        assertShown(student, true, R.id.shortcut_class);

        // The same setting and flags for a parent, plus multipleLogin and access control, show the
        // report card, financial, cars, login switch, class and access rows.
        DEMainMenu parent = launch("{\"reportCardIdButtonSetting\":\"MAIN_LEFT\",\"accessControlEnabled\":true}",
                "arrivingEnabled", "financialMuralFeedEnabled", "multipleLogin");
        assertShown(parent, true, R.id.shortcut_reportcard, R.id.shortcut_financial, R.id.cars_shortcut,
                R.id.shortcut_change_login_4, R.id.shortcut_title_login, R.id.shortcut_class,
                R.id.shortcut_access, R.id.shortcut_access_separator);
        assertShown(parent, false, R.id.shortcut_arriving, R.id.shortcut_test_results);

        // With no flags and the report card on a tile, the report card, financial, cars, single
        // login switch, class and access separator rows all stay hidden.
        parent = launch("{\"reportCardIdButtonSetting\":\"MAIN_BUTTON\"}");
        assertShown(parent, false, R.id.shortcut_reportcard, R.id.shortcut_financial, R.id.cars_shortcut,
                R.id.shortcut_change_login_1, R.id.shortcut_class, R.id.shortcut_access_separator);
    }

    @Test
    public void badgesAndHighlightsFollowTheTiles() {
        // Trace: notificationCount 3 goes to the top-left badge, diaryCount 5 to the centre while
        // the timeline flag is off, and classRoomCount 4 to the bottom-left. reportCardCount 2
        // shows only through notificationExtras and highlight_report_card. The top-right and
        // bottom-right badges stay hidden.
        DEMainMenu menu = launch("{\"notificationCount\":3,\"diaryCount\":5,\"timelineCount\":7,\"classRoomCount\":4,"
                + "\"reportCardCount\":2,\"reportCardIdButtonSetting\":\"MAIN_LEFT\"}");
        assertEquals("3", text(menu, R.id.notificationTopLeft));
        assertEquals("5", text(menu, R.id.notificationCenter));
        assertEquals("4", text(menu, R.id.notificationBottomLeft));
        assertShown(menu, true, R.id.notificationBottomLeft, R.id.notificationExtras, R.id.highlight_report_card);
        assertShown(menu, false, R.id.notificationTopRight, R.id.notificationBottomRight, R.id.subTitleBottomLeft,
                R.id.highlight_documents);

        // The timeline flag moves the centre badge to timelineCount 7, and MAIN_BUTTON puts
        // reportCardCount 2 on the bottom-right. While the bottom-left tile shows arriving,
        // classRoomCount 4 appears as highlight_classroom instead of a badge. tripActive shows the
        // bottom-left subtitle, and unreadDocuments 1 highlights the documents row.
        menu = launch("{\"timelineCount\":7,\"classRoomCount\":4,\"reportCardCount\":2,\"unreadDocuments\":1,"
                + "\"reportCardIdButtonSetting\":\"MAIN_BUTTON\"}", "timelineEnabled", "arrivingEnabled", "tripActive");
        assertEquals("7", text(menu, R.id.notificationCenter));
        assertEquals("2", text(menu, R.id.notificationBottomRight));
        assertShown(menu, true, R.id.highlight_classroom, R.id.subTitleBottomLeft, R.id.notificationExtras,
                R.id.highlight_documents);
        assertShown(menu, false, R.id.notificationBottomLeft, R.id.highlight_report_card);
    }

    @Test
    public void eachTileOpensItsScreen() {
        // enableSendAudio is not sent, so enable.send.audio must be false. Because getBooleanExtra
        // is given true as its default, that assertion also fails if the extra is missing.
        DEMainMenu menu = launch("{\"enableSendNotification\":true,\"enableNotificationSendStudent\":true,"
                + "\"newCalendarEnabled\":true,\"checkinEnabled\":true,\"enableMedicineGuidelines\":true,"
                + "\"medicineguidelinesTitle\":\"T\",\"medicineGuidelinesUrl\":\"U\",\"medicineGuidelinesFileName\":\"F\"}");
        Intent intent = assertOpens(DENotificationContactListView.class, click(menu, R.id.menuTopLeft));
        assertTrue(intent.getBooleanExtra("enable.send", false));
        assertFalse(intent.getBooleanExtra("enable.send.audio", true));
        assertTrue(intent.getBooleanExtra("notification.send.student", false));
        assertOpens(DECalendarViewNew.class, click(menu, R.id.menuTopRight));
        assertOpens(DEDiaryViewList.class, click(menu, R.id.menuCenter));
        intent = assertOpens(DEEmbedUI5.class, click(menu, R.id.menuBottomLeft));
        assertEquals("studentTasks", intent.getStringExtra("initialView"));
        intent = assertOpens(DEHealthMenuView.class, click(menu, R.id.menuBottomRight));
        assertTrue(intent.getBooleanExtra("enable.checkin", false));
        assertFalse(intent.getBooleanExtra("enable.maintain", true));
        assertTrue(intent.getBooleanExtra("guidelines.enable", false));
        // Concatenating the three extras checks title T, URL U and file name F in one assertion.
        assertEquals("TUF", intent.getStringExtra("guidelines.title") + intent.getStringExtra("guidelines.mediaUrl")
                + intent.getStringExtra("guidelines.fileName"));

        // Without newCalendarEnabled the top-right tile opens DECalendarEventView. The timeline
        // and arriving flags and MAIN_BUTTON switch the centre and both bottom tiles.
        menu = launch("{\"enablePublishTimeline\":true,\"reportCardIdButtonSetting\":\"MAIN_BUTTON\"}",
                "timelineEnabled", "arrivingEnabled");
        assertOpens(DECalendarEventView.class, click(menu, R.id.menuTopRight));
        intent = assertOpens(DETimelineView.class, click(menu, R.id.menuCenter));
        assertTrue(intent.getBooleanExtra("enable.publish", false));
        assertOpens(DEArrivingView.class, click(menu, R.id.menuBottomLeft));
        assertOpens(DEReportCardView.class, click(menu, R.id.menuBottomRight));
        // An id that matches no tile, passed with null updates, still yields an Intent back to
        // DEMainMenu rather than null.
        assertOpens(DEMainMenu.class, DEWhiteLabelFactory.getWhiteLabel().handleMainMenuClick(menu, View.NO_ID, null));
    }

    @Test
    public void documentsRowOpensTheEmbeddedDocuments() {
        // This row does not go through handleMainMenuClick; DEMainMenu sends its id straight to
        // getDocumentsIntent.
        Intent intent = assertOpens(DEEmbedUI5.class, click(launch("{}"), R.id.documents));
        assertEquals("documents", intent.getStringExtra("initialView"));
    }

    @Test
    public void factoryGivesTheBuiltDefaultFlavor() {
        // Pins the flavor of the test build, since every expectation in this class holds for
        // DEWhiteLabelFundamental. Other flavor tests construct their white label directly.
        assertTrue(DEWhiteLabelFactory.getWhiteLabel() instanceof DEWhiteLabelFundamental);
        assertTrue(DEWhiteLabelFactory.isDefault());
        assertFalse(DEWhiteLabelFactory.isUnificado());
        assertFalse(DEWhiteLabelFactory.isCustomBundleApp());
    }

    @Test
    public void titleAndImageSizesComeFromTheWhiteLabel() {
        DEMainMenu menu = launch("{}");
        // Expected sizes are recomputed from the test display's width with the same truncating
        // cast: 0.4 of the width for the centre and 0.2 for the corners.
        int width = menu.getResources().getDisplayMetrics().widthPixels;
        assertEquals("Diário Escola", menu.getTitle().toString());
        assertEquals((int) (0.4d * width), menu.findViewById(R.id.imageCenter).getLayoutParams().height);
        assertEquals((int) (0.2d * width), menu.findViewById(R.id.imageTopLeft).getLayoutParams().width);
        assertEquals((int) (0.2d * width), menu.findViewById(R.id.imageBottomRight).getLayoutParams().height);
    }
}

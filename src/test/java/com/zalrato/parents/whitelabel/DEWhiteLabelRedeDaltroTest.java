package com.zalrato.parents.whitelabel;

import static com.zalrato.parents.views.DEMainMenuTest.assertOpens;
import static com.zalrato.parents.views.DEMainMenuTest.click;
import static com.zalrato.parents.views.DEMainMenuTest.image;
import static com.zalrato.parents.views.DEMainMenuTest.launch;
import static com.zalrato.parents.views.DEMainMenuTest.shown;
import static com.zalrato.parents.views.DEMainMenuTest.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.google.gson.Gson;
import com.zalrato.parents.R;
import com.zalrato.parents.models.DEMenuUpdates;
import com.zalrato.parents.views.DECalendarEventView;
import com.zalrato.parents.views.DEEmbedUI5;
import com.zalrato.parents.views.DEMainMenu;
import com.zalrato.parents.views.DENotificationContactListView;
import com.zalrato.parents.views.DEReportCardView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * RedeDaltro's rules, applied to the main menu as that flavor's build applies them.
 */
@RunWith(RobolectricTestRunner.class)
public class DEWhiteLabelRedeDaltroTest {

    private final DEWhiteLabelRedeDaltro whiteLabel = new DEWhiteLabelRedeDaltro();

    private DEMainMenu menuWith(String json, String... flags) {
        DEMainMenu menu = launch(json, flags);
        DEMenuUpdates menuUpdates = new Gson().fromJson(json, DEMenuUpdates.class);
        whiteLabel.setupMainMenu(menu, menuUpdates);
        whiteLabel.setupShortcutMenu(menu, menuUpdates);
        return menu;
    }

    @Test
    public void bottomRightTileLabelAndClickFollowTheSamePriority() {
        String[] logins = {"{\"financialResponsible\":true,\"studentLogin\":true}", "{\"studentLogin\":true}",
                "{\"enableSendNotification\":true}"};
        String[] titles = {"Financeiro", "Boletim", "Documentos"};
        int[] images = {R.drawable.ic_main_financial, R.drawable.ic_main_report_card, R.drawable.ic_main_documents};
        Class<?>[] screens = {DEEmbedUI5.class, DEReportCardView.class, DENotificationContactListView.class};
        for (int i = 0; i < logins.length; i++) {
            DEMainMenu menu = menuWith(logins[i]);
            assertEquals(titles[i], text(menu, R.id.titleBottomRight));
            assertEquals(images[i], image(menu, R.id.imageBottomRight));
            Intent intent = whiteLabel.handleMainMenuClick(menu, R.id.menuBottomRight,
                    new Gson().fromJson(logins[i], DEMenuUpdates.class));
            assertOpens(screens[i], intent);
            if (i == 0) {
                assertEquals("sophiaFinancial", intent.getStringExtra("initialView"));
            } else if (i == 2) {
                assertTrue(intent.getBooleanExtra("enable.send", false));
                assertEquals("Documentação", intent.getStringExtra("openChannelByName"));
            }
        }
        DEMainMenu menu = menuWith("{}");
        assertOpens(DECalendarEventView.class, whiteLabel.handleMainMenuClick(menu, R.id.menuTopRight, new DEMenuUpdates()));
    }

    @Test
    public void shortcutsHideTextsAndFinancialAndAlwaysShowReportCard() {
        DEMainMenu parent = menuWith("{\"reportCardIdButtonSetting\":\"MAIN_BUTTON\"}", "financialMuralFeedEnabled");
        assertFalse(shown(parent, R.id.shortcut_texts));
        assertFalse(shown(parent, R.id.shortcut_financial));
        assertTrue(shown(parent, R.id.shortcut_reportcard));
        assertTrue(shown(parent, R.id.documents));

        DEMainMenu student = menuWith("{\"studentLogin\":true}");
        assertTrue(shown(student, R.id.shortcut_reportcard));
        assertFalse(shown(student, R.id.documents));
        assertFalse(shown(student, R.id.documents_separator));
    }

    @Test
    public void classroomRowOpensTheWebPage() {
        DEMainMenu menu = menuWith("{}");
        assertTrue(shown(menu, R.id.shortcut_classroom));
        Intent intent = click(menu, R.id.shortcut_classroom);
        assertEquals(Intent.ACTION_VIEW, intent.getAction());
        assertEquals("http://ead.learning-portal.example", intent.getDataString());
    }

    @Test
    public void documentsIntentOpensTheDocumentationChannel() {
        Intent intent = whiteLabel.getDocumentsIntent(launch("{}"));
        assertOpens(DENotificationContactListView.class, intent);
        assertEquals("Documentação", intent.getStringExtra("openChannelByName"));
        assertTrue(intent.getBooleanExtra("enable.send", false));
        assertFalse(intent.getBooleanExtra("isStudentLogin", true));
    }
}

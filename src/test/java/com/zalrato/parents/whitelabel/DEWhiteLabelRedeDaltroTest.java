/*
 * Checks the RedeDaltro white label inside the default-flavor test build. Each case launches the
 * menu, which the built flavor fills during onResume, then applies RedeDaltro's setupMainMenu and
 * setupShortcutMenu over it. Tile clicks are sent to this instance's handleMainMenuClick directly,
 * because DEMainMenu's onClick would still ask the built flavor. View reads and launches reuse
 * DEMainMenuTest's helpers.
 */
package com.zalrato.parents.whitelabel;

import static com.zalrato.parents.views.DEMainMenuTest.assertOpens;
import static com.zalrato.parents.views.DEMainMenuTest.assertShown;
import static com.zalrato.parents.views.DEMainMenuTest.click;
import static com.zalrato.parents.views.DEMainMenuTest.image;
import static com.zalrato.parents.views.DEMainMenuTest.launch;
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

    /**
     * Created directly rather than through DEWhiteLabelFactory, so these tests do not depend on
     * which flavor was built.
     */
    private final DEWhiteLabelRedeDaltro whiteLabel = new DEWhiteLabelRedeDaltro();
    private DEMenuUpdates menuUpdates;

    private DEMainMenu menuWith(String json, String... flags) {
        DEMainMenu menu = launch(json, flags);
        // Parsed again here because DEMainMenu's own copy is private; the clicks below pass the
        // same values that setup used.
        menuUpdates = new Gson().fromJson(json, DEMenuUpdates.class);
        // Runs after launch so RedeDaltro's setup overwrites what the built flavor set. Badges are
        // not reapplied here.
        whiteLabel.setupMainMenu(menu, menuUpdates);
        whiteLabel.setupShortcutMenu(menu, menuUpdates);
        return menu;
    }

    /**
     * Checks title, drawable and click target together, because the tile's label and its
     * destination must follow the same priority.
     */
    private Intent assertBottomRight(DEMainMenu menu, String title, int image, Class<?> screen) {
        assertEquals(title, text(menu, R.id.titleBottomRight));
        assertEquals(image, image(menu, R.id.imageBottomRight));
        return assertOpens(screen, whiteLabel.handleMainMenuClick(menu, R.id.menuBottomRight, menuUpdates));
    }

    @Test
    public void bottomRightTileLabelAndClickFollowTheSamePriority() {
        // Priority trace: financialResponsible wins even for a student login. Without it, a
        // student gets the report card. A parent with sending enabled gets the documentation
        // channel.
        Intent intent = assertBottomRight(menuWith("{\"financialResponsible\":true,\"studentLogin\":true}"),
                "Financeiro", R.drawable.ic_main_financial, DEEmbedUI5.class);
        assertEquals("sophiaFinancial", intent.getStringExtra("initialView"));
        assertBottomRight(menuWith("{\"studentLogin\":true}"),
                "Boletim", R.drawable.ic_main_report_card, DEReportCardView.class);
        DEMainMenu menu = menuWith("{\"enableSendNotification\":true}");
        intent = assertBottomRight(menu, "Documentos", R.drawable.ic_main_documents, DENotificationContactListView.class);
        assertTrue(intent.getBooleanExtra("enable.send", false));
        assertEquals("Documentação", intent.getStringExtra("openChannelByName"));
        // The top-right tile still opens DECalendarEventView when newCalendarEnabled is absent.
        assertOpens(DECalendarEventView.class, whiteLabel.handleMainMenuClick(menu, R.id.menuTopRight, menuUpdates));
    }

    @Test
    public void shortcutsHideTextsAndFinancialAndAlwaysShowReportCard() {
        // For a parent, the texts and financial rows stay hidden even with
        // financialMuralFeedEnabled set. The report card row shows even under MAIN_BUTTON, which
        // hides it in the default flavor.
        DEMainMenu parent = menuWith("{\"reportCardIdButtonSetting\":\"MAIN_BUTTON\"}", "financialMuralFeedEnabled");
        assertShown(parent, false, R.id.shortcut_texts, R.id.shortcut_financial);
        assertShown(parent, true, R.id.shortcut_reportcard, R.id.documents);

        // A student login keeps the report card row but hides the documents row and its separator.
        DEMainMenu student = menuWith("{\"studentLogin\":true}");
        assertShown(student, true, R.id.shortcut_reportcard);
        assertShown(student, false, R.id.documents, R.id.documents_separator);
    }

    @Test
    public void classroomRowOpensTheWebPage() {
        DEMainMenu menu = menuWith("{}");
        assertShown(menu, true, R.id.shortcut_classroom);
        // The recorded Intent is a plain ACTION_VIEW for a web address, not an app screen.
        Intent intent = click(menu, R.id.shortcut_classroom);
        assertEquals(Intent.ACTION_VIEW, intent.getAction());
        assertEquals("http://ead.learning-portal.example", intent.getDataString());
    }

    @Test
    public void documentsIntentOpensTheDocumentationChannel() {
        // The fresh launch serves only as the Activity; the Intent comes from RedeDaltro.
        // isStudentLogin is read with a default of true, so the assertion also fails if the extra
        // is missing.
        Intent intent = assertOpens(DENotificationContactListView.class, whiteLabel.getDocumentsIntent(launch("{}")));
        assertEquals("Documentação", intent.getStringExtra("openChannelByName"));
        assertTrue(intent.getBooleanExtra("enable.send", false));
        assertFalse(intent.getBooleanExtra("isStudentLogin", true));
    }
}

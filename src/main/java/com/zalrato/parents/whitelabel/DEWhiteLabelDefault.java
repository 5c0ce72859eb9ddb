/*
 * Configures the default build's main menu tiles and shortcut drawer, choosing titles, icons,
 * badge counts, visibility and click destinations. The choices come from per-login flags read
 * through DELogin and per-school settings carried by DEMenuUpdates. setupMainMenu and
 * setupShortcutMenu set labels and visibility, handleMainMenuNotificationUpdate refreshes the
 * counts, and handleMainMenuClick maps a tapped tile id to an Intent. All three test the same
 * timeline, arriving and report card setting conditions for the same tiles, so a tile's label,
 * badge and destination stay matched only while those tests stay aligned. Subclasses override
 * single methods and call super to change only what differs.
 */
package com.zalrato.parents.whitelabel;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;

import com.zalrato.common.views.DETextView;
import com.zalrato.parents.R;
import com.zalrato.parents.models.DELogin;
import com.zalrato.parents.models.DEMenuUpdates;
import com.zalrato.parents.views.DEArrivingView;
import com.zalrato.parents.views.DECalendarEventView;
import com.zalrato.parents.views.DECalendarViewNew;
import com.zalrato.parents.views.DEDiaryViewList;
import com.zalrato.parents.views.DEEmbedUI5;
import com.zalrato.parents.views.DEHealthMenuView;
import com.zalrato.parents.views.DEMainMenu;
import com.zalrato.parents.views.DENotificationContactListView;
import com.zalrato.parents.views.DEReportCardView;
import com.zalrato.parents.views.DETimelineView;

/**
 * Serves as the fallback white label and as the base that flavors extend. Every method looks up
 * views by id in the given activity, so it must run after that activity's layout containing those
 * ids has been set.
 */
public class DEWhiteLabelDefault extends DEWhiteLabelBase implements DEWhiteLabelInterface {

    @Override
    public void setupMainMenu(Activity activity, DEMenuUpdates menuUpdates) {
        // Center tile shows the timeline title when the timeline is enabled for this login,
        // otherwise the diary title. The badge update and click handling use the same test, so the
        // label matches its count and destination.
        if(DELogin.isTimelineEnabled(activity)){
            DETextView titleCenter = activity.findViewById(R.id.titleCenter);
            titleCenter.setText(activity.getResources().getString(R.string.timeline_title));
        }else {
            DETextView titleCenter = activity.findViewById(R.id.titleCenter);
            titleCenter.setText(activity.getResources().getString(R.string.menu_diary));
        }
        // Bottom-left switches between the arriving feature and class activities. Title and icon
        // live in separate views, so both are replaced in each branch.
        if(DELogin.isArrivingEnabled(activity)){
            DETextView titleBottomLeft = activity.findViewById(R.id.titleBottomLeft);
            titleBottomLeft.setText(R.string.title_arriving);
            ImageView imageBottomLeft = activity.findViewById(R.id.imageBottomLeft);
            imageBottomLeft.setImageResource(R.drawable.arriving_main_white);
        }else {
            DETextView titleBottomLeft = activity.findViewById(R.id.titleBottomLeft);
            titleBottomLeft.setText(R.string.class_activities);
            ImageView imageBottomLeft = activity.findViewById(R.id.imageBottomLeft);
            imageBottomLeft.setImageResource(R.drawable.ic_main_class);
        }
        // Report card takes bottom-right only for the exact value "MAIN_BUTTON"; "MAIN_LEFT" or
        // any other string falls to health. Example: timeline on, arriving off and setting
        // "MAIN_LEFT" give a timeline center, class activities bottom-left and health
        // bottom-right.
        if(menuUpdates.getReportCardIdButtonSetting().equals("MAIN_BUTTON")){
            DETextView titleBottomRight = activity.findViewById(R.id.titleBottomRight);
            titleBottomRight.setText(R.string.title_report_card);
            ImageView imageBottomRight = activity.findViewById(R.id.imageBottomRight);
            imageBottomRight.setImageResource(R.drawable.ic_main_report_card);
        }else {
            DETextView titleBottomRight = activity.findViewById(R.id.titleBottomRight);
            titleBottomRight.setText(R.string.title_health);
            ImageView imageBottomRight = activity.findViewById(R.id.imageBottomRight);
            imageBottomRight.setImageResource(R.drawable.ic_main_health);
        }
    }

    @Override
    public void setupShortcutMenu(Activity activity, DEMenuUpdates menuUpdates) {
        // The three flags are read once and reused in both login branches and in the common
        // section below.
        boolean isArrivingEnabled = DELogin.isArrivingEnabled(activity);
        boolean financialMuralFeedEnabled = DELogin.isFinancialMuralFeedEnabled(activity);
        boolean multipleLogin = DELogin.isMultipleLogin(activity);
        // Student logins hide a fixed set of shortcuts whatever the flags say. The common section
        // below can still show the class, access and change-login entries for students.
        if (menuUpdates.isStudentLogin()) {
            //Product specific for student login
            activity.findViewById(R.id.cars_shortcut_seprator).setVisibility(View.GONE);
            activity.findViewById(R.id.shortcut_texts_separator).setVisibility(View.GONE);
            activity.findViewById(R.id.shortcut_arriving).setVisibility(View.GONE);
            activity.findViewById(R.id.shortcut_arriving_separator).setVisibility(View.GONE);
            activity.findViewById(R.id.shortcut_reportcard).setVisibility(View.GONE);
            activity.findViewById(R.id.shortcut_reportcard_separator).setVisibility(View.GONE);
            activity.findViewById(R.id.shortcut_medicines).setVisibility(View.GONE);
            activity.findViewById(R.id.shortcut_medicines_separator).setVisibility(View.GONE);
            activity.findViewById(R.id.shortcut_medicine_records).setVisibility(View.GONE);
            activity.findViewById(R.id.shortcut_financial).setVisibility(View.GONE);
            activity.findViewById(R.id.shortcut_financial_separator).setVisibility(View.GONE);
            activity.findViewById(R.id.profile).setVisibility(View.GONE);
            activity.findViewById(R.id.line_shortcut_cars).setVisibility(View.GONE);
            activity.findViewById(R.id.cars_shortcut).setVisibility(View.GONE);
        } else {
            // Outside student login, cars_shortcut and its line follow the arriving flag and the
            // financial entries follow the financial mural feed flag.
            activity.findViewById(R.id.cars_shortcut).setVisibility(isArrivingEnabled ? View.VISIBLE : View.GONE);
            activity.findViewById(R.id.line_shortcut_cars).setVisibility(isArrivingEnabled ? View.VISIBLE : View.GONE);
            activity.findViewById(R.id.shortcut_financial).setVisibility(financialMuralFeedEnabled ? View.VISIBLE : View.GONE);
            activity.findViewById(R.id.shortcut_financial_separator).setVisibility(financialMuralFeedEnabled ? View.VISIBLE : View.GONE);
            // The arriving shortcut and its separator are hidden in both branches.
            activity.findViewById(R.id.shortcut_arriving).setVisibility(View.GONE);
            activity.findViewById(R.id.shortcut_arriving_separator).setVisibility(View.GONE);
            // The report card shortcut appears only for "MAIN_LEFT", while "MAIN_BUTTON" puts it
            // on the main menu instead. With any other value it appears in neither place.
            if (menuUpdates.getReportCardIdButtonSetting().equals("MAIN_LEFT")) {
                activity.findViewById(R.id.shortcut_reportcard).setVisibility(View.VISIBLE);
                activity.findViewById(R.id.shortcut_reportcard_separator).setVisibility(View.VISIBLE);
            } else {
                activity.findViewById(R.id.shortcut_reportcard).setVisibility(View.GONE);
                activity.findViewById(R.id.shortcut_reportcard_separator).setVisibility(View.GONE);
            }
        }
        //Common product options
        if (multipleLogin) {
            // All four change-login entries and their title toggle together on multipleLogin, for
            // student and non-student logins alike.
            activity.findViewById(R.id.shortcut_change_login_1).setVisibility(View.VISIBLE);
            activity.findViewById(R.id.shortcut_change_login_2).setVisibility(View.VISIBLE);
            activity.findViewById(R.id.shortcut_change_login_3).setVisibility(View.VISIBLE);
            activity.findViewById(R.id.shortcut_change_login_4).setVisibility(View.VISIBLE);
            activity.findViewById(R.id.shortcut_title_login).setVisibility(View.VISIBLE);
        } else {
            activity.findViewById(R.id.shortcut_change_login_1).setVisibility(View.GONE);
            activity.findViewById(R.id.shortcut_change_login_2).setVisibility(View.GONE);
            activity.findViewById(R.id.shortcut_change_login_3).setVisibility(View.GONE);
            activity.findViewById(R.id.shortcut_change_login_4).setVisibility(View.GONE);
            activity.findViewById(R.id.shortcut_title_login).setVisibility(View.GONE);
        }

        // Test result and test content shortcuts are hidden in every case in this build.
        activity.findViewById(R.id.shortcut_test_results).setVisibility(View.GONE);
        activity.findViewById(R.id.shortcut_test_results_separator).setVisibility(View.GONE);
        activity.findViewById(R.id.shortcut_test_contents).setVisibility(View.GONE);
        activity.findViewById(R.id.shortcut_test_contents_separator).setVisibility(View.GONE);
        // The class shortcut mirrors the main menu. When arriving takes the bottom-left tile,
        // class activities appear here; otherwise that tile already holds them and the shortcut is
        // hidden.
        if (isArrivingEnabled) {
            activity.findViewById(R.id.shortcut_class).setVisibility(View.VISIBLE);
            activity.findViewById(R.id.shortcut_class_separator).setVisibility(View.VISIBLE);
        } else {
            activity.findViewById(R.id.shortcut_class).setVisibility(View.GONE);
            activity.findViewById(R.id.shortcut_class_separator).setVisibility(View.GONE);
        }
        activity.findViewById(R.id.shortcut_access).setVisibility(menuUpdates.isAccessControlEnabled() ? View.VISIBLE : View.GONE);
        // The negated test yields the same result as the line above, so the access entry and its
        // separator always share visibility.
        activity.findViewById(R.id.shortcut_access_separator).setVisibility(!menuUpdates.isAccessControlEnabled() ? View.GONE : View.VISIBLE);
    }

    @Override
    public void handleMainMenuNotificationUpdate(Activity activity, DEMenuUpdates menuUpdates) {
        // Top-left carries the notification count and top-right the calendar count. These tiles
        // never change with the flags, so their counts are set unconditionally.
        setNotificationUpdate(activity.findViewById(R.id.notificationTopLeft), menuUpdates.getNotificationCount());
        setNotificationUpdate(activity.findViewById(R.id.notificationTopRight), menuUpdates.getCalendarCount());
        // Bottom-right gets the report card count only when it is the report card tile. Otherwise
        // 0 is passed, so the health tile never carries a report card count.
        if(menuUpdates.getReportCardIdButtonSetting().equals("MAIN_BUTTON")){
            setNotificationUpdate(activity.findViewById(R.id.notificationBottomRight), menuUpdates.getReportCardCount());
        }else{
            setNotificationUpdate(activity.findViewById(R.id.notificationBottomRight), 0);
        }
        // Center badge follows the same timeline test as its title: timeline count or diary count.
        if(DELogin.isTimelineEnabled(activity)) {
            setNotificationUpdate(activity.findViewById(R.id.notificationCenter), menuUpdates.getTimelineCount());
        }else{
            setNotificationUpdate(activity.findViewById(R.id.notificationCenter), menuUpdates.getDiaryCount());
        }
        // The extras marker shows when documents are unread, or when the report card sits in the
        // drawer ("MAIN_LEFT") with pending items. Example: 0 unread, "MAIN_LEFT", 3 report cards
        // gives VISIBLE; the same counts with "MAIN_BUTTON" give GONE, since that count is already
        // on the bottom-right tile.
        if(menuUpdates.getUnreadDocuments() > 0 || (menuUpdates.getReportCardIdButtonSetting().equals("MAIN_LEFT") && menuUpdates.getReportCardCount() > 0)){
            activity.findViewById(R.id.notificationExtras).setVisibility(View.VISIBLE);
        }else{
            activity.findViewById(R.id.notificationExtras).setVisibility(View.GONE);
        }
        activity.findViewById(R.id.highlight_documents).setVisibility(menuUpdates.getUnreadDocuments() > 0 ? View.VISIBLE : View.GONE);
        // There is no else branch here, so for other settings highlight_report_card keeps whatever
        // visibility it already had.
        if(menuUpdates.getReportCardIdButtonSetting().equals("MAIN_LEFT")){
            activity.findViewById(R.id.highlight_report_card).setVisibility(menuUpdates.getReportCardCount() > 0 ? View.VISIBLE : View.GONE);
        }
        // When arriving owns bottom-left, the classroom count moves to the class shortcut
        // highlight, and the tile gets 0 plus a subtitle shown only while a trip is active.
        // Otherwise the classroom count goes on the tile itself and the subtitle is hidden.
        if(DELogin.isArrivingEnabled(activity)){
            activity.findViewById(R.id.highlight_classroom).setVisibility(menuUpdates.getClassRoomCount() > 0 ? View.VISIBLE : View.GONE);
            activity.findViewById(R.id.subTitleBottomLeft).setVisibility(DELogin.isTripActive(activity) ?View.VISIBLE :View.GONE);
            setNotificationUpdate(activity.findViewById(R.id.notificationBottomLeft),0);
        }else {
            activity.findViewById(R.id.subTitleBottomLeft).setVisibility(View.GONE);
            setNotificationUpdate(activity.findViewById(R.id.notificationBottomLeft), menuUpdates.getClassRoomCount());
        }
    }

    @Override
    public Intent handleMainMenuClick(Activity activity, int idMenu, DEMenuUpdates menuUpdates) {
        // Each case assigns intent before breaking and the default case covers any other id, so a
        // non-null Intent is always returned.
        Intent intent;
        switch (idMenu){
            case R.id.menuTopLeft:
                // Messaging permissions from menuUpdates travel as string extras; renaming a key
                // changes what the opened view receives under it.
                intent = new Intent(activity, DENotificationContactListView.class);
                intent.putExtra("isStudentLogin", menuUpdates.isStudentLogin());
                intent.putExtra("enable.send", menuUpdates.isEnableSendNotification());
                intent.putExtra("enable.send.audio", menuUpdates.isEnableSendAudio());
                intent.putExtra("notification.send.student", menuUpdates.isEnableNotificationSendStudent());
                break;
            case R.id.menuTopRight:
                // The calendar screen version is chosen per school by isNewCalendarEnabled.
                if(menuUpdates.isNewCalendarEnabled()) {
                    intent = new Intent(activity, DECalendarViewNew.class);
                }else{
                    intent = new Intent(activity, DECalendarEventView.class);
                }
                break;
            case R.id.menuCenter:
                // Same timeline test as the title and badge. Only the timeline screen receives the
                // publish permission.
                if(DELogin.isTimelineEnabled(activity)) {
                    intent = new Intent(activity, DETimelineView.class);
                    intent.putExtra("enable.publish", menuUpdates.isEnablePublishTimeline());
                }else{
                    intent = new Intent(activity, DEDiaryViewList.class);
                }
                break;
            case R.id.menuBottomLeft:
                if(DELogin.isArrivingEnabled(activity)){
                    intent = new Intent(activity, DEArrivingView.class);
                }else{
                    // Without arriving, the tile opens the embedded view starting on student
                    // tasks, matching the class activities label set in setupMainMenu.
                    intent = new Intent(activity, DEEmbedUI5.class);
                    intent.putExtra("initialView", "studentTasks");
                }
                break;
            case R.id.menuBottomRight:
                // The health branch forwards the check-in, medicine maintenance and guideline
                // title, media URL and file name values from menuUpdates.
                if(menuUpdates.getReportCardIdButtonSetting().equals("MAIN_BUTTON")){
                    intent = new Intent(activity, DEReportCardView.class);
                }else{
                    intent = new Intent(activity, DEHealthMenuView.class);
                    intent.putExtra("enable.checkin", menuUpdates.isCheckinEnabled());
                    intent.putExtra("enable.maintain", menuUpdates.isEnableMaintainMedicines());
                    intent.putExtra("guidelines.enable", menuUpdates.isEnableMedicineGuidelines());
                    intent.putExtra("guidelines.title", menuUpdates.getMedicineguidelinesTitle());
                    intent.putExtra("guidelines.mediaUrl", menuUpdates.getMedicineGuidelinesUrl());
                    intent.putExtra("guidelines.fileName", menuUpdates.getMedicineGuidelinesFileName());
                }
                break;
            default:
                // Unrecognised ids fall back to the main menu screen.
                intent = new Intent(activity, DEMainMenu.class);
                break;
        }
        return intent;
    }

    @Override
    public String getDefaultSchoolName() {
        return "Diário Escola";
    }

    @Override
    public double getMainMenuCenterImageSizePercentage(){
        // The center image fraction is twice the corner fraction (0.4 against 0.2).
        return 0.4d;
    }

    @Override
    public double getMainMenuTopLeftImageSizePercentage(){
        return 0.2d;
    }

    @Override
    public double getMainMenuTopRightImageSizePercentage(){
        // The other three corners call the top-left getter virtually, so a subclass that overrides
        // only top-left resizes all four corners.
        return getMainMenuTopLeftImageSizePercentage();
    }

    @Override
    public double getMainMenuBottomLeftImageSizePercentage(){
        return getMainMenuTopLeftImageSizePercentage();
    }

    @Override
    public double getMainMenuBottomRightImageSizePercentage(){
        return getMainMenuTopLeftImageSizePercentage();
    }
}

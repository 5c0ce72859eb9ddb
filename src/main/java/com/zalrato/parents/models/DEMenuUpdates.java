/*
 * Plain data holder with getters only. Gson fills its private fields by reflection from the
 * menuUpdates JSON that DEMainMenu reads on each resume, and the parsed object is then handed to
 * the white label for tiles, badges and clicks.
 */
package com.zalrato.parents.models;

/**
 * Menu updates sent by the server, read with Gson. Each field keeps its JSON name.
 */
public class DEMenuUpdates {

    /**
     * Counts default to 0 when a key is absent, because Gson leaves unset fields at their Java
     * defaults; parsing "{}" gives zero for every count.
     */
    private int notificationCount;
    private int calendarCount;
    private int classRoomCount;
    private int diaryCount;
    private int timelineCount;
    private int reportCardCount;
    private int unreadDocuments;
    /**
     * Starts as an empty string so an absent key does not leave it null. Gson keeps this
     * initializer because the class has a default constructor. The tests send MAIN_BUTTON or
     * MAIN_LEFT here.
     */
    private String reportCardIdButtonSetting = "";
    /**
     * Absent booleans read as false, so each feature below stays off unless the server sends true.
     */
    private boolean studentLogin;
    private boolean accessControlEnabled;
    private boolean newCalendarEnabled;
    private boolean enableSendNotification;
    private boolean enableSendAudio;
    private boolean enableNotificationSendStudent;
    private boolean enablePublishTimeline;
    private boolean checkinEnabled;
    private boolean enableMaintainMedicines;
    private boolean enableMedicineGuidelines;
    /**
     * The JSON key must use this exact spelling, with a lowercase g, unlike the two fields that
     * follow.
     */
    private String medicineguidelinesTitle;
    private String medicineGuidelinesUrl;
    private String medicineGuidelinesFileName;
    private boolean financialResponsible;

    public int getNotificationCount() {
        return notificationCount;
    }

    public int getCalendarCount() {
        return calendarCount;
    }

    public int getClassRoomCount() {
        return classRoomCount;
    }

    public int getDiaryCount() {
        return diaryCount;
    }

    public int getTimelineCount() {
        return timelineCount;
    }

    public int getReportCardCount() {
        return reportCardCount;
    }

    public int getUnreadDocuments() {
        return unreadDocuments;
    }

    public String getReportCardIdButtonSetting() {
        return reportCardIdButtonSetting;
    }

    public boolean isStudentLogin() {
        return studentLogin;
    }

    public boolean isAccessControlEnabled() {
        return accessControlEnabled;
    }

    public boolean isNewCalendarEnabled() {
        return newCalendarEnabled;
    }

    public boolean isEnableSendNotification() {
        return enableSendNotification;
    }

    public boolean isEnableSendAudio() {
        return enableSendAudio;
    }

    public boolean isEnableNotificationSendStudent() {
        return enableNotificationSendStudent;
    }

    public boolean isEnablePublishTimeline() {
        return enablePublishTimeline;
    }

    public boolean isCheckinEnabled() {
        return checkinEnabled;
    }

    public boolean isEnableMaintainMedicines() {
        return enableMaintainMedicines;
    }

    public boolean isEnableMedicineGuidelines() {
        return enableMedicineGuidelines;
    }

    public String getMedicineguidelinesTitle() {
        return medicineguidelinesTitle;
    }

    public String getMedicineGuidelinesUrl() {
        return medicineGuidelinesUrl;
    }

    public String getMedicineGuidelinesFileName() {
        return medicineGuidelinesFileName;
    }

    public boolean isFinancialResponsible() {
        return financialResponsible;
    }
}

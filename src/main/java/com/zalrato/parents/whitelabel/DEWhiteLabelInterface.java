package com.zalrato.parents.whitelabel;

import android.app.Activity;
import android.content.Intent;

import com.zalrato.parents.models.DEMenuUpdates;

/**
 * Per-flavor rules of the main menu: the tiles, the shortcut list, the badges and where each tile
 * leads. DEWhiteLabelFactory gives the one for the built flavor.
 */
public interface DEWhiteLabelInterface {

    void setupMainMenu(Activity activity, DEMenuUpdates menuUpdates);

    void setupShortcutMenu(Activity activity, DEMenuUpdates menuUpdates);

    void handleMainMenuNotificationUpdate(Activity activity, DEMenuUpdates menuUpdates);

    Intent handleMainMenuClick(Activity activity, int idMenu, DEMenuUpdates menuUpdates);

    String getDefaultSchoolName();

    double getMainMenuCenterImageSizePercentage();

    double getMainMenuTopLeftImageSizePercentage();

    double getMainMenuTopRightImageSizePercentage();

    double getMainMenuBottomLeftImageSizePercentage();

    double getMainMenuBottomRightImageSizePercentage();

    Intent getDocumentsIntent(Activity activity);
}

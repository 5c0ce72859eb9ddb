package com.zalrato.parents.whitelabel;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.zalrato.common.views.DETextView;
import com.zalrato.parents.views.DEEmbedUI5;

/**
 * Helpers shared by every white label.
 */
public abstract class DEWhiteLabelBase {

    /**
     * Puts the count on the badge. A count of 0 hides the badge.
     */
    protected void setNotificationUpdate(DETextView notification, int count) {
        notification.setText(String.valueOf(count));
        notification.setVisibility(count > 0 ? View.VISIBLE : View.GONE);
    }

    /**
     * The documents shortcut opens the embedded view at its "documents" entry.
     */
    public Intent getDocumentsIntent(Activity activity) {
        Intent intent = new Intent(activity, DEEmbedUI5.class);
        intent.putExtra("initialView", "documents");
        return intent;
    }
}

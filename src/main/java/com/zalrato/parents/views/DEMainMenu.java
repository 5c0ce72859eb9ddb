/*
 * Builds the main menu around the flavor's white label, which it gets from DEWhiteLabelFactory.
 * onCreate sets the title, sizes the five tile images as fractions of the screen width and wires
 * the clicks. onResume parses the saved menu updates again and lets the white label fill the
 * tiles, shortcuts and badges, so the menu refreshes whenever the screen returns. Each click asks
 * the white label for the Intent to start.
 */
package com.zalrato.parents.views;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import com.google.gson.Gson;
import com.zalrato.parents.R;
import com.zalrato.parents.models.DELogin;
import com.zalrato.parents.models.DEMenuUpdates;
import com.zalrato.parents.whitelabel.DEWhiteLabelFactory;
import com.zalrato.parents.whitelabel.DEWhiteLabelInterface;

/**
 * The main menu: five tiles with count badges and the shortcut list, laid out by the flavor's
 * white label.
 */
public class DEMainMenu extends Activity implements View.OnClickListener {

    /**
     * Assigned in onCreate, which Android runs before onResume and before any click can reach
     * onClick.
     */
    private DEWhiteLabelInterface whiteLabel;
    /**
     * Replaced on every resume; onClick passes whichever copy was parsed last.
     */
    private DEMenuUpdates menuUpdates;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.main_menu);
        whiteLabel = DEWhiteLabelFactory.getWhiteLabel();
        setTitle(whiteLabel.getDefaultSchoolName());
        // Example: a 0.2 fraction on a 1080-pixel-wide screen gives a 216-pixel image.
        int screenWidth = getResources().getDisplayMetrics().widthPixels;
        setImageSize(R.id.imageTopLeft, whiteLabel.getMainMenuTopLeftImageSizePercentage() * screenWidth);
        setImageSize(R.id.imageTopRight, whiteLabel.getMainMenuTopRightImageSizePercentage() * screenWidth);
        setImageSize(R.id.imageCenter, whiteLabel.getMainMenuCenterImageSizePercentage() * screenWidth);
        setImageSize(R.id.imageBottomLeft, whiteLabel.getMainMenuBottomLeftImageSizePercentage() * screenWidth);
        setImageSize(R.id.imageBottomRight, whiteLabel.getMainMenuBottomRightImageSizePercentage() * screenWidth);
        findViewById(R.id.menuTopLeft).setOnClickListener(this);
        findViewById(R.id.menuTopRight).setOnClickListener(this);
        findViewById(R.id.menuCenter).setOnClickListener(this);
        findViewById(R.id.menuBottomLeft).setOnClickListener(this);
        findViewById(R.id.menuBottomRight).setOnClickListener(this);
        findViewById(R.id.documents).setOnClickListener(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Falls back to "{}" when nothing is saved, which parses to zero counts and false flags
        // instead of null.
        String json = getSharedPreferences(DELogin.PREFERENCES, MODE_PRIVATE).getString("menuUpdates", "{}");
        menuUpdates = new Gson().fromJson(json, DEMenuUpdates.class);
        whiteLabel.setupMainMenu(this, menuUpdates);
        whiteLabel.setupShortcutMenu(this, menuUpdates);
        whiteLabel.handleMainMenuNotificationUpdate(this, menuUpdates);
    }

    @Override
    public void onClick(View v) {
        // Only the documents row bypasses handleMainMenuClick; each tile id goes through it.
        if (v.getId() == R.id.documents) {
            startActivity(whiteLabel.getDocumentsIntent(this));
        } else {
            startActivity(whiteLabel.handleMainMenuClick(this, v.getId(), menuUpdates));
        }
    }

    private void setImageSize(int id, double size) {
        View image = findViewById(id);
        ViewGroup.LayoutParams params = image.getLayoutParams();
        // The cast truncates, so 0.2 × 1079 = 215.8 becomes 215; equal width and height keep the
        // image square.
        params.width = (int) size;
        params.height = (int) size;
        image.setLayoutParams(params);
    }
}

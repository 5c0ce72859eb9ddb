/*
 * Adapts the default menus for one flavor: each override first runs the default behaviour, then
 * rewrites the entries that differ. setupMainMenu and handleMainMenuClick choose the bottom-right
 * tile in the same order: financial responsible first, then student login, then documents. This
 * keeps that tile's label and destination matched. The shortcut drawer forces report card on and
 * texts and financial off, and a classroom shortcut opens an external web page.
 */
package com.zalrato.parents.whitelabel;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.zalrato.common.views.DETextView;
import com.zalrato.parents.R;
import com.zalrato.parents.models.DEMenuUpdates;
import com.zalrato.parents.views.DEEmbedUI5;
import com.zalrato.parents.views.DENotificationContactListView;
import com.zalrato.parents.views.DEReportCardView;

public class DEWhiteLabelRedeDaltro extends DEWhiteLabelDefault{

    @Override
    public void setupShortcutMenu(Activity activity, DEMenuUpdates menuUpdates) {
        // super runs first so the lines below overwrite its choices. Reversing the order would
        // bring back default rules such as report card following "MAIN_LEFT" and financial
        // following its feed flag.
        super.setupShortcutMenu(activity,menuUpdates);
        activity.findViewById(R.id.shortcut_texts).setVisibility(View.GONE);
        activity.findViewById(R.id.shortcut_texts_separator).setVisibility(View.GONE);
        activity.findViewById(R.id.shortcut_financial).setVisibility(View.GONE);
        activity.findViewById(R.id.shortcut_financial_separator).setVisibility(View.GONE);
        activity.findViewById(R.id.shortcut_reportcard).setVisibility(View.VISIBLE);
        activity.findViewById(R.id.shortcut_reportcard_separator).setVisibility(View.VISIBLE);
        // Students also lose the documents entry, on top of what the default student branch
        // already hid.
        if(menuUpdates.isStudentLogin()){
            activity.findViewById(R.id.documents).setVisibility(View.GONE);
            activity.findViewById(R.id.documents_separator).setVisibility(View.GONE);
        }
    }

    @Override
    public Intent getDocumentsIntent(Activity activity) {
        // Opens messaging on a channel named by a fixed string, with every send permission forced
        // true and isStudentLogin false, whoever is logged in.
        Intent intent = new Intent(activity, DENotificationContactListView.class);
        intent.putExtra("isStudentLogin", false);
        intent.putExtra("enable.send", true);
        intent.putExtra("enable.send.audio", true);
        intent.putExtra("notification.send.student", true);
        intent.putExtra("openChannelByName", "Documentação");
        return intent;
    }

    @Override
    public void setupMainMenu(Activity activity, DEMenuUpdates menuUpdates) {
        // The default setup runs first. The bottom-right title and icon it chose from the report
        // card setting are then replaced below.
        super.setupMainMenu(activity, menuUpdates);
        ImageView imageExtras = activity.findViewById(R.id.imageExtras);
        imageExtras.setBackgroundColor(Color.TRANSPARENT);
        // The classroom shortcut is shown and its click listener replaced on every call. The
        // listener opens a fixed web address through whichever app handles ACTION_VIEW for it.
        LinearLayout layoutClassroom = activity.findViewById(R.id.shortcut_classroom);
        activity.findViewById(R.id.shortcut_classroom).setVisibility(View.VISIBLE);
        activity.findViewById(R.id.shortcut_classroom_separator).setVisibility(View.VISIBLE);
        layoutClassroom.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("http://ead.learning-portal.example"));
                v.getContext().startActivity(intent);
            }
        });
        // A login that is both student and financially responsible gets the financial tile because
        // that test comes first. handleMainMenuClick repeats this order and must change with it.
        if(menuUpdates.isFinancialResponsible()){
            DETextView titleBottomRight = activity.findViewById(R.id.titleBottomRight);
            titleBottomRight.setText(R.string.menu_finacial);
            ImageView imageBottomRight = activity.findViewById(R.id.imageBottomRight);
            imageBottomRight.setImageResource(R.drawable.ic_main_financial);
        }else if(menuUpdates.isStudentLogin()) {
            DETextView titleBottomRight = activity.findViewById(R.id.titleBottomRight);
            titleBottomRight.setText(R.string.title_report_card);
            ImageView imageBottomRight = activity.findViewById(R.id.imageBottomRight);
            imageBottomRight.setImageResource(R.drawable.ic_main_report_card);
        }else{
            DETextView titleBottomRight = activity.findViewById(R.id.titleBottomRight);
            titleBottomRight.setText(R.string.documents);
            ImageView imageBottomRight = activity.findViewById(R.id.imageBottomRight);
            imageBottomRight.setImageResource(R.drawable.ic_main_documents);
        }
    }

    @Override
    public Intent handleMainMenuClick(Activity activity, int idMenu, DEMenuUpdates menuUpdates) {
        Intent intent;
        switch (idMenu){
            // Only bottom-right is remapped here; every other id goes to the default mapping.
            case R.id.menuBottomRight:
                if(menuUpdates.isFinancialResponsible()){
                    // Financial responsibility opens the embedded view with a fixed initial view
                    // name.
                    intent = new Intent(activity, DEEmbedUI5.class);
                    intent.putExtra("initialView", "sophiaFinancial");
                }else if(menuUpdates.isStudentLogin()) {
                    intent = new Intent(activity, DEReportCardView.class);
                }else{
                    // This branch is reached only when isStudentLogin is false, so that extra is
                    // false. Unlike getDocumentsIntent, the send permissions here come from
                    // menuUpdates instead of being forced true.
                    intent = new Intent(activity, DENotificationContactListView.class);
                    intent.putExtra("isStudentLogin", menuUpdates.isStudentLogin());
                    intent.putExtra("enable.send", menuUpdates.isEnableSendNotification());
                    intent.putExtra("enable.send.audio", menuUpdates.isEnableSendAudio());
                    intent.putExtra("notification.send.student", menuUpdates.isEnableNotificationSendStudent());
                    intent.putExtra("openChannelByName", "Documentação");
                }
                break;
            default:
                // Uses a new default instance rather than super. The result matches the default
                // mapping, since that method reads only its arguments and DELogin flags.
                intent = DEWhiteLabelFactory.getWhiteLabelDefault().handleMainMenuClick(activity,idMenu, menuUpdates);
                break;
        }
        return intent;
    }

}

/*
 * Shows an app-upgrade prompt with version text, a change log, a close button and an upgrade
 * button that notifies a listener. Views are looked up in onCreate, which runs on the first show
 * or create, so showUpgradeInfo must come after that or its fields are still null.
 */
package com.talvitia.mongo.view;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.TextView;

import com.flyclass.studant.R;
import com.talvitia.mongo.model.VO.AppUpgradeDto;
import com.talvitia.mongo.util.ClickUtils;

public class UpgradeDialog extends Dialog {
    private UpgradeListener upgradeListener;
    private ImageButton ibCancel;
    private Button btnUpgrade;
    private TextView tvUpgradeVersion;//版本
    private TextView tvVersionLog;//更新日志

    public void showUpgradeInfo(AppUpgradeDto dto) {
        boolean forceUpgrade = dto.isForceUpgrade();
        String forceVersion = dto.getForceVersion();
        String versionLog = dto.getVersionLog();

        // A forced upgrade hides the close button and blocks back-key and outside-touch dismissal;
        // otherwise the close button shows and an outside touch dismisses, overriding the false
        // set in onCreate.
        if (forceUpgrade) {
            ibCancel.setVisibility(View.GONE);
            setCancelable(false);
        } else {
            ibCancel.setVisibility(View.VISIBLE);
            setCanceledOnTouchOutside(true);
        }

        tvUpgradeVersion.setText("升级到 " + forceVersion + " 版本");
        tvVersionLog.setText(versionLog);
    }

    public UpgradeDialog(@NonNull Context context) {
        super(context, R.style.CustomDialog);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_upgrade);
        setCanceledOnTouchOutside(false);
        initViews();
    }

    public void setUpgradeListener(UpgradeListener upgradeListener) {
        this.upgradeListener = upgradeListener;
    }

    private void initViews() {
        ibCancel = findViewById(R.id.dialog_upgrade_ib_cancel);
        btnUpgrade = findViewById(R.id.dialog_upgrade_btn_now_upgrade);
        tvUpgradeVersion = findViewById(R.id.dialog_upgrade_tv_upgrade_version);
        tvVersionLog = findViewById(R.id.dialog_upgrade_tv_version_log);
        // Both buttons take at most one click per 500 ms. The upgrade button does not dismiss the
        // dialog, and the listener is read at click time, so it may be set after show.
        ClickUtils.bindThrottleClick(bindView -> dismiss(), ibCancel);
        ClickUtils.bindThrottleClick(bindView -> {
            if (upgradeListener != null) {
                upgradeListener.onUpgrade();
            }
        }, btnUpgrade);
    }

    public interface UpgradeListener {
        void onUpgrade();
    }
}

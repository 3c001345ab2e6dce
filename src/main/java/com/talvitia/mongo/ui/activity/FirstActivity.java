/*
 * Hosts the main screen: a tab bar switches between a home fragment and a "mine" fragment in one
 * container, and an upgrade presenter checks for a new app version at startup. onCreate asks for
 * storage permission, shows tab 0 on a fresh start, wires the tab listener, builds the upgrade
 * dialog and only then calls checkAppUpgrade(true), so the dialog exists before any upgrade result
 * is shown. Results arrive through showUpgrade and showUpgradeStatus, and the dialog's onUpgrade
 * callback opens the download URL through another app. A second back press within three seconds
 * finishes the activity and ends the process.
 */
package com.talvitia.mongo.ui.activity;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.design.widget.TabLayout;
import android.support.v4.app.ActivityCompat;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;

import com.flyclass.studant.R;
import com.talvitia.mongo.base.BasePresenter;
import com.talvitia.mongo.base.contract.UpgradeView;
import com.talvitia.mongo.presenter.AppUpgradePresenter;
import com.talvitia.mongo.view.UpgradeDialog;
import com.talvitia.mongo.util.ToastUtils;
import com.talvitia.mongo.model.VO.AppUpgradeDto;
import com.talvitia.mongo.ui.fragment.HomePageFragmentNew;
import com.talvitia.mongo.ui.fragment.MineFragmentNew;

public class FirstActivity extends BaseActivity implements  UpgradeView,
        UpgradeDialog.UpgradeListener {

    private String tag = "FirstActivity";


    TabLayout tabLayout;

    /**
     * Both storage permissions are requested together with request code 1, but only
     * WRITE_EXTERNAL_STORAGE is checked before asking.
     */
    private static String[] storagePermissions = {
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE
    };

    private HomePageFragmentNew homePageFragment;
    private MineFragmentNew mineFragment;

    /**
     * Wall-clock milliseconds of the last back press that showed the exit toast; starting at 0
     * makes the first press always fall into the toast branch.
     */
    private long lastBackPressTime = 0; // 上一次点击返回键的时间
    private AppUpgradePresenter upgradePresenter;
    private UpgradeDialog upgradeDialog = null;
    /**
     * Last result passed to showUpgrade; onUpgrade reads it to decide whether to close the dialog
     * and which URL to open.
     */
    private AppUpgradeDto upgradeInfo = null;

    private void initTabLayoutListener() {
        Log.e(tag, "initTabLayoutClick");
        // Only selection is handled; tapping the tab that is already selected does nothing because
        // onTabReselected is empty.
        tabLayout.setOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // 当tab被选择时，回调
                Log.e(tag, "tab.getPosition() = "+tab.getPosition());
                switchTab(tab.getPosition());
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }
        });
    }

    private void initTabLayout() {
        tabLayout = findViewById(R.id.tab_layout_main);
        initTabLayoutListener();
    }


    /**
     * Builds one transaction that lazily adds the requested fragment under a fixed tag, shows it
     * and hides the other one if it is visible, then commits. After the first add a fragment is
     * only shown or hidden, never replaced, so each keeps its state across switches. A position
     * other than 0 or 1 commits an empty transaction.
     */
    private void switchTab(int position) {

        FragmentManager supportFragmentManager = getSupportFragmentManager();
        FragmentTransaction transaction = supportFragmentManager.beginTransaction();

        switch (position) {
            case 0: { // 首页
                if (homePageFragment == null) {
                    homePageFragment = new HomePageFragmentNew();
                    transaction.add(R.id.container_main, homePageFragment, "HomePageFragmentNew");
                }
                transaction.show(homePageFragment);
                // The isHidden check avoids queuing a hide for a fragment that is already hidden.
                if (null != mineFragment && !mineFragment.isHidden()) {
                    transaction.hide(mineFragment);
                }
                break;
            }
            case 1: {   //我的
                if (mineFragment == null) {
                    mineFragment = new MineFragmentNew();
                    transaction.add(R.id.container_main,mineFragment, "MineFragment");

                }
                transaction.show(mineFragment);
                if (null != homePageFragment && !homePageFragment.isHidden()) {
                    transaction.hide(homePageFragment);
                }
                break;
            }
        }
        transaction.commit();

    }

    /**
     * Hands the URL to whichever app handles ACTION_VIEW for it; startActivity throws
     * ActivityNotFoundException if no app does.
     */
    private void openUrl(String downloadUrl) {
        Intent action = new Intent();
        action.setAction(Intent.ACTION_VIEW);
        action.setData(Uri.parse(downloadUrl));
        startActivity(action);
    }
    //apk更新
    @Override
    public void initPresenter() {
        upgradePresenter = new AppUpgradePresenter();
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_first);
        requestStoragePermission(this); //申请存储权限
        // On recreation the fragment manager restores the fragments it already holds, so the
        // initial tab is only set up on a fresh start.
        if (savedInstanceState == null) {
            switchTab(0);   //初始化首页tab
        }
        initTabLayout();
        initData();
        upgradeDialog = new UpgradeDialog(this);
        upgradeDialog.setUpgradeListener(this);
        // Runs after the dialog and its listener are set, because showUpgrade and onUpgrade both
        // use upgradeDialog.
        upgradePresenter.checkAppUpgrade(true);
    }

    @Override
    protected boolean isBackNavigationEnabled() {
        return false;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancelling dismisses the dialog so it does not outlive the activity's window.
        if (upgradeDialog != null) {
            upgradeDialog.cancel();
        }
    }

    private void initData() {

    }
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Example: presses at 10 000 and 12 500 ms differ by 2 500, under 3 000, so the second
        // press exits; a press at 13 500 instead would only toast again and restart the window
        // from there.
        long currentTime = System.currentTimeMillis();
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (currentTime - lastBackPressTime < 3000) {
                finish();
                // finish alone would only close this activity; System.exit then ends the whole
                // process.
                System.exit(0);
            } else {
                ToastUtils.show("再按一次退出示例应用", true);
                lastBackPressTime = System.currentTimeMillis();
            }
            // Returning true consumes the back key, so the default back handling never runs.
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }
    @Override
    protected boolean isBaseLayoutEnabled() {
        return false;
    }
    @Override
    public BasePresenter getPresenter() {
        return upgradePresenter;
    }
    @Override
    public void showUpgrade(AppUpgradeDto upgradeDto, boolean isFromCheckUpdate) {

        // Stored before branching so onUpgrade has it whichever branch runs.
        this.upgradeInfo = upgradeDto;
        // Equal forceVersion and version is treated as no update: on the startup check it shows
        // nothing, on a manual check it toasts that the app is current, and any difference opens
        // the dialog in both paths. getForceVersion must not be null here, or equals throws.
        if (isFromCheckUpdate) {
            if (!upgradeDto.getForceVersion().equals(upgradeDto.getVersion())) {
                // 检查到更新，显示更新对话框
                upgradeDialog.show();
                upgradeDialog.showUpgradeInfo(upgradeDto);
            }
        } else {
            if (upgradeDto.getForceVersion().equals(upgradeDto.getVersion())) {
                // 没有更新，提示已是最新版本
                ToastUtils.show("已是最新版本");
            } else {
                upgradeDialog.show();
                upgradeDialog.showUpgradeInfo(upgradeDto);
            }
        }
    }
    @Override
    public void showUpgradeStatus(String strTips, boolean silent) {
        // A silent status is dropped entirely rather than shown in some other way.
        if (!silent) {
            ToastUtils.show(strTips);
        }

    }
    @Override
    public void onUpgrade() {
        // 非强制更新时关闭对话框
        if (upgradeInfo != null) {
            // For a forced upgrade the dialog stays on screen while the download link is opened.
            if (!upgradeInfo.isForceUpgrade()) {
                upgradeDialog.cancel();
            }
            // 打开下载链接
            if (!TextUtils.isEmpty(upgradeInfo.getDownloadUrl())) {
                openUrl(upgradeInfo.getDownloadUrl());
            }
        } else {
            // With no stored upgrade info there is no URL to open, so the dialog is only closed.
            upgradeDialog.cancel();
        }
    }
    /**
     * Any exception from the check or the request is printed and swallowed, so onCreate continues
     * either way.
     */
    public void requestStoragePermission(Activity activity){
        try {
            if(ContextCompat.checkSelfPermission(activity,Manifest.permission.WRITE_EXTERNAL_STORAGE) !=
                    PackageManager.PERMISSION_GRANTED){
                //权限还没有授予，申请读写存储权限
                //参数二代表授予权限的字符串数组
                //参数三代表请求码
                ActivityCompat.requestPermissions(activity,storagePermissions,1);
            }
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        switch (requestCode){
            case 1:
                // 结果只被读取，未作处理；请求被中断时结果为空
                int grantResult = grantResults.length > 0 ? grantResults[0] : PackageManager.PERMISSION_DENIED;
                break;
            default:
        }
    }

}

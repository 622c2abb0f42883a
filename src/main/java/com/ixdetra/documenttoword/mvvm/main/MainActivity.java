/*
 * Hosts the main screen: a ViewPager of fragments taken from the view model, tab icons, and a
 * bottom edit bar whose rename, delete and export buttons broadcast EventBus messages. The view
 * model's currentFrag LiveData moves the pager, and each page selection goes back through
 * dealWithStatus and also sets the status bar icon mode. init registers the activity on EventBus
 * and onDestroy unregisters it. While registered, receivedInfo shows a download dialog, slides the
 * edit bar in or hides it, and switches rename on or off. The back key exits the app only on a
 * second press within 1.5 seconds.
 */
package com.ixdetra.documenttoword.mvvm.main;

import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;

import androidx.lifecycle.ViewModelProvider;
import androidx.viewpager.widget.ViewPager;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.BarUtils;
import com.ixdetra.documenttoword.R;
import com.ixdetra.documenttoword.databinding.ActMainBinding;
import com.ixdetra.documenttoword.mvvm.main.adapter.MyFragAdapter;
import com.ixdetra.documenttoword.mvvm.main.viewmodel.MainActViewModel;
import com.google.android.exoplayer2.util.NetworkTypeObserver;
import com.jalmebex.libcore.dialog.CommonTipDialog;
import com.jalmebex.libcore.eventbus.SendMessage;
import com.jalmebex.libcore.mvvm.BaseFullNoStatusbarAct;
import com.jalmebex.libcore.tools.CommonUtil;
import com.jalmebex.libcore.utils.ImageAnimalUtils;
import com.jalmebex.libcore.utils.ToastUtil;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MainActivity extends BaseFullNoStatusbarAct<ActMainBinding, MainActViewModel> {

    /**
     * Time of the last back press in milliseconds; starting at 0 puts the first press outside the
     * 1500 ms window, so it only shows the toast.
     */
    private long touchBackTime = 0;
    private MyFragAdapter myFragAdapter;
    /**
     * Replaced with a new dialog each time TASK_COMPLETE arrives.
     */
    private CommonTipDialog commonDownloadTipDialog;

    @Override
    public int initView() {
        return R.layout.act_main;
    }

    @Override
    public int getViewModelId() {
        return 7;
    }

    @Override
    public MainActViewModel initViewModel() {
        return new ViewModelProvider(this).get(MainActViewModel.class);
    }

    @Override
    public void initialViewClick() {
        // Rename posts its message unconditionally, unlike delete and export, which check the
        // record fragment first.
        dataBinding.tvRename.setOnClickListener(v -> {
            SendMessage sendMessage = new SendMessage("RENAME_DIALOG");
            EventBus.getDefault().post(sendMessage);
        });
        dataBinding.tvDelete.setOnClickListener(v -> {
            // Posts only when the record fragment's initViewModel() is non-null and canNextStep()
            // is true; otherwise the click does nothing.
            if (null != mViewModel.getRecordFragment().initViewModel()
                    && mViewModel.getRecordFragment().canNextStep()) {
                SendMessage sendMessage = new SendMessage("DELETE_FILE");
                EventBus.getDefault().post(sendMessage);
            }
        });
        dataBinding.tvExport.setOnClickListener(v -> {
            if (null != mViewModel.getRecordFragment().initViewModel()
                    && mViewModel.getRecordFragment().canNextStep()) {
                SendMessage sendMessage = new SendMessage("EXPORT_FILE");
                EventBus.getDefault().post(sendMessage);
            }
        });
        // Passing false jumps to the page without smooth scrolling; a change of page still fires
        // onPageSelected below.
        mViewModel.currentFrag.observe(this, integer -> dataBinding.vpContent.setCurrentItem(integer,false));
        dataBinding.vpContent.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                mViewModel.dealWithStatus(position);
                // Page index 2 is the only page that turns light mode off.
                BarUtils.setStatusBarLightMode(MainActivity.this, position != 2);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    @Override
    public void init(Bundle savedInstanceState) {
        // Must be paired with the unregister in onDestroy; receivedInfo gets events only between
        // the two calls.
        CommonUtil.eventBusRegister(this);
        BarUtils.setStatusBarLightMode(MainActivity.this, true);
        BarUtils.transparentStatusBar(MainActivity.this);

        NetworkTypeObserver.getInstance(this)
                .register(
                        new NetworkTypeObserver.Listener() {
                            @Override
                            public void onNetworkTypeChanged(int networkType) {
                                // 1: no network connection
                                if (networkType == 1) {
                                    ToastUtil.show("网络异常");
                                }
                            }
                        });

        // The config request and version check start before the pager is set up.
        mViewModel.appSysConfig();
        mViewModel.versionCheck(MainActivity.this);//版本更新校验
        // Index 1 of getCompoundDrawables is the top drawable (the order is left, top, right,
        // bottom), so each tab's icon above its label is resized.
        mViewModel.setImageSize(dataBinding.tvHome.getCompoundDrawables()[1],dataBinding.tvHome);
        mViewModel.setImageSize(dataBinding.tvDocument.getCompoundDrawables()[1],dataBinding.tvDocument);
        mViewModel.setImageSize(dataBinding.tvMine.getCompoundDrawables()[1],dataBinding.tvMine);
        // Pager positions follow the order of mViewModel.fragments, so position 2 in
        // onPageSelected is the third fragment in that list.
        myFragAdapter = new MyFragAdapter(getSupportFragmentManager(), mViewModel.fragments);
        dataBinding.vpContent.setAdapter(myFragAdapter);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // Example: touchBackTime 0 and a press at 10000 gives 10000 > 1500, so the time is
            // stored and "再按一次退出" is shown; a press at 11000 gives 1000, so the app exits.
            if (System.currentTimeMillis() - touchBackTime > 1500) {
                touchBackTime = System.currentTimeMillis();
                ToastUtil.show("再按一次退出");
            } else {
                AppUtils.exitApp();
            }
            // Returning true consumes the back key, so the default finish never runs.
            return true;
        } else {
            return super.onKeyDown(keyCode, event);
        }
    }

    @Override
    protected void onDestroy() {
        CommonUtil.eventBusUnRegister(this);
        super.onDestroy();
    }

    //==============================================================================================
    //                                          接收Event
    //==============================================================================================
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void receivedInfo(SendMessage sendMessage) {
        if (null != sendMessage) {
            // Prefixing "" turns msgType into a string, so a null type becomes "null", matches no
            // branch and causes no exception.
            if ("TASK_COMPLETE".equals("" + sendMessage.getMsgType())) {
                //下载完成后进行提示
                commonDownloadTipDialog = new CommonTipDialog(ActivityUtils.getTopActivity(),
                        "下载成功", "savePath", "fileName", "我知道了",
                        strings -> null);
                commonDownloadTipDialog.show();
            } else if ("EDIT_TYPE_DIALOG".equals("" + sendMessage.getMsgType())) {
                // Both targets are cast and unboxed as Booleans; the first chooses between showing
                // and hiding the bar.
                boolean isShowBottomHandle = (Boolean) sendMessage.getTargetObj();
                boolean canRename = (Boolean) sendMessage.getTargetObj2();
                mViewModel.getReNameEnabled().set(canRename);
                if (isShowBottomHandle) {
                    // slide the bottom edit bar up from its current position
                    dataBinding.clBottomEdit.requestFocus();
                    int[] location = new int[2];
                    dataBinding.clBottomEdit.getLocationOnScreen(location);
                    // The target Y is one bar height above the bar's current top on screen.
                    // Example: top 1800 and height 150 give 1650, which is passed with a 500
                    // duration.
                    int englishY = location[1] - dataBinding.clBottomEdit.getHeight();
                    ImageAnimalUtils.popBottomToTop(500, dataBinding.clBottomEdit, englishY);
                } else {
                    // Hiding the bar also clears the record being edited.
                    mViewModel.setEditRecordBean(null);
                    dataBinding.clBottomEdit.setVisibility(View.GONE);
                }
            } else if ("CAN_RENAME".equals("" + sendMessage.getMsgType())) {
                // Parsing the string form accepts either a Boolean or the text "true"; any other
                // value, null included, gives false.
                boolean canRename = Boolean.parseBoolean("" + sendMessage.getTargetObj());
                mViewModel.getReNameEnabled().set(canRename);
            }
        }
    }
    //==============================================================================================
    //                                           onActivityResult
    //==============================================================================================
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only delegates to the superclass; this activity handles no request codes itself.
        super.onActivityResult(requestCode, resultCode, data);
    }
}

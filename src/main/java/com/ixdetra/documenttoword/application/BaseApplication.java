/*
 * Registers SmartRefreshLayout's default header and footer factories once, when the class loads.
 * On onCreate it keeps itself as a static singleton and initialises AppContext and NetStatusBus
 * before resolving a channel name. UMUtil pre-initialisation runs only when that channel is
 * non-empty.
 */
package com.ixdetra.documenttoword.application;

import android.text.TextUtils;

import com.blankj.utilcode.util.MetaDataUtils;
import com.blankj.utilcode.util.ObjectUtils;
import com.ixdetra.documenttoword.R;
import com.jalmebex.libcore.AppContext;
import com.jalmebex.libcore.yfc.base.BaseApp;
import com.jalmebex.libcore.yfc.ext.DeviceExtendKt;
import com.jalmebex.libcore.yfc.util.UMUtil;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.header.ClassicsHeader;
import com.sunchen.netbus.NetStatusBus;

public class BaseApplication extends BaseApp {

    /**
     * Null until onCreate runs; getInstance just returns it.
     */
    private static BaseApplication instance;

    //代码添加头部样式
    static {
        // Each SmartRefreshLayout created without its own header gets a ClassicsHeader using
        // colorGreen and white as primary colours.
        SmartRefreshLayout.setDefaultRefreshHeaderCreator((context, layout) -> {
            //开始设置全局的基本参数
            layout.setPrimaryColorsId(R.color.colorGreen, R.color.white);//头部颜色
            return new ClassicsHeader(context);
        });


        //底部添加样式
        SmartRefreshLayout.setDefaultRefreshFooterCreator((context, layout) -> {
            ClassicsFooter footer = new ClassicsFooter(context);
            footer.setDrawableSize(15);
            footer.setTextSizeTitle(13);
            footer.setPrimaryColorId(R.color.white);
            return footer;
        });
    }


    public static synchronized BaseApplication getInstance() {
        return instance;
    }


    @Override
    public void onCreate() {
        super.onCreate();

        instance = this;

        initialOpenCv();

        AppContext.getInstance().init(this);
        //检测网络状态
        NetStatusBus.getInstance().init(this);
        String umChannel = initChannel();
        // A null or empty channel, such as one from missing meta-data, skips the pre-init.
        if(ObjectUtils.isNotEmpty(umChannel)){
            UMUtil.preInit(this, "YOUR_UMENG_APPKEY", umChannel);
        }

    }



    private void initialOpenCv() {
    }


    private String initChannel() {
        String channel = DeviceExtendKt.getChannel();
        // A channel of exactly "AndroidChannel" is replaced by the UMENG_CHANNEL meta-data value
        // and stored back, so later getChannel calls return it too.
        if (TextUtils.equals(channel, "AndroidChannel")){
            channel = MetaDataUtils.getMetaDataInApp("UMENG_CHANNEL");
            DeviceExtendKt.setChannel(channel);
        }
        return channel;
    }

}

// Stand-in for Tencent GDT ads SDK's com.qq.e.comm.managers.setting.GlobalSetting (not served). Keeps the channel
// id; nothing is sent.
package com.qq.e.comm.managers.setting;

public class GlobalSetting {
    private static int channel;

    public static void setChannel(int channelId) {
        channel = channelId;
    }

    public static int getChannel() {
        return channel;
    }
}

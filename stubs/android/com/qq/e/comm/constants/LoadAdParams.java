// Stand-in for Tencent GDT (Youlianghui) ads SDK's com.qq.e.comm.constants.LoadAdParams (not served). Plain stand-in:
// it keeps the extra request values; nothing is sent.
package com.qq.e.comm.constants;

import java.util.Map;

public class LoadAdParams {
    private Map<String, String> devExtra;

    public Map<String, String> getDevExtra() {
        return devExtra;
    }

    public void setDevExtra(Map<String, String> devExtra) {
        this.devExtra = devExtra;
    }
}

/*
 * Holds every setting the message popup reads when it builds its views: button count, content
 * mode, texts, gravities, length limits, scrolling, height and keyboard behaviour. The builder
 * fills it and the popup only reads it. The builder's constructor overwrites every field here
 * except btnStartMarginEnd, so these initialisers matter only for a bean made without the builder.
 * For example, the builder sets autoShowKeyboard to true.
 */
package com.jalmebex.libcore.yfc.dialog.commonmessage;

import com.jalmebex.libcore.yfc.constant.CommonConstant;
import com.jalmebex.libcore.yfc.ext.SBean;

public class CommonMessageBean extends SBean implements CommonConstant {
    public static final int BTN_TYPE_ONE = 1; //一个按钮
    public static final int BTN_TYPE_TWO = 2; //两个按钮

    /**
     * The builder turns any value outside 1..3 into CONTENT_TYPE_SHOW, and the popup's default
     * branch treats unknown values the same way.
     */
    public static final int CONTENT_TYPE_SHOW = 1; //只显示
    public static final int CONTENT_TYPE_EDIT = 2; //只输入
    public static final int CONTENT_TYPE_SHOW_EDIT = 3; //上下显示和输入


    public static final float BTN_START_MARGIN_END_DEFAULT = 25F;

    private static final long serialVersionUID = -856095499736733637L;
    /**
     * 外部是否可点击
     */
    public boolean outsideTouchable = true;
    /**
     * 按钮类型 {@link CommonMessageBean#BTN_TYPE_ONE}, {@link CommonMessageBean#BTN_TYPE_TWO}
     */
    public int btnType;
    /**
     * 显示类型{@link CommonMessageBean#CONTENT_TYPE_SHOW}, {@link CommonMessageBean#CONTENT_TYPE_EDIT}, {@link CommonMessageBean#CONTENT_TYPE_SHOW_EDIT},
     */
    public int contentType;
    /**
     * 标题
     */
    public CharSequence title;
    /**
     * 内容
     */
    public CharSequence content;
    /**
     * {@link android.widget.TextView#setGravity(int)}
     */
    public int contentGravity;
    /**
     * 内容最大长度
     */
    public int contentMaxLength = 500;

    /**
     * 编辑框内容
     */
    public CharSequence etContent;
    /**
     * 编辑框提示文本
     */
    public CharSequence hint;
    /**
     * {@link android.widget.EditText#setGravity(int)}
     */
    public int etContentGravity;
    /**
     * 编辑框内容最大长度
     */
    public int etContentMaxLength = 50;

    /**
     * Labels of the start and end buttons. In BTN_TYPE_ONE mode the popup hides the start button,
     * so only endText is shown.
     */
    public CharSequence startText;
    public CharSequence endText;

    /**
     * 内容响应滚动
     */
    public boolean contentScroll = false;
    /**
     * 0则忽略该项
     */
    public int contentMaxHeight = 0;
    /**
     * 是否自动弹出键盘
     */
    public boolean autoShowKeyboard = false;

    public float btnStartMarginEnd = BTN_START_MARGIN_END_DEFAULT;

}

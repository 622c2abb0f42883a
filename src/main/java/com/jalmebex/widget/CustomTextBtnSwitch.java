/*
 * Settings row widget with an optional left icon, a title, an optional right text, either a switch
 * image or a next arrow, and a divider line. The constructor must read all attributes before
 * calling init, because init branches on the right text and on the open, off, only-show-next and
 * line flags. The switch never toggles itself. A click only reports the row id and the stored off
 * flag to the registered SwitchChangeListener, and the displayed state changes only through
 * setSwitchState.
 */
package com.jalmebex.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.blankj.utilcode.util.ColorUtils;
import com.jalmebex.libcore.R;

public class CustomTextBtnSwitch extends LinearLayout{
    private Context mContext;
    private View mView;
    private static final int DEFAULT_BORDER_TEXT_COLOR    = 0xFF000000;

    private TextView textView;
    private TextView tv_right_txt;
    private ImageView imgSwitch;
    private ImageView imgSwitchIcon;
    private ImageView ivShowNext;
    private View view_line;
    private String mTextTitle ="";
    private String rightTxt ="";
    /**
     * True means off; the constructor always replaces this with the attribute, whose default is
     * false.
     */
    private boolean isOff = true;
    private boolean isOnlyShowNext = false;
    /**
     * When false, the switch image's selected state is never touched, so setSwitchState records
     * the flag without any visible change.
     */
    private boolean isOpenSwitch = false;
    private boolean showLine = true;
    private int mImageId = R.color.white;
    private int mImageRightId = R.color.white;
    private SwitchChangeListener changeListener;


    public CustomTextBtnSwitch(Context context) {
        this(context, null);
    }

    public CustomTextBtnSwitch(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CustomTextBtnSwitch(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        TypedArray array = context.obtainStyledAttributes(attrs, R.styleable.CustomTextBtnSwitch, defStyleAttr, 0);

        String title = array.getString(R.styleable.CustomTextBtnSwitch_cus_text_btn_switch_title);
        mTextTitle = title == null ? "" : title;
        // Stays null when the attribute is absent; init treats null like an empty string and
        // leaves the right text as the layout defines it.
        rightTxt =array.getString(R.styleable.CustomTextBtnSwitch_cus_text_btn_switch_right_txt);

        isOnlyShowNext = array.getBoolean(R.styleable.CustomTextBtnSwitch_cus_text_btn_is_only_show_next, false);
        isOff = array.getBoolean(R.styleable.CustomTextBtnSwitch_cus_text_btn_switch_is_off, false);
        isOpenSwitch = array.getBoolean(R.styleable.CustomTextBtnSwitch_cus_text_btn_switch_is_open, false);
        showLine = array.getBoolean(R.styleable.CustomTextBtnSwitch_cus_text_btn_switch_show_line, true);


        mImageId = array.getResourceId(R.styleable.CustomTextBtnSwitch_cus_text_btn_switch_icon, 0);
        mImageRightId = array.getResourceId(R.styleable.CustomTextBtnSwitch_cus_text_btn_switch_right_icon, 0);

        init(context);

        textView.setText(mTextTitle);
        imgSwitchIcon.setImageResource(mImageId);
        // A missing icon attribute gives 0, so the icon is hidden instead of leaving an empty
        // slot.
        if(mImageId == 0){
            imgSwitchIcon.setVisibility(GONE);
        }
        // Runs after init, so a missing right icon hides the switch image even when init made it
        // visible because only-show-next was false.
        if(mImageRightId == 0){
            imgSwitch.setVisibility(GONE);
        }
        imgSwitch.setImageResource(mImageRightId);
        array.recycle();
    }

    private void init(Context context) {
        mContext = context;
        LayoutInflater mInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        mView = mInflater.inflate(R.layout.custom_text_btn_off_on, this, true);
        imgSwitchIcon = mView.findViewById(R.id.iv_switch_icon);

        view_line = mView.findViewById(R.id.view_line);
        imgSwitch = (ImageView) mView.findViewById(R.id.iv_switch_control);
        ivShowNext = (ImageView) mView.findViewById(R.id.iv_next_icon);
        textView = (TextView) mView.findViewById(R.id.tv_switch_title);
        tv_right_txt = (TextView) mView.findViewById(R.id.tv_right_txt);

        if(!TextUtils.isEmpty(rightTxt)){
            tv_right_txt.setVisibility(VISIBLE);
            tv_right_txt.setText(rightTxt);
        }

        if (isOpenSwitch){
            // The image is selected exactly when the row is on; for example, isOff=false gives
            // selected=true.
            imgSwitch.setSelected(!isOff);
        }

        if(isOnlyShowNext){
            imgSwitch.setVisibility(GONE);
            ivShowNext.setVisibility(VISIBLE);
        }else{
            imgSwitch.setVisibility(VISIBLE);
            ivShowNext.setVisibility(GONE);
        }

        // Reports isOff as it is when the click happens, not a flipped value. Unless
        // setSwitchState is called, repeated clicks report the same value.
        imgSwitch.setOnClickListener(view -> {
            if(changeListener != null){
                changeListener.switchState(getId(), isOff);
            }
        });

        if(!showLine){
            view_line.setVisibility(GONE);
        }
        // An exception from the colour lookup is printed and swallowed, so construction still
        // completes.
        try {
            setNight(false);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void setNight(boolean isNight) {
        // Day mode makes both texts black, while night mode gives them two different colours.
        textView.setTextColor(ColorUtils.getColor(isNight ? R.color.color_BBBBBB : R.color.black));
        tv_right_txt.setTextColor(ColorUtils.getColor(isNight ? R.color.color_525252 : R.color.black));
    }


    public void initTextBtnSwitchTitle(int res, String title){
        imgSwitchIcon.setBackgroundResource(res);
        textView.setText(""+title);
    }

    public void setRightTxt(String text){
        if(tv_right_txt == null){
            return;
        }
        if(!TextUtils.isEmpty(text)){
            tv_right_txt.setVisibility(VISIBLE);
            tv_right_txt.setText(text);
        }else{
            tv_right_txt.setVisibility(GONE);
        }
    }

    public String getRightText(){
        if(tv_right_txt == null){
            return "";
        }
        return tv_right_txt.getText().toString();
    }

    public void  setSwitchTitle(String title){
        if(textView != null){
            textView.setText(""+title);
        }
    }

    /**
     * Stores the flag even when the switch image is missing or isOpenSwitch is false, so
     * getSelectState always reflects the last call.
     */
    public void setSwitchState(boolean off) {
        isOff = off;
        if(imgSwitch!=null){
            if (isOpenSwitch){
                imgSwitch.setSelected(!isOff);
            }
        }
    }

    public boolean getSelectState(){
        return !isOff;
    }

    public interface SwitchChangeListener {
        void switchState(int id, boolean switchState);
    }

    public void setSwitchChangeListener(SwitchChangeListener changeListener){
        this.changeListener = changeListener;
    }
}

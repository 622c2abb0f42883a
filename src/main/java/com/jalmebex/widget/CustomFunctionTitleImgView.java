/*
 * Compound row widget that inflates a layout holding an image, a title and a state label, and
 * fills those views from XML attributes. The three-argument constructor reads every attribute into
 * fields before it calls init, because init already uses the state flag, the state text and the
 * state background. The title, the colour and the image are written into the views after init
 * returns. The public setters change the same child views directly, so a call from code overrides
 * what the XML set.
 */
package com.jalmebex.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.jalmebex.libcore.R;

public class CustomFunctionTitleImgView extends LinearLayout{
    private Context mContext;
    private View mView;
    /**
     * Opaque black in ARGB, used when the text colour attribute is absent.
     */
    private static final int DEFAULT_BORDER_TEXT_COLOR    = 0xFF000000;

    private TextView textView;
    private TextView tvState;
    private ImageView imageView;
    private RelativeLayout relativeLayout;
    private int mTextColor = DEFAULT_BORDER_TEXT_COLOR;
    private String mTextTitle ="";
    private String mStateText ="";
    private boolean showState = false;
    /**
     * Only a starting value; the constructor always overwrites it with the image attribute, which
     * falls back to 0 when absent.
     */
    private int mImageId = R.color.white;
    private int selectIcon = R.mipmap.ic_qq;


    public CustomFunctionTitleImgView(Context context) {
        this(context, null);
    }

    public CustomFunctionTitleImgView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CustomFunctionTitleImgView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        TypedArray array = context.obtainStyledAttributes(attrs, R.styleable.CustomFunctionTitleImgView, defStyleAttr, 0);
        mTextColor = array.getColor(R.styleable.CustomFunctionTitleImgView_cus_function_text_color, DEFAULT_BORDER_TEXT_COLOR);
        String title = array.getString(R.styleable.CustomFunctionTitleImgView_cus_function_text);
        mTextTitle = title != null ? title : "";
        String stateText = array.getString(R.styleable.CustomFunctionTitleImgView_cus_function_state_text);
        mStateText = stateText != null ? stateText : "";
        showState = array.getBoolean(R.styleable.CustomFunctionTitleImgView_cus_function_show_state, false);
        mImageId = array.getResourceId(R.styleable.CustomFunctionTitleImgView_cus_function_img, 0);
        // Falls back to the field's own initial value, so a missing attribute keeps that mipmap as
        // the state background.
        selectIcon = array.getResourceId(R.styleable.CustomFunctionTitleImgView_cus_function_select_img, selectIcon);

        init(context);

        textView.setText(mTextTitle);
        textView.setTextColor(mTextColor);
        imageView.setImageResource(mImageId);
        array.recycle();
    }

    private void init(Context context) {
        mContext = context;
        LayoutInflater mInflater = (LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        mView = mInflater.inflate(R.layout.custom_function_image_title_layout, this, true);
        relativeLayout = (RelativeLayout)mView.findViewById(R.id.rl_image_and_title);
        imageView = (ImageView) mView.findViewById(R.id.iv_item_img);
        tvState = (TextView) mView.findViewById(R.id.tv_item_state);
        textView = (TextView) mView.findViewById(R.id.tv_item_title);

        // The background is applied even when the label ends up hidden, so a later
        // setShowState(true) shows the label with it.
        tvState.setBackgroundResource(selectIcon);
        if (showState){
            tvState.setVisibility(VISIBLE);
            tvState.setText(mStateText);
        }else{
            tvState.setVisibility(GONE);
        }
    }

    public void setShowState(boolean showState) {
        // Returns without any effect when the state label was not found in the inflated layout.
        if(tvState == null){
            return;
        }
        if (showState){
            tvState.setVisibility(VISIBLE);
        }else{
            tvState.setVisibility(GONE);
        }
    }

    public void setTvStateBg(int resId){
        if(tvState == null){
            return;
        }
        tvState.setBackgroundResource(resId);
    }


    /**
     * Rebinds every part of the row in one call. Concatenating with an empty string turns a null
     * title or null state text into the literal text null rather than throwing.
     */
    public void initCustomImageTitle(int resId, String title, boolean showState, String stateTxt){
        imageView.setImageResource(resId);
        textView.setText(""+title);
        tvState.setVisibility(showState?VISIBLE:GONE);
        tvState.setText(""+stateTxt);
    }
}

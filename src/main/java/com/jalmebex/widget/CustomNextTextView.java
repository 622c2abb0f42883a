/*
 * Row widget with a left label, a right value label and a trailing arrow icon inside a
 * ConstraintLayout. The constructor inflates the layout first. It then reads colours, texts, arrow
 * visibility and horizontal spacing from XML and applies them all at once. After construction,
 * only the right text can be read or changed from code.
 */
package com.jalmebex.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.jalmebex.libcore.R;
import com.jalmebex.libcore.utils.UIUtils;

public class CustomNextTextView extends LinearLayout {
    private Context mContext;
    private View mView;
    private int DEFAULT_BORDER_TEXT_COLOR = R.color.colorthree;

    private TextView tv_left;
    private TextView tv_right;
    private ImageView iv_next;
    private ConstraintLayout itemLayout;

    private int leftTextColor = DEFAULT_BORDER_TEXT_COLOR;
    /**
     * This value never reaches the view: the constructor's fallback for the right colour is
     * DEFAULT_BORDER_TEXT_COLOR, not this field.
     */
    private int rightTextColor = R.color.colornine;
    private String leftText = "";
    private String rightText = "";
    private boolean showNextIv = true;
    private float padding_left_right = 0;
    private float margin_left_right = 0;


    public CustomNextTextView(Context context) {
        this(context, null);
    }

    public CustomNextTextView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CustomNextTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        init(context);
        TypedArray array = context.obtainStyledAttributes(attrs, R.styleable.CustomNextTExtView, defStyleAttr, 0);
        leftTextColor = array.getColor(R.styleable.CustomNextTExtView_cus_left_text_color, context.getResources().getColor(DEFAULT_BORDER_TEXT_COLOR));
        rightTextColor = array.getColor(R.styleable.CustomNextTExtView_cus_right_text_color, context.getResources().getColor(DEFAULT_BORDER_TEXT_COLOR));
        // getDimension returns pixels already scaled from dp or sp; for example, 16dp on a
        // density-2 screen gives 32.0.
        padding_left_right = array.getDimension(R.styleable.CustomNextTExtView_padding_left_right, 0);
        margin_left_right = array.getDimension(R.styleable.CustomNextTExtView_margin_left_right, 0);

        // hasValue turns an absent attribute into an empty string, and concatenation keeps the
        // stored text from ever being null.
        leftText = array.hasValue(R.styleable.CustomNextTExtView_cus_left_text) ? "" + array.getString(R.styleable.CustomNextTExtView_cus_left_text) : "";
        rightText = array.hasValue(R.styleable.CustomNextTExtView_cus_right_text) ? "" + array.getString(R.styleable.CustomNextTExtView_cus_right_text) : "";
        // The arrow is shown unless the attribute explicitly sets false.
        showNextIv = array.getBoolean(R.styleable.CustomNextTExtView_cus_show_next_icon, true);

        tv_left.setTextColor(leftTextColor);
        tv_right.setTextColor(rightTextColor);
        tv_left.setText(leftText);
        tv_right.setText(rightText);
        iv_next.setVisibility(showNextIv ? VISIBLE : GONE);

        // The cast truncates the dimension, so 20.7 px is passed as 20; the same value goes to the
        // first and third arguments and 0 to the other two.
        UIUtils.setMargin(itemLayout, (int) margin_left_right, 0, (int) margin_left_right, 0);
        UIUtils.setPadding(itemLayout, (int) padding_left_right, 0, (int) padding_left_right, 0);

        array.recycle();
    }

    private void init(Context context) {
        mContext = context;
        LayoutInflater mInflater = (LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        Log.d("CustomImageTitleView", "CustomImageTitleView");
        mView = mInflater.inflate(R.layout.bind_text_next_layout, this, true);
        itemLayout = mView.findViewById(R.id.item_layout);
        iv_next = (ImageView) mView.findViewById(R.id.iv_next);
        tv_left = (TextView) mView.findViewById(R.id.tv_left);
        tv_right = (TextView) mView.findViewById(R.id.tv_right);
    }


    public void setRightText(String text) {
        // Concatenation turns a null argument into the text null instead of throwing.
        tv_right.setText("" + text);
    }

    public String getRightText() {
        // Converts the TextView's CharSequence to a String, which is empty if no text was set.
        return tv_right.getText() + "";
    }
}

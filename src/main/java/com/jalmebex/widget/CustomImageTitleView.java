/*
 * Compound row widget with an image, a title and a second status image that can be shown or
 * hidden. init inflates and looks up the views first, since it depends on no attribute. The
 * constructor then reads the title, the text colour and the image from XML and writes them into
 * those views.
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
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.jalmebex.libcore.R;
import com.jalmebex.libcore.utils.UIUtils;

public class CustomImageTitleView extends LinearLayout{
    private Context mContext;
    private View mView;
    /**
     * A colour resource id, not a colour value; it is resolved through getResources().getColor
     * only when the text colour attribute is missing.
     */
    private int      DEFAULT_BORDER_TEXT_COLOR    = R.color.colorthree;

    private TextView textView;
    private ImageView imageView;
    private ImageView imageViewState;
    private RelativeLayout relativeLayout;
    /**
     * Starts as a resource id and is replaced in the constructor by a resolved colour, so only the
     * resolved value reaches the TextView.
     */
    private int mTextColor = DEFAULT_BORDER_TEXT_COLOR;
    private String mTextTitle ="";
    private int mImageId = R.color.white;


    public CustomImageTitleView(Context context) {
        this(context, null);
    }

    public CustomImageTitleView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CustomImageTitleView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        init(context);
        TypedArray array = context.obtainStyledAttributes(attrs, R.styleable.CustomImageTitleView, defStyleAttr, 0);
        mTextColor = array.getColor(R.styleable.CustomImageTitleView_cus_image_title_text_color, context.getResources().getColor(DEFAULT_BORDER_TEXT_COLOR));

        String title = array.getString(R.styleable.CustomImageTitleView_cus_image_title_text);
        mTextTitle = title != null ? title : "";
        // A missing image attribute yields 0, which setImageResource below takes as no image.
        mImageId = array.getResourceId(R.styleable.CustomImageTitleView_cus_image_title_img, 0);

        textView.setText(mTextTitle);
        textView.setTextColor(mTextColor);
        imageView.setImageResource(mImageId);
        array.recycle();
    }

    private void init(Context context) {
        mContext = context;
        LayoutInflater mInflater = (LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        Log.d("CustomImageTitleView","CustomImageTitleView");
        mView = mInflater.inflate(R.layout.custom_image_title_layout, this, true);
        relativeLayout = (RelativeLayout)mView.findViewById(R.id.rl_image_and_title);
        imageView = (ImageView) mView.findViewById(R.id.iv_item_img);
        imageViewState = (ImageView) mView.findViewById(R.id.iv_item_state);
        textView = (TextView) mView.findViewById(R.id.tv_item_title);
    }


    /**
     * Puts the resource on the ImageView background rather than its image source, so it sits under
     * any drawable set from the XML attribute instead of replacing it.
     */
    public void initCustomImageTitle(int res, String title){
        imageView.setBackgroundResource(res);
        textView.setText(""+title);
    }

    public void setTitleText(String title){
        // Leaves the title untouched whenever UIUtils.isEmpty reports the view as empty.
        if(UIUtils.isEmpty(textView)){
            return;
        }
        textView.setText(""+title);
    }

    /**
     * The status image keeps the visibility the layout gives it until one of these two methods is
     * called.
     */
    public void showIvState(){
        if(UIUtils.isEmpty(imageViewState)){
            return;
        }
        imageViewState.setVisibility(VISIBLE);
    }
    public void hideIvState(){
        if(UIUtils.isEmpty(imageViewState)){
            return;
        }
        imageViewState.setVisibility(GONE);
    }
}

/*
 * Horizontal title picker that keeps the chosen title in the middle. It is a RecyclerView with a
 * snap helper and half-width side padding, and its adapter draws each title as a TextView colored
 * by selectedPosition. A selection comes from a tap, from code calling moveToPosition, or from a
 * swipe coming to rest. All three end in select, which recolors every item and tells the listener
 * when the index moved.
 */
package com.jalmebex.camera;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.LinearSnapHelper;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

/**
 * 横向居中定位的选项条（拍照页的功能切换）：选中项滚到正中并高亮，点击某项或左右滑动停下时选中居中的那项
 */
public class LocateCenterHorizontalView extends RecyclerView {

    /**
     * select fires this only when the index differs from the previous one, so choosing the current
     * item again does not call it.
     */
    public interface OnSelectedPositionChangedListener {
        void selectedPositionChanged(int position);
    }

    private final List<String> items = new ArrayList<>();
    private final LinearLayoutManager layoutManager;
    private final LinearSnapHelper snapHelper = new LinearSnapHelper();
    private OnSelectedPositionChangedListener listener;
    /**
     * Starts at 0, so the first title is highlighted before any choice, and moving to 0 first does
     * not notify the listener.
     */
    private int selectedPosition = 0;
    private int selectedColor = Color.parseColor("#2F7CF6");
    private int normalColor = Color.WHITE;

    public LocateCenterHorizontalView(@NonNull Context context) {
        this(context, null);
    }

    public LocateCenterHorizontalView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public LocateCenterHorizontalView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        layoutManager = new LinearLayoutManager(context, HORIZONTAL, false);
        setLayoutManager(layoutManager);
        // Items lying in the half-width padding still draw, so the neighbors of the centered item
        // stay visible.
        setClipToPadding(false);
        setOverScrollMode(OVER_SCROLL_NEVER);
        snapHelper.attachToRecyclerView(this);
        setAdapter(new ItemAdapter());
        addOnScrollListener(new OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                // When a swipe or fling settles, the view the snap helper puts at the center
                // becomes the selection. Passing false makes a repeat of the current index a
                // no-op.
                if (newState == SCROLL_STATE_IDLE) {
                    View center = snapHelper.findSnapView(layoutManager);
                    if (center != null) {
                        select(layoutManager.getPosition(center), false);
                    }
                }
            }
        });
    }

    /**
     * selectedPosition is left as it was, so the same index stays highlighted among the new
     * titles.
     */
    public void setItems(List<String> titles) {
        items.clear();
        items.addAll(titles);
        getAdapter().notifyDataSetChanged();
    }

    public void setTextColors(int selectedColor, int normalColor) {
        this.selectedColor = selectedColor;
        this.normalColor = normalColor;
        getAdapter().notifyDataSetChanged();
    }

    public void setOnSelectedPositionChangedListener(OnSelectedPositionChangedListener listener) {
        this.listener = listener;
    }

    public int getSelectedPosition() {
        return selectedPosition;
    }

    /** 把position滚到正中并选中 */
    public void moveToPosition(int position) {
        moveToPosition(position, true);
    }

    /**
     * retry allows one deferred second attempt. Out-of-range positions are ignored, and on an
     * empty list that is every position.
     */
    private void moveToPosition(int position, boolean retry) {
        if (position < 0 || position >= items.size()) {
            return;
        }
        View child = layoutManager.findViewByPosition(position);
        if (child == null) {
            // 还没布局出这一项：先滚过去，布局后再居中一次
            layoutManager.scrollToPositionWithOffset(position, 0);
            // The first miss posts one more try, which runs after the pending layout so the item
            // exists and can be centered. If it is still missing then, the index is selected
            // without centering.
            if (retry) {
                post(() -> moveToPosition(position, false));
            } else {
                select(position, true);
            }
            return;
        }
        // Example: a child spanning 500 to 620 has its center at 560. In a 720-wide view the
        // middle is 360, so the list scrolls by 200 and the child's center lands in the middle.
        int childCenter = (child.getLeft() + child.getRight()) / 2;
        smoothScrollBy(childCenter - getWidth() / 2, 0);
        select(position, true);
    }

    private void select(int position, boolean fromCode) {
        // Calls from code always go on, so even an unchanged index is redrawn. Only scroll-settle
        // calls for the current index stop here.
        if (position == selectedPosition && !fromCode) {
            return;
        }
        boolean changed = position != selectedPosition;
        selectedPosition = position;
        getAdapter().notifyDataSetChanged();
        if (changed && listener != null) {
            listener.selectedPositionChanged(position);
        }
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        // For a width of 1080, 540 px of padding on each side lets the first item's center reach x
        // = 540.
        super.onSizeChanged(w, h, oldw, oldh);
        // 首尾两项也能滚到正中
        setPadding(w / 2, getPaddingTop(), w / 2, getPaddingBottom());
    }

    private class ItemAdapter extends Adapter<ViewHolder> {
        @NonNull
        @Override
        public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            TextView tv = new TextView(parent.getContext());
            // 12 dp is converted with the screen density, for example 36 px at density 3.
            int padding = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 12,
                    parent.getResources().getDisplayMetrics());
            tv.setPadding(padding, 0, padding, 0);
            tv.setGravity(Gravity.CENTER);
            tv.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
            tv.setLayoutParams(new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT));
            return new ViewHolder(tv) {
            };
        }

        @Override
        public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
            TextView tv = (TextView) holder.itemView;
            tv.setText(items.get(position));
            tv.setTextColor(position == selectedPosition ? selectedColor : normalColor);
            // The position is read at click time rather than captured at bind time, so it stays
            // right after items move. An unbound holder gives -1, which moveToPosition ignores.
            tv.setOnClickListener(v -> moveToPosition(holder.getAdapterPosition()));
        }

        @Override
        public int getItemCount() {
            return items.size();
        }
    }
}

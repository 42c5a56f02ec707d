/*
 * Stand-in for the zcx helper framework (not served by any registry): a pager of guide pages made
 * from layouts. Its end listener runs once the user swipes on past the last page or taps it.
 */
package com.zcx.helper.pager;

import android.content.Context;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

public class Guide extends ViewPager {

    public interface OnEndListener {
        void onEnd();
    }

    private final List<View> pages = new ArrayList<>();
    private OnEndListener onEndListener;
    private boolean dragged;
    private boolean ended;

    public Guide(Context context) {
        this(context, null);
    }

    public Guide(Context context, AttributeSet attrs) {
        super(context, attrs);
        addOnPageChangeListener(new SimpleOnPageChangeListener() {
            @Override
            public void onPageScrollStateChanged(int state) {
                // A drag that settles back on the last page is a swipe past the end.
                if (state == SCROLL_STATE_DRAGGING) dragged = isLast();
                else if (state == SCROLL_STATE_IDLE && dragged && isLast()) end();
                else if (state == SCROLL_STATE_SETTLING) dragged = false;
            }
        });
    }

    public void addLayoutId(int... layoutIds) {
        for (int id : layoutIds) {
            View page = LayoutInflater.from(getContext()).inflate(id, this, false);
            page.setOnClickListener(v -> {
                if (isLast()) end();
            });
            pages.add(page);
        }
        setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return pages.size();
            }

            @Override
            public boolean isViewFromObject(View view, Object object) {
                return view == object;
            }

            @Override
            public Object instantiateItem(ViewGroup container, int position) {
                container.addView(pages.get(position));
                return pages.get(position);
            }

            @Override
            public void destroyItem(ViewGroup container, int position, Object object) {
                container.removeView((View) object);
            }
        });
    }

    public void setOnEndListener(OnEndListener onEndListener) {
        this.onEndListener = onEndListener;
    }

    private boolean isLast() {
        return getCurrentItem() == pages.size() - 1;
    }

    private void end() {
        if (!ended && onEndListener != null) {
            ended = true;
            onEndListener.onEnd();
        }
    }
}

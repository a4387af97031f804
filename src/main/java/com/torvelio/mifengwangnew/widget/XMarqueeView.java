/*
 * Shows a list of headline titles one at a time and slides the next title up from below every
 * three seconds. setData inflates one child per headline from the caller's layout, sets its title
 * and sends its click to the listener given to setOnItemClickListener. It starts flipping only
 * when there is more than one child. The constructor sets the interval and both slide animations
 * once, and every later setData reuses them.
 */
package com.torvelio.mifengwangnew.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.TextView;
import android.widget.ViewFlipper;

import com.torvelio.mifengwangnew.R;
import com.torvelio.mifengwangnew.ui.tabHomepage.bean.TabHomePageFBean;

import java.util.List;

/**
 * 滚动头条：一次显示一条，每 3 秒向上翻到下一条。
 * 每条用给定的条目布局显示标题：布局本身是 TextView，或含 id 为 widget_xmarquee_text 的 TextView。
 */
public class XMarqueeView extends ViewFlipper {
    private static final int FLIP_INTERVAL = 3000;
    private static final int ANIM_DURATION = 500;

    private OnItemClickListener mListener;

    public XMarqueeView(Context context) {
        this(context, null);
    }

    public XMarqueeView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setFlipInterval(FLIP_INTERVAL);
        // The incoming child starts one own-height below (1f) and slides to rest, while the
        // outgoing child moves from rest to one height above (-1f), so both move upward together
        // over 500 ms.
        setInAnimation(slide(1f, 0f));
        setOutAnimation(slide(0f, -1f));
    }

    private static Animation slide(float fromY, float toY) {
        Animation anim = new TranslateAnimation(Animation.RELATIVE_TO_SELF, 0f, Animation.RELATIVE_TO_SELF, 0f,
                Animation.RELATIVE_TO_SELF, fromY, Animation.RELATIVE_TO_SELF, toY);
        anim.setDuration(ANIM_DURATION);
        return anim;
    }

    /**
     * 换成这组头条，从第一条开始显示；多于一条时自动翻
     */
    public void setData(int itemLayoutId, List<TabHomePageFBean.HeadlinesBean> data) {
        // Stopping and clearing first makes a second call replace the old headlines rather than
        // add to them; an empty list leaves the view blank.
        stopFlipping();
        removeAllViews();
        LayoutInflater inflater = LayoutInflater.from(getContext());
        for (int i = 0; i < data.size(); i++) {
            final int position = i;
            View item = inflater.inflate(itemLayoutId, this, false);
            TextView title = item instanceof TextView ? (TextView) item : (TextView) item.findViewById(R.id.widget_xmarquee_text);
            title.setText(data.get(i).getTitle());
            item.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The listener is read at click time, so it can be set before or after
                    // setData.
                    if (mListener != null) {
                        mListener.onItemClick(position, v);
                    }
                }
            });
            addView(item);
        }
        if (data.size() > 1) {
            startFlipping();
        }
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        mListener = listener;
    }

    public interface OnItemClickListener {
        void onItemClick(int position, View view);
    }
}

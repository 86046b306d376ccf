/*
 * Renders one row per class, showing its name and a horizontal progress bar for its count. The
 * three thresholds small, middle and max have defaults of 1, 4 and 5, and setters can change them.
 * They are read when each row binds, so new values only show on rows bound after the change.
 */
package com.welvorio.xq.wisdompark.adapter;

import android.content.Context;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.landerio.mla.view.progress.CustomHorizontalProgresWithNum;
import com.welvorio.xq.ui.adapter.BaseRecyclerAdapter;
import com.welvorio.xq.ui.adapter.BaseViewHolder;
import com.welvorio.xq.wisdompark.R;
import com.welvorio.xq.wisdompark.entity.homepage.king.MerlotMomentReleaseEntity;

import java.util.List;

import me.goldze.mvvmhabit.base.BaseApplication;

public class MerlotMomentStatisticsAdapter extends BaseRecyclerAdapter<MerlotMomentReleaseEntity.DataBean.TimelineStatisticsBean.TimelineClazzNumListBean> {
    /**
     * The counts at or below small and at or below middle set the colour bands. No check keeps
     * small at or below middle.
     */
    private int small = 1;
    private int middle = 4;
    /**
     * Sets the lowest scale for the bar: a short count fills only part of the bar.
     */
    private int max = 5;

    public void setSmall(int small) {
        this.small = small;
    }

    public void setMiddle(int middle) {
        this.middle = middle;
    }

    public void setMax(int max) {
        this.max = max;
    }

    public MerlotMomentStatisticsAdapter(Context mContext, int mLayoutId, List<MerlotMomentReleaseEntity.DataBean.TimelineStatisticsBean.TimelineClazzNumListBean> mData) {
        super(mContext, mLayoutId, mData);
    }

    @Override
    public void convert(BaseViewHolder holder, MerlotMomentReleaseEntity.DataBean.TimelineStatisticsBean.TimelineClazzNumListBean data) {

        String clazz_name = data.getClazz_name();
        holder.setText(R.id.item_merlot_montent_classname_tv,clazz_name);

        int count = data.getCount();
        RelativeLayout rl = (RelativeLayout) holder.getView(R.id.item_progers_rl);
        TextView numView = (TextView) holder.getView(R.id.item_progersnum_tv);
        CustomHorizontalProgresWithNum progress_bar = (CustomHorizontalProgresWithNum) holder.getView(R.id.item_progers_chpwn);

        // The bar's maximum is the larger of count and max. With max 5, a count of 3 fills 3 of 5,
        // while a count of 8 raises the maximum to 8 and fills the bar.
        if(count > max){
            progress_bar.setMax(count);
        }else{
            progress_bar.setMax(max);
        }

        progress_bar.setProgress(count);

        // With the defaults, counts of 1 or less are gray, 2 to 4 are green, and 5 or more are
        // orange. If small is set at or above middle, the green band is never reached.
        if(count <= small){
            progress_bar.setHorizontalProgresReachColor(BaseApplication.getInstance().getResources().getColor(R.color.mm_gray));
        }else if(count <= middle){
            progress_bar.setHorizontalProgresReachColor(BaseApplication.getInstance().getResources().getColor(R.color.text_green_color));
        }else{
            progress_bar.setHorizontalProgresReachColor(BaseApplication.getInstance().getResources().getColor(R.color.mm_orange));
        }
    }
}

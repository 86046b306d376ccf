/*
 * Binds leaderboard rows. Each row shows a circular avatar loaded by Glide, the entry's name, and
 * a background that marks the top three positions. The avatar placeholder depends on both the
 * stored user's terminal type and the row's sex. Binding uses the position-aware convert overload,
 * and the two-argument one is left empty. Tapping a row opens the ranking web page through
 * ARouter, adding a teacher flag for some terminal types.
 */
package com.welvorio.xq.wisdompark.adapter;

import android.content.Context;
import android.view.View;
import android.widget.RelativeLayout;

import com.alibaba.android.arouter.launcher.ARouter;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.welvorio.xq.contract.UserDataEntity;
import com.welvorio.xq.ui.adapter.BaseRecyclerAdapter;
import com.welvorio.xq.ui.adapter.BaseViewHolder;
import com.welvorio.xq.utils.CircleImageView;
import com.welvorio.xq.wisdompark.R;
import com.welvorio.xq.wisdompark.entity.ranking.RankingEntity;

import java.util.List;

import me.goldze.mvvmhabit.utils.SPUtils;

public class RankingAdapter extends BaseRecyclerAdapter<RankingEntity.DataBean.Bean> {

    public RankingAdapter(Context mContext, int mLayoutId, List<RankingEntity.DataBean.Bean> mData) {
        super(mContext, mLayoutId, mData);
    }

    @Override
    public void convert(BaseViewHolder holder, RankingEntity.DataBean.Bean data, int position) {
        // The base class's position-aware convert runs first, before this row's own views are
        // filled in.
        super.convert(holder, data, position);

        CircleImageView cimg = (CircleImageView) holder.getView(R.id.item_ranking_cimg);

        // The placeholder is chosen from the viewing user's terminal type and this entry's sex.
        // Glide shows it until the icon loads.
        RequestOptions requestOptions = getHeadRequestOptions(data.getSex());
        Glide.with(getmContext()).load(data.getIcon())
                .apply(requestOptions)
                .into(cimg);

        holder.setText(R.id.item_ranking_name_tv,data.getName());

        RelativeLayout
                rl = (RelativeLayout) holder.getView(R.id.item_ranking_rl);
        // Positions 0, 1 and 2 get the first, second and third place backgrounds. Later rows have
        // their background cleared.
        if(position == 0){
            rl.setBackgroundResource(R.mipmap.ranking_the_first);
        }else if(position == 1){
            rl.setBackgroundResource(R.mipmap.ranking_proxime_accessit);
        }else if(position == 2){
            rl.setBackgroundResource(R.mipmap.ranking_proxime_accessi);
        }else{
            // Resource 0 removes any background. Because rows are recycled, a view that once
            // showed a medal would otherwise keep it at a later position.
            rl.setBackgroundResource(0);
        }

        rl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // The user record is read again on each tap, under the same key used in
                // getHeadRequestOptions.
                UserDataEntity.DataBean userDataEntity = (UserDataEntity.DataBean) SPUtils.getInstance().getObject("user_info2");
                int terminal_type = userDataEntity.getTerminal_type();

                String queryStr = "";
                // Terminal types 2 and 3 add isTeacher=1 to the page address. Any other type opens
                // the page with no query.
                if(terminal_type == 2 || terminal_type == 3){
                    queryStr = "?isTeacher=1";
                }

                // Besides the url, the route gets isHide set to true.
                ARouter.getInstance().build("/base/Web")
                        .withString("url", "https://h5.example/growthvalue/ranking_list.html"+queryStr)
                        .withBoolean("isHide",true)
                        .navigation();
            }
        });
    }

    /**
     * Starts from a circle-cropped default_head_man placeholder and replaces it only when the
     * stored terminal type is 1, 2 or 3 and sex is 1 or 2. For example, terminal 2 with sex 2
     * gives female_teachers. Sex 0, any other sex, or any other terminal type keeps the default.
     */
    private RequestOptions getHeadRequestOptions(int sex){
        UserDataEntity.DataBean userDataEntity = (UserDataEntity.DataBean) SPUtils.getInstance().getObject("user_info2");

        RequestOptions requestOptions = RequestOptions.circleCropTransform().placeholder(R.mipmap.default_head_man);

        switch (userDataEntity.getTerminal_type()){
            case 1:
                switch (sex){
                    case 0:
                        requestOptions = RequestOptions.circleCropTransform().placeholder(R.mipmap.default_head_man);
                        break;
                    case 1:
                        requestOptions = RequestOptions.circleCropTransform().placeholder(R.mipmap.male_parent);
                        break;
                    case 2:
                        requestOptions = RequestOptions.circleCropTransform().placeholder(R.mipmap.matriarch);
                        break;
                }
                break;
            case 2:
                switch (sex){
                    case 0:
                        requestOptions = RequestOptions.circleCropTransform().placeholder(R.mipmap.default_head_man);
                        break;
                    case 1:
                        requestOptions = RequestOptions.circleCropTransform().placeholder(R.mipmap.master);
                        break;
                    case 2:
                        requestOptions = RequestOptions.circleCropTransform().placeholder(R.mipmap.female_teachers);
                        break;
                }
                break;
            case 3:
                switch (sex){
                    case 0:
                        requestOptions = RequestOptions.circleCropTransform().placeholder(R.mipmap.default_head_man);
                        break;
                    case 1:
                        requestOptions = RequestOptions.circleCropTransform().placeholder(R.mipmap.male_head);
                        break;
                    case 2:
                        requestOptions = RequestOptions.circleCropTransform().placeholder(R.mipmap.female_head);
                        break;
                }
                break;
        }
        return requestOptions;
    }

    /**
     * This overload does nothing. All binding happens in the three-argument convert above.
     */
    @Override
    public void convert(BaseViewHolder holder, RankingEntity.DataBean.Bean data) {
    }
}

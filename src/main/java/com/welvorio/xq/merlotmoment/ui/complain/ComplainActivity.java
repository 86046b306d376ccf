/*
 * Shows the list of complaint reasons for one timeline entry, reached through the ARouter path
 * /merlotmoment/Complain. initData reads the timelineId extra, fills mlist from the
 * complain_reasons string array, and attaches complainAdapter to a linear list that does not
 * scroll vertically. Tapping a reason opens /merlotmoment/ComplainDescribe. That screen receives
 * the same timeline id and the reason's 1-based position as complaintType.
 */
package com.welvorio.xq.merlotmoment.ui.complain;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.welvorio.xq.merlotmoment.BR;
import com.welvorio.xq.merlotmoment.R;
import com.welvorio.xq.merlotmoment.databinding.ActivityComplainBinding;
import com.welvorio.xq.ui.adapter.BaseRecyclerAdapter;
import com.welvorio.xq.ui.adapter.BaseViewHolder;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import me.goldze.mvvmhabit.base.BaseActivity;

@Route(path = "/merlotmoment/Complain")
public class ComplainActivity extends BaseActivity<ActivityComplainBinding, ComplainViewModel> {

    /**
     * Becomes 0 if the launching intent has no timelineId extra. The value is forwarded unchanged
     * to the describe screen.
     */
    private int timeline_id;
    private List<String> mlist = new ArrayList<>();
    /**
     * Built with mlist while the list is still empty. initData adds the reasons to that same list
     * before the adapter is attached.
     */
    private BaseRecyclerAdapter<String> complainAdapter = new BaseRecyclerAdapter<String>(ComplainActivity.this,R.layout.item_complain,mlist) {
        @Override
        public void convert(BaseViewHolder holder, String s) {}

        @Override
        public void convert(BaseViewHolder holder, String s, final int position) {
            holder.setText(R.id.my_fragment_system_tv,s);
            holder.getView(R.id.my_fragment_system_tv).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    //跳转到具体投诉界面
                    ARouter.getInstance().build("/merlotmoment/ComplainDescribe")
                            .withInt("timelineId",timeline_id)
                            .withInt("complaintType",position+1)
                            .navigation();
                }
            });
        }
    };


    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding.ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_complain;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public void initData() {
        super.initData();
        timeline_id = getIntent().getIntExtra("timelineId", 0);
        // Returning false from canScrollVertically stops this list from scrolling vertically on
        // its own.
        LinearLayoutManager layoutManager=new LinearLayoutManager(ComplainActivity.this){
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        // The list is filled before setAdapter below, so the adapter's first bind already sees
        // every reason.
        mlist.addAll(Arrays.asList(getResources().getStringArray(R.array.complain_reasons)));

        binding.meilotmomentComplainCauseRecy.setLayoutManager(layoutManager);
        binding.meilotmomentComplainCauseRecy.setAdapter(complainAdapter);
    }
}

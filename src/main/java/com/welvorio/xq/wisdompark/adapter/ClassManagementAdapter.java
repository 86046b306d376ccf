/*
 * Shows groups of class entries. Each outer row holds its own two-column grid RecyclerView, and
 * each cell in that grid shows a class name and its student count. When the outer adapter binds a
 * row, it builds a new layout manager and a new anonymous child adapter over that row's list.
 * Tapping a cell reads the stored user from SPUtils, builds a class-list web address, and sends it
 * to the "/base/Web" route through ARouter.
 */
package com.welvorio.xq.wisdompark.adapter;

import android.content.Context;
import android.net.Uri;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.welvorio.xq.contract.UserDataEntity;
import com.welvorio.xq.ui.adapter.BaseRecyclerAdapter;
import com.welvorio.xq.ui.adapter.BaseViewHolder;
import com.welvorio.xq.wisdompark.R;
import com.welvorio.xq.wisdompark.entity.homepage.king.ClassManagementEntity;

import java.util.List;

import me.goldze.mvvmhabit.utils.SPUtils;

public class ClassManagementAdapter extends BaseRecyclerAdapter<List<ClassManagementEntity.DataBean.Bean>> {

    public ClassManagementAdapter(Context mContext, int mLayoutId, List<List<ClassManagementEntity.DataBean.Bean>> mData) {
        super(mContext, mLayoutId, mData);
    }

    @Override
    public void convert(BaseViewHolder holder, List<ClassManagementEntity.DataBean.Bean> data) {
        RecyclerView view = (RecyclerView) holder.getView(R.id.item_child_recy);
        // A new two-column GridLayoutManager is set on every bind, so a recycled row never keeps a
        // grid manager from an earlier row.
        view.setLayoutManager(new GridLayoutManager(getmContext(), 2));
        // The child adapter wraps the row's own list directly, so the cells match exactly the
        // entries of that outer item.
        BaseRecyclerAdapter classManageChildAdapter = new BaseRecyclerAdapter<ClassManagementEntity.DataBean.Bean>(getmContext(), R.layout.item_king_classmanagement_child, data) {
            @Override
            public void convert(BaseViewHolder holder, final ClassManagementEntity.DataBean.Bean bean) {
                holder.setText(R.id.item_king_classname_tv,bean.getName());
                // The count is shown with 人 appended, so a count of 30 displays as 30人.
                holder.setText(R.id.item_king_pernum_tv,bean.getStuNum()+"人");

                holder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The user record is read at tap time under the key user_info2, so it
                        // reflects whatever user is stored when the cell is clicked.
                        UserDataEntity.DataBean userDataEntity = (UserDataEntity.DataBean) SPUtils.getInstance().getObject("user_info2");
                        // Only the class name goes through Uri.encode, so a name such as A B
                        // becomes A%20B. The cid, uid and token are added to the query as they
                        // are.
                        String url = "https://h5.example/homepage/yz_classlist.html"+"?cid="+bean.getCid()+"&uid="+userDataEntity.getId()+"&classname="+Uri.encode(bean.getName())+"&token="+userDataEntity.getToken();

                        ARouter.getInstance().build("/base/Web")
                                .withString("url",url)
                                .navigation();
                    }
                });
            }
        };
        view.setAdapter(classManageChildAdapter);
    }
}

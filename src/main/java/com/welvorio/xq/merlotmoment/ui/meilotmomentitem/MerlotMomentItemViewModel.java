/*
 * Represents one timeline entry in the parent MerlotMomentViewModel's list and acts as its own
 * network callback. Click commands open the details screen, toggle like and favorite, or delete
 * the entry, choosing the endpoint from local flags seeded from the entry. Each request carries a
 * from code that onSucceedString uses to route the reply. The like and favorite flags change only
 * when the server reports success, and a successful delete removes this item from the parent's
 * list.
 */
package com.welvorio.xq.merlotmoment.ui.meilotmomentitem;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;

import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableList;
import androidx.recyclerview.widget.RecyclerView;

import com.welvorio.xq.contract.UserDataEntity;
import com.welvorio.xq.entity.ConventionEntity;
import com.welvorio.xq.merlotmoment.BR;
import com.welvorio.xq.merlotmoment.R;
import com.welvorio.xq.merlotmoment.entity.MerlorMomentListEntity;
import com.welvorio.xq.merlotmoment.ui.MerlotMomentViewModel;
import com.welvorio.xq.merlotmoment.ui.details.MerlotMomentDetailsFragment;
import com.welvorio.xq.network.NetCallBack;
import com.welvorio.xq.network.RetrofitUtils;
import com.welvorio.xq.utils.ParsingUtils;

import java.util.HashMap;

import me.goldze.mvvmhabit.base.ItemViewModel;
import me.goldze.mvvmhabit.binding.command.BindingAction;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.utils.SPUtils;
import me.goldze.mvvmhabit.utils.ToastUtils;
import me.tatarka.bindingcollectionadapter2.ItemBinding;

public class MerlotMomentItemViewModel extends ItemViewModel<MerlotMomentViewModel> implements NetCallBack {


    /**
     * Replaced by the constructor argument; its id is sent as typeId for like and favorite
     * requests and as tid for delete.
     */
    private MerlorMomentListEntity.DataBean.ListBean data = new MerlorMomentListEntity.DataBean.ListBean();

    /**
     * Request codes are echoed back as from, and onSucceedString routes replies by these codes
     * alone, so they must stay distinct.
     */
    private static final int SUPPORT_ADD = 16;
    private static final int SUPPORT_DELETE = 17;
    private static final int FAVORITE_ADD = 18;
    private static final int FAVORITE_DELETE = 19;
    private static final int TIMELINE_DELETE = 20;

    /**
     * Local copies of the server state decide whether a tap adds or removes. They flip only after
     * a successful reply, so after a failed request the next tap repeats the same action.
     */
    private boolean isLike = false;
    private boolean isFavorited = false;

    //业务类型
    public static final int BUSINESS_TYPE_COMMENT = 1;   //评论typeId
    public static final int BUSINESS_TYPE_TIMELINE = 2;   //时间轴typeId
    public static final int BUSINESS_TYPE_NOTICE = 3;   //公告typeId
    public static final int BUSINESS_TYPE_WEEKCOMMENT = 4;
    public static final int BUSINESS_TYPE_DOCUMENT = 5;
    public static final int BUSINESS_TYPE_MAILBOX = 6;

    private long nextCursor = 0;

    public ObservableList<MerlotMomentImgItemViewMode> observableList = new ObservableArrayList<>();
    public ItemBinding<MerlotMomentImgItemViewMode> itemBinding = ItemBinding.of(BR.childItemViewModel, R.layout.item_merlotmoment_child);

    public BindingCommand detailsOnClickCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            // No isReply flag is put here, so the details fragment reads false for it.
            Bundle bundle = new Bundle();
            bundle.putSerializable("merlormoment_details", data);
            viewModel.startContainerActivity(MerlotMomentDetailsFragment.class.getCanonicalName(), bundle);
        }
    });

    public BindingCommand likeOnClick = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            if (!isLike) {
                requestLikeOrFavorited("support/add", SUPPORT_ADD);
            } else
                requestLikeOrFavorited("support/delete", SUPPORT_DELETE);
        }
    });
    public BindingCommand replyOnClick = new BindingCommand(new BindingAction() {
        @Override
        public void call() {

            Bundle bundle = new Bundle();
            // Same as the details command but with isReply true; the entry goes under the same key
            // the details fragment reads.
            bundle.putBoolean("merlormoment_details_isreply", true);
            bundle.putSerializable("merlormoment_details", data);
            viewModel.startContainerActivity(MerlotMomentDetailsFragment.class.getCanonicalName(), bundle);

        }
    });

    public BindingCommand settingOnClick = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            // Non-owners who have not favorited get only favorite/add. Every other case sends
            // favorite/delete, and owners also get timeline/delete. For example, an owner with
            // isFavorited false sends both favorite/delete and timeline/delete, while a non-owner
            // with isFavorited true sends only favorite/delete.
            if (!isDelete() && !isFavorited) {//未收藏
                requestLikeOrFavorited("favorite/add", FAVORITE_ADD);
                return;
            }
            //取消收藏
            requestLikeOrFavorited("favorite/delete", FAVORITE_DELETE);
            //删除
            if (isDelete()) {
                requestDelete();
            }

        }
    });

    private boolean isDelete() {
        // True when the entry's uid equals the id of the user object stored under user_info2,
        // which is read and cast again on every call.
        return data.getUid() == ((UserDataEntity.DataBean) SPUtils.getInstance().getObject("user_info2")).getId();
    }

    public MerlotMomentItemViewModel(MerlotMomentViewModel viewModel, MerlorMomentListEntity.DataBean.ListBean bean, RecyclerView recyclerView, Context context) {
        super(viewModel);
        data = bean;
        // Seeds the flags from the entry as loaded, so the first tap acts on the state the server
        // reported.
        isLike = bean.isSupported();
        isFavorited = bean.isFavorited();
    }

    public void requestLikeOrFavorited(String stringUrl, int from) {
        HashMap<String, Object> whereMap = new HashMap<>();
        data.getId();
        // Type 2 with typeId identifies the timeline entry; the reply comes back to this object
        // with the given from code.
        whereMap.put("token", SPUtils.getInstance().getString("user_token"));
        whereMap.put("type", 2);//ID是必传的，因为是业务 + 业务ID，来区分的  2 代表 时间轴 id,1,
        whereMap.put("typeId", data.getId());
        RetrofitUtils.getInstace().postOkHttp(stringUrl, whereMap, this, from);
    }

    private String TAG = "MerlotMomentItemViewModel";

    @Override
    public void onSucceedString(String response, int from) {
        switch (from) {
            case MerlotMomentItemViewModel.SUPPORT_ADD:
            case MerlotMomentItemViewModel.SUPPORT_DELETE:
                likeDispose(response, from);
                break;
            case MerlotMomentItemViewModel.FAVORITE_ADD:
            case MerlotMomentItemViewModel.FAVORITE_DELETE:
                favoritedDispose(response, from);
                break;
            case MerlotMomentItemViewModel.TIMELINE_DELETE:
                ConventionEntity entity = (ConventionEntity) ParsingUtils.getInstace().getEntity(response, ConventionEntity.class);
                // On failure the server message is shown and the item stays in the list.
                if (!entity.isSuccess()) {
                    ToastUtils.showShort(entity.getMsg());
                } else {
                    viewModel.observableList.remove(this);
                }
                break;
        }

    }

    @Override
    public void onSucceed(Object response, int from) {

    }

    /**
     * 点赞
     */
    private void likeDispose(String response, int from) {
        ConventionEntity entity = (ConventionEntity) ParsingUtils.getInstace().getEntity(response, ConventionEntity.class);

        // A failed reply shows the server message and leaves isLike unchanged. On success, from
        // decides the new value: for example, a successful SUPPORT_DELETE sets isLike false, so
        // the next tap sends support/add.
        if (!entity.isSuccess()) {
            ToastUtils.showShort(entity.getMsg());
        } else {
            if (from == SUPPORT_ADD) {
                isLike = true;
                ToastUtils.showShort("点赞成功");
            } else {
                isLike = false;
                ToastUtils.showShort("取消点赞成功");
            }

        }
    }

    /**
     * 收藏
     */
    private void favoritedDispose(String response, int from) {
        ConventionEntity entity = (ConventionEntity) ParsingUtils.getInstace().getEntity(response, ConventionEntity.class);

        // Mirrors likeDispose: on success FAVORITE_ADD sets isFavorited true and FAVORITE_DELETE
        // sets it false, which steers the next settingOnClick.
        if (!entity.isSuccess()) {
            ToastUtils.showShort(entity.getMsg());
        } else {
            if (from == FAVORITE_ADD) {
                isFavorited = true;
                ToastUtils.showShort("收藏成功");
            } else {
                isFavorited = false;
                ToastUtils.showShort("取消收藏成功");
            }
        }
    }

    private void requestDelete() {
        HashMap<String, Object> whereMap = new HashMap<>();
        whereMap.put("token", SPUtils.getInstance().getString("user_token"));
        // Delete identifies the entry with tid, not with the type and typeId pair the other
        // requests send.
        whereMap.put("tid", data.getId());
        RetrofitUtils.getInstace().postOkHttp("timeline/delete", whereMap, this, TIMELINE_DELETE);
    }

    @Override
    public void onError(Throwable throwable, int from) {
        // String.valueOf makes a throwable without a message log the text "null".
        Log.e(TAG, String.valueOf(throwable.getMessage()));
    }
}

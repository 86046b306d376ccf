/*
 * Loads the user's points log in cursor-paged batches of 40 and exposes it as an observable list
 * of item view models for RecyclerView binding. onCreate and the refresh command request with the
 * REFRESH tag. The load-more command requests from the stored nextCursor with the LOAD_MORE tag.
 * The network layer returns that tag to onSucceedString, which parses the JSON and saves the next
 * cursor. It then replaces or appends rows and toggles the matching uc flag so the view hears
 * about the change.
 */
package com.welvorio.xq.my.ui.mypoints;

import android.app.Application;

import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableList;
import androidx.lifecycle.MutableLiveData;

import com.google.gson.Gson;
import com.welvorio.xq.contract.UserDataEntity;
import com.welvorio.xq.my.BR;
import com.welvorio.xq.my.R;
import com.welvorio.xq.my.entity.MyPointsEntity;
import com.welvorio.xq.network.RetrofitUtils;
import com.welvorio.xq.ui.base.title.TitleViewModle;

import java.util.HashMap;
import java.util.List;

import me.goldze.mvvmhabit.binding.command.BindingAction;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.utils.SPUtils;
import me.goldze.mvvmhabit.utils.ToastUtils;
import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter;
import me.tatarka.bindingcollectionadapter2.ItemBinding;

public class MyPointsViewModel extends TitleViewModle {

    private int itemIndex = 0;
    public MutableLiveData<MyPointsItemViewModel> deleteItemLiveData = new MutableLiveData<>();
    public UIChangeObservable uc = new UIChangeObservable();
    /**
     * Holds the cursor returned by the latest parsed response. Load-more reads it, so it links
     * each response to the next request.
     */
    private long nextCursor = 0;
    /**
     * These tags travel with each request and come back in the callback, so one handler can tell
     * refresh responses from load-more responses.
     */
    private static final int REFRESH = 4;
    private static final int LOAD_MORE = 3;

    /**
     * The flags carry no meaning in their value. Only the flip matters, since each completion
     * inverts the flag and so always fires a change.
     */
    public class UIChangeObservable {
        public ObservableBoolean finishRefreshing = new ObservableBoolean(false);
        public ObservableBoolean finishLoadmore = new ObservableBoolean(false);
    }

    public MyPointsViewModel(Application application) {
        super(application);
    }

    public ObservableList<MyPointsItemViewModel> observableList = new ObservableArrayList<>();
    /**
     * Binds each row's item view model to the layout variable item in my_points_item.
     */
    public ItemBinding<MyPointsItemViewModel> itemBinding = ItemBinding.of(BR.item, R.layout.my_points_item);
    public final BindingRecyclerViewAdapter<MyPointsItemViewModel> adapter = new BindingRecyclerViewAdapter<>();

    @Override
    public void onSucceed(Object entityData, int type) {

    }


    @Override
    public void onSucceedString(String t, int type) {

        MyPointsEntity entity = new Gson().fromJson(t,MyPointsEntity.class );
        // If parsing yields null, neither the list nor the cursor changes.
        if(entity == null){
            return;
        }
        // The cursor is saved before the data-list check, so a response without a data list still
        // moves the cursor forward.
        nextCursor = Long.valueOf(entity.getNextCursor());
        List<MyPointsEntity.DataBean> pointsEntities = entity.getData();
        if(pointsEntities==null)return;  //积分记录列表

        // Responses whose tag is neither REFRESH nor LOAD_MORE update only the cursor.
        switch (type) {
            case REFRESH:
                observableList.clear();
                addObservableList(pointsEntities);
                // For example, false becomes true after the first refresh and becomes false again
                // after the second.
                uc.finishRefreshing.set(!uc.finishRefreshing.get());
                break;
            case LOAD_MORE:
                addObservableList(pointsEntities);
                uc.finishLoadmore.set(!uc.finishLoadmore.get());
                break;
        }
    }


    /**
     * Wraps each record in its own ObservableField and item view model. Each add notifies the
     * bound adapter, and the rows keep the server's order.
     */
    private void addObservableList(List<MyPointsEntity.DataBean> data){
        for (MyPointsEntity.DataBean DataBean : data) {
            ObservableField<MyPointsEntity.DataBean> DataBeanObservableField = new ObservableField(DataBean);
            //这里的viewModel就是Item的ViewModel
            MyPointsItemViewModel itemViewModel = new MyPointsItemViewModel(MyPointsViewModel.this, DataBeanObservableField);

            //双向绑定动态添加Item
            observableList.add(itemViewModel);
        }
    }

    @Override
    public void onError(Throwable t, int type) {

    }

    @Override
    public void onCreate() {
        super.onCreate();
        // nextCursor is still 0 here, so creation always loads the first page.
        requestPoints(nextCursor,REFRESH);
    }

    /**
     * Requires a user object stored under user_info2, because the token is read from it without a
     * null check. The response is delivered to this view model's callbacks with the given type.
     */
    public void requestPoints(long cursor, int type){

        HashMap<String, Object> map = new HashMap<>();
        String token = ((UserDataEntity.DataBean)SPUtils.getInstance().getObject("user_info2")).getToken();
        map.put("token",token);
        map.put("size",40);
        map.put("cursor",cursor);
        RetrofitUtils.getInstace().getOkHttp("scoreLog/pager",map,this,type);

    }


    public BindingCommand onRefreshCommand = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            // A refresh always restarts from cursor 0, whatever nextCursor holds.
            requestPoints(0,REFRESH);
            ToastUtils.showShort("下拉刷新");
        }
    });

    public BindingCommand onLoadMoreCommand = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            requestPoints(nextCursor,LOAD_MORE);
        }
    });

}

/*
 * View model for a paged list of moments. requestList reads the stored user, builds the query
 * (pageNum, pageSize 10, pageType, the first class's id and an optional tagId) and sends it
 * through RetrofitUtils with this object as the callback. onSucceedString sends type 104 to
 * onSucceedSetList, which parses a MerlorMomentListEntity, clears the lists for a first page,
 * posts the entity on RxBus and advances pageNum when more pages exist. pageNum is shared between
 * building a request and handling its response, and a refresh (reqType 8) resets it before the map
 * is built.
 */
package com.welvorio.xq.merlotmoment.ui;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableList;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.welvorio.xq.contract.UserDataEntity;
import com.welvorio.xq.merlotmoment.BR;
import com.welvorio.xq.merlotmoment.R;
import com.welvorio.xq.merlotmoment.entity.MerlorMomentListEntity;
import com.welvorio.xq.merlotmoment.ui.meilotmomentitem.MerlotMomentItemViewModel;
import com.welvorio.xq.network.NetCallBack;
import com.welvorio.xq.network.RetrofitUtils;
import com.welvorio.xq.ui.base.title.TitleViewModle;
import com.welvorio.xq.utils.MapUtils;
import com.welvorio.xq.utils.ParsingUtils;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import me.goldze.mvvmhabit.binding.command.BindingAction;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.bus.RxBus;
import me.goldze.mvvmhabit.utils.SPUtils;
import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter;
import me.tatarka.bindingcollectionadapter2.ItemBinding;

public class MerlotMomentViewModel extends TitleViewModle implements NetCallBack<Object> {

    public static final int TIMELINE_CLASS_TIMELINE = 0x21;
    public static final int TIMELINE_MYTIMELINE = 0x22;
    public static final int FAVORITE_PAGER = 0x23;

    private Activity activity;
    private WeakReference<Activity> activityRef;
    private static int pageType = 1;
    private RecyclerView recyclerView;
    /**
     * Next page to request. It starts at 1, is reset by reqType 8 and is advanced only after a
     * response reports another page.
     */
    private long pageNum = 1;
    private String url = "";

    /**
     * Cleared together with observableList when a first-page response arrives.
     */
    public List<MerlorMomentListEntity.DataBean.ListBean> listBeans = new ArrayList<>();
    public MutableLiveData<MerlotMomentItemViewModel> merlotMomentItemLiveData = new MutableLiveData<>();
    //给RecyclerView添加ObservableList
    public ObservableList<MerlotMomentItemViewModel> observableList = new ObservableArrayList<>();
    /**
     * Each item view model is bound to the BR.item variable of item_merlotmoment_group.
     */
    public ItemBinding<MerlotMomentItemViewModel> itemBinding = ItemBinding.of(BR.item, R.layout.item_merlotmoment_group);
    public final BindingRecyclerViewAdapter<MerlotMomentItemViewModel> adapter = new BindingRecyclerViewAdapter<>();
    //下拉刷新实体类
    public UIChangeObservable uc = new UIChangeObservable();


    /**
     * Flags for the view to observe so it can stop its refresh and load-more indicators.
     */
    public class UIChangeObservable {
        public ObservableBoolean finishRefreshing = new ObservableBoolean(false);
        public ObservableBoolean finishLoadmore = new ObservableBoolean(false);
    }

    public BindingCommand merlotMomentReleaseOnClick = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
        }
    });


    public BindingCommand examineOnClickCommand = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
        }
    });


    public BindingCommand pageTypeOnClickCommand = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
        }
    });

    public BindingCommand popepOnClickCommand = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
        }
    });


    public MerlotMomentViewModel(@NonNull Application application) {
        super(application);


    }


    @Override
    public void onError(Throwable e, int type) {

    }

    @Override
    public void onSucceed(Object response, int type) {

    }

    @Override
    public void onSucceedString(String response, int type) {
        // Only type 104 is handled; responses of any other type are ignored.
        switch (type) {
            case 104:
                onSucceedSetList(response);
                url = "timeline/pager";
                break;
        }
    }

    private void onSucceedSetList(String response) {
        Log.e("------", response);
        MerlorMomentListEntity merlorMomentListEntity = (MerlorMomentListEntity) ParsingUtils.getInstace().getEntity(response, MerlorMomentListEntity.class);
        // pageNum still holds the requested page here, because it is advanced only below. A value
        // of 1 means a fresh list, so earlier items are dropped before new ones are delivered.
        if (pageNum == 1) {
            observableList.clear();
            listBeans.clear();
        }

        setListItemViewModel(merlorMomentListEntity);

        // For example, a response with pageNum 3 and hasNextPage set makes the next request ask
        // for page 4. Otherwise pageNum is left unchanged.
        if (merlorMomentListEntity.getData() != null && merlorMomentListEntity.getData().isHasNextPage()) {
            pageNum = merlorMomentListEntity.getData().getPageNum() + 1;
        }
    }

    private void setListItemViewModel(MerlorMomentListEntity merlorMomentListEntity) {

        // A response without data posts nothing.
        if (merlorMomentListEntity.getData() == null) {
            return;
        }
        // Subscribers of the default RxBus receive the whole parsed entity.
        RxBus.getDefault().post(merlorMomentListEntity);

    }


    /**
     * @param pageType
     * @param url      请求路径
     * @param reqType  请求类型 新请求 还是下拉加载
     *                 班级时间轴还是我的时间轴  http携带数据就不同
     * @param type     回调类型
     */
    public void requestList(final int pageType, String url, int reqType, int labelId,int type) {
        // With no stored user, or a user without classes, the method returns without a request, so
        // no callback follows.
        UserDataEntity.DataBean user = (UserDataEntity.DataBean) SPUtils.getInstance().getObject("user_info2");
        if(user==null){
            return;
        }
        Map<String, Object> reqHead = MapUtils.getInstace().getHeads(getApplication());
        List<UserDataEntity.DataBean.ClazzesBean> clazzes = user.getClazzes();
        if (clazzes == null || clazzes.size() == 0) {
            return;
        }
        // Only the first class's id is sent.
        HashMap<String, Object> stringObjectHashMap = getStringDataHashMap(pageType, clazzes.get(0).getId(), reqType);
        // A labelId of 0 or less sends no tagId. 0 is what LabelActivity passes when "label_id" is
        // missing.
        if(labelId>0){
            stringObjectHashMap.put("tagId",labelId);
        }
        // type is handed back in the callback, so passing 104 sends the response to
        // onSucceedSetList.
        RetrofitUtils.getInstace().getOkHttp(reqHead, url, stringObjectHashMap, this, type);

    }


    private HashMap<String, Object> getStringDataHashMap(int pageType, int clazzesId, int reqType) {
        // 8: fresh request, restart from the first page
        if (reqType == 8) {
            pageNum = 1;
        }
        HashMap<String, Object> map = new HashMap<>();
        // pageNum goes into the map as a long; the page size is fixed at 10.
        map.put("pageNum", pageNum);
        map.put("pageSize", 10);
        map.put("pageType", pageType);
        map.put("clazzId", clazzesId);
        return map;
    }

    public void setRecyclerView(RecyclerView recyclerView) {
        this.recyclerView = recyclerView;
    }


    public void setContext(Context context) {
        // The context must be an Activity, or the cast throws ClassCastException. The weak
        // reference keeps the view model from holding the Activity in memory.
        activityRef = new WeakReference<>((Activity) context);
    }
}

/*
 * Backs the class page: a fixed top navigation row built from parallel icon and name arrays, plus
 * teacher and child lists filled from two POST requests. requestNetWork sends both requests with
 * the stored user's token and first class id, each tagged with a request code. The network layer
 * calls back onSucceedString or onError with that code, and the code picks the entity type to
 * parse and the list to rebuild. Every callback flips uc.finishRefreshing instead of setting it,
 * because ObservableBoolean notifies only when its value changes.
 */
package com.landerio.mla.weclass.ui;

import android.app.Application;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableList;

import com.landerio.mla.weclass.BR;
import com.landerio.mla.weclass.R;
import com.landerio.mla.weclass.entity.ChildListEntity;
import com.landerio.mla.weclass.entity.TeacherListEntity;
import com.welvorio.xq.contract.UserDataEntity;
import com.welvorio.xq.network.RetrofitUtils;
import com.welvorio.xq.ui.base.title.TitleViewModle;
import com.welvorio.xq.utils.ParsingUtils;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import me.goldze.mvvmhabit.binding.command.BindingAction;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.utils.SPUtils;
import me.goldze.mvvmhabit.utils.ToastUtils;
import me.tatarka.bindingcollectionadapter2.ItemBinding;

public class WeClassViewModel extends TitleViewModle {
    private String TAG = "WeClassViewModel";
    /**
     * Five entries. This array's length drives the initTopList loop, so itme_name needs at least
     * as many entries.
     */
    private int[] img_bg = new int[]{
            R.mipmap.my_item_im_imgbg,
            R.mipmap.my_itme_homepage_imgbg,
            R.mipmap.my_item_clock_imgbg,
            R.mipmap.my_item_integral_imgbg,
            R.mipmap.my_item_orcode_imgbg,
    };
    /**
     * Field initializers run after super(application), so getApplication() already returns the
     * application here. All five entries use the same string resource.
     */
    private String[] itme_name = new String[]{
            getApplication().getString(R.string.my_attendance_itme_name),
            getApplication().getString(R.string.my_attendance_itme_name),
            getApplication().getString(R.string.my_attendance_itme_name),
            getApplication().getString(R.string.my_attendance_itme_name),
            getApplication().getString(R.string.my_attendance_itme_name),
    };

    //顶部导航栏
    public ObservableList<CircleWithTextItemViewModel> topList = new ObservableArrayList<>();
    /**
     * Each top item is bound as the item variable of item_horizontal_circkedrawable_text.
     */
    public ItemBinding<CircleWithTextItemViewModel> itemBinding = ItemBinding.of(BR.item, R.layout.item_horizontal_circkedrawable_text);

    //老师列表
    public ObservableList<CircleWithTextItemViewModel> teacherList = new ObservableArrayList<>();
    /**
     * Each teacher item is bound as the item variable of item_circledrawable_text.
     */
    public ItemBinding<CircleWithTextItemViewModel> userItemBinding = ItemBinding.of(BR.item, R.layout.item_circledrawable_text);

    //孩子列表
    public ObservableList<CircleWithTextItemViewModel> childList = new ObservableArrayList<>();

    /**
     * Request codes travel with each request and come back in onSucceedString and onError to pick
     * the parser.
     */
    private final int CLAZZ_GETALLCHILD = 102;//所有孩子
    private final int CLAZZ_GETALLTEACHER = 119;//所有老师

    //下拉刷新控件
    public BindingCommand onRefreshCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            ToastUtils.showShort("下拉刷新");
            // Pull to refresh requests both lists again; each response flips finishRefreshing
            // once.
            requestNetWork();
        }
    });

    public WeClassViewModel(@NonNull Application application) {
        super(application);

    }

    public void requestNetWork() {
        // Each list is requested separately under its own code, so the two lists are rebuilt
        // independently.
        requestClassAllPersonList("clazz/getAllChild", CLAZZ_GETALLCHILD);
        requestClassAllPersonList("clazz/getAllTeacher",CLAZZ_GETALLTEACHER);
    }

    /**
     * 初始化头部导航栏各个item
     */
    public void initTopList() {
        // The list is cleared first, so calling this again does not duplicate items.
        topList.clear();
        for (int index = 0; index < img_bg.length; index++) {
            CircleWithTextItemViewModel itemModel = new CircleWithTextItemViewModel(this);
            // Uses the raw ObservableField constructor, which assigns to the typed field
            // unchecked.
            ObservableField<Integer> img_bg_of = new ObservableField(img_bg[index]);
            ObservableField<String> img_bg_name1 = new ObservableField(itme_name[index]);
            itemModel.setHeadCimgBg(img_bg_of);
            itemModel.setNameText(img_bg_name1);
            topList.add(itemModel);
        }
    }

    public void requestClassAllPersonList(String ifname, int reqestCode) {
        // When no user is stored under user_info2, the method returns without sending a request,
        // so no callback runs and finishRefreshing is not flipped.
        UserDataEntity.DataBean u = (UserDataEntity.DataBean) SPUtils.getInstance().getObject("user_info2");
        if (u == null) {
            return;
        }
        Map<String, Object> sendData = new HashMap<>();
        sendData.put("token", u.getToken());
        //默认取cids中的第一个id
        int cid = u.getCids() == null ? 0 : (u.getCids().size() == 0 ? 0 : (u.getCids().get(0)));
        sendData.put("cid", cid);
        // Passes this view model as the callback target together with the request code.
        RetrofitUtils.getInstace().postOkHttp(ifname, sendData, this, reqestCode);
    }


    //删除老师
    public void deleteItem(CircleWithTextItemViewModel triangleItemViewModel) {
        // Removes the first equal element; an item not in the list leaves it unchanged.
        teacherList.remove(triangleItemViewModel);
    }

    //获取老师位置
    public int getPosition(CircleWithTextItemViewModel triangleItemViewModel) {
        // Returns -1 when the item is not in the teacher list.
        return teacherList.indexOf(triangleItemViewModel);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

    }

    /**
     * Inner class holding refresh state for the view; finishLoadmore is never changed in this
     * class.
     */
    public class UIChangeObservable {
        //刷新
        public ObservableBoolean finishRefreshing = new ObservableBoolean(false);

        public ObservableBoolean finishLoadmore = new ObservableBoolean(false);

    }

    @Override
    public void onSucceedString(String t, int reqestCode) {
        switch (reqestCode) {
            case CLAZZ_GETALLTEACHER://老师
                Log.e(TAG, t);
                TeacherListEntity teacherListEntity = ParsingUtils.getInstace().getEntity(t, TeacherListEntity.class);
                // On an unsuccessful response the existing teacher list is left as it was.
                if (teacherListEntity.isSuccess()) {
                    // The old items are cleared before the rebuild; each add notifies the bound
                    // list.
                    teacherList.clear();
                    List<TeacherListEntity.DataBean> data = teacherListEntity.getData();
                    for (TeacherListEntity.DataBean item : data) {
                        CircleWithTextItemViewModel triangleItemViewModel = new CircleWithTextItemViewModel(this);
                        triangleItemViewModel.setTacherBean(item);
                        teacherList.add(triangleItemViewModel);
                    }
                }
                break;
            case CLAZZ_GETALLCHILD://儿童
                // Same flow as the teacher case, but writing to childList and without logging the
                // response.
                ChildListEntity childListEntity = ParsingUtils.getInstace().getEntity(t, ChildListEntity.class);
                if (childListEntity.isSuccess()) {
                    childList.clear();
                    List<ChildListEntity.DataBean> data = childListEntity.getData();
                    for (ChildListEntity.DataBean item : data) {
                        CircleWithTextItemViewModel triangleItemViewModel = new CircleWithTextItemViewModel(this);
                        triangleItemViewModel.setChlidBean(item);
                        childList.add(triangleItemViewModel);
                    }
                }
                break;
        }
        // Runs for every code, and even when parsing reports failure, so any response ends the
        // refresh.
        uc.finishRefreshing.set(!uc.finishRefreshing.get());
    }

    @Override
    public void onError(Throwable e, int reqestCode) {
        // Errors flip the flag too, so a failed request still ends the refresh.
        uc.finishRefreshing.set(!uc.finishRefreshing.get());
    }


    /**
     * Created at construction with the other field initializers, before any callback can read it.
     */
    public UIChangeObservable uc = new UIChangeObservable();

}

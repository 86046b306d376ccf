/*
 * Holds the home page state: a grid of function entries, a paged notice list, parallel banner
 * image and link lists, and a version check. Each request method passes this object and an int
 * request type to RetrofitUtils. The matching answer comes back through onSucceedString with that
 * type, which picks the parser that fills the bound lists. Most requests take their parameters
 * from getParadiseMap, which needs a stored user. Notice paging shares the cursor field between
 * requestNotice and analysisMessage, so a load request depends on an earlier page having set it.
 * The baby album command reads the stored user, child or class and opens a web route.
 */
package com.welvorio.xq.wisdompark.ui;

import android.app.Application;
import android.text.TextUtils;
import android.util.Log;

import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableList;

import com.alibaba.android.arouter.launcher.ARouter;
import com.welvorio.xq.contract.UserDataEntity;
import com.welvorio.xq.network.RetrofitUtils;
import com.welvorio.xq.ui.base.item.CricleDrawableTextItemViewModel;
import com.welvorio.xq.ui.base.title.TitleViewModle;
import com.welvorio.xq.utils.MapUtils;
import com.welvorio.xq.utils.ParsingUtils;
import com.welvorio.xq.utils.VersionUtils;
import com.welvorio.xq.wisdompark.BR;
import com.welvorio.xq.wisdompark.R;
import com.welvorio.xq.wisdompark.entity.AppVersionEntity;
import com.welvorio.xq.wisdompark.entity.BannerEntity;
import com.welvorio.xq.wisdompark.entity.FunctionportEntity;
import com.welvorio.xq.wisdompark.entity.MessagePagerEntity;
import com.welvorio.xq.wisdompark.ui.firstitem.WisdomParkNoticeItemViewModel;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import me.goldze.mvvmhabit.binding.command.BindingAction;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.binding.command.BindingConsumer;
import me.goldze.mvvmhabit.bus.RxBus;
import me.goldze.mvvmhabit.utils.SPUtils;
import me.goldze.mvvmhabit.utils.ToastUtils;
import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter;
import me.tatarka.bindingcollectionadapter2.ItemBinding;

public class WisdomParkViewModel extends TitleViewModle {
    public WisdomParkViewModel (Application application) {
        super(application);
    }

    private final static String TAG = "WisdomParkViewModel";
    //标题
    public ObservableField<String> title = new ObservableField<>("阳光学堂");
    /**
     * These are request type codes. RetrofitUtils echoes each one back to onSucceedString or
     * onError, so they must stay distinct. Only FUNCTIONPORT_LIST is public.
     */
    private final int BANNE_LIST = 1;
    public final int FUNCTIONPORT_LIST = 2;
    private final int MESSAGE_PAGER_REFRESH = 3;
    private final int MESSAGE_PAGER_LOAD = 4;
    private final int VERSION_NEWEST = 5;

    /**
     * Paging position sent as "cursor" to message/pager. A refresh resets it to 0, and
     * analysisMessage advances it from the response.
     */
    private long cursor;
    //请求功能入口
    public ObservableList<CricleDrawableTextItemViewModel> observableList = new ObservableArrayList<>();
    public ItemBinding<CricleDrawableTextItemViewModel> itemBinding = ItemBinding.of(BR.item, R.layout.item_circledrawable_text);
    public ItemBinding<CricleDrawableTextItemViewModel> itemBinding2 = ItemBinding.of(BR.item, R.layout.item_circledrawable_text_more);
    public final BindingRecyclerViewAdapter<CricleDrawableTextItemViewModel> adapter = new BindingRecyclerViewAdapter<>();

    //请求列表
    public ObservableList<WisdomParkNoticeItemViewModel> noticeObservableList = new ObservableArrayList<>();
    public ItemBinding<WisdomParkNoticeItemViewModel> noticeItemBinding = ItemBinding.of(BR.item, R.layout.item_wisdompark_notice);
    public final BindingRecyclerViewAdapter<WisdomParkNoticeItemViewModel> noticeAdapter = new BindingRecyclerViewAdapter<>();

    /**
     * Pull to refresh calls the no-argument requestNotice and then shows a short toast.
     */
    public BindingCommand onRefreshCommand = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            requestNotice();

            ToastUtils.showShort("下拉刷新");
        }
    });

    /**
     * analysisBanner appends an image and its url together, so index i in both lists refers to the
     * same banner. It appends without clearing, so each response adds its entries after the
     * earlier ones.
     */
    public List<String> bannerImages = new ArrayList<>();
    public List<String> bannerUrls = new ArrayList<>();
    public BindingCommand<Integer> position = new BindingCommand<>(new BindingConsumer<Integer>() {
        @Override
        public void call(Integer integer) {

        }
    });

    public BindingCommand newsOnClickCommand = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
        }
    });

    public BindingCommand babyAlbumOnClickCommand = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            String url = "";
            // The page opened depends on the terminal type. Type 1 needs a stored child, while 2
            // and 3 need a stored class. Without one, or without a stored user, the handler
            // returns before navigating.
            UserDataEntity.DataBean user = (UserDataEntity.DataBean) SPUtils.getInstance().getObject("user_info2");
            if (user == null) {
                return;
            }
            int terminal_type = user.getTerminal_type();
            switch (terminal_type) {
                case 1:
                    UserDataEntity.DataBean.Child child = (UserDataEntity.DataBean.Child) SPUtils.getInstance().getObject("user_child");
                    if (child == null) {
                        ToastUtils.showShort("还没有宝宝");
                        return;
                    }
                    // Type 1 sends the child's class id as cid and the child's own id as babyId.
                    // Types 2 and 3 send the stored class id as cid and add no baby id.
                    url = "https://h5.photos.example/photoMap/jz_photos.html?uid=" + user.getId() + "&terminaltype=" + terminal_type + "&token=" + user.getToken() + "&cid=" + child.getClazzId() + "&sid=" + user.getSid() + "&babyId=" + child.getId();
                    break;
                case 2:
                    UserDataEntity.DataBean.ClazzesBean clazzes2 = (UserDataEntity.DataBean.ClazzesBean) SPUtils.getInstance().getObject("user_clazz");
                    if (clazzes2 == null) {
                        return;
                    }
                    url = "https://h5.photos.example/photoMap/js_photos.html?uid=" + user.getId() + "&terminaltype=" + terminal_type + "&token=" + user.getToken() + "&cid=" + clazzes2.getId() + "&sid=" + user.getSid();
                    break;
                case 3:
                    UserDataEntity.DataBean.ClazzesBean clazzes = (UserDataEntity.DataBean.ClazzesBean) SPUtils.getInstance().getObject("user_clazz");
                    if (clazzes == null) {
                        return;
                    }
                    url = "https://h5.photos.example/photoMap/yz_photos.html?uid=" + user.getId() + "&terminaltype=" + terminal_type + "&token=" + user.getToken() + "&cid=" + clazzes.getId() + "&sid=" + user.getSid();
                    break;
                default:
                    break;
            }
            ARouter.getInstance()
                    .build("/base/Web")
                    .withString("url", url)
                    .withBoolean("isHide", true)
                    .navigation();
        }
    });

    //功能入口，刷新
    public void functionDisplay() {
        // Only starts the request. The grid changes later, when onSucceedString receives
        // FUNCTIONPORT_LIST.
        requestFunctionport();
    }

    public void functionRefresh(List<String> nameList, List<Integer> imgList) {
    }

    public void noticeRefresh () {

    }

    //请求列表
    public void requestNotice () {
        // Resetting to 0 makes the next paged request start again from the first page.
        cursor = 0;
        HashMap<String, Object> paradiseMap = getParadiseMap();
    }

    /*
    请求列表_有请求类型
     */
    public void requestNotice (int type) {
        // A load keeps the cursor that the last analysisMessage stored, so it fetches the page
        // after the most recent response.
        if (type == MESSAGE_PAGER_REFRESH) {
            cursor = 0;
        }

        // Precondition: a stored user must exist. getParadiseMap returns null without one, and the
        // put below would then throw a NullPointerException.
        HashMap<String, Object> paradiseMap = getParadiseMap();
        paradiseMap.put("cursor", cursor);

        // Both refresh and load answers reach analysisMessage, and the echoed type there decides
        // whether the list is cleared.
        RetrofitUtils.getInstace().postOkHttp("message/pager", paradiseMap, this, type);

    }

    /**
     * Sends a GET with headers from MapUtils plus the sid map. It fails the same way as
     * requestNotice when no user is stored, because RetrofitUtils would receive a null map.
     */
    public void requestFunctionport() {
        HashMap<String, Object> paradiseMap = getParadiseMap();
        Map<String, Object> heads = MapUtils.getInstace().getHeads(getApplication());
        RetrofitUtils.getInstace().getOkHttp(heads, "functionport/list", paradiseMap, this, FUNCTIONPORT_LIST);

    }

    /**
     * Same pattern as requestFunctionport, tagged BANNE_LIST. The banner_type that getParadiseMap
     * adds travels with this request too.
     */
    public void requestBanner() {
        HashMap<String, Object> paradiseMap = getParadiseMap();
        Map<String, Object> heads = MapUtils.getInstace().getHeads(getApplication());
        RetrofitUtils.getInstace().getOkHttp(heads, "banner/list", paradiseMap, this, BANNE_LIST);

    }

    /**
     * Builds its own map instead of calling getParadiseMap, so it needs no stored user and sends
     * no headers. The only parameter is a fixed type of 1.
     */
    public void requestVersion() {

        HashMap<String, Object> paradiseMap = new HashMap<>();
        paradiseMap.put("type", 1);
        RetrofitUtils.getInstace().getOkHttp("version/newest", paradiseMap, this, VERSION_NEWEST);
    }

    /**
     * Returns null when no user is stored. Otherwise it returns a fresh map with the user's sid
     * and banner_type fixed at 1, and every caller uses it as is, including the function entry and
     * message requests.
     */
    private HashMap<String, Object> getParadiseMap() {
        UserDataEntity.DataBean user = (UserDataEntity.DataBean) SPUtils.getInstance().getObject("user_info2");
        if (user == null) {
            return null;
        }

        HashMap<String, Object> paradiseMap = new HashMap<>();

        paradiseMap.put("sid", user.getSid());
        paradiseMap.put("banner_type", 1);
        return paradiseMap;
    }

    private void analysisMessage(String info, Type type, int requestType) {
        // The parser result is cast and used directly. Data that is null returns early and leaves
        // both the list and the cursor unchanged.
        MessagePagerEntity messagePagerEntity = (MessagePagerEntity) ParsingUtils.getInstace().getEntity(info,type);
        List<MessagePagerEntity.DataBean> data = messagePagerEntity.getData();
        if (data == null) {
            return;
        }
        // The next cursor arrives as a string and is parsed to a long. The last page may carry none,
        // and then the cursor stays as it was.
        if (!TextUtils.isEmpty(messagePagerEntity.getNextCursor())) {
            // If nextCursor is "120", the cursor becomes 120 and the next load sends cursor 120. A
            // non-numeric string would throw a NumberFormatException from Long.valueOf.
            cursor = Long.valueOf(messagePagerEntity.getNextCursor());
        }
        setMessageList(data, requestType);
    }

    private void setMessageList(List<MessagePagerEntity.DataBean> data, int type) {
        // A refresh of 10 items followed by a load of 10 leaves 20 items. Two refreshes leave only
        // the latest 10.
        if (type == MESSAGE_PAGER_REFRESH) {
            noticeObservableList.clear();
        }
        for (MessagePagerEntity.DataBean dataBean : data) {
            // Each row wraps its bean in its own ObservableField and gets a new item view model
            // with this object as its parent.
            ObservableField<MessagePagerEntity.DataBean> data2 = new ObservableField<>(dataBean);
            WisdomParkNoticeItemViewModel wisdomParkNoticeItemViewModel = new WisdomParkNoticeItemViewModel(this, data2);
            noticeObservableList.add(wisdomParkNoticeItemViewModel);
        }

    }
    //主功能栏 解析
    private void analysisFunctionport(String info, Type type) {
        FunctionportEntity functionportEntity = (FunctionportEntity)ParsingUtils.getInstace().getEntity(info, type);

        int code = functionportEntity.getCode();

        // A non-zero code returns before clearing, so the grid keeps what it showed before.
        if (code != 0) {
            return;
        }
        FunctionportEntity.DataBean data = functionportEntity.getData();

        List<FunctionportEntity.DataBean.FunctionportListBean> functionportList = data.getFunctionport_list();

        if (functionportList == null) {
            return;
        }
        observableList.clear();
        // The size check runs at the top of each pass, before the code 200 skip. Take entries A,
        // B, C, X with code 200, D and E. A, B and C are added, X is skipped and D makes four. At
        // E a "more" item with code 99 is added and the loop stops. With exactly four showable
        // entries and nothing after them, no "more" item appears.
        for (int i = 0; i < functionportList.size(); i++) {
            if (observableList.size() == 4) {//大于4的功能都折叠
                addFunctionportList(R.mipmap.main_more2,
                        getApplication().getString(R.string.app_more), 99);
                return;
            }
            String icon = functionportList.get(i).getIcon();
            String name = functionportList.get(i).getName();
            int functionCode = functionportList.get(i).getFunction_code();
            if (functionCode == 200) {//编码为200的功能不显示
                continue;
            }

            addFunctionportList(icon, name, functionCode);
        }


    }
    //解析更多页面的分配功能 点进更多以后的分页
    public void analysisFunctionport(String info, Type type, boolean isMore) {
        FunctionportEntity functionportEntity = (FunctionportEntity)ParsingUtils.getInstace().getEntity(info, type);

        int code = functionportEntity.getCode();

        if (code != 0) {
            return;
        }
        FunctionportEntity.DataBean data = functionportEntity.getData();

        List<FunctionportEntity.DataBean.FunctionportListBean> functionportList = data.getFunctionport_list();

        if (functionportList == null) {
            return;
        }
        observableList.clear();
        for (int i = 0; i < functionportList.size(); i++) {

            int functionCode = functionportList.get(i).getFunction_code();
            String icon = functionportList.get(i).getIcon();
            String name = functionportList.get(i).getName();
            if (functionCode == 200) {//编码为200的功能不显示
                continue;
            }
            addFunctionportList(icon, name, functionCode);
        }


    }

    /**
     * Used for server entries: the icon string is bound through setImgUrl after construction.
     */
    private void addFunctionportList(String icon, String name, int functionCode) {
        ObservableField<String> nameObservableField = new ObservableField<>(name);
        ObservableField<String> iconObservableField = new ObservableField<>(icon);
        CricleDrawableTextItemViewModel circleDrawableTextItemViewModel = new CricleDrawableTextItemViewModel(this);
        circleDrawableTextItemViewModel.setNameText(nameObservableField);
        circleDrawableTextItemViewModel.setImgUrl(iconObservableField);
        circleDrawableTextItemViewModel.setFunctionCode(functionCode);
        observableList.add(circleDrawableTextItemViewModel);
    }

    /**
     * Used for the local "more" entry. The int resource id from R.mipmap is boxed to Integer,
     * which selects this overload over the String one, and the icon and name go through the
     * constructor.
     */
    private void addFunctionportList(Integer icon, String name, int functionCode) {
        ObservableField<String> nameObservableField = new ObservableField<>(name);
        ObservableField<Integer> iconObservableField = new ObservableField<>(icon);
        CricleDrawableTextItemViewModel circleDrawableTextItemViewModel = new CricleDrawableTextItemViewModel(this, iconObservableField, nameObservableField);

        circleDrawableTextItemViewModel.setFunctionCode(functionCode);
        observableList.add(circleDrawableTextItemViewModel);
    }

    private void analysisBanner(String info, Type type) {
        BannerEntity bannerEntity = (BannerEntity) ParsingUtils.getInstace().getEntity(info, type);

        BannerEntity.DataBean data = bannerEntity.getData();
        List<BannerEntity.DataBean.BannerListBean> bannerList = data.getBanner_list();

        try {
            // The whole entity is posted before the null check on the list, so subscribers receive
            // it even when there are no banners. Any exception thrown by the post is caught and
            // dropped, and parsing goes on.
            RxBus.getDefault().post(bannerEntity);

        } catch (Exception e) {
        }

        if (bannerList == null) {
            return;
        }
        for (BannerEntity.DataBean.BannerListBean bannerListBean : bannerList) {
            String image = bannerListBean.getImage();

            bannerImages.add(image);
            bannerUrls.add(bannerListBean.getUrl());
        }
    }

    @Override
    public void onSucceedString(String info, int type) {

        // The type echoed by RetrofitUtils chooses the parser. Refresh and load share one parser
        // that receives the type, while each other type has its own.
        switch (type) {
            case BANNE_LIST:
                analysisBanner(info, BannerEntity.class);
                break;
            case FUNCTIONPORT_LIST:
                analysisFunctionport(info, FunctionportEntity.class);
                break;
            case MESSAGE_PAGER_REFRESH:
            case MESSAGE_PAGER_LOAD:
                analysisMessage(info, MessagePagerEntity.class, type);
                break;
            case VERSION_NEWEST:
                analysisVersion(info, AppVersionEntity.class);
            default:
                break;
        }

    }

    private void analysisVersion(String info, Class<AppVersionEntity> appVersionEntityClass) {
        AppVersionEntity appVersionEntity = (AppVersionEntity) ParsingUtils.getInstace().getEntity(info, appVersionEntityClass);
        int code = appVersionEntity.getCode();
        if (code != 0) {
            return;
        }
        // getData and getVersion are read without null checks, so the response must carry both
        // once its code is 0.
        String versionNumber = appVersionEntity.getData().getVersion().getVersion_number();
        String versionName = VersionUtils.getVersionName(getApplication());

        // The comparison is exact string equality with the installed version name. A server value
        // of "1.3.0" against an installed "1.2.0" shows the toast only when must is 1, and equal
        // strings do nothing.
        if (!versionNumber.equals(versionName)) {
            if (appVersionEntity.getData().getVersion().getMust() == 1) {
                ToastUtils.showShort("最新版本更新！");
            }
        }
    }

    @Override
    public void onError(Throwable e, int type) {
        // String.valueOf turns a null exception message into the text "null", so Log.e always gets
        // a non-null string. No list or cursor is changed on error.
        String message = e.getMessage();
        Log.e(TAG, String.valueOf(message));
    }

    @Override
    public void onSucceed(Object o, int type) {

    }
}

/*
 * Represents one row of the me-page list and handles taps on it. itemClick reads the stored user
 * profile and reports the tap as event "my_page_selection", with the row's type code under
 * "type2". It then picks an action by that code. Most codes open an H5 page through the
 * "/base/Web" route, with a URL built from the user id, token and other profile fields. Code 1028
 * opens the clock screen, and 1026 starts the settings activity for a result through the parent's
 * fragment. Code 1033 first asks the server about face-recognition data, then chooses which face
 * page to open.
 */
package com.welvorio.xq.my.ui.viewmodel;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import androidx.databinding.ObservableField;

import com.alibaba.android.arouter.core.LogisticsCenter;
import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.launcher.ARouter;
import com.welvorio.xq.contract.UserDataEntity;
import com.welvorio.xq.my.R;
import com.welvorio.xq.my.entity.IsFaceRecognitionEntity;
import com.welvorio.xq.my.entity.SelectEntitiy;
import com.welvorio.xq.network.NetCallBack;
import com.welvorio.xq.network.RetrofitUtils;
import com.welvorio.xq.utils.MapUtils;
import com.welvorio.xq.utils.ParsingUtils;
import com.umeng.analytics.MobclickAgent;

import java.util.HashMap;
import java.util.Map;

import me.goldze.mvvmhabit.base.BaseApplication;
import me.goldze.mvvmhabit.base.ItemViewModel;
import me.goldze.mvvmhabit.binding.command.BindingAction;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.utils.SPUtils;
import me.goldze.mvvmhabit.utils.ToastUtils;

public class MyItemViewModel extends ItemViewModel<MeViewModel> {

    /**
     * Default image until a constructor replaces the field or its value.
     */
    public ObservableField<Integer> img_bg = new ObservableField<>(R.mipmap.my_item_integral_imgbg);
    public ObservableField<String> tv_name = new ObservableField<>();
    private int itemIndex = 0;
    public SelectEntitiy entitiy = new SelectEntitiy();
    /**
     * This constructor shares the caller's observable fields, so a change made through either
     * reference reaches the binding.
     */
    public MyItemViewModel(MeViewModel viewModel, ObservableField<Integer> img_bg, ObservableField tv_name) {
        super(viewModel);
        this.img_bg = img_bg;
        this.tv_name = tv_name;
    }
    /**
     * Copies the entity's image and name into the bound fields and keeps the entity, whose type
     * code drives itemClick.
     */
    public MyItemViewModel(MeViewModel viewModel, SelectEntitiy entity) {
        super(viewModel);
        this.entitiy = entity;
        this.img_bg.set(entity.getSrc());
        this.tv_name.set(entity.getName());
        // Holds the type code only until MeViewModel.initData calls setIndex with the row
        // position.
        this.itemIndex = entity.getTypeCode();
    }


    /**
     * Dispatch uses entitiy.getTypeCode(), not itemIndex. A code with no case below still sends
     * the analytics event but does nothing else.
     */
    public BindingCommand itemClick = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            UserDataEntity.DataBean dataBean2 = (UserDataEntity.DataBean) SPUtils.getInstance().getObject("user_info2");
            int terminal_type = dataBean2.getTerminal_type();
            int index = itemIndex;
            // The analytics map is built from the profile and the application; the type code is
            // appended to it as a string.
            Map map = MapUtils.getInstace().getMobclickAgentMap(dataBean2, BaseApplication.getInstance());
            map.put("type2", entitiy.getTypeCode()+"");
            MobclickAgent.onEventObject(BaseApplication.getInstance(), "my_page_selection",map);
            switch (entitiy.getTypeCode()){
                case 1027:
                    startHelpCenter(dataBean2);
                    break;
                case 1025:
                    StarProductCheck(dataBean2);
                    break;
                case 1030:
                    startStarProductManagement(dataBean2);
                    break;
                case 1031:
                    startGrowthValueRanking(dataBean2);
                    break;
                case 1029:
                    startGrowthProductStar(dataBean2);
                    break;
                case 1033:
                    // Code 1033 does not navigate here; requestDate sends request code 1304, and
                    // its callback decides which face page to open.
                    requestDate("childFace/faceRecognition",dataBean2, 1304);
                    break;
                case 1026:
                    startSet();
                    break;
                case 1028:
                    ARouter.getInstance().build("/clock/Clock").navigation();
                    break;
                case 1032:
                    startEmaillist(dataBean2);
                    break;
            }
        }
    });

    public void setIndex(int index) {
        this.itemIndex = index;
    }

    /**
     * 帮助中心
     */
    private void startHelpCenter(UserDataEntity.DataBean dataBean2) {
        Bundle bundle = new Bundle();
        // User id, terminal type and token are concatenated into the query string without
        // encoding.
        String url ="https://h5.service.example/helpcenter/helpCenter.html?uid="+dataBean2.getId() +"&terminalType="+dataBean2.getTerminal_type()+ "&token="+dataBean2.getToken();
        ARouter.getInstance().build("/base/Web").withString("url", url).navigation();
    }

    /**
     * 积分管理
     */
    private void startStarProductManagement(UserDataEntity.DataBean dataBean2) {
        Bundle bundle = new Bundle();
        // The score-management page takes the user id as backend_user_id, together with the school
        // id and token.
        String url ="https://h5.service.example/yz_scoremanage/scoreManage.html?backend_user_id="+dataBean2.getId() +"&school_id="+dataBean2.getSid() +"&token="+dataBean2.getToken();
        ARouter.getInstance().build("/base/Web").withString("url", url).navigation();
    }

    /**
     * 成长加积分
     */
    private void startGrowthProductStar(UserDataEntity.DataBean dataBean2) {
        Bundle bundle = new Bundle();
        String url ="https://h5.service.example/js_scoremanage/growthscore.html?user_id="+dataBean2.getId() +"&token="+dataBean2.getToken();
        ARouter.getInstance().build("/base/Web").withString("url", url).navigation();
    }



    private void StarProductCheck(UserDataEntity.DataBean dataBean2) {
        Bundle bundle = new Bundle();
        String url ="https://h5.service.example/js_scoremanage/Member_body.html?id="+dataBean2.getId() +"&token="+dataBean2.getToken();

        // Adds the extras isRigthShow (true) and function_type (299) for the web route, on top of
        // the URL built from the user id and token.
        ARouter.getInstance().build("/base/Web").withString("url", url)
                .withBoolean("isRigthShow", true).withInt("function_type",299).navigation();
    }


    /**
     * 启动设置页
     */
    public void startSet(){
        Postcard postcard = ARouter.getInstance().build("/my/MySetUp");
        // completion resolves the route table entry so the postcard carries its destination class.
        // With that class a plain Intent can be started from the fragment, and that fragment's
        // onActivityResult receives request code 0x44.
        LogisticsCenter.completion(postcard);
        Class<?> destination = postcard.getDestination();
        // Needs the parent's fragment to be set and attached to an activity; getActivity()
        // supplies the Intent's context.
        Intent intent2 = new Intent(viewModel.getFragment().getActivity(), destination);
        viewModel.getFragment().startActivityForResult(intent2, 0x44);
    }

    /**
     * 个人积分
     */
    public void startMyScode(UserDataEntity.DataBean dataBean2){
        // The personal-score page gets user id, terminal type and token as query parameters.
        String url = "https://h5.service.example/yz_scoremanage/myscore.html?uid="+dataBean2.getId() +"&terminaltype="+dataBean2.getTerminal_type() +"&token="+dataBean2.getToken();
        ARouter.getInstance().build("/base/Web").withString("url", url).navigation();
    }

    /**
     * 成长积分排行
     */
    public void startGrowthValueRanking(UserDataEntity.DataBean dataBean2){
        String url = "https://h5.service.example/growthvalue/rangking_details.html?uid="+dataBean2.getId() +"&terminaltype="+dataBean2.getTerminal_type() +"&token="+dataBean2.getToken();
        // isHide is passed as true, the same as for the mail list and face pages.
        ARouter.getInstance().build("/base/Web").withString("url", url).withBoolean("isHide", true).navigation();
    }

    public void startEmaillist(UserDataEntity.DataBean dataBean2){
        String url = "";
        int terminal_type = dataBean2.getTerminal_type();
        switch (terminal_type) {
            case 1:
                // Icon and user name go through Uri.encode because they can hold spaces or
                // non-ASCII text; the ids and token are appended as they are.
                url = "https://h5.service.example/email/jz_emaillist.html?uid="+dataBean2.getId() +"&sid="+dataBean2.getSid() +"&icon="+Uri.encode(dataBean2.getIcon())+"&username="+Uri.encode(dataBean2.getName())+"&token="+dataBean2.getToken();
                break;
            case 2:
                break;
            case 3:
                url = "https://h5.service.example/email/yz_emaillist.html?uid="+dataBean2.getId() +"&sid="+dataBean2.getSid() +"&icon="+Uri.encode(dataBean2.getIcon())+"&username="+Uri.encode(dataBean2.getName())+"&token="+dataBean2.getToken();
                break;
            default:
                break;
        }
        // Navigation runs after the switch for every terminal type; only types 1 and 3 set a URL.
        ARouter.getInstance().build("/base/Web").withString("url", url).withBoolean("isHide", true).navigation();
    }


    /**
     * isUpload picks the uploading page (with status=1) over the index page. Type 1 users get the
     * child pages, built from the child stored under "user_child", while types 2 and 3 share the
     * teacher pages.
     */
    public void startBabyFace(UserDataEntity.DataBean dataBean2, boolean isUpload){
        String url = "";
        int terminal_type = dataBean2.getTerminal_type();
        switch (terminal_type) {
            case 1:
                UserDataEntity.DataBean.Child child = (UserDataEntity.DataBean.Child) SPUtils.getInstance().getObject("user_child");
                // Without a stored child the method shows a toast and returns before any
                // navigation.
                if (child==null){
                    ToastUtils.showShort("还没有宝宝");
                    return;
                }
                if (isUpload){
                    url = "https://h5.service.example/html/upload_baby_image/uploading.html?sid="+dataBean2.getSid() +"&cid="+child.getClazzId()+"&childId="+child.getId() +"&Uid="+dataBean2.getId()+"&status="+1+"&Utype="+dataBean2.getTerminal_type()+"&token="+dataBean2.getToken();
                }else {
                    url = "https://h5.service.example/html/upload_baby_image/index.html?sid="+dataBean2.getSid() +"&cid="+child.getClazzId()+"&childId="+child.getId() +"&Uid="+dataBean2.getId()+"&Utype="+dataBean2.getTerminal_type()+"&token="+dataBean2.getToken();
                }
                break;
            case 2:
            case 3:
                if (isUpload){
                    url = "https://h5.service.example/html/upload_teacher_image/uploading.html?sid="+dataBean2.getSid() +"&Uid="+dataBean2.getId()+"&status="+1+"&Utype="+dataBean2.getTerminal_type()+"&token="+dataBean2.getToken();
                }else {
                    url = "https://h5.service.example/html/upload_teacher_image/index.html?sid="+dataBean2.getSid() +"&Uid="+dataBean2.getId()+"&Utype="+dataBean2.getTerminal_type()+"&token="+dataBean2.getToken();
                }
                break;
        }
        ARouter.getInstance().build("/base/Web").withString("url", url).withBoolean("isHide", true).navigation();

    }

    /**
     * Uses the shared headers and, for terminal type 1, adds childId when a child is stored. The
     * request goes through RetrofitUtils.getOkHttp, and requestCode is handed on and echoed back
     * to the callbacks.
     */
    public void requestDate(String requestUrl, final UserDataEntity.DataBean dataBean2,int requestCode) {
        Map<String, Object> headers = MapUtils.getInstace().getHeads(BaseApplication.getInstance());
        Map<String, Object> params = new HashMap<>();
        if (dataBean2.getTerminal_type()==1){
            UserDataEntity.DataBean.Child child = (UserDataEntity.DataBean.Child) SPUtils.getInstance().getObject("user_child");
            if (child!=null) {
                params.put("childId",child.getId());
            }
        }
        RetrofitUtils.getInstace().getOkHttp(headers, requestUrl, params, new NetCallBack<Object>() {
            @Override
            public void onSucceedString(String jsonString, int requestCode) {
                IsFaceRecognitionEntity itemEntity = (IsFaceRecognitionEntity) ParsingUtils.getInstace().getEntity(jsonString, IsFaceRecognitionEntity.class);
                // Example: data 0 leads to startBabyFace(false) and the index page; any other
                // value such as 1 leads to the uploading page with status=1.
                if (itemEntity.getData()==0){
                    startBabyFace(dataBean2,false);
                }else {
                    startBabyFace(dataBean2,true);
                }
            }
            @Override
            public void onError(Throwable throwable, int requestCode) {
                // On failure the index page still opens, so the tap leads somewhere even without a
                // server answer.
                startBabyFace(dataBean2,false);
            }

            // The decision is made only in onSucceedString; this typed callback does nothing.
            @Override
            public void onSucceed(Object jsonObject, int requestCode) {

            }
        }, requestCode);
    }

}

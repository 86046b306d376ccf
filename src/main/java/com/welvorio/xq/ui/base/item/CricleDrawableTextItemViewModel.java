/*
 * Backs one round avatar-and-label item in a grid of functions: the view binds the avatar
 * background, name and image URL fields, and a tap runs layoutItmeOnClckCommand. The tap takes
 * function_code, set beforehand through setFunctionCode, and resolves it to a route through
 * FunctionJumpUtils. It then logs a "more_events" analytics event, and either opens that route
 * directly or builds a web page URL from cached records and opens it through the "/base/Web"
 * route. Those records are read from SPUtils under "user_info2", "user_clazz" and "user_child".
 * The user record is dereferenced at once, so it must be stored before any tap with a route. A
 * missing class or child record makes the branches that need it stop early, some with a toast.
 */
package com.welvorio.xq.ui.base.item;

import android.net.Uri;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;

import com.alibaba.android.arouter.launcher.ARouter;
import com.welvorio.xq.base.R;
import com.welvorio.xq.contract.UserDataEntity;
import com.welvorio.xq.utils.FunctionJumpUtils;
import com.welvorio.xq.utils.MapUtils;
import com.umeng.analytics.MobclickAgent;

import java.util.Map;

import me.goldze.mvvmhabit.base.BaseApplication;
import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.base.ItemViewModel;
import me.goldze.mvvmhabit.binding.command.BindingAction;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.utils.SPUtils;
import me.goldze.mvvmhabit.utils.ToastUtils;

/**
 * Each item holds its own function code and its own click command, so one class serves every tile
 * in the grid.
 */
public class CricleDrawableTextItemViewModel extends ItemViewModel {
    /**
     * Every FunctionJumpUtils check in the click handler reads this code; it stays 0 until
     * setFunctionCode is called.
     */
    private int function_code = 0;
    public CricleDrawableTextItemViewModel(@NonNull BaseViewModel viewModel) {
        super(viewModel);
    }
    //圆形头像背景
    public ObservableField<Integer> headCimgBg = new ObservableField(R.color.transparent);
    //名称文字
    public  ObservableField<String> nameText = new ObservableField<>("张老师");
    //圆形头像url
    public ObservableField<String> imgUrl = new ObservableField<>();


    public void setFunctionCode(int function_code){
        this.function_code = function_code;
    }


    /**
     * Uses the caller's field objects in place of the defaults, so the caller can keep updating
     * them; imgUrl keeps its own empty field.
     */
    public CricleDrawableTextItemViewModel(@NonNull BaseViewModel viewModel, ObservableField<Integer> headImg_bg, ObservableField tv_name) {
        super(viewModel);
        this.headCimgBg = headImg_bg;
        this.nameText = tv_name;
    }


    /**
     * This setter and the two below replace the field object itself rather than calling set on the
     * existing one.
     */
    public void setHeadCimgBg(ObservableField<Integer> headCimgBg){
        this.headCimgBg = headCimgBg;
    }

    public void setImgUrl(ObservableField<String> imgUrl){
        this.imgUrl = imgUrl;
    }

    public void setNameText(ObservableField<String> nameText){
        this.nameText = nameText;
    }


    /*item点击*/
    public BindingCommand layoutItmeOnClckCommand =  new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            // An empty route means the code has no destination, so the tap does nothing at all,
            // not even the analytics event.
            String path = FunctionJumpUtils.startFunction(function_code);
            if(TextUtils.isEmpty(path)){
                return;
            }
            // Cached logged-in user; its terminal type picks the per-role page in the switches
            // below (by the case comments: 1 parent, 2 staff, 3 principal).
            UserDataEntity.DataBean dataBean = (UserDataEntity.DataBean)SPUtils.getInstance().getObject("user_info2");
            int terminaltype = dataBean.getTerminal_type();
            // The analytics map is built from the user record and the app, then tagged with the
            // function code as a string under "type2", so code 12 is sent as "12".
            Map<String, Object> mapTest = MapUtils.getInstace().getMobclickAgentMap(dataBean, BaseApplication.getInstance());
            mapTest.put("type2", function_code + "");
            //更多页面点击
            MobclickAgent.onEventObject(BaseApplication.getInstance(), "more_events", mapTest);
            String url = "";
            // The isX checks are tried in order and the first that claims the code wins; a code
            // none of them claims falls to the direct route at the end.
            if(FunctionJumpUtils.isBabyDiet(function_code)){
                //宝宝食谱
                switch (terminaltype){
                    case 2: //教职工
                        url = "https://h5.kindergarten.example/js_cookbook/babyCookBook.html"+"?sid="+dataBean.getSid()+"&token="+dataBean.getToken();
                        break;
                    case 1: //家长
                        url = "https://h5.kindergarten.example/jz_cookbook/babyCookBook.html"+"?sid="+dataBean.getSid()+"&token="+dataBean.getToken();
                         break;
                    case 3: //园长
                        // Principals also pass their user id and open the page with isHide set,
                        // then return so the shared navigation after the switch is skipped.
                        String watcher = "https://h5.kindergarten.example/yz_cookbook/babyCookBook.html" +"?sid="+dataBean.getSid() + "&uid="+dataBean.getId()+"&token="+dataBean.getToken();
                        ARouter.getInstance().build("/base/Web").withString("url", watcher).withBoolean("isHide", true).navigation();
                        return;
                }
                ARouter.getInstance().build("/base/Web").withString("url", url).navigation();
            }else if(FunctionJumpUtils.isFacultyManagement(function_code)){
                //教职工管理
                String teachermanagement = "https://h5.kindergarten.example/html/invite_out/teacher_list.html"+"?sid="+dataBean.getSid()+"&type=2&code="+dataBean.getScode()+"&sname="+Uri.encode(dataBean.getSchool_name())+"&token="+dataBean.getToken();
                // The school name is URI-encoded because it goes into the query string; this page
                // and the child list below differ only in page path and the type value (2 here, 1
                // there).
                ARouter.getInstance().build("/base/Web").withString("url", teachermanagement).navigation();
            }else if(FunctionJumpUtils.isBabyManagement(function_code)){
                //幼儿管理
                String childmanagement = "https://h5.kindergarten.example/html/invite_out/baby_list.html"+"?sid="+dataBean.getSid()+"&type=1&code="+dataBean.getScode()+"&sname="+Uri.encode(dataBean.getSchool_name())+"&token="+dataBean.getToken();
                ARouter.getInstance().build("/base/Web").withString("url", childmanagement).navigation();
            }else if(FunctionJumpUtils.isBabyAttendance(function_code)){
                //宝宝考勤
                if(terminaltype == 1){
                    // Parents open the route from FunctionJumpUtils directly; every other terminal
                    // type gets the class attendance web page, which needs the cached class.
                    ARouter.getInstance().build(path).navigation();
                }else{
                    //教职工
                    UserDataEntity.DataBean.ClazzesBean clazzesBean = (UserDataEntity.DataBean.ClazzesBean) SPUtils.getInstance().getObject("user_clazz");
                    // Without a cached class there is no class id for the page, so the tap ends
                    // silently.
                    if(clazzesBean == null){
                        return;
                    }
                    String attendancemanagement = "https://h5.kindergarten.example/html/baby_attendance/show_day.html"+"?sid="+dataBean.getSid()+"&cid="+clazzesBean.getId()+"&token="+dataBean.getToken();
                    ARouter.getInstance().build("/base/Web").withString("url", attendancemanagement).navigation();
                }

            }else if(FunctionJumpUtils.isClassBaby(function_code)){
                //班级成员
                UserDataEntity.DataBean.ClazzesBean clazzesBean = (UserDataEntity.DataBean.ClazzesBean) SPUtils.getInstance().getObject("user_clazz");
                if(clazzesBean == null){
                    return;
                }
                // The class members page is keyed only by class id and token, with no school id.
                String JS_CLASS_STUDENTS = "https://h5.kindergarten.example/homepage/js_classbaby.html" + "?cid=" + clazzesBean.getId()+"&token="+dataBean.getToken();
                ARouter.getInstance().build("/base/Web").withString("url", JS_CLASS_STUDENTS).navigation();
            }else if(FunctionJumpUtils.isClassTeacher(function_code)){
                //班级老师
              if(terminaltype == 1){
                  // Parents look the teachers up by their child's class id, staff by their own
                  // cached class id.
                  UserDataEntity.DataBean.Child child = (UserDataEntity.DataBean.Child)SPUtils.getInstance().getObject("user_child");
                  if(child == null){
                      return;
                  }
                  url = "https://h5.kindergarten.example/homepage/jz_classteacher.html" + "?cid="+child.getClazzId()+"&token="+dataBean.getToken();
              }else if(terminaltype == 2){
                  UserDataEntity.DataBean.ClazzesBean clazzesBean = (UserDataEntity.DataBean.ClazzesBean) SPUtils.getInstance().getObject("user_clazz");
                  if(clazzesBean == null){
                        return;
                  }
                   url = "https://h5.kindergarten.example/homepage/js_classteacher.html" + "?cid=" + clazzesBean.getId()+"&token="+dataBean.getToken();
              }
                ARouter.getInstance().build("/base/Web").withString("url", url).navigation();
            }else if(FunctionJumpUtils.isBabyHomePage(function_code)){
                //宝宝空间
                UserDataEntity.DataBean.Child child = (UserDataEntity.DataBean.Child)SPUtils.getInstance().getObject("user_child");
                if(child == null){
                    // A parent with no cached child gets a short toast instead of a page.
                    ToastUtils.showShort("还没有宝宝");
                    return;
                }
                String babyhomepage = "https://h5.kindergarten.example/babyhomepage/babyhome.html" + "?sid="+dataBean.getSid()+"&uid="+dataBean.getId()+"&childId="+child.getId()+"&token="+dataBean.getToken();
                // From this branch on, every web page is opened with isHide set to true.
                ARouter.getInstance().build("/base/Web").withString("url", babyhomepage).withBoolean("isHide", true).navigation();
            }else if(FunctionJumpUtils.isItemsOfRecipients(function_code)){
                //物品领用
                switch (terminaltype){
                    // Staff get the resource pickup page and principals the warehouse page; the
                    // parent case only breaks, leaving url unset.
                    case 2:
                        //教职工
                        url = "https://h5.kindergarten.example/warehouseResouce/js_getresource.html" + "?sid="+dataBean.getSid()+"&uid="+dataBean.getId()+"&token="+dataBean.getToken();
                        break;
                    case 3:
                         //园长
                         url = "https://h5.kindergarten.example/warehouseResouce/yz_warehouse.html" + "?sid="+dataBean.getSid()+"&uid="+dataBean.getId()+"&token="+dataBean.getToken();
                        break;
                    case 1: //家长
                        break;
                }
                ARouter.getInstance().build("/base/Web").withString("url", url).withBoolean("isHide", true).navigation();
            }else if(FunctionJumpUtils.isBabySchedule(function_code)){
                //班级课程表
                switch (terminaltype){
                    // Every role opens the same schedule page; parents take the class id and
                    // encoded class name from the child, staff and principals from the cached
                    // class.
                    case 1: //家长
                        UserDataEntity.DataBean.Child child = (UserDataEntity.DataBean.Child)SPUtils.getInstance().getObject("user_child");
                        if(child == null){
                            ToastUtils.showShort("还没有宝宝");
                            return;
                        }
                        url = "https://h5.kindergarten.example/html/class_schedule/class_schedule.html" + "?Uid=" + dataBean.getId()  + "&Utype=" + terminaltype + "&token=" + dataBean.getToken() + "&cid=" + child.getClazzId()+"&sid=" + dataBean.getSid()+"&className="+Uri.encode(child.getClazz());
                         break;
                    case 3: //园长
                    // Principals fall through to the staff case and share its cached-class lookup.
                    case 2: //教职工
                        UserDataEntity.DataBean.ClazzesBean clazzesBean = (UserDataEntity.DataBean.ClazzesBean) SPUtils.getInstance().getObject("user_clazz");
                        if(clazzesBean != null){
                            url = "https://h5.kindergarten.example/html/class_schedule/class_schedule.html" + "?Uid=" + dataBean.getId()  + "&Utype=" + terminaltype + "&token=" + dataBean.getToken() + "&cid=" + clazzesBean.getId()+"&sid=" + dataBean.getSid()+"&className="+Uri.encode(clazzesBean.getName());
                        }else{
                            return;
                        }
                        break;
                }
                ARouter.getInstance().build("/base/Web").withString("url", url).withBoolean("isHide", true).navigation();
            }else if(FunctionJumpUtils.isFacultyAttendance(function_code)){
                // This page needs only the school id and token, so no role check or cached record
                // is read.
                String FACULTY_ATTENDANCE = "https://h5.kindergarten.example/html/teacher_attendance/show_day.html" + "?sid="+dataBean.getSid()+"&token="+dataBean.getToken();
                ARouter.getInstance().build("/base/Web").withString("url", FACULTY_ATTENDANCE).withBoolean("isHide", true).navigation();
            }else if(FunctionJumpUtils.isRollCall(function_code)){
                //在线点名
                switch (terminaltype){
                    case 3: //园长
                        // Principals get the school-wide roll call page; staff need a cached class
                        // and pass its id, and both pass terminaltype read again from the user
                        // record.
                        url = "https://h5.kindergarten.example/therollcall/yz_therollcall.html"+"?uid=" + dataBean.getId() + "&sid="+dataBean.getSid()+"&terminaltype="+dataBean.getTerminal_type()+"&token="+dataBean.getToken();
                        break;
                    case 2:
                        //教职工
                        UserDataEntity.DataBean.ClazzesBean clazzesBean = (UserDataEntity.DataBean.ClazzesBean) SPUtils.getInstance().getObject("user_clazz");
                        if(clazzesBean == null){
                            return;
                        }
                        url = "https://h5.kindergarten.example/therollcall/js_therollcall.html"+"?cid=" + clazzesBean.getId()+"&sid="+dataBean.getSid()+"&terminaltype="+dataBean.getTerminal_type()+"&uid="+dataBean.getId()+"&token="+dataBean.getToken();
                        break;
                }
                ARouter.getInstance().build("/base/Web").withString("url", url).withBoolean("isHide", true).navigation();
            }else if(FunctionJumpUtils.isAddressList(function_code)){
                String channel = "https://h5.kindergarten.example/addressList/onCampus_body.html"+"?uid=" + dataBean.getId() + "&sid="+dataBean.getSid()+"&terminaltype="+dataBean.getTerminal_type()+"&token="+dataBean.getToken();
                ARouter.getInstance().build("/base/Web").withString("url", channel).withBoolean("isHide", true).navigation();
            }else if(FunctionJumpUtils.isGrowthValueanking(function_code)){
                // The ranking page is opened without any query parameters.
                String channel = "https://h5.kindergarten.example/growthvalue/ranking_list.html";
                ARouter.getInstance().build("/base/Web").withString("url", channel).withBoolean("isHide", true).navigation();
            }else if(FunctionJumpUtils.isAlbum(function_code)){
                //我的相册
                switch (terminaltype){
                    // Principals and staff both take cid from the cached class but open different
                    // album pages; parents use the child's class and also pass the child id as
                    // babyId.
                    case 3:
                        //我的相册.园长
                        UserDataEntity.DataBean.ClazzesBean clazzesBean0 = (UserDataEntity.DataBean.ClazzesBean) SPUtils.getInstance().getObject("user_clazz");
                        if(clazzesBean0 == null){
                            return;
                        }
                        url = "https://h5.kindergarten.example/photoMap/yz_photos.html"+"?uid=" + dataBean.getId()+"&terminaltype="+terminaltype+"&token="+dataBean.getToken()+"&cid="+clazzesBean0.getId()+"&sid="+dataBean.getSid();
                        break;
                    case 1:
                        //我的相册.家长,没有宝宝时不跳转
                        UserDataEntity.DataBean.Child child1 = (UserDataEntity.DataBean.Child)SPUtils.getInstance().getObject("user_child");
                        if(child1 == null){
                            ToastUtils.showShort("还没有宝宝");
                            return;
                        }
                        url = "https://h5.kindergarten.example/photoMap/jz_photos.html" + "?uid=" + dataBean.getId()+"&terminaltype="+terminaltype+"&token="+dataBean.getToken()+"&cid="+child1.getClazzId()+"&sid="+dataBean.getSid()+"&babyId="+child1.getId();
                        break;
                    case 2:
                        //我的相册.教职工
                        UserDataEntity.DataBean.ClazzesBean clazzesBean = (UserDataEntity.DataBean.ClazzesBean) SPUtils.getInstance().getObject("user_clazz");
                        if(clazzesBean == null){
                            return;
                        }
                        url = "https://h5.kindergarten.example/photoMap/js_photos.html"+"?uid=" + dataBean.getId()+"&terminaltype="+terminaltype+"&token="+dataBean.getToken()+"&cid="+clazzesBean.getId()+"&sid="+dataBean.getSid();
                        break;
                }
                ARouter.getInstance().build("/base/Web").withString("url", url).withBoolean("isHide", true).navigation();
            }else{
                // Codes that no branch claims go straight to the non-empty route returned by
                // FunctionJumpUtils.
                ARouter.getInstance().build(path).navigation();
            }
        }
    });

    /****************************************
     item长按点击监听
     *************************************** */
    public BindingCommand itemLongClick = new BindingCommand(new BindingAction(){
        @Override
        public void call() {
        }
    });

    /**
     * Returns the same command instance as the field of that name, for bindings that call a method
     * instead of reading the field.
     */
    public BindingCommand layoutItmeOnClckCommand() {
        return layoutItmeOnClckCommand;
    }

}

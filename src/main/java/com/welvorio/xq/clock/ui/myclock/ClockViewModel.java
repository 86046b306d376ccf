/*
 * Drives the clock-in screen: each request method posts a form of parameters plus the stored user
 * token through RetrofitUtils, tagged with one of the request codes below, and every reply comes
 * back to onSucceedString, which switches on that code. Month and day attendance replies rebuild
 * observableList with one ClockItemViewModel per log entry, and the RecyclerView shows it through
 * itemBinding and adapter. The school reply fills wifis with network identifiers. On API 22 and
 * below, the clock-in command checks the device BSSID against that list, so requestClockRules must
 * have succeeded first there. A successful clock-in reply shows the server message and reloads the
 * month records.
 */
package com.welvorio.xq.clock.ui.myclock;

import android.app.Application;
import android.os.Build;

import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableList;

import com.welvorio.xq.clock.BR;
import com.welvorio.xq.clock.R;
import com.welvorio.xq.clock.ui.myclock.entity.AttendanceTemplateEntity;
import com.welvorio.xq.clock.ui.myclock.entity.ClockRecordEntity;
import com.welvorio.xq.clock.ui.myclock.entity.SchoolAddressEntity;
import com.welvorio.xq.clock.ui.myclock.ui.approval.newapplication.leave.LeaveActivity;
import com.welvorio.xq.clock.ui.myclock.ui.leaveaudit.LeaveAuditActivity;
import com.welvorio.xq.clock.ui.myclock.ui.myclock.item.ClockItemViewModel;
import com.welvorio.xq.clock.ui.myclock.ui.punchingcardrecord.PunchingCardRecordActivity;
import com.welvorio.xq.contract.UserDataEntity;
import com.welvorio.xq.entity.ConventionEntity;
import com.welvorio.xq.network.NetUrlConstant;
import com.welvorio.xq.network.RetrofitUtils;
import com.welvorio.xq.ui.base.title.TitleViewModle;
import com.welvorio.xq.utils.DateUtils;
import com.welvorio.xq.utils.ParsingUtils;
import com.welvorio.xq.utils.WifiUtils;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;

import me.goldze.mvvmhabit.binding.command.BindingAction;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.utils.SPUtils;
import me.goldze.mvvmhabit.utils.ToastUtils;
import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter;
import me.tatarka.bindingcollectionadapter2.ItemBinding;

public class ClockViewModel extends TitleViewModle {
    //打卡记录
    private static final int ATTENDANCE_GETMYMONTH=8;
    /**
     * Request codes handed to postOkHttp and returned as type in onSucceedString; each must be
     * distinct, since the switch there picks the parser by this value alone.
     */
    private static final int SCHOOL_GETSCHOOL=9;
    private static final int ATTENDANCE_GET_ATTENDANCE_TEMPLAT=16;
    private static final int ATTENDANCE_GETCLAZZ_CHILDBYDAY=17;
    private static final int ATTENDANCE_ADDATTENDANCE=18;

    /**
     * Backing list for the clock record rows; itemBinding binds each entry to the item variable of
     * item_clock, and onSucceedString replaces its contents as a whole.
     */
    public ObservableList<ClockItemViewModel> observableList = new ObservableArrayList<>();
    public ItemBinding<ClockItemViewModel> itemBinding = ItemBinding.of(BR.item, R.layout.item_clock);
    //给RecyclerView添加ObservableList
    public final BindingRecyclerViewAdapter<ClockItemViewModel> adapter = new BindingRecyclerViewAdapter<>();

    /**
     * Network identifiers from the last successful school reply; isSetWifi compares the current
     * BSSID against these entries.
     */
    private List<String> wifis = new ArrayList<>();
    /**
     * Sent as isWifi in the clock-in request; the clock-in command resets it to false before each
     * attempt, and only isSetWifi sets it true.
     */
    private boolean isWifi = false;

    public ClockViewModel(Application application) {
        super(application);

    }

    /**
     * 判断wifi
     */
    private boolean isSetWifi(List<String> wifis){
        // Exact, case-sensitive string match against each entry; the first hit sets isWifi as a
        // side effect and returns true. An empty list returns false and leaves isWifi untouched.
        String mac = WifiUtils.getBssid();
        for (String location : wifis) {
            String tag=location;
            if (mac.equals(tag)) {
                isWifi=true;
                return true;
            }
        }
        return false;
    }


    /**
     * 按月打卡记录
     */
    public void requestMonthClock(){
        // The month comes from DateUtils.dateToYYYYMM for the current date; the reply shares a
        // branch with the by-day reply and replaces the list.
        HashMap<String,Object> bodys = new HashMap<>();
        bodys.put("month", DateUtils.dateToYYYYMM());
        bodys.put("token", SPUtils.getInstance().getString("user_token"));
        RetrofitUtils.getInstace().postOkHttp("attendance/getMyMonth",bodys,this,ATTENDANCE_GETMYMONTH);


    }

    /**
     * 按日与班级获取打卡信息
     */
    public void requestDayClassBobyClock(){
        HashMap<String,Object> bodys = new HashMap<>();
        UserDataEntity.DataBean userEntity = (UserDataEntity.DataBean) SPUtils.getInstance().getObject("user_info2");
        // Uses today's date; the reply goes through the same branch as the monthly one, so
        // whichever arrives last decides the list.
        bodys.put("day", DateUtils.dateToyyyyMMdd(new Date()));
        bodys.put("token", SPUtils.getInstance().getString("user_token"));
        RetrofitUtils.getInstace().postOkHttp("attendance/getClazzChildByDay",bodys,this,ATTENDANCE_GETCLAZZ_CHILDBYDAY);
    }

    /**
     * 请求获取打卡规则
     * 获取学校
     */
    public void requestClockRules(){
        HashMap<String,Object> bodys = new HashMap<>();
        UserDataEntity.DataBean userEntity = (UserDataEntity.DataBean) SPUtils.getInstance().getObject("user_info2");
        bodys.put("token", SPUtils.getInstance().getString("user_token"));
        // Only the token is sent; the reply supplies the punch places and the Wi-Fi networks that
        // clock-in is checked against.
        RetrofitUtils.getInstace().postOkHttp("school/getschool",bodys,this,SCHOOL_GETSCHOOL);
    }
    
    /**
     * 获取打卡模版
     */
    public void requestGetAttendanceTemplate(){
        HashMap<String,Object> bodys = new HashMap<>();
        UserDataEntity.DataBean userEntity = (UserDataEntity.DataBean) SPUtils.getInstance().getObject("user_info2");
        // aid comes from the cached user object under user_info2, so that object must have been
        // saved before this runs.
        bodys.put("aid", userEntity.getAid());
        bodys.put("token", SPUtils.getInstance().getString("user_token"));
        RetrofitUtils.getInstace().postOkHttp("attendance/getAttendanceTemplate",bodys,this,ATTENDANCE_GET_ATTENDANCE_TEMPLAT);
    }

    /**
     * 打卡
     */
    private void requestAddAttendance(){
        HashMap<String,Object> bodys = new HashMap<>();
        UserDataEntity.DataBean userEntity = (UserDataEntity.DataBean) SPUtils.getInstance().getObject("user_info2");
        bodys.put("aid", userEntity.getAid());
        // Carries the result of the last Wi-Fi check, which is false whenever the check was
        // skipped or found no match.
        bodys.put("isWifi", isWifi);
        bodys.put("token", SPUtils.getInstance().getString("user_token"));
        RetrofitUtils.getInstace().postOkHttp(NetUrlConstant.ATTENDANCE_ADDATTENDANCE_URL,bodys,this,ATTENDANCE_ADDATTENDANCE);
    }
    public BindingCommand clockItemOnClick=new BindingCommand(new BindingAction() {
        @Override
        public void call() {

        }
    });

    public BindingCommand wifiInformationOnClickCommand=new BindingCommand(new BindingAction() {
        @Override
        public void call() {


        }
    });

    public BindingCommand clockInOnClickCommand=new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            // Reset so that a match from an earlier press does not carry over.
            isWifi=false;
            // On API 23 and above the clock-in is sent without any Wi-Fi check, so isWifi stays
            // false. On 22 and below it is sent only when the BSSID matches an entry in wifis, and
            // nothing happens otherwise.
            if(Build.VERSION.SDK_INT > 22){
                requestAddAttendance();
            }else {
                if (isSetWifi(wifis)) {
                    requestAddAttendance();
                }
            }
        }
    });
    public BindingCommand clockInRecordOnClickCommand=new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            startActivity(PunchingCardRecordActivity.class);
        }
    });
    public BindingCommand leaveOnClickCommand=new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            startActivity(LeaveActivity.class);
        }
    });
    public BindingCommand leaveAuditOnClickCommand=new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            startActivity(LeaveAuditActivity.class);
        }
    });




    @Override
    public void onSucceed(Object s, int type) {

    }

    @Override
    public void onSucceedString(String result, int type) {

        switch (type) {
            case ATTENDANCE_GETMYMONTH:
            case ATTENDANCE_GETCLAZZ_CHILDBYDAY:
                // Cleared first so a repeated reply replaces the rows instead of appending to
                // them.
                observableList. clear();//整月打卡记录
                ClockRecordEntity clockRecordEntity = (ClockRecordEntity) ParsingUtils.getInstace().getEntity(result,ClockRecordEntity.class);
                // Each attendance log entry becomes one row view model that holds a reference to
                // this ViewModel.
                for (ClockRecordEntity.AttendanceLogsBean attendanceLogsBean :
                        clockRecordEntity.getAttendanceLogs()) {
                    ClockItemViewModel viewModel = new ClockItemViewModel(this,attendanceLogsBean);
                    observableList.add(viewModel);
                }
                break;
            case ATTENDANCE_ADDATTENDANCE:
                ConventionEntity conventionEntity = (ConventionEntity) ParsingUtils.getInstace().getEntity(result,ConventionEntity.class);
                ToastUtils.showShort(conventionEntity.getMsg());
                // Reloads the month so the new punch appears; this runs whatever message the
                // server returned.
                requestMonthClock();
                break;
            case SCHOOL_GETSCHOOL:
                SchoolAddressEntity schoolNoticesEntity = (SchoolAddressEntity) ParsingUtils.getInstace().getEntity(result,SchoolAddressEntity.class);
                // On a failed reply wifis keeps its previous contents.
                if(schoolNoticesEntity.isSuccess()){
                    SchoolAddressEntity.DataBean data = schoolNoticesEntity.getData();
                    List<SchoolAddressEntity.DataBean.PunchCardPlacesBean> locationserviceInfo = data.getPunchCardPlaces();
                    for (SchoolAddressEntity.DataBean.PunchCardPlacesBean location : locationserviceInfo
                    ) {
                        String mapData = location.getMapData();
                        String[] datas = mapData.split("\"|,");
                        location.getDistance();
                    }
                    List<SchoolAddressEntity.DataBean.WirelessNetworksBean> wirelessNetworks = data.getWirelessNetworks();
                    // Cleared before refilling so networks from an earlier reply do not linger;
                    // duplicates within the reply are kept.
                    this.wifis.clear();
                    for (SchoolAddressEntity.DataBean.WirelessNetworksBean location : wirelessNetworks
                    ) {
                       // The number field is what isSetWifi compares with the device BSSID.
                       String name = location.getNumber();
                       this.wifis.add(name);
                    }
                }
                break;
            case ATTENDANCE_GET_ATTENDANCE_TEMPLAT:
                AttendanceTemplateEntity attendanceTemplateEntity = (AttendanceTemplateEntity) ParsingUtils.getInstace().getEntity(result,AttendanceTemplateEntity.class);
                // Only a failed reply has an effect, a toast; the template itself is not stored.
                if(!attendanceTemplateEntity.isSuccess()){
                    ToastUtils.showShort("请检查您的网络");
                }
                break;
        }
    }

    /**
     * Request failures change nothing here: the list, wifis and isWifi keep their values.
     */
    @Override
    public void onError(Throwable e, int type) {

    }
}

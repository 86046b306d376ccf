/*
 * Loads the baby birthday users for one day, week or month period from a server URL and shows them
 * as BabyBirthdayUserItemViewModel rows. The constructor builds the current period key from the
 * clock and requests it at once. The last and next commands step that key by one period through
 * stepDate and request again. Each request goes through requestDate, which builds the parameter
 * map with getMap and passes this object as the callback and type as the last argument to
 * postOkHttp. onSucceedString clears items and rebuilds them from the JSON for the type it
 * receives, and onError only clears them.
 */
package com.landerio.mla.function.ui.babyBirthday.item;

import android.text.TextUtils;

import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableList;

import com.landerio.mla.function.BR;
import com.landerio.mla.function.R;
import com.landerio.mla.function.entity.BabyBirthdayEntity;
import com.welvorio.xq.contract.UserEntity;
import com.welvorio.xq.network.NetCallBack;
import com.welvorio.xq.network.RetrofitUtils;
import com.welvorio.xq.utils.DateUtils;
import com.welvorio.xq.utils.ParsingUtils;

import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.base.ItemViewModel;
import me.goldze.mvvmhabit.binding.command.BindingAction;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.utils.SPUtils;
import me.tatarka.bindingcollectionadapter2.ItemBinding;

public class BabyBirthdayVPItemViewModel extends ItemViewModel implements NetCallBack<Object> {
    /**
     * These three values select the page kind here and are also passed to each row, where they
     * choose the date label.
     */
    public final static int USER_GETBIRTHDATEBYCLAZZDAY = 136; //日
    public final static int USER_GETBIRTHDATEBYCLAZZWEEK = 137; //周
    public final static int USER_GETBIRTHDATEBYCLAZZMONTH = 144; //月
    /**
     * This holds the non-empty url given to this instance. The paging commands read it.
     */
    private String url = "";
    /**
     * Starts as the day type and is overwritten by the constructor; stepDate and both paging
     * commands read this field.
     */
    private int type = 136;
    /**
     * A display string set only for the day and month types; the week type leaves it empty.
     */
    public String time = "";
    /**
     * This is the period key sent to the server, and its form follows type. Paging steps it by
     * one period before each request.
     */
    private int date = 0;
    /**
     * 前一页
     */
    public BindingCommand lastOnClickCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            // The key is stepped back before the call, so date always holds the key of the latest
            // request.
            requestDate(type, date = stepDate(-1), url);
        }
    });
    /**
     * 后一页
     */
    public BindingCommand nextOnClickCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            requestDate(type, date = stepDate(1), url);
        }
    });
    //recyclerview数据
    public ObservableList<BabyBirthdayUserItemViewModel> items = new ObservableArrayList<>();
    //recyclerview item布局
    public ItemBinding<BabyBirthdayUserItemViewModel> itemBinding = ItemBinding.of(BR.item, R.layout.recy_birthday);

    /**
     * @param viewModel
     * @param url       接口地址
     * @param type      类型 136 日 137 周 144 月
     */
    public BabyBirthdayVPItemViewModel(BaseViewModel viewModel, String url, int type) {
        super(viewModel);
        if (!TextUtils.isEmpty(url)) {
            this.url = url;
        }
        this.type = type;
        switch (type) {
            case USER_GETBIRTHDATEBYCLAZZDAY:
                // The key is MMdd parsed as an int, so leading zeros drop: March 15 gives "0315",
                // which becomes 315, and stepDate splits it back as 315 / 100 = 3 and 315 % 100 =
                // 15.
                date = Integer.valueOf(DateUtils.dateToMMdd(new Date()));
                time = DateUtils.dateToString(new Date());
                break;
            case USER_GETBIRTHDATEBYCLAZZWEEK:
                // The two strings are joined before parsing, so the key is the year text followed
                // by the week text read as one integer.
                date = Integer.valueOf(DateUtils.dateToString(new Date(), DateUtils.DATE_FORMAT_YY) + DateUtils.intToWeeks(new Date()));
                break;
            case USER_GETBIRTHDATEBYCLAZZMONTH:
                // The month key is the plain month number, which stepDate keeps in the range 1 to
                // 12.
                date = Integer.valueOf(DateUtils.dateToString(new Date(), DateUtils.DATE_FORMAT_MM));
                time = DateUtils.dateToString(new Date(), DateUtils.DATE_FORMAT_YM);
                break;
        }
        // The first page loads from the constructor with the url argument. Later pages use the
        // instance field.
        requestDate(type, this.date, url);
    }

    /**
     * Requests one page for the given key; the result arrives later through onSucceedString or
     * onError, not as a return value.
     */
    public void requestDate(int type, int day, String url) {
        Map<String, Object> map = getMap(type, day);
        RetrofitUtils.getInstace().postOkHttp(url, map, this, type);
    }

    private int stepDate(int delta) {
        switch (type) {
            case USER_GETBIRTHDATEBYCLAZZDAY:
                Calendar calendar = Calendar.getInstance();
                // The key is turned back into a date in the current year, with month / 100 - 1 as
                // the zero-based month, so Calendar rolls across month ends: 301 with delta -1
                // gives Feb 28 or 29, that is 228 or 229.
                calendar.set(calendar.get(Calendar.YEAR), date / 100 - 1, date % 100);
                calendar.add(Calendar.DAY_OF_MONTH, delta);
                return (calendar.get(Calendar.MONTH) + 1) * 100 + calendar.get(Calendar.DAY_OF_MONTH);
            case USER_GETBIRTHDATEBYCLAZZMONTH:
                // Wraps within 1 to 12, and the +12 keeps the left side non-negative: month 1 with
                // delta -1 gives (1 - 1 - 1 + 12) % 12 + 1 = 12, and month 12 with delta 1 gives
                // 24 % 12 + 1 = 1.
                return (date - 1 + delta + 12) % 12 + 1;
            default:
                // The week key is stepped by plain addition, so the year part only changes if the
                // number carries into it.
                return date + delta;
        }
    }

    private Map<String, Object> getMap(int type, int day) {
        Map<String, Object> map = new HashMap<>();
        // The token comes from the user object stored under "user_info2" and is sent with every
        // request.
        map.put("token", ((UserEntity) SPUtils.getInstance().getObject("user_info2")).getData().getUser_login_result().getToken());
        // The parameter name follows the type, so the same int is sent as day, week or month; any
        // other type sends only the token.
        switch (type) {
            case USER_GETBIRTHDATEBYCLAZZDAY:
                map.put("day", day);
                break;
            case USER_GETBIRTHDATEBYCLAZZWEEK:
                map.put("week", day);
                break;
            case USER_GETBIRTHDATEBYCLAZZMONTH:
                map.put("month", day);
                break;
        }
        return map;
    }


    @Override
    public void onSucceed(Object response, int type) {
    }

    @Override
    public void onSucceedString(String entity, int type) {
        // Old rows are dropped first, so a page never mixes rows from two periods.
        items.clear();
        switch (type) {
            case USER_GETBIRTHDATEBYCLAZZDAY:
                setList(entity, USER_GETBIRTHDATEBYCLAZZDAY);
                break;
            case USER_GETBIRTHDATEBYCLAZZWEEK:
                setList(entity, USER_GETBIRTHDATEBYCLAZZWEEK);
                break;
            case USER_GETBIRTHDATEBYCLAZZMONTH:
                setList(entity, USER_GETBIRTHDATEBYCLAZZMONTH);
                break;
        }

    }

    private void setList(String entity, int type) {
        // Each DataBean in the parsed response becomes one row, built with the same type so its
        // date label matches the page.
        BabyBirthdayEntity data = (BabyBirthdayEntity) ParsingUtils.getInstace().getEntity(entity, BabyBirthdayEntity.class);
        for (BabyBirthdayEntity.DataBean datum : data.getData()) {
            BabyBirthdayUserItemViewModel babyBirthdayUserItemViewModel = new BabyBirthdayUserItemViewModel(viewModel, datum, type);
            items.add(babyBirthdayUserItemViewModel);
        }
    }

    @Override
    public void onError(Throwable e, int type) {
        //TODO 接口错误时处理
        items.clear();
    }
}

/*
 * Shows the children of the stored class whose birthdays fall in one day, week or month, with
 * buttons that step to the previous or next period and reload. The period kind comes from setType,
 * which must run before onCreateView, because initData reads type to build the first label and
 * query. The field day holds the shown period as a string, and every click parses it back through
 * setDay, setWeek or setMonth. The field date holds the integer key that requestDate sends.
 * Responses come back through NetCallBack with the same type as request code and replace the list
 * shown by the four-column grid adapter.
 */
package com.landerio.mla.function.ui.babyBirthday.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.landerio.mla.function.R;
import com.landerio.mla.function.entity.babybirthday.MLABabyBirthdayEntity;
import com.welvorio.xq.contract.UserDataEntity;
import com.welvorio.xq.network.NetCallBack;
import com.welvorio.xq.network.RetrofitUtils;
import com.welvorio.xq.ui.adapter.BaseRecyclerAdapter;
import com.welvorio.xq.ui.adapter.BaseViewHolder;
import com.welvorio.xq.ui.waibao.manage.LoadingManager;
import com.welvorio.xq.utils.DateUtils;
import com.welvorio.xq.utils.MapUtils;
import com.welvorio.xq.utils.ParsingUtils;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import me.goldze.mvvmhabit.utils.SPUtils;

/**
 * 宝宝生日页面的fragment
 */
public class BabyBirthdayFragment extends Fragment implements NetCallBack<Object> {

    private ImageView mItemBabybirthdayBeforImg;
    private ImageView mItemBabybirthdayNextImg;
    private RecyclerView mItemBabybirthdayContentRecy;
    private TextView mItemBabybirthdayContentTv;
    private TextView mItemBabybirthdayDataTv;


    /**
     * Anchor of the shown period: a DATE_FORMAT_CHINESE string in day and week mode, a
     * DATE_FORMAT_YM string in month mode. The matching set method parses it with the same format,
     * so the two must stay in step.
     */
    private String day;

    /**
     * Given to babyAdapter at construction; each response replaces this reference and hands the
     * new list to setmData.
     */
    private List<MLABabyBirthdayEntity.DataBean> babyList = new ArrayList<>();
    private BaseRecyclerAdapter babyAdapter;


    /**
     * Each constant is both the display mode and the request code passed to RetrofitUtils and
     * echoed back as the type argument of the callbacks, so the three values must stay distinct.
     */
    public static final int USER_GETBIRTHDATEBYCLAZZWEEK = 0x89;
    public static final int USER_GETBIRTHDATEBYCLAZZDAY = 0x88;
    public static final int USER_GETBIRTHDATEBYCLAZZMONTH = 0x90;
    private static String url = "";
    /**
     * Day mode applies when setType is never called.
     */
    private int type = USER_GETBIRTHDATEBYCLAZZDAY;

    public String time = "";

    /**
     * Integer key of the shown period sent by requestDate: the parsed month-day string in day
     * mode, year plus two-digit week in week mode, month number in month mode. Integer.valueOf
     * drops leading zeros, so a string such as 03 becomes 3.
     */
    private int date = 0;

    /**
     * Page name reported to Umeng analytics in onResume and onPause.
     */
    private final String TAG = "BabyBirthdayFragment";


    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View inflate = inflater.inflate(R.layout.item_viewpager_baby_birthday, container, false);
        initData(inflate);
        return inflate;
    }


    public void initData(View inflate) {
        mItemBabybirthdayBeforImg = inflate.findViewById(R.id.item_babybirthday_befor_img);
        mItemBabybirthdayNextImg = inflate.findViewById(R.id.item_babybirthday_next_img);
        mItemBabybirthdayContentRecy = inflate.findViewById(R.id.item_babybirthday_content_recy);
        mItemBabybirthdayContentTv = inflate.findViewById(R.id.item_babybirthday_content_tv);
        mItemBabybirthdayDataTv = inflate.findViewById(R.id.item_babybirthday_data_tv);

        // Four birthday cells per row.
        GridLayoutManager layoutManager = new GridLayoutManager(getActivity(), 4);
        mItemBabybirthdayContentRecy.setLayoutManager(layoutManager);
        babyAdapter = new BaseRecyclerAdapter<MLABabyBirthdayEntity.DataBean>(getActivity(), R.layout.recy_birthday, babyList) {
            @Override
            public void convert(final BaseViewHolder holder, MLABabyBirthdayEntity.DataBean data) {

                ImageView babyImg = (ImageView) holder.getView(R.id.item_baby_head_img);
                // Loads the icon cropped to a circle; the default head image is shown when loading
                // fails.
                Glide.with(getActivity())
                        .load(data.getIcon())
                        .apply(new RequestOptions()
                                .error(R.mipmap.default_head)
                                .circleCrop()
                        )
                        .into(babyImg);

                holder.setText(R.id.item_baby_name_tv, data.getName());

                holder.setText(R.id.item_baby_time_tv, data.getBirthdateStr());
            }
        };

        mItemBabybirthdayContentRecy.setAdapter(babyAdapter);


        // Sets up the starting period from the current time. A type outside the three constants
        // matches no case here or in requestDate, so the label stays unset and no request is sent.
        switch (type) {
            //本日
            case USER_GETBIRTHDATEBYCLAZZDAY:
                day = DateUtils.dateToString(new Date(System.currentTimeMillis()), DateUtils.DATE_FORMAT_CHINESE);
                mItemBabybirthdayDataTv.setText(day);
                date = Integer.valueOf(DateUtils.dateToMMdd(new Date(System.currentTimeMillis())));
                break;
            //本周
            case USER_GETBIRTHDATEBYCLAZZWEEK:
                // Week key: weekYear's year string joined with the week number padded to two
                // digits, then parsed. Week 7 gives the year followed by 07 and week 12 the year
                // followed by 12, a six-digit value for a four-digit year.
                date = Integer.valueOf(weekYear(new Date(System.currentTimeMillis())) + (DateUtils.intToWeeks(new Date(System.currentTimeMillis())) < 10 ? ("0" + DateUtils.intToWeeks(new Date(System.currentTimeMillis()))) : DateUtils.intToWeeks(new Date(System.currentTimeMillis()))));
                day = DateUtils.dateToString(new Date(System.currentTimeMillis()), DateUtils.DATE_FORMAT_CHINESE);
                // Label reads year, 年, two-digit week, 周, while day keeps the full date so setWeek
                // can step from it.
                mItemBabybirthdayDataTv.setText(weekYear(new Date(System.currentTimeMillis())) + "年" + (DateUtils.intToWeeks(new Date(System.currentTimeMillis())) < 10 ? ("0" + DateUtils.intToWeeks(new Date(System.currentTimeMillis()))) : DateUtils.intToWeeks(new Date(System.currentTimeMillis()))) + "周");
                break;
            //本月
            case USER_GETBIRTHDATEBYCLAZZMONTH:
                date = Integer.valueOf(DateUtils.dateToString(new Date(System.currentTimeMillis()), DateUtils.DATE_FORMAT_MM));
                // Month mode keeps day in DATE_FORMAT_YM, the format setMonth parses with.
                day = DateUtils.dateToString(new Date(System.currentTimeMillis()), DateUtils.DATE_FORMAT_YM);
                mItemBabybirthdayDataTv.setText(day);
                break;
        }

        requestDate();

        mItemBabybirthdayBeforImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Date date1 = null;
                // Steps back one unit of the current mode from the stored day, then recomputes
                // day, label and key the same way the initial setup does before requesting again.
                switch (type) {
                    //本日
                    case USER_GETBIRTHDATEBYCLAZZDAY:
                        date1 = setDay(-1);
                        day = DateUtils.dateToString(date1, DateUtils.DATE_FORMAT_CHINESE);
                        mItemBabybirthdayDataTv.setText(day);
                        date = Integer.valueOf(DateUtils.dateToMMdd(date1));
                        break;
                    //本周
                    case USER_GETBIRTHDATEBYCLAZZWEEK:
                        date1 = setWeek(-1);
                        day = DateUtils.dateToString(date1, DateUtils.DATE_FORMAT_CHINESE);
                        mItemBabybirthdayDataTv.setText(weekYear(date1) + "年" + (DateUtils.intToWeeks(date1) < 10 ? ("0" + DateUtils.intToWeeks(date1)) : DateUtils.intToWeeks(date1)) + "周");
                        date = Integer.valueOf(weekYear(date1) + (DateUtils.intToWeeks(date1) < 10 ? ("0" + DateUtils.intToWeeks(date1)) : DateUtils.intToWeeks(date1)));
                        break;
                    //本月
                    case USER_GETBIRTHDATEBYCLAZZMONTH:
                        date1 = setMonth(-1);
                        day = DateUtils.dateToString(date1, DateUtils.DATE_FORMAT_YM);
                        mItemBabybirthdayDataTv.setText(day);
                        date = Integer.valueOf(DateUtils.dateToString(date1, DateUtils.DATE_FORMAT_MM));
                        break;
                }
                requestDate();
            }
        });

        mItemBabybirthdayNextImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Date date1 = null;
                // Mirror of the previous button with +1 in each mode; no bound is applied, so
                // paging can reach any period.
                switch (type) {
                    //本日
                    case USER_GETBIRTHDATEBYCLAZZDAY:
                        date1 = setDay(+1);
                        day = DateUtils.dateToString(date1, DateUtils.DATE_FORMAT_CHINESE);
                        mItemBabybirthdayDataTv.setText(day);
                        date = Integer.valueOf(DateUtils.dateToMMdd(date1));
                        break;
                    //本周
                    case USER_GETBIRTHDATEBYCLAZZWEEK:
                        date1 = setWeek(1);
                        day = DateUtils.dateToString(date1, DateUtils.DATE_FORMAT_CHINESE);
                        mItemBabybirthdayDataTv.setText(weekYear(date1) + "年" + (DateUtils.intToWeeks(date1) < 10 ? ("0" + DateUtils.intToWeeks(date1)) : DateUtils.intToWeeks(date1)) + "周");
                        date = Integer.valueOf(weekYear(date1) + (DateUtils.intToWeeks(date1) < 10 ? ("0" + DateUtils.intToWeeks(date1)) : DateUtils.intToWeeks(date1)));
                        break;
                    //本月
                    case USER_GETBIRTHDATEBYCLAZZMONTH:
                        date1 = setMonth(1);
                        day = DateUtils.dateToString(date1, DateUtils.DATE_FORMAT_YM);
                        mItemBabybirthdayDataTv.setText(day);
                        date = Integer.valueOf(DateUtils.dateToString(date1, DateUtils.DATE_FORMAT_MM));
                        break;
                }
                requestDate();
            }
        });


    }


    /**
     * Parses day with the Chinese date format and adds days through Calendar (calendar1.DATE is
     * the static Calendar.DATE). Calendar rolls over month and year ends, so one day after a
     * month's last day gives the first of the next month.
     */
    private Date setDay(int days) {
        Date date1 = DateUtils.stringToDate(day, DateUtils.DATE_FORMAT_CHINESE);
        Calendar calendar1 = Calendar.getInstance();
        calendar1.setTime(date1);
        calendar1.add(calendar1.DATE, days);
        date1 = calendar1.getTime();
        return date1;
    }

    /**
     * Like setDay but moves by whole weeks, keeping the weekday of the stored date.
     */
    private Date setWeek(int week) {
        Date date1 = DateUtils.stringToDate(day, DateUtils.DATE_FORMAT_CHINESE);
        Calendar calendar1 = Calendar.getInstance();
        calendar1.setTime(date1);
        calendar1.add(calendar1.WEEK_OF_YEAR, week);
        date1 = calendar1.getTime();
        return date1;
    }

    /**
     * Year to pair with a week number. When DateUtils.intToWeeks reports week 1 for a December
     * date, that week belongs to the next year, so the year is raised by one. For example, 30
     * December reported as week 1 yields the calendar year plus one; every other date keeps its
     * calendar year.
     */
    private String weekYear(Date d) {
        Calendar c = Calendar.getInstance();
        c.setTime(d);
        int year = c.get(Calendar.YEAR);
        if (DateUtils.intToWeeks(d) == 1 && c.get(Calendar.MONTH) == Calendar.DECEMBER) {
            year++;
        }
        return String.valueOf(year);
    }

    /**
     * Parses day with DATE_FORMAT_YM and adds months through Calendar, so stepping +1 from month
     * 12 gives month 1 of the next year.
     */
    private Date setMonth(int month) {
        Date date1 = DateUtils.stringToDate(day, DateUtils.DATE_FORMAT_YM);
        Calendar calendar1 = Calendar.getInstance();
        calendar1.setTime(date1);
        calendar1.add(calendar1.MONTH, month);
        date1 = calendar1.getTime();
        return date1;
    }


    /**
     * 请求数据
     */
    public void requestDate() {
        // Class id comes from the object saved under user_clazz; when nothing is stored, the
        // request goes out without cid.
        UserDataEntity.DataBean.ClazzesBean data = (UserDataEntity.DataBean.ClazzesBean) SPUtils.getInstance().getObject("user_clazz");
        Map<String, Object> maps = new HashMap<String, Object>();
        if (data != null)
            maps.put("cid", data.getId());
        switch (type) {
            case USER_GETBIRTHDATEBYCLAZZDAY:
                //月日
                maps.put("day", date);
                requestDate("user/getBirthdateByClazzDay", maps, USER_GETBIRTHDATEBYCLAZZDAY);
                break;
            case USER_GETBIRTHDATEBYCLAZZWEEK:
                //年份加两位周数
                maps.put("week", date);
                requestDate("user/getBirthdateByClazzWeek", maps, USER_GETBIRTHDATEBYCLAZZWEEK);
                break;
            case USER_GETBIRTHDATEBYCLAZZMONTH:
                //月份
                maps.put("month", date);
                requestDate("user/getBirthdateByClazzMonth", maps, USER_GETBIRTHDATEBYCLAZZMONTH);
                break;

        }
    }

    /**
     * 请求数据
     *
     * @param url
     * @param maps
     */
    public void requestDate(String url, Map<String, Object> maps, int type) {
        // Shown before the call; onSucceedString and onError hide it.
        LoadingManager.getInstance(getActivity()).showLoadingDialog();
        Map<String, Object> heads = MapUtils.getInstace().getHeads(getActivity());
        // Passes this fragment as callback and type as request code, so the response is routed by
        // the same constant.
        RetrofitUtils.getInstace().getOkHttp(heads, url, maps, this, type);
    }


    /**
     * 设置类型
     * USER_GETBIRTHDATEBYCLAZZWEEK 一周
     * USER_GETBIRTHDATEBYCLAZZDAY 一日
     * USER_GETBIRTHDATEBYCLAZZMONTH 一月
     *
     * @param type
     */
    public void setType(int type) {
        // Read when the view is created to pick the starting period, and again on each click and
        // request.
        this.type = type;
    }

    @Override
    public void onSucceed(Object object, int type) {

    }

    @Override
    public void onSucceedString(String data, int type) {
        // Hidden first, whatever the response holds.
        LoadingManager.getInstance(getActivity()).hideLoadingDialog();
        // The three cases differ only in the entity variable. On code 0 the list is replaced and
        // the count text set, e.g. three entries give 共有3位小朋友过生日. Any other code leaves the
        // previous list and text in place.
        switch (type) {
            case USER_GETBIRTHDATEBYCLAZZWEEK:
                //一周生日
                MLABabyBirthdayEntity weekBaby = (MLABabyBirthdayEntity) ParsingUtils.getInstace().getEntity(data, MLABabyBirthdayEntity.class);
                if (weekBaby.getCode() == 0) {
                    babyList = weekBaby.getData();
                    babyAdapter.setmData(babyList);
                    // A null data list is still passed to the adapter, but the count text is then
                    // left as it was.
                    if (babyList != null) {
                        mItemBabybirthdayContentTv.setText("共有" + babyList.size() + "位小朋友过生日");
                    }
                }
                break;
            case USER_GETBIRTHDATEBYCLAZZDAY:
                //一日生日
                MLABabyBirthdayEntity dayBaby = (MLABabyBirthdayEntity) ParsingUtils.getInstace().getEntity(data, MLABabyBirthdayEntity.class);
                if (dayBaby.getCode() == 0) {
                    babyList = dayBaby.getData();
                    babyAdapter.setmData(babyList);
                    if (babyList != null) {
                        mItemBabybirthdayContentTv.setText("共有" + babyList.size() + "位小朋友过生日");
                    }
                }
                break;
            case USER_GETBIRTHDATEBYCLAZZMONTH:
                //一月生日
                MLABabyBirthdayEntity montBaby = (MLABabyBirthdayEntity) ParsingUtils.getInstace().getEntity(data, MLABabyBirthdayEntity.class);
                if (montBaby.getCode() == 0) {
                    babyList = montBaby.getData();
                    babyAdapter.setmData(babyList);
                    if (babyList != null) {
                        mItemBabybirthdayContentTv.setText("共有" + babyList.size() + "位小朋友过生日");
                    }
                }
                break;
        }
    }

    @Override
    public void onError(Throwable e, int type) {
        LoadingManager.getInstance(getActivity()).hideLoadingDialog();
        // The label already shows the new period, so the previous period's children go.
        babyList = new ArrayList<>();
        babyAdapter.setmData(babyList);
        // Count text is emptied rather than showing zero.
        mItemBabybirthdayContentTv.setText("");
    }

    @Override
    public void onResume() {
        super.onResume();
        // Paired with onPageEnd in onPause so Umeng records time on this page under TAG.
        MobclickAgent.onPageStart(TAG);
    }

    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPageEnd(TAG);
    }
}

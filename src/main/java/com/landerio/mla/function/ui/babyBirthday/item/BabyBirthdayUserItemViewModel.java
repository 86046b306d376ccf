package com.landerio.mla.function.ui.babyBirthday.item;

import com.landerio.mla.function.entity.BabyBirthdayEntity;
import com.welvorio.xq.utils.DateUtils;

import java.util.Calendar;
import java.util.Date;

import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.base.ItemViewModel;

/**
 * One row of a birthday list: name and icon come from the bean, and the date label depends on the
 * page type.
 */
public class BabyBirthdayUserItemViewModel extends ItemViewModel {
    public BabyBirthdayEntity.DataBean bean = new BabyBirthdayEntity.DataBean();
    public String date = "";
    public String name = "张三";
    public String headUrl = "";

    public BabyBirthdayUserItemViewModel(BaseViewModel viewModel, BabyBirthdayEntity.DataBean bean, int type) {
        super(viewModel);
        this.bean = bean;
        this.name = bean.getName();
        this.headUrl = bean.getIcon();
        // Day pages show no date. Week pages put "星期" before the number from getday, and month
        // pages put "日" after the day of month of ctime. Any other type leaves date empty.
        switch (type) {
            case BabyBirthdayVPItemViewModel.USER_GETBIRTHDATEBYCLAZZDAY:
                date = "";
                break;
            case BabyBirthdayVPItemViewModel.USER_GETBIRTHDATEBYCLAZZWEEK:
                date = "星期" + getday(bean);
                break;
            case BabyBirthdayVPItemViewModel.USER_GETBIRTHDATEBYCLAZZMONTH:
                Calendar calendar = Calendar.getInstance();
                calendar.setTime(new Date(bean.getCtime()));
                date = calendar.get(Calendar.DAY_OF_MONTH) + "日";
                break;
        }
    }

    /**
     * The week label takes this number from the bean's ctime, via
     * DateUtils.getWeekOfDate.
     */
    private int getday(BabyBirthdayEntity.DataBean bean) {
        return DateUtils.getWeekOfDate(new Date(bean.getCtime()));
    }

}

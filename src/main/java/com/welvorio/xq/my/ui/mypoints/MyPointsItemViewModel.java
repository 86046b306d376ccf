/*
 * Turns one points-log record into the display strings of a list row. The constructor reads the
 * record once and fills score, action and day. Score gets a "+ " prefix, the action label is
 * looked up from a numeric code, and the day is formatted as a date. The strings are computed only
 * at construction, so setting a new record into entity later does not update them.
 */
package com.welvorio.xq.my.ui.mypoints;

import androidx.databinding.ObservableField;

import com.welvorio.xq.my.R;
import com.welvorio.xq.my.entity.MyPointsEntity;

import java.text.SimpleDateFormat;
import java.util.Date;

import me.goldze.mvvmhabit.base.ItemViewModel;

/**
 * describe list item的viewModel
 */
public class MyPointsItemViewModel extends ItemViewModel<MyPointsViewModel> {

    public ObservableField<MyPointsEntity.DataBean> entity = new ObservableField<>();
    public ObservableField<String> action =  new ObservableField<>("");
    public ObservableField<String> score =  new ObservableField<>("");
    public ObservableField<String> day =  new ObservableField<>("");
    /**
     * The record inside entity must be non-null, because its getters are called straight away.
     */
    public MyPointsItemViewModel(MyPointsViewModel viewModel, ObservableField<MyPointsEntity.DataBean> entity) {
        super(viewModel);
        this.entity = entity;
        MyPointsEntity.DataBean dataBean = entity.get();
        // For example, a score of 5 becomes "+ 5".
        score.set("+ " + dataBean.getScore());
        filter(dataBean.getAction());
        day.set(data(dataBean.getDay()));

    }

    /**
     * Maps action codes 1 to 9 to string resources through the parent view model's Application.
     * Any other code leaves action at its initial value.
     */
    public void filter(int actions){
        switch (actions){
            case 1:
                action.set(viewModel.getApplication().getString(R.string.my_points_login));
                break;
            case 2:
                action.set(viewModel.getApplication().getString(R.string.my_points_share));
                break;
            case 3:
                action.set(viewModel.getApplication().getString(R.string.my_points_comment));
                break;
            case 4:
                action.set(viewModel.getApplication().getString(R.string.my_points_meilotmoment_release));
                break;
            case 5:
                action.set(viewModel.getApplication().getString(R.string.my_points_remark));
                break;
            case 6:
                action.set(viewModel.getApplication().getString(R.string.my_points_like));
                break;
            case 7:
                action.set(viewModel.getApplication().getString(R.string.my_setup_release_recipe));
                break;
            case 8:
                action.set(viewModel.getApplication().getString(R.string.my_setup_release_schedule));
                break;
            case 9:
                action.set(viewModel.getApplication().getString(R.string.my_setup_by_thumb_up));
                break;
        }
    }


    /**
     * Treats dayTime as epoch milliseconds and formats it in the device's default time zone. For
     * example, 0 gives 1970-01-01 when the zone is UTC. A new formatter is built on every call, so
     * no formatter instance is shared between rows.
     */
    public String data(long dayTime){
        Date date  = new Date(dayTime);
        SimpleDateFormat simpl = new SimpleDateFormat("yyyy-MM-dd");
       return simpl.format(date);
    }

}

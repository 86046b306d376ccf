/*
 * Title-bar view model holding the binding pieces for a pager of month pages: an item list, the
 * item_mothly_vp item layout, titles derived from page position, and a page-change command that
 * shows a toast with the new index. requestDate sends a GET with the month as a parameter and
 * headers from MapUtils. onSucceedString ignores every reply.
 */
package com.welvorio.xq.clock.ui.myclock.ui.monthly;

import android.app.Application;

import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableList;

import com.welvorio.xq.clock.BR;
import com.welvorio.xq.clock.R;
import com.welvorio.xq.clock.ui.myclock.ui.monthly.vm.MonthlyViewPagerItemViewModel;
import com.welvorio.xq.network.RetrofitUtils;
import com.welvorio.xq.ui.base.title.TitleViewModle;
import com.welvorio.xq.utils.MapUtils;

import java.util.HashMap;
import java.util.Map;

import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.binding.command.BindingConsumer;
import me.goldze.mvvmhabit.utils.ToastUtils;
import me.tatarka.bindingcollectionadapter2.BindingViewPagerAdapter;
import me.tatarka.bindingcollectionadapter2.ItemBinding;

public class MonthlyViewModel extends TitleViewModle {

    // 打卡Item
    public ObservableList<MonthlyViewPagerItemViewModel> items = new ObservableArrayList();

    /**
     * Each page binds its MonthlyViewPagerItemViewModel to the layout's viewModel variable.
     */
    public ItemBinding<MonthlyViewPagerItemViewModel> itemBinding = ItemBinding.of(BR.viewModel, R.layout.item_mothly_vp);

    //tablayout监听相关绑定
    public final BindingViewPagerAdapter.PageTitles<MonthlyViewPagerItemViewModel> pageTitles = new BindingViewPagerAdapter.PageTitles<MonthlyViewPagerItemViewModel>() {
        @Override
        public CharSequence getPageTitle(int position, MonthlyViewPagerItemViewModel item) {
            // Titles come only from the position, so position 0 gives 1月 and pages must be ordered
            // from January.
            return (position+1) + "月";
        }
    };

    //观察者模式监听viewpager的切换
    public BindingCommand<Integer> onPageSelectedCommand = new BindingCommand(new BindingConsumer<Integer>() {
        @Override
        public void call(Integer value) {
            ToastUtils.showShort("ViewPager切换：" + value);
        }
    });

    public MonthlyViewModel(Application application) {
        super(application);
    }

    public void addPage(){
        // Empties the page list and requests attendance for month 201906, tagged with request code
        // 98.
        items.clear();
        for (int i = 0; i < 12; i++) {
        }

        requestDate("attendance/getAllListByUserMonth",201906L,98);
    }

    /**
     * 请求网络数据
     * @param url
     * @param yearMonth
     * @param type
     */
    public void requestDate(String url, long yearMonth,int type){
        Map<String,Object> map = new HashMap<>();
        map.put("month",yearMonth);
        // The headers are rebuilt from the application context on every call.
        Map<String, Object> heads = MapUtils.getInstace().getHeads(getApplication());
        RetrofitUtils.getInstace().getOkHttp(heads,url,map,this,type);
    }

    @Override
    public void onSucceedString(String string, int type) {
    }
}

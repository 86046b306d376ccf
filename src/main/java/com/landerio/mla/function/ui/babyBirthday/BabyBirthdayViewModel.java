/*
 * Pager model for birthday pages. initData adds three page items, each a
 * BabyBirthdayVPItemViewModel given an endpoint path and a request code, and itemBinding renders
 * each item with item_viewpager_baby_birthday. pageTitles labels positions 0 to 2 from string
 * resources, and onPageSelectedCommand toasts the selected index. The list is empty until initData
 * runs, and each call appends three more items, so a second call gives six pages.
 */
package com.landerio.mla.function.ui.babyBirthday;

import android.app.Application;

import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableList;

import com.landerio.mla.function.BR;
import com.landerio.mla.function.R;
import com.landerio.mla.function.ui.babyBirthday.item.BabyBirthdayVPItemViewModel;
import com.welvorio.xq.ui.base.title.TitleViewModle;

import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.binding.command.BindingConsumer;
import me.goldze.mvvmhabit.utils.ToastUtils;
import me.tatarka.bindingcollectionadapter2.BindingViewPagerAdapter;
import me.tatarka.bindingcollectionadapter2.ItemBinding;

public class BabyBirthdayViewModel extends TitleViewModle
{
    public BabyBirthdayViewModel(Application application)
    {
        super(application);
    }

    public void initData()
    {

        // The call order fixes page positions: day (136) at 0, week (137) at 1 and month (144) at
        // 2, which matches the labels in pageTitles.
        additme("user/getBirthdateByClazzDay", 136);
        additme("user/getBirthdateByClazzWeek", 137);
        additme("user/getBirthdateByClazzMonth", 144);

    }
    private void additme(String url, int requestCode)
    {
        // Each item receives this view model as its parent, together with the URL and request code
        // passed in.
        BabyBirthdayVPItemViewModel viewModel= new BabyBirthdayVPItemViewModel(BabyBirthdayViewModel.this,url,requestCode);
        items.add(viewModel);
    }
    /**
     * ObservableArrayList notifies the bound pager adapter on each add, so pages appear as additme
     * runs.
     */
    public ObservableList<BabyBirthdayVPItemViewModel> items = new ObservableArrayList<>();
    public ItemBinding<BabyBirthdayVPItemViewModel> itemBinding = ItemBinding.of(BR.item, R.layout.item_viewpager_baby_birthday);
    public final BindingViewPagerAdapter.PageTitles<BabyBirthdayVPItemViewModel> pageTitles = new BindingViewPagerAdapter.PageTitles<BabyBirthdayVPItemViewModel>() {
        @Override
        public CharSequence getPageTitle(int position, BabyBirthdayVPItemViewModel item)
        {
            // Titles depend only on position and ignore the item. A fourth item would get an empty
            // title from the default branch.
            switch (position)
            {
                case 0:
                    return getApplication().getString(R.string.baby_birthday_today);
                case 1:
                    return getApplication().getString(R.string.baby_birthday_thisweek);
                case 2:
                    return getApplication().getString(R.string.baby_birthday_thismouth);
                default:
                    return "";
            }
        }
    };

    public BindingCommand<Integer> onPageSelectedCommand = new BindingCommand<>(new BindingConsumer<Integer>() {
        @Override
        public void call(Integer index) {
            // Shows the raw zero-based index; for example, selecting the week page toasts the
            // prefix followed by 1.
            ToastUtils.showShort("ViewPager切换：" + index);
        }
    });
}

/*
 * Backs a ViewPager with an observable list of page view models. addPage rebuilds that list with
 * three pages, and each page is rendered through fragment_apply_for_assets with the page bound as
 * BR.viewModel. The binding adapter watches the observable list, so clearing and re-adding items
 * is enough to refresh the pager. Titles come from the pageTitles callback, and page changes
 * arrive through onPageSelectedCommand, which only shows a toast with the new index.
 */
package com.landerio.mla.function.ui.fixedassets;

import android.app.Application;

import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableList;

import com.landerio.mla.function.BR;
import com.landerio.mla.function.R;
import com.landerio.mla.function.ui.fixedassets.viewpage.FixedAssetsViewPageItemViewModel;
import com.welvorio.xq.ui.base.title.TitleViewModle;

import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.binding.command.BindingConsumer;
import me.goldze.mvvmhabit.utils.ToastUtils;
import me.tatarka.bindingcollectionadapter2.BindingViewPagerAdapter;
import me.tatarka.bindingcollectionadapter2.ItemBinding;

public class FixedAssetsViewModel extends TitleViewModle {
    //给ViewPager添加ObservableList
    public ObservableList<FixedAssetsViewPageItemViewModel> items = new ObservableArrayList<>();
    //给ViewPager添加ItemBinding
    public ItemBinding<FixedAssetsViewPageItemViewModel> itemBinding = ItemBinding.of(BR.viewModel, R.layout.fragment_apply_for_assets);
    
    /**
     * Every position, including any past 2, resolves to the same function_fixed_assets string.
     */
    public final BindingViewPagerAdapter.PageTitles<FixedAssetsViewPageItemViewModel> pageTitles = new BindingViewPagerAdapter.PageTitles<FixedAssetsViewPageItemViewModel>() {
        @Override
        public CharSequence getPageTitle(int position, FixedAssetsViewPageItemViewModel item) {
            switch (position) {
                case 0:
                    return getApplication().getString(R.string.function_fixed_assets);
                case 1:
                    return getApplication().getString(R.string.function_fixed_assets);
                case 2:
                    return getApplication().getString(R.string.function_fixed_assets);
                default:
                    return getApplication().getString(R.string.function_fixed_assets);
            }
        }
    };
    public final BindingViewPagerAdapter<FixedAssetsViewPageItemViewModel> adapter = new BindingViewPagerAdapter<>();
    
    public FixedAssetsViewModel(Application application) {
        super(application);
    }
    
    //向ViewPager中添加Page
    public void addPage() {
        //更新数据,ViewPager会自动刷新
        items.clear();
        // Runs for i = 1, 2, 3, so the pager always ends with three pages; i itself is not passed
        // to the page.
        for (int i = 1; i <= 3; i++) {
            FixedAssetsViewPageItemViewModel itemViewModel = new FixedAssetsViewPageItemViewModel(this);
            items.add(itemViewModel);
        }
    }
    
    //ViewPager的切换事件
    public BindingCommand<Integer> onPageSelectedCommand = new BindingCommand<>(new BindingConsumer<Integer>() {
        @Override
        public void call(Integer integer) {
            // The Integer is the index of the selected page, so swiping to the second page toasts
            // 1.
            ToastUtils.showShort("ViewPager切换：" + integer);
        }
    });
}

/*
 * Backs a two-page ViewPager of contacts. initData fills items with one page view model per tab
 * constant, and pageTitles maps each position to its tab title. onPageSelectedCommand swaps the
 * layout that itemBinding inflates when the selected page changes. Each page view model gets this
 * view model as its parent and starts its own network load in its constructor, so each call to
 * initData requests both pages again. The NetCallBack methods here are empty, because the page
 * view models handle their own responses.
 */
package com.landerio.mla.function.ui.addresslist.vm;

import android.app.Application;

import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableList;

import com.landerio.mla.function.BR;
import com.landerio.mla.function.R;
import com.landerio.mla.function.ui.addresslist.adapter.ViewPagerBindingAdapter;
import com.welvorio.xq.network.NetCallBack;

import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.binding.command.BindingConsumer;
import me.goldze.mvvmhabit.utils.ToastUtils;
import me.tatarka.bindingcollectionadapter2.BindingViewPagerAdapter;
import me.tatarka.bindingcollectionadapter2.ItemBinding;

/**
 * 通讯录
 */
public class AddressListViewModel extends BaseViewModel implements NetCallBack<Object> {
    /**
     * Page positions, also passed to each page view model as its attribute, which uses IN_THE_PARK
     * to choose its request.
     */
    public static final int IN_THE_PARK = 0;
    public static final int OUTSIDE_THE_GARDEN = 1;

    //给ViewPager添加ObservableList
    public ObservableList<AddressListViewPagerItemViewModel> items = new ObservableArrayList<>();
    //给ViewPager添加的ItemBinding
    public ItemBinding<AddressListViewPagerItemViewModel> itemBinding =
            ItemBinding.of(BR.item, R.layout.item_viewpager_addresslist);
    //ViewPager各页的标题
    public final BindingViewPagerAdapter.PageTitles<AddressListViewPagerItemViewModel> pageTitles = new BindingViewPagerAdapter.PageTitles<AddressListViewPagerItemViewModel>() {
        @Override
        public CharSequence getPageTitle(int position, AddressListViewPagerItemViewModel item) {
            // Any position other than 0 or 1 falls through to an empty title.
            switch (position) {
                case IN_THE_PARK:
                    return "园内";

                case OUTSIDE_THE_GARDEN:
                    return "园外";

                default:
                    break;
            }
            return "";
        }
    };

    //自定义的ViewPagerAdapter
    public final ViewPagerBindingAdapter adapter = new ViewPagerBindingAdapter();

    public AddressListViewModel(Application application) {
        super(application);
    }

    public void initData(){
        // Clearing first stops repeated calls from stacking duplicate pages; the add order puts
        // IN_THE_PARK at position 0 and OUTSIDE_THE_GARDEN at position 1, matching pageTitles.
        items.clear();
        AddressListViewPagerItemViewModel addressListViewPagerItemViewModel = new AddressListViewPagerItemViewModel(this, IN_THE_PARK);
        AddressListViewPagerItemViewModel addressListViewPagerItemViewModel1 = new AddressListViewPagerItemViewModel(this, OUTSIDE_THE_GARDEN);
        items.add(addressListViewPagerItemViewModel);
        items.add(addressListViewPagerItemViewModel1);
    }

    /**
     * ViewPager切换事件
     */
    public BindingCommand<Integer> onPageSelectedCommand = new BindingCommand<Integer>(new BindingConsumer<Integer>() {
        // Position 0 keeps the address list layout, and any other position, e.g. 1, sets the
        // kindergarten layout. One itemBinding is shared by all pages, so the choice is not kept
        // per page.
        @Override
        public void call(Integer ints) {
            //item重新向ViewPager中绑定不同布局
            itemBinding.set(BR.item, ints == 0 ? R.layout.item_viewpager_addresslist : R.layout.item_kindergarten_addresslist);
            // Shows the selected position in a short toast, e.g. "ViewPager切换：1".
            ToastUtils.showShort("ViewPager切换：" + ints);
        }
    });


    /**
     * Left empty because the page view models, not this class, register as callbacks for the
     * requests shown.
     */
    @Override
    public void onSucceed(Object object, int type) {

    }

    @Override
    public void onSucceedString(String string, int type) {

    }

    @Override
    public void onError(Throwable throwable, int type) {

    }
}

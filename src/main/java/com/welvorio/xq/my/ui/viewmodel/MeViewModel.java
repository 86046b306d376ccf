/*
 * Backs the "me" page list. initData reads the stored user profile and, by its terminal type (and
 * for types 2 and 3 the inspection flag), picks three parallel arrays: background images, item
 * names and type codes. It then rebuilds observableList with one MyItemViewModel per image.
 * itemBinding binds each entry into its row layout. Rows call back into this view model for the
 * hosting fragment, which setFragment must supply before a row needs it.
 */
package com.welvorio.xq.my.ui.viewmodel;

import android.app.Application;

import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableList;
import androidx.fragment.app.Fragment;

import com.welvorio.xq.contract.UserDataEntity;
import com.welvorio.xq.my.BR;
import com.welvorio.xq.my.R;
import com.welvorio.xq.my.constant.MyItemBGConstant;
import com.welvorio.xq.my.constant.MyItemNameConstant;
import com.welvorio.xq.my.entity.SelectEntitiy;
import com.welvorio.xq.my.ui.mysetup.MySetUpFragment;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.binding.command.BindingAction;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.utils.SPUtils;
import me.tatarka.bindingcollectionadapter2.ItemBinding;

public class MeViewModel extends BaseViewModel {
    /**
     * Default images used until initData replaces them; each call to initData swaps in the set for
     * the user's terminal type.
     */
    private int[] img_bg = {R.mipmap.my_item_im_imgbg, R.mipmap.my_itme_homepage_imgbg, R.mipmap.my_item_clock_imgbg, R.mipmap.my_item_integral_imgbg, R.mipmap.my_item_orcode_imgbg, R.mipmap.my_item_orcode_imgbg};
    private String[] itme_name = MyItemNameConstant.TEACHER_ITME_STRING_NAME;
    /**
     * Type codes in the same order as img_bg and itme_name: index i across the three describes one
     * row, and MyItemViewModel.itemClick dispatches on the code.
     */
    private List<Integer> codeList = new ArrayList<>();
    /**
     * Becomes true only when initData runs with inspection on for terminal type 2 or 3; nothing in
     * this class sets it back to false.
     */
    public boolean isInspection = false;

    public MeViewModel(Application application) {
        super(application);
    }

    @Override
    public void onCreate() {
        super.onCreate();
    }
    private Fragment fragment;
    public ObservableList<MyItemViewModel> observableList = new ObservableArrayList<>();
    /**
     * Each row's MyItemViewModel is bound to the BR.item variable of layout my_itme_me_first.
     */
    public ItemBinding<MyItemViewModel> itemBinding = ItemBinding.of(BR.item, R.layout.my_itme_me_first);

    public void initData(boolean isInspection) {
        // The profile is read from the "user_info2" key and dereferenced right away, so it must
        // already be stored before this runs.
        UserDataEntity.DataBean dataBean2 = (UserDataEntity.DataBean) SPUtils.getInstance().getObject("user_info2");
        int terminal_type = dataBean2.getTerminal_type();
        // A fresh list keeps codes from an earlier call from piling up in front of the new ones.
        codeList = new ArrayList<>();
        switch (terminal_type) {
            case 1:
                img_bg = MyItemBGConstant.FAMILY_R_BG;
                itme_name = MyItemNameConstant.FAMILY_ITME_STRING_NAME;
                // For example, terminal type 1 yields five codes starting with 1033. The loop
                // below runs over img_bg.length, so the chosen name array and this list need at
                // least as many entries as the image array.
                Collections.addAll(codeList, 1033, 1031, 1032, 1027, 1026);
                break;
            case 2:
                if (isInspection) {
                    this.isInspection = true;
                    img_bg = MyItemBGConstant.TEACHER_INSPECTION_R_BG;
                    itme_name = MyItemNameConstant.TEACHER_INSPECTION_ITME_STRING_NAME;
                    // Inspection mode puts 1025 after 1033, giving seven codes instead of the six
                    // below.
                    Collections.addAll(codeList, 1033, 1025, 1029, 1028, 1031, 1027, 1026);
                } else {
                    img_bg = MyItemBGConstant.TEACHER_R_BG;
                    itme_name = MyItemNameConstant.TEACHER_ITME_STRING_NAME;
                    Collections.addAll(codeList, 1033, 1029, 1028, 1031, 1027, 1026);
                }
                break;
            case 3:
                if (isInspection) {
                    this.isInspection = true;
                    img_bg = MyItemBGConstant.KING_INSPECTION_R_BG;
                    itme_name = MyItemNameConstant.KING_INSPECTION_ITME_STRING_NAME;
                    // Inspection mode here adds 1025 and 1029, giving nine codes against seven in
                    // the normal branch.
                    Collections.addAll(codeList, 1033, 1030, 1025, 1029, 1028, 1031, 1032, 1027, 1026);
                } else {
                    img_bg = MyItemBGConstant.KING_R_BG;
                    itme_name = MyItemNameConstant.KING_ITME_STRING_NAME;
                    Collections.addAll(codeList, 1033, 1030, 1028, 1031, 1032, 1027, 1026);
                }
                break;
            default:
                // An unknown terminal type leaves an empty image array, so the loop adds nothing
                // and the list ends up empty.
                img_bg = new int[0];
                break;
        }
        // Cleared before refilling, so a repeated call replaces the rows rather than appending to
        // them.
        observableList.clear();
        for (int i = 0; i < img_bg.length; i++) {
            SelectEntitiy entity = new SelectEntitiy();
            entity.setSrc(img_bg[i]);
            entity.setName(itme_name[i]);
            entity.setTypeCode(codeList.get(i));
            MyItemViewModel myItemViewModel = new MyItemViewModel(this, entity);
            // Replaces the itemIndex that the constructor took from the type code with the row
            // position i.
            myItemViewModel.setIndex(i);
            observableList.add(myItemViewModel);
        }
    }


    public BindingCommand selectTheClassOnClickCommand = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            UserDataEntity.DataBean dataBean2 = (UserDataEntity.DataBean) SPUtils.getInstance().getObject("user_info2");
            dataBean2.getTerminal_type();
        }
    });

    public BindingCommand mySetOnClickCommand = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            // Opens the setup screen by passing MySetUpFragment's canonical class name to
            // startContainerActivity from BaseViewModel.
            startContainerActivity(MySetUpFragment.class.getCanonicalName());
        }
    });

    /**
     * MyItemViewModel.startSet uses this fragment to start an activity for a result; it stays null
     * until setFragment is called.
     */
    public Fragment getFragment() {
        return fragment;
    }

    public void setFragment(Fragment fragment) {
        this.fragment = fragment;
    }
}

/*
 * A list item view model that only passes the parent view model it belongs to on to its base.
 */
package com.welvorio.xq.wisdompark.ui.babyschedule.classlist;

import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.base.ItemViewModel;

public class CurriculumItemViewModel  extends ItemViewModel {
    public CurriculumItemViewModel(BaseViewModel finalViewModel) {
        super(finalViewModel);
    }

}

/*
 * Title-bar view model for the card-reissue form; when constructed, it only sets the main title
 * from the string resource my_clock_card_reissue.
 */
package com.welvorio.xq.clock.ui.myclock.ui.approval.newapplication.cardreissue;

import android.app.Application;

import androidx.databinding.ObservableField;

import com.welvorio.xq.clock.R;
import com.welvorio.xq.ui.base.title.TitleViewModle;

import me.goldze.mvvmhabit.base.BaseApplication;

public class ApplyForCardViewModel extends TitleViewModle {
    public ApplyForCardViewModel(Application application) {
        super(application);
        setManiTitle(new ObservableField<>(BaseApplication.getInstance().getString(R.string.my_clock_card_reissue)));
    }
}

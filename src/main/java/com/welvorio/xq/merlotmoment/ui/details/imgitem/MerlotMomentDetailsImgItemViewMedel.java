/*
 * Carries one image URL and a display height for a row of the details image list; the details view
 * model passes the screen height as that height.
 */
package com.welvorio.xq.merlotmoment.ui.details.imgitem;

import com.welvorio.xq.merlotmoment.ui.details.MerlotMomentDetailsViewModel;

import me.goldze.mvvmhabit.base.ItemViewModel;

public class MerlotMomentDetailsImgItemViewMedel extends ItemViewModel<MerlotMomentDetailsViewModel> {

    public String imgUrl = "";
    public int imgHeight = 0;

    public MerlotMomentDetailsImgItemViewMedel(MerlotMomentDetailsViewModel viewModel,String url,int height) {
        super(viewModel);
        this.imgHeight = height;
        this.imgUrl = url;
    }

}

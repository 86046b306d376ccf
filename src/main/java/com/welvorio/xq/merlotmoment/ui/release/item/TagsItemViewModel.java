/*
 * One row of the frequent-tag list: it underlines the "#name" text passed in by ReleaseViewModel
 * and, when tapped, writes that tag into the parent's post text.
 */
package com.welvorio.xq.merlotmoment.ui.release.item;

import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.UnderlineSpan;

import androidx.annotation.NonNull;

import com.welvorio.xq.merlotmoment.ui.release.ReleaseViewModel;

import me.goldze.mvvmhabit.base.ItemViewModel;
import me.goldze.mvvmhabit.binding.command.BindingAction;
import me.goldze.mvvmhabit.binding.command.BindingCommand;

public class TagsItemViewModel extends ItemViewModel<ReleaseViewModel> {
    public SpannableString textTag = new SpannableString("");
    public TagsItemViewModel(@NonNull ReleaseViewModel viewModel,SpannableString text) {
        super(viewModel);
        this.textTag = text;

        // The span covers the whole string and is set on the caller's SpannableString object
        // itself.
        textTag.setSpan(new UnderlineSpan(), 0, text.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
    }

    //常用标签点击事件
    public BindingCommand textOnClickCommand = new BindingCommand(new BindingAction() {
        // Replaces rather than appends to etText: tapping "#travel" sets the post text to
        // "#travel,".
        @Override
        public void call() {
            //把这个标签设置到文本输入框中
            viewModel.setEtText(textTag.toString() + ",");
        }
    });
}

/*
 * Holds the binding commands for the announcement-composing page. The four click commands have
 * empty actions. The two checkbox commands copy the share and force-sign-for switch states into
 * the public entity.
 */
package com.welvorio.xq.wisdompark.ui.notice.announcenotice;

import android.app.Application;

import androidx.annotation.NonNull;

import com.welvorio.xq.ui.base.title.TitleViewModle;
import com.welvorio.xq.wisdompark.entity.AnnounceNoticeEntity;

import me.goldze.mvvmhabit.binding.command.BindingAction;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.binding.command.BindingConsumer;

/**
 * 发公告页面特有ViewModle
 * <p>
 * Tips: 在MVVM中，一个ViewModel对应一个页面，里面写的是页面特有的业务逻辑，
 * 如果几个页面都需要相同的ViewModel的内容，则建议抽成BaseViewModel。
 */
public class AnnounceNoticeViewModel extends TitleViewModle {
    /**
     * Never assigned in this class, yet both checkbox commands write to it, so it must be set
     * before either switch changes.
     */
    public AnnounceNoticeEntity entity;

    public AnnounceNoticeViewModel(@NonNull Application application) {
        super(application);
    }

    /**
     * Bound to the add-photos control; its action body is empty.
     */
    public BindingCommand addPhonosOnClick = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
        }
    });

    public BindingCommand addTitleOnClick = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
        }
    });


    public BindingCommand addContentOnClick = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
        }
    });


    public BindingCommand previewOnClick = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
        }
    });

    //分享/不分享
    public BindingCommand<Boolean> onShareCheckedChangeCommand = new BindingCommand(new BindingConsumer<Boolean>() {
        // Receives the switch's new checked state and stores it as the entity's share flag.
        @Override
        public void call(Boolean isChecked) {
            entity.setShare(isChecked);
        }
    });

    //强制签收
    public BindingCommand<Boolean> onSignForCheckedChangeCommand = new BindingCommand(new BindingConsumer<Boolean>() {
        // The checked state becomes the entity's sign-for flag, so the entity mirrors the switch.
        @Override
        public void call(Boolean isChecked) {
            entity.setSignFor(isChecked);
        }
    });

}

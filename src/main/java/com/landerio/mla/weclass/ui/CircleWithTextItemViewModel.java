/*
 * Item view model for circular image-with-text cells, filled from either a child record or a
 * teacher record. Each setter stores its record and copies the record's name and icon into the
 * inherited nameText and imgUrl observables, so bound views update. Both click commands run empty
 * actions. The stored index is not read in this class.
 */
package com.landerio.mla.weclass.ui;

import androidx.annotation.NonNull;

import com.landerio.mla.weclass.entity.ChildListEntity;
import com.landerio.mla.weclass.entity.TeacherListEntity;
import com.welvorio.xq.ui.base.item.CricleDrawableTextItemViewModel;

import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.binding.command.BindingAction;
import me.goldze.mvvmhabit.binding.command.BindingCommand;

public class CircleWithTextItemViewModel extends CricleDrawableTextItemViewModel {
    /**
     * Both bean fields start as empty objects, so they hold null only after a setter is passed
     * null.
     */
    private ChildListEntity.DataBean chlidBean = new ChildListEntity.DataBean();
    private TeacherListEntity.DataBean teacherBean = new TeacherListEntity.DataBean();
    private int itemIndex;
    //按钮的点击事件
    public BindingCommand functionItemClick = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
        }
    });

    public BindingCommand headItemClick = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
        }
    });

    public void setIndex(int index) {
        this.itemIndex = index;
    }

    public void setChlidBean(ChildListEntity.DataBean chlidBean) {
        this.chlidBean = chlidBean;
        // A null record is stored, but nameText and imgUrl keep whatever values they already had.
        if (chlidBean == null) {
            return;
        }
        nameText.set(chlidBean.getName());
        imgUrl.set(chlidBean.getIcon());
    }

    public void setTacherBean(TeacherListEntity.DataBean tacherBean) {
        this.teacherBean = tacherBean;
        if (tacherBean == null) {
            return;
        }
        nameText.set(tacherBean.getName());
        imgUrl.set(tacherBean.getIcon());
    }

    /**
     * The owning view model is passed to the parent class; WeClassViewModel passes itself for each
     * item it builds.
     */
    public CircleWithTextItemViewModel(@NonNull BaseViewModel viewModel) {
        super(viewModel);

    }

}

/*
 * A popup menu around a caller-supplied view that must contain four text views with the menu_one,
 * menu_two, menu_thirdly and menu_fourthlyy ids. Every one of them gets the same click listener,
 * so the caller tells items apart by the clicked view. The window wraps its content and is
 * dismissed by an outside touch or the back key.
 */
package com.welvorio.xq.merlotmoment.view;

import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.welvorio.xq.merlotmoment.R;

public class PopWinMenu extends PopupWindow {

    private View mainView;
    private TextView mMenuOneTv;
    private TextView mMenuTwoTv;
    private TextView mMenuThirdlyTv;
    private TextView mMenuFourthlyyTv;


    public PopWinMenu(
                      final View view, View.OnClickListener itemsOnClick, final int x, final int y) {
        super(view);
        mainView = view;
        mMenuOneTv = view.findViewById(R.id.menu_one_tv);
        mMenuTwoTv = view.findViewById(R.id.menu_two_tv);
        mMenuThirdlyTv = view.findViewById(R.id.menu_thirdly_tv);
        mMenuFourthlyyTv = view.findViewById(R.id.menu_fourthlyy_tv);
        // With a null listener the four items show but do nothing when tapped; a missing id makes
        // findViewById return null, and setOnClickListener then throws.
        if(itemsOnClick!=null){
            mMenuOneTv.setOnClickListener(itemsOnClick);
            mMenuTwoTv.setOnClickListener(itemsOnClick);
            mMenuThirdlyTv.setOnClickListener(itemsOnClick);
            mMenuFourthlyyTv.setOnClickListener(itemsOnClick);
        }

        // 设置弹出窗体的View
        this.setContentView(mainView);
        // 设置弹出窗体的宽
        this.setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
        // 设置弹出窗体的高

        this.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        // Together with focusable and a non-null background, this lets outside taps close the
        // window.
        this.setOutsideTouchable(true);
        // 设置弹出窗体可点击
        this.setFocusable(true);
        // 实例化一个ColorDrawable颜色为透明
        ColorDrawable dw = new ColorDrawable(0);
        // 点back键和其他地方使其消失
        this.setBackgroundDrawable(dw);
    }
}

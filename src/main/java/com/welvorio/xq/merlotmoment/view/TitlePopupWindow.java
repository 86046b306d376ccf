/*
 * Abstract base for a popup that lists ActionItem titles just below an anchor view. The
 * constructor lets a subclass supply the ListView through getListView and set it up through
 * initUI. addAction and cleanAction only edit mActionItems and mark it dirty. show() builds a
 * fresh adapter from that list only when it is dirty, then places the window at the anchor's
 * bottom-right corner.
 */
package com.welvorio.xq.merlotmoment.view;

import android.app.Activity;
import android.content.Context;
import android.graphics.Rect;
import android.graphics.drawable.BitmapDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.landerio.mla.view.timeselection.Util;

import java.util.ArrayList;

public abstract class TitlePopupWindow extends PopupWindow {

    /**
     * Top and bottom padding, in pixels, of each row TextView built by populateActions.
     */
    public final int LIST_PADDING = 10;

    public Rect mRect = new Rect();
    public final int[] mLocation = new int[2];

    public int popupGravity = Gravity.NO_GRAVITY;

    /**
     * Set by addAction and cleanAction and cleared by populateActions; it starts false, so show()
     * sets no adapter until an action has been added or cleared.
     */
    public boolean mIsDirty;

    public ArrayList<ActionItem> mActionItems = new ArrayList<ActionItem>();
    public Activity mContext;
    public ListView mListView;

    /**
     * 显示弹出列表
     */
    public void show(View anchor) {

        anchor.getLocationOnScreen(mLocation);

        // The rectangle starts at the anchor's top-left screen point and spans its width and twice
        // its height, but only its right and top edges are used when positioning.
        mRect.set(mLocation[0], mLocation[1], mLocation[0] + anchor.getWidth(),
                mLocation[1] + anchor.getHeight() * 2);
        if (mIsDirty) {
            populateActions();
        }
        showAtLocation(anchor, mRect, popupGravity);
    }


    public void showAtLocation(View anchor, Rect rect, int gravity) {
        // Places the popup at the anchor's right edge and bottom; an anchor at (100,200) sized
        // 50x40 gives x=150, y=240 with the default NO_GRAVITY.
        showAtLocation(anchor, gravity, rect.right, rect.top + anchor.getHeight());
    }




    public interface OnItemOnClickListener {
        public void onItemClick(ActionItem item, int position);
    }

    public OnItemOnClickListener mItemOnClickListener;

    public TitlePopupWindow(Context context) {
        // The context must be an Activity, or the cast throws ClassCastException.
        this((Activity) context, ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    public TitlePopupWindow(Activity context, int width, int height) {

        this.mContext = context;

        setFocusable(true);
        setTouchable(true);
        setOutsideTouchable(true);

        mScreenWidth = (int) Util.getScreenWidth(mContext);
        mScreenHeight = (int) Util.getScreenHeigh(mContext);
        // 设置弹窗的宽度和高度
        setWidth(width);
        setHeight(height);

        setBackgroundDrawable(new BitmapDrawable());
        // 设置弹窗的布局界面
        setContentView(mContext);

        // getListView must assign mListView before initUI receives it; the listener is still null
        // here and the item list is empty.
        getListView();

        initUI(mListView, mItemOnClickListener, mActionItems);

    }

    public void setContentView(Context context) {
    }


    public abstract void getListView();

    public abstract void initUI(ListView mListView, OnItemOnClickListener mItemOnClickListener, ArrayList<ActionItem> mActionItems);


    public int mScreenWidth, mScreenHeight;



    public void populateActions() {
        // Cleared before the adapter is rebuilt, so later shows reuse this adapter until the list
        // changes again.
        mIsDirty = false;

        // 设置适配器
        mListView.setAdapter(new BaseAdapter() {
            @Override
            public int getCount() {
                return mActionItems.size();
            }

            @Override
            public Object getItem(int position) {
                return mActionItems.get(position);
            }

            @Override
            public long getItemId(int position) {
                return position;
            }

            @Override
            public View getView(int position, View convertView, ViewGroup parent) {
                TextView item = null;
                // New rows are white, 14sp, centred and single-line; recycled rows keep that
                // styling and only get new text.
                if (convertView == null) {
                    item = new TextView(mContext);

                    item.setTextColor(mContext.getResources().getColor(
                            android.R.color.white));
                    item.setTextSize(14);

                    item.setGravity(Gravity.CENTER);
                    item.setPadding(0, LIST_PADDING, 0, LIST_PADDING);
                    item.setSingleLine(true);

                } else {
                    item = (TextView) convertView;
                }
                ActionItem actionItem = mActionItems.get(position);
                // Public hook, so a subclass can override how a row shows its ActionItem.
                setItemText(item, actionItem);
                return item;
            }
        });
    }

    public void setItemText(TextView mTitle, ActionItem actionItem) {
        mTitle.setText(actionItem.mTitle);
    }

    /**
     * 功能描述:添加子类项
     */
    public void addAction(ActionItem action) {
        if (action != null) {
            // Null actions are ignored; the list on screen updates only at the next show().
            mActionItems.add(action);
            mIsDirty = true;
        }
    }

    /**
     * 功能描述:清除子类项
     */
    public void cleanAction() {
        if (!mActionItems.isEmpty()) {
            mActionItems.clear();
            mIsDirty = true;
        }
    }

    /**
     * 功能描述:根据位置得到子类项
     */
    public ActionItem getAction(int position) {
        // An out-of-range position returns null instead of throwing.
        if (position < 0 || position >= mActionItems.size())
            return null;
        return mActionItems.get(position);
    }

    /**
     * 功能描述:设置监听事件
     */
    public void setItemOnClickListener(OnItemOnClickListener onItemOnClickListener) {
        this.mItemOnClickListener = onItemOnClickListener;
    }
}

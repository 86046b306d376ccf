/*
 * Builds a paged picker of rabbit stickers: the constructor reads every row of the rabbit table
 * into emotionMap, which maps file name to description, then splits the row count into pages of
 * eight. Each page is a four-column GridView whose EmotionGridAdapter loads cover images from the
 * assets folder. The pages go into a ViewPager through EmotionPagerAdapter, with a
 * CirclePageIndicator pinned to the bottom. A tap on a cell looks up that cell's description and
 * hands it to the OnItemClickListener. setToggleView and canFinishActivity switch the panel
 * between shown and gone, and the keyboard is hidden when the panel opens.
 */
package com.veltera.im.view;

import android.app.Activity;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.drawable.Drawable;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;
import android.util.AttributeSet;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.veltera.baseim.utils.ChatDBHelper;
import com.veltera.baseim.utils.CommonUtil;
import com.veltera.im.R;
import com.veltera.im.activity.IMChatActivity;
import com.veltera.im.manager.PreferenceManager;
import com.viewpagerindicator.CirclePageIndicator;

import java.io.InputStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class RabbitContainerView  extends RelativeLayout {
    private final static String TAG = "RabbitContainerView";
    /**
     * Eight stickers per page fill two rows of the four-column grid.
     */
    private static final int EMOTION_NUM_PER_PAGE = 8;

    private OnItemClickListener onItemClickListener = null;

    private ViewPager viewPager = null;
    private CirclePageIndicator circlePageIndicator = null;
    private EmotionPagerAdapter emotionPagerAdapter = null;
    private View toggleView = null;

    /**
     * Filled once in init with e_name as key and e_descr as value; the grid adapter looks keys up
     * as tu<n>.png. Its size decides both the page count and where the last page stops.
     */
    private HashMap<String, String> emotionMap = new HashMap<>();

    public RabbitContainerView(Context context) {
        super(context);
        init(context);
    }

    public RabbitContainerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public RabbitContainerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    /**
     * Receives the description of the tapped sticker, which is null when no table row has that
     * sticker's file name.
     */
    public interface OnItemClickListener {
        void onItemClicked(String value);
    }

    /**
     * Height for each grid page: the keyboard height measured from the chat activity, or the
     * height saved in preferences when that measurement is zero or negative.
     */
    private int getInputHeight() {
        int softInputHeight = CommonUtil.getSupportSoftInputHeight(IMChatActivity.activity);
        if (softInputHeight <= 0) {
            softInputHeight = PreferenceManager.getInstance().getSoftKeybardHeight();
        }
        return softInputHeight;
    }

    private void init(Context context) {
        Log.d(TAG, "init: 1");
        // All rows are read up front, and the cursor and database are closed before any view is
        // built, so the adapters only read the map.
        SQLiteDatabase db = ChatDBHelper.getRabbitDatabase();
        Cursor query = db.rawQuery("select * from rabbit", null);
        Log.d(TAG, "init: 2");
        while (query.moveToNext()) {
            String gifName = query.getString(query.getColumnIndex("e_name"));
            String gifDescr = query.getString(query.getColumnIndex("e_descr"));
            emotionMap.put(gifName, gifDescr);
        }
        query.close();
        db.close();
        // Page count is the row count divided by eight, rounded up: for 19 rows that is 2, plus 1
        // for the remainder, giving three pages. With no rows there are zero pages and the pager
        // stays empty.
        int total = emotionMap.size();
        int pages = total / EMOTION_NUM_PER_PAGE;
        if (total % EMOTION_NUM_PER_PAGE != 0) {
            pages = pages + 1;
        }
        List<View> views = new ArrayList<>();
        for (int i = 0; i < pages; i++) {
            GridView gridView = new GridView(getContext());
            gridView.setNumColumns(4);
            gridView.setStretchMode(GridView.STRETCH_COLUMN_WIDTH);
            gridView.setVerticalSpacing(CommonUtil.dip2px(getContext(), 8));
            gridView.setGravity(Gravity.CENTER);
            ViewPager.LayoutParams layoutParams = new ViewPager.LayoutParams();
            // The height is run through dip2px, so the keyboard height is treated as a dp value.
            layoutParams.height = CommonUtil.dip2px(getContext(), getInputHeight());
            gridView.setLayoutParams(layoutParams);
            gridView.setSelector(R.color.transparent);
            gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                    // The adapter's description list is indexed by cell position, in the same
                    // order the images were added. The listener has to be set before the first
                    // tap.
                    String value = ((EmotionGridAdapter) parent.getAdapter()).getEmotionDescr(position);
                    onItemClickListener.onItemClicked(value);
                    Log.d(TAG, "onItemClick: position " + value);
                }
            });

            // The third argument is the page's last sticker number: page 0 gets 8 and covers
            // stickers 1 to 8, while the third of three pages gets 24 but stops at the row count.
            gridView.setAdapter(new EmotionGridAdapter(context, EMOTION_NUM_PER_PAGE, (i + 1) * EMOTION_NUM_PER_PAGE));
            views.add(gridView);
        }

        viewPager = new ViewPager(getContext());
        viewPager.setOverScrollMode(OVER_SCROLL_NEVER);
        LayoutParams layoutParams = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
        layoutParams.setMargins(0, CommonUtil.dip2px(getContext(), 8), 0, 0);
        viewPager.setLayoutParams(layoutParams);

        // The prebuilt grids are handed over as they are, so every page exists for the life of
        // this view.
        emotionPagerAdapter = new EmotionPagerAdapter(views);
        viewPager.setAdapter(emotionPagerAdapter);

        circlePageIndicator = new CirclePageIndicator(getContext());
        LayoutParams layoutParams1 = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        layoutParams1.addRule(ALIGN_PARENT_BOTTOM);
        layoutParams1.addRule(CENTER_HORIZONTAL);
        layoutParams1.setMargins(0, 0, 0, CommonUtil.dip2px(getContext(), 8));
        circlePageIndicator.setLayoutParams(layoutParams1);
        int dp = CommonUtil.dip2px(getContext(), 4);
        circlePageIndicator.setPadding(dp, dp, dp, dp);

        // The indicator is attached after the pager has its adapter and reads the page count from
        // it.
        circlePageIndicator.setViewPager(viewPager);
        circlePageIndicator.setFillColor(getResources().getColor(R.color.title_color_normal));
        circlePageIndicator.setStrokeColor(getResources().getColor(R.color.title_color_normal));

        // The pager is added first and the indicator second, so the dots draw over the bottom of
        // the grid.
        addView(viewPager);
        addView(circlePageIndicator);

    }

    /**
     * A null view is ignored. Each click flips the panel: visible becomes gone, and gone first
     * hides the soft keyboard (when the context is an Activity) and then shows the panel. An
     * INVISIBLE panel is left as it is.
     */
    public void setToggleView(View toggleView) {
        if (toggleView != null) {
            this.toggleView = toggleView;
            this.toggleView.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (RabbitContainerView.this.getVisibility() == VISIBLE) {
                        RabbitContainerView.this.setVisibility(GONE);
                    } else if (RabbitContainerView.this.getVisibility() == GONE) {
                        if (RabbitContainerView.this.getContext() instanceof Activity) {
                            CommonUtil.hideSoftInput((Activity) RabbitContainerView.this.getContext());
                        }
                        RabbitContainerView.this.setVisibility(VISIBLE);
                    }

                }
            });
        }
    }

    /**
     * Closes a shown panel and returns false, so a caller deciding whether to finish stays open;
     * it returns true when the panel was already gone or invisible.
     */
    public boolean canFinishActivity() {
        if (RabbitContainerView.this.getVisibility() == View.VISIBLE) {
            RabbitContainerView.this.setVisibility(View.GONE);
            return false;
        } else {
            return true;
        }
    }


    /**
     * Serves the fixed list of page views. Each page's object is the view itself, which is why
     * isViewFromObject compares identity.
     */
    public class EmotionPagerAdapter extends PagerAdapter {
        private List<View> views = null;

        public EmotionPagerAdapter(List<View> views) {
            this.views = views;
        }

        @Override
        public int getCount() {
            return views.size();
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            return view == object;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            ((ViewPager) container).removeView(views.get(position));
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            // A page can still sit in another parent when the pager asks for it again, and addView
            // throws for a view that already has a parent, so it is detached first.
            if (views.get(position).getParent() == null) {
                ((ViewPager) container).addView(views.get(position), 0);
            } else {
                ((ViewGroup) views.get(position).getParent()).removeView(views.get(position));
                ((ViewPager) container).addView(views.get(position), 0);
            }
            return views.get(position);
        }
    }

    /**
     * Holds the images and descriptions for one page, loaded once in the constructor. The two
     * lists are filled in step, so a cell position indexes both.
     */
    public class EmotionGridAdapter extends BaseAdapter {
        private List<Drawable> imgDrawable = new ArrayList<>();
        private List<String> emotionDescr = new ArrayList<>();

        private int totalEmotionCount = 0;
        private int emotionIndex = 0;

        private Context context = null;

        /**
         * index is the last sticker number on the page, so the numbers run from index minus
         * totalEmotionCount plus one up to index.
         */
        public EmotionGridAdapter(Context context, int totalEmotionCount, int index) {
            this.totalEmotionCount = totalEmotionCount;
            emotionIndex = index;
            this.context = context;
            init();
        }

        private void init() {
            try {
                // For index 16 and count 8, start begins at 8 and is raised before each use, which
                // loads tu9 through tu16.
                int start = emotionIndex - totalEmotionCount;
                while (start < emotionIndex) {
                    // Only numbers up to the table's row count are loaded. The first number above
                    // it ends the page.
                    if (++start <= emotionMap.size()) {
                        String value = "tu" + start + "_cover.png";
                        Drawable drawable;
                        // A missing or unreadable asset throws into the catch below and ends the
                        // page at that sticker. The lists stay the same length because the image
                        // and the description are added only after the open succeeds.
                        try (InputStream in = getContext().getAssets().open("rabbit/" + value)) {
                            drawable = Drawable.createFromStream(in, null);
                        }
                        imgDrawable.add(drawable);
                        value = "tu" + start + ".png";
                        Log.d(TAG, "init: gifvalue " + value);
                        // The description is found by file name, not by table order.
                        emotionDescr.add(emotionMap.get(value));
                    } else {
                        break;
                    }
                }
            } catch (Exception e) {
                // Any failure is only printed, and the adapter keeps whatever it loaded before it.
                e.printStackTrace();
            }
        }

        public String getEmotionDescr(int position) {
            return emotionDescr.get(position);
        }

        @Override
        public int getCount() {
            // The cell count is the number of images loaded: eight at most, and fewer on the last
            // page or after a failed load.
            return imgDrawable.size();
        }

        @Override
        public Object getItem(int position) {
            return imgDrawable.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            ViewHolder viewHolder = null;
            if (convertView == null) {
                convertView = LayoutInflater.from(context).inflate(R.layout.widget_image_view, null);
                viewHolder = new ViewHolder();
                viewHolder.imageView = (ImageView) convertView.findViewById(R.id.imageView);
                int imageViewSize = CommonUtil.dip2px(getContext(), 60);
                int paddingTop = CommonUtil.dip2px(getContext(), 30);
                viewHolder.imageView.setLayoutParams(new AbsListView.LayoutParams(imageViewSize, imageViewSize));
                viewHolder.imageView.setAdjustViewBounds(false);
                viewHolder.imageView.setScaleType(ImageView.ScaleType.FIT_XY);
                // This padding is 8 raw pixels, not converted from dp like the sizes around it.
                viewHolder.imageView.setPadding(8, 8, 8, 8);
                // This second setLayoutParams replaces the AbsListView params set above, so the
                // image keeps a 60dp square with a 30dp top margin.
                RelativeLayout.LayoutParams layoutLP = new RelativeLayout.LayoutParams(imageViewSize, imageViewSize);
                layoutLP.setMargins(0, paddingTop, 0, 0);
                viewHolder.imageView.setLayoutParams(layoutLP);
                convertView.setTag(viewHolder);
            } else {
                // A recycled cell reuses its holder, and only the drawable changes.
                viewHolder = (ViewHolder) convertView.getTag();
            }

            viewHolder.imageView.setImageDrawable(imgDrawable.get(position));
            return convertView;
        }
    }

    /**
     * Caches the cell's ImageView on the row view's tag to skip findViewById on reuse.
     */
    static class ViewHolder {
        ImageView imageView;
    }
}

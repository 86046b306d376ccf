/*
 * Image carousel that pages through remote images in a ViewPager and loops endlessly. setImages
 * pads the URL list with a copy of the last image in front and of the first at the end, builds one
 * indicator dot per real image, then installs a page listener and an adapter. The listener maps
 * padded pages back to real indexes and jumps off the two padding pages without animation.
 * startPlay and stopPlay drive a Handler runnable that advances one page every 3000 ms, touches
 * pause it, and the playing flag lets reattachment resume it.
 */
package com.welvorio.xq.wisdompark.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.os.Handler;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.welvorio.xq.ui.view.GlideRoundTransform2;
import com.welvorio.xq.wisdompark.R;

import java.util.ArrayList;
import java.util.List;

public class Banner extends FrameLayout {
    // ViewPager轮播图控件 实现图片的无限轮播
    // 定义标量
    private Context context;
    private LayoutInflater inflater;// LayoutInflater对象 将XML布局文件转化为对应的View对象
    private ViewPager mViewPager;
    private List<String> imageUrls;

    // 在布局文件中的控件
    private ViewGroup mContainer; // 轮播图指示器的父布局
    private List<ImageView> mIndicators; // Indicator:指明;指示器;声明;标志
    private int count; // 图片的个数
    private int realPosition; // 实际轮播的图片下标
    /**
     * Real index of the dot currently highlighted, kept so the next selection can reset it.
     */
    private int lastPosition; // 上一次滚动到的图片下标
    private int selectDot; // 指示器滑动到图片的样式
    private int unselectedDot; // 指示器未滑动到图片的样式

    /**
     * Read from the scroll_time attribute with a default of 800 when it is absent; without any
     * attribute set, as in the one-argument constructor, it stays 0.
     */
    private int scrollTime; // 图片滚动一下所需要的时间

    private Handler handler;
    private onBannerClick onBannerClick;
    /**
     * Whether autoplay should run; it survives detach so onAttachedToWindow can restart it.
     */
    private boolean playing; // 是否处于轮播状态

    /**
     * Each run moves one page forward with animation and reposts itself, so it keeps ticking every
     * 3000 ms until removed from the handler; wrapping off the padding page is left to the page
     * listener.
     */
    private Runnable runnable = new Runnable() {
        @Override
        public void run() {
            int currentItem = mViewPager.getCurrentItem();
            currentItem += 1;
            mViewPager.setCurrentItem(currentItem, true);
            handler.postDelayed(this, 3000); // 设置了一个runnable 给它发送一个消息
        }
    };


    // 定义点击回调接口
    public interface onBannerClick {
        void onClick(View pressView, int position);
    }

    public Banner(Context context) {
        this(context, null);
    }

    public Banner(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public Banner(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        imageUrls = new ArrayList<>();
        handleTypedArray(context, attrs); // 接受处理控件定义的自定义属性
        initView(); // 初始化控件
        handler = new Handler();

    }

    // 在布局中定义的属性 便于后续更改

    private void handleTypedArray(Context context, AttributeSet attrs) {
        if (attrs == null) {
            return;
        }
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.Banner);
        scrollTime = typedArray.getInt(R.styleable.Banner_scroll_time, 800);
        // typedArray 的作用是获取到自定义属性集合中的属性的值
        //R.styleable.Banner_scroll_time 表示获取到那个属性 如果里面没有用定义的值就用 默认值
        // 结束的同时完成回收工作
        typedArray.recycle();

    }


    private void initScroll() {

    }


    // 获取控件对应的布局对象 从xml文件填充成View对象
    private void initView() {
        // 获取得到LayoutInflater对象
        inflater = LayoutInflater.from(context);
        // 将布局对象添加到FrameLayout中
        View view = inflater.inflate(R.layout.wisdompark_banner, this, true);
        mViewPager = view.findViewById(R.id.view_pager);
        mContainer = view.findViewById(R.id.ll_container);
        // 吧指示器的样式改 在这里设置指示器
        unselectedDot = com.welvorio.xq.wisdompark.R.drawable.wisdompark_banner_dot_light;
        selectDot = R.drawable.wisdompark_banner_dot_dark;

        initScroll();

    }


    // 设置轮播图片的数据
    public void setImages(List<String> imgs) {
        // 获取得到图片的个数
        count = imgs.size();
        // An empty list leaves the view untouched, and since count stays 0, startPlay and stopPlay
        // then do nothing.
        if (count == 0) {
            return;
        }
        mViewPager.setBackground(null);
        // 创建轮播图的图片
        createImageViews(imgs);
        // 创建轮播图指示器
        createIndicators(count);
        // 进行监听动态设置指示器
        setTopIndicator();
        // 给轮播图设置适配器
        setAdapter();

    }

    // 实现轮播图片的图片 轮播图的核心
    private void createImageViews(List<String> imgs) {

        imageUrls = imgs;
        // The passed list itself is kept and changed in place: for A,B,C with count 3 it becomes
        // C,A,B,C,A, where index 1 now holds the original first item that the second add copies.
        imgs.add(0, imgs.get(count - 1));
        imgs.add(imgs.get(1));

    }

    // 动态加载轮播指示器
    private void createIndicators(int cont) {
        // Converts 3dp to pixels with rounding; at density 2.0 this gives 0.5 + 6, so 6 pixels on
        // each side.
        int padding = (int) (0.5f + context.getResources().getDisplayMetrics().density * 3);
        mContainer.removeAllViews();
        mIndicators = new ArrayList<>();
        ImageView imageView;
        for (int i = 0; i < cont; i++) {
            imageView = new ImageView(context);
            imageView.setImageResource(unselectedDot);
            imageView.setPadding(padding, 0, padding, 0);
            mIndicators.add(imageView);
            // 将imageView 添加到父结点中
            mContainer.addView(imageView);
        }

    }


    // 给轮播图设置监听 动态进行指示条位置的修改
    private void setTopIndicator() {
        lastPosition = 0;
        // 注意 mViewPager 是新加的轮播图 因为是对原图片而且进行了两头的拷贝 因此位置与图片数组的位置不知道一一对应
        mViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            // 滚动监听事件
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            // 页选中监听事件   改变指示器的位置
            @Override
            public void onPageSelected(int position) {
                // 获取到真实的图片的位置
                if (position == 0) {
                    // Padded page 0 is the copy of the last image, page count+1 the copy of the
                    // first, and every other page is one ahead of its real index; with count 3,
                    // pages 0 to 4 map to 2,0,1,2,0.
                    realPosition = count - 1;
                } else if (position == count + 1) {
                    realPosition = 0;
                } else {
                    realPosition = position - 1;
                }
                // Only the previous dot is cleared, so exactly one dot stays highlighted.
                mIndicators.get(lastPosition).setImageResource(unselectedDot);
                mIndicators.get(realPosition).setImageResource(selectDot);
                // 更新lastPosition的位置
                lastPosition=realPosition;
            }


            // 页面滚动状态改变时的回调事件
            @Override
            public void onPageScrollStateChanged(int state) {
                int currentItem = mViewPager.getCurrentItem();
                switch (state){
                    case ViewPager.SCROLL_STATE_IDLE: // 表示当前页面状态处于空闲状态 既没有滚动 也没有用户触碰
                        // On a padding page, jump without animation to the real page showing the
                        // same image (page count or page 1), so the loop never reaches either end
                        // of the adapter.
                        if(currentItem==0){
                            mViewPager.setCurrentItem(count,false);
                        }else if(currentItem==count+1){
                            mViewPager.setCurrentItem(1,false);
                        }

                        break;

                    // 当页面正在被拖动时会调用
                    case ViewPager.SCROLL_STATE_DRAGGING:
                        // Doing the same jump when a drag begins lets the user keep swiping past
                        // the ends while the view still rests on a padding page.
                        if(currentItem==0){
                            mViewPager.setCurrentItem(count,false);
                        }else if(currentItem==count+1){
                            mViewPager.setCurrentItem(1,false);
                        }

                        break;
                    // 当页面正在自动滑向最终位置时
                    case ViewPager.SCROLL_STATE_SETTLING:
                        break;
                }
            }
        });

    }

    // 实现轮播图片的跳转监听
    public void setOnClickListener(onBannerClick onBannerClick){
        // Overloads View.setOnClickListener with a different parameter type; the callback receives
        // real indexes, not padded page positions.
        this.onBannerClick=onBannerClick;
    }

    // 给轮播图加载adapter进行数据的适配
    private void setAdapter() {
        mViewPager.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                // Size of the padded list, so count+2 pages.
                return imageUrls.size();
            }

            @Override
            public boolean isViewFromObject(View arg0, Object arg1) {
                return arg0 == arg1;
            }

            @Override
            public Object instantiateItem(ViewGroup container, final int position) {
                View view=inflater.inflate(R.layout.wisdompark_item_banner,container,false);
                ImageView imageView=view.findViewById(R.id.iv_cover);
                // 添加圆角
                GlideRoundTransform2 roundTransform = new GlideRoundTransform2(context,4);
                // Each page loads its image through Glide with rounded corners and shows the
                // default banner image while loading and on error.
                RequestOptions options = new RequestOptions()
                        .transform(roundTransform)
                        .placeholder(R.mipmap.banner_default)
                        .error(R.mipmap.banner_default);
                String iconPath=imageUrls.get(position);
                Glide.with(context).load(iconPath).apply(options).into(imageView);

                container.addView(view);
                // The click target is the v_press child, and its padded position goes through
                // getRealPosition before reaching the callback.
                view.findViewById(R.id.v_press).setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if(Banner.this.onBannerClick!=null){
                            Banner.this.onBannerClick.onClick(v,getRealPosition(position));
                        }
                    }
                });
                return view;
            }

            @Override
            public void destroyItem(ViewGroup container, int position, Object object) {
                container.removeView((View)object);
            }
        });


        // 设置轮播图页面间距
        int left=(int)( context.getResources().getDisplayMetrics().density*15+0.5f);
        // Page gap is 15dp rounded to pixels, e.g. 45 at density 3.0; the view then starts on
        // padded page 1, the first real image, and keeps count+1 pages alive on each side so the
        // padding copies are ready when jumped to.
        mViewPager.setPageMargin(left);
        // 设置为轮播的第一张真实图片
        mViewPager.setCurrentItem(1);
        // 保留几张图片的离屏缓存状态不被销毁 加快切页面
        mViewPager.setOffscreenPageLimit(count+1);

    }

    /**
     * Same padded-to-real mapping as onPageSelected, used for click callbacks.
     */
    private int getRealPosition(int position) {
        if (position == 0) {
            return count - 1;
        } else if (position == count + 1) {
            return 0;
        } else {
            return position - 1;
        }

    }

    /**
     * Pauses autoplay when a finger goes down and restarts the 3000 ms countdown when it lifts or
     * the gesture is cancelled; the event is always passed on to super so the ViewPager still
     * scrolls.
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // 获取动作的类型
        int action = ev.getAction();
        // 根据不同的动作来实现不同的方法
        switch (action) {
            // 暂停定时器
            case MotionEvent.ACTION_DOWN:
                // 当手指触摸屏幕时
                stopPlay();
                break;

            // 开启定时器
            case MotionEvent.ACTION_UP: // 当手指离开屏幕时
            case MotionEvent.ACTION_CANCEL: // 当手指移动的距离太大了 可能会分发给父类控件响应
            case MotionEvent.ACTION_OUTSIDE: // 手指离开控件
                startPlay();
                break;
            default:
                break;

        }
        return super.dispatchTouchEvent(ev);
    }

    //    开始轮播
    public void startPlay() {
        if (count == 0) {
            return;
        }
        playing = true;
        // Removing any pending tick first keeps repeated calls from stacking runnables and
        // restarts the full delay.
        handler.removeCallbacks(runnable);
        handler.postDelayed(runnable, 3000);

    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (playing) {
            startPlay();
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        // Pending ticks are dropped on detach while playing keeps its value, so a carousel that
        // was playing resumes when reattached.
        handler.removeCallbacks(runnable);
        super.onDetachedFromWindow();
    }

    //    暂停轮播
    public void stopPlay() {
        // With no images this returns early and leaves playing unchanged.
        if (count == 0) {
            return;
        }
        playing = false;
        handler.removeCallbacks(runnable);
    }


}

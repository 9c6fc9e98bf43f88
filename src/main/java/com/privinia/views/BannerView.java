/*
 * Shows an ad carousel. Banner ads are fetched through AdsManager, displayed in a ViewPager with
 * one dot per ad, and advanced automatically. On attach, a single-thread scheduler starts posting
 * the next page index to a Handler on the view's thread, and that Handler calls setCurrentItem. On
 * detach, the scheduler is shut down. Page changes from either a swipe or the timer go through
 * MyOnPageChangeListener, which moves the focused dot and syncs the counter used by the timer.
 */
package com.privinia.views;

import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.os.Parcelable;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.privinia.AppContext;
import com.fenvanor.invest.R;
import com.privinia.entity.Banner;
import com.privinia.manager.AbstractWebLoadManager;
import com.privinia.manager.AdsManager;
import com.nostra13.universalimageloader.core.ImageLoader;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

public class BannerView extends LinearLayout {

	private ViewPager viewPager;
	private LinearLayout dotLayout;

	private List<Banner> ads;
	private TextView tvAds;

	/**
	 * There is one DotView per ad, in page order. onPageSelected indexes this list by page
	 * position.
	 */
	private List<DotView> dots = new ArrayList<DotView>();
	private int oldPosition = 0;// 记录上一次点的位置

	private int currIndex = 0;// 当前页卡编号

	/**
	 * Stays 0 until ads load, and the scroll task skips its ticks while it is 0.
	 */
	private int AdSize = 0; // 广告个数

	// 临界值
	private int startX;
	/**
	 * The index the timer advances from. It is reset to the shown page on every page change, so a
	 * manual swipe also moves the auto-scroll start point.
	 */
	private int mCurrentId = 0;

	private Context mContext;
	// 自动播放的秒数
	private int notifyTime = 5;
	private ScheduledExecutorService mScheduledExecutorService;

	public BannerView(Context context) {
		this(context, null);
	}

	public BannerView(Context context, AttributeSet attrs) {
		super(context, attrs);
		mContext = context;
		inflate(mContext, R.layout.banner, this);

		tvAds = (TextView) findViewById(R.id.content);
		viewPager = (ViewPager) findViewById(R.id.ad_ViewPager);

		dotLayout = (LinearLayout) findViewById(R.id.dots_layout);
		loadAd();

	}

	/**
	 * Called from the constructor, so loading begins as soon as the view is built. Only OnEnd
	 * acts, and it ignores a null result.
	 */
	public void loadAd() {
		AdsManager manager = new AdsManager();
		manager.setOnWebLoadListener(new AbstractWebLoadManager.OnWebLoadListener<List<Banner>>() {

			@Override
			public void OnStart() {

			}

			@Override
			public void OnError(String errorResult) {

			}

			@Override
			public void OnSucceed() {

			}

			@Override
			public void OnEnd(List<Banner> result) {
				if(result!=null){
					ads=result;
					try {
						// Exceptions while building the pager are swallowed, so a failure leaves
						// the banner without pages and without an error.
						setAdViewList(result);
					} catch (Exception e) {

					}
				}

			}
		});

		manager.loadAds();
	}

	/**
	 * 图片的轮播效果
	 */
	private void setAdViewList(List<Banner> adlist ) {
		// A null or empty list returns before AdSize is set, so the timer keeps skipping.
		if (adlist==null || adlist.size()<=0) {
			return;
		}
		
		AdSize = adlist.size();
		if (AdSize==0) {
			return;
		}
		// The adapter keeps the given list, so getCount follows its size.
		viewPager.setAdapter(new BannerAdapter(adlist));// 设置viewPager的adapter
		viewPager.setCurrentItem(0);// 第一次显示的时候的位置
		viewPager.setOnPageChangeListener(new MyOnPageChangeListener());
		setVisibility(View.VISIBLE);
		// 将点导航视图添加到点导航布局里
		for (int i = 0; i < AdSize; i++) {
			DotView dotView = new DotView(getContext());
			LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(
					LinearLayout.LayoutParams.WRAP_CONTENT,
					LinearLayout.LayoutParams.WRAP_CONTENT);
			layoutParams.leftMargin = 2;
			layoutParams.rightMargin = 2;
			if (i == 0) {
				// Only the first dot starts focused, which matches setCurrentItem(0) above.
				dotView.setDotBackground(R.drawable.dot_focused);
			} else {
				dotView.setDotBackground(R.drawable.dot_normal);
			}

			dots.add(dotView);
			dotLayout.addView(dotView, layoutParams);
		}

	}

	/**
	 * Builds one ImageView per ad on demand, and removes it again when the pager destroys that
	 * page.
	 */
	private class BannerAdapter extends PagerAdapter {
		
		private List<Banner> adlist; 
		public BannerAdapter(List<Banner> adlist){
			this.adlist = adlist; 
		}

		@Override
		public int getCount() {
			return adlist.size();
		}

		@Override
		public Object instantiateItem(View container, int position) {
			ImageView image = new ImageView(mContext);
			// The view id is the page position, so ad 2 gets id 2.
			image.setId(position);
			image.setScaleType(ImageView.ScaleType.FIT_XY);
			Banner ad = adlist.get(position);
			// The image URL is the API base joined to the ad's relative path.
			ImageLoader.getInstance().displayImage(AppContext.API+ad.getAdUrl(), image, AppContext.defaultOptions());
			
			((ViewPager) container).addView(image);
			return image;
		}

		@Override
		public void destroyItem(View container, int position, Object object) {
			((ViewPager) container).removeView((View) object);
		}

		@Override
		public boolean isViewFromObject(View view, Object object) {
			return view == (object);
		}

		@Override
		public void restoreState(Parcelable state, ClassLoader loader) {
		}

		@Override
		public Parcelable saveState() {
			return null;
		}

		@Override
		public void startUpdate(View container) {
		}

		@Override
		public void finishUpdate(View container) {
		}

		@Override
		public int getItemPosition(Object object) {
			// POSITION_NONE makes the pager rebuild every page when notifyDataSetChanged is
			// called, instead of reusing the existing views.
			return POSITION_NONE;
		}

	}

	public class MyOnPageChangeListener implements ViewPager.OnPageChangeListener {

		@Override
		public void onPageSelected(int position) {
			// Both counters follow the shown page, so the next timer tick goes to the page after
			// this one.
			currIndex = position;
			mCurrentId = currIndex;
			// 点的效果切换--开始
			dots.get(oldPosition).setDotBackground(R.drawable.dot_normal);
			dots.get(position).setDotBackground(R.drawable.dot_focused);
			oldPosition = position;
			// 点的效果切换--结束
		}

		@Override
		public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

		}

		@Override
		public void onPageScrollStateChanged(int state) {
		}
	}

	// 控制子控件不能响应ScrollView的touch
	@Override
	public boolean dispatchTouchEvent(MotionEvent ev) {
		// An outside touch is not passed to the children. Every other event goes through the
		// normal dispatch first.
		boolean isTouchEventDispatch = true;

		if (MotionEvent.ACTION_OUTSIDE == ev.getAction()) {
			isTouchEventDispatch = false;
		} else {
			isTouchEventDispatch = super.dispatchTouchEvent(ev);
		}

		if (isTouchEventDispatch) {
			final ViewConfiguration configuration = ViewConfiguration.get(mContext);
			int touchSlop = configuration.getScaledTouchSlop();
			int action = ev.getAction();
			int endX = 0; // 临界点结束

			switch (action) {
				case MotionEvent.ACTION_DOWN:
					// The X position at touch-down is kept for the tap check on touch-up.
					startX = (int) ev.getX();
					break;
				case MotionEvent.ACTION_MOVE:
					break;
				case MotionEvent.ACTION_UP:
					endX = (int) ev.getX();
					// A release within the touch slop counts as a tap. For example, with a slop of
					// 8, a down at 100 and an up at 105 give a distance of 5, so the method
					// returns true here and skips the request below.
					if (Math.abs(endX - startX) <= touchSlop) {
						return true;
					}
					break;
			}
			// Asks the parent views not to intercept the rest of this gesture, so an enclosing
			// scroll view does not take horizontal swipes from the pager.
			requestDisallowInterceptTouchEvent(true);
		}
		return isTouchEventDispatch;

	}

	/**
	 * 轮播开始
	 */
	public void startTask() {
		// Any earlier scheduler is shut down first, so repeated attach calls never leave two
		// timers running.
		stopTask();
		mScheduledExecutorService = Executors.newSingleThreadScheduledExecutor();
		// First tick after 5 seconds, then one every notifyTime seconds.
		mScheduledExecutorService.scheduleAtFixedRate(new ScrollTask(), 5, notifyTime, TimeUnit.SECONDS);
	}

	/**
	 * 轮播结束
	 */
	public void stopTask() {
		if (mScheduledExecutorService != null) {
			// shutdownNow also interrupts a tick that is running. The field still holds the
			// stopped executor afterwards.
			mScheduledExecutorService.shutdownNow();
		}
	}

	/**
	 * Runs on the executor thread and only computes the next index. The UI change is handed to the
	 * handler.
	 */
	private class ScrollTask implements Runnable {

		@Override
		public void run() {
			synchronized (mScheduledExecutorService) {
				// no ads loaded yet; skip this tick so the schedule keeps running
				if (AdSize == 0) {
					return;
				}
				// The next index wraps around the ad count. With AdSize 3 and mCurrentId 2, the id
				// becomes 3 and 3 % 3 = 0, so the message returns to the first page.
				mCurrentId = mCurrentId + 1;
				handler.sendEmptyMessage(mCurrentId % AdSize);
			}
		}

	}

	/**
	 * A Handler made with no arguments uses the looper of the thread that creates the view.
	 * setCurrentItem therefore runs there, off the executor thread.
	 */
	private Handler handler = new Handler() {
		public void handleMessage(android.os.Message msg) {
			viewPager.setCurrentItem(msg.what);
		};
	};

	@Override
	protected void onAttachedToWindow() {
		super.onAttachedToWindow();
		// Auto-scroll runs only while the view is attached. Detaching stops it, so the executor
		// thread does not outlive the view.
		startTask();
	}

	@Override
	protected void onDetachedFromWindow() {
		super.onDetachedFromWindow();
		stopTask();
	}
}

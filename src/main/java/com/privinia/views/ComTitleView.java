/*
 * Provides a reusable title bar that reads the ComTitle XML attributes, inflates the com_title
 * layout into itself, and sets up a back button, a right button and a title label. Constructor
 * values come from the attributes, and the public setters override them later. By default the left
 * button finishes the hosting Activity, unless left_action is false or setOnLeftListener replaces
 * that handler. In the layout editor the constructor skips all setup, so the button and title
 * fields stay unset.
 */
package com.privinia.views;

import android.app.Activity;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.fenvanor.invest.R;

/**
 * 通用标题栏
 */
public class ComTitleView extends LinearLayout {

	private Context context;
	private boolean comRightVisible;// 右边的按钮是否可见
	private boolean comLeftVisible;// 左边的按钮是否可见
	/**
	 * When true, the constructor makes the left button finish the hosting Activity.
	 */
	private boolean comLeftAction;// 左边按钮是否对默认处理
	/**
	 * -1 means no attribute was given, so the background from the layout is kept.
	 */
	private int rightDrawableId;// 右边的按钮的背景
	private int leftDrawableId;// 左边按钮的背景
	private Button leftBtn, rightBtn;// 左右按钮
	private TextView comTitleTv;// 标题
	private String comTitle;// 标题
	private String comRightTitle;// 右边按钮的标题
	private String comLeftTitle;// 左边按钮的标题

	/**
	 * With null attributes every value takes its default: no visibility changes, no text or
	 * backgrounds, and a left click that finishes the Activity.
	 */
	public ComTitleView(final Context context) {
		this(context, null);
	}

	public ComTitleView(final Context context, AttributeSet attrs) {
		super(context, attrs);

		// Editor previews skip the attribute reading, the inflation and the listener setup.
		if (!isInEditMode()) {
			this.context = context;

			TypedArray typedArray = context.obtainStyledAttributes(attrs,
					R.styleable.ComTitle);

			comRightVisible = typedArray.getBoolean(
					R.styleable.ComTitle_right_visable, false);
			comLeftVisible = typedArray.getBoolean(
					R.styleable.ComTitle_left_visable, false);
			comLeftAction = typedArray.getBoolean(
					R.styleable.ComTitle_left_action, true);
			rightDrawableId = typedArray.getResourceId(
					R.styleable.ComTitle_right_image, -1);
			leftDrawableId = typedArray.getResourceId(
					R.styleable.ComTitle_left_image, -1);
			comTitle = typedArray.getString(R.styleable.ComTitle_title_name);
			comRightTitle = typedArray
					.getString(R.styleable.ComTitle_right_title_name);
			comLeftTitle = typedArray
					.getString(R.styleable.ComTitle_left_title_name);


			// All values are copied into fields before the array is recycled, so nothing reads it
			// afterwards.
			typedArray.recycle();
			// The layout's children are attached to this LinearLayout, which lets the findViewById
			// calls below find them on this view.
			inflate(context, R.layout.com_title, this); 

			leftBtn = (Button) findViewById(R.id.btn_back);
			rightBtn = (Button) findViewById(R.id.btn_right);
			comTitleTv = (TextView) findViewById(R.id.tv_title);

			// A false flag does not hide anything; the button keeps the visibility defined in
			// com_title.
			if (comLeftVisible) {
				leftBtn.setVisibility(View.VISIBLE);
			}

			if (comRightVisible) {
				rightBtn.setVisibility(View.VISIBLE);
			}

			// A missing or empty attribute leaves the text from the layout in place.
			if (!TextUtils.isEmpty(comTitle)) {
				comTitleTv.setText(comTitle);
			}
			if (!TextUtils.isEmpty(comRightTitle)) {
				rightBtn.setText(comRightTitle);
			}
			if (!TextUtils.isEmpty(comLeftTitle)) {
				leftBtn.setText(comLeftTitle);
			}
			if (-1 != leftDrawableId) {
				leftBtn.setBackgroundResource(leftDrawableId);
			}
			if (-1 != rightDrawableId) {
				rightBtn.setBackgroundResource(rightDrawableId);
			}

			// This handler is attached only when left_action is true, so with false the left
			// button does nothing until setOnLeftListener is called.
			if (comLeftAction) {
				
				leftBtn.setOnClickListener(new OnClickListener() {

					@Override
					public void onClick(View v) {
						// Precondition: the view must be created with an Activity context, because
						// the click casts to Activity.
						Activity activity = (Activity) context;
						activity.finish();
					}
				});
			}		
		}

	}

	
	/**
	   * 设置自定义左按钮事件</br>
	   * @param onClickListener
	 */
	public void setOnLeftListener(OnClickListener onClickListener) {
		// A view holds one click listener, so this replaces the default finish handler.
		leftBtn.setOnClickListener(onClickListener);
	}

	/**
	   * 设置自定义右按钮事件</br>
	   * @param onClickListener
	 */
	public void setOnRightListener(OnClickListener onClickListener) {
		rightBtn.setOnClickListener(onClickListener);
	}

	/**
	   * 设置通用标题</br>
	   * @param resId
	 */
	public void setComTitle(int resId) {
		// Uses the context stored by the constructor, so it needs the non-edit-mode setup to have
		// run.
		String title = context.getString(resId);
		setComTitle(title);
	}

	/**
	   * 设置通用标题</br>
	   * @param title
	 */
	public void setComTitle(String title) {
		comTitleTv.setText(title);
	}

	/**
	   * 设置右背景按钮</br>
	   * @param resId
	 */
	public void setRightImage(int resId) {
		rightBtn.setBackgroundResource(resId);
	}

	/**
	   * 设置按钮可视状态</br>
	   * @param visibility
	 */
	public void setRightVisibility(int visibility) {
		// Takes a View visibility constant, for example View.GONE, and can hide the right button,
		// which the constructor never does.
		rightBtn.setVisibility(visibility);
	}

	/**
	   * 设置右按钮文字</br>
	   * @param resId
	 */
	public void setRightText(int resId) {
		String right = context.getString(resId);
		setRightText(right);
	}

	/**
	   * 设置按钮文字</br>
	   * @param right
	 */
	public void setRightText(String right) {
		
		rightBtn.setText(right);
	}
	
	/**
	   * 设置左背景按钮</br>
	   * @param resId
	 */
	public void setLeftImage(int resId) {
		leftBtn.setBackgroundResource(resId);
	}

	/**
	   * 设置按钮可视状态</br>
	   * @param visibility
	 */
	public void setLeftVisibility(int visibility) {
		// Like setRightVisibility, this can hide the left button, which the attributes alone
		// cannot do.
		leftBtn.setVisibility(visibility);
	}

	/**
	   * 设置左按钮文字</br>
	   * @param resId
	 */
	public void setLeftText(int resId) {
		String left = context.getString(resId);
		setLeftText(left);
	}

	/**
	   * 设置按钮文字</br>
	   * @param left
	 */
	public void setLeftText(String left) {
		leftBtn.setText(left);
	}

	/**
	   * 获取右按钮</br>
	   * @return  View
	 */
	public View getRightView() {
		// Returns the button typed as View, so callers cast it to change its text directly.
		return rightBtn;
	}
	
	/**
	   * 获取标题</br>
	   * @return  TextView
	 */
	public TextView getTitleTextView() {
		return comTitleTv;
	}
	
   /** 
    * 对于底图为.9图片情况下的背景处理</br>
    * @param view
    * @param resourceID
   */ 
	public void updateBackgroundResourceWithRetainedPadding(View view,int resourceID){  
		// Keeps the view's existing padding while adding a nine-patch background's content
		// padding.
		Drawable backgroundDrawable = getResources().getDrawable(resourceID);  
        
        Rect drawablePadding = new Rect();  
        backgroundDrawable.getPadding(drawablePadding);  
            
        // The sums are taken from the view's current padding before the background is set; for
        // example, a left padding of 10 plus a drawable padding of 8 gives 18.
        int paddingTop =  view.getPaddingTop() + drawablePadding.top;  
        int paddingLeft = view.getPaddingLeft() + drawablePadding.left;  
        int paddingRight = view.getPaddingRight() + drawablePadding.right;  
        int paddingBottom = view.getPaddingBottom() + drawablePadding.bottom;  
            
        view.setBackgroundDrawable(backgroundDrawable);  
        // Reapplies the combined padding after the new background is set, so the view keeps both
        // its own spacing and the drawable's.
        view.setPadding(paddingLeft, paddingTop, paddingRight, paddingBottom);  
    }  
    
}
